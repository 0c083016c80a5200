/*
 * Test helper that turns a string of key characters into clicks on MainActivity's buttons, then
 * returns the display text.
 */
package com.valvatec.album;

import android.app.Activity;
import android.widget.TextView;

import com.valvatec.calculator.gallery.secret.eztools.photo.R;

/** Presses MainActivity's keys: digits, "." "+" "-" "*" "/" "%" "^", "r" root, "=", "C" backspace, "L" long press on it. */
final class Keypad {
    private static final String KEYS = "0123456789.+-*/%^r=CL";
    /**
     * IDS lines up with KEYS by position, so KEYS.charAt(i) presses IDS[i]. C and L both map to
     * btn_clear and differ only in click versus long click.
     */
    private static final int[] IDS = {R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5,
            R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9, R.id.btn_decimal, R.id.btn_plus, R.id.btn_minus,
            R.id.btn_multiply, R.id.btn_divide, R.id.btn_percent, R.id.btn_power, R.id.btn_root, R.id.btn_equals,
            R.id.btn_clear, R.id.btn_clear};

    static String press(Activity activity, String keys) {
        for (char key : keys.toCharArray()) {
            // A character not in KEYS gives -1, and IDS[-1] throws ArrayIndexOutOfBoundsException,
            // so a typo fails the test.
            int index = KEYS.indexOf(key);
            if (key == 'L') {
                activity.findViewById(IDS[index]).performLongClick();
            } else {
                activity.findViewById(IDS[index]).performClick();
            }
        }
        // The display is read once, after all the keys.
        return ((TextView) activity.findViewById(R.id.result)).getText().toString();
    }
}
