/*
 * Loads four native express ads into the PS celebration guide layout, each with a separate default
 * request. The views are looked up and loaded first, and the listeners are attached afterwards. On
 * load, each listener reveals its own view only if it is GONE, then writes the same log line.
 */
package com.quanetec.ka.lulo.game.guide.tips.trick;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

public class FIFA_PS_Celebra_Guide extends AppCompatActivity {

    /**
     * Suffixes tie each view to its request and its layout ID: adView3, adr3 and adViewnative3
     * belong together.
     */
    NativeExpressAdView adView ,adView1,adView2,adView3;
    AdRequest adr ,adr1,adr2,adr3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fifa_ps_celebra_guide);

        // fifa_ps_celebra_guide must define all four IDs; a missing one leaves a null view for
        // loadAd.
        adView = findViewById(R.id.adViewnative);
        adView1 = findViewById(R.id.adViewnative1);
        adView2 = findViewById(R.id.adViewnative2);
        adView3 = findViewById(R.id.adViewnative3);

        adr = new AdRequest.Builder().build();
        adr1 = new AdRequest.Builder().build();
        adr2 = new AdRequest.Builder().build();
        adr3 = new AdRequest.Builder().build();
        // All four loads start before any listener is registered below.
        adView.loadAd(adr);
        adView1.loadAd(adr1);
        adView2.loadAd(adr2);
        adView3.loadAd(adr3);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // A view that is INVISIBLE or already VISIBLE is left unchanged; only GONE becomes
                // VISIBLE.
                if(adView.getVisibility()== View.GONE)
                    adView.setVisibility(View.VISIBLE);
                Log.i("Ads", "onAdLoaded");
            }
        });

        adView1.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if(adView1.getVisibility()== View.GONE)
                    adView1.setVisibility(View.VISIBLE);
                Log.i("Ads", "onAdLoaded");
            }
        });

        adView2.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if(adView2.getVisibility()== View.GONE)
                    adView2.setVisibility(View.VISIBLE);
                Log.i("Ads", "onAdLoaded");
            }
        });

        adView3.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if(adView3.getVisibility()== View.GONE)
                    adView3.setVisibility(View.VISIBLE);
                // The log carries no slot index, so entries from the four views look identical.
                Log.i("Ads", "onAdLoaded");
            }
        });
    }
}
