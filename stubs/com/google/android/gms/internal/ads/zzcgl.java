// Stand-in for the Google Mobile Ads SDK (not served): the banner's size for a width.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

public final class zzcgl {
    private zzcgl() {}

    public static AdSize zzh(Context context, int widthDp, int heightDp, int orientation) {
        return new AdSize(widthDp, heightDp);
    }
}
