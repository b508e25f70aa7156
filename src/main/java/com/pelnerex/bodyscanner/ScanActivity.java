/*
 * Screen whose single scan button leads on to MainActivity, with an interstitial ad shown first if
 * one has finished loading. onCreate starts loading the interstitial and a banner. next() either
 * shows the ad and lets its close callback do the navigation, or opens MainActivity at once;
 * either way this screen finishes.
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

public class ScanActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set up in intiate() during onCreate. next() depends on it being non-null.
     */
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_scan);
        findViewById(R.id.scan).setOnClickListener(this);
        intiate();
        AdView mAdView = findViewById(R.id.adView);
        BannerAdManager bannerAdManager = new BannerAdManager(this);
        bannerAdManager.loadBannerAd(mAdView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.scan:
                next();
                break;
        }

    }

    public void next() {
        // A loaded ad defers navigation to onAdClosed below. Without one, MainActivity opens
        // immediately.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            startActivity(new Intent(ScanActivity.this, MainActivity.class));
            finish();
        }
        // Re-attached on every call. On close it requests the next ad, then opens MainActivity and
        // finishes this screen.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                loadad();

                startActivity(new Intent(ScanActivity.this, MainActivity.class));
                finish();
            }
        });
    }

    /**
     * Builds the interstitial with the unit id from the interstital string resource and starts the
     * first load.
     */
    public void intiate() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstital));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void loadad() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

}
