/*
 * Builds the exit screen: yes, no and privacy controls wired to listener objects that receive this
 * activity, a full-screen thank-you dialog with exit and feedback buttons, and two ad setups. A
 * first native ad is requested only when a network is active. A second ad loader is set up to
 * render into the thank-you dialog's container; each step catches RemoteException, logs it and
 * carries on, except a failure to build the loader, which ends onCreate before any load request.
 */
package com.daltavia.ringtonesfrommusic.musiccutter;

import android.app.Activity;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import c.b.b.a.a.s;
import c.b.b.a.a.x.b.l0;
import c.b.b.a.e.a.bo2;
import c.b.b.a.e.a.co2;
import c.b.b.a.e.a.dm2;
import c.b.b.a.e.a.hl2;
import c.b.b.a.e.a.ml2;
import c.b.b.a.e.a.o5;
import c.b.b.a.e.a.ok2;
import c.b.b.a.e.a.pl2;
import c.b.b.a.e.a.t2;
import c.b.b.a.e.a.vk2;
import c.b.b.a.e.a.za;
import app.ringtone.ui.widgets.ExitConfirmClickListener;
import app.ringtone.ui.widgets.PrivacyPolicyClickListener;
import app.ringtone.ui.widgets.ExitCancelClickListener;
import app.ringtone.ui.widgets.ExitNativeAdListener;
import app.ringtone.ui.widgets.ThankYouKeyListener;
import app.ringtone.ui.widgets.ExitDialogClickListener;
import app.ringtone.ui.widgets.SendFeedbackClickListener;
import app.ui.widgets.UnifiedAdRenderer;
import app.ui.widgets.ExitAdListener;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

public class RM_ExitActivity extends AppCompatActivity {
    /**
     * Reassigned in each onCreate, so it refers to the most recently created exit screen.
     */
    public static Activity currentActivity;
    public TextView no;
    public NativeAd nativeAd;
    public RelativeLayout nativeAd_layout;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout only_privacy;
    public LinearLayout shareThisapp;
    public Dialog thankYou;
    public TextView yes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        final Handler handler = new Handler();
        currentActivity = this;
        boolean connected = false;
        try {
            // With no active network getActiveNetworkInfo returns null; the resulting exception is
            // swallowed, connected stays false and the first ad is skipped.
            connected = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo().isConnectedOrConnecting();
        } catch (Exception e) {
        }
        if (connected) {
            // Assigned only on this path, so while offline nativeAd_layout stays null.
            this.nativeAd_layout = findViewById(R.id.ad_layout);
            this.nativeAd = new NativeAd(this, "YOUR_FACEBOOK_NATIVE_PLACEMENT_ID");
            this.nativeAd.loadAd(this.nativeAd.buildLoadAdConfig().withAdListener(new ExitNativeAdListener(this)).build());
        }
        this.no = findViewById(R.id.btnNo);
        this.yes = findViewById(R.id.btnYes);
        this.yes.setOnClickListener(new ExitConfirmClickListener(this));
        this.only_privacy = findViewById(R.id.txtPrivacyPolicy);
        this.only_privacy.setOnClickListener(new PrivacyPolicyClickListener(this));
        this.no.setOnClickListener(new ExitCancelClickListener(this));
        // Built here but not shown by onCreate; the translucent full-screen theme plus
        // MATCH_PARENT layout makes it cover the whole screen once shown.
        this.thankYou = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        this.thankYou.setContentView(R.layout.ad_dailog_thank_you);
        this.thankYou.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        this.thankYou.setOnKeyListener(new ThankYouKeyListener(this));
        LinearLayout adContainer = this.thankYou.findViewById(R.id.native_ad_container);
        TextView msg = this.thankYou.findViewById(R.id.exit_msg);
        TextView title = this.thankYou.findViewById(R.id.txt1);
        // The message is the app name from the string resource set between two heart characters.
        msg.setText("\u2665 For using " + getString(R.string.app_name) + " \u2665");
        this.thankYou.findViewById(R.id.exit_dialog).setOnClickListener(new ExitDialogClickListener(this));
        this.thankYou.findViewById(R.id.send_feedback).setOnClickListener(new SendFeedbackClickListener(this));
        // Build and load the native ad shown in the thank-you dialog
        c.b.b.a.a.d ad = null;
        l0.g(this, "context cannot be null");
        hl2 adClient = pl2.j.b;
        za adapterFactory = new za();
        if (adClient == null) {
            throw null;
        }
        // Every following call on this builder registers a listener or options, each guarded on
        // its own, before the loader is built from it.
        dm2 adLoaderBuilder = new ml2(adClient, this, "YOUR_ADMOB_NATIVE_AD_UNIT_ID", adapterFactory).b(this, false);
        try {
            // The renderer is given adContainer from the thank-you dialog, not a view of the
            // activity layout.
            adLoaderBuilder.g6(new o5(new UnifiedAdRenderer(this, adContainer)));
        } catch (RemoteException e2) {
            b.b.k.k.i.B3("Failed to add google native ad listener", e2);
        }
        s.a_2 optionsBuilder = new s.a_2();
        s options = new s(optionsBuilder, null);
        c.b.b.a.a.u.d.a_2 nativeOptionsBuilder = new c.b.b.a.a.u.d.a_2();
        nativeOptionsBuilder.e = options;
        try {
            adLoaderBuilder.a4(new t2(nativeOptionsBuilder.a()));
        } catch (RemoteException e3) {
            b.b.k.k.i.B3("Failed to specify native ad options", e3);
        }
        ExitAdListener exitAdListener = new ExitAdListener(this);
        try {
            adLoaderBuilder.N0(new ok2(exitAdListener));
        } catch (RemoteException e4) {
            b.b.k.k.i.B3("Failed to set AdListener.", e4);
        }
        // If building throws, there is no ad to load, and the screen goes on without it.
        try {
            ad = new c.b.b.a.a.d(this, adLoaderBuilder.X4());
        } catch (RemoteException e5) {
            b.b.k.k.i.x3("Failed to build AdLoader.", e5);
            // Every view and listener is already set up, so this early return drops only the ad
            // request; setup added below would also be skipped when building fails.
            return;
        }
        bo2 requestBuilder = new bo2();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        co2 request = new co2(requestBuilder);
        try {
            // A load failure is only logged; the screen and the dialog work without the ad.
            ad.b_4.s1(vk2.a(ad.a, request));
        } catch (RemoteException e6) {
            b.b.k.k.i.x3("Failed to load ad.", e6);
        }
    }
}
