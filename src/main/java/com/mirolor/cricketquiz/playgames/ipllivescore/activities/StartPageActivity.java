/*
 * Home screen with start, share, rate, privacy and animated-game buttons, all routed through one
 * onClick. Each time the screen resumes, a native ad is requested and the shared ad view is moved
 * into this screen's frame. Start and the game image follow the interstitial-or-navigate pattern;
 * share, rate and privacy start plain intents.
 */
package com.mirolor.cricketquiz.playgames.ipllivescore.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ads.AdContainers;
import app.ads.AdPrefs;
import app.ads.GameLinkLauncher;

import com.mirolor.cricketquiz.playgames.ipllivescore.R;

import androidx.appcompat.app.AppCompatActivity;

import pl.droidsonroids.gif.GifImageView;

public class StartPageActivity extends AppCompatActivity implements View.OnClickListener {
    public ImageView start, share, rate, privacy;
    public GifImageView iplGif;
    public FrameLayout nativeAdLayout_start_page;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_page);

        iplGif = findViewById(R.id.iplGif);
        // The animated image is set in code; it is also a click target that opens the game link.
        iplGif.setImageResource(R.drawable.ipl_gif);

        nativeAdLayout_start_page = findViewById(R.id.nativeFL);
        start = findViewById(R.id.startButton);
        share = findViewById(R.id.shareButton);
        rate = findViewById(R.id.rateButton);
        privacy = findViewById(R.id.privacyButton);

        start.setOnClickListener(this);
        share.setOnClickListener(this);
        rate.setOnClickListener(this);
        privacy.setOnClickListener(this);

        iplGif.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The ad is requested on every resume, not just in onCreate, and the shared view is
        // re-parented because another screen may hold it.
        AdContainers.loadNativeAd(StartPageActivity.this);
        if (AdContainers.nativeAdContainer != null) {
            if (AdContainers.nativeAdContainer.getParent() != null) {
                ((FrameLayout) AdContainers.nativeAdContainer.getParent()).removeAllViews();
            }
            nativeAdLayout_start_page.addView(AdContainers.nativeAdContainer);
        }

    }

    // Handles the start, share, rate, privacy and game buttons
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.startButton:
                // As on the skip page, the AdContainers instance is built with a screen tag and
                // not kept; only the static interstitial is checked afterwards.
                new AdContainers(StartPageActivity.this, "startAct");
                if (AdContainers.interstitialAd != null && AdPrefs.canShowInterstitial(StartPageActivity.this)) {
                    AdContainers.interstitialAd.show(StartPageActivity.this);
                    AdPrefs.recordInterstitialShown(StartPageActivity.this);
                } else {
                    // TeamNameActivity opens only when no interstitial is shown; after a shown ad,
                    // this method starts nothing.
                    startActivity(new Intent(StartPageActivity.this, TeamNameActivity.class));
                }
                break;

            case R.id.shareButton:
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // The shared text is the app name followed by a store link built from the package
                // name, so it follows whatever package the app is installed under.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out " + getResources().getString(R.string.app_name) + " app at: https://play.google.com/store/apps/details?id=" + getPackageName());
                shareIntent.setType("text/plain");
                // No chooser is used; startActivity throws ActivityNotFoundException if no
                // installed app handles a plain-text send.
                startActivity(shareIntent);
                break;

            case R.id.rateButton:
                // Opens this app's store page in whatever app handles the https link.
                Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(rateIntent);
                break;

            case R.id.privacyButton:
                Intent privacyIntent = new Intent(Intent.ACTION_VIEW);
                // Opens a fixed privacy page through an ACTION_VIEW intent.
                privacyIntent.setData(Uri.parse("https://apps.example/privacy-policy/home"));
                startActivity(privacyIntent);
                break;

            case R.id.iplGif:
                new AdContainers(StartPageActivity.this, "game");
                if (AdContainers.interstitialAd != null && AdPrefs.canShowInterstitial(StartPageActivity.this)) {
                    AdContainers.interstitialAd.show(StartPageActivity.this);
                    AdPrefs.recordInterstitialShown(StartPageActivity.this);
                } else {
                    // Opens the game link with the same arguments the skip page uses.
                    GameLinkLauncher.openGameLink(StartPageActivity.this, "Qureka", "");
                }
                break;

            default:
                break;
        }
    }
}
