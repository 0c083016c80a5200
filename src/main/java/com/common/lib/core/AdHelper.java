/*
 * Gates ad placements on a configuration read once by init(). loadInterstitial and loadBanner ask
 * hasSource through the shared instance and answer their listener at once, either with a new ad
 * object or with an AdError that names the placement.
 */
package com.common.lib.core;

import android.content.Context;

import com.facebook.ads.interl.AdError;
import com.facebook.ads.interl.BannerAd;
import com.facebook.ads.interl.BannerAdLoadListener;
import com.facebook.ads.interl.InterstitialAd;
import com.facebook.interl.ac;
import com.facebook.interl.ai;

/**
 * The app's one way to the ad SDK. Nothing loads before init() has taken the SDK's configuration,
 * and a placement loads only when the configuration names a source for it.
 */
public final class AdHelper {
    /**
     * The single instance both static loaders consult; Companion.getInstance returns this same
     * object.
     */
    public static final AdHelper instance = new AdHelper();
    public static final Companion Companion = new Companion();
    private ac config;

    public static final class Companion {
        public AdHelper getInstance() {
            return instance;
        }
    }

    public interface AdCallback {
        void onAdLoaded(InterstitialAd interstitialAd);

        void onAdClicked();

        void onAdClosed();

        /** No ad can load for the placement, e.g. offline or without fill. */
        default void onAdFailed(AdError error) {
        }
    }

    public void init() {
        if (config == null) {
            // Only the first call fetches the configuration; later calls keep it, so init() may
            // safely run more than once.
            config = ai.b.a().a;
        }
    }

    private boolean hasSource(String placementId) {
        // Before init() config is null, so every placement fails.
        ac.b placement = config == null ? null : config.a(placementId);
        return placement != null && !placement.b.isEmpty();
    }

    public static void loadInterstitial(Context context, String placementId, AdCallback callback) {
        if (instance.hasSource(placementId)) {
            // The callback runs synchronously, before loadInterstitial returns, so it must be
            // ready to handle a result when passed in.
            callback.onAdLoaded(new InterstitialAd(context));
        } else {
            callback.onAdFailed(new AdError("no source for " + placementId));
        }
    }

    public static void loadBanner(Context context, String placementId, BannerAdLoadListener listener) {
        if (instance.hasSource(placementId)) {
            listener.onAdLoaded(new BannerAd(context));
        } else {
            listener.onError(new AdError("no source for " + placementId));
        }
    }
}
