/*
 * Handles an interstitial's full-screen lifecycle and, on close, performs the navigation named by
 * the shared NativeAdHolder.nextAction. Dismissal first hides ad views in the host activity. It
 * then opens a game or score link through GameLinkLauncher, starts a fixed screen, or starts the
 * team details screen with a team name and description. nextAction must be non-null whenever the
 * ad closes or fails to show, since equals is called on it. Showing the ad clears the shared
 * interstitial reference.
 */
package app.ads;

import android.content.Intent;

import com.mirolor.cricketquiz.playgames.ipllivescore.R;
import com.mirolor.cricketquiz.playgames.ipllivescore.activities.ExitPageActivity;
import com.mirolor.cricketquiz.playgames.ipllivescore.activities.StartPageActivity;
import com.mirolor.cricketquiz.playgames.ipllivescore.activities.TeamDetailsActivity;
import com.mirolor.cricketquiz.playgames.ipllivescore.activities.TeamNameActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialCallback extends FullScreenContentCallback {

    /**
     * Supplies the host activity used to hide ad views, start screens and read team description
     * strings.
     */
    public final AdContainers listener;

    public InterstitialCallback(AdContainers listener) {
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Runs before every branch. When nextAction matches no key, hiding the views is the only
        // effect.
        NativeAdHolder.hideAdViews(listener.activity);
        // Link branches pass the application context and an empty game code. That code reaches
        // WebviewActivity only when the Custom Tab path is not taken.
        if (NativeAdHolder.nextAction.equals("game")) {
            GameLinkLauncher.openGameLink(NativeAdHolder.appContext, "Qureka" , "");
        } else if (NativeAdHolder.nextAction.equals("cricketScore")) {
            GameLinkLauncher.openGameLink(NativeAdHolder.appContext, "Live Score" , "");
        } else if (NativeAdHolder.nextAction.equals("ExitAct")) {
            // Intents are built from appContext but started from the host activity, so the new
            // screen joins that activity's task without a new-task flag.
            Intent intent = new Intent(NativeAdHolder.appContext, ExitPageActivity.class);
            listener.activity.startActivity(intent);
        } else if (NativeAdHolder.nextAction.equals("skipAct")) {
            Intent intent = new Intent(NativeAdHolder.appContext, StartPageActivity.class);
            listener.activity.startActivity(intent);
        } else if (NativeAdHolder.nextAction.equals("startAct")) {
            Intent intent = new Intent(NativeAdHolder.appContext, TeamNameActivity.class);
            listener.activity.startActivity(intent);
        } else if (NativeAdHolder.nextAction.equals("chennai")) {
            Intent intent = new Intent(NativeAdHolder.appContext, TeamDetailsActivity.class);
            intent.putExtra("TeamName","Chennai Super Kings");
            intent.putExtra("TeamDesc",listener.activity.getResources().getString(R.string.csk_disc));
            listener.activity.startActivity(intent);
        }else if (NativeAdHolder.nextAction.equals("bangalore")) {
            Intent intent = new Intent(NativeAdHolder.appContext, TeamDetailsActivity.class);
            intent.putExtra("TeamName","Royal Challengers Bangalore");
            intent.putExtra("TeamDesc",listener.activity.getResources().getString(R.string.rcb_disc));
            listener.activity.startActivity(intent);
        }else if (NativeAdHolder.nextAction.equals("delhi")) {
            Intent intent = new Intent(NativeAdHolder.appContext, TeamDetailsActivity.class);
            intent.putExtra("TeamName","Delhi Capitals");
            intent.putExtra("TeamDesc",listener.activity.getResources().getString(R.string.dc_disc));
            listener.activity.startActivity(intent);
        }else if (NativeAdHolder.nextAction.equals("kolkata")) {
            Intent intent = new Intent(NativeAdHolder.appContext, TeamDetailsActivity.class);
            intent.putExtra("TeamName","Kolkata Knight Riders");
            intent.putExtra("TeamDesc",listener.activity.getResources().getString(R.string.kkr_disc));
            listener.activity.startActivity(intent);
        }else if (NativeAdHolder.nextAction.equals("rajasthan")) {
            Intent intent = new Intent(NativeAdHolder.appContext, TeamDetailsActivity.class);
            intent.putExtra("TeamName","Rajasthan Royals");
            intent.putExtra("TeamDesc",listener.activity.getResources().getString(R.string.rr_disc));
            listener.activity.startActivity(intent);
        }else if (NativeAdHolder.nextAction.equals("hyderabad")) {
            Intent intent = new Intent(NativeAdHolder.appContext, TeamDetailsActivity.class);
            intent.putExtra("TeamName","Sunrisers Hyderabad");
            intent.putExtra("TeamDesc",listener.activity.getResources().getString(R.string.srh_disc));
            listener.activity.startActivity(intent);
        }else if (NativeAdHolder.nextAction.equals("mumbai")) {
            Intent intent = new Intent(NativeAdHolder.appContext, TeamDetailsActivity.class);
            intent.putExtra("TeamName","Mumbai Indians");
            intent.putExtra("TeamDesc",listener.activity.getResources().getString(R.string.mi_disc));
            listener.activity.startActivity(intent);
        }else if (NativeAdHolder.nextAction.equals("punjab")) {
            Intent intent = new Intent(NativeAdHolder.appContext, TeamDetailsActivity.class);
            intent.putExtra("TeamName","Punjab Kings");
            intent.putExtra("TeamDesc",listener.activity.getResources().getString(R.string.pbks_disc));
            listener.activity.startActivity(intent);
        }
    }

    /**
     * A show failure still opens what nextAction names, as if the ad had closed.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Drops the shared reference as soon as the ad is displayed, so the same loaded ad is not
        // kept for a second show.
        NativeAdHolder.interstitialAd = null;
    }
}
