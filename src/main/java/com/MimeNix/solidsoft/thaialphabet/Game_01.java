/*
 * Runs one quiz round of 44 questions: each question plays a sound clip and shows four pictures,
 * and the player taps the picture that matches the clip. setQuestion() draws a number N from 1 to
 * 44 that has not been used yet, plays clip kks_N, loads four drawables and rebinds all five
 * buttons: the button showing kk_N calls Next(), the other three call scoresD(), and a fifth
 * button replays the clip. Next() and scoresD() raise the right or wrong tally, play a feedback
 * sound and call setQuestion() again, so each answer brings in the next question. After the 44th
 * answer a full-screen dialog shows the tallies and plays one of three result sounds chosen by the
 * number right. From that dialog the player starts a new round in a fresh activity or returns to
 * MyActivity, and two MediaPlayer fields, one for question clips and one for feedback, are stopped
 * before reuse and in onStop().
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
 * One instance holds one round: generated, num, ans1 and ansX only grow while it lives, and a new
 * round starts by launching a new Game_01 rather than by resetting them.
 */
public class Game_01 extends ActionBarActivity {

    /**
     * Source of the question order; each draw in setQuestion() is mapped to a number from 1 to 44.
     */
    final Random rng = new Random();
    /**
     * Question numbers already asked in this round, each from 1 to 44 and never duplicated because
     * setQuestion() skips any number already present; a size of 44 means the round has run out of
     * questions.
     */
    final List<Integer> generated = new ArrayList<Integer>();
    final Context context = this;
    /**
     * Text view for the right-answer tally; setQuestion() points it at the game layout's view, and
     * NextShow() points it at the result dialog's view.
     */
    private TextView trueX;
    /**
     * Text view for the wrong-answer tally, repointed the same way as trueX.
     */
    private TextView falseX;
    /**
     * Shows progress as num followed by /44, for example 7/44 on the seventh question.
     */
    private TextView numTxt;
    /**
     * Count of right answers, raised only by Next(); at the end of the round it picks which result
     * sound plays.
     */
    private int ans1;
    /**
     * Count of wrong answers, raised only by scoresD(); it is shown but never affects the result
     * sound.
     */
    private int ansX;
    /**
     * Number of questions shown so far, raised once per question by setQuestion(); Next() and
     * scoresD() treat the round as over when it equals 44.
     */
    private int num;
    /**
     * Player for the question clip, started by playSound(); it is replaced on each call and
     * released when its clip finishes.
     */
    MediaPlayer mpEffect;
    /**
     * Player for feedback and result sounds, started by playSound2(); it is kept apart from
     * mpEffect so the two can be stopped separately.
     */
    MediaPlayer mpEffect2;
    /**
     * Full-screen ad, created only when the player leaves from the result dialog.
     */
    private InterstitialAd interstitial;

