/*
 * Shows a loaded Audience Network native ad in RM_MusicPlayer's ad slot. onAdLoaded acts only when
 * the callback's ad is the same object as player.nativeAd, so the player must store the ad before
 * loading finishes. It then inflates a native_ad_unit into native_ad_container_player, copies the
 * ad's text into it and registers it for clicks. It sets player.adContainer visibility and the
 * nativeAdLayout and adLinearLayout fields; the other callbacks are empty.
 */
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
import com.daltavia.ringtonesfrommusic.musiccutter.RM_MusicPlayer;

import java.util.ArrayList;
import java.util.List;

public class PlayerNativeAdListener implements NativeAdListener {
    public final RM_MusicPlayer player;
    public PlayerNativeAdListener(RM_MusicPlayer player){
        this.player = player;
    }
    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // A load for an ad that is not, or was never, the player's current one hides adContainer
        // and returns without touching any other view.
        if (player.nativeAd == null || player.nativeAd != ad) {
            player.adContainer.setVisibility(View.GONE);
            return;
        }

        player.adContainer.setVisibility(View.VISIBLE);



        // Unregister last ad
        player.nativeAd.unregisterView();

        player.nativeAdLayout = player.findViewById(R.id.native_ad_container_player);

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(RM_MusicPlayer.playerContext);
        // Inflated without attaching; the container only supplies layout parameters, and addView
        // then attaches the unit.
        player.adLinearLayout = (LinearLayout) inflater.inflate(R.layout.native_ad_unit, player.nativeAdLayout, false);
        player.nativeAdLayout.addView(player.adLinearLayout);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = player.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(RM_MusicPlayer.playerContext, player.nativeAd, player.nativeAdLayout);
        // Emptying the choices container first means reloads leave exactly one AdOptionsView, at
        // index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = player.adLinearLayout.findViewById(R.id.native_ad_icon);
        // Lookups go through adLinearLayout, the unit just inflated, so they find its views rather
        // than those of an earlier unit.
        TextView nativeAdTitle = player.adLinearLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = player.adLinearLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = player.adLinearLayout.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = player.adLinearLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = player.adLinearLayout.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(player.nativeAd.getAdvertiserName());
        TextView nativeAdBody = player.adLinearLayout.findViewById(R.id.native_ad_body);
        nativeAdBody.setText(player.nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(player.nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space when the ad has no call to action; its text is set
        // either way.
        nativeAdCallToAction.setVisibility(player.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(player.nativeAd.getAdCallToAction());
        sponsoredLabel.setText(player.nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // The title and the call-to-action button are the only clickable views; media and icon go
        // to registerViewForInteraction as their own arguments.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        player.nativeAd.registerViewForInteraction(
                player.adLinearLayout, nativeAdMedia, nativeAdIcon, clickableViews);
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
