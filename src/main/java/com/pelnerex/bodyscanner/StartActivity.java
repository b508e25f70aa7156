/*
 * Start screen that initializes the MobileAds SDK with the app id, loads a banner, and opens
 * SureActivity when the start button is tapped.
 */
package com.pelnerex.bodyscanner;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class StartActivity extends AppCompatActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        findViewById(R.id.start).setOnClickListener(this);
        // Initialized here, before the banner on this screen is loaded, using the app_id string
        // resource.
        MobileAds.initialize(this, getString(R.string.app_id));
        AdView mAdView = findViewById(R.id.adView);
        BannerAdManager bannerAdManager = new BannerAdManager(this);
        bannerAdManager.loadBannerAd(mAdView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start:
                // This screen is not finished, so pressing back from SureActivity returns here.
                startActivity(new Intent(StartActivity.this, SureActivity.class));
                break;
        }
    }
}
