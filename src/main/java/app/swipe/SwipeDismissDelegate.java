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
        if (behavior.s(view)) {
            int layoutDirection = view.getLayoutDirection();
            int swipeDirection = behavior.c;
            // Layout direction 1 is right-to-left, so the same value of c picks opposite sides in
            // the two directions.
            boolean dismissToStart = (swipeDirection == 0 && layoutDirection == 1) || (swipeDirection == 1 && layoutDirection != 1);
            // For example, a width of 300 gives -300 when dismissToStart is true, else 300.
            int offset = viewWidth(view, dismissToStart);
            ViewCompat.offsetLeftAndRight(view, offset);
            view.setAlpha(0F);
            return true;
        }
        return false;
    }

    private int viewWidth(View view, boolean dismissToStart) {
        return dismissToStart ? -view.getWidth() : view.getWidth();
    }
}
