package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Facebook Audience Network's InterstitialAd. loadAd always fills, on the main looper;
 * show reports the ad displayed and at once dismissed.
 */
public class InterstitialAd implements Ad {
    final Handler handler = new Handler(Looper.getMainLooper());
    InterstitialAdListener listener;
    boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    /** Posts the fill: the ad is loaded, then the listener's onAdLoaded runs. */
    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                listener.onAdLoaded(InterstitialAd.this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Uses up the loaded ad and posts onInterstitialDisplayed, then onInterstitialDismissed. */
    public void show() {
        loaded = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onInterstitialDisplayed(InterstitialAd.this);
                listener.onInterstitialDismissed(InterstitialAd.this);
            }
        });
    }

    /** The settings of one load: only the listener. */
    public static class InterstitialLoadAdConfig {
        InterstitialAdListener listener;
    }

    /** Builds a load config; it is itself the config that build returns. */
    public static class InterstitialAdLoadConfigBuilder extends InterstitialLoadAdConfig {

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return this;
        }
    }
}
