/*
 * Runs a 32-question picture quiz in an Android activity: each round plays one of 32 sound clips
 * and shows four image choices, then counts whether the player picked the matching image or one of
 * the other three. setQuestion draws an unused number from 1 to 32. That number alone decides the
 * clip, which block of four drawables is shown and which button position is the match, and
 * setQuestion then rebinds the click handlers of all five buttons. Next and scoresD update the
 * shared counters ans1, ansX and num, play a feedback sound and call setQuestion again, so each
 * click moves on by one question. After the 32nd question is answered, the handler plays one of
 * three result clips chosen by ans1 and opens a full-screen dialog that offers a new game or a
 * return to MyActivity. Two MediaPlayer fields, one for question clips and one for feedback, are
 * stopped before each new sound and when the activity stops.
 */
package com.MimeNix.solidsoft.thaialphabet;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * All quiz state lives in instance fields, so starting a fresh Game_02 from the result dialog
 * begins again with empty counters and an empty draw list.
 */
public class Game_02 extends ActionBarActivity  {
	/**
	 * Source of the question numbers. It is unseeded, so the question order differs on each run.
	 */
	final Random rng = new Random();
	/**
	 * Numbers already drawn, in the order they were asked. It doubles as the "used" set that
	 * setQuestion checks, and its size reaching 32 is what ends the drawing.
	 */
	final List<Integer> generated = new ArrayList<Integer>();
	/**
	 * ans1 counts clicks on the matching button, ansX counts clicks on the other three, and num
	 * counts questions shown so far. All start at 0, and num goes from 1 to 32 as questions are
	 * drawn.
	 */
	private int ans1, ansX, num;
	/**
	 * Held so that code inside anonymous listeners and NextShow can pass the activity as the
	 * Dialog's context.
	 */
	final Context context = this;
	/**
	 * Score and progress views. trueX and falseX are repointed at the result dialog's views by
	 * NextShow and back at the activity's views by setQuestion.
	 */
	private TextView trueX, falseX, numTxt;
	/**
	 * Created only when the player chooses to leave from the result dialog; displayInterstitial
	 * reads it after loading.
	 */
	private InterstitialAd interstitial;

	/**
	 * Sets up the screen, starts the banner ad and shows the first question. The layout named
	 * game_01 supplies the five image buttons and three text views that setQuestion looks up.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_01);

		// Hides the status bar for this window.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Loads the banner ad at the bottom of the activity layout; a second banner is loaded
		// separately in the result dialog.
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// imageButton5 serves as the replay control: setQuestion's listeners make it replay the
		// current question's clip rather than count as an answer.
		ImageButton volume = (ImageButton) findViewById(R.id.imageButton5);
		volume.setImageResource(R.drawable.gs_02);

		// Draws and shows question 1, so num becomes 1 and the first clip plays as soon as the
		// activity is created.
		setQuestion();
	}


	/**
	 * Shows one new question per call, or does nothing once all 32 numbers have been used. It
	 * increments num, plays the clip, refreshes the score texts, sets the four images and replaces
	 * the click handlers on all five buttons. It is called from onCreate and from the end of each
	 * answer handler.
	 */
	private void setQuestion() {
		// The four answer buttons whose images change per question; they are final so the case
		// blocks can use them directly.
		final ImageButton im1 = (ImageButton) findViewById(R.id.imageButton);
		final ImageButton im2 = (ImageButton) findViewById(R.id.imageButton2);
		final ImageButton im3 = (ImageButton) findViewById(R.id.imageButton3);
		final ImageButton im4 = (ImageButton) findViewById(R.id.imageButton4);
		// Includes imageButton5 so the per-question listener also covers the replay button.
		final int[] imButton = { R.id.imageButton, R.id.imageButton2,
				R.id.imageButton3, R.id.imageButton4, R.id.imageButton5 };

		// Despite being a loop, it shows at most one question per call: the break after the switch
		// leaves the loop once a fresh number has been handled. The size check makes the method a
		// no-op after 32 questions.
		while (generated.size() != 32) {
			// nextInt(32) gives 0 to 31, so adding 1 yields question numbers 1 to 32, matching the
			// 32 switch cases.
			final Integer nxt = rng.nextInt(32) + 1;
			// Retries until it finds an unused number. With 31 numbers already used, each draw has
			// a 1 in 32 chance of hitting the last one, so late questions can take many
			// iterations, but every iteration is cheap.
			if (generated.contains(nxt)) {
				continue;
			}

			// Recorded before the question is shown, so a later call can never draw this number
			// again.
			generated.add(nxt);

			// Looked up again for each question because NextShow may have pointed trueX and falseX
			// at the result dialog's views.
			trueX = (TextView) findViewById(R.id.textView);
			falseX = (TextView) findViewById(R.id.textView2);
			numTxt = (TextView) findViewById(R.id.textView3);

			// Each case follows one rule: the images are block (n-1)/4 of msl_01 to msl_32, and
			// the matching button is position (n-1)%4. For example, n = 7 gives block 1 (msl_05 to
			// msl_08) and position 2, so imageButton3 calls Next.
			switch (nxt) {
			// n = 1: block 0 (msl_01 to msl_04), position 0, so the first button is the match.
			case 1:
				// Incremented before display, so the first question reads 1/32 and the last reads
				// 32/32. The answer handlers rely on num being 32 exactly when the final question
				// is on screen.
				num++;
				// Starts the question clip at once; any clip still playing in mpEffect is stopped
				// first by playSound.
				playSound(this, R.raw.sr_01);

				// Shows the totals so far. Because answer handlers increment before calling
				// setQuestion, the values already include the previous answer; after 3 matches and
				// 1 miss, question 5 shows 3, 1 and 5/32.
				trueX.setText("" + ans1);
				falseX.setText("" + ansX);
				numTxt.setText(num + "/32");
				// The first question block of four images, shared by questions 1 to 4.
				im1.setImageResource(R.drawable.msl_01);
				im2.setImageResource(R.drawable.msl_02);
				im3.setImageResource(R.drawable.msl_03);
				im4.setImageResource(R.drawable.msl_04);

				// Replaces the listener on every button each question. Without this, the previous
				// question's match position would still apply.
				for (int i = 0; i < imButton.length; i++) {
					final ImageButton b = (ImageButton) findViewById(imButton[i]);

					// One listener instance per button, each holding the full id switch, so the
					// button's own id picks the branch.
					b.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							switch (v.getId()) {
							// The match for question 1: a click counts as a correct pick and moves
							// on.
							case R.id.imageButton:
								Next();
								break;
							case R.id.imageButton2:
								// A non-matching pick counts toward ansX and still moves on to the
								// next question.
								scoresD();
								break;
							case R.id.imageButton3:
								scoresD();
								break;
							case R.id.imageButton4:
								scoresD();
								break;
							// Replays this question's clip without counting an answer or changing
							// questions.
							case R.id.imageButton5:
								playSound(Game_02.this, R.raw.sr_01);
								break;
							}
						}
					});
				}

