/*
 * When run, appends one Breadcrumb of the stored timestamp and message to the core's log, a
 * synchronized list, so any thread may run it.
 */
package crashlytics;

/** Writes one breadcrumb to the core's log. */
public class BreadcrumbTask implements Runnable {
    private final CrashCore core;
    private final long timestamp;
    private final String message;

    public BreadcrumbTask(CrashCore core, long timestamp, String message, int kind) {
        this.core = core;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
        core.log.add(new CrashCore.Breadcrumb(timestamp, message));
    }
}
