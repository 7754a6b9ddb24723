package app.ui.widgets;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.daltavia.ringtonesfrommusic.musiccutter.RM_HomeActivity;
import com.daltavia.ringtonesfrommusic.musiccutter.RM_StartActivity;

/**
 * The start button's interstitial. The loading dialog closes on every outcome; once the ad is
 * closed, or fails to load, the home screen opens.
 */
public class InterstitialAdLoadListener implements InterstitialAdListener {
    public final RM_StartActivity activity;

    public InterstitialAdLoadListener(RM_StartActivity activity){
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        RM_StartActivity.adDialog.dismiss();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        RM_StartActivity.adDialog.dismiss();
        openHome();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        RM_StartActivity.adDialog.dismiss();
        // A failed load still opens the home screen, so the click is never lost.
        openHome();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        RM_StartActivity.adDialog.dismiss();
        if (activity.interstitialAd.isAdLoaded()) {
            activity.interstitialAd.show();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    public void openHome() {
        activity.startActivity(new Intent(activity, RM_HomeActivity.class));
    }
}
