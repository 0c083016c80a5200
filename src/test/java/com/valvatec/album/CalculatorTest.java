/*
 * Robolectric tests of the calculator's arithmetic, driven through Keypad on a fresh MainActivity
 * before each test. Each assertion reads the display after a group of keys. Results carry over to
 * the next group in the same test unless that group starts with L, which clears.
 */
package com.valvatec.album;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.valvatec.album.calculator.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The calculator as a new user finds it: no album, so the keys only calculate. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    private Activity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String press(String keys) {
        return Keypad.press(activity, keys);
    }

    @Test
    public void digitsAndPointBuildANumber() {
        // Leading zeros collapse and a second point is ignored, so ..05 after 7 gives 7.05. Long
        // numbers get thousands commas.
        assertEquals("7", press("007"));
        assertEquals("7.05", press("..05"));
        assertEquals("1,234,567", press("L1234567"));
    }

    @Test
    public void operationsRunAsEnteredAndEqualsRepeatsTheLast() {
        // Operations run left to right, not by precedence: 9-2 is 7, and times 3 is 21. The next =
        // repeats the ×3, giving 63.
        assertEquals("21", press("9-2*3="));
        assertEquals("63", press("="));
        assertEquals("1.6", press("L8/5="));
        assertEquals("32", press("L2^5="));
        // % takes that percent of the next number: 50% of 8 is 4.
        assertEquals("4", press("L50%8="));
        // r takes the square root at once, with no =: 9 gives 3.
        assertEquals("3", press("L9r"));
        // Continues from the 3 on the display: 3+2 is 5.
        assertEquals("5", press("+2="));
        // Shows 0.3, not the 0.30000000000000004 of plain double addition.
        assertEquals("0.3", press("L0.1+0.2="));
    }

    @Test
    public void invalidResultsShowNaNWhichBackspaceResets() {
        // Division by zero and the root of -4 both show NaN, and a single backspace turns NaN into
        // 0.
        assertEquals("NaN", press("7/0="));
        assertEquals("0", press("C"));
        assertEquals("NaN", press("L0-4=r"));
        assertEquals("0", press("C"));
    }

    @Test
    public void backspaceDropsTheLastCharacterAndLongPressClears() {
        assertEquals("12", press("125C"));
        assertEquals("0", press("L7C"));
        // Backspace on a computed -5 leaves 0, not a lone minus sign.
        assertEquals("-5", press("L2-7="));
        assertEquals("0", press("C"));
        // Backspace on 1.5 gives 1, not 1., and 35 followed by a long press clears to 0.
        assertEquals("1", press("L1.5C"));
        assertEquals("0", press("35L"));
    }
}
