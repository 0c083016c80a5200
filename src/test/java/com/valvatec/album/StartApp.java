/*
 * Drives the launcher activity by button labels rather than ids, so it works on whatever screen
 * the manifest launches. Each character of the keys property becomes a label, and every button
 * under the decor view with exactly that text is clicked. Afterwards the visible text views are
 * printed in layout order, each prefixed by its id name when it has one.
 */
package com.valvatec.album;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start here, not a test (surefire leaves it out of the suite): starts the launcher
 * activity that the manifest names under Robolectric, presses the keys given in -Dkeys (ASCII
 * "*", "/", "-" and "r" stand for ×, ÷, − and √) and prints what the screen shows.
 * mvn -B -q test -Dtest=StartApp -Dkeys="12*3="
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        View screen = activity.getWindow().getDecorView();
        // Keys default to empty when the property is unset, so the run just prints the opening
        // screen.
        for (char key : System.getProperty("keys", "").toCharArray()) {
            String label = String.valueOf("*/-r".indexOf(key) < 0 ? key : "×÷−√".charAt("*/-r".indexOf(key)));
            press(screen, label);
        }
        System.out.println("Screen of " + launch.getComponent().getClassName() + ":");
        print(screen);
    }

    private static void press(View view, String label) {
        // Every matching button in the tree is clicked, not only the first, so a label shared by
        // two buttons presses both. A Button is never searched further.
        if (view instanceof Button && ((Button) view).getText().toString().equals(label)) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                press(((ViewGroup) view).getChildAt(i), label);
            }
        }
    }

    private static void print(View view) {
        // The return skips the children too, so an invisible or gone view hides its whole subtree
        // from the printout.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews, so key labels are printed as well.
        if (view instanceof TextView) {
            // getResourceEntryName gives the bare name, such as result for R.id.result, and views
            // without an id print only their text.
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + ": ";
            System.out.println(id + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
