/*
 * Shows the top menu with three platform buttons, a banner and one interstitial that all three
 * buttons share. Each button starts its platform guide, then shows the interstitial if one has
 * finished loading. Closing the interstitial starts a new load, so the next click can use it. The
 * back key shows a full-screen exit dialog instead of leaving. That dialog is built once in
 * onCreate, with its native ad loaded in advance, and dialogback binds its quit, rate and cancel
 * actions when it is shown.
 */
package com.quanetec.ka.lulo.game.guide.tips.trick;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

public class FIFA_Main extends AppCompatActivity {

    private AdView mAdMobAdView;
    Button Btn_PC,Btn_PS,Btn_XBox;
    /**
     * Built once in onCreate and reused by every dialogback call, so its native ad loads only once
     * for each activity instance.
     */
    Dialog dialog;
    /**
     * Shared by the three buttons; InterstitialAdmob creates it before any button listener exists.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fifa_main);
        mAdMobAdView = findViewById(R.id.admob_adview);
        // Requests from the emulator and from the listed device ID are served as test ads; other
        // devices get live ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("0000000000000000")
                .build();
        mAdMobAdView.loadAd(adRequest);

        // When the activity is started with EXIT set to true it is asked to finish, but finish()
        // does not return from onCreate, so all the setup below still runs.
        if (getIntent().getBooleanExtra("EXIT", false)) {
            finish();
        }
        // Must run before the buttons are bound, because their listeners call
        // mInterstitialAd.isLoaded().
        InterstitialAdmob();

        dialog=new Dialog(FIFA_Main.this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fifa_exit_dialog_mgan);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);

        // Looked up in the dialog's layout, not the activity's, because the native ad lives inside
        // the exit dialog.
        NativeExpressAdView adView = dialog.findViewById(
                R.id.adViewnativeexit);
        AdRequest adr = new AdRequest.Builder().build();
        adView.loadAd(adr);

        Btn_PS=findViewById(R.id.btn_ps);
        Btn_XBox=findViewById(R.id.btn_xbox);
        Btn_PC=findViewById(R.id.btn_pc);

        Btn_PS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(FIFA_Main.this,FIFA_PS_Guide.class);
                startActivity(i);
                // The guide is started first and the ad is shown over it; if no ad has loaded yet,
                // the click only navigates.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });
        Btn_XBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(FIFA_Main.this,FIFA_XBox_Guide.class);
                startActivity(i);
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });
        Btn_PC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(FIFA_Main.this,FIFA_PC_Guide.class);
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

        // Reloading on close keeps an ad ready for the next button click; without it, isLoaded
        // would stay false after the first show.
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
    @Override
    public void onBackPressed() {
        dialogback(FIFA_Main.this);
    }
    /**
     * context only supplies the package name. The button listeners are reattached on each call,
     * replacing the earlier ones.
     */
    public void dialogback(Context context) {
        final String packageName = context.getPackageName();
        dialog.show();
        LinearLayout btnok=dialog.findViewById(R.id.layout_yes);
        LinearLayout btnrate=dialog.findViewById(R.id.layoutrateus);
        LinearLayout btnNo=dialog.findViewById(R.id.layout_no);

        btnok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // finishAffinity closes this activity and the activities below it in the task that
                // share its affinity.
                FIFA_Main.this.finishAffinity();
            }
        });
        btnrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The market scheme opens the Play Store app; if no app handles it,
                    // ActivityNotFoundException falls through to the web listing for the same
                    // package.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+packageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
