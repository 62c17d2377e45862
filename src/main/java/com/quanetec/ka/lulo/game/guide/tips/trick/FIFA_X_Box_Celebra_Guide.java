/*
 * Shows a static celebration-guide screen that holds four native express ad slots. onCreate binds
 * each slot by id, builds one default request per slot, starts all four loads and then attaches a
 * listener to each. The only later activity is those listeners: each unhides its own slot when an
 * ad arrives and logs it.
 */
package com.quanetec.ka.lulo.game.guide.tips.trick;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

public class FIFA_X_Box_Celebra_Guide extends AppCompatActivity {

    /**
     * adView to adView3 match the layout ids adViewnative to adViewnative3 by suffix, and each
     * pairs with the AdRequest field of the same suffix.
     */
    NativeExpressAdView adView;
    NativeExpressAdView adView1;
    NativeExpressAdView adView2;
    NativeExpressAdView adView3;
    /**
     * Four separate default requests, one per slot, with no targeting or test devices.
     */
    AdRequest adr;
    AdRequest adr1;
    AdRequest adr2;
    AdRequest adr3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fifa_xbox_celebra_guide);

        // setContentView has to run first. Each id must be a NativeExpressAdView in the layout or
        // the assignment throws.
        adView = findViewById(R.id.adViewnative);
        adView1 = findViewById(R.id.adViewnative1);
        adView2 = findViewById(R.id.adViewnative2);
        adView3 = findViewById(R.id.adViewnative3);

        // All requests are built before any load starts, and each slot loads with its own request.
        adr = new AdRequest.Builder().build();
        adr1 = new AdRequest.Builder().build();
        adr2 = new AdRequest.Builder().build();
        adr3 = new AdRequest.Builder().build();

        // These loads run asynchronously, and their results come back only through the listeners
        // set below.
        adView.loadAd(adr);
        adView1.loadAd(adr1);
        adView2.loadAd(adr2);
        adView3.loadAd(adr3);

        // onAdLoaded switches the slot from GONE to VISIBLE. A slot that is INVISIBLE or already
        // VISIBLE is left as it is, and a failed load changes nothing because no failure callback
        // is overridden.
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                if (adView.getVisibility() == View.GONE)
                    adView.setVisibility(View.VISIBLE);
                // All four slots log the same text, so the log does not say which one loaded.
                Log.i("Ads", "onAdLoaded");
            }
        });
        // The same handling for adView1. Each callback reads its own field, so it affects only its
        // own view.
        adView1.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                if (adView1.getVisibility() == View.GONE)
                    adView1.setVisibility(View.VISIBLE);
                Log.i("Ads", "onAdLoaded");
            }
        });
        adView2.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                if (adView2.getVisibility() == View.GONE)
                    adView2.setVisibility(View.VISIBLE);
                Log.i("Ads", "onAdLoaded");
            }
        });
        // This is the last of the four slots. Once onCreate returns, the views change only through
        // these callbacks.
        adView3.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                if (adView3.getVisibility() == View.GONE)
                    adView3.setVisibility(View.VISIBLE);
                Log.i("Ads", "onAdLoaded");
            }
        });
    }
}
