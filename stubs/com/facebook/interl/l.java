/*
 * Stand-in for the ad SDK, which can't be had here: the native ad view binder: the layout and the view ids that the ad fills.
 */
package com.facebook.interl;

public final class l {
    public final int a;
    public final int b;

    public l(int layoutId, int titleId, int subtitleId, int actionId, int mediaId, int iconId,
             int choicesId, int callToActionId) {
        this.a = layoutId;
        this.b = titleId;
    }
}
