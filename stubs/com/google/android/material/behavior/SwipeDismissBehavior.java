// Stand-in for Material's SwipeDismissBehavior: the served one keeps its swipe direction
// package-private, so SwipeDismissDelegate could not read it. Only what the delegate calls.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    public static final int SWIPE_DIRECTION_START_TO_END = 0;
    public static final int SWIPE_DIRECTION_END_TO_START = 1;

    /** The direction a view may be swiped away in. */
    public int swipeDirection = SWIPE_DIRECTION_START_TO_END;

    /** Whether the view may be swiped away: the base behavior lets every view go. */
    public boolean canSwipeDismissView(View view) {
        return true;
    }
}
