/*
 * Stand-in for the ad SDK, which can't be had here: hears how a native ad load ends.
 */
package com.facebook.ads.interl;

public interface NativeAdLoadListener {
    void onError(AdError adError);

    void onAdClicked();

    void onAdLoaded(NativeAd nativeAd);
}
