/*
 * Screen with a skip image and a game banner, each guarded by an interstitial. Both clicks and the
 * back press follow the same pattern: construct AdContainers with a screen tag, then show
 * AdContainers.interstitialAd if it exists and AdPrefs allows it, otherwise navigate at once. The
 * static native ad view is re-attached here in onCreate and again in onResume.
 */
package com.mirolor.cricketquiz.playgames.ipllivescore.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ads.AdContainers;
import app.ads.AdPrefs;
import app.ads.GameLinkLauncher;

import com.mirolor.cricketquiz.playgames.ipllivescore.R;

import androidx.appcompat.app.AppCompatActivity;

public class SkipPageActivity extends AppCompatActivity implements View.OnClickListener {
    public ImageView bannerImage_skip_page, skipImage_skip_page;
    public FrameLayout nativeAdLayout_skip_page;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip_page);

        bannerImage_skip_page = findViewById(R.id.bannerIpl);
        skipImage_skip_page = findViewById(R.id.skipImg);

        nativeAdLayout_skip_page = findViewById(R.id.nativeFL);
        // Detaches the shared ad view from any previous screen first, because adding a view that
        // already has a parent throws.
        if (AdContainers.nativeAdContainer != null) {
            if (AdContainers.nativeAdContainer.getParent() != null) {
                ((FrameLayout) AdContainers.nativeAdContainer.getParent()).removeAllViews();
            }
            nativeAdLayout_skip_page.addView(AdContainers.nativeAdContainer);
        }

        bannerImage_skip_page.setOnClickListener(this);
        skipImage_skip_page.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Another screen may have taken the shared ad view while this one was paused, so it is
        // moved back each time the screen resumes.
        if (AdContainers.nativeAdContainer != null) {
            if (AdContainers.nativeAdContainer.getParent() != null) {
                ((FrameLayout) AdContainers.nativeAdContainer.getParent()).removeAllViews();
            }
            nativeAdLayout_skip_page.addView(AdContainers.nativeAdContainer);
        }
    }

    // Shows an interstitial if one is available, otherwise navigates directly
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.skipImg:
                // The new AdContainers object is not kept; only the static interstitialAd and
                // AdPrefs are checked after it is built.
                new AdContainers(SkipPageActivity.this, "skipAct");
                if (AdContainers.interstitialAd != null && AdPrefs.canShowInterstitial(SkipPageActivity.this)) {
                    AdContainers.interstitialAd.show(SkipPageActivity.this);
                    // When the ad is shown, this method starts no activity itself, and the showing
                    // is recorded in AdPrefs.
                    AdPrefs.recordInterstitialShown(SkipPageActivity.this);
                } else {
                    startActivity(new Intent(SkipPageActivity.this, StartPageActivity.class));
                }
                break;
            case R.id.bannerIpl:
                new AdContainers(SkipPageActivity.this, "game");
                if (AdContainers.interstitialAd != null && AdPrefs.canShowInterstitial(SkipPageActivity.this)) {
                    AdContainers.interstitialAd.show(SkipPageActivity.this);
                    AdPrefs.recordInterstitialShown(SkipPageActivity.this);
                } else {
                    // The game link is opened with the label "Qureka" and an empty second
                    // argument.
                    GameLinkLauncher.openGameLink(SkipPageActivity.this, "Qureka", "");
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back does not finish this screen; it shows an
        // interstitial or opens the exit page instead.
        new AdContainers(SkipPageActivity.this, "ExitAct");
        if (AdContainers.interstitialAd != null && AdPrefs.canShowInterstitial(SkipPageActivity.this)) {
            AdContainers.interstitialAd.show(SkipPageActivity.this);
            AdPrefs.recordInterstitialShown(SkipPageActivity.this);
        } else {
            startActivity(new Intent(SkipPageActivity.this, ExitPageActivity.class));
        }
    }
}
