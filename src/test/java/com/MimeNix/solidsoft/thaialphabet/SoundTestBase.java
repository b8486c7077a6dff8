package com.MimeNix.solidsoft.thaialphabet;

import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric plays no real sound: this gives every raw resource 200 ms of media info and keeps
 * each player that the app creates, so a test can tell which sounds were made.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SoundTestBase {

    /**
     * JUnit makes a new instance for each test, so the list starts empty per test method. Within
     * one test it keeps growing across screens.
     */
    final List<MediaPlayer> players = new ArrayList<MediaPlayer>();

    @Before
    public void recordPlayers() {
        // Every source reports 200 ms, so a sound has finished once the looper idles past that.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(200, 0));
        // The listener is static on the shadow. It is set again before each test so players go
        // into this instance's list.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    static String name(int resId) {
        return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(resId);
    }

    /** The raw resource of the index-th player created. */
    String sound(int index) {
        // index counts players in creation order, starting at 0.
        return name(shadowOf(players.get(index)).getSourceResId());
    }

    String lastSound() {
        return sound(players.size() - 1);
    }

    static String picture(ImageView view) {
        // Works only for drawables created from a resource id.
        return name(shadowOf(view.getDrawable()).getCreatedFromResId());
    }
}
