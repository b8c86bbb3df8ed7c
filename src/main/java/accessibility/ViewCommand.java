/*
 * Declares one operation that tries to dismiss a view and reports whether it did.
 */
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean dismissView(View view);
}
