/*
 * Screen that loads a banner, asks for a fixed set of permissions if any of them is missing, and
 * goes on to GenderActivity when the sure button is tapped. No permission result handler is
 * defined in this class, so the button works whatever the user answers.
 */
package com.pelnerex.bodyscanner;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdView;

public class SureActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_countine);
        findViewById(R.id.sure).setOnClickListener(this);
        AdView mAdView = findViewById(R.id.adView);
        BannerAdManager bannerAdManager = new BannerAdManager(this);
        bannerAdManager.loadBannerAd(mAdView);
        // Requested together under request code 1. hasPermissions gates the request so the dialog
        // is skipped when every permission is already granted.
        String[] PERMISSIONS = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET, Manifest.permission.SET_WALLPAPER,

        };
        if (!hasPermissions(SureActivity.this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
        }
    }

    /**
     * Returns false at the first permission that is not granted. It returns true below API 23
     * (Marshmallow), where permissions are not checked at runtime, and also when the context or
     * the array is null or the array is empty.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.sure:

                startActivity(new Intent(SureActivity.this, GenderActivity.class));
                // Finishing here means pressing back in GenderActivity skips this screen.
                finish();
                break;
        }
    }
}
