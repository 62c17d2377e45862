/*
 * Shows the PC submenu with a banner and two buttons that open the controls guide and the
 * celebration guide. Both buttons share one interstitial. It is shown after the target activity
 * starts, only if it has loaded, and it is reloaded when closed.
 */
package com.quanetec.ka.lulo.game.guide.tips.trick;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class FIFA_PC_Guide extends AppCompatActivity {

    private AdView mAdMobAdView;
    Button Btn_PC_Control, Btn_PC_Celebration;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fifa_pc_guide);

        // Runs before the buttons are bound, because their listeners call
        // mInterstitialAd.isLoaded().
        InterstitialAdmob();

        mAdMobAdView = findViewById(R.id.admob_adview);
        // The emulator and the listed device ID receive test ads; other devices get live ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("0000000000000000")
                .build();
        mAdMobAdView.loadAd(adRequest);

        // finish() does not end onCreate, so the buttons below are still set up when EXIT is true.
        if (getIntent().getBooleanExtra("EXIT", false)) {
            finish();
        }
        Btn_PC_Control = findViewById(R.id.btn_pc_control);
        Btn_PC_Celebration = findViewById(R.id.btn_pc_celebration);


        Btn_PC_Control.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(FIFA_PC_Guide.this, FIFA_PC_Controls_Guide.class);
                startActivity(i);
                // The target activity is already started; if no ad is ready, the click only
                // navigates.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });
        Btn_PC_Celebration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(FIFA_PC_Guide.this, FIFA_PC_Guide_Celebration.class);
                startActivity(i);
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });

    }

    public void InterstitialAdmob() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(Ads_id.ADMOBINIT);

        // Reloading after close lets a later button press show an ad again.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();
    }

    protected void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }
}
