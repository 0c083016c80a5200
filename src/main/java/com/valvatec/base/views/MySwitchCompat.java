/*
 * Switch recoloured at run time from a tint and a background: the text follows the background's
 * luminance, and the thumb and track follow the checked state.
 */
package com.valvatec.base.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.graphics.ColorUtils;

public class MySwitchCompat extends SwitchCompat {
    public MySwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Text readable on the background; thumb and track in the tint while on, grey while off. */
    public void setColors(int tintColor, int backgroundColor) {
        setTextColor(ColorUtils.calculateLuminance(backgroundColor) > 0.5 ? Color.BLACK : Color.WHITE);
        // The checked set comes first because the empty set matches any state and would otherwise
        // always be chosen.
        int[][] states = {{android.R.attr.state_checked}, {}};
        setThumbTintList(new ColorStateList(states, new int[]{tintColor, Color.LTGRAY}));
        // The track is the tint at alpha 128 of 255, about half opaque, so the full-tint thumb
        // stands out on it. For tint 0xFF00796B the track is 0x8000796B.
        setTrackTintList(new ColorStateList(states, new int[]{ColorUtils.setAlphaComponent(tintColor, 128), Color.GRAY}));
    }
}
