/*
 * Result screen that loads a banner and shows one of five drawables, picked at random and looked
 * up by name at runtime through getResourceID.
 */
package com.pelnerex.bodyscanner;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import java.util.Random;

public class ResultActivity extends AppCompatActivity {

    final Random random = new Random();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        AdView mAdView =findViewById(R.id.adView);
        BannerAdManager bannerAdManager=new BannerAdManager(this);
        bannerAdManager.loadBannerAd(mAdView);
        ImageView result=findViewById(R.id.image_result);
        // nextInt(5) returns 0 to 4, so the name runs from "img_0" to "img_4". For example, 3
        // gives "img_3".
        String imageName = "img_" + random.nextInt(5);
        result.setImageDrawable(getResources().getDrawable(getResourceID(imageName,"drawable",getApplicationContext())));
    }



    /**
     * Resolves a resource name and type, such as "img_3" and "drawable", to its id within the
     * app's own package. getIdentifier returns 0 when nothing matches, and that case is turned
     * into an IllegalArgumentException, so a missing drawable fails here inside onCreate instead
     * of passing 0 on to getDrawable.
     */
    protected static final int getResourceID
            (final String resName,final String resType,final Context ctx)
    {
        final int ResourceID =
                ctx.getResources().getIdentifier(resName, resType,
                        ctx.getApplicationInfo().packageName);
        if (ResourceID == 0)
        {
            throw new IllegalArgumentException
                    (
                            "No resource string found with name " + resName
                    );
        }
        else
        {
            return ResourceID;
        }
    }
}
