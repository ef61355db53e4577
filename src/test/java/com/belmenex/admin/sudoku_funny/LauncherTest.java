/*
 * Checks that each difficulty button on the launcher starts the right menu with the right
 * "sudoku_kolay_orta_zor" value. build turns an Intent into a Robolectric controller for the
 * activity its component names. open drives that controller through setup. pick starts the
 * launcher the way the home screen does, clicks one button, and returns the Intent the click
 * started. MenusTest reuses all three helpers and KEY.
 */
package com.belmenex.admin.sudoku_funny;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import dorbevan.childrenedu.islemler_menu;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    static final String KEY = "sudoku_kolay_orta_zor";

    static ActivityController<? extends Activity> build(Intent intent) throws ClassNotFoundException {
        // The Intent must name an explicit component; a class that is not an Activity fails here
        // with ClassCastException.
        Class<? extends Activity> activity =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(activity, intent);
    }

    /** Starts the activity that an Intent names, with that Intent, as the system would. */
    static Activity open(Intent intent) throws ClassNotFoundException {
        return build(intent).setup().get();
    }

    /** Starts the app from the home screen and picks a difficulty; returns the Intent it started. */
    static Intent pick(int difficulty) throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // The launch Intent comes from the manifest's launcher entry, so this also checks which
        // activity the manifest marks as the launcher.
        Activity launcher = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        launcher.findViewById(difficulty).performClick();
        // Pops the oldest start that the shadow recorded, or null if the click started nothing.
        return shadowOf(launcher).getNextStartedActivity();
    }

    @Test
    public void eachDifficultyOpensItsMenuWithItsValue() throws ClassNotFoundException {
        // Each row holds the button id, the menu class it must start, and the value it must pass
        // on.
        Object[][] picks = {
                {R.id.btn_kolay, islemler_menu.class, "1"},
                {R.id.btn_orta, sudoku_menu_orta.class, "2"},
                {R.id.btn_zor, sudoku_menu_zor.class, "3"}};
        for (Object[] pick : picks) {
            Intent menu = pick((Integer) pick[0]);
            assertEquals(((Class<?>) pick[1]).getName(), menu.getComponent().getClassName());
            assertEquals(pick[2], menu.getStringExtra(KEY));
            // Checks that the Intent really builds an instance of that class.
            assertEquals(pick[1], open(menu).getClass());
        }
    }
}
