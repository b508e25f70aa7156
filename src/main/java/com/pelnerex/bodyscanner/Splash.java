/*
 * Splash screen that posts a delayed task which, after 4000 ms, opens StartActivity and finishes
 * the splash. Pressing back removes the pending task.
 */
package com.pelnerex.bodyscanner;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

public class Splash extends AppCompatActivity {
    /**
     * Delay in milliseconds. onCreate sets it to 4000 again before posting.
     */
    int tim = 4000;
    Handler mHandler;
    Runnable mRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash1);
        tim = 4000;
        Log.i("iamin", "else time  = " + tim);
        mHandler = new Handler();
        mRunnable = new StartRunnable();
        mHandler.postDelayed(mRunnable, tim);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Without removing the callback, the runnable would still fire after the splash was left
        // and would open StartActivity anyway.
        mHandler.removeCallbacks(mRunnable);
    }

    class StartRunnable implements Runnable {

        @Override
        public void run() {
            startActivity(new Intent(getBaseContext(), StartActivity.class));
            finish();
        }

    }

}
