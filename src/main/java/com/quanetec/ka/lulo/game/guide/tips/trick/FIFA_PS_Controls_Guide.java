/*
 * Shows a static controls-guide screen and fills eleven native express ad slots inside it.
 * onCreate inflates the layout, binds each slot by id, builds one default AdRequest per slot and
 * starts every load, then attaches one listener per slot. Each listener reacts only to its own
 * slot: it makes the slot visible when an ad arrives and logs the event. No other method reads
 * these fields after onCreate.
 */
package com.quanetec.ka.lulo.game.guide.tips.trick;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

/**
 * Holds no state beyond the ad views and their requests, and all of its work happens once in
 * onCreate.
 */
public class FIFA_PS_Controls_Guide extends AppCompatActivity {

    /**
     * The eleven slots adView and adView1 to adView10 are paired by suffix with the layout ids
     * adViewnative, adViewnative1 and so on, and with the AdRequest field that has the same
     * suffix.
     */
    NativeExpressAdView adView;
    NativeExpressAdView adView1;
    NativeExpressAdView adView2;
    NativeExpressAdView adView3;
    NativeExpressAdView adView4;
    NativeExpressAdView adView5;
    NativeExpressAdView adView6;
    NativeExpressAdView adView7;
    NativeExpressAdView adView8;
    NativeExpressAdView adView9;
    NativeExpressAdView adView10;

    /**
     * There is one request per slot. Each is a plain build with no targeting or test devices, so
     * the requests differ only in which view loads them.
     */
    AdRequest adr;
    AdRequest adr1;
    AdRequest adr2;
    AdRequest adr3;
    AdRequest adr4;
    AdRequest adr5;
    AdRequest adr6;
    AdRequest adr7;
    AdRequest adr8;
    AdRequest adr9;
    AdRequest adr10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fifa_ps_controls_guide);

        // setContentView must run before these lookups. Each id must resolve to a
        // NativeExpressAdView or the assignment throws at startup.
        adView = findViewById(R.id.adViewnative);
        adView1 = findViewById(R.id.adViewnative1);
        adView2 = findViewById(R.id.adViewnative2);
        adView3 = findViewById(R.id.adViewnative3);
        adView4 = findViewById(R.id.adViewnative4);
        adView5 = findViewById(R.id.adViewnative5);
        adView6 = findViewById(R.id.adViewnative6);
        adView7 = findViewById(R.id.adViewnative7);
        adView8 = findViewById(R.id.adViewnative8);
        adView9 = findViewById(R.id.adViewnative9);
        adView10 = findViewById(R.id.adViewnative10);

        // Each request has to be built before the loadAd call that uses it. The batches follow
        // that order: slots 0 to 3, then 4 to 7, then 8 to 10.
        adr = new AdRequest.Builder().build();
        adr1 = new AdRequest.Builder().build();
        adr2 = new AdRequest.Builder().build();
        adr3 = new AdRequest.Builder().build();

        // loadAd only starts an asynchronous fetch. The outcome reaches the listeners attached
        // further down, not this method.
        adView.loadAd(adr);
        adView1.loadAd(adr1);
        adView2.loadAd(adr2);
        adView3.loadAd(adr3);

        adr4 = new AdRequest.Builder().build();
        adr5 = new AdRequest.Builder().build();
        adr6 = new AdRequest.Builder().build();
        adr7 = new AdRequest.Builder().build();

        adView4.loadAd(adr4);
        adView5.loadAd(adr5);
        adView6.loadAd(adr6);
        adView7.loadAd(adr7);

        adr8 = new AdRequest.Builder().build();
        adr9 = new AdRequest.Builder().build();
        adr10 = new AdRequest.Builder().build();

        adView8.loadAd(adr8);
        adView9.loadAd(adr9);
        adView10.loadAd(adr10);

        // onAdLoaded makes the slot VISIBLE only if it is currently GONE. A slot that starts GONE
        // therefore stays hidden until its own ad loads. onAdFailedToLoad is not overridden, so a
        // failed load leaves the slot as it was.
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                // The test is for GONE only, so a slot set to INVISIBLE is not changed here.
                if (adView.getVisibility() == View.GONE)
                    adView.setVisibility(View.VISIBLE);
                // Every slot logs the same tag and message, so the log does not show which slot
                // loaded.
                Log.i("Ads", "onAdLoaded");
            }
        });

        // This listener follows the same pattern for adView1. The callback reads its own field, so
        // each listener only ever changes its own view.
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

        adView3.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                if (adView3.getVisibility() == View.GONE)
                    adView3.setVisibility(View.VISIBLE);
                Log.i("Ads", "onAdLoaded");
            }
        });

        // Slots adView4 to adView7 were loaded in the second batch, but their listeners behave the
        // same as the first four.
        adView4.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                if (adView4.getVisibility() == View.GONE)
                    adView4.setVisibility(View.VISIBLE);
                Log.i("Ads", "onAdLoaded");
            }
        });

        adView5.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                if (adView5.getVisibility() == View.GONE)
                    adView5.setVisibility(View.VISIBLE);
                Log.i("Ads", "onAdLoaded");
            }
        });

        adView6.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                if (adView6.getVisibility() == View.GONE)
                    adView6.setVisibility(View.VISIBLE);
                Log.i("Ads", "onAdLoaded");
            }
        });

        adView7.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                if (adView7.getVisibility() == View.GONE)
                    adView7.setVisibility(View.VISIBLE);
                Log.i("Ads", "onAdLoaded");
            }
        });

        adView8.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                if (adView8.getVisibility() == View.GONE)
                    adView8.setVisibility(View.VISIBLE);
                Log.i("Ads", "onAdLoaded");
            }
        });

        adView9.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                if (adView9.getVisibility() == View.GONE)
                    adView9.setVisibility(View.VISIBLE);
                Log.i("Ads", "onAdLoaded");
            }
        });

        // This is the last slot. After this call onCreate returns, and from then on the views
        // change only through these callbacks.
        adView10.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                if (adView10.getVisibility() == View.GONE)
                    adView10.setVisibility(View.VISIBLE);
                Log.i("Ads", "onAdLoaded");
            }
        });

    }
}
