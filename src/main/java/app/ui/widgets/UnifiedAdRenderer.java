/*
 * Renders an ad object into a given LinearLayout for RM_ExitActivity: l inflates ad_content, fills
 * it and swaps it in as the container's only child. Filling picks a video or a still-image view
 * from the controller's state and registers each asset view on the UnifiedNativeAdView. It sets
 * the texts read through d5, shows or hides optional assets by null checks, and ends with
 * setNativeAd once the views are filled.
 */
package app.ui.widgets;

import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import c.b.b.a.e.a.d5;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.daltavia.ringtonesfrommusic.musiccutter.R;
import com.daltavia.ringtonesfrommusic.musiccutter.RM_ExitActivity;

public class UnifiedAdRenderer implements c.b.b.a.a.u.k.a_2 {

    public final RM_ExitActivity activity;
    public final LinearLayout container;
    public UnifiedAdRenderer(RM_ExitActivity activity, LinearLayout container){
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void l(c.b.b.a.a.u.k nativeAd) {
        LayoutInflater inflater = activity.getLayoutInflater();
        // With a null root, the inflated view's own layout_ attributes are not applied; addView
        // later gives it the container's default parameters.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) inflater.inflate(R.layout.ad_content, null);
        populateUnifiedNativeAdView(nativeAd, adView);
        // Old views are removed first, so only the latest ad stays in the container.
        container.removeAllViews();
        container.addView(adView);

    }

    private void populateUnifiedNativeAdView(c.b.b.a.a.u.k nativeAd, UnifiedNativeAdView adView) {

        // Check for video assets
        c.b.b.a.a.r videoController = nativeAd.e();

        // The registered callback's a() does nothing.
        videoController.a(new c.b.b.a.a.r.a_2() {
            @Override
            public void a() {
            }
        });

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ImageView mainImageView = adView.findViewById(R.id.ad_image);

        // The video state is read under the controller's lock
        boolean hasVideoContent;
        synchronized (videoController.a) {
            // The flag records whether b_4 is non-null, so the lock is held only for this one
            // read.
            hasVideoContent = videoController.b_4 != null;
        }

        // Exactly one of the two media views is handed to adView and the other is hidden. The
        // image branch reads entry 0 of b_4 unconditionally, so it needs that list to hold at
        // least one entry.
        if (hasVideoContent) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);

        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            mainImageView.setImageDrawable(((d5) nativeAd).b_4.get(0).b_4);
        }

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        d5 adImpl = (d5) nativeAd;

        String headline;
        try {
            // Each of the three reads through adImpl.a can throw RemoteException; the exception
            // then goes to x3 with an empty message and the text becomes null, which TextView
            // shows as empty.
            headline = adImpl.a.c();
        } catch (RemoteException e) {
            b.b.k.k.i.x3("", e);
            headline = null;
        }
        ((TextView) adView.getHeadlineView()).setText(headline);

        String body;
        try {
            body = adImpl.a.e();
        } catch (RemoteException e) {
            b.b.k.k.i.x3("", e);
            body = null;
        }
        ((TextView) adView.getBodyView()).setText(body);

        // Preset to null so the catch block needs no assignment.
        String callToAction = null;
        try {
            callToAction = adImpl.a.f();
        } catch (RemoteException e) {
            b.b.k.k.i.x3("", e);
        }
        ((Button) adView.getCallToActionView()).setText(callToAction);

        // These assets may be missing, so check before trying to display them.
        if (adImpl.c_4 == null) {
            // A missing icon is GONE and frees its space, while the four checks below use
            // INVISIBLE and keep theirs.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(adImpl.c_4.b_4);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.b() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.b());
        }

        if (nativeAd.d() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.d());
        }

        if(nativeAd.c() == null){
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        }else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.c().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this ad.
        adView.setNativeAd(nativeAd);

        }
}
