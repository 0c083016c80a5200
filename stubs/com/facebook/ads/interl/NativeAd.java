/*
 * Stand-in for the ad SDK, which can't be had here: a native ad, its text in the view that the binder names as title.
 */
package com.facebook.ads.interl;

import android.content.Context;

public final class NativeAd extends PlainAd {
    public NativeAd(Context context, int titleViewId) {
        super(context, titleViewId);
    }
}
