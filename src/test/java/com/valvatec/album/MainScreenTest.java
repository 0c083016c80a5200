/*
 * Robolectric tests of the calculator screen's surroundings: menu entries, screen and haptic
 * settings, ads and back press, and theme colours in settings. Settings are read and written
 * through the SharedPreferences that ThemeHelper.getConfig exposes. Tests write them directly,
 * then pause and resume the activity so they take effect. One test sets the static ac.online to
 * false and restores it in finally, so later tests still see true.
 */
package com.valvatec.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.facebook.interl.ac;
import com.valvatec.album.calculator.MainActivity;
import com.valvatec.album.calculator.SettingsActivity;
import com.valvatec.album.privacyalbum.AlbumActivity;
import com.valvatec.album.utils.AdLoader;
import com.valvatec.album.utils.ThemeHelper;
import com.valvatec.base.activities.AboutActivity;
import com.valvatec.calculator.gallery.secret.eztools.photo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static SharedPreferences prefs() {
        return ThemeHelper.getConfig(RuntimeEnvironment.getApplication()).prefs;
    }

    /**
     * Returns the class name of the activity the item started. It throws NullPointerException if
     * the item starts nothing.
     */
    private static String opened(Activity activity, int menuItem) {
        shadowOf(activity).clickMenuItem(menuItem);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void menuItemsOpenTheirScreens() {
        Activity calculator = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The album entry is present and opens AlbumActivity because no password is set on a fresh
        // start.
        assertEquals(AlbumActivity.class.getName(), opened(calculator, R.id.privacy_album));
        assertEquals(SettingsActivity.class.getName(), opened(calculator, R.id.settings));

        shadowOf(calculator).clickMenuItem(R.id.about);
        Intent about = shadowOf(calculator).getNextStartedActivity();
        Activity shown = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        TextView name = shown.findViewById(R.id.about_app_name);
        assertEquals("Calculator", name.getText().toString());
        assertEquals(Color.BLACK, name.getCurrentTextColor());
        assertEquals("Version 1.0.2.0517", ((TextView) shown.findViewById(R.id.about_version)).getText().toString());
        assertNotNull(((ImageView) shown.findViewById(R.id.about_icon)).getDrawable());
    }

    @Test
    public void screenSettingsApplyWhileTheCalculatorIsInFront() throws InterruptedException {
        // Storage keys are seeded before start. internal_storage_path must survive, while
        // tree_uri_sd_card is expected to be emptied asynchronously, hence the polling below.
        prefs().edit().putString("internal_storage_path", "/stored").putString("sd_card_path", "/removed")
                .putString("tree_uri_sd_card", "content://granted").apply();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity calculator = controller.get();
        int flags = calculator.getWindow().getAttributes().flags;
        // By default the keep-screen-on flag is off and a key press gives VIRTUAL_KEY haptic
        // feedback.
        assertEquals(0, flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        View seven = calculator.findViewById(R.id.btn_7);
        seven.performClick();
        assertEquals(HapticFeedbackConstants.VIRTUAL_KEY, shadowOf(seven).lastHapticFeedbackPerformed());
        assertEquals("/stored", prefs().getString("internal_storage_path", null));
        // Polls up to 50 times at 100 ms, about 5 seconds. The next assertion fails if the value
        // is never emptied.
        for (int i = 0; i < 50 && !prefs().getString("tree_uri_sd_card", "").isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertEquals("", prefs().getString("tree_uri_sd_card", null));

        // New values are written while the activity runs: keep screen on, no vibration and text
        // colour 0xFF00796B. They are checked only after pause and resume.
        prefs().edit().putBoolean("keep_screen_on", true).putBoolean("vibrate_on_button_press", false)
                .putInt("text_color", 0xFF00796B).apply();
        controller.pause().resume();
        assertNotEquals(0, calculator.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        assertEquals(0xFF00796B, ((TextView) calculator.findViewById(R.id.result)).getCurrentTextColor());
        View eight = calculator.findViewById(R.id.btn_8);
        eight.performClick();
        // With vibration off, a press no longer gives VIRTUAL_KEY feedback.
        assertNotEquals(HapticFeedbackConstants.VIRTUAL_KEY, shadowOf(eight).lastHapticFeedbackPerformed());
        controller.pause();
        // Pausing drops the keep-screen-on flag, so it holds only while the calculator is in
        // front.
        assertEquals(0, calculator.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void adsShowAndTheFirstBackPressShowsOneInsteadOfLeavingUnlessOffline() {
        Activity calculator = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup banner = calculator.findViewById(R.id.ad_container);
        // The banner container's first child is the TextView with the text Ad that the ad places
        // there.
        assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());
        FrameLayout nativeContainer = new FrameLayout(calculator);
        AdLoader.showNativeAd(nativeContainer, calculator);
        assertEquals(1, nativeContainer.getChildCount());

        int toasts = ShadowToast.shownToastCount();
        // The first back press is counted by the toast that InterstitialAd.show makes, and the
        // calculator stays open. The second press finishes it.
        calculator.onBackPressed();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertFalse(calculator.isFinishing());
        calculator.onBackPressed();
        assertTrue(calculator.isFinishing());

        // With ac.online false, the first back press finishes at once. finally restores the static
        // value even if an assertion fails.
        ac.online = false;
        try {
            Activity offline = Robolectric.buildActivity(MainActivity.class).setup().get();
            offline.onBackPressed();
            assertTrue(offline.isFinishing());
        } finally {
            ac.online = true;
        }
    }

    @Test
    public void settingsViewsTakeTheThemeColours() {
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SwitchCompat albumSwitch = settings.findViewById(R.id.settings_open_privacy_album);
        int tint = ThemeHelper.getConfig(settings).getTintColor();
        // The checked colour of the thumb tint list equals the theme tint. Default 0 would show up
        // as a mismatch if no checked entry existed.
        assertEquals(tint, albumSwitch.getThumbTintList().getColorForState(new int[]{android.R.attr.state_checked}, 0));
        assertEquals(Color.BLACK, albumSwitch.getCurrentTextColor());
    }
}
