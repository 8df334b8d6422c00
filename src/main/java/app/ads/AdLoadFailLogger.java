/*
 * Ad listener that overrides only load failure and takes no action with the error.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdLoadFailLogger extends AdListener {

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
