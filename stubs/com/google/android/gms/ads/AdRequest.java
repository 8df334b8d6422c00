// Stand-in for the Google Mobile Ads SDK (not served): a request carries nothing without an ad network.
package com.google.android.gms.ads;

public final class AdRequest {
    public AdRequest(Builder builder) {}

    /** The request in the form the banner's loader takes. */
    public AdRequest a() {
        return this;
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
