/*
 * Carries one CrashCore so whoever registers it can reach that core's breadcrumb log.
 */
package crashlytics;

public class BreadcrumbReceiver {
    public final CrashCore core;

    public BreadcrumbReceiver(CrashCore core) {
        this.core = core;
    }
}
