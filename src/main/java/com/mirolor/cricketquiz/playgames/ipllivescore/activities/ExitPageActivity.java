/*
 * Exit confirmation screen: the no and yes buttons share ExitClickListener with codes 0 and 1. The
 * shared native ad view from AdContainers is moved into this screen's frame.
 */
package com.mirolor.cricketquiz.playgames.ipllivescore.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.AdContainers;
import app.callbacks.ExitClickListener;

import com.mirolor.cricketquiz.playgames.ipllivescore.R;

import androidx.appcompat.app.AppCompatActivity;

public class ExitPageActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit_page);

        FrameLayout nativeAdLayout_exit_page = findViewById(R.id.nativeFL);
        View noBtn = findViewById(R.id.noButton);
        View yesBtn = findViewById(R.id.yesButton);
        noBtn.setOnClickListener(new ExitClickListener(this, 0));
        yesBtn.setOnClickListener(new ExitClickListener(this, 1));
        // The ad is requested before the static container is read; if the container is still null
        // afterwards, the frame stays empty.
        AdContainers.loadNativeAd(ExitPageActivity.this);
        if (AdContainers.nativeAdContainer != null) {
            // A view may have only one parent, so the shared ad view is detached from whichever
            // screen held it before being added here; the cast assumes that parent is a
            // FrameLayout.
            if (AdContainers.nativeAdContainer.getParent() != null) {
                ((FrameLayout) AdContainers.nativeAdContainer.getParent()).removeAllViews();
            }
            nativeAdLayout_exit_page.addView(AdContainers.nativeAdContainer);
        }
    }
}
