/*
 * Stand-in for the ad SDK, which can't be had here: passes what the sources of an aa loader report on to its listener.
 */
package com.facebook.interl;

import com.facebook.ads.interl.AdError;
import com.facebook.ads.interl.NativeAd;
import com.facebook.ads.interl.NativeAdLoadListener;

public final class aa$1 implements NativeAdLoadListener {
    private final aa loader;

    public aa$1(aa loader) {
        this.loader = loader;
    }

    @Override
    public void onError(AdError adError) {
        loader.e.onError(adError);
    }

    @Override
    public void onAdClicked() {
        loader.e.onAdClicked();
    }

    @Override
    public void onAdLoaded(NativeAd nativeAd) {
        loader.e.onAdLoaded(nativeAd);
    }
}
