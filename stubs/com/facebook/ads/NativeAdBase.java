package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Facebook Audience Network's NativeAdBase. loadAd always fills, on the main looper,
 * with placeholder texts.
 */
public abstract class NativeAdBase implements Ad {
    final Handler handler = new Handler(Looper.getMainLooper());
    NativeAdListener listener;
    String advertiserName;
    String adBodyText;
    String adSocialContext;
    String adCallToAction;
    String sponsoredTranslation;

    public NativeAdBase(Context context, String placementId) {
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    /** Posts the fill, then the listener's onAdLoaded with this ad. */
    public void loadAd(NativeLoadAdConfig config) {
        listener = config.listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                advertiserName = "Sample advertiser";
                adBodyText = "Ad body text";
                adSocialContext = "Sample app";
                adCallToAction = "Install";
                sponsoredTranslation = "Sponsored";
                listener.onAdLoaded(NativeAdBase.this);
            }
        });
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public String getAdBodyText() {
        return adBodyText;
    }

    public String getAdSocialContext() {
        return adSocialContext;
    }

    public String getAdCallToAction() {
        return adCallToAction;
    }

    public String getSponsoredTranslation() {
        return sponsoredTranslation;
    }

    public boolean hasCallToAction() {
        return adCallToAction != null;
    }

    /** The settings of one load: only the listener. */
    public static class NativeLoadAdConfig {
        NativeAdListener listener;
    }

    /** Builds a load config; it is itself the config that build returns. */
    public static class NativeAdLoadConfigBuilder extends NativeLoadAdConfig {

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return this;
        }
    }
}
