// Stand-in for the Google Mobile Ads SDK: no network, only the members that this app calls.
package com.google.android.gms.ads;

/** An ad request; the stand-in's loads need nothing from it. */
public class AdRequest {
    public static final String DEVICE_ID_EMULATOR = "emulator";

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            // Ignores the id; the SDK records it.
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
