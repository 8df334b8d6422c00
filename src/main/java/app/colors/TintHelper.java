package app.colors;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;

public class TintHelper {
    public static final int[] ENABLED_STATE = {16842910, 16842919};

    /**
     * A null list becomes a single-colour list of 0. A non-null list is returned as passed.
     */
    public static ColorStateList ensureVisibleTint(ColorStateList colorInversionCard) {
        if (colorInversionCard != null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 22 && sdk <= 27 && Color.alpha(colorInversionCard.getDefaultColor()) == 0) {
                Color.alpha(colorInversionCard.getColorForState(ENABLED_STATE, 0));
            }
            return colorInversionCard;
        }
        return ColorStateList.valueOf(0);
    }

    /**
     * True only if the set contains the first constant and at least one of the other three. Order
     * and repeats make no difference.
     */
    public static boolean hasEnabledActiveState(int[] stateSet) {
        boolean hasEnabled = false;
        boolean hasActive = false;
        for (int s : stateSet) {
            if (s == 16842910) {
                hasEnabled = true;
            } else if (s == 16842908 || s == 16842919 || s == 16843623) {
                hasActive = true;
            }
        }
        return hasEnabled && hasActive;
    }
}
