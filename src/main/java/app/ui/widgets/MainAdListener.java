/*
 * Ad callback for RM_MainActivity; every override is empty except q, which reloads the static
 * RM_MainActivity.interstitialAd with a newly built request and then opens RM_SavedListActivity.
 */
package app.ui.widgets;

import android.content.Intent;

import com.daltavia.ringtonesfrommusic.musiccutter.RM_MainActivity;
import com.daltavia.ringtonesfrommusic.musiccutter.RM_SavedListActivity;

public class MainAdListener extends c.b.b.a.a.c_2 {
    public final RM_MainActivity activity;

    public MainAdListener(RM_MainActivity activity){
        super();
        this.activity = activity;
    }
    @Override
    public void z() {

    }

    @Override
    public void C() {

    }

    @Override
    public void x() {

    }

    @Override
    public void t(int errorCode) {

    }

    @Override
    public void m() {

    }

    @Override
    public void F() {

    }

    @Override
    public void v(c.b.b.a.a.m ad) {

    }

    // Loads the next interstitial, then opens the saved list
    @Override
    public void q() {
        c.b.b.a.a.l ad = RM_MainActivity.interstitialAd;
        // If the static field is null, the reload is skipped but the saved list still opens.
        if (ad != null) {
            c.b.b.a.a.e.a_2 builder = new c.b.b.a.a.e.a_2();
            // A new builder and request object are created on every call.
            ad.a(new c.b.b.a.a.e(builder));
        }
        activity.startActivity(new Intent(activity, RM_SavedListActivity.class));
    }
}
