/*
 * Robolectric tests for the password that hides the album behind the calculator. Turning the album
 * on means entering a password twice on the pad reached from settings. Typing that password and
 * pressing equals opens the album, and entering it on the pad turns the album off again. The tests
 * also cover how the pad's tip reacts to other keys and when the menu hides the album. State
 * passes between steps through AlbumPasswordState and PreferenceHelper, with album_open_state_key
 * as the on flag. The pad is MainActivity started with album_password_setting_key set to a flow
 * code: 16 when turning on and 32 when turning off, in these tests.
 */
package com.valvatec.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.valvatec.album.calculator.MainActivity;
import com.valvatec.album.calculator.SettingsActivity;
import com.valvatec.album.privacyalbum.AlbumActivity;
import com.valvatec.album.utils.AlbumPasswordState;
import com.valvatec.album.utils.PreferenceHelper;
import com.valvatec.calculator.gallery.secret.eztools.photo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AlbumPasswordTest {
    /**
     * The toast shown both when a second entry differs from the first and when a wrong password is
     * given while turning off.
     */
    private static final String MISMATCH = "Passwords do not match, please re-enter";

    /**
     * Leaves the store as a finished turn-on would, with a saved password and the on flag, without
     * going through the pad.
     */
    private static void albumOnWith(String password) {
        AlbumPasswordState.savePassword(password);
        PreferenceHelper.putBoolean("album_open_state_key", true);
    }

    /** Taps the settings switch and starts the password pad that it asks for. */
    private static Activity padFromSettings(Activity settings, int expectedFlow) {
        // The click goes to the holder view, and the test expects it to start the pad rather than
        // toggle the switch directly.
        settings.findViewById(R.id.settings_open_privacy_album_holder).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The default of -1 makes a missing extra fail this check instead of passing as 0.
        assertEquals(expectedFlow, intent.getIntExtra("album_password_setting_key", -1));
        // The pad is built from the very intent that settings sent, so it sees the same flow code.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static String title(Activity pad) {
        return ((TextView) pad.findViewById(R.id.password_title)).getText().toString();
    }

    @Test
    public void switchingTheAlbumOnSetsThePasswordInTwoEntries() {
        // The controller is kept so that settings can be paused and resumed at the end, the point
        // where the switch is checked again.
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        SwitchCompat albumSwitch = settings.get().findViewById(R.id.settings_open_privacy_album);
        assertFalse(albumSwitch.isChecked());
        Activity pad = padFromSettings(settings.get(), 16);
        assertEquals(pad.getString(R.string.album_password_setting_open_one), title(pad));

        Keypad.press(pad, "1234=");
        assertEquals(pad.getString(R.string.album_password_setting_open_two), title(pad));
        // A differing second entry fails: the toast shows and the flag stays off. The next entry,
        // 1234, then succeeds, so the pad still compares against the first entry rather than
        // starting over.
        Keypad.press(pad, "5678=");
        assertEquals(MISMATCH, ShadowToast.getTextOfLatestToast());
        assertFalse(PreferenceHelper.getBoolean("album_open_state_key"));

        Keypad.press(pad, "1234=");
        assertTrue(PreferenceHelper.getBoolean("album_open_state_key"));
        // Success shows a confirm dialog. Its positive button is clicked, and idle() runs the
        // queued main-looper work before the dialog and pad are checked.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(pad.isFinishing());

        // The switch is checked only after pause and resume, by which time settings must have
        // picked up the stored flag.
        settings.pause().resume();
        assertTrue(albumSwitch.isChecked());
    }

    @Test
    public void thePasswordTypedOnTheCalculatorOpensTheAlbum() {
        albumOnWith("1234");
        Activity calculator = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With the album on, a code other than the password leaves 0 on the display, starts
        // nothing and keeps the calculator open.
        assertEquals("0", Keypad.press(calculator, "1235="));
        assertNull(shadowOf(calculator).getNextStartedActivity());
        assertFalse(calculator.isFinishing());

        // The matching code starts AlbumActivity and finishes the calculator.
        Keypad.press(calculator, "1234=");
        assertEquals(AlbumActivity.class.getName(),
                shadowOf(calculator).getNextStartedActivity().getComponent().getClassName());
        assertTrue(calculator.isFinishing());
    }

    @Test
    public void switchingTheAlbumOffTakesThePassword() {
        albumOnWith("1234");
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertTrue(((SwitchCompat) settings.findViewById(R.id.settings_open_privacy_album)).isChecked());
        // Flow code 32, because the album is already on.
        Activity pad = padFromSettings(settings, 32);
        assertEquals(pad.getString(R.string.album_password_setting_close), title(pad));

        // A wrong password keeps the pad open and the album on.
        Keypad.press(pad, "1111=");
        assertEquals(MISMATCH, ShadowToast.getTextOfLatestToast());
        assertFalse(pad.isFinishing());

        Keypad.press(pad, "1234=");
        assertFalse(PreferenceHelper.getBoolean("album_open_state_key"));
        // Turning off removes the password too, so checking the old one now fails.
        assertFalse(AlbumPasswordState.checkPassword("1234"));
        assertTrue(pad.isFinishing());
    }

    @Test
    public void whileLockedWrongKeysMarkTheTipUntilBackspaceOrClear() {
        // The pad is started directly in the turn-on flow, without going through settings.
        Activity pad = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("album_password_setting_key", 16)).setup().get();
        TextView tip = pad.findViewById(R.id.password_tip);
        int grey = pad.getColor(R.color.md_grey_400);
        // Each pair is the keys to press and the tip colour expected after them. 0, 1+ and 12=
        // each leave the tip red, while C (backspace) or L (long press on it) brings back
        // md_grey_400.
        String[][] steps = {{"0", "red"}, {"C", "grey"}, {"1+", "red"}, {"L", "grey"}, {"12=", "red"}, {"C", "grey"}};
        for (String[] step : steps) {
            Keypad.press(pad, step[0]);
            // The keys serve as the assertion message, so a failure names its step.
            assertEquals(step[0], step[1].equals("red") ? Color.RED : grey, tip.getCurrentTextColor());
        }
        // The title still asks for the first entry, so none of these keys moved the flow on.
        assertEquals(pad.getString(R.string.album_password_setting_open_one), title(pad));
    }

    @Test
    public void theMenuHidesThePrivacyAlbumOnceItIsOn() {
        // Each call builds a new calculator, so its menu reflects the password state at that
        // moment.
        assertTrue(menuShowsPrivacyAlbum());
        albumOnWith("1234");
        assertFalse(menuShowsPrivacyAlbum());
    }

    private static boolean menuShowsPrivacyAlbum() {
        Activity calculator = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Runs queued main-looper work, which must finish before the toolbar's menu is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The toolbar is AppCompat's action bar view, found by the library's id.
        Toolbar bar = calculator.findViewById(androidx.appcompat.R.id.action_bar);
        return bar.getMenu().findItem(R.id.privacy_album).isVisible();
    }
}
