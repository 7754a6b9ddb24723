/*
 * Start screen that checks for an active network, requests a native ad only when a network is
 * connected or connecting, and wires the start, rate, more and privacy buttons. The start button
 * opens a loading dialog that cannot be cancelled and begins loading an interstitial ad, and
 * InterstitialAdLoadListener receives the activity for whatever follows the load. The dialog and
 * this activity are kept in static fields, so code outside this class can reach them. Back leaves
 * for the exit screen.
 */
package com.daltavia.ringtonesfrommusic.musiccutter;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.widgets.InterstitialAdLoadListener;
import app.ui.widgets.NativeAdLoadListener;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;

public class RM_StartActivity extends AppCompatActivity {

    public LinearLayout startButton;
    public LinearLayout rateButton;
    public LinearLayout moreButton;
    public LinearLayout privacyButton;
    public RelativeLayout nativeAdContainer;

    // Facebook Native Ad
    public NativeAdLayout nativeAdLayout;
    public LinearLayout extraLayout;
    public NativeAd nativeAd;
    // Facebook
    public InterstitialAd interstitialAd;

    /**
     * Replaced on every start tap. Back and outside touches cannot close it, and nothing in this
     * class dismisses it.
     */
    public static Dialog adDialog;

    /**
     * Set in onCreate and kept in a static field, so it holds a reference to the latest instance.
     */
    public static Activity currentActivity;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        currentActivity = RM_StartActivity.this;
        boolean connectedOrConnecting=false;
        // Any exception during the connectivity check leaves the flag false, so no native ad is
        // requested.
        try {
            ConnectivityManager cm =
                    (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            connectedOrConnecting = activeNetwork != null &&
                    activeNetwork.isConnectedOrConnecting();

        }catch (Exception e){
        }

        // A network that is still connecting also counts, unlike the CONNECTED-only scan on the
        // ringtone list screen.
        if (connectedOrConnecting) {
            // The container is looked up only when online, so it stays null otherwise.
            nativeAdContainer = findViewById(R.id.ad_layout_start);

            // Facebook Native Ad
            nativeAd = new NativeAd(this, "YOUR_NATIVE_PLACEMENT_ID");
            NativeAdBase.NativeLoadAdConfig nativeLoadAdConfig = nativeAd.buildLoadAdConfig()
                    .withAdListener(new NativeAdLoadListener(RM_StartActivity.this))
                    .build();
            nativeAd.loadAd(nativeLoadAdConfig);
        }

            // The buttons are wired whether or not a network was found.
            startButton = findViewById(R.id.start_btn);
            rateButton = findViewById(R.id.rate_btn);
            moreButton = findViewById(R.id.more_btn);
            privacyButton = findViewById(R.id.pp);


            startButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        // Facebook
                        // Show Dialog
                        showInterstitialAd(RM_StartActivity.this);
                }
            });

            rateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the market scheme with this app's own package name. If no installed app
                    // handles the scheme, ActivityNotFoundException leads to the toast.
                    Uri uri = Uri.parse("market://details?id=" + RM_StartActivity.this.getPackageName());
                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(myAppLinkToMarket);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(RM_StartActivity.this, " unable to find market app", Toast.LENGTH_LONG).show();
                    }
                }
            });

            moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // ActivityNotFoundException here means that no installed app can handle
                        // the view intent.
                        Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
                        startActivity(in);
                    } catch (ActivityNotFoundException p) {
                        Toast.makeText(RM_StartActivity.this, "Please check your internet connection", Toast.LENGTH_LONG).show();
                    }
                }
            });

            privacyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/policy.html"));
                        startActivity(in);
                    } catch (ActivityNotFoundException p) {
                        Toast.makeText(RM_StartActivity.this, "Please check your internet connection", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }



    // Show loading dialog and load Facebook Interstitial
    public static void showInterstitialAd(final RM_StartActivity activity) {

        // Show Dialog
        RM_StartActivity.adDialog = new Dialog(activity);
        // requestWindowFeature must run before setContentView, or the platform throws.
        RM_StartActivity.adDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        RM_StartActivity.adDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RM_StartActivity.adDialog.setContentView(R.layout.ads_dialog_layout);
        // Together with the next line, this makes the dialog ignore Back and outside touches.
        RM_StartActivity.adDialog.setCancelable(false);
        RM_StartActivity.adDialog.setCanceledOnTouchOutside(false);

        // Size the dialog to its content
        RM_StartActivity.adDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        // The dialog is already on screen before the ad load starts.
        RM_StartActivity.adDialog.show();

        // Facebook
        // Load Interstitial Ad
        activity.interstitialAd = new InterstitialAd(
                activity,
                "YOUR_INTERSTITIAL_PLACEMENT_ID");


        // The listener is given the activity, which also holds the ad being loaded.
        InterstitialAd.InterstitialLoadAdConfig interstitialAdConfig = activity.interstitialAd
                .buildLoadAdConfig()
                .withAdListener(new InterstitialAdLoadListener( activity ))
                .build();

        // Loading runs asynchronously, and its outcome reaches the listener built above.
        activity.interstitialAd.loadAd(interstitialAdConfig);

    }

    @Override
    public void onBackPressed() {
        // The default back handling already finishes this activity. The exit screen is started
        // after that call.
        super.onBackPressed();
        startActivity(new Intent(RM_StartActivity.this, RM_ExitActivity.class));
        finish();
    }
}
