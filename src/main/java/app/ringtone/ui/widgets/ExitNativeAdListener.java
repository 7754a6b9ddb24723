package app.ringtone.ui.widgets;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.daltavia.ringtonesfrommusic.musiccutter.R;
import com.daltavia.ringtonesfrommusic.musiccutter.RM_ExitActivity;

import app.ui.widgets.NativeAdLoadListener;

/**
 * Shows the exit screen's native ad once it loads. Every other callback is a no-op.
 */
public class ExitNativeAdListener implements NativeAdListener {
    public final RM_ExitActivity activity;

    public ExitNativeAdListener(RM_ExitActivity activity){
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

        // A callback for an ad the activity does not currently hold, or arriving when none is
        // held, hides nativeAd_layout and stops.
        if (activity.nativeAd == null || activity.nativeAd != ad) {
            activity.nativeAd_layout.setVisibility(View.GONE);
            return;
        }

        activity.nativeAd_layout.setVisibility(View.VISIBLE);

        // Unregister last ad
        activity.nativeAd.unregisterView();

        activity.nativeAdLayout = activity.findViewById(R.id.native_ad_exit);

        NativeAdLoadListener.showAdUnit(activity, RM_ExitActivity.currentActivity, activity.nativeAd, activity.nativeAdLayout);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
