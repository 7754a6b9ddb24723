package com.daltavia.ringtonesfrommusic.musiccutter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.facebook.ads.AdSettings;

public class RM_SplashActivity extends Activity {
    public Handler handler;

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.rm_splash_ringtone_maker);

        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");


        // The splash stays up for 3000 ms. It then calls finish() so that pressing Back does not
        // return to it. Leaving the splash before then cancels the start screen.
        final int splashMillis = 3000;
        handler = new Handler();
        handler.postDelayed(new Runnable(){
            @Override
            public void run() {
                Intent i = new Intent(RM_SplashActivity.this, RM_StartActivity.class);
                startActivity(i);
                finish();
            }
        }, splashMillis);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
