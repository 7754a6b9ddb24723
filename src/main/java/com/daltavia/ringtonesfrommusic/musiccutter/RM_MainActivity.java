/*
 * Main menu with two buttons in a custom font: create opens RM_SelectRingtone, and saved tones
 * opens RM_SavedListActivity unless a check on interstitialAd's delegate sets loaded, in which
 * case interstitialAd.e() is called instead. onCreate requests a native ad only when a network is
 * active, and always creates interstitialAd with a MainAdListener and a first request. Back
 * returns to RM_HomeActivity.
 */
package com.daltavia.ringtonesfrommusic.musiccutter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import b.b.k.k;

import c.b.b.a.a.e;
import c.b.b.a.a.l;
import c.b.b.a.e.a.go2;
import app.ui.widgets.MainNativeAdListener;
import app.ui.widgets.MainAdListener;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

public class RM_MainActivity extends Activity implements View.OnClickListener {
    /**
     * Static and replaced by each onCreate; onClick reads it to choose between the ad call and
     * opening the saved list.
     */
    public static l interstitialAd;
    public static Activity mainActivity;
    public Button Create;
    public NativeAd nativeAd;
    public RelativeLayout nativeAd_layout;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout layout;
    public LinearLayout shareThisapp;
    public Button showSavedList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature and the full-screen flag are both set before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main_constraint);
        mainActivity = this;
        boolean connected = false;
        try {
            // A null network info throws inside the try, leaving connected false and skipping the
            // native ad.
            connected = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo().isConnectedOrConnecting();
        } catch (Exception e) {
        }
        if (connected) {
            this.nativeAd_layout = findViewById(R.id.ad_layout_start);
            this.nativeAd = new NativeAd(this, "YOUR_FACEBOOK_NATIVE_PLACEMENT_ID");
            this.nativeAd.loadAd(this.nativeAd.buildLoadAdConfig().withAdListener(new MainNativeAdListener(this)).build());
        }
        interstitialAd = new l(this);
        interstitialAd.c("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
        // The listener is attached before the first request is made below.
        interstitialAd.b(new MainAdListener(this));
        if (interstitialAd != null) {
            e.a_2 requestBuilder = new e.a_2();
            interstitialAd.a(new e(requestBuilder));
        }
        // The same asset font, read from the app's assets folder, is applied to both buttons.
        Typeface fonts = Typeface.createFromAsset(getAssets(), "fonts/mont.otf");
        this.Create = findViewById(R.id.create);
        this.showSavedList = findViewById(R.id.saved_tones);
        this.Create.setTypeface(fonts);
        this.showSavedList.setTypeface(fonts);
        this.Create.setOnClickListener(this);
        this.showSavedList.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.create:
                startActivity(new Intent(this, RM_SelectRingtone.class));
                return;
            case R.id.saved_tones:
                if (interstitialAd != null) {
                    // Show the interstitial first if it has finished loading
                    go2 adDelegate = interstitialAd.a;
                    if (adDelegate == null) {
                        throw null;
                    }
                    boolean loaded = false;
                    try {
                        if (adDelegate.e != null) {
                            // If the delegate or its e field is null, or the call throws
                            // RemoteException, loaded stays false and the saved list opens
                            // directly.
                            loaded = adDelegate.e.t0();
                        }
                    } catch (RemoteException e1) {
                        k.i.H3("#007 Could not call remote method.", e1);
                    }
                    if (loaded) {
                        // This path returns without starting RM_SavedListActivity.
                        interstitialAd.e();
                        return;
                    }
                }
                startActivity(new Intent(this, RM_SavedListActivity.class));
                return;
            default:
                return;
        }
    }

    @Override
    public void onBackPressed() {
        // Back returns to RM_HomeActivity and finishes this screen.
        startActivity(new Intent(getApplicationContext(), RM_HomeActivity.class));
        finish();
    }
}
