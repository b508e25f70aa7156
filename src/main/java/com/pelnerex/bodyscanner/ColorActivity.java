/*
 * Lets the user pick one of two options, either of which leads to UpperLowerActivity; the choice
 * itself is not stored. onCreate wires both buttons to next(), starts loading an interstitial
 * through intiate() and loads a banner. next() either shows the loaded interstitial, deferring
 * navigation to its close callback, or opens the next screen and finishes at once.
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

public class ColorActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Created and first loaded in intiate() from onCreate, so next() relies on onCreate having
     * run.
     */
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_color);
        findViewById(R.id.black_white).setOnClickListener(this);
        findViewById(R.id.colour).setOnClickListener(this);
        intiate();
        AdView mAdView = findViewById(R.id.adView);
        BannerAdManager bannerAdManager = new BannerAdManager(this);
        bannerAdManager.loadBannerAd(mAdView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.black_white:
                next();
                break;
            case R.id.colour:
                next();
                break;
        }

    }

    public void next() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            startActivity(new Intent(ColorActivity.this, UpperLowerActivity.class));
            finish();
        }
        // The listener is attached after show() is called, but it still sees the close because
        // onAdClosed arrives later; it requests a fresh ad before leaving.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                loadad();

                startActivity(new Intent(ColorActivity.this, UpperLowerActivity.class));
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
