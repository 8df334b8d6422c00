/*
 * Loads a web page chosen by the "gameType" extra into a WebView with JavaScript and DOM storage
 * on, reading the address from shared preferences. A progress bar stays visible until a page
 * finishes. Load errors show a toast and a dialog. The back key moves through the page history and
 * asks before closing the screen.
 */
package com.mirolor.cricketquiz.playgames.ipllivescore.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.mirolor.cricketquiz.playgames.ipllivescore.R;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdPrefs;

import java.util.Objects;

public class WebviewActivity extends AppCompatActivity {

    public String url;
    public ProgressBar progressBar;
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // <<<---------Status Bar change Color------------>>>
        Window window = getWindow();
        // A custom status bar colour takes effect only with the translucent flag cleared and
        // system bar background drawing enabled, so these two calls come before the colour
        // setters.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.dark_blue));
        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.dark_blue));

        setContentView(R.layout.activity_webview);

        // <<<---------Get URL Link------------>>>
        Intent intent = getIntent();
        String gameType = intent.getStringExtra("gameType");
        // A missing extra throws NullPointerException here; any value other than the two labels
        // matches no case and leaves url null.
        switch (Objects.requireNonNull(gameType)) {
            case "Live Score":
                // Assigns the static AdPrefs.prefs field, so other code reading it afterwards sees
                // this preferences file.
                AdPrefs.prefs=getSharedPreferences("IPL_2021_SZone", MODE_PRIVATE);
                url = AdPrefs.prefs.getString("CricketLink", "");
                break;

            case "Qureka":
                AdPrefs.prefs=getSharedPreferences("IPL_2021_SZone", MODE_PRIVATE);
                url = AdPrefs.prefs.getString("QurekaLink", "https://178.win.qureka.com/");
                break;
        }


        // <<<---------Loading variable------------>>>
        progressBar = findViewById(R.id.progress_bar);
        // Shown before loading starts; onPageFinished hides it and nothing shows it again, so
        // later navigations run without the bar.
        progressBar.setVisibility(View.VISIBLE);
        webView = findViewById(R.id.webView);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }

            // Loading the URL in this view and returning true keeps every link inside this WebView
            // instead of passing it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            // Each error raises both a toast and a dialog; the OK listener is empty, so the button
            // only closes the dialog.
            @Override
            public void onReceivedError(WebView view, int errorCode, final String description, String failingUrl) {
                Toast.makeText(WebviewActivity.this, "Something Went Wrong! " + description, Toast.LENGTH_SHORT).show();

                AlertDialog.Builder builder = new AlertDialog.Builder(WebviewActivity.this);

                builder.setTitle("Error");
                builder.setMessage(description);

                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });
        webView.loadUrl(url);
    }


    @Override
    public void onBackPressed() {
        // Goes back only when history exists and the current page is not the first entry's
        // original URL; on that first entry, or with no history, the leave dialog appears instead.
        if (webView.canGoBack()
                && webView.copyBackForwardList().getSize() > 0
                && !webView.getUrl().
                equals(webView.copyBackForwardList().getItemAtIndex(0).getOriginalUrl())) {
            webView.goBack();
        } else {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setMessage("Are you sure want to leave this Game?");

            builder.setPositiveButton(R.string.yes,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // Closes this screen and returns to whichever activity started it.
                            finish();
                        }
                    });

            builder.setNegativeButton(R.string.no,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });

            AlertDialog alertDialog = builder.create();
            alertDialog.show();

        }
    }
}
