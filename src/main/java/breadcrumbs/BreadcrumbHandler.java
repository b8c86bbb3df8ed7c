/*
 * Declares one callback taking an event name and its parameter Bundle.
 */
package breadcrumbs;

import android.os.Bundle;

public interface BreadcrumbHandler {
    void onEvent(String name, Bundle params);
}
