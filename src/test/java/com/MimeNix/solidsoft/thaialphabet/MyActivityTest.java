/*
 * Resolves the launch intent for the app's package, checks that it names MyActivity, and starts
 * MyActivity from it. Each of the six buttons is then clicked in turn, and the test builds the
 * screen named in the intent that the click sent. Each screen's opening state is checked: the four
 * quizzes must show progress 1/N, and the two grids must hold their tile count.
 */
package com.MimeNix.solidsoft.thaialphabet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher does and opens each of its six screens. */
public class MyActivityTest extends SoundTestBase {

    @Test
    public void launcherStartsMyActivityAndEachButtonOpensItsScreen() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.MimeNix.solidsoft.thaialphabet");
        assertEquals(MyActivity.class.getName(), launch.getComponent().getClassName());
        MyActivity start = Robolectric.buildActivity(MyActivity.class, launch).setup().get();
        int[] buttons = {R.id.button, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6};
        Class<?>[] screens = {Game_01.class, Game_02.class, Game_03.class, Game_04.class, mn_04.class, mn_06.class};
        // Index-aligned with the first four screens; each quiz opens on question 1 of its total.
        String[] totals = {"1/44", "1/32", "1/20", "1/37"};
        // Read as tiles[i - 4], so entry 0 belongs to mn_04 and entry 1 to mn_06.
        int[] tiles = {55, 76};
        for (int i = 0; i < buttons.length; i++) {
            start.findViewById(buttons[i]).performClick();
            // getNextStartedActivity takes the intent off the queue, so each pass sees only the
            // intent from its own click.
            Intent started = shadowOf(start).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Built from the captured intent, so the screen starts just as the click would start
            // it.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), started).setup().get();
            if (i < 4) {
                assertEquals(totals[i], ((TextView) screen.findViewById(R.id.textView3)).getText().toString());
            } else {
                assertEquals(tiles[i - 4], ((GridView) screen.findViewById(R.id.gridview)).getAdapter().getCount());
            }
        }
    }
}
