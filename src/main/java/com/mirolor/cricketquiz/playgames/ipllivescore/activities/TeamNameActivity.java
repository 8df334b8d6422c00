/*
 * Shows a screen of cricket team cards, eight game cards and a live-score button, and fills it
 * with banner and native ads. onCreate looks up the views and sends every click to onClick. Each
 * time the screen comes to the front, onResume requests a banner and two native ads, moves the
 * shared native ad view into this screen's frame, and queues two delayed attach tasks that onPause
 * cancels. Each tap builds an AdContainers for a tag string. It then either shows the shared
 * interstitial or goes straight on: team cards open TeamDetailsActivity, and the other cards open
 * a link through GameLinkLauncher.
 */
package com.mirolor.cricketquiz.playgames.ipllivescore.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.mirolor.cricketquiz.playgames.ipllivescore.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdContainers;
import app.ads.AdLoadFailLogger;
import app.ads.AdPrefs;
import app.ads.BannerLoadListener;
import app.ads.GameLinkLauncher;
import app.ads.NativeAdLoader;
import app.callbacks.AdAttachRunnable;

/**
 * Implementing OnClickListener lets one listener, the activity itself, serve all 18 clickable
 * views; onClick tells them apart only by view id.
 */
public class TeamNameActivity extends AppCompatActivity implements View.OnClickListener {

    // <<<---------Variables Declaration------------>>>

    public FrameLayout nativeFrame, firstAdContainer, secondAdContainer;
    public ImageView backButton, liveScoreButton;
    /**
     * The first eight cards each open a detail page for one team; ipl1Card to ipl8Card all lead to
     * the same game link.
     */
    public CardView cskCard, rcbCard, dcCard, kkrCard, rrCard, srhCard, miCard, pbksCard, ipl1Card,
            ipl2Card, ipl3Card, ipl4Card, ipl5Card, ipl6Card, ipl7Card, ipl8Card;

    /**
     * Index passed to the first AdAttachRunnable; the second one is given the literal 1.
     */
    public static final int INITIAL_INDEX = 0;

    /**
     * Runs the delayed AdAttachRunnables, and drops them when the screen pauses.
     */
    public final Handler adAttachHandler = new Handler();

