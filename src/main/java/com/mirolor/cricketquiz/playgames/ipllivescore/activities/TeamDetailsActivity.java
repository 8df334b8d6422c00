/*
 * Shows one team's name, description and logo from the intent extras, with a banner ad under them.
 * The banner is sized from the screen width in dp, and its unit id comes from shared preferences,
 * which are also stored in AdPrefs.prefs. The team name chooses the text color and logo; the ad
 * view is destroyed in onDestroy.
 */
package com.mirolor.cricketquiz.playgames.ipllivescore.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.AdPrefs;
import app.callbacks.TeamAdListener;

import com.mirolor.cricketquiz.playgames.ipllivescore.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.zzcgl;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import androidx.appcompat.app.AppCompatActivity;

public class TeamDetailsActivity extends AppCompatActivity {
    public TextView teamName, teamDetails, adText;
    public ImageView teamImg;
    public AdView mAdView;
    public FrameLayout bannerFrame;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_details);

        Intent intent = getIntent();
        // Both extras are read by exact key; the name is later compared against fixed team names.
        String name = intent.getStringExtra("TeamName");
        String desc = intent.getStringExtra("TeamDesc");


        adText = findViewById(R.id.adTxt);
        bannerFrame = findViewById(R.id.bannerFl);


        teamName = findViewById(R.id.teamNameTxt);
        teamDetails = findViewById(R.id.teamDetailsTxt);
        teamImg = findViewById(R.id.teamImg);

        // The AdView is created in code and not inflated, so size and unit id must be set before
        // it loads a request.
        mAdView = new AdView(this);

        Display display = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Banner width in dp, derived from the screen width
        int w = (int) (outMetrics.widthPixels / outMetrics.density);
        // For example, a 1080 px wide screen at density 2.75 gives 1080 / 2.75 = 392 dp after
        // truncation, and that width is passed with 50 to build the size.
        AdSize adSize = zzcgl.zzh(this, w, 50, 0);
        adSize.d = true;
        mAdView.setAdSize(adSize);

        // Opening the preferences here also assigns AdPrefs.prefs, so later AdPrefs calls use this
        // file; the unit id is read from "GBanner", with the hard-coded id used when the key is
        // missing.
        mAdView.setAdUnitId((AdPrefs.prefs = getSharedPreferences("IPL_2021_SZone", MODE_PRIVATE))
                .getString("GBanner", "ca-app-pub-3940256099942544/6300978111"));
        // The ad view is added to the frame and given its listener before the request is made, so
        // listener callbacks are in place before any load result.
        bannerFrame.addView(mAdView);
        mAdView.setAdListener(new TeamAdListener(this));

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        // The request built from an empty builder carries no extra targeting.
        mAdView.c.zzg(adRequest.a());

        teamName.setText(name);
        teamDetails.setText(desc);

        // Only these eight exact, case-sensitive names get a color and logo; any other name keeps
        // the layout's default color and leaves the image unset.
        if (name.equals("Chennai Super Kings")) {
            teamName.setTextColor(getResources().getColor(R.color.yellow));
            // The same drawable serves as placeholder and image, and the null callback means
            // nothing runs when loading finishes or fails.
            RequestCreator creator = Picasso.get().load(R.drawable.csk_logo_img);
            creator.placeholder(R.drawable.csk_logo_img);
            creator.into(teamImg, null);
        } else if (name.equals("Royal Challengers Bangalore")) {
            teamName.setTextColor(getResources().getColor(R.color.red));
            RequestCreator creator = Picasso.get().load(R.drawable.rcb_logo_img);
            creator.placeholder(R.drawable.rcb_logo_img);
            creator.into(teamImg, null);
        } else if (name.equals("Delhi Capitals")) {
            teamName.setTextColor(getResources().getColor(R.color.blue));
            RequestCreator creator = Picasso.get().load(R.drawable.dc_logo_img);
            creator.placeholder(R.drawable.dc_logo_img);
            creator.into(teamImg, null);
        } else if (name.equals("Kolkata Knight Riders")) {
            teamName.setTextColor(getResources().getColor(R.color.purple_700));
            RequestCreator creator = Picasso.get().load(R.drawable.kkr_logo_img);
            creator.placeholder(R.drawable.kkr_logo_img);
            creator.into(teamImg, null);
        } else if (name.equals("Rajasthan Royals")) {
            teamName.setTextColor(getResources().getColor(R.color.blue));
            RequestCreator creator = Picasso.get().load(R.drawable.rr_logo_img);
            creator.placeholder(R.drawable.rr_logo_img);
            creator.into(teamImg, null);
        } else if (name.equals("Sunrisers Hyderabad")) {
            teamName.setTextColor(getResources().getColor(R.color.orange));
            RequestCreator creator = Picasso.get().load(R.drawable.srh_logo_img);
            creator.placeholder(R.drawable.srh_logo_img);
            creator.into(teamImg, null);
        } else if (name.equals("Mumbai Indians")) {
            teamName.setTextColor(getResources().getColor(R.color.blue));
            RequestCreator creator = Picasso.get().load(R.drawable.mi_logo_img);
            creator.placeholder(R.drawable.mi_logo_img);
            creator.into(teamImg, null);
        } else if (name.equals("Punjab Kings")) {
            teamName.setTextColor(getResources().getColor(R.color.red));
            RequestCreator creator = Picasso.get().load(R.drawable.pbks_logo_img);
            creator.placeholder(R.drawable.pbks_logo_img);
            creator.into(teamImg, null);
        }
    }

    @Override
    public void onDestroy() {
        // The ad view is destroyed before super.onDestroy so its resources are released while the
        // activity is still being torn down.
        mAdView.destroy();
        super.onDestroy();
    }
}
