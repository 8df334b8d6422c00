/*
 * Moves one of two shared native ad views into the matching container of a TeamNameActivity when
 * run, with kind 0 picking the first ad and any other value the second. Each ad view is detached
 * from its current parent before it is added, because an Android view can have only one parent.
 */
package app.callbacks;

import android.widget.FrameLayout;

import com.mirolor.cricketquiz.playgames.ipllivescore.activities.TeamNameActivity;

import app.ads.AdContainers;

public final class AdAttachRunnable implements Runnable {
    public final int kind;
    public final TeamNameActivity activity;

    @Override
    public final void run() {
        // Only 0 selects the first ad; every other value, such as 1 or -1, attaches the second.
        switch (kind) {
            case 0:
                attachFirstNativeAd();
                return;
            default:
                attachSecondNativeAd();
        }
    }

    public AdAttachRunnable(TeamNameActivity myActivity, int kind) {
        this.kind = kind;
        this.activity = myActivity;
    }

    void attachFirstNativeAd() {
        FrameLayout nativeAd = AdContainers.firstNativeAd;
        if (nativeAd != null) {
            // removeAllViews clears the whole old parent frame, not only the ad; without this
            // detach, addView would throw because the view still has a parent.
            if (nativeAd.getParent() != null) {
                ((FrameLayout) AdContainers.firstNativeAd.getParent()).removeAllViews();
            }
            activity.firstAdContainer.addView(AdContainers.firstNativeAd);
        }
    }

    void attachSecondNativeAd() {
        FrameLayout nativeAd = AdContainers.secondNativeAd;
        if (nativeAd != null) {
            if (nativeAd.getParent() != null) {
                ((FrameLayout) AdContainers.secondNativeAd.getParent()).removeAllViews();
            }
            activity.secondAdContainer.addView(AdContainers.secondNativeAd);
        }
    }
}
