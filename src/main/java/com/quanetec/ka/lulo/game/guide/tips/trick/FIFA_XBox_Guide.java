/*
 * Menu screen that loads a banner, keeps one interstitial cached and opens either the controls
 * screen or the celebration screen from two buttons. onCreate calls InterstitialAdmob before
 * wiring the buttons, so mInterstitialAd exists by the time either click handler dereferences it.
 * Each click launches its target activity and then shows the interstitial only if a load has
 * completed. The onAdClosed listener requests the next ad, so the cache refills after every show.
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

public class FIFA_XBox_Guide extends AppCompatActivity {

    Button Btn_XBox_Control, Btn_XBox_Celebration;
    private AdView mAdMobAdView;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fifa_xbox_guide);
        InterstitialAdmob();
        mAdMobAdView = findViewById(R.id.admob_adview);
        // Marks the emulator and one fixed device id as test devices. The interstitial requests
        // below carry no such marks.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("TEST_DEVICE_ID")
                .build();
        mAdMobAdView.loadAd(adRequest);
        // An EXIT extra of true finishes this screen straight after the banner request is sent.
        // The rest of onCreate still runs, wiring both buttons.
        if (getIntent().getBooleanExtra("EXIT", false)) {
            finish();
        }
        Btn_XBox_Control = findViewById(R.id.btn_xbox_control);
        Btn_XBox_Control.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(FIFA_XBox_Guide.this, FIFA_X_Box_Controls_Guide.class);
                FIFA_XBox_Guide.this.startActivity(myIntent);
                // Without a completed load this is skipped, and the user simply lands on the new
                // screen.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });
        Btn_XBox_Celebration = findViewById(R.id.btn_xbox_celebration);
        Btn_XBox_Celebration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(FIFA_XBox_Guide.this, FIFA_X_Box_Celebra_Guide.class);
                FIFA_XBox_Guide.this.startActivity(myIntent);
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });
    }

    /*  Show Interstitial Ad after every Click */
    public void InterstitialAdmob() {
        // One instance is created per activity under the Ads_id.ADMOBINIT unit id and reused for
        // every click.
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
     * A shown interstitial cannot be shown again, so this builds a plain request and reloads the
     * same instance.
     */
    protected void requestNewInterstitial() {
        AdRequest adrequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adrequest);
    }
}
