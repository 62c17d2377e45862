/*
 * Fills the PC controls guide layout with eleven native express ads, each with its own request and
 * listener. onCreate looks up every view first, then builds and loads the requests in batches of
 * four, four and three, and only then attaches the listeners. Each listener makes its view visible
 * when its ad loads, but only if the view was GONE, so a slot left GONE stays hidden until its ad
 * arrives. The views and requests are kept in fields but are read only inside onCreate.
 */
package com.quanetec.ka.lulo.game.guide.tips.trick;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

public class FIFA_PC_Controls_Guide extends AppCompatActivity {

    /**
     * Matched by suffix: adView pairs with adViewnative and adr, adView1 with adViewnative1 and
     * adr1, and so on up to 10.
     */
    NativeExpressAdView adView ,adView1,adView2,adView3,adView4,adView5,adView6,adView7,adView8,adView9,adView10;
    /**
     * One request per view; each is built with no options, so the requests differ only as separate
     * objects.
     */
    AdRequest adr ,adr1,adr2,adr3,adr4,adr5,adr6,adr7,adr8,adr9,adr10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fifa_pc_controls_guide);

        // All eleven IDs must exist in fifa_pc_controls_guide; otherwise findViewById returns null
        // and the matching loadAd call throws.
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

        // First batch covers views 0 to 3; each load uses only its own view and request.
        adr = new AdRequest.Builder().build();
        adr1 = new AdRequest.Builder().build();
        adr2 = new AdRequest.Builder().build();
        adr3 = new AdRequest.Builder().build();
        adView.loadAd(adr);
        adView1.loadAd(adr1);
        adView2.loadAd(adr2);
        adView3.loadAd(adr3);

        // Second batch covers views 4 to 7.
        adr4 = new AdRequest.Builder().build();
        adr5 = new AdRequest.Builder().build();
        adr6 = new AdRequest.Builder().build();
        adr7 = new AdRequest.Builder().build();
        adView4.loadAd(adr4);
        adView5.loadAd(adr5);
        adView6.loadAd(adr6);
        adView7.loadAd(adr7);

        // Third batch covers views 8 to 10.
        adr8 = new AdRequest.Builder().build();
        adr9 = new AdRequest.Builder().build();
        adr10 = new AdRequest.Builder().build();
        adView8.loadAd(adr8);
        adView9.loadAd(adr9);
        adView10.loadAd(adr10);

        // Listeners are registered after all the loadAd calls above. Only GONE is switched to
        // VISIBLE, so a view that is INVISIBLE stays INVISIBLE after its ad loads.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if(adView.getVisibility()== View.GONE)
                    adView.setVisibility(View.VISIBLE);
                // The tag and message are the same for all eleven views, so the log does not say
                // which slot loaded.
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
                Log.i("Ads", "onAdLoaded");
            }
        });

        // Same GONE-to-VISIBLE rule for view 4 onward; no failure callback is overridden, so a
        // slot whose load fails keeps its layout visibility.
        adView4.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if(adView4.getVisibility()== View.GONE)
                    adView4.setVisibility(View.VISIBLE);
                Log.i("Ads", "onAdLoaded");
            }
        });

        adView5.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if(adView5.getVisibility()== View.GONE)
                    adView5.setVisibility(View.VISIBLE);
                Log.i("Ads", "onAdLoaded");
            }
        });

        adView6.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if(adView6.getVisibility()== View.GONE)
                    adView6.setVisibility(View.VISIBLE);
                Log.i("Ads", "onAdLoaded");
            }
        });

        adView7.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if(adView7.getVisibility()== View.GONE)
                    adView7.setVisibility(View.VISIBLE);
                Log.i("Ads", "onAdLoaded");
            }
        });

        adView8.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if(adView8.getVisibility()== View.GONE)
                    adView8.setVisibility(View.VISIBLE);
                Log.i("Ads", "onAdLoaded");
            }
        });

        adView9.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if(adView9.getVisibility()== View.GONE)
                    adView9.setVisibility(View.VISIBLE);
                Log.i("Ads", "onAdLoaded");
            }
        });

        // Last of the eleven; adding a slot needs a field, a findViewById, a request, a loadAd and
        // a listener like this one.
        adView10.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if(adView10.getVisibility()== View.GONE)
                    adView10.setVisibility(View.VISIBLE);
                Log.i("Ads", "onAdLoaded");
            }
        });
    }
}
