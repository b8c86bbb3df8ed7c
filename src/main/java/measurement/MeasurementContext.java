/*
 * Wraps a Logger; ensureInitialized throws IllegalStateException for a null logger and otherwise
 * returns without effect.
 */
package measurement;

public class MeasurementContext {
    public final Logger logger;

    public MeasurementContext(Logger logger) {
        this.logger = logger;
    }

    public static void ensureInitialized(Logger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
