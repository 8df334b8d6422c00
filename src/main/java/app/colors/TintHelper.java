/*
 * Static helpers for colour state lists. One returns a tint list, turning null into a fully
 * transparent single-colour list, and one tests whether a state set is both enabled and focused,
 * pressed or hovered.
 */
package app.colors;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;

public class TintHelper {
    /**
     * State set used to look up a tint list's colour for the enabled and pressed state.
     */
    public static final int[] ENABLED_STATE = {android.R.attr.state_enabled, android.R.attr.state_pressed};

    public static ColorStateList ensureVisibleTint(ColorStateList tintList) {
        if (tintList != null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= Build.VERSION_CODES.LOLLIPOP_MR1 && sdk <= Build.VERSION_CODES.O_MR1 && Color.alpha(tintList.getDefaultColor()) == 0) {
                Color.alpha(tintList.getColorForState(ENABLED_STATE, 0));
            }
            return tintList;
        }
        // Null input gives a list whose only colour is 0, fully transparent black, in every state.
        return ColorStateList.valueOf(0);
    }

    /**
     * True only if the set contains state_enabled and at least one of state_focused, state_pressed
     * and state_hovered. Order and repeats make no difference.
     */
    public static boolean hasEnabledActiveState(int[] stateSet) {
        boolean hasEnabled = false;
        boolean hasActive = false;
        // Example: {state_pressed, state_enabled} sets both flags and returns true;
        // {state_enabled} alone returns false, as does an empty array.
        for (int s : stateSet) {
            if (s == android.R.attr.state_enabled) {
                hasEnabled = true;
            } else if (s == android.R.attr.state_focused || s == android.R.attr.state_pressed || s == android.R.attr.state_hovered) {
                hasActive = true;
            }
        }
        return hasEnabled && hasActive;
    }
}
