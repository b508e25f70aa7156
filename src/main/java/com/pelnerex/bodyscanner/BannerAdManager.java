package com.pelnerex.bodyscanner;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Loads a banner into a given view and shows it once an ad arrives.
 */
public class BannerAdManager {
    Context mContext;
    private AdView mAdView;

    public BannerAdManager(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The view is stored before loading starts, so onAdLoaded can reach it.
     */
    public void loadBannerAd(AdView mAdView) {
        this.mAdView = mAdView;
        this.mAdView.setAdListener(bannerAddListener);
        this.mAdView.loadAd(new AdRequest.Builder().build());
    }

    AdListener bannerAddListener = new AdListener() {
        @Override
        public void onAdClosed() {
            // Code to be executed when the ad is closed.

        }

        @Override
        public void onAdFailedToLoad(int i) {
            // Code to be executed when an ad request fails.

        }

        @Override
        public void onAdOpened() {
            // Code to be executed when the ad is displayed.
        }

        // Only a successful load makes the banner visible; a failure keeps the visibility the
        // layout set.
        @Override
        public void onAdLoaded() {
            // Code to be executed when an ad finishes loading.
            mAdView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAdLeftApplication() {
            // Code to be executed when the user has left the app.
        }
    };
}
