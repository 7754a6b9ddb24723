package app.ui.widgets;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;
import com.daltavia.ringtonesfrommusic.musiccutter.R;
import com.daltavia.ringtonesfrommusic.musiccutter.RM_MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the main screen's native ad once it loads. Every other callback is a no-op.
 */
public class MainNativeAdListener implements NativeAdListener {
    public final RM_MainActivity activity;

    public MainNativeAdListener(RM_MainActivity activity){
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

        activity.nativeAdLayout = activity.findViewById(R.id.native_ad_main);

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(RM_MainActivity.mainActivity);
        // attachToRoot is false, so the unit is added explicitly below.
        activity.layout =
                (LinearLayout) inflater.inflate(R.layout.native_ad_unit, activity.nativeAdLayout, false);
        activity.nativeAdLayout.addView(activity.layout);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        // ad_choices_container is looked up on the activity, not the unit. It is emptied first so
        // only one options view is shown.
        AdOptionsView adOptionsView = new AdOptionsView(RM_MainActivity.mainActivity, activity.nativeAd, activity.nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = activity.layout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = activity.layout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = activity.layout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = activity.layout.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = activity.layout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.layout.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(activity.nativeAd.getAdvertiserName());
        TextView nativeAdBody = activity.layout.findViewById(R.id.native_ad_body);
        nativeAdBody.setText(activity.nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(activity.nativeAd.getAdSocialContext());
        // With no call to action the button becomes INVISIBLE, keeping its space; its text is
        // still set.
        nativeAdCallToAction.setVisibility(activity.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(activity.nativeAd.getAdCallToAction());
        sponsoredLabel.setText(activity.nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and button are registered as clickable. The body, social context and
        // sponsored label are not.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        activity.nativeAd.registerViewForInteraction(
                activity.layout, nativeAdMedia, nativeAdIcon, clickableViews);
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
