/*
 * Shows a grid of 55 image cells and plays a matching sound clip when a cell is tapped, with a
 * banner ad and an exit menu. onCreate builds the grid through the inner CustomList adapter and
 * routes taps through a position switch to playSound. The mpEffect field holds the one current
 * MediaPlayer. playSound, stopIfPlaying and onStop share it, so a new clip always stops the
 * previous one first, and leaving the screen silences it.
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

public class mn_04 extends Activity {

	/**
	 * Holds the most recently created player. Each playSound call replaces it, and the completion
	 * listener may already have released it, so stopIfPlaying guards every use.
	 */
	MediaPlayer mpEffect;
	/**
	 * These 55 empty strings only give the adapter its item count. getView never reads them, so no
	 * text appears in the cells.
	 */
	String[] web = { "", "", "", "", "", "", "",
			"", "", "", "", "", "", "",
			"", "", "", "", "", "", "",
			"", "", "", "", "", "", "",
			"", "", "", "", "", "", "",
			"", "", "", "", "", "", "",
			"", "", "", "", "", "", "",
			"", "", "", "", "", "", 
	};
	/**
	 * Drawable per grid position, read as imageId[position] in getView. It has 55 entries, the
	 * same as web, and must stay at least that long or drawing a cell throws
	 * ArrayIndexOutOfBoundsException.
	 */
	Integer[] imageId = { R.drawable.wny_01, R.drawable.wny_02, R.drawable.wny_03, R.drawable.wny_04, R.drawable.wny_05, R.drawable.wny_06, R.drawable.wny_07,
			R.drawable.wny_08, R.drawable.wny_09, R.drawable.wny_10, R.drawable.wny_11, R.drawable.wny_12, R.drawable.wny_13, R.drawable.wny_14,
			R.drawable.wny_15, R.drawable.wny_16, R.drawable.wny_17, R.drawable.wny_18, R.drawable.wny_19, R.drawable.wny_20, R.drawable.wny_21,
			R.drawable.wny_22, R.drawable.wny_23, R.drawable.wny_24, R.drawable.wny_25, R.drawable.wny_26, R.drawable.wny_27, R.drawable.wny_28,
			R.drawable.wny_29, R.drawable.wny_30, R.drawable.wny_31, R.drawable.wny_32, R.drawable.wny_33, R.drawable.wny_34, R.drawable.wny_35,
			R.drawable.wny_36, R.drawable.wny_37, R.drawable.wny_38, R.drawable.wny_39, R.drawable.wny_40, R.drawable.wny_41, R.drawable.wny_42,
			R.drawable.wny_43, R.drawable.wny_44, R.drawable.wny_45, R.drawable.wny_46, R.drawable.wny_47, R.drawable.wny_48, R.drawable.wny_49,
			R.drawable.wny_50, R.drawable.wny_51, R.drawable.wny_52, R.drawable.wny_53, R.drawable.wny_54, R.drawable.wny_55,
			};
	GridView list;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain views with ids adView and gridview, because both are looked up
		// and used without a null check.
		setContentView(R.layout.gridbt05);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// The banner loads with a default request, independent of the grid below.
		mAdView.loadAd(adRequest);

		CustomList adapter = new CustomList(mn_04.this, web, imageId);
		list = (GridView) findViewById(R.id.gridview);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			// position is the zero-based index of the tapped cell in adapter order, the same index
			// getView uses for imageId.
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {

			// Each case hands one raw audio resource to playSound. A position with no case falls
			// out of the switch and plays nothing. Cases 1 through 54 are listed.
			switch (position) {
				 case 1:
				 playSound(mn_04.this, R.raw.wny_01);
					 break;
				 case 2:
				 playSound(mn_04.this, R.raw.wny_02);
					 break;
				 case 3:
				 playSound(mn_04.this, R.raw.wny_03);
					 break;
				 case 4:
				 playSound(mn_04.this, R.raw.wny_04);
					 break;
				 case 5:
				 playSound(mn_04.this, R.raw.wny_05);
					 break;
				 case 6:
				 playSound(mn_04.this, R.raw.wny_06);
					 break;
				 case 7:
				 playSound(mn_04.this, R.raw.wny_07);
					 break;
				 case 8:
				 playSound(mn_04.this, R.raw.wny_08);
					 break;
				 case 9:
				 playSound(mn_04.this, R.raw.wny_09);
					 break;
				 case 10:
				 playSound(mn_04.this, R.raw.wny_10);
					 break;
				 case 11:
				 playSound(mn_04.this, R.raw.wny_11);
					 break;
				 case 12:
				 playSound(mn_04.this, R.raw.wny_12);
					 break;
				 case 13:
				 playSound(mn_04.this, R.raw.wny_13);
					 break;
				 case 14:
				 playSound(mn_04.this, R.raw.wny_14);
					 break;
				 case 15:
				 playSound(mn_04.this, R.raw.wny_15);
					 break;
				 case 16:
				 playSound(mn_04.this, R.raw.wny_16);
					 break;
				 case 17:
				 playSound(mn_04.this, R.raw.wny_17);
					 break;
				 case 18:
				 playSound(mn_04.this, R.raw.wny_18);
					 break;
				 case 19:
				 playSound(mn_04.this, R.raw.wny_19);
					 break;
				 case 20:
				 playSound(mn_04.this, R.raw.wny_20);
					 break;
				 case 21:
				 playSound(mn_04.this, R.raw.wny_21);
					 break;
				 case 22:
				 playSound(mn_04.this, R.raw.wny_22);
					 break;
				 case 23:
				 playSound(mn_04.this, R.raw.wny_23);
					 break;
				 case 24:
				 playSound(mn_04.this, R.raw.wny_24);
					 break;
				 case 25:
				 playSound(mn_04.this, R.raw.wny_25);
					 break;
				 case 26:
				 playSound(mn_04.this, R.raw.wny_26);
					 break;
				 case 27:
				 playSound(mn_04.this, R.raw.wny_27);
					 break;
				 case 28:
				 playSound(mn_04.this, R.raw.wny_28);
					 break;
				 case 29:
				 playSound(mn_04.this, R.raw.wny_29);
					 break;
				 case 30:
				 playSound(mn_04.this, R.raw.wny_30);
					 break;
				 case 31:
				 playSound(mn_04.this, R.raw.wny_31);
					 break;
				 case 32:
				 playSound(mn_04.this, R.raw.wny_32);
					 break;
				 case 33:
				 playSound(mn_04.this, R.raw.wny_33);
					 break;
				 case 34:
				 playSound(mn_04.this, R.raw.wny_34);
					 break;
				 case 35:
				 playSound(mn_04.this, R.raw.wny_35);
					 break;
				 case 36:
				 playSound(mn_04.this, R.raw.wny_36);
					 break;
				 case 37:
				 playSound(mn_04.this, R.raw.wny_37);
					 break;
				 case 38:
				 playSound(mn_04.this, R.raw.wny_38);
					 break;
				 case 39:
				 playSound(mn_04.this, R.raw.wny_39);
					 break;
				 case 40:
				 playSound(mn_04.this, R.raw.wny_40);
					 break;
				 case 41:
				 playSound(mn_04.this, R.raw.wny_41);
					 break;
				 case 42:
				 playSound(mn_04.this, R.raw.wny_42);
					 break;
				 case 43:
				 playSound(mn_04.this, R.raw.wny_43);
					 break;
				 case 44:
				 playSound(mn_04.this, R.raw.wny_44);
					 break;
				 case 45:
				 playSound(mn_04.this, R.raw.wny_45);
					 break;
				 case 46:
				 playSound(mn_04.this, R.raw.wny_46);
					 break;
				 case 47:
				 playSound(mn_04.this, R.raw.wny_47);
					 break;
				 case 48:
				 playSound(mn_04.this, R.raw.wny_48);
					 break;
				 case 49:
				 playSound(mn_04.this, R.raw.wny_49);
					 break;
				 case 50:
				 playSound(mn_04.this, R.raw.wny_50);
					 break;
				 case 51:
				 playSound(mn_04.this, R.raw.wny_51);
					 break;
				 case 52:
				 playSound(mn_04.this, R.raw.wny_52);
					 break;
				 case 53:
				 playSound(mn_04.this, R.raw.wny_53);
					 break;
				 case 54:
				 playSound(mn_04.this, R.raw.wny_54);
					 break;

			}
			}

		});
	}
	/**
	 * Stops any clip still sounding when the activity is no longer visible, so audio does not
	 * continue in the background.
	 */
	public void onStop() {
		super.onStop();
		stopIfPlaying();
	}

	/**
	 * Plays one clip from the start. Calling it again while a clip plays cuts the old clip off
	 * rather than mixing the two.
	 */
	public void playSound(Context context, int soundID) {
		// Must run before mpEffect is reassigned, because after reassignment the old player can no
		// longer be reached to stop or release it.
		stopIfPlaying();

		// MediaPlayer.create returns a player that is already prepared, so start can be called
		// directly.
		mpEffect = MediaPlayer.create(context, soundID);
		mpEffect.start();
		// Frees the player's resources once the clip ends on its own. mpEffect still points at it
		// afterwards.
		mpEffect.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) {
				mp.release();
			}

		});

	}

	public void stopIfPlaying() {
		try {
			// The isPlaying check skips players that have finished, so a clip that completed
			// naturally is not stopped twice.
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
		getMenuInflater().inflate(R.menu.my, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.action_exit: {
			// Treats the exit item like the back key, which by default finishes this activity.
			// Returning true marks the item as handled.
			mn_04.this.onBackPressed();
			return true;
		}
		default:
			return super.onOptionsItemSelected(item);
		}

	}

	/**
	 * Supplies one image cell per position. Its count comes from the string array, and its
	 * pictures come from the drawable array.
	 */
	public class CustomList extends ArrayAdapter<String> {
		private final Activity context;
		private final String[] web;
		private final Integer[] imageId;

		public CustomList(Activity context, String[] web, Integer[] imageId) {
			// The layout id passed here does not affect rendering, because getView inflates its
			// own layout. Only the web array matters, since its length becomes getCount.
			super(context, R.layout.gridbt05, web);
			this.context = context;
			this.web = web;
			this.imageId = imageId;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			LayoutInflater inflater = context.getLayoutInflater();
			// A new cell is inflated on every call and the passed-in view is ignored. With a null
			// root, the third argument has no effect.
			View rowView = inflater.inflate(R.layout.list_single, null, true);
			
			ImageView imageView = (ImageView) rowView.findViewById(R.id.img);

			imageView.setImageResource(imageId[position]);
			return rowView;
		}
	}
}
