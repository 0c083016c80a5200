/*
 * Stand-in for the ad SDK, which can't be had here: the native ad loader of one placement.
 */
package com.facebook.interl;

import android.content.Context;

import com.facebook.ads.interl.AdError;
import com.facebook.ads.interl.NativeAd;
import com.facebook.ads.interl.NativeAdLoadListener;

import java.util.ArrayList;

public final class aa {
    public final Context a;
    public final String b_2;
    /** The native ad layout; 0, as the plain ads need none. */
    public final int c = 0;
    /** Hears the sources; set by the caller before a load. */
    public NativeAdLoadListener d;
    final NativeAdLoadListener e;

    public aa(Context context, String placementId, NativeAdLoadListener listener) {
        this.a = context;
        this.b_2 = placementId;
        this.e = listener;
    }

    /** Loads from the source at index; the plain sources always fill. */
    public void a(Context context, l binder, int index, ArrayList<ac.a> sources) {
        if (index >= sources.size()) {
            d.onError(new AdError("no fill for " + b_2));
            return;
        }
        d.onAdLoaded(new NativeAd(context, binder.b));
    }
}
