// Stand-in for the Google Mobile Ads SDK: no network, only the members that this app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A banner slot from a layout. A load answers on a later step of the main thread. */
public class AdView extends FrameLayout {
    /**
     * Only NativeExpressAdView sets this here; the SDK's AdView has setAdListener too.
     */
    AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }
}
