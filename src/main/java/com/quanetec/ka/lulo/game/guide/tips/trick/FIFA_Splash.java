/*
 * Splash screen that loads one native ad and one interstitial, then animates a progress bar until
 * it reads 100 and turns the Tap text into a start prompt. The postProgress runnable drives the
 * bar through the shared handler and counter i. Its first run comes after a 500 ms delay, and each
 * run after that re-posts itself. Tapping the text stops the loop, opens FIFA_Main and shows the
 * interstitial if it is loaded. Back stops the loop and finishes this activity together with the
 * ones below it in the task.
 */
package com.quanetec.ka.lulo.game.guide.tips.trick;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

public class FIFA_Splash extends AppCompatActivity {
    public static final String TAG = "Tatti";
    NativeExpressAdView adView;
    AdRequest adr;
    Handler handler;
    TextView Tap;
    InterstitialAd mInterstitialAd;
    RoundCornerProgressBar progress1;

    /**
     * Progress counter used only by postProgress. It starts at 0 as a field default and is never
     * reset, so the bar animates once per activity instance.
     */
    int i;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fifa_splash);

        adView = findViewById(R.id.adViewnative);

        adr = new AdRequest.Builder().build();
        adView.loadAd(adr);

        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                if (adView.getVisibility() == View.GONE)
                    adView.setVisibility(View.VISIBLE);
                Log.i("Ads", "onAdLoaded");
            }
        });

        // Must run before the Tap listener can fire, because that handler reads mInterstitialAd.
        InterstitialAdmob();
        handler = new Handler();
        Tap = findViewById(R.id.taptostart);

        progress1 = findViewById(R.id.progress_1);
        progress1.setVisibility(View.VISIBLE);
        // Only the first tick is delayed by 500 ms. Every later tick is posted with no delay.
        handler.postDelayed(postProgress, 500);

        Tap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing pending ticks stops the runnable from changing views after the user
                // moves on. A tap before the bar is full also skips the rest of the animation.
                handler.removeCallbacks(postProgress);
                startActivity(new Intent(FIFA_Splash.this, FIFA_Main.class));
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });

    }

    Runnable postProgress = new Runnable() {
        @Override
        public void run() {
            // Sets the old value and then increments it. The first run sets 0 and leaves i at 1,
            // and the run that sets 100 leaves i at 101, so the loop makes 101 ticks.
            progress1.setProgress(i++);
            Tap.setText("Loading...");
            // i is tested after the increment, so the text is black while the bar shows 0 to 39
            // and white from 40 onward.
            if (i <= 40) {
                Tap.setTextColor(Color.BLACK);
            } else {
                Tap.setTextColor(Color.WHITE);
            }
            // The loop ends only when the bar reads exactly 100. Until then the runnable posts
            // itself again and runs on the main thread's next message pass.
            if (progress1.getProgress() == 100) {
                Tap.setVisibility(View.VISIBLE);
                Tap.setBackgroundColor(Color.parseColor("#3762a0"));
                Tap.setText("Tap here to Start");
                Tap.setTextColor(Color.WHITE);
                handler.removeCallbacks(postProgress);
                return;
            }

            handler.post(postProgress);
        }
    };

    @Override
    public void onBackPressed() {
        // Stops the tick loop before finishAffinity closes the task's activities, so nothing
        // touches their views afterwards.
        handler.removeCallbacks(postProgress);
        finishAffinity();
    }

    /*  Show Interstitial Ad after every Click */
    public void InterstitialAdmob() {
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
     * Called once at setup and again after every close, so the single instance can show an ad
     * again.
     */
    protected void requestNewInterstitial() {
        AdRequest adrequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adrequest);
    }


}
