/*
 * Menu screen that loads a banner ad, keeps one interstitial ready and sends two buttons to the
 * controls and celebration screens. InterstitialAdmob has to run before the buttons are wired,
 * because both click handlers read mInterstitialAd. Each click starts the target activity first
 * and then shows the interstitial only if it has finished loading. Closing the interstitial starts
 * a fresh load, so a later click can show another one.
 */
package com.quanetec.ka.lulo.game.guide.tips.trick;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class FIFA_PS_Guide extends AppCompatActivity {

    Button Btn_PS_Control, Btn_PS_Celebration;
    private AdView mAdMobAdView;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fifa_ps_guide);
        InterstitialAdmob();
        mAdMobAdView = findViewById(R.id.admob_adview);
        // This banner request, unlike the interstitial one, registers the emulator and one fixed
        // device id as test devices.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("TEST_DEVICE_ID")
                .build();
        mAdMobAdView.loadAd(adRequest);
        // When the EXIT extra is true, the activity finishes right after setup. By then the banner
        // request has already been sent, and onCreate still wires both buttons before it returns.
        if (getIntent().getBooleanExtra("EXIT", false)) {
            finish();
        }
        Btn_PS_Control = findViewById(R.id.btn_ps_control);
        Btn_PS_Control.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(FIFA_PS_Guide.this, FIFA_PS_Controls_Guide.class);
                FIFA_PS_Guide.this.startActivity(myIntent);
                // isLoaded guards show(). If no ad is ready, the click only navigates.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });
        Btn_PS_Celebration = findViewById(R.id.btn_ps_celebration);
        Btn_PS_Celebration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(FIFA_PS_Guide.this, FIFA_PS_Celebra_Guide.class);
                FIFA_PS_Guide.this.startActivity(myIntent);
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });
    }

    /*  Show Interstitial Ad after every Click */
    public void InterstitialAdmob() {
        // Uses the unit id from Ads_id.ADMOBINIT. A single instance serves every click, because
        // onAdClosed refills it.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(Ads_id.ADMOBINIT);
        mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();
    }

    /**
     * Builds a fresh default request on each call. An interstitial ad can be shown only once, so a
     * new load is needed after every close.
     */
    protected void requestNewInterstitial() {
        AdRequest adrequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adrequest);
    }
}