    /**
     * Only delegates to the framework; the back image's click calls this method too, so the
     * on-screen button and the system back key behave the same.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls; without the layout every lookup returns null and
        // the setOnClickListener calls below throw NullPointerException.
        setContentView(R.layout.activity_team_name);

        // <<<---------Identify the variable------------>>>
        backButton           = findViewById(R.id.backImg);
        liveScoreButton      = findViewById(R.id.liveScoreButton);
        nativeFrame          = findViewById(R.id.nativeFL);
        firstAdContainer     = findViewById(R.id.nativeFL1);
        secondAdContainer    = findViewById(R.id.nativeFL2);
        cskCard              = findViewById(R.id.cskCv);
        rcbCard              = findViewById(R.id.rcbCv);
        dcCard               = findViewById(R.id.dcCv);
        kkrCard              = findViewById(R.id.kkrCv);
        rrCard               = findViewById(R.id.rrCv);
        srhCard              = findViewById(R.id.srhCv);
        miCard               = findViewById(R.id.miCv);
        pbksCard             = findViewById(R.id.pbksCv);
        ipl1Card             = findViewById(R.id.ipl1Cv);
        ipl2Card             = findViewById(R.id.ipl2Cv);
        ipl3Card             = findViewById(R.id.ipl3Cv);
        ipl4Card             = findViewById(R.id.ipl4Cv);
        ipl5Card             = findViewById(R.id.ipl5Cv);
        ipl6Card             = findViewById(R.id.ipl6Cv);
        ipl7Card             = findViewById(R.id.ipl7Cv);
        ipl8Card             = findViewById(R.id.ipl8Cv);

        // <<<---------Click Listener------------>>>
        backButton.setOnClickListener(this);
        cskCard.setOnClickListener(this);
        rcbCard.setOnClickListener(this);
        dcCard.setOnClickListener(this);
        kkrCard.setOnClickListener(this);
        rrCard.setOnClickListener(this);
        srhCard.setOnClickListener(this);
        miCard.setOnClickListener(this);
        pbksCard.setOnClickListener(this);
        ipl1Card.setOnClickListener(this);
        ipl2Card.setOnClickListener(this);
        ipl3Card.setOnClickListener(this);
        ipl4Card.setOnClickListener(this);
        ipl5Card.setOnClickListener(this);
        ipl6Card.setOnClickListener(this);
        ipl7Card.setOnClickListener(this);
        ipl8Card.setOnClickListener(this);
        liveScoreButton.setOnClickListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, not only the first, so coming back from a detail page or an
        // interstitial requests a new banner.
        AdContainers.loadBannerAdd(this);


        // <<<---------Native Add loading------------>>>
        AdLoader nativeAdLoader = new AdLoader.Builder(this, AdPrefs.getNativeAdId(this))
                .b(new NativeAdLoader(this, 1))
                .c(new BannerLoadListener())
                .build();

        // loadAd returns at once; the loaded ad or failure reaches the callback objects later, so
        // nothing here can rely on the ad being ready.
        nativeAdLoader.loadAd(new AdRequest.Builder().build());

        AdLoader twoNativeAdLoader = new AdLoader.Builder(this, AdPrefs.getNativeAdId(this))
                .b(new NativeAdLoader(this, 2))
                .c(new AdLoadFailLogger())
                .build();

        twoNativeAdLoader.loadAd(new AdRequest.Builder().build());


        // AdContainers.nativeAdContainer is one static view shared across screens. A View can have only one
        // parent, so addView throws IllegalStateException while it is still attached to another
        // screen's frame.
        if (AdContainers.nativeAdContainer != null){
            // removeAllViews clears every child of the old parent frame, not just the shared view;
            // the cast expects that parent to be a FrameLayout and throws ClassCastException
            // otherwise.
            if (AdContainers.nativeAdContainer.getParent() != null){
                ((FrameLayout) AdContainers.nativeAdContainer.getParent()).removeAllViews();
            }
            // When no shared container exists yet, the frame is left as it is for this resume.
            nativeFrame.addView(AdContainers.nativeAdContainer);
        }

        // Both runnables fire 2000 ms later on the thread that created the screen. onPause removes
        // them, so a screen left before then attaches nothing, and the next resume queues a pair.
        adAttachHandler.postDelayed(new AdAttachRunnable(this,INITIAL_INDEX), 2000);
        adAttachHandler.postDelayed(new AdAttachRunnable(this,1), 2000);
    }

    @Override
    public void onPause() {
        // A null token removes every pending runnable and message on this handler, which covers
        // both delayed AdAttachRunnables however many resumes queued them.
        adAttachHandler.removeCallbacksAndMessages(null);
        super.onPause();
    }


    @Override
    public void onClick(View view) {

        // Case labels are R.id constants, so this switch compiles only where resource ids are
        // final constants, as in an application module.
        switch (view.getId()){
            case R.id.backImg:
                onBackPressed();
                break;

            case R.id.liveScoreButton:
                // The new object is not kept; only its construction runs, with the tag string
                // chosen per card.
                new AdContainers(this, "cricketScore");
                // Both conditions must hold: a loaded interstitial in the static field and
                // permission from AdPrefs. When the ad is shown, this method opens no screen
                // itself and records the display in AdPrefs; otherwise it navigates directly. For
                // example, with interstitialAd null, a tap goes straight to the else branch.
                if (AdContainers.interstitialAd != null && AdPrefs.canShowInterstitial(this)) {
                    AdContainers.interstitialAd.show(this);
                    AdPrefs.recordInterstitialShown(this);
                } else {
                    // Opens the link under the "Live Score" label with an empty third argument,
                    // the same call shape the game cards use with their own label.
                    GameLinkLauncher.openGameLink(this, "Live Score", "");
                }
                break;

            case R.id.cskCv:
                new AdContainers(this, "chennai");
                if (AdContainers.interstitialAd != null && AdPrefs.canShowInterstitial(this)) {
                    AdContainers.interstitialAd.show(this);
                    AdPrefs.recordInterstitialShown(this);
                } else {
                    // The detail screen receives its content only through these two extras, so the
                    // keys "TeamName" and "TeamDesc" have to match what it reads.
                    Intent intent = new Intent(TeamNameActivity.this, TeamDetailsActivity.class);
                    intent.putExtra("TeamName", "Chennai Super Kings");
                    // The description comes from a string resource, so it can be translated or
                    // edited without touching this code.
                    intent.putExtra("TeamDesc", this.getResources().getString(R.string.csk_disc));
                    startActivity(intent);
                }
                break;

            // Each of the remaining team cases repeats the cskCv pattern with its own tag, team
            // name and description resource, so a change to the ad gate or the intent must be made
            // in every case.
            case R.id.rcbCv:
                new AdContainers(this, "bangalore");
                if (AdContainers.interstitialAd != null && AdPrefs.canShowInterstitial(this)) {
                    AdContainers.interstitialAd.show(this);
                    AdPrefs.recordInterstitialShown(this);
                } else {
                    Intent intent = new Intent(TeamNameActivity.this, TeamDetailsActivity.class);
                    intent.putExtra("TeamName", "Royal Challengers Bangalore");
                    intent.putExtra("TeamDesc", this.getResources().getString(R.string.rcb_disc));
                    startActivity(intent);
                }
                break;

            case R.id.dcCv:
                new AdContainers(this, "delhi");
                if (AdContainers.interstitialAd != null && AdPrefs.canShowInterstitial(this)) {
                    AdContainers.interstitialAd.show(this);
                    AdPrefs.recordInterstitialShown(this);
                } else {
                    Intent intent = new Intent(TeamNameActivity.this, TeamDetailsActivity.class);
                    intent.putExtra("TeamName", "Delhi Capitals");
                    intent.putExtra("TeamDesc", this.getResources().getString(R.string.dc_disc));
                    startActivity(intent);
                }
                break;

            case R.id.kkrCv:
                new AdContainers(this, "kolkata");
                if (AdContainers.interstitialAd != null && AdPrefs.canShowInterstitial(this)) {
                    AdContainers.interstitialAd.show(this);
                    AdPrefs.recordInterstitialShown(this);
                } else {
                    Intent intent = new Intent(TeamNameActivity.this, TeamDetailsActivity.class);
                    intent.putExtra("TeamName", "Kolkata Knight Riders");
                    intent.putExtra("TeamDesc", this.getResources().getString(R.string.kkr_disc));
                    startActivity(intent);
                }
                break;


            case R.id.rrCv:
                new AdContainers(this, "rajasthan");
                if (AdContainers.interstitialAd != null && AdPrefs.canShowInterstitial(this)) {
                    AdContainers.interstitialAd.show(this);
                    AdPrefs.recordInterstitialShown(this);
                } else {
                    Intent intent = new Intent(TeamNameActivity.this, TeamDetailsActivity.class);
                    intent.putExtra("TeamName", "Rajasthan Royals");
                    intent.putExtra("TeamDesc", this.getResources().getString(R.string.rr_disc));
                    startActivity(intent);
                }
                break;


            case R.id.srhCv:
                new AdContainers(this, "hyderabad");
                if (AdContainers.interstitialAd != null && AdPrefs.canShowInterstitial(this)) {
                    AdContainers.interstitialAd.show(this);
                    AdPrefs.recordInterstitialShown(this);
                } else {
                    Intent intent = new Intent(TeamNameActivity.this, TeamDetailsActivity.class);
                    intent.putExtra("TeamName", "Sunrisers Hyderabad");
                    intent.putExtra("TeamDesc", this.getResources().getString(R.string.srh_disc));
                    startActivity(intent);
                }
                break;


            case R.id.miCv:
                new AdContainers(this, "mumbai");
                if (AdContainers.interstitialAd != null && AdPrefs.canShowInterstitial(this)) {
                    AdContainers.interstitialAd.show(this);
                    AdPrefs.recordInterstitialShown(this);
                } else {
                    Intent intent = new Intent(TeamNameActivity.this, TeamDetailsActivity.class);
                    intent.putExtra("TeamName", "Mumbai Indians");
                    intent.putExtra("TeamDesc", this.getResources().getString(R.string.mi_disc));
                    startActivity(intent);
                }
                break;


            case R.id.pbksCv:
                new AdContainers(this, "punjab");
                if (AdContainers.interstitialAd != null && AdPrefs.canShowInterstitial(this)) {
                    AdContainers.interstitialAd.show(this);
                    AdPrefs.recordInterstitialShown(this);
                } else {
                    Intent intent = new Intent(TeamNameActivity.this, TeamDetailsActivity.class);
                    intent.putExtra("TeamName", "Punjab Kings");
                    intent.putExtra("TeamDesc", this.getResources().getString(R.string.pbks_disc));
                    startActivity(intent);
                }
                break;

            // ipl1Cv through ipl8Cv are identical: tag "game" and the same link label, so any of
            // the eight cards gives the same result.
            case R.id.ipl1Cv:
                new AdContainers(this, "game");
                if (AdContainers.interstitialAd != null && AdPrefs.canShowInterstitial(this)) {
                    AdContainers.interstitialAd.show(this);
                    AdPrefs.recordInterstitialShown(this);
                } else {
                    GameLinkLauncher.openGameLink(this, "Qureka", "");
                }
                break;

            case R.id.ipl2Cv:
                new AdContainers(this, "game");
                if (AdContainers.interstitialAd != null && AdPrefs.canShowInterstitial(this)) {
                    AdContainers.interstitialAd.show(this);
                    AdPrefs.recordInterstitialShown(this);
                } else {
                    GameLinkLauncher.openGameLink(this, "Qureka", "");
                }
                break;

            case R.id.ipl3Cv:
                new AdContainers(this, "game");
                if (AdContainers.interstitialAd != null && AdPrefs.canShowInterstitial(this)) {
                    AdContainers.interstitialAd.show(this);
                    AdPrefs.recordInterstitialShown(this);
                } else {
                    GameLinkLauncher.openGameLink(this, "Qureka", "");
                }
                break;


            case R.id.ipl4Cv:
                new AdContainers(this, "game");
                if (AdContainers.interstitialAd != null && AdPrefs.canShowInterstitial(this)) {
                    AdContainers.interstitialAd.show(this);
                    AdPrefs.recordInterstitialShown(this);
                } else {
                    GameLinkLauncher.openGameLink(this, "Qureka", "");
                }
                break;


            case R.id.ipl5Cv:
                new AdContainers(this, "game");
                if (AdContainers.interstitialAd != null && AdPrefs.canShowInterstitial(this)) {
                    AdContainers.interstitialAd.show(this);
                    AdPrefs.recordInterstitialShown(this);
                } else {
                    GameLinkLauncher.openGameLink(this, "Qureka", "");
                }
                break;


            case R.id.ipl6Cv:
                new AdContainers(this, "game");
                if (AdContainers.interstitialAd != null && AdPrefs.canShowInterstitial(this)) {
                    AdContainers.interstitialAd.show(this);
                    AdPrefs.recordInterstitialShown(this);
                } else {
                    GameLinkLauncher.openGameLink(this, "Qureka", "");
                }
                break;


            case R.id.ipl7Cv:
                new AdContainers(this, "game");
                if (AdContainers.interstitialAd != null && AdPrefs.canShowInterstitial(this)) {
                    AdContainers.interstitialAd.show(this);
                    AdPrefs.recordInterstitialShown(this);
                } else {
                    GameLinkLauncher.openGameLink(this, "Qureka", "");
                }
                break;


            case R.id.ipl8Cv:
                new AdContainers(this, "game");
                if (AdContainers.interstitialAd != null && AdPrefs.canShowInterstitial(this)) {
                    AdContainers.interstitialAd.show(this);
                    AdPrefs.recordInterstitialShown(this);
                } else {
                    GameLinkLauncher.openGameLink(this, "Qureka", "");
                }
                break;

        }

    }

}
