/*
 * Stand-in for the ad SDK, which can't be had here: hears how a banner load ends.
 */
package com.facebook.ads.interl;

public interface BannerAdLoadListener {
    void onError(AdError adError);

    void onAdClicked();

    void onAdLoaded(BannerAd bannerAd);
}
