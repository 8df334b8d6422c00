/*
 * Accessibility command that dismisses a view the way a swipe would. If the behavior allows it,
 * the view is shifted sideways by its full width and made fully transparent.
 */
package app.swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;


public class SwipeDismissDelegate implements AccessibilityViewCommand {
    public final SwipeDismissBehavior behavior;

    public SwipeDismissDelegate(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments callback) {
        // When the behavior refuses, false tells the accessibility framework the action was not
        // handled, and the view is left untouched.
        if (behavior.canSwipeDismissView(view)) {
            int layoutDirection = view.getLayoutDirection();
            int swipeDirection = behavior.swipeDirection;
            // The same swipe direction picks opposite sides in right-to-left and left-to-right
            // layouts.
            boolean dismissToStart = (swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && layoutDirection == View.LAYOUT_DIRECTION_RTL)
                    || (swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && layoutDirection != View.LAYOUT_DIRECTION_RTL);
            // For example, a 300 px wide view in a right-to-left layout with start-to-end swiping
            // gets an offset of -300, moving it left off its position.
            int offset = viewWidth(view, dismissToStart);
            ViewCompat.offsetLeftAndRight(view, offset);
            view.setAlpha(0F);
            return true;
        }
        return false;
    }

    /**
     * A negative width moves the view toward the left edge; a positive one moves it toward the
     * right.
     */
    private int viewWidth(View view, boolean dismissToStart) {
        return dismissToStart ? -view.getWidth() : view.getWidth();
    }
}
