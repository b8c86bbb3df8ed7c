/*
 * Declares one call that hands a BreadcrumbReceiver to the implementer.
 */
package analytics;

import crashlytics.BreadcrumbReceiver;

public interface AnalyticsReceiverRegistrar {
    void registerReceiver(BreadcrumbReceiver receiver);
}
