// Stand-in for the Google Mobile Ads SDK: no network, only the members that this app calls.
package com.google.android.gms.ads;

/** Hears the ad events; each does nothing unless overridden. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
