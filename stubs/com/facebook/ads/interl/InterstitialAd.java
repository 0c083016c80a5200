/*
 * Stand-in for the ad SDK, which can't be had here: an interstitial ad, shown as a short toast.
 */
package com.facebook.ads.interl;

import android.content.Context;
import android.widget.Toast;

public final class InterstitialAd {
    private final Context context;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void show() {
        Toast.makeText(context, "Ad", Toast.LENGTH_SHORT).show();
    }
}
