/*
 * Radio button recoloured at run time from a tint and a background, through setColors alone. The
 * constructor that takes an AttributeSet is the one Android's XML inflation calls.
 */
package com.valvatec.base.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.graphics.ColorUtils;

public class MineCompatRadioButton extends AppCompatRadioButton {
    public MineCompatRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Text readable on the background; the button in the tint while checked, grey otherwise. */
    public void setColors(int tintColor, int backgroundColor) {
        // Luminance runs from 0 for black to 1 for white, and above 0.5 the background counts as
        // light and gets black text. White (1.0) gives black text, and a mid grey such as
        // 0xFF808080 (about 0.22) gives white.
        setTextColor(ColorUtils.calculateLuminance(backgroundColor) > 0.5 ? Color.BLACK : Color.WHITE);
        // ColorStateList takes the first set that matches. The empty set matches every state, so
        // it must come last, or checked would never win.
        int[][] states = {{android.R.attr.state_checked}, {}};
        setSupportButtonTintList(new ColorStateList(states, new int[]{tintColor, Color.GRAY}));
    }
}
