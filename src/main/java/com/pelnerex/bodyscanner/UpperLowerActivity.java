/*
 * Screen where either of two buttons (upper or lower) leads on to ResolutionActivity, with an
 * interstitial ad shown first if one is ready. onCreate starts loading the interstitial and a
 * banner. next() shows the ad and defers navigation to its close callback, or navigates at once.
 */
package com.pelnerex.bodyscanner;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class UpperLowerActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Assigned in intiate(), called from onCreate. next() calls isLoaded() on it, so it must exist
     * before any click.
     */
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_upper_lower);
        findViewById(R.id.upper).setOnClickListener(this);
        findViewById(R.id.lower).setOnClickListener(this);
        intiate();
        AdView mAdView = findViewById(R.id.adView);
        BannerAdManager bannerAdManager = new BannerAdManager(this);
        bannerAdManager.loadBannerAd(mAdView);
    }

    @Override
    public void onClick(View v) {
        // Upper and lower both call next(), so the choice does not affect the destination.
        switch (v.getId()) {
            case R.id.upper:
                next();
                break;
            case R.id.lower:
                next();
                break;
        }

    }

    public void next() {
        // If the ad is ready it is shown, and ResolutionActivity opens only when the ad closes.
        // Otherwise ResolutionActivity opens now and this screen finishes.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            startActivity(new Intent(UpperLowerActivity.this, ResolutionActivity.class));
            finish();
        }
        // Set again on each next() call. On close it loads a fresh ad, opens ResolutionActivity
        // and finishes this screen.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                loadad();

                startActivity(new Intent(UpperLowerActivity.this, ResolutionActivity.class));
                finish();
            }
        });
    }

    public void intiate() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstital));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void loadad() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

}
