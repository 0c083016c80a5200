/*
 * Checks that the app starts where a user would. The application object is MainApp, and the
 * package manager's launch intent names MainActivity. That activity, built from the launch intent,
 * shows keys 7 and = and a display reading 0. The class is loaded from the intent's name rather
 * than the MainActivity literal, so the manifest's launcher entry itself is exercised.
 */
package com.valvatec.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.valvatec.album.calculator.MainActivity;
import com.valvatec.calculator.gallery.secret.eztools.photo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void launchIntentStartsTheCalculatorWithItsKeys() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof MainApp);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertEquals("7", ((Button) activity.findViewById(R.id.btn_7)).getText().toString());
        assertEquals("=", ((Button) activity.findViewById(R.id.btn_equals)).getText().toString());
        assertEquals("0", ((TextView) activity.findViewById(R.id.result)).getText().toString());
    }
}
