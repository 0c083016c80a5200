/*
 * Stand-in for the ad SDK, which can't be had here: the view ids of its native ad layout.
 */
package com.facebook.ads.interl;

public final class AdR {
    public static final class id {
        public static final int nad_native_ad_title_text = 1;
        public static final int nad_native_ad_subtitle_text = 2;
        public static final int nad_native_ad_action_text = 3;
        public static final int nad_native_ad_media = 4;
        public static final int nad_native_ad_icon_image = 5;
        public static final int nad_native_ad_choices_image = 6;
    }
}
