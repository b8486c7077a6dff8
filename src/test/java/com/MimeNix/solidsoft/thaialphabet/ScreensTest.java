/*
 * Builds each of the six screens and checks that its action bar shows, whether support or
 * framework, and that the Exit menu item finishes the screen. A second test clears the recorded
 * players for each screen and makes it play a sound. It then pauses and stops the screen and
 * checks that none of the recorded players is still in the STARTED state.
 */
package com.MimeNix.solidsoft.thaialphabet;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.support.v7.app.ActionBarActivity;
import android.widget.GridView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** What every screen shares: the Exit item of the action bar, and silence once it stops. */
public class ScreensTest extends SoundTestBase {

    static final Class<?>[] SCREENS = {Game_01.class, Game_02.class, Game_03.class, Game_04.class, mn_04.class, mn_06.class};

    @Test
    public void exitItemInTheActionBarFinishesTheScreen() {
        for (Class<?> screen : SCREENS) {
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            // Screens built on ActionBarActivity keep their bar in getSupportActionBar; the others
            // use the framework bar.
            if (activity instanceof ActionBarActivity) {
                assertTrue(((ActionBarActivity) activity).getSupportActionBar().isShowing());
            } else {
                assertTrue(activity.getActionBar().isShowing());
            }
            shadowOf(activity).clickMenuItem(R.id.action_exit);
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }

    @Test
    public void soundsStillPlayingStopWhenTheScreenStops() {
        for (Class<?> screen : SCREENS) {
            // Cleared per screen, so the check covers only the players this screen created.
            players.clear();
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup();
            Activity activity = controller.get();
            if (activity instanceof ActionBarActivity) {
                // The prompt and, after an answer, the feedback sound play at once.
                activity.findViewById(R.id.imageButton).performClick();
            } else {
                ((GridView) activity.findViewById(R.id.gridview)).performItemClick(null, 1, 1);
            }
            assertTrue(screen.getSimpleName(), players.size() >= 1);
            // Driven in lifecycle order, since stop must follow pause.
            controller.pause().stop();
            for (MediaPlayer player : players) {
                // Any state other than STARTED passes, whether paused, stopped or released.
                assertNotEquals(screen.getSimpleName(), ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
            }
        }
    }
}
