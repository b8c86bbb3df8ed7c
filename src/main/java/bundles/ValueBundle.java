package bundles;

/** Seven slots: first to fourth the providers, fifth and sixth the clocks, seventh the config. */
public class ValueBundle {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
}
