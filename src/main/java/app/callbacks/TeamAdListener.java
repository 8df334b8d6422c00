/*
 * Banner ad listener for the team details screen: a failed load shows the adText view, and a
 * successful load hides adText and shows bannerFrame. The other overrides only call the base
 * class.
 */
package app.callbacks;

import android.view.View;

import com.mirolor.cricketquiz.playgames.ipllivescore.activities.TeamDetailsActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class TeamAdListener extends AdListener {
    public final TeamDetailsActivity activity;

    public TeamAdListener(TeamDetailsActivity myActivity) {
        activity = myActivity;
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Only adText changes here; bannerFrame keeps whatever visibility it had.
        activity.adText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }

    @Override
    public void onAdLoaded() {
        activity.adText.setVisibility(View.GONE);
        activity.bannerFrame.setVisibility(View.VISIBLE);
    }
}