    /**
     * Builds the game screen, loads the banner ad, switches to full screen and shows the first
     * question.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById() call here or in setQuestion(); called
        // earlier, those lookups would find no views.
        setContentView(R.layout.game_01);

        // Banner ad placed in the game_01 layout.
        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd() returns at once and the ad arrives later, so the first question is set without
        // waiting for it.
        adView.loadAd(adRequest);

        //FUll Screen
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Shows the first question; every later question is set from Next() or scoresD(), not from
        // a lifecycle method.
        setQuestion();

    }

    /**
     * Shows the next unasked question, or does nothing once all 44 have been asked. It draws a
     * random N, refreshes the tallies and progress text, plays clip kks_N, sets the four pictures
     * and rebinds the five buttons for N, then stops. It is called from onCreate() and from each
     * answer handler, so every question after the first is set inside a click callback on the UI
     * thread.
     */
    private void setQuestion() {
        // The four answer buttons whose pictures change per question; imageButton5 gets no picture
        // here, only the listener set below.
        final ImageButton im1 = (ImageButton) findViewById(R.id.imageButton);
        final ImageButton im2 = (ImageButton) findViewById(R.id.imageButton2);
        final ImageButton im3 = (ImageButton) findViewById(R.id.imageButton3);
        final ImageButton im4 = (ImageButton) findViewById(R.id.imageButton4);
        // All five buttons whose listeners are rebound for each question; the fifth is the replay
        // button.
        int[] imButton = {R.id.imageButton, R.id.imageButton2, R.id.imageButton3, R.id.imageButton4, R.id.imageButton5};
        // The loop runs only to skip repeated draws: the first unused number found sets a
        // question, and the break at the end leaves the loop. When all 44 numbers are used the
        // condition is false at once, so a call after the last answer changes nothing and the last
        // question's listeners stay bound.
        while (generated.size() != 44) {
            // nextInt(44) gives 0 to 43, and the +1 maps that to 1 to 44, matching the case labels
            // below.
            Integer nxt = rng.nextInt(44) + 1;
            // A used number is simply drawn again. Late in a round this repeats often: with 43
            // numbers used, each draw hits the one free number with chance 1 in 44, about 44 draws
            // on average, which stays cheap.
            if (generated.contains(nxt))
                continue;
            // Recording N before showing it keeps it from being drawn again by this instance.
            generated.add(nxt);

            // Looked up again for each question; these views belong to the game_01 layout.
            trueX = (TextView) findViewById(R.id.textView);
            falseX = (TextView) findViewById(R.id.textView2);
            numTxt = (TextView) findViewById(R.id.textView3);

            // Every case follows one pattern: count the question, play kks_N, refresh the tallies
            // and progress, set four drawables, and bind listeners so the button showing kk_N
            // calls Next(), the other three call scoresD(), and imageButton5 replays kks_N.
            // Several cases share a picture set and differ only in which button is right.
            switch (nxt) {
                // Question 1: pictures kk_01, kk_14, kk_22 and kk_32; kk_01 is on the first
                // button, so imageButton is the right answer.
                case 1:
                    // num counts questions shown, not the number drawn, so it becomes 1 on the
                    // first question of a round whichever case runs.
                    num++;
                    // Plays the question clip through mpEffect. The feedback sound that Next() or
                    // scoresD() started just before this call is on mpEffect2, which playSound()
                    // leaves running.
                    playSound(this, R.raw.kks_01);
                    // Concatenating with an empty string passes a CharSequence;
                    // TextView.setText(int) would treat the count as a string resource id. The
                    // tallies shown are those from before this question is answered.
                    trueX.setText("" + ans1);
                    falseX.setText("" + ansX);
                    // For example, on the fifth question of a round this reads 5/44.
                    numTxt.setText(num + "/44");
                    // The buttons never move; only their pictures change, so which button is right
                    // depends on which of im1 to im4 gets kk_N. If the pictures are reordered, the
                    // Next() call must move with kk_N.
                    im1.setImageResource(R.drawable.kk_01);
                    im2.setImageResource(R.drawable.kk_14);
                    im3.setImageResource(R.drawable.kk_22);
                    im4.setImageResource(R.drawable.kk_32);
                    // Gives each of the five buttons a fresh listener; setOnClickListener replaces
                    // the one from the previous question, so a tap always scores against the
                    // question on screen.
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) findViewById(imButton[i]);
                        // One anonymous listener per button, each holding the same switch and
                        // telling the buttons apart by view id.
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Branches on the tapped button's id to replay the clip, accept
                                // the answer or count a miss.
                                switch (view.getId()) {
                                    // The replay button only plays the clip again; it changes no
                                    // count and does not advance the round.
                                    case R.id.imageButton5:
                                        playSound(Game_01.this, R.raw.kks_01);
                                        break;
                                    // Right answer: Next() counts it and shows the next question.
                                    case R.id.imageButton:
                                        Next();
                                        break;
                                    // A wrong answer also moves on: scoresD() counts the miss and
                                    // shows the next question, so a missed question is not asked
                                    // again.
                                    case R.id.imageButton2:
                                        scoresD();
                                        break;
                                    case R.id.imageButton3:
                                        scoresD();
                                        break;
                                    case R.id.imageButton4:
                                        scoresD();
                                        break;
                                }

                            }
                        });
                    }
                    // Leaves the switch; the break after the switch then leaves the while loop.
                    break;

                // Question 2: pictures kk_02, kk_03, kk_10 and kk_11, with kk_02 on the first
                // button, so imageButton calls Next(); question 3 shows the same four pictures in
                // the same places.
                case 2:
                    num++;
                    playSound(this, R.raw.kks_02);
                    trueX.setText("" + ans1);
                    falseX.setText("" + ansX);
                    numTxt.setText(num + "/44");
                    im1.setImageResource(R.drawable.kk_02);
                    im2.setImageResource(R.drawable.kk_03);
                    im3.setImageResource(R.drawable.kk_10);
                    im4.setImageResource(R.drawable.kk_11);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    // Each case's replay branch names its own clip, and because
                                    // the listener is rebuilt per question, the replayed clip
                                    // always matches the question on screen.
                                    case R.id.imageButton5:
                                        playSound(Game_01.this, R.raw.kks_02);
                                        break;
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
                                }

                            }
                        });
                    }
                    break;

                // Question 3: the same picture set as question 2, but the right picture, kk_03, is
                // on the second button, so imageButton2 calls Next() and imageButton now counts a
                // miss.
                case 3:
                    num++;
                    playSound(this, R.raw.kks_03);
                    trueX.setText("" + ans1);
                    falseX.setText("" + ansX);
                    numTxt.setText(num + "/44");
                    im1.setImageResource(R.drawable.kk_02);
                    im2.setImageResource(R.drawable.kk_03);
                    im3.setImageResource(R.drawable.kk_10);
                    im4.setImageResource(R.drawable.kk_11);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_01.this, R.raw.kks_03);
                                        break;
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
                                }

                            }
                        });
                    }
                    break;

                // Question 4: pictures kk_04, kk_05, kk_20 and kk_21; kk_04 is first, so
                // imageButton is right. Questions 5, 20 and 21 reuse this set.
                case 4:
                    num++;
                    playSound(this, R.raw.kks_04);
                    trueX.setText("" + ans1);
                    falseX.setText("" + ansX);
                    numTxt.setText(num + "/44");
                    im1.setImageResource(R.drawable.kk_04);
                    im2.setImageResource(R.drawable.kk_05);
                    im3.setImageResource(R.drawable.kk_20);
                    im4.setImageResource(R.drawable.kk_21);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_01.this, R.raw.kks_04);
                                        break;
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
                                }

                            }
                        });
                    }
                    break;

                // Question 5: the set from question 4 again, with kk_05 on the second button, so
                // only imageButton2 calls Next().
                case 5:
                    num++;
                    playSound(this, R.raw.kks_05);
                    trueX.setText("" + ans1);
                    falseX.setText("" + ansX);
                    numTxt.setText(num + "/44");
                    im1.setImageResource(R.drawable.kk_04);
                    im2.setImageResource(R.drawable.kk_05);
                    im3.setImageResource(R.drawable.kk_20);
                    im4.setImageResource(R.drawable.kk_21);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_01.this, R.raw.kks_05);
                                        break;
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
                                }

                            }
                        });
                    }
                    break;

                // Question 6: pictures kk_03 to kk_06 in order; kk_06 is on the fourth button, so
                // imageButton4 is the right answer.
                case 6:
                    num++;
                    playSound(this, R.raw.kks_06);
                    trueX.setText("" + ans1);
                    falseX.setText("" + ansX);
                    numTxt.setText(num + "/44");
                    im1.setImageResource(R.drawable.kk_03);
                    im2.setImageResource(R.drawable.kk_04);
                    im3.setImageResource(R.drawable.kk_05);
                    im4.setImageResource(R.drawable.kk_06);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_01.this, R.raw.kks_06);
                                        break;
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
                                }

                            }
                        });
                    }
                    break;

                // Question 7: pictures kk_07, kk_08, kk_36 and kk_37; kk_07 is first, so
                // imageButton is right. Question 8 reuses this set.
                case 7:
                    num++;
                    playSound(this, R.raw.kks_07);
                    trueX.setText("" + ans1);
                    falseX.setText("" + ansX);
                    numTxt.setText(num + "/44");
                    im1.setImageResource(R.drawable.kk_07);
                    im2.setImageResource(R.drawable.kk_08);
                    im3.setImageResource(R.drawable.kk_36);
                    im4.setImageResource(R.drawable.kk_37);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_01.this, R.raw.kks_07);
                                        break;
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
                                }

                            }
                        });
                    }
                    break;

                // Question 8: the same set as question 7, with kk_08 on the second button, so
                // imageButton2 calls Next().
                case 8:
                    num++;
                    playSound(this, R.raw.kks_08);
                    trueX.setText("" + ans1);
                    falseX.setText("" + ansX);
                    numTxt.setText(num + "/44");
                    im1.setImageResource(R.drawable.kk_07);
                    im2.setImageResource(R.drawable.kk_08);
                    im3.setImageResource(R.drawable.kk_36);
                    im4.setImageResource(R.drawable.kk_37);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_01.this, R.raw.kks_08);
                                        break;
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
                                }

                            }
                        });
                    }
                    break;

                // Question 9: pictures kk_09 to kk_12 in order, shared by questions 10 to 12;
                // kk_09 is first, so imageButton is right.
                case 9:
                    num++;
                    playSound(this, R.raw.kks_09);
                    trueX.setText("" + ans1);
                    falseX.setText("" + ansX);
                    numTxt.setText(num + "/44");
                    im1.setImageResource(R.drawable.kk_09);
                    im2.setImageResource(R.drawable.kk_10);
                    im3.setImageResource(R.drawable.kk_11);
                    im4.setImageResource(R.drawable.kk_12);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_01.this, R.raw.kks_09);
                                        break;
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
                                }

                            }
                        });
                    }
                    break;

                // Question 10: the kk_09 to kk_12 set again; kk_10 is second, so imageButton2
                // calls Next().
                case 10:
                    num++;
                    playSound(this, R.raw.kks_10);
                    trueX.setText("" + ans1);
                    falseX.setText("" + ansX);
                    numTxt.setText(num + "/44");
                    im1.setImageResource(R.drawable.kk_09);
                    im2.setImageResource(R.drawable.kk_10);
                    im3.setImageResource(R.drawable.kk_11);
                    im4.setImageResource(R.drawable.kk_12);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_01.this, R.raw.kks_10);
                                        break;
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
                                }

                            }
                        });
                    }
                    break;

                // Question 11: the same set; kk_11 is third, so imageButton3 is the right answer
                // and the other three count a miss.
                case 11:
                    num++;
                    playSound(this, R.raw.kks_11);
                    trueX.setText("" + ans1);
                    falseX.setText("" + ansX);
                    numTxt.setText(num + "/44");
                    im1.setImageResource(R.drawable.kk_09);
                    im2.setImageResource(R.drawable.kk_10);
                    im3.setImageResource(R.drawable.kk_11);
                    im4.setImageResource(R.drawable.kk_12);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_01.this, R.raw.kks_11);
                                        break;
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
                                }

                            }
                        });
                    }
                    break;

                // Question 12: the same set; kk_12 is fourth, so imageButton4 calls Next().
                case 12:
                    num++;
                    playSound(this, R.raw.kks_12);
                    trueX.setText("" + ans1);
                    falseX.setText("" + ansX);
                    numTxt.setText(num + "/44");
                    im1.setImageResource(R.drawable.kk_09);
                    im2.setImageResource(R.drawable.kk_10);
                    im3.setImageResource(R.drawable.kk_11);
                    im4.setImageResource(R.drawable.kk_12);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_01.this, R.raw.kks_12);
                                        break;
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
                                }

                            }
                        });
                    }
                    break;

                // Question 13: pictures kk_12, kk_13, kk_18 and kk_19, shared with questions 18
                // and 19; kk_13 is second, so imageButton2 is right.
                case 13:
                    num++;
                    playSound(this, R.raw.kks_13);
                    trueX.setText("" + ans1);
                    falseX.setText("" + ansX);
                    numTxt.setText(num + "/44");
                    im1.setImageResource(R.drawable.kk_12);
                    im2.setImageResource(R.drawable.kk_13);
                    im3.setImageResource(R.drawable.kk_18);
                    im4.setImageResource(R.drawable.kk_19);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_01.this, R.raw.kks_13);
                                        break;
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
                                }

                            }
                        });
                    }
                    break;

                // Question 14: pictures kk_01, kk_32, kk_14 and kk_15 in that order; kk_14 is
                // third, so imageButton3 calls Next(). Question 15 reuses this set.
                case 14:
                    num++;
                    playSound(this, R.raw.kks_14);
                    trueX.setText("" + ans1);
                    falseX.setText("" + ansX);
                    numTxt.setText(num + "/44");
                    im1.setImageResource(R.drawable.kk_01);
                    im2.setImageResource(R.drawable.kk_32);
                    im3.setImageResource(R.drawable.kk_14);
                    im4.setImageResource(R.drawable.kk_15);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_01.this, R.raw.kks_14);
                                        break;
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
                                }

                            }
                        });
                    }
                    break;

                // Question 15: the set from question 14; kk_15 is fourth, so imageButton4 is the
                // right answer.
                case 15:
                    num++;
                    playSound(this, R.raw.kks_15);
                    trueX.setText("" + ans1);
                    falseX.setText("" + ansX);
                    numTxt.setText(num + "/44");
                    im1.setImageResource(R.drawable.kk_01);
                    im2.setImageResource(R.drawable.kk_32);
                    im3.setImageResource(R.drawable.kk_14);
                    im4.setImageResource(R.drawable.kk_15);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_01.this, R.raw.kks_15);
                                        break;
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
                                }

                            }
                        });
                    }
                    break;

                // Question 16: pictures kk_14 to kk_17 in order; kk_16 is third, so imageButton3
                // calls Next().
                case 16:
                    num++;
                    playSound(this, R.raw.kks_16);
                    trueX.setText("" + ans1);
                    falseX.setText("" + ansX);
                    numTxt.setText(num + "/44");
                    im1.setImageResource(R.drawable.kk_14);
                    im2.setImageResource(R.drawable.kk_15);
                    im3.setImageResource(R.drawable.kk_16);
                    im4.setImageResource(R.drawable.kk_17);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_01.this, R.raw.kks_16);
                                        break;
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
                                }

                            }
                        });
                    }
                    break;

                // Question 17: pictures kk_16, kk_17, kk_23 and kk_24, shared with question 24;
                // kk_17 is second, so imageButton2 is right.
                case 17:
                    num++;
                    playSound(this, R.raw.kks_17);
                    trueX.setText("" + ans1);
                    falseX.setText("" + ansX);
                    numTxt.setText(num + "/44");
                    im1.setImageResource(R.drawable.kk_16);
                    im2.setImageResource(R.drawable.kk_17);
                    im3.setImageResource(R.drawable.kk_23);
                    im4.setImageResource(R.drawable.kk_24);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_01.this, R.raw.kks_17);
                                        break;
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
                                }

                            }
                        });
                    }
                    break;

                // Question 18: the set from question 13; kk_18 is third, so imageButton3 calls
                // Next().
                case 18:
                    num++;
                    playSound(this, R.raw.kks_18);
                    trueX.setText("" + ans1);
                    falseX.setText("" + ansX);
                    numTxt.setText(num + "/44");
                    im1.setImageResource(R.drawable.kk_12);
                    im2.setImageResource(R.drawable.kk_13);
                    im3.setImageResource(R.drawable.kk_18);
                    im4.setImageResource(R.drawable.kk_19);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_01.this, R.raw.kks_18);
                                        break;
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
                                }

                            }
                        });
                    }
                    break;

                // Question 19: the same set as questions 13 and 18; kk_19 is fourth, so
                // imageButton4 is the right answer.
                case 19:
                    num++;
                    playSound(this, R.raw.kks_19);
                    trueX.setText("" + ans1);
                    falseX.setText("" + ansX);
                    numTxt.setText(num + "/44");
                    im1.setImageResource(R.drawable.kk_12);
                    im2.setImageResource(R.drawable.kk_13);
                    im3.setImageResource(R.drawable.kk_18);
                    im4.setImageResource(R.drawable.kk_19);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_01.this, R.raw.kks_19);
                                        break;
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
                                }

                            }
                        });
                    }
                    break;

                // Question 20: the set from question 4; kk_20 is third, so imageButton3 calls
                // Next().
                case 20:
                    num++;
                    playSound(this, R.raw.kks_20);
                    trueX.setText("" + ans1);
                    falseX.setText("" + ansX);
                    numTxt.setText(num + "/44");
                    im1.setImageResource(R.drawable.kk_04);
                    im2.setImageResource(R.drawable.kk_05);
                    im3.setImageResource(R.drawable.kk_20);
                    im4.setImageResource(R.drawable.kk_21);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_01.this, R.raw.kks_20);
                                        break;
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
                                }

                            }
                        });
                    }
                    break;

                // Question 21: the same set as questions 4, 5 and 20; kk_21 is fourth, so
                // imageButton4 is right.
                case 21:
                    num++;
                    playSound(this, R.raw.kks_21);
                    trueX.setText("" + ans1);
                    falseX.setText("" + ansX);
                    numTxt.setText(num + "/44");
                    im1.setImageResource(R.drawable.kk_04);
                    im2.setImageResource(R.drawable.kk_05);
                    im3.setImageResource(R.drawable.kk_20);
                    im4.setImageResource(R.drawable.kk_21);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_01.this, R.raw.kks_21);
                                        break;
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
                                }

                            }
                        });
                    }
                    break;

                // Question 22: pictures kk_16, kk_17, kk_22 and kk_23, shared with question 23;
                // kk_22 is third, so imageButton3 calls Next().
                case 22:
                    num++;
                    playSound(this, R.raw.kks_22);
                    trueX.setText("" + ans1);
                    falseX.setText("" + ansX);
                    numTxt.setText(num + "/44");
                    im1.setImageResource(R.drawable.kk_16);
                    im2.setImageResource(R.drawable.kk_17);
                    im3.setImageResource(R.drawable.kk_22);
                    im4.setImageResource(R.drawable.kk_23);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_01.this, R.raw.kks_22);
                                        break;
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
                                }

                            }
                        });
                    }
                    break;

                // Question 23: the set from question 22; kk_23 is fourth, so imageButton4 is the
                // right answer.
                case 23:
                    num++;
                    playSound(this, R.raw.kks_23);
                    trueX.setText("" + ans1);
                    falseX.setText("" + ansX);
                    numTxt.setText(num + "/44");
                    im1.setImageResource(R.drawable.kk_16);
                    im2.setImageResource(R.drawable.kk_17);
                    im3.setImageResource(R.drawable.kk_22);
                    im4.setImageResource(R.drawable.kk_23);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_01.this, R.raw.kks_23);
                                        break;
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
                                }

                            }
                        });
                    }
                    break;

                // Question 24: the set from question 17; kk_24 is fourth, so imageButton4 calls
                // Next().
                case 24:
                    num++;
                    playSound(this, R.raw.kks_24);
                    trueX.setText("" + ans1);
                    falseX.setText("" + ansX);
                    numTxt.setText(num + "/44");
                    im1.setImageResource(R.drawable.kk_16);
                    im2.setImageResource(R.drawable.kk_17);
                    im3.setImageResource(R.drawable.kk_23);
                    im4.setImageResource(R.drawable.kk_24);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_01.this, R.raw.kks_24);
                                        break;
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
                                }

                            }
                        });
                    }
                    break;

                // Question 25: pictures kk_25, kk_26, kk_28 and kk_33, shared with question 33;
                // kk_25 is first, so imageButton is right.
                case 25:
                    num++;
                    playSound(this, R.raw.kks_25);
                    trueX.setText("" + ans1);
                    falseX.setText("" + ansX);
                    numTxt.setText(num + "/44");
                    im1.setImageResource(R.drawable.kk_25);
                    im2.setImageResource(R.drawable.kk_26);
                    im3.setImageResource(R.drawable.kk_28);
                    im4.setImageResource(R.drawable.kk_33);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_01.this, R.raw.kks_25);
                                        break;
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
                                }

                            }
                        });
                    }
                    break;

                // Question 26: pictures kk_26 to kk_29 in order, shared by questions 27 to 29;
                // kk_26 is first, so imageButton calls Next().
                case 26:
                    num++;
                    playSound(this, R.raw.kks_26);
                    trueX.setText("" + ans1);
                    falseX.setText("" + ansX);
                    numTxt.setText(num + "/44");
                    im1.setImageResource(R.drawable.kk_26);
                    im2.setImageResource(R.drawable.kk_27);
                    im3.setImageResource(R.drawable.kk_28);
                    im4.setImageResource(R.drawable.kk_29);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_01.this, R.raw.kks_26);
                                        break;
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
                                }

                            }
                        });
                    }
                    break;

                // Question 27: the same set; kk_27 is second, so imageButton2 is the right answer.
                case 27:
                    num++;
                    playSound(this, R.raw.kks_27);
                    trueX.setText("" + ans1);
                    falseX.setText("" + ansX);
                    numTxt.setText(num + "/44");
                    im1.setImageResource(R.drawable.kk_26);
                    im2.setImageResource(R.drawable.kk_27);
                    im3.setImageResource(R.drawable.kk_28);
                    im4.setImageResource(R.drawable.kk_29);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_01.this, R.raw.kks_27);
                                        break;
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
                                }

                            }
                        });
                    }
                    break;

                // Question 28: the same set; kk_28 is third, so imageButton3 calls Next().
                case 28:
                    num++;
                    playSound(this, R.raw.kks_28);
                    trueX.setText("" + ans1);
                    falseX.setText("" + ansX);
                    numTxt.setText(num + "/44");
                    im1.setImageResource(R.drawable.kk_26);
                    im2.setImageResource(R.drawable.kk_27);
                    im3.setImageResource(R.drawable.kk_28);
                    im4.setImageResource(R.drawable.kk_29);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_01.this, R.raw.kks_28);
                                        break;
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
                                }

                            }
                        });
                    }
                    break;

                // Question 29: the same set; kk_29 is fourth, so imageButton4 is right.
                case 29:
                    num++;
                    playSound(this, R.raw.kks_29);
                    trueX.setText("" + ans1);
                    falseX.setText("" + ansX);
                    numTxt.setText(num + "/44");
                    im1.setImageResource(R.drawable.kk_26);
                    im2.setImageResource(R.drawable.kk_27);
                    im3.setImageResource(R.drawable.kk_28);
                    im4.setImageResource(R.drawable.kk_29);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_01.this, R.raw.kks_29);
                                        break;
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
                                }

                            }
                        });
                    }
                    break;

                // Question 30: pictures kk_28 to kk_31 in order, shared with question 31; kk_30 is
                // third, so imageButton3 calls Next().
                case 30:
                    num++;
                    playSound(this, R.raw.kks_30);
                    trueX.setText("" + ans1);
                    falseX.setText("" + ansX);
                    numTxt.setText(num + "/44");
                    im1.setImageResource(R.drawable.kk_28);
                    im2.setImageResource(R.drawable.kk_29);
                    im3.setImageResource(R.drawable.kk_30);
                    im4.setImageResource(R.drawable.kk_31);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_01.this, R.raw.kks_30);
                                        break;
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
                                }

                            }
                        });
                    }
                    break;

                // Question 31: the set from question 30; kk_31 is fourth, so imageButton4 is the
                // right answer.
                case 31:
                    num++;
                    playSound(this, R.raw.kks_31);
                    trueX.setText("" + ans1);
                    falseX.setText("" + ansX);
                    numTxt.setText(num + "/44");
                    im1.setImageResource(R.drawable.kk_28);
                    im2.setImageResource(R.drawable.kk_29);
                    im3.setImageResource(R.drawable.kk_30);
                    im4.setImageResource(R.drawable.kk_31);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_01.this, R.raw.kks_31);
                                        break;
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
                                }

                            }
                        });
                    }
                    break;

                // Question 32: pictures kk_14, kk_15, kk_22 and kk_32; kk_32 is fourth, so
                // imageButton4 calls Next().
                case 32:
                    num++;
                    playSound(this, R.raw.kks_32);
                    trueX.setText("" + ans1);
                    falseX.setText("" + ansX);
                    numTxt.setText(num + "/44");
                    im1.setImageResource(R.drawable.kk_14);
                    im2.setImageResource(R.drawable.kk_15);
                    im3.setImageResource(R.drawable.kk_22);
                    im4.setImageResource(R.drawable.kk_32);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_01.this, R.raw.kks_32);
                                        break;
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
                                }

                            }
                        });
                    }
                    break;

                // Question 33: the set from question 25; kk_33 is fourth, so imageButton4 is
                // right.
                case 33:
                    num++;
                    playSound(this, R.raw.kks_33);
                    trueX.setText("" + ans1);
                    falseX.setText("" + ansX);
                    numTxt.setText(num + "/44");
                    im1.setImageResource(R.drawable.kk_25);
                    im2.setImageResource(R.drawable.kk_26);
                    im3.setImageResource(R.drawable.kk_28);
                    im4.setImageResource(R.drawable.kk_33);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_01.this, R.raw.kks_33);
                                        break;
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
                                }

                            }
                        });
                    }
                    break;

                // Question 34: pictures kk_06, kk_25, kk_34 and kk_39; kk_34 is third, so
                // imageButton3 calls Next().
                case 34:
                    num++;
                    playSound(this, R.raw.kks_34);
                    trueX.setText("" + ans1);
                    falseX.setText("" + ansX);
                    numTxt.setText(num + "/44");
                    im1.setImageResource(R.drawable.kk_06);
                    im2.setImageResource(R.drawable.kk_25);
                    im3.setImageResource(R.drawable.kk_34);
                    im4.setImageResource(R.drawable.kk_39);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_01.this, R.raw.kks_34);
                                        break;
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
                                }

                            }
                        });
                    }
                    break;

                // Question 35: pictures kk_35, kk_36, kk_37 and kk_40, shared by questions 36 and
                // 37; kk_35 is first, so imageButton is right.
                case 35:
                    num++;
                    playSound(this, R.raw.kks_35);
                    trueX.setText("" + ans1);
                    falseX.setText("" + ansX);
                    numTxt.setText(num + "/44");
                    im1.setImageResource(R.drawable.kk_35);
                    im2.setImageResource(R.drawable.kk_36);
                    im3.setImageResource(R.drawable.kk_37);
                    im4.setImageResource(R.drawable.kk_40);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_01.this, R.raw.kks_35);
                                        break;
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
                                }

                            }
                        });
                    }
                    break;

                // Question 36: the same set; kk_36 is second, so imageButton2 calls Next().
                case 36:
                    num++;
                    playSound(this, R.raw.kks_36);
                    trueX.setText("" + ans1);
                    falseX.setText("" + ansX);
                    numTxt.setText(num + "/44");
                    im1.setImageResource(R.drawable.kk_35);
                    im2.setImageResource(R.drawable.kk_36);
                    im3.setImageResource(R.drawable.kk_37);
                    im4.setImageResource(R.drawable.kk_40);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_01.this, R.raw.kks_36);
                                        break;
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
                                }

                            }
                        });
                    }
                    break;

                // Question 37: the same set; kk_37 is third, so imageButton3 is the right answer.
                case 37:
                    num++;
                    playSound(this, R.raw.kks_37);
                    trueX.setText("" + ans1);
                    falseX.setText("" + ansX);
                    numTxt.setText(num + "/44");
                    im1.setImageResource(R.drawable.kk_35);
                    im2.setImageResource(R.drawable.kk_36);
                    im3.setImageResource(R.drawable.kk_37);
                    im4.setImageResource(R.drawable.kk_40);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_01.this, R.raw.kks_37);
                                        break;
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
                                }

                            }
                        });
                    }
                    break;

                // Question 38: pictures kk_04, kk_38, kk_39 and kk_40, shared by questions 39 and
                // 40; kk_38 is second, so imageButton2 calls Next().
                case 38:
                    num++;
                    playSound(this, R.raw.kks_38);
                    trueX.setText("" + ans1);
                    falseX.setText("" + ansX);
                    numTxt.setText(num + "/44");
                    im1.setImageResource(R.drawable.kk_04);
                    im2.setImageResource(R.drawable.kk_38);
                    im3.setImageResource(R.drawable.kk_39);
                    im4.setImageResource(R.drawable.kk_40);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_01.this, R.raw.kks_38);
                                        break;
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
                                }

                            }
                        });
                    }
                    break;

                // Question 39: the same set; kk_39 is third, so imageButton3 is right.
                case 39:
                    num++;
                    playSound(this, R.raw.kks_39);
                    trueX.setText("" + ans1);
                    falseX.setText("" + ansX);
                    numTxt.setText(num + "/44");
                    im1.setImageResource(R.drawable.kk_04);
                    im2.setImageResource(R.drawable.kk_38);
                    im3.setImageResource(R.drawable.kk_39);
                    im4.setImageResource(R.drawable.kk_40);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_01.this, R.raw.kks_39);
                                        break;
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
                                }

                            }
                        });
                    }
                    break;

                // Question 40: the same set; kk_40 is fourth, so imageButton4 calls Next().
                case 40:
                    num++;
                    playSound(this, R.raw.kks_40);
                    trueX.setText("" + ans1);
                    falseX.setText("" + ansX);
                    numTxt.setText(num + "/44");
                    im1.setImageResource(R.drawable.kk_04);
                    im2.setImageResource(R.drawable.kk_38);
                    im3.setImageResource(R.drawable.kk_39);
                    im4.setImageResource(R.drawable.kk_40);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_01.this, R.raw.kks_40);
                                        break;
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
                                }

                            }
                        });
                    }
                    break;

                // Question 41: pictures kk_41, kk_42, kk_17 and kk_23, shared with question 42;
                // kk_41 is first, so imageButton is right.
                case 41:
                    num++;
                    playSound(this, R.raw.kks_41);
                    trueX.setText("" + ans1);
                    falseX.setText("" + ansX);
                    numTxt.setText(num + "/44");
                    im1.setImageResource(R.drawable.kk_41);
                    im2.setImageResource(R.drawable.kk_42);
                    im3.setImageResource(R.drawable.kk_17);
                    im4.setImageResource(R.drawable.kk_23);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_01.this, R.raw.kks_41);
                                        break;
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
                                }

                            }
                        });
                    }
                    break;

                // Question 42: the set from question 41; kk_42 is second, so imageButton2 calls
                // Next().
                case 42:
                    num++;
                    playSound(this, R.raw.kks_42);
                    trueX.setText("" + ans1);
                    falseX.setText("" + ansX);
                    numTxt.setText(num + "/44");
                    im1.setImageResource(R.drawable.kk_41);
                    im2.setImageResource(R.drawable.kk_42);
                    im3.setImageResource(R.drawable.kk_17);
                    im4.setImageResource(R.drawable.kk_23);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_01.this, R.raw.kks_42);
                                        break;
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
                                }

                            }
                        });
                    }
                    break;

                // Question 43: pictures kk_08, kk_09, kk_43 and kk_44, shared with question 44;
                // kk_43 is third, so imageButton3 is the right answer.
                case 43:
                    num++;
                    playSound(this, R.raw.kks_43);
                    trueX.setText("" + ans1);
                    falseX.setText("" + ansX);
                    numTxt.setText(num + "/44");
                    im1.setImageResource(R.drawable.kk_08);
                    im2.setImageResource(R.drawable.kk_09);
                    im3.setImageResource(R.drawable.kk_43);
                    im4.setImageResource(R.drawable.kk_44);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_01.this, R.raw.kks_43);
                                        break;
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
                                }

                            }
                        });
                    }
                    break;

                // Question 44: the set from question 43; kk_44 is fourth, so imageButton4 calls
                // Next(). As the highest label, it is reached when rng yields 43.
                case 44:
                    num++;
                    playSound(this, R.raw.kks_44);
                    trueX.setText("" + ans1);
                    falseX.setText("" + ansX);
                    numTxt.setText(num + "/44");
                    im1.setImageResource(R.drawable.kk_08);
                    im2.setImageResource(R.drawable.kk_09);
                    im3.setImageResource(R.drawable.kk_43);
                    im4.setImageResource(R.drawable.kk_44);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_01.this, R.raw.kks_44);
                                        break;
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
                                }

                            }
                        });
                    }
                    break;
            }
            // Leaves the while loop once a question has been set, so each call shows one question.
            // Without this break the loop would keep drawing through every remaining number in one
            // call, raising num to 44 and leaving only the last question drawn on screen.
            break;
        }
    }

    /**
     * Returns to MyActivity. CLEAR_TOP with SINGLE_TOP finishes the activities above an existing
     * MyActivity in the task, this one included, and hands the intent to that instance instead of
     * creating a second one; if none is in the task, a new one starts.
     */
    protected void exit() {
        Intent exitIntent = new Intent(Game_01.this, MyActivity.class);
        exitIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(exitIntent);
    }


    /**
     * Handles a wrong answer: it counts the miss, plays the miss sound, ends the round with the
     * result dialog if this was the 44th question, and otherwise moves to the next question. The
     * result tier depends only on ans1, which a miss leaves unchanged.
     */
    protected void scoresD() {
        // Counted before the num check, so the dialog shown after a final miss includes this miss.
        ansX++;
        // playSound2() stops the question clip first, so the miss sound is heard on its own.
        playSound2(this, R.raw.f01);
        // num equals 44 only while the last question is on screen, because setQuestion() raises it
        // once per question and stops drawing after 44. The nested if below is the whole body of
        // this if; setQuestion() runs either way.
        if (num == 44)
            if (ans1 <= 12) {
                // 0 to 12 right answers give the lowest result sound. It replaces the miss sound
                // just started, because playSound2() stops mpEffect2 first.
                playSound2(this, R.raw.l002);
                NextShow();
            } else if (ans1 <= 22) {
                // 13 to 22 right answers give the middle result sound.
                playSound2(this, R.raw.l001);
                NextShow();
            } else if (ans1 >= 23) {
                // 23 to 44 right answers give the top result sound. This branch takes every value
                // the first two tests let through, so exactly one result sound plays; for example,
                // ans1 = 30 fails both earlier tests and lands here.
                playSound2(this, R.raw.w001);
                NextShow();
            }
        // After the 44th answer this call finds every number used and returns at once, so the
        // dialog stays up and no new question is set.
        setQuestion();
    }

    /**
     * Handles a right answer the same way scoresD() handles a miss, but it raises ans1 and plays
     * the hit sound.
     */
    protected void Next() {
        // Raised before the tier checks, so the last answer counts toward the result: with 22
        // right before question 44, a right last answer makes 23 and picks the top sound instead
        // of the middle one.
        ans1++;
        // On the last question, the result sound chosen below cuts this hit sound off.
        playSound2(this, R.raw.t01);
        // Same end-of-round test as in scoresD(); it passes only while question 44 is the one
        // being answered.
        if (num == 44)
            if (ans1 <= 12) {
                // 0 to 12 right.
                playSound2(this, R.raw.l002);
                NextShow();
            } else if (ans1 <= 22) {
                // 13 to 22 right.
                playSound2(this, R.raw.l001);
                NextShow();
            } else if (ans1 >= 23) {
                // 23 or more right.
                playSound2(this, R.raw.w001);
                NextShow();
            }
        // Moves on to the next question, or does nothing after the 44th.
        setQuestion();
    }

    /**
     * Shows the end-of-round dialog with the final tallies, a banner ad and two buttons: one
     * starts a fresh round, the other returns to MyActivity and requests an interstitial ad.
     */
    protected void NextShow() {

        // set the custom dialog components - text, image and button

        Dialog dialog = new Dialog(this, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        // The full-screen theme makes the dialog cover the game screen, hiding the question
        // buttons, whose listeners from question 44 stay bound.
        dialog.setContentView(R.layout.w_game_01);
        // Repoints the tally fields at the dialog's views; nothing points them back at the game
        // layout afterwards, because setQuestion() no longer reaches its lookups once the round is
        // over.
        trueX = (TextView) dialog.findViewById(R.id.textView);
        falseX = (TextView) dialog.findViewById(R.id.textView2);
        // The empty-string concatenation again keeps setText() from reading the count as a
        // resource id.
        trueX.setText("" + ans1);
        falseX.setText("" + ansX);
        dialog.show();

        // Banner ad inside the dialog layout, requested the same way as the one in onCreate().
        AdView adView = (AdView) dialog.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Not cancelable, so Back and taps outside the dialog do not close it; the player must
        // choose one of the two buttons.
        dialog.setCancelable(false);
        // OK and Exit buttons from the w_game_01 layout.
        Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonOK);
        Button dialogButton2 = (Button) dialog.findViewById(R.id.dialogButtonExit);
        // if button is clicked, start a new game
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new Game_01 for the next round. The new instance begins with an empty
                // generated list and zero counts, which is the only way the counts go back to
                // zero.
                Intent newGameIntent = new Intent(Game_01.this, Game_01.class);
                startActivity(newGameIntent);
                // Dismissed before finish() so the dialog's window does not outlive this activity.
                dialog.dismiss();
                // Finishes this round's activity so it does not stay on the back stack under the
                // new one.
                finish();
            }
        });

        dialogButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog first, then leaves for MyActivity with the same intent flags
                // as exit().
                dialog.dismiss();
                Intent exitIntent = new Intent(Game_01.this, MyActivity.class);
                exitIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(exitIntent);
                // The interstitial is created only on this exit path, so starting a new round
                // never requests one.
                interstitial = new InterstitialAd(Game_01.this);
                // Insert the Ad Unit ID
                interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                // A fresh request built with no extra options; loadAd() below sends it.
                AdRequest adRequest = new AdRequest.Builder().build();
                // Prepare the Interstitial Ad
                interstitial.loadAd(adRequest);
                // Prepare an Interstitial Ad Listener
                interstitial.setAdListener(new AdListener() {
                    // Runs once the interstitial has loaded; if loading fails, this callback never
                    // runs and no ad is shown.
                    @Override
                    public void onAdLoaded() {
                        // Call displayInterstitial() function
                        displayInterstitial();
                    }
                });
            }
        });

    }

    /**
     * Stops both sound players when the activity leaves the screen, for example when a new round
     * or MyActivity starts on top, so no sound keeps playing from a hidden game.
     */
    @Override
    public void onStop() {
        super.onStop();
        stopIfPlaying();
        stopIfPlaying2();
    }

    /**
     * Plays one question clip through mpEffect. A clip still playing is stopped and released first
     * so two question clips never overlap; the feedback player is left running.
     */
    public void playSound(Context context, int soundId) {
        stopIfPlaying();
        // MediaPlayer.create() returns a player that is already prepared, so start() can follow
        // directly.
        mpEffect = MediaPlayer.create(context, soundId);
        mpEffect.start();
        // Releasing on completion frees the player once the clip ends, but the field still refers
        // to it, which is why stopIfPlaying() catches IllegalStateException.
        mpEffect.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });

    }

    /**
     * Stops and releases mpEffect only if it is set and playing; it is null until the first clip.
     */
    public void stopIfPlaying() {
        try {
            // isPlaying() throws IllegalStateException on a player already released by the
            // completion listener; the catch below absorbs that case, so the call does nothing
            // once a clip has finished.
            if (mpEffect != null && mpEffect.isPlaying()) {
                mpEffect.stop();
                mpEffect.release();
            }
        } catch (IllegalStateException e) {
            // The state error is only logged; the caller goes on to create a new player.
            e.printStackTrace();
        }
    }

    /**
     * Plays a feedback sound, either right, wrong or a result tier. It first stops the prompt
     * player, mpEffect, so the feedback is not played over the question sound, and any feedback
     * sound still playing, so a later feedback sound replaces an earlier one.
     */
    public void playSound2(Context context, int soundId) {
        stopIfPlaying();
        stopIfPlaying2();
        // Replaces the field; the old feedback player was already released, either by
        // stopIfPlaying2() or by its own completion listener.
        mpEffect2 = MediaPlayer.create(context, soundId);
        mpEffect2.start();
        // Released on completion like the question player, leaving the field set for
        // stopIfPlaying2() to guard.
        mpEffect2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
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

    // Invoke displayInterstitial() when you are ready to display an interstitial.
    public void displayInterstitial() {
        // Shows the ad only if loading has completed; when called from onAdLoaded() this check
        // passes.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    /**
     * Fills the action bar from R.menu.my; returning true lets the menu be displayed.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.my, menu);
        return true;
    }

    /**
     * Routes the exit item to Back handling; other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // The exit item leaves the game the same way a Back press does.
        if (id == R.id.action_exit) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
