/*
 * Builds each sound grid and checks its tile count. It then clicks every tile in order and checks
 * the sound of the newest recorded player. For mn_06 it also checks each tile's picture, read from
 * a view built fresh by the adapter.
 */
package com.MimeNix.solidsoft.thaialphabet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The two sound grids: each tile shows its picture and plays its sound. */
public class SoundGridTest extends SoundTestBase {

    @Test
    public void mn04TileKPlaysWnyKAndTheFirstTilePlaysNothing() {
        mn_04 screen = Robolectric.buildActivity(mn_04.class).setup().get();
        GridView grid = (GridView) screen.findViewById(R.id.gridview);
        assertEquals(55, grid.getAdapter().getCount());

        // The first tile creates no player at all.
        grid.performItemClick(null, 0, 0);
        assertTrue(players.isEmpty());
        for (int k = 1; k <= 54; k++) {
            grid.performItemClick(null, k, k);
            // Example: tile 7 plays wny_07.
            assertEquals(String.format("wny_%02d", k), lastSound());
        }
    }

    @Test
    public void mn06TilesPlayX00X01ThenAnAndAnnInTurn() {
        mn_06 screen = Robolectric.buildActivity(mn_06.class).setup().get();
        GridView grid = (GridView) screen.findViewById(R.id.gridview);
        assertEquals(76, grid.getAdapter().getCount());

        for (int k = 0; k < 76; k++) {
            // Example: tiles 0 and 1 play x00 and x01, tile 2 plays an_01, tile 3 ann_01, and tile
            // 75 ann_37.
            String sound = k < 2 ? "x0" + k : String.format(k % 2 == 0 ? "an_%02d" : "ann_%02d", k / 2);
            grid.performItemClick(null, k, k);
            assertEquals(sound, lastSound());
            // With a null convertView, the adapter inflates a new tile view for position k.
            ImageView tile = (ImageView) grid.getAdapter().getView(k, null, grid).findViewById(R.id.img);
            // The first two tiles show x000 and x001; every other tile's picture has the same name
            // as its sound.
            assertEquals(k < 2 ? "x00" + k : sound, picture(tile));
        }
    }
}
