/*
 * Holds this screen for tim milliseconds, 5000, then opens ResultActivity and finishes; the
 * delayed ResultRunnable is posted on a Handler in onCreate.
 */
package com.pelnerex.bodyscanner;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

public class MainActivity extends AppCompatActivity {
    /**
     * Tests read this to advance the clock by exactly this delay.
     */
    int tim = 5000;
    Handler mHandler;
    Runnable mRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AdView mAdView = findViewById(R.id.adView);
        BannerAdManager bannerAdManager = new BannerAdManager(this);
        bannerAdManager.loadBannerAd(mAdView);
        mHandler = new Handler();
        mRunnable = new ResultRunnable();
        mHandler.postDelayed(mRunnable, tim);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Removing the pending runnable stops it from opening ResultActivity after the user has
        // already backed out.
        mHandler.removeCallbacks(mRunnable);
    }

    class ResultRunnable implements Runnable {

        @Override
        public void run() {
            startActivity(new Intent(getBaseContext(), ResultActivity.class));
            finish();
        }

    }

}
