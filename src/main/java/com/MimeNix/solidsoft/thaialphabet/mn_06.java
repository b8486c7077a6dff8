/*
 * Presents a 76-cell grid of paired images, headed by two single cells, and plays the sound clip
 * that belongs to whichever cell is tapped. A banner ad loads alongside the grid, and an options
 * menu offers exit. Taps flow from the GridView listener through a position-to-resource switch
 * into playSound. playSound uses the single mpEffect field, which it shares with stopIfPlaying and
 * onStop, so only one clip sounds at a time and playback ends when the screen stops.
 */
package com.MimeNix.solidsoft.thaialphabet;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class mn_06 extends Activity {

	/**
	 * The one active player. Every new clip overwrites it, and it may point to a player already
	 * released by its completion callback.
	 */
	MediaPlayer mpEffect;
	/**
	 * The 76 empty strings serve only as adapter items. Their count, not their content, decides
	 * how many cells the grid shows.
	 */
	String[] web = { "", "", "", "", "", "", "",
			"", "", "", "", "", "", "",
			"", "", "", "", "", "", "",
			"", "", "", "", "", "", "",
			"", "", "", "", "", "", "",
			"", "", "", "", "", "", "",
			"", "", "", "", "", "", "",
			"", "", "", "", "", "", "",
			"", "", "", "", "", "", "",
			"", "", "", "", "", "", "",
			"", "", "", "", "", ""
			};
	/**
	 * Holds 76 drawables in grid order: two lone entries, then an an_N and ann_N pair for N from
	 * 01 to 37, so 2 + 37 × 2 = 76. This matches web's length, which is required because getView
	 * indexes this array by position.
	 */
	Integer[] imageId = { R.drawable.x000, R.drawable.x001, R.drawable.an_01,R.drawable.ann_01, R.drawable.an_02,R.drawable.ann_02, R.drawable.an_03,
			R.drawable.ann_03, R.drawable.an_04, R.drawable.ann_04,R.drawable.an_05, R.drawable.ann_05,R.drawable.an_06,  R.drawable.ann_06,
			R.drawable.an_07, R.drawable.ann_07, R.drawable.an_08,R.drawable.ann_08,  R.drawable.an_09, R.drawable.ann_09, R.drawable.an_10,
			R.drawable.ann_10, R.drawable.an_11, R.drawable.ann_11,R.drawable.an_12,  R.drawable.ann_12, R.drawable.an_13, R.drawable.ann_13,
			R.drawable.an_14, R.drawable.ann_14, R.drawable.an_15,  R.drawable.ann_15,R.drawable.an_16,  R.drawable.ann_16, R.drawable.an_17,
			R.drawable.ann_17, R.drawable.an_18,  R.drawable.ann_18,R.drawable.an_19, R.drawable.ann_19,R.drawable.an_20,  R.drawable.ann_20,
			R.drawable.an_21, R.drawable.ann_21,  R.drawable.an_22,R.drawable.ann_22, R.drawable.an_23,R.drawable.ann_23, R.drawable.an_24,
			R.drawable.ann_24,  R.drawable.an_25,R.drawable.ann_25, R.drawable.an_26, R.drawable.ann_26,R.drawable.an_27, R.drawable.ann_27,
			R.drawable.an_28,  R.drawable.ann_28,R.drawable.an_29, R.drawable.ann_29, R.drawable.an_30, R.drawable.ann_30,R.drawable.an_31,
			R.drawable.ann_31, R.drawable.an_32, R.drawable.ann_32,R.drawable.an_33, R.drawable.ann_33,R.drawable.an_34,  R.drawable.ann_34,
			R.drawable.an_35, R.drawable.ann_35,  R.drawable.an_36,R.drawable.ann_36, R.drawable.an_37,R.drawable.ann_37,  
			};
	GridView list;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This layout has to provide the adView and gridview ids found below, or the casts return
		// null and the following calls throw.
		setContentView(R.layout.gridbt02);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// Starts an asynchronous banner load with a plain request. The grid setup does not wait
		// for it.
		mAdView.loadAd(adRequest);

		CustomList adapter = new CustomList(mn_06.this, web, imageId);
		list = (GridView) findViewById(R.id.gridview);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Covers every position from 0 to 75, one per cell, each naming the raw clip that
				// shares its drawable's name. From position 2 onward, even positions map to an_N
				// and odd positions to ann_N, with N = (position − 2) / 2 + 1. For example,
				// position 40 gives N = 19 + 1 = 20, so an_20, and position 75 gives N = 36 + 1 =
				// 37, so ann_37.
				switch (position) {
				case 0:
				 playSound(mn_06.this, R.raw.x00);
				 break;
				case 1:
				 playSound(mn_06.this, R.raw.x01);
				 break;
				case 2:
				 playSound(mn_06.this, R.raw.an_01);
				 break;
				case 3:
				 playSound(mn_06.this, R.raw.ann_01);
				 break;
				case 4:
				 playSound(mn_06.this, R.raw.an_02);
				 break;
				case 5:
				 playSound(mn_06.this, R.raw.ann_02);
				 break;
				case 6:
				 playSound(mn_06.this, R.raw.an_03);
				 break;
				case 7:
				 playSound(mn_06.this, R.raw.ann_03);
				 break;
				case 8:
				 playSound(mn_06.this, R.raw.an_04);
				 break;
				case 9:
				 playSound(mn_06.this, R.raw.ann_04);
				 break;
				case 10:
				 playSound(mn_06.this, R.raw.an_05);
				 break;
				case 11:
				 playSound(mn_06.this, R.raw.ann_05);
				 break;
				case 12:
				 playSound(mn_06.this, R.raw.an_06);
				 break;
				case 13:
				 playSound(mn_06.this, R.raw.ann_06);
				 break;
				case 14:
				 playSound(mn_06.this, R.raw.an_07);
				 break;
				case 15:
				 playSound(mn_06.this, R.raw.ann_07);
				 break;
				case 16:
				 playSound(mn_06.this, R.raw.an_08);
				 break;
				case 17:
				 playSound(mn_06.this, R.raw.ann_08);
				 break;
				case 18:
				 playSound(mn_06.this, R.raw.an_09);
				 break;
				case 19:
				 playSound(mn_06.this, R.raw.ann_09);
				 break;
				case 20:
				 playSound(mn_06.this, R.raw.an_10);
				 break;
				case 21:
				 playSound(mn_06.this, R.raw.ann_10);
				 break;
				case 22:
				 playSound(mn_06.this, R.raw.an_11);
				 break;
				case 23:
				 playSound(mn_06.this, R.raw.ann_11);
				 break;
				case 24:
				 playSound(mn_06.this, R.raw.an_12);
				 break;
				case 25:
				 playSound(mn_06.this, R.raw.ann_12);
				 break;
				case 26:
				 playSound(mn_06.this, R.raw.an_13);
				 break;
				case 27:
				 playSound(mn_06.this, R.raw.ann_13);
				 break;
				case 28:
				 playSound(mn_06.this, R.raw.an_14);
				 break;
				case 29:
				 playSound(mn_06.this, R.raw.ann_14);
				 break;
				case 30:
				 playSound(mn_06.this, R.raw.an_15);
				 break;
				case 31:
				 playSound(mn_06.this, R.raw.ann_15);
				 break;
				case 32:
				 playSound(mn_06.this, R.raw.an_16);
				 break;
				case 33:
				 playSound(mn_06.this, R.raw.ann_16);
				 break;
				case 34:
				 playSound(mn_06.this, R.raw.an_17);
				 break;
				case 35:
				 playSound(mn_06.this, R.raw.ann_17);
				 break;
				case 36:
				 playSound(mn_06.this, R.raw.an_18);
				 break;
				case 37:
				 playSound(mn_06.this, R.raw.ann_18);
				 break;
				case 38:
				 playSound(mn_06.this, R.raw.an_19);
				 break;
				case 39:
				 playSound(mn_06.this, R.raw.ann_19);
				 break;
				case 40:
				 playSound(mn_06.this, R.raw.an_20);
				 break;
				case 41:
				 playSound(mn_06.this, R.raw.ann_20);
				 break;
				case 42:
				 playSound(mn_06.this, R.raw.an_21);
				 break;
				case 43:
				 playSound(mn_06.this, R.raw.ann_21);
				 break;
				case 44:
				 playSound(mn_06.this, R.raw.an_22);
				 break;
				case 45:
				 playSound(mn_06.this, R.raw.ann_22);
				 break;
				case 46:
				 playSound(mn_06.this, R.raw.an_23);
				 break;
				case 47:
				 playSound(mn_06.this, R.raw.ann_23);
				 break;
				case 48:
				 playSound(mn_06.this, R.raw.an_24);
				 break;
				case 49:
				 playSound(mn_06.this, R.raw.ann_24);
				 break;
				case 50:
				 playSound(mn_06.this, R.raw.an_25);
				 break;
				case 51:
				 playSound(mn_06.this, R.raw.ann_25);
				 break;
				case 52:
				 playSound(mn_06.this, R.raw.an_26);
				 break;
				case 53:
				 playSound(mn_06.this, R.raw.ann_26);
				 break;
				case 54:
				 playSound(mn_06.this, R.raw.an_27);
				 break;
				case 55:
				 playSound(mn_06.this, R.raw.ann_27);
				 break;
				case 56:
				 playSound(mn_06.this, R.raw.an_28);
				 break;
				case 57:
				 playSound(mn_06.this, R.raw.ann_28);
				 break;
				case 58:
				 playSound(mn_06.this, R.raw.an_29);
				 break;
				case 59:
				 playSound(mn_06.this, R.raw.ann_29);
				 break;
				case 60:
				 playSound(mn_06.this, R.raw.an_30);
				 break;
				case 61:
				 playSound(mn_06.this, R.raw.ann_30);
				 break;
				case 62:
				 playSound(mn_06.this, R.raw.an_31);
				 break;
				case 63:
				 playSound(mn_06.this, R.raw.ann_31);
				 break;
				case 64:
				 playSound(mn_06.this, R.raw.an_32);
				 break;
				case 65:
				 playSound(mn_06.this, R.raw.ann_32);
				 break;
				case 66:
				 playSound(mn_06.this, R.raw.an_33);
				 break;
				case 67:
				 playSound(mn_06.this, R.raw.ann_33);
				 break;
				case 68:
				 playSound(mn_06.this, R.raw.an_34);
				 break;
				case 69:
				 playSound(mn_06.this, R.raw.ann_34);
				 break;
				case 70:
				 playSound(mn_06.this, R.raw.an_35);
				 break;
				case 71:
				 playSound(mn_06.this, R.raw.ann_35);
				 break;
				case 72:
				 playSound(mn_06.this, R.raw.an_36);
				 break;
				case 73:
				 playSound(mn_06.this, R.raw.ann_36);
				 break;
				case 74:
				 playSound(mn_06.this, R.raw.an_37);
				 break;
				case 75:
				 playSound(mn_06.this, R.raw.ann_37);
				 break;
				}
			}

		});
	}

	/**
	 * Leaving the screen silences any clip still playing, so sound does not outlive the visible
	 * activity.
	 */
	public void onStop() {
		super.onStop();
		stopIfPlaying();
	}

	/**
	 * Replaces whatever is playing with the clip for soundID. Overlapping taps restart audio
	 * instead of layering it.
	 */
	public void playSound(Context context, int soundID) {
		// The old player has to be stopped while mpEffect still refers to it. Once the next line
		// overwrites the field, that player is unreachable.
		stopIfPlaying();

		// create both builds and prepares the player from the raw resource, which is why start
		// follows with no prepare step.
		mpEffect = MediaPlayer.create(context, soundID);
		mpEffect.start();
		// Once playback reaches the end, the player releases itself. The field keeps the stale
		// reference until the next playSound call overwrites it.
		mpEffect.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) {
				mp.release();
			}

		});

	}

	public void stopIfPlaying() {
		try {
			// Only a player that is currently playing gets stopped and released. A paused or
			// finished one is left alone.
			if (mpEffect != null && mpEffect.isPlaying()) {
				mpEffect.stop();
				mpEffect.release();
			}
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Builds the options menu from R.menu.my. Returning true lets it be shown.
		getMenuInflater().inflate(R.menu.my, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.action_exit: {
			// The exit item goes through the same path as the back key, finishing the activity by
			// default. Other items fall back to the superclass.
			mn_06.this.onBackPressed();
			return true;
		}
		default:
			return super.onOptionsItemSelected(item);
		}

	}

	/**
	 * Renders the grid's cells. ArrayAdapter derives the cell count from the web array, while the
	 * pictures come from imageId at the same index.
	 */
	public class CustomList extends ArrayAdapter<String> {
		private final Activity context;
		private final String[] web;
		private final Integer[] imageId;

		public CustomList(Activity context, String[] web, Integer[] imageId) {
			// The layout id given to super is bypassed, since getView is overridden. What counts
			// here is web, whose 76 entries set getCount.
			super(context, R.layout.gridbt05, web);
			this.context = context;
			this.web = web;
			this.imageId = imageId;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			LayoutInflater inflater = context.getLayoutInflater();
			// Inflates a fresh cell for each position without reusing the recycled view. The null
			// root makes the attach flag irrelevant.
			View rowView = inflater.inflate(R.layout.list_single, null, true);
			
			ImageView imageView = (ImageView) rowView.findViewById(R.id.img);

			// position runs from 0 to getCount − 1, that is 0 to 75, so imageId needs 76 entries
			// for every cell to draw.
			imageView.setImageResource(imageId[position]);
			return rowView;
		}
	}
}
