/*
 * Keeps ad settings in one private shared preferences file: a cooldown check for interstitials, a
 * recorder of the last show time, and the native ad unit ID. Methods that take a Context cache the
 * opened file in the static prefs field, which other classes also reassign.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.mirolor.cricketquiz.playgames.ipllivescore.classes.ApplicationClass;

public class AdPrefs {
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;

    public static boolean canShowInterstitial(Context context){
        prefs = context.getSharedPreferences("IPL_2021_SZone", Context.MODE_PRIVATE);
        long time = prefs.getLong("InterTime",0);
        long diff = System.currentTimeMillis() - time;
        // With the default gap of 10000 ms, a show recorded 9000 ms ago returns false. With no
        // record, InterTime is 0, so the method returns true.
        return diff > prefs.getLong("InterstitialTime",10 * 1000);
    }

    public static void recordInterstitialShown(Context context) {
        prefs = context.getSharedPreferences("IPL_2021_SZone", Context.MODE_PRIVATE);
        prefs.edit().putLong("InterTime", System.currentTimeMillis()).apply();
    }

    public static SharedPreferences getPrefs(){
        return ApplicationClass.appContext.getSharedPreferences("IPL_2021_SZone", Context.MODE_PRIVATE);
    }

    public static String getNativeAdId(Context context) {
        prefs = context.getSharedPreferences("IPL_2021_SZone", Context.MODE_PRIVATE);
        return prefs.getString("GNative","ca-app-pub-3940256099942544/2247696110");
    }
}
