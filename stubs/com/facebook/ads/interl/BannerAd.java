/*
 * Stand-in for the ad SDK, which can't be had here: a banner ad.
 */
package com.facebook.ads.interl;

import android.content.Context;
import android.view.View;

public final class BannerAd extends PlainAd {
    public BannerAd(Context context) {
        super(context, View.NO_ID);
    }
}
