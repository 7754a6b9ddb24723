package app.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.daltavia.ringtonesfrommusic.musiccutter.R;
import com.daltavia.ringtonesfrommusic.musiccutter.RM_StartActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the start screen's native ad once it loads. Every other callback is a no-op.
 */
public class NativeAdLoadListener implements NativeAdListener {
    public final RM_StartActivity activity;

    public NativeAdLoadListener(RM_StartActivity activity){
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

        // A callback for an ad the activity does not currently hold, or arriving when none is
        // held, hides nativeAdContainer and stops.
        if (activity.nativeAd == null || activity.nativeAd != ad) {
            activity.nativeAdContainer.setVisibility(View.GONE);
            return;
        }

        activity.nativeAdContainer.setVisibility(View.VISIBLE);

        // Unregister last ad
        activity.nativeAd.unregisterView();

        activity.nativeAdLayout = activity.findViewById(R.id.native_ad_start);

        activity.extraLayout = showAdUnit(activity, RM_StartActivity.currentActivity, activity.nativeAd, activity.nativeAdLayout);
    }

    /**
     * Inflates native_ad_unit into nativeAdLayout, fills it from the ad and registers it; returns
     * the unit. Shared by the start and exit screens' listeners.
     */
    public static LinearLayout showAdUnit(Activity activity, Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(context);
        // adUnit is the inflated ad unit, added explicitly below.
        LinearLayout adUnit = (LinearLayout) inflater.inflate(R.layout.native_ad_unit, nativeAdLayout, false);
        nativeAdLayout.addView(adUnit);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        // ad_choices_container is looked up on the activity, not the unit. It is emptied first so
        // only one options view is shown.
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adUnit.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adUnit.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adUnit.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adUnit.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adUnit.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adUnit.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        TextView nativeAdBody = adUnit.findViewById(R.id.native_ad_body);
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // With no call to action the button becomes INVISIBLE, keeping its space; its text is
        // still set.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and button are registered as clickable. The body, social context and
        // sponsored label are not.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adUnit, nativeAdMedia, nativeAdIcon, clickableViews);
        return adUnit;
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
