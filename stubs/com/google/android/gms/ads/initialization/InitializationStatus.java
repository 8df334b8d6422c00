// Stand-in for the Google Mobile Ads SDK (not served): the outcome of initialising it.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