				// Leaves the switch only; the break after the switch then leaves the while loop.
				break;

			// n = 2: same images as question 1, match moves to the second button.
			case 2:
				num++;
				playSound(this, R.raw.sr_02);

				trueX.setText("" + ans1);
				falseX.setText("" + ansX);
				numTxt.setText(num + "/32");
				im1.setImageResource(R.drawable.msl_01);
				im2.setImageResource(R.drawable.msl_02);
				im3.setImageResource(R.drawable.msl_03);
				im4.setImageResource(R.drawable.msl_04);

				for (int i = 0; i < imButton.length; i++) {
					final ImageButton b = (ImageButton) findViewById(imButton[i]);

					b.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							switch (v.getId()) {
							case R.id.imageButton:
								scoresD();
								break;
							case R.id.imageButton2:
								Next();
								break;
							case R.id.imageButton3:
								scoresD();
								break;
							case R.id.imageButton4:
								scoresD();
								break;
							case R.id.imageButton5:
								playSound(Game_02.this, R.raw.sr_02);
								break;
							}
						}
					});

				}

				break;
			// n = 3: position (3-1)%4 = 2, so imageButton3 is the match.
			case 3:
				num++;
				playSound(this, R.raw.sr_03);

				trueX.setText("" + ans1);
				falseX.setText("" + ansX);
				numTxt.setText(num + "/32");
				im1.setImageResource(R.drawable.msl_01);
				im2.setImageResource(R.drawable.msl_02);
				im3.setImageResource(R.drawable.msl_03);
				im4.setImageResource(R.drawable.msl_04);

				for (int i = 0; i < imButton.length; i++) {
					final ImageButton b = (ImageButton) findViewById(imButton[i]);

					b.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							switch (v.getId()) {
							case R.id.imageButton:
								scoresD();
								break;
							case R.id.imageButton2:
								scoresD();
								break;
							case R.id.imageButton3:
								Next();
								break;
							case R.id.imageButton4:
								scoresD();
								break;
							case R.id.imageButton5:
								playSound(Game_02.this, R.raw.sr_03);
								break;
							}
						}
					});
				}

				break;

			// n = 4: last question of the first block, match on the fourth button.
			case 4:
				num++;
				playSound(this, R.raw.sr_04);

				trueX.setText("" + ans1);
				falseX.setText("" + ansX);
				numTxt.setText(num + "/32");
				im1.setImageResource(R.drawable.msl_01);
				im2.setImageResource(R.drawable.msl_02);
				im3.setImageResource(R.drawable.msl_03);
				im4.setImageResource(R.drawable.msl_04);

				for (int i = 0; i < imButton.length; i++) {
					final ImageButton b = (ImageButton) findViewById(imButton[i]);

					b.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							switch (v.getId()) {
							case R.id.imageButton:
								scoresD();
								break;
							case R.id.imageButton2:
								scoresD();
								break;
							case R.id.imageButton3:
								scoresD();
								break;
							case R.id.imageButton4:
								Next();
								break;
							case R.id.imageButton5:
								playSound(Game_02.this, R.raw.sr_04);
								break;
							}
						}
					});
				}

				break;

			// n = 5 starts block 1: (5-1)/4 = 1 switches the images to msl_05 to msl_08, and
			// (5-1)%4 = 0 puts the match on the first button again.
			case 5:
				num++;
				playSound(this, R.raw.sr_05);

				trueX.setText("" + ans1);
				falseX.setText("" + ansX);
				numTxt.setText(num + "/32");
				im1.setImageResource(R.drawable.msl_05);
				im2.setImageResource(R.drawable.msl_06);
				im3.setImageResource(R.drawable.msl_07);
				im4.setImageResource(R.drawable.msl_08);

				for (int i = 0; i < imButton.length; i++) {
					final ImageButton b = (ImageButton) findViewById(imButton[i]);

					b.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							switch (v.getId()) {
							case R.id.imageButton:
								Next();
								break;
							case R.id.imageButton2:
								scoresD();
								break;
							case R.id.imageButton3:
								scoresD();
								break;
							case R.id.imageButton4:
								scoresD();
								break;
							case R.id.imageButton5:
								playSound(Game_02.this, R.raw.sr_05);
								break;
							}
						}
					});
				}

				break;

			case 6:
				num++;
				playSound(this, R.raw.sr_06);

				trueX.setText("" + ans1);
				falseX.setText("" + ansX);
				numTxt.setText(num + "/32");
				im1.setImageResource(R.drawable.msl_05);
				im2.setImageResource(R.drawable.msl_06);
				im3.setImageResource(R.drawable.msl_07);
				im4.setImageResource(R.drawable.msl_08);

				for (int i = 0; i < imButton.length; i++) {
					final ImageButton b = (ImageButton) findViewById(imButton[i]);

					b.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							switch (v.getId()) {
							case R.id.imageButton:
								scoresD();
								break;
							case R.id.imageButton2:
								Next();
								break;
							case R.id.imageButton3:
								scoresD();
								break;
							case R.id.imageButton4:
								scoresD();
								break;
							case R.id.imageButton5:
								playSound(Game_02.this, R.raw.sr_06);
								break;
							}
						}
					});
				}

				break;

			case 7:
				num++;
				playSound(this, R.raw.sr_07);

				trueX.setText("" + ans1);
				falseX.setText("" + ansX);
				numTxt.setText(num + "/32");
				im1.setImageResource(R.drawable.msl_05);
				im2.setImageResource(R.drawable.msl_06);
				im3.setImageResource(R.drawable.msl_07);
				im4.setImageResource(R.drawable.msl_08);

				for (int i = 0; i < imButton.length; i++) {
					final ImageButton b = (ImageButton) findViewById(imButton[i]);

					b.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							switch (v.getId()) {
							case R.id.imageButton:
								scoresD();
								break;
							case R.id.imageButton2:
								scoresD();
								break;
							case R.id.imageButton3:
								Next();
								break;
							case R.id.imageButton4:
								scoresD();
								break;
							case R.id.imageButton5:
								playSound(Game_02.this, R.raw.sr_07);
								break;
							}
						}
					});
				}

				break;

			case 8:
				num++;
				playSound(this, R.raw.sr_08);

				trueX.setText("" + ans1);
				falseX.setText("" + ansX);
				numTxt.setText(num + "/32");
				im1.setImageResource(R.drawable.msl_05);
				im2.setImageResource(R.drawable.msl_06);
				im3.setImageResource(R.drawable.msl_07);
				im4.setImageResource(R.drawable.msl_08);

				for (int i = 0; i < imButton.length; i++) {
					final ImageButton b = (ImageButton) findViewById(imButton[i]);

					b.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							switch (v.getId()) {
							case R.id.imageButton:
								scoresD();
								break;
							case R.id.imageButton2:
								scoresD();
								break;
							case R.id.imageButton3:
								scoresD();
								break;
							case R.id.imageButton4:
								Next();
								break;
							case R.id.imageButton5:
								playSound(Game_02.this, R.raw.sr_08);
								break;
							}
						}
					});
				}

				break;

			// n = 9: block 2 (msl_09 to msl_12), match on the first button.
			case 9:
				num++;
				playSound(this, R.raw.sr_09);

				trueX.setText("" + ans1);
				falseX.setText("" + ansX);
				numTxt.setText(num + "/32");
				im1.setImageResource(R.drawable.msl_09);
				im2.setImageResource(R.drawable.msl_10);
				im3.setImageResource(R.drawable.msl_11);
				im4.setImageResource(R.drawable.msl_12);

				for (int i = 0; i < imButton.length; i++) {
					final ImageButton b = (ImageButton) findViewById(imButton[i]);

					b.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							switch (v.getId()) {
							case R.id.imageButton:
								Next();
								break;
							case R.id.imageButton2:
								scoresD();
								break;
							case R.id.imageButton3:
								scoresD();
								break;
							case R.id.imageButton4:
								scoresD();
								break;
							case R.id.imageButton5:
								playSound(Game_02.this, R.raw.sr_09);
								break;
							}
						}
					});
				}

				break;

			case 10:
				num++;
				playSound(this, R.raw.sr_10);

				trueX.setText("" + ans1);
				falseX.setText("" + ansX);
				numTxt.setText(num + "/32");
				im1.setImageResource(R.drawable.msl_09);
				im2.setImageResource(R.drawable.msl_10);
				im3.setImageResource(R.drawable.msl_11);
				im4.setImageResource(R.drawable.msl_12);

				for (int i = 0; i < imButton.length; i++) {
					final ImageButton b = (ImageButton) findViewById(imButton[i]);

					b.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							switch (v.getId()) {
							case R.id.imageButton:
								scoresD();
								break;
							case R.id.imageButton2:
								Next();
								break;
							case R.id.imageButton3:
								scoresD();
								break;
							case R.id.imageButton4:
								scoresD();
								break;
							case R.id.imageButton5:
								playSound(Game_02.this, R.raw.sr_10);
								break;
							}
						}
					});
				}

				break;

			case 11:
				num++;
				playSound(this, R.raw.sr_11);

				trueX.setText("" + ans1);
				falseX.setText("" + ansX);
				numTxt.setText(num + "/32");
				im1.setImageResource(R.drawable.msl_09);
				im2.setImageResource(R.drawable.msl_10);
				im3.setImageResource(R.drawable.msl_11);
				im4.setImageResource(R.drawable.msl_12);

				for (int i = 0; i < imButton.length; i++) {
					final ImageButton b = (ImageButton) findViewById(imButton[i]);

					b.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							switch (v.getId()) {
							case R.id.imageButton:
								scoresD();
								break;
							case R.id.imageButton2:
								scoresD();
								break;
							case R.id.imageButton3:
								Next();
								break;
							case R.id.imageButton4:
								scoresD();
								break;
							case R.id.imageButton5:
								playSound(Game_02.this, R.raw.sr_11);
								break;
							}
						}
					});
				}

				break;

			case 12:
				num++;
				playSound(this, R.raw.sr_12);

				trueX.setText("" + ans1);
				falseX.setText("" + ansX);
				numTxt.setText(num + "/32");
				im1.setImageResource(R.drawable.msl_09);
				im2.setImageResource(R.drawable.msl_10);
				im3.setImageResource(R.drawable.msl_11);
				im4.setImageResource(R.drawable.msl_12);
				for (int i = 0; i < imButton.length; i++) {
					final ImageButton b = (ImageButton) findViewById(imButton[i]);

					b.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							switch (v.getId()) {
							case R.id.imageButton:
								scoresD();
								break;
							case R.id.imageButton2:
								scoresD();
								break;
							case R.id.imageButton3:
								scoresD();
								break;
							case R.id.imageButton4:
								Next();
								break;
							case R.id.imageButton5:
								playSound(Game_02.this, R.raw.sr_12);
								break;
							}
						}
					});
				}

				break;

			// n = 13: block 3 (msl_13 to msl_16), match on the first button.
			case 13:
				num++;
				playSound(this, R.raw.sr_13);

				trueX.setText("" + ans1);
				falseX.setText("" + ansX);
				numTxt.setText(num + "/32");
				im1.setImageResource(R.drawable.msl_13);
				im2.setImageResource(R.drawable.msl_14);
				im3.setImageResource(R.drawable.msl_15);
				im4.setImageResource(R.drawable.msl_16);

				for (int i = 0; i < imButton.length; i++) {
					final ImageButton b = (ImageButton) findViewById(imButton[i]);

					b.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							switch (v.getId()) {
							case R.id.imageButton:
								Next();
								break;
							case R.id.imageButton2:
								scoresD();
								break;
							case R.id.imageButton3:
								scoresD();
								break;
							case R.id.imageButton4:
								scoresD();
								break;
							case R.id.imageButton5:
								playSound(Game_02.this, R.raw.sr_13);
								break;
							}
						}
					});
				}

				break;

			case 14:
				num++;
				playSound(this, R.raw.sr_14);

				trueX.setText("" + ans1);
				falseX.setText("" + ansX);
				numTxt.setText(num + "/32");
				im1.setImageResource(R.drawable.msl_13);
				im2.setImageResource(R.drawable.msl_14);
				im3.setImageResource(R.drawable.msl_15);
				im4.setImageResource(R.drawable.msl_16);

				for (int i = 0; i < imButton.length; i++) {
					final ImageButton b = (ImageButton) findViewById(imButton[i]);

					b.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							switch (v.getId()) {
							case R.id.imageButton:
								scoresD();
								break;
							case R.id.imageButton2:
								Next();
								break;
							case R.id.imageButton3:
								scoresD();
								break;
							case R.id.imageButton4:
								scoresD();
								break;
							case R.id.imageButton5:
								playSound(Game_02.this, R.raw.sr_14);
								break;
							}
						}
					});
				}

				break;

			case 15:
				num++;
				playSound(this, R.raw.sr_15);

				trueX.setText("" + ans1);
				falseX.setText("" + ansX);
				numTxt.setText(num + "/32");
				im1.setImageResource(R.drawable.msl_13);
				im2.setImageResource(R.drawable.msl_14);
				im3.setImageResource(R.drawable.msl_15);
				im4.setImageResource(R.drawable.msl_16);

				for (int i = 0; i < imButton.length; i++) {
					final ImageButton b = (ImageButton) findViewById(imButton[i]);

					b.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							switch (v.getId()) {
							case R.id.imageButton:
								scoresD();
								break;
							case R.id.imageButton2:
								scoresD();
								break;
							case R.id.imageButton3:
								Next();
								break;
							case R.id.imageButton4:
								scoresD();
								break;
							case R.id.imageButton5:
								playSound(Game_02.this, R.raw.sr_15);
								break;
							}
						}
					});
				}

				break;

			case 16:
				num++;
				playSound(this, R.raw.sr_16);

				trueX.setText("" + ans1);
				falseX.setText("" + ansX);
				numTxt.setText(num + "/32");
				im1.setImageResource(R.drawable.msl_13);
				im2.setImageResource(R.drawable.msl_14);
				im3.setImageResource(R.drawable.msl_15);
				im4.setImageResource(R.drawable.msl_16);

				for (int i = 0; i < imButton.length; i++) {
					final ImageButton b = (ImageButton) findViewById(imButton[i]);

					b.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							switch (v.getId()) {
							case R.id.imageButton:
								scoresD();
								break;
							case R.id.imageButton2:
								scoresD();
								break;
							case R.id.imageButton3:
								scoresD();
								break;
							case R.id.imageButton4:
								Next();
								break;
							case R.id.imageButton5:
								playSound(Game_02.this, R.raw.sr_16);
								break;
							}
						}
					});
				}

				break;

			// n = 17: block 4 (msl_17 to msl_20), match on the first button.
			case 17:
				num++;
				playSound(this, R.raw.sr_17);

				trueX.setText("" + ans1);
				falseX.setText("" + ansX);
				numTxt.setText(num + "/32");
				im1.setImageResource(R.drawable.msl_17);
				im2.setImageResource(R.drawable.msl_18);
				im3.setImageResource(R.drawable.msl_19);
				im4.setImageResource(R.drawable.msl_20);

				for (int i = 0; i < imButton.length; i++) {
					final ImageButton b = (ImageButton) findViewById(imButton[i]);

					b.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							switch (v.getId()) {
							case R.id.imageButton:
								Next();
								break;
							case R.id.imageButton2:
								scoresD();
								break;
							case R.id.imageButton3:
								scoresD();
								break;
							case R.id.imageButton4:
								scoresD();
								break;
							case R.id.imageButton5:
								playSound(Game_02.this, R.raw.sr_17);
								break;
							}
						}
					});
				}

				break;

			case 18:
				num++;
				playSound(this, R.raw.sr_18);

				trueX.setText("" + ans1);
				falseX.setText("" + ansX);
				numTxt.setText(num + "/32");
				im1.setImageResource(R.drawable.msl_17);
				im2.setImageResource(R.drawable.msl_18);
				im3.setImageResource(R.drawable.msl_19);
				im4.setImageResource(R.drawable.msl_20);

				for (int i = 0; i < imButton.length; i++) {
					final ImageButton b = (ImageButton) findViewById(imButton[i]);

					b.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							switch (v.getId()) {
							case R.id.imageButton:
								scoresD();
								break;
							case R.id.imageButton2:
								Next();
								break;
							case R.id.imageButton3:
								scoresD();
								break;
							case R.id.imageButton4:
								scoresD();
								break;
							case R.id.imageButton5:
								playSound(Game_02.this, R.raw.sr_18);
								break;
							}
						}
					});
				}

				break;

			case 19:
				num++;
				playSound(this, R.raw.sr_19);

				trueX.setText("" + ans1);
				falseX.setText("" + ansX);
				numTxt.setText(num + "/32");
				im1.setImageResource(R.drawable.msl_17);
				im2.setImageResource(R.drawable.msl_18);
				im3.setImageResource(R.drawable.msl_19);
				im4.setImageResource(R.drawable.msl_20);

				for (int i = 0; i < imButton.length; i++) {
					final ImageButton b = (ImageButton) findViewById(imButton[i]);

					b.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							switch (v.getId()) {
							case R.id.imageButton:
								scoresD();
								break;
							case R.id.imageButton2:
								scoresD();
								break;
							case R.id.imageButton3:
								Next();
								break;
							case R.id.imageButton4:
								scoresD();
								break;
							case R.id.imageButton5:
								playSound(Game_02.this, R.raw.sr_19);
								break;
							}
						}
					});
				}

				break;

			case 20:
				num++;
				playSound(this, R.raw.sr_20);

				trueX.setText("" + ans1);
				falseX.setText("" + ansX);
				numTxt.setText(num + "/32");
				im1.setImageResource(R.drawable.msl_17);
				im2.setImageResource(R.drawable.msl_18);
				im3.setImageResource(R.drawable.msl_19);
				im4.setImageResource(R.drawable.msl_20);

				for (int i = 0; i < imButton.length; i++) {
					final ImageButton b = (ImageButton) findViewById(imButton[i]);

					b.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							switch (v.getId()) {
							case R.id.imageButton:
								scoresD();
								break;
							case R.id.imageButton2:
								scoresD();
								break;
							case R.id.imageButton3:
								scoresD();
								break;
							case R.id.imageButton4:
								Next();
								break;
							case R.id.imageButton5:
								playSound(Game_02.this, R.raw.sr_20);
								break;
							}
						}
					});
				}

				break;

			// n = 21: block 5 (msl_21 to msl_24), match on the first button.
			case 21:
				num++;
				playSound(this, R.raw.sr_21);

				trueX.setText("" + ans1);
				falseX.setText("" + ansX);
				numTxt.setText(num + "/32");
				im1.setImageResource(R.drawable.msl_21);
				im2.setImageResource(R.drawable.msl_22);
				im3.setImageResource(R.drawable.msl_23);
				im4.setImageResource(R.drawable.msl_24);

				for (int i = 0; i < imButton.length; i++) {
					final ImageButton b = (ImageButton) findViewById(imButton[i]);

					b.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							switch (v.getId()) {
							case R.id.imageButton:
								Next();
								break;
							case R.id.imageButton2:
								scoresD();
								break;
							case R.id.imageButton3:
								scoresD();
								break;
							case R.id.imageButton4:
								scoresD();
								break;
							case R.id.imageButton5:
								playSound(Game_02.this, R.raw.sr_21);
								break;
							}
						}
					});
				}

				break;

			case 22:
				num++;
				playSound(this, R.raw.sr_22);

				trueX.setText("" + ans1);
				falseX.setText("" + ansX);
				numTxt.setText(num + "/32");
				im1.setImageResource(R.drawable.msl_21);
				im2.setImageResource(R.drawable.msl_22);
				im3.setImageResource(R.drawable.msl_23);
				im4.setImageResource(R.drawable.msl_24);

				for (int i = 0; i < imButton.length; i++) {
					final ImageButton b = (ImageButton) findViewById(imButton[i]);

					b.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							switch (v.getId()) {
							case R.id.imageButton:
								scoresD();
								break;
							case R.id.imageButton2:
								Next();
								break;
							case R.id.imageButton3:
								scoresD();
								break;
							case R.id.imageButton4:
								scoresD();
								break;
							case R.id.imageButton5:
								playSound(Game_02.this, R.raw.sr_22);
								break;
							}
						}
					});
				}

				break;

			case 23:
				num++;
				playSound(this, R.raw.sr_23);

				trueX.setText("" + ans1);
				falseX.setText("" + ansX);
				numTxt.setText(num + "/32");
				im1.setImageResource(R.drawable.msl_21);
				im2.setImageResource(R.drawable.msl_22);
				im3.setImageResource(R.drawable.msl_23);
				im4.setImageResource(R.drawable.msl_24);

				for (int i = 0; i < imButton.length; i++) {
					final ImageButton b = (ImageButton) findViewById(imButton[i]);

					b.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							switch (v.getId()) {
							case R.id.imageButton:
								scoresD();
								break;
							case R.id.imageButton2:
								scoresD();
								break;
							case R.id.imageButton3:
								Next();
								break;
							case R.id.imageButton4:
								scoresD();
								break;
							case R.id.imageButton5:
								playSound(Game_02.this, R.raw.sr_23);
								break;
							}
						}
					});
				}

				break;

			case 24:
				num++;
				playSound(this, R.raw.sr_24);

				trueX.setText("" + ans1);
				falseX.setText("" + ansX);
				numTxt.setText(num + "/32");
				im1.setImageResource(R.drawable.msl_21);
				im2.setImageResource(R.drawable.msl_22);
				im3.setImageResource(R.drawable.msl_23);
				im4.setImageResource(R.drawable.msl_24);

				for (int i = 0; i < imButton.length; i++) {
					final ImageButton b = (ImageButton) findViewById(imButton[i]);

					b.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							switch (v.getId()) {
							case R.id.imageButton:
								scoresD();
								break;
							case R.id.imageButton2:
								scoresD();
								break;
							case R.id.imageButton3:
								scoresD();
								break;
							case R.id.imageButton4:
								Next();
								break;
							case R.id.imageButton5:
								playSound(Game_02.this, R.raw.sr_24);
								break;
							}
						}
					});
				}

				break;

			// n = 25: block 6 (msl_25 to msl_28), match on the first button.
			case 25:
				num++;
				playSound(this, R.raw.sr_25);

				trueX.setText("" + ans1);
				falseX.setText("" + ansX);
				numTxt.setText(num + "/32");
				im1.setImageResource(R.drawable.msl_25);
				im2.setImageResource(R.drawable.msl_26);
				im3.setImageResource(R.drawable.msl_27);
				im4.setImageResource(R.drawable.msl_28);

				for (int i = 0; i < imButton.length; i++) {
					final ImageButton b = (ImageButton) findViewById(imButton[i]);

					b.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							switch (v.getId()) {
							case R.id.imageButton:
								Next();
								break;
							case R.id.imageButton2:
								scoresD();
								break;
							case R.id.imageButton3:
								scoresD();
								break;
							case R.id.imageButton4:
								scoresD();
								break;
							case R.id.imageButton5:
								playSound(Game_02.this, R.raw.sr_25);
								break;
							}
						}
					});
				}

				break;

			case 26:
				num++;
				playSound(this, R.raw.sr_26);

				trueX.setText("" + ans1);
				falseX.setText("" + ansX);
				numTxt.setText(num + "/32");
				im1.setImageResource(R.drawable.msl_25);
				im2.setImageResource(R.drawable.msl_26);
				im3.setImageResource(R.drawable.msl_27);
				im4.setImageResource(R.drawable.msl_28);

				for (int i = 0; i < imButton.length; i++) {
					final ImageButton b = (ImageButton) findViewById(imButton[i]);

					b.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							switch (v.getId()) {
							case R.id.imageButton:
								scoresD();
								break;
							case R.id.imageButton2:
								Next();
								break;
							case R.id.imageButton3:
								scoresD();
								break;
							case R.id.imageButton4:
								scoresD();
								break;
							case R.id.imageButton5:
								playSound(Game_02.this, R.raw.sr_26);
								break;
							}
						}
					});
				}

				break;

			case 27:
				num++;
				playSound(this, R.raw.sr_27);

				trueX.setText("" + ans1);
				falseX.setText("" + ansX);
				numTxt.setText(num + "/32");
				im1.setImageResource(R.drawable.msl_25);
				im2.setImageResource(R.drawable.msl_26);
				im3.setImageResource(R.drawable.msl_27);
				im4.setImageResource(R.drawable.msl_28);

				for (int i = 0; i < imButton.length; i++) {
					final ImageButton b = (ImageButton) findViewById(imButton[i]);

					b.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							switch (v.getId()) {
							case R.id.imageButton:
								scoresD();
								break;
							case R.id.imageButton2:
								scoresD();
								break;
							case R.id.imageButton3:
								Next();
								break;
							case R.id.imageButton4:
								scoresD();
								break;
							case R.id.imageButton5:
								playSound(Game_02.this, R.raw.sr_27);
								break;
							}
						}
					});
				}

				break;

			case 28:
				num++;
				playSound(this, R.raw.sr_28);

				trueX.setText("" + ans1);
				falseX.setText("" + ansX);
				numTxt.setText(num + "/32");
				im1.setImageResource(R.drawable.msl_25);
				im2.setImageResource(R.drawable.msl_26);
				im3.setImageResource(R.drawable.msl_27);
				im4.setImageResource(R.drawable.msl_28);

				for (int i = 0; i < imButton.length; i++) {
					final ImageButton b = (ImageButton) findViewById(imButton[i]);

					b.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							switch (v.getId()) {
							case R.id.imageButton:
								scoresD();
								break;
							case R.id.imageButton2:
								scoresD();
								break;
							case R.id.imageButton3:
								scoresD();
								break;
							case R.id.imageButton4:
								Next();
								break;
							case R.id.imageButton5:
								playSound(Game_02.this, R.raw.sr_28);
								break;
							}
						}
					});
				}

				break;

			// n = 29: block 7, the last (msl_29 to msl_32), match on the first button.
			case 29:
				num++;
				playSound(this, R.raw.sr_29);

				trueX.setText("" + ans1);
				falseX.setText("" + ansX);
				numTxt.setText(num + "/32");
				im1.setImageResource(R.drawable.msl_29);
				im2.setImageResource(R.drawable.msl_30);
				im3.setImageResource(R.drawable.msl_31);
				im4.setImageResource(R.drawable.msl_32);

				for (int i = 0; i < imButton.length; i++) {
					final ImageButton b = (ImageButton) findViewById(imButton[i]);

					b.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							switch (v.getId()) {
							case R.id.imageButton:
								Next();
								break;
							case R.id.imageButton2:
								scoresD();
								break;
							case R.id.imageButton3:
								scoresD();
								break;
							case R.id.imageButton4:
								scoresD();
								break;
							case R.id.imageButton5:
								playSound(Game_02.this, R.raw.sr_29);
								break;
							}
						}
					});
				}

				break;

			case 30:
				num++;
				playSound(this, R.raw.sr_30);

				trueX.setText("" + ans1);
				falseX.setText("" + ansX);
				numTxt.setText(num + "/32");
				im1.setImageResource(R.drawable.msl_29);
				im2.setImageResource(R.drawable.msl_30);
				im3.setImageResource(R.drawable.msl_31);
				im4.setImageResource(R.drawable.msl_32);

				for (int i = 0; i < imButton.length; i++) {
					final ImageButton b = (ImageButton) findViewById(imButton[i]);

					b.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							switch (v.getId()) {
							case R.id.imageButton:
								scoresD();
								break;
							case R.id.imageButton2:
								Next();
								break;
							case R.id.imageButton3:
								scoresD();
								break;
							case R.id.imageButton4:
								scoresD();
								break;
							case R.id.imageButton5:
								playSound(Game_02.this, R.raw.sr_30);
								break;
							}
						}
					});
				}

				break;

			case 31:
				num++;
				playSound(this, R.raw.sr_31);

				trueX.setText("" + ans1);
				falseX.setText("" + ansX);
				numTxt.setText(num + "/32");
				im1.setImageResource(R.drawable.msl_29);
				im2.setImageResource(R.drawable.msl_30);
				im3.setImageResource(R.drawable.msl_31);
				im4.setImageResource(R.drawable.msl_32);

				for (int i = 0; i < imButton.length; i++) {
					final ImageButton b = (ImageButton) findViewById(imButton[i]);

					b.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							switch (v.getId()) {
							case R.id.imageButton:
								scoresD();
								break;
							case R.id.imageButton2:
								scoresD();
								break;
							case R.id.imageButton3:
								Next();
								break;
							case R.id.imageButton4:
								scoresD();
								break;
							case R.id.imageButton5:
								playSound(Game_02.this, R.raw.sr_31);
								break;
							}
						}
					});
				}

				break;

			// n = 32: (32-1)/4 = 7 and (32-1)%4 = 3, so the last images with the fourth button as
			// the match.
			case 32:
				num++;
				playSound(this, R.raw.sr_32);

				trueX.setText("" + ans1);
				falseX.setText("" + ansX);
				numTxt.setText(num + "/32");
				im1.setImageResource(R.drawable.msl_29);
				im2.setImageResource(R.drawable.msl_30);
				im3.setImageResource(R.drawable.msl_31);
				im4.setImageResource(R.drawable.msl_32);

				for (int i = 0; i < imButton.length; i++) {
					final ImageButton b = (ImageButton) findViewById(imButton[i]);

					b.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							switch (v.getId()) {
							case R.id.imageButton:
								scoresD();
								break;
							case R.id.imageButton2:
								scoresD();
								break;
							case R.id.imageButton3:
								scoresD();
								break;
							case R.id.imageButton4:
								Next();
								break;
							case R.id.imageButton5:
								playSound(Game_02.this, R.raw.sr_32);
								break;
							}
						}
					});
				}

				break;
			}
			// Ends the while loop after one question has been set up; only the duplicate path's
			// continue skips this.
			break;
		}
	}

	/**
	 * Returns to MyActivity. CLEAR_TOP removes the activities stacked above an existing
	 * MyActivity, and SINGLE_TOP delivers the intent to that instance instead of creating a new
	 * one.
	 */
	protected void exit() {
		Intent exitIntent = new Intent(Game_02.this, MyActivity.class);
		exitIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(exitIntent);
	}

	/**
	 * Handles a click on a non-matching button: it counts the miss, plays the miss sound, shows
	 * the result if this was question 32, then asks for the next question.
	 */
	protected void scoresD() {
		// Counted before the result check, so the dialog's miss total includes this final click.
		ansX++;
		// Feedback sound. On the last question it is cut off at once by the result clip below,
		// because playSound2 stops mpEffect2 first.
		playSound2(Game_02.this, R.raw.f01);

		// num reaches 32 only when the 32nd question was drawn, so this runs only for the answer
		// to that question.
		if (num == 32) {
			// Result clip by match count: 0 to 8 plays l002, 9 to 16 plays l001, and 17 or more
			// plays w001. For example, 12 matches gives l001.
			if (ans1 <= 8) {
				playSound2(Game_02.this, R.raw.l002);

				NextShow();
			} else if (ans1 <= 16) {
				playSound2(Game_02.this, R.raw.l001);

				NextShow();
			} else if (ans1 >= 17) {
				playSound2(Game_02.this, R.raw.w001);

				NextShow();
			}
		}

		// After the final answer all 32 numbers are in generated, so this call shows nothing and
		// the result dialog stays on screen.
		setQuestion();
	}

	/**
	 * Handles a click on the matching button. It works like scoresD but increments ans1 and plays
	 * t01, and ans1 is already incremented when the result thresholds are checked.
	 */
	protected void Next() {
		ans1++;
		playSound2(Game_02.this, R.raw.t01);

		// On the final question the match has already been counted, so 16 earlier matches plus
		// this one reach the w001 branch with 17.
		if (num == 32) {
			if (ans1 <= 8) {
				playSound2(Game_02.this, R.raw.l002);

				NextShow();
			} else if (ans1 <= 16) {
				playSound2(Game_02.this, R.raw.l001);

				NextShow();
			} else if (ans1 >= 17) {
				playSound2(Game_02.this, R.raw.w001);

				NextShow();
			}
		}

		setQuestion();
	}

	/**
	 * Builds the result screen as a dialog over the activity. It shows the final totals and a
	 * banner ad, and leaves exactly two ways out: play again or return to MyActivity.
	 */
	protected void NextShow() {
		// The full-screen no-title theme makes the dialog cover the whole quiz screen.
		final Dialog dialog = new Dialog(context,
				android.R.style.Theme_Light_NoTitleBar_Fullscreen);
		dialog.setContentView(R.layout.w_game_01);

		// Reuses the score fields for the dialog's views; setQuestion looks up the activity's
		// views again before it uses them.
		trueX = (TextView) dialog.findViewById(R.id.textView);
		falseX = (TextView) dialog.findViewById(R.id.textView2);

		trueX.setText("" + ans1);
		falseX.setText("" + ansX);

		dialog.show();

		// Loaded after show(), into the dialog's own ad view.
		AdView mAdView = (AdView) dialog.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// Back and outside touches will not close the dialog, so the player must use one of the
		// two buttons below.
		dialog.setCancelable(false);

		Button dialogButton = (Button) dialog
				.findViewById(R.id.dialogButtonOK);
		Button dialogButton2 = (Button) dialog
				.findViewById(R.id.dialogButtonExit);

		// Starts a fresh Game_02, whose new instance fields reset all counters, then dismisses the
		// dialog and finishes this activity so the old game does not remain in the back stack.
		dialogButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent newGameIntent = new Intent(Game_02.this, Game_02.class);
				startActivity(newGameIntent);
				dialog.dismiss();
				finish();
			}
		});

		// Dismisses the dialog, returns to MyActivity with the same flags as exit(), then requests
		// an interstitial ad from this activity.
		dialogButton2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				Intent exitIntent = new Intent(Game_02.this, MyActivity.class);
				exitIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
						| Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(exitIntent);

				// A new InterstitialAd is created on each exit click and kept in the field that
				// displayInterstitial reads.
				interstitial = new InterstitialAd(Game_02.this);
				interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

				AdRequest adRequest = new AdRequest.Builder().build();

				interstitial.loadAd(adRequest);

				// Shows the ad only once it has loaded; it is not shown if loading fails.
				interstitial.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						displayInterstitial();
					}
				});
			}
		});
	}

	/**
	 * Silences both the question clip and the feedback sound when the activity leaves the screen,
	 * including after returning to MyActivity or starting a new game.
	 */
	@Override
	public void onStop() {
		super.onStop();
		stopIfPlaying();
		stopIfPlaying2();
	}

	/**
	 * Player for question clips; it always refers to the most recently created player, even after
	 * that player has released itself.
	 */
	MediaPlayer mpEffect;

	/**
	 * Plays a question clip, stopping any earlier one first, and releases the player when the clip
	 * ends. It is used by setQuestion and by the replay button.
	 */
	public void playSound(Context context, int rawId) {
		stopIfPlaying();

		// A new player is created per clip rather than reused, so each one has to be released
		// either on completion or by stopIfPlaying.
		mpEffect = MediaPlayer.create(context, rawId);
		mpEffect.start();

		// Releasing on completion frees the player, but mpEffect still points at it. A later
		// isPlaying call on it is handled by the catch in stopIfPlaying.
		mpEffect.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) {
				mp.release();
			}
		});
	}

	/**
	 * Stops and releases mpEffect only while it is playing. A finished clip has already released
	 * itself in its completion listener.
	 */
	public void stopIfPlaying() {
		try {
			if (mpEffect != null && mpEffect.isPlaying()) {
				mpEffect.stop();
				mpEffect.release();
			}
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	// ==============
	// SFX Sound
	MediaPlayer mpEffect2;

	/**
	 * Plays a feedback or result sound on mpEffect2, first silencing the question clip and any
	 * feedback still playing.
	 */
	public void playSound2(Context context, int rawId) {
		// Stops the question clip too, so the answer feedback is not heard over it.
		stopIfPlaying();

		// When the last answer is given, this is called twice in a row, once for the feedback and
		// once for the result. The second call stops the first sound before it replaces mpEffect2.
		stopIfPlaying2();
		// As with playSound, each call creates a new player that frees itself when the sound ends.
		mpEffect2 = MediaPlayer.create(context, rawId);
		mpEffect2.start();

		mpEffect2
				.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					public void onCompletion(MediaPlayer mp2) {
						mp2.release();
					}
				});
	}

	/**
	 * Same guard as stopIfPlaying(), applied to the feedback player.
	 */
	public void stopIfPlaying2() {
		try {
			if (mpEffect2 != null && mpEffect2.isPlaying()) {
				mpEffect2.stop();
				mpEffect2.release();
			}
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Shows the interstitial only once it has loaded; it is called from the ad's load listener.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	/**
	 * Inflates the shared options menu, which holds the exit action handled below.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.my, menu);
		return true;
	}

	/**
	 * The exit item behaves like the Back key. Any other item goes to the default handling, and
	 * its result is returned.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean ret = true;
		int itemId = item.getItemId();
		if (itemId == R.id.action_exit) {
			onBackPressed();
		} else {
			ret = super.onOptionsItemSelected(item);
		}
		return ret;
	}
}
