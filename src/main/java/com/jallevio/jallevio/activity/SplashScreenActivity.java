/*
 * Shows the splash layout, requests an interstitial ad on the first resume, and moves on to
 * MainActivity after the ad is closed, or two seconds after the ad fails to load. The ad listener
 * shows the ad as soon as it loads, so the path is load, show, close, then startActivity(). On
 * failure, a Timer thread waits and then posts startActivity() back to the UI thread; onDestroy
 * cancels that timer. A second ad field has its own setup, load and show helpers, which reload
 * after each close and show an ad only once it has loaded.
 */
package com.jallevio.jallevio.activity;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.jallevio.jallevio.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;
import java.util.TimerTask;

public class SplashScreenActivity extends AppCompatActivity {
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private InterstitialAd interstitial;
    Timer waitTimer;
    /**
     * Delay in seconds before leaving after a failed load; it is multiplied by 1000 because
     * Timer.schedule takes milliseconds, so 2 becomes 2000 ms.
     */
    private int secondsDelayed = 2;
    private InterstitialAd mInterstitialAd;
    private int mInterstitialCounter = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The interstitial is built and loaded on the first resume only.
        if (interstitial != null) {
            return;
        }
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(AD_UNIT_ID);
        interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {
                Log.d("AD SHOWED", "Ad successfully loaded");
                // The ad is shown straight from onAdLoaded, and navigation waits for onAdClosed.
                interstitial.show();
            }
            public void onAdFailedToLoad(int errorCode) {
                Log.d("AD ERROR", "Ad error to load");
                // The TimerTask runs on the Timer's own thread, so the activity switch is posted
                // back through runOnUiThread; the timer is kept in a field so onDestroy can cancel
                // it.
                waitTimer = new Timer();
                waitTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                startActivity();
                            }
                        });
                    }
                }, secondsDelayed * 1000);
            }
            public void onAdClosed() {
                Log.d("AD Closed", "Ad closed");
                startActivity();
            }
        });
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("MyDeviceID")
                .build();
        interstitial.loadAd(adRequest);
    }

    /**
     * Launches MainActivity, then calls finish() so the splash is removed from the back stack.
     */
    public void startActivity(){
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // waitTimer stays null unless a load failed; cancelling stops a pending task from starting
        // MainActivity after this activity is destroyed.
        if (waitTimer != null) {
            waitTimer.cancel();
        }
    }
    @Override
    public void onAttachedToWindow(){
        super.onAttachedToWindow();
        getWindow().setFormat(PixelFormat.RGBA_8888);
    }

    private void setupInterstitialAd() {
        // With an empty unit id, no ad object is created, so loadInterstitialAd and
        // showInterstitialAd do nothing.
        if (AD_UNIT_ID != null && !AD_UNIT_ID.equals("")) {
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(AD_UNIT_ID);
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Reloading after each close keeps another ad loading for the next show call.
                    loadInterstitialAd();
                }
            });
            loadInterstitialAd();
        }
    }
    private void loadInterstitialAd() {
        if (mInterstitialAd != null) {
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                    .addTestDevice("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX")
                    .build();

            mInterstitialAd.loadAd(adRequest);
        }
    }

    private void showInterstitialAd() {
        if (AD_UNIT_ID != null && !AD_UNIT_ID.equals("")) {
            // The isLoaded() check means a call made before loading finishes shows nothing; it
            // does not wait for the ad.
            if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }
    }
}
