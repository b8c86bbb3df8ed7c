package ads;

public class InitRequest {
    /** What the ads loader loads for. */
    public final String target;

    public InitRequest(String target) {
        this.target = target;
    }
}
