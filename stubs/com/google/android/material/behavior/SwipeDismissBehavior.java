// Stand-in for the material components' swipe dismiss behavior, which is not served here: only what this project calls.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    /** The swipe direction: 0 start to end, 1 end to start. */
    public int d;

    /** Whether the view can be swiped away; any view can, unless a subclass says otherwise. */
    public boolean r(View view) {
        return true;
    }
}
