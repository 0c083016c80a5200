/*
 * Loads and shows three kinds of ad (interstitial, native and banner), each under its own
 * placement string. Each ad is shown into the given activity or container from the load listener,
 * so it appears only when loading finishes asynchronously. Every method first calls
 * AdHelper.instance.init() and wraps loading and showing in try/catch, so a failure only prints a
 * stack trace and never reaches the caller. Errors and clicks on native and banner ads are
 * ignored.
 */
package com.valvatec.album.utils;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.common.lib.core.AdHelper;
import com.facebook.ads.interl.AdError;
import com.facebook.ads.interl.AdR;
import com.facebook.ads.interl.BannerAd;
import com.facebook.ads.interl.BannerAdLoadListener;
import com.facebook.ads.interl.InterstitialAd;
import com.facebook.ads.interl.NativeAd;
import com.facebook.ads.interl.NativeAdLoadListener;
import com.facebook.interl.aa$1;

import java.util.ArrayList;

public final class AdLoader {

    /**
     * Returns at once for a null activity. The interstitial is shown from onAdLoaded. Closes and
     * clicks are only logged, and an exception from show() is caught inside the callback.
     */
    public static void showInterstitialAd(final Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            AdHelper.instance.init();
            AdHelper.loadInterstitial(activity, "710001", new AdHelper.AdCallback() {
                @Override
                public void onAdClosed() {
                    Log.e("InterstitialActivity", "onAdClosed");
                }

                @Override
                public void onAdClicked() {
                    Log.e("InterstitialActivity", "onAdClicked");
                }

                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    Log.e("InterstitialActivity", "onAdLoaded");
                    try {
                        interstitialAd.show();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both arguments must be non-null. Unlike the other two methods, loading goes through a
     * directly built aa object rather than an AdHelper call. It starts only when config is
     * non-null, the placement lookup returns non-null, and sources is non-empty. Otherwise the
     * method returns without loading, and the listener never fires.
     */
    public static void showNativeAd(final ViewGroup container, Activity activity) {
        if (container == null || activity == null) {
            return;
        }
        try {
            AdHelper.instance.init();
            NativeAdLoadListener listener = new NativeAdLoadListener() {
                @Override
                public void onError(AdError adError) {

                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdLoaded(NativeAd nativeAd) {
                    try {
                        if (container != null) {
                            nativeAd.showAd(container);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            com.facebook.interl.aa nativeLoader = new com.facebook.interl.aa(activity, "720001", listener);
            // The value read from the loader's c field becomes the first argument of the view-id
            // mapping below.
            int layoutId = nativeLoader.c;
            // Maps the native ad layout's views for the loader
            com.facebook.interl.l viewBinder = new com.facebook.interl.l(layoutId, AdR.id.nad_native_ad_title_text,
                    AdR.id.nad_native_ad_subtitle_text, AdR.id.nad_native_ad_action_text, AdR.id.nad_native_ad_media,
                    AdR.id.nad_native_ad_icon_image, AdR.id.nad_native_ad_choices_image, AdR.id.nad_native_ad_action_text);
            com.facebook.interl.ac config = com.facebook.interl.ai.b.a().a;
            // d is assigned only when it is still null after construction, so an existing value is
            // never replaced.
            if (nativeLoader.d == null) {
                nativeLoader.d = new aa$1(nativeLoader);
            }
            // Only loads when the placement has configured sources
            if (config != null) {
                com.facebook.interl.ac.b placement = config.a(nativeLoader.b_2);
                if (placement != null) {
                    ArrayList<com.facebook.interl.ac.a> sources = placement.b;
                    if (!sources.isEmpty()) {
                        // Hands the loader its own a field, the view mapping, 0 and the non-empty
                        // source list, in that order.
                        nativeLoader.a(nativeLoader.a, viewBinder, 0, sources);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns early only on a null container. activity is passed to AdHelper.loadBanner as given,
     * and a loaded banner is drawn into container.
     */
    public static void showBannerAd(final ViewGroup container, Activity activity) {
        if (container == null) {
            return;
        }
        try {
            AdHelper.instance.init();
            AdHelper.loadBanner(activity, "730001", new BannerAdLoadListener() {
                @Override
                public void onError(AdError adError) {

                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdLoaded(BannerAd bannerAd) {
                    try {
                        if (container != null) {
                            bannerAd.showAd(container);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
