/*
 * Stand-in for the ad SDK, which can't be had here: a plain ad is a line of text, "Ad", put into the container.
 */
package com.facebook.ads.interl;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

abstract class PlainAd {
    private final Context context;
    private final int viewId;

    PlainAd(Context context, int viewId) {
        this.context = context;
        this.viewId = viewId;
    }

    public void showAd(ViewGroup container) {
        TextView view = new TextView(context);
        view.setId(viewId);
        view.setText("Ad");
        container.removeAllViews();
        container.addView(view);
    }
}
