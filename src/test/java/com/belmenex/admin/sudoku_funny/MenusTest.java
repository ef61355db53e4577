/*
 * Checks the difficulty menus, always reached the way a player reaches them, through
 * LauncherTest.pick and then open. click checks that a grid button blinks, names the right grid
 * screen, and that the screen stays open. shakes drives the main looper by hand and times when the
 * menu's difficulty button starts a shake animation. adLines reads back the lines logged under
 * "Ads", so the tests can follow banner and interstitial loads and shows.
 */
package com.belmenex.admin.sudoku_funny;

import static com.belmenex.admin.sudoku_funny.LauncherTest.KEY;
import static com.belmenex.admin.sudoku_funny.LauncherTest.build;
import static com.belmenex.admin.sudoku_funny.LauncherTest.open;
import static com.belmenex.admin.sudoku_funny.LauncherTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import dorbevan.childrenedu.islemler_menu;
import dorbevan.childrenedu.sudoku3_menu;
import dorbevan.childrenedu.sudoku4_menu;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {
    /**
     * These launcher button ids also appear inside each menu; the shake test looks up the same id
     * there.
     */
    private static final int[] DIFFICULTIES = {R.id.btn_kolay, R.id.btn_orta, R.id.btn_zor};

    /** Clicks a grid button: it blinks and opens its grid menu, which opens from that Intent. */
    private static Intent click(Activity menu, int button, Class<?> grid) throws ClassNotFoundException {
        View view = menu.findViewById(button);
        view.performClick();
        // Checked straight after the click, before any looper task runs.
        assertTrue(view.getAnimation() instanceof AlphaAnimation);
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(grid.getName(), next.getComponent().getClassName());
        // Fails if the grid screen finishes itself during setup.
        assertFalse(open(next).isFinishing());
        return next;
    }

    private static void assertFiveAndSixHandOn(Activity menu, String difficulty) throws ClassNotFoundException {
        assertEquals(difficulty, click(menu, R.id.btn_5, sudoku5_menu.class).getStringExtra(KEY));
        assertEquals(difficulty, click(menu, R.id.btn_6, sudoku6_menu.class).getStringExtra(KEY));
    }

    /**
     * Keeps the messages in logged order, which the alternation check depends on.
     */
    private static List<String> adLines() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            lines.add(item.msg);
        }
        return lines;
    }

    @Test
    public void easyMenuOpensAllFourGrids() throws ClassNotFoundException {
        Activity menu = open(pick(R.id.btn_kolay));
        // The easy menu starts 3x3 and 4x4 with no extras at all.
        assertNull(click(menu, R.id.btn_3, sudoku3_menu.class).getExtras());
        assertNull(click(menu, R.id.btn_4, sudoku4_menu.class).getExtras());
        assertFiveAndSixHandOn(menu, "1");
    }

    @Test
    public void mediumMenuOpensFiveAndSix() throws ClassNotFoundException {
        assertFiveAndSixHandOn(open(pick(R.id.btn_orta)), "2");
    }

    @Test
    public void hardMenuOpensFiveAndSix() throws ClassNotFoundException {
        assertFiveAndSixHandOn(open(pick(R.id.btn_zor)), "3");
    }

    @Test
    public void aMenuStartedWithoutTheKeyHandsOnNull() throws ClassNotFoundException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), islemler_menu.class);
        // The menu is started with an unrelated extra but without KEY.
        Intent next = click(open(intent.putExtra("other", "x")), R.id.btn_5, sudoku5_menu.class);
        assertTrue(next.hasExtra(KEY));
        // Together with hasExtra, this shows the key is passed on with a null value.
        assertNull(next.getStringExtra(KEY));
    }

    /** Runs the main looper for up to ms milliseconds or most shakes; returns the times the view started one. */
    private static List<Long> shakes(View view, long ms, int most) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long start = System.currentTimeMillis();
        List<Long> shakes = new ArrayList<>();
        while (shakes.size() < most && System.currentTimeMillis() - start < ms) {
            // A TranslateAnimation marks the start of a shake; clearing it lets the next shake
            // show up as new.
            if (view.getAnimation() instanceof TranslateAnimation) {
                shakes.add(System.currentTimeMillis());
                view.clearAnimation();
            } else if (looper.isIdle()) {
                // No task is due yet, so wait briefly instead of spinning; all timing uses the
                // wall clock.
                Thread.sleep(10);
            } else {
                looper.runOneTask();
            }
        }
        return shakes;
    }

    @Test
    public void eachMenuShakesItsDifficultyAtOnceAndEveryFourSecondsUntilDestroyed() throws Exception {
        for (int difficulty : DIFFICULTIES) {
            Intent intent = pick(difficulty);
            long created = System.currentTimeMillis();
            // Not made visible: a drawn frame could end a shake before it is seen.
            ActivityController<? extends Activity> menu = build(intent).create().start().resume();
            View view = menu.get().findViewById(difficulty);
            List<Long> shakes = shakes(view, 10000, 2);
            assertEquals(2, shakes.size());
            // "At once" means within 3 s of creation.
            assertTrue(shakes.get(0) - created < 3000);
            long period = shakes.get(1) - shakes.get(0);
            // Accepts a gap between 3 and 6 s around the four-second period.
            assertTrue(period > 3000 && period < 6000);
            menu.pause().stop().destroy();
            // Five quiet seconds, longer than one period, show that destroying the menu stopped
            // the repeats.
            assertTrue(shakes(view, 5000, 1).isEmpty());
        }
    }

    @Test
    public void gridClicksRollForAnInterstitialAndAClosedOneIsReplaced() throws ClassNotFoundException {
        for (int difficulty : DIFFICULTIES) {
            // Cleared so that only lines from this menu's creation are checked.
            ShadowLog.clear();
            View five = open(pick(difficulty)).findViewById(R.id.btn_5);
            List<String> lines = adLines();
            assertTrue(lines.contains("banner loaded"));
            assertTrue(lines.contains("interstitial loaded: YOUR_AD_UNIT_ID"));
            ShadowLog.clear();
            // After 400 clicks, at least one show must have happened.
            for (int i = 0; i < 400; i++) {
                five.performClick();
            }
            lines = adLines();
            assertTrue(lines.contains("interstitial shown: YOUR_AD_UNIT_ID"));
            // Shown and loaded lines alternate in pairs, so every show is followed by a fresh
            // load. Clicks that show nothing log nothing, and an odd line count would make get(i +
            // 1) throw.
            for (int i = 0; i < lines.size(); i += 2) {
                assertEquals("interstitial shown: YOUR_AD_UNIT_ID", lines.get(i));
                assertEquals("interstitial loaded: YOUR_AD_UNIT_ID", lines.get(i + 1));
            }
        }
        View six = open(pick(R.id.btn_kolay)).findViewById(R.id.btn_6);
        ShadowLog.clear();
        for (int i = 0; i < 400; i++) {
            six.performClick();
        }
        // On the easy menu, clicks on the 6x6 button never touch the interstitial.
        assertTrue(adLines().isEmpty());
    }
}
