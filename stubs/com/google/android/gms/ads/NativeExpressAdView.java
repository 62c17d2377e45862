// Stand-in for the Google Mobile Ads SDK: no network, only the members that this app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

/** A native ad slot from a layout; it loads as AdView does and tells its listener. */
public class NativeExpressAdView extends AdView {
    /**
     * Extends AdView here; the SDK's class does not.
     */
    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }
}
