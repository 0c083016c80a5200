/*
 * Text view recoloured at run time: its text follows the background's brightness and its links
 * take the tint.
 */
package com.valvatec.base.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.ColorUtils;

public class MineTextView extends AppCompatTextView {
    public MineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Text readable on the background; links in the tint. */
    public void setColors(int tintColor, int backgroundColor) {
        // The same cut as the other views: luminance above 0.5 gets black text, while exactly 0.5
        // or darker gets white.
        setTextColor(ColorUtils.calculateLuminance(backgroundColor) > 0.5 ? Color.BLACK : Color.WHITE);
        setLinkTextColor(tintColor);
    }
}
