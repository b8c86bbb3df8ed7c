package measurement;

public class LogComponent {
    /** The MeasurementContext this component logs through. */
    public final Object owner;

    public LogComponent(Object owner) {
        this.owner = owner;
    }
}
