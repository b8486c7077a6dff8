/*
 * Runs a 37-question listening quiz: each round plays a sound, shows four picture buttons, and
 * counts a tap on the matching picture as correct and any other picture as wrong. setQuestion
 * draws a number from 1 to 37 that has not been used yet and stores it in generated. It then
 * increments num, refreshes the score labels and images, and rebinds the click listeners on all
 * five buttons. Next and scoresD update ans1 or ansX, play feedback and call setQuestion again.
 * When an answer arrives while num is 37, a result sound chosen from ans1 plays and NextShow opens
 * a full-screen dialog that offers a new game or a return to MyActivity. Two MediaPlayer fields,
 * one for question sounds and one for feedback, are stopped before reuse and when the activity
 * stops.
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
 * Quiz activity whose whole game state lives in instance fields, so starting a new Game_04 is the
 * way a new round begins with a fresh state.
 */
public class Game_04 extends ActionBarActivity {

    /**
     * Source of the random draws in setQuestion; one instance serves the whole game, so successive
     * draws come from one sequence.
     */
    final Random rng = new Random();
    /**
     * Question numbers already asked, in the order they were drawn. Each value from 1 to 37
     * appears at most once, because setQuestion rejects duplicates. Once the list holds all 37
     * values, setQuestion shows nothing further.
     */
    final List<Integer> generated = new ArrayList<Integer>();

    /**
     * num counts questions shown so far and reaches 37 on the last one. ans1 counts correct taps
     * and ansX counts wrong taps. All three start at zero and are never reset within one instance.
     */
    private int num,ans1,ansX;
    /**
     * Labels for the correct count, the wrong count and the progress. NextShow points trueX and
     * falseX at the dialog's own views, which is why setQuestion looks all three up again before
     * it writes to them.
     */
    private TextView numTxt,trueX,falseX;
    final Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // setContentView must run before any findViewById, including the lookups inside
        // setQuestion at the end of this method, or those lookups would return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_01);
        // Loads a banner ad into the layout's AdView with a default request; loading happens
        // asynchronously and does not delay the first question.
        AdView adView = (AdView)this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Adds the fullscreen window flag so the status bar is hidden while the quiz runs.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // imageButton5 is the replay button. It gets a fixed icon here, and setQuestion attaches
        // the listener that replays the current question's sound.
        final ImageButton volume = (ImageButton) findViewById(R.id.imageButton5);
        volume.setImageResource(R.drawable.gs_01);

        // Shows the first question, which also plays its sound and increments num from 0 to 1.
        setQuestion();
    }

    /**
     * Shows one new question per call. It needs the layout set by onCreate. After all 37 numbers
     * are in generated, the while condition is false at once, so the call changes nothing; Next
     * and scoresD rely on this when they call it after the last answer.
     */
    private void setQuestion() {

        // The four answer buttons. Each case fills them with a group of four pictures and decides
        // which one counts as correct.
        ImageButton im1 = (ImageButton) findViewById(R.id.imageButton);
        ImageButton im2 = (ImageButton) findViewById(R.id.imageButton2);
        ImageButton im3 = (ImageButton) findViewById(R.id.imageButton3);
        ImageButton im4 = (ImageButton) findViewById(R.id.imageButton4);

        // Lists the four answer buttons plus the replay button, so one loop per case can attach a
        // single shared listener to all five.
        int[] imButton = {R.id.imageButton, R.id.imageButton2, R.id.imageButton3, R.id.imageButton4, R.id.imageButton5};

        // Only one pass of this loop finishes: duplicates restart it through continue, and the
        // break right after the switch leaves it once a fresh number has been handled.
        while (generated.size() != 37) {
            // nextInt(37) returns 0 to 36, so adding 1 gives 1 to 37, one value per switch case.
            Integer nxt = rng.nextInt(37) + 1;
            // A number that was already asked is redrawn. With 36 numbers used, each draw succeeds
            // with chance 1 in 37, so finding the last question takes 37 draws on average.
            if(generated.contains(nxt)) continue;
            // Recording the number before showing it keeps a later call from asking it again, and
            // lets generated.size() reach 37 after the last question.
            generated.add(nxt);


        // Looked up again on every call because NextShow may have pointed trueX and falseX at
        // dialog views.
        trueX = (TextView)findViewById(R.id.textView);
        falseX = (TextView)findViewById(R.id.textView2);
        numTxt = (TextView)findViewById(R.id.textView3);

        // Each case n plays sound an_n and sets the pictures of its group of four. In cases 1 to
        // 36 the group starts at 4*((n-1)/4)+1, and the correct button sits at position (n-1)%4 in
        // the order imageButton, imageButton2, imageButton3, imageButton4.
        switch (nxt) {
            // Case 1: group an_01 to an_04, and imageButton (position 0) is correct. num goes up
            // before the progress text is built, so the first question shows 1/37.
            case  1: num++; playSound(this, R.raw.an_01);
                // The labels show the counts from answers already given; the answer to this
                // question is counted later by Next or scoresD.
                trueX.setText("" + ans1);
                falseX.setText(""+ansX);
                // Progress text; for example, the fifth question drawn shows 5/37, whichever
                // number was drawn.
                numTxt.setText(num+"/"+ "37");
                // Slot order matters: im1 to im4 must line up with the button ids that the
                // listener below maps to Next or scoresD.
                im1.setImageResource(R.drawable.an_01);
                im2.setImageResource(R.drawable.an_02);
                im3.setImageResource(R.drawable.an_03);
                im4.setImageResource(R.drawable.an_04);

                // Replaces the listener on all five buttons for this question, so taps are always
                // judged against the current question and not an earlier one.
                for (int i = 0; i < imButton.length; i++) {
                    ImageButton b = (ImageButton) findViewById(imButton[i]);
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Dispatches on the tapped view's id. The replay id replays the sound,
                            // the correct picture calls Next, and the other three call scoresD.
                            switch (v.getId()) {
                                // The replay listener holds this question's sound id, so a replay
                                // after the answer is given but before the next question appears
                                // would still play this sound.
                                case R.id.imageButton5: playSound(Game_04.this, R.raw.an_01);break;
                                // Here imageButton shows an_01, the picture that matches sound
                                // an_01, so it is the correct answer.
                                case R.id.imageButton: Next(); break;
                                case R.id.imageButton2: scoresD(); break;
                                case R.id.imageButton3: scoresD(); break;
                                case R.id.imageButton4: scoresD(); break;
                            }
                        }
                    });
                }
                // Leaves the switch; the break after the switch then leaves the while loop.
                break;

            // Case 2: same group an_01 to an_04 as case 1, but (2-1)%4 = 1, so imageButton2 is
            // correct.
            case  2: num++; playSound(this, R.raw.an_02);
                trueX.setText("" + ans1);
                falseX.setText(""+ansX);
                numTxt.setText(num+"/"+ "37");

                im1.setImageResource(R.drawable.an_01);
                im2.setImageResource(R.drawable.an_02);
                im3.setImageResource(R.drawable.an_03);
                im4.setImageResource(R.drawable.an_04);


                for (int i = 0; i < imButton.length; i++) {
                    ImageButton b = (ImageButton) findViewById(imButton[i]);
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.imageButton5: playSound(Game_04.this, R.raw.an_02);break;
                                case R.id.imageButton: scoresD(); break;
                                // imageButton2 holds an_02, matching the sound played for this
                                // question.
                                case R.id.imageButton2: Next(); break;
                                case R.id.imageButton3: scoresD(); break;
                                case R.id.imageButton4: scoresD(); break;
                            }
                        }
                    });
                }
                break;


            // Case 3: group an_01 to an_04, and (3-1)%4 = 2, so imageButton3 is correct.
            case 3: num++; playSound(this, R.raw.an_03);
                trueX.setText("" + ans1);
                falseX.setText(""+ansX);
                numTxt.setText(num + "/" + "37");

                im1.setImageResource(R.drawable.an_01);
                im2.setImageResource(R.drawable.an_02);
                im3.setImageResource(R.drawable.an_03);
                im4.setImageResource(R.drawable.an_04);

                for (int i = 0; i < imButton.length; i++) {
                    ImageButton b = (ImageButton) findViewById(imButton[i]);
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.imageButton5: playSound(Game_04.this, R.raw.an_03);break;
                                case R.id.imageButton: scoresD(); break;
                                case R.id.imageButton2: scoresD(); break;
                                // imageButton3 shows an_03, so only this tap calls Next.
                                case R.id.imageButton3: Next(); break;
                                case R.id.imageButton4: scoresD(); break;
                            }
                        }
                    });
                }
                break;

            // Case 4: last member of group an_01 to an_04, and (4-1)%4 = 3, so imageButton4 is
            // correct.
            case  4: num++; playSound(this, R.raw.an_04);
                trueX.setText("" + ans1);
                falseX.setText(""+ansX);
                numTxt.setText(num+"/" +
                        "37");

                im1.setImageResource(R.drawable.an_01);
                im2.setImageResource(R.drawable.an_02);
                im3.setImageResource(R.drawable.an_03);
                im4.setImageResource(R.drawable.an_04);

                for (int i = 0; i < imButton.length; i++) {
                    ImageButton b = (ImageButton) findViewById(imButton[i]);
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.imageButton5: playSound(Game_04.this, R.raw.an_04);break;
                                case R.id.imageButton: scoresD(); break;
                                case R.id.imageButton2: scoresD(); break;
                                case R.id.imageButton3: scoresD(); break;
                                // imageButton4 holds an_04 and counts as correct; the three other
                                // pictures count as wrong.
                                case R.id.imageButton4: Next(); break;
                            }
                        }
                    });
                }
                break;

            // Case 5: the group moves to an_05 to an_08 because 4*((5-1)/4)+1 = 5, and (5-1)%4 = 0
            // puts the answer on imageButton.
            case  5: num++; playSound(this, R.raw.an_05);
                trueX.setText("" + ans1);
                falseX.setText(""+ansX);
                numTxt.setText(num+"/" + "37");

                im1.setImageResource(R.drawable.an_05);
                im2.setImageResource(R.drawable.an_06);
                im3.setImageResource(R.drawable.an_07);
                im4.setImageResource(R.drawable.an_08);

                for (int i = 0; i < imButton.length; i++) {
                    ImageButton b = (ImageButton) findViewById(imButton[i]);
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.imageButton5: playSound(Game_04.this, R.raw.an_05);break;
                                // imageButton shows an_05, the match for sound an_05.
                                case R.id.imageButton: Next(); break;
                                case R.id.imageButton2: scoresD(); break;
                                case R.id.imageButton3: scoresD(); break;
                                case R.id.imageButton4: scoresD(); break;
                            }
                        }
                    });
                }
                break;

            // Case 6: group an_05 to an_08, and (6-1)%4 = 1, so imageButton2 is correct.
            case  6: num++; playSound(this, R.raw.an_06);
                trueX.setText("" + ans1);
                falseX.setText(""+ansX);
                numTxt.setText(num+"/" + "37");

                im1.setImageResource(R.drawable.an_05);
                im2.setImageResource(R.drawable.an_06);
                im3.setImageResource(R.drawable.an_07);
                im4.setImageResource(R.drawable.an_08);

                for (int i = 0; i < imButton.length; i++) {
                    ImageButton b = (ImageButton) findViewById(imButton[i]);
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.imageButton5: playSound(Game_04.this, R.raw.an_06);break;
                                case R.id.imageButton: scoresD(); break;
                                // imageButton2 shows an_06, so tapping it calls Next and the
                                // others call scoresD.
                                case R.id.imageButton2: Next(); break;
                                case R.id.imageButton3: scoresD(); break;
                                case R.id.imageButton4: scoresD(); break;
                            }
                        }
                    });
                }
                break;

            // Case 7: group an_05 to an_08, and (7-1)%4 = 2, so imageButton3 is correct.
            case 7: num++; playSound(this, R.raw.an_07);
                trueX.setText("" + ans1);
                falseX.setText(""+ansX);
                numTxt.setText(num+"/" + "37");
                im1.setImageResource(R.drawable.an_05);
                im2.setImageResource(R.drawable.an_06);
                im3.setImageResource(R.drawable.an_07);
                im4.setImageResource(R.drawable.an_08);

                for (int i = 0; i < imButton.length; i++) {
                    ImageButton b = (ImageButton) findViewById(imButton[i]);
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.imageButton5: playSound(Game_04.this, R.raw.an_07);break;
                                case R.id.imageButton: scoresD(); break;
                                case R.id.imageButton2: scoresD(); break;
                                // imageButton3 holds an_07, matching the sound.
                                case R.id.imageButton3: Next(); break;
                                case R.id.imageButton4: scoresD(); break;
                            }
                        }
                    });
                }
                break;

            // Case 8: group an_05 to an_08, and (8-1)%4 = 3, so imageButton4 is correct.
            case  8: num++; playSound(this, R.raw.an_08);
                trueX.setText("" + ans1);
                falseX.setText(""+ansX);
                numTxt.setText(num+"/" + "37");
                im1.setImageResource(R.drawable.an_05);
                im2.setImageResource(R.drawable.an_06);
                im3.setImageResource(R.drawable.an_07);
                im4.setImageResource(R.drawable.an_08);

                for (int i = 0; i < imButton.length; i++) {
                    ImageButton b = (ImageButton) findViewById(imButton[i]);
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.imageButton5: playSound(Game_04.this, R.raw.an_08);break;
                                case R.id.imageButton: scoresD(); break;
                                case R.id.imageButton2: scoresD(); break;
                                case R.id.imageButton3: scoresD(); break;
                                // imageButton4 shows an_08, the correct picture here.
                                case R.id.imageButton4: Next(); break;
                            }
                        }
                    });
                }
                break;

            // Case 9: group an_09 to an_12, since 4*((9-1)/4)+1 = 9, and (9-1)%4 = 0 makes
            // imageButton correct.
            case  9: num++; playSound(this, R.raw.an_09);
                trueX.setText("" + ans1);
                falseX.setText(""+ansX);
                numTxt.setText(num+"/" + "37");

                im1.setImageResource(R.drawable.an_09);
                im2.setImageResource(R.drawable.an_10);
                im3.setImageResource(R.drawable.an_11);
                im4.setImageResource(R.drawable.an_12);

                for (int i = 0; i < imButton.length; i++) {
                    ImageButton b = (ImageButton) findViewById(imButton[i]);
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.imageButton5: playSound(Game_04.this, R.raw.an_09);break;
                                // imageButton holds an_09, matching sound an_09.
                                case R.id.imageButton: Next(); break;
                                case R.id.imageButton2: scoresD(); break;
                                case R.id.imageButton3: scoresD(); break;
                                case R.id.imageButton4: scoresD(); break;
                            }
                        }
                    });
                }
                break;

            // Case 10: group an_09 to an_12, and (10-1)%4 = 1, so imageButton2 is correct.
            case 10: num++; playSound(this, R.raw.an_10);
                trueX.setText("" + ans1);
                falseX.setText(""+ansX);
                numTxt.setText(num+"/" + "37");

                im1.setImageResource(R.drawable.an_09);
                im2.setImageResource(R.drawable.an_10);
                im3.setImageResource(R.drawable.an_11);
                im4.setImageResource(R.drawable.an_12);

                for (int i = 0; i < imButton.length; i++) {
                    ImageButton b = (ImageButton) findViewById(imButton[i]);
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.imageButton5: playSound(Game_04.this, R.raw.an_10);break;
                                case R.id.imageButton: scoresD(); break;
                                // imageButton2 shows an_10; every other picture tap counts as
                                // wrong.
                                case R.id.imageButton2: Next(); break;
                                case R.id.imageButton3: scoresD(); break;
                                case R.id.imageButton4: scoresD(); break;
                            }
                        }
                    });
                }
                break;

            // Case 11: group an_09 to an_12, and (11-1)%4 = 2, so imageButton3 is correct.
            case 11: num++; playSound(this, R.raw.an_11);
                trueX.setText("" + ans1);
                falseX.setText(""+ansX);
                numTxt.setText(num+"/" + "37");
                im1.setImageResource(R.drawable.an_09);
                im2.setImageResource(R.drawable.an_10);
                im3.setImageResource(R.drawable.an_11);
                im4.setImageResource(R.drawable.an_12);

                for (int i = 0; i < imButton.length; i++) {
                    ImageButton b = (ImageButton) findViewById(imButton[i]);
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.imageButton5: playSound(Game_04.this, R.raw.an_11);break;
                                case R.id.imageButton: scoresD(); break;
                                case R.id.imageButton2: scoresD(); break;
                                // imageButton3 shows an_11, the match for this question's sound.
                                case R.id.imageButton3: Next(); break;
                                case R.id.imageButton4: scoresD(); break;
                            }
                        }
                    });
                }
                break;

            // Case 12: group an_09 to an_12, and (12-1)%4 = 3, so imageButton4 is correct.
            case 12: num++; playSound(this, R.raw.an_12);
                trueX.setText("" + ans1);
                falseX.setText(""+ansX);
                numTxt.setText(num+"/" + "37");

                im1.setImageResource(R.drawable.an_09);
                im2.setImageResource(R.drawable.an_10);
                im3.setImageResource(R.drawable.an_11);
                im4.setImageResource(R.drawable.an_12);

                for (int i = 0; i < imButton.length; i++) {
                    ImageButton b = (ImageButton) findViewById(imButton[i]);
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.imageButton5: playSound(Game_04.this, R.raw.an_12);break;
                                case R.id.imageButton: scoresD(); break;
                                case R.id.imageButton2: scoresD(); break;
                                case R.id.imageButton3: scoresD(); break;
                                // imageButton4 holds an_12 and is the only button that calls Next.
                                case R.id.imageButton4: Next(); break;
                            }
                        }
                    });
                }
                break;

            // Case 13: group an_13 to an_16, since 4*((13-1)/4)+1 = 13, and (13-1)%4 = 0 makes
            // imageButton correct.
            case 13: num++; playSound(this, R.raw.an_13);
                trueX.setText("" + ans1);
                falseX.setText(""+ansX);
                numTxt.setText(num+"/" + "37");
                im1.setImageResource(R.drawable.an_13);
                im2.setImageResource(R.drawable.an_14);
                im3.setImageResource(R.drawable.an_15);
                im4.setImageResource(R.drawable.an_16);

                for (int i = 0; i < imButton.length; i++) {
                    ImageButton b = (ImageButton) findViewById(imButton[i]);
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.imageButton5: playSound(Game_04.this, R.raw.an_13);break;
                                // imageButton shows an_13, matching sound an_13.
                                case R.id.imageButton: Next(); break;
                                case R.id.imageButton2: scoresD(); break;
                                case R.id.imageButton3: scoresD(); break;
                                case R.id.imageButton4: scoresD(); break;
                            }
                        }
                    });
                }
                break;

            // Case 14: group an_13 to an_16, and (14-1)%4 = 1, so imageButton2 is correct.
            case 14: num++; playSound(this, R.raw.an_14);
                trueX.setText("" + ans1);
                falseX.setText(""+ansX);
                numTxt.setText(num+"/" + "37");
                im1.setImageResource(R.drawable.an_13);
                im2.setImageResource(R.drawable.an_14);
                im3.setImageResource(R.drawable.an_15);
                im4.setImageResource(R.drawable.an_16);

                for (int i = 0; i < imButton.length; i++) {
                    ImageButton b = (ImageButton) findViewById(imButton[i]);
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.imageButton5: playSound(Game_04.this, R.raw.an_14);break;
                                case R.id.imageButton: scoresD(); break;
                                // imageButton2 holds an_14, so tapping it counts as correct.
                                case R.id.imageButton2: Next(); break;
                                case R.id.imageButton3: scoresD(); break;
                                case R.id.imageButton4: scoresD(); break;
                            }
                        }
                    });
                }
                break;

            // Case 15: group an_13 to an_16, and (15-1)%4 = 2, so imageButton3 is correct.
            case 15: num++; playSound(this, R.raw.an_15);
                trueX.setText("" + ans1);
                falseX.setText(""+ansX);
                numTxt.setText(num+"/" + "37");

                im1.setImageResource(R.drawable.an_13);
                im2.setImageResource(R.drawable.an_14);
                im3.setImageResource(R.drawable.an_15);
                im4.setImageResource(R.drawable.an_16);

                for (int i = 0; i < imButton.length; i++) {
                    ImageButton b = (ImageButton) findViewById(imButton[i]);
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.imageButton5: playSound(Game_04.this, R.raw.an_15);break;
                                case R.id.imageButton: scoresD(); break;
                                case R.id.imageButton2: scoresD(); break;
                                // imageButton3 shows an_15, the match for this sound.
                                case R.id.imageButton3: Next(); break;
                                case R.id.imageButton4: scoresD(); break;
                            }
                        }
                    });
                }
                break;

            // Case 16: group an_13 to an_16, and (16-1)%4 = 3, so imageButton4 is correct.
            case 16: num++; playSound(this, R.raw.an_16);
                trueX.setText("" + ans1);
                falseX.setText(""+ansX);
                numTxt.setText(num+"/" + "37");
                im1.setImageResource(R.drawable.an_13);
                im2.setImageResource(R.drawable.an_14);
                im3.setImageResource(R.drawable.an_15);
                im4.setImageResource(R.drawable.an_16);

                for (int i = 0; i < imButton.length; i++) {
                    ImageButton b = (ImageButton) findViewById(imButton[i]);
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.imageButton5: playSound(Game_04.this, R.raw.an_16);break;
                                case R.id.imageButton: scoresD(); break;
                                case R.id.imageButton2: scoresD(); break;
                                case R.id.imageButton3: scoresD(); break;
                                // imageButton4 holds an_16; the other three picture buttons call
                                // scoresD.
                                case R.id.imageButton4: Next(); break;
                            }
                        }
                    });
                }
                break;


            // Case 17: group an_17 to an_20, since 4*((17-1)/4)+1 = 17, and (17-1)%4 = 0 makes
            // imageButton correct.
            case 17: num++; playSound(this, R.raw.an_17);
                trueX.setText("" + ans1);
                falseX.setText(""+ansX);
                numTxt.setText(num+"/" + "37");
                im1.setImageResource(R.drawable.an_17);
                im2.setImageResource(R.drawable.an_18);
                im3.setImageResource(R.drawable.an_19);
                im4.setImageResource(R.drawable.an_20);

                for (int i = 0; i < imButton.length; i++) {
                    ImageButton b = (ImageButton) findViewById(imButton[i]);
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.imageButton5: playSound(Game_04.this, R.raw.an_17);break;
                                // imageButton shows an_17, matching sound an_17.
                                case R.id.imageButton: Next(); break;
                                case R.id.imageButton2: scoresD(); break;
                                case R.id.imageButton3: scoresD(); break;
                                case R.id.imageButton4: scoresD(); break;
                            }
                        }
                    });
                }
                break;

            // Case 18: group an_17 to an_20, and (18-1)%4 = 1, so imageButton2 is correct.
            case 18: num++; playSound(this, R.raw.an_18);
                trueX.setText("" + ans1);
                falseX.setText(""+ansX);
                numTxt.setText(num+"/" + "37");
                im1.setImageResource(R.drawable.an_17);
                im2.setImageResource(R.drawable.an_18);
                im3.setImageResource(R.drawable.an_19);
                im4.setImageResource(R.drawable.an_20);

                for (int i = 0; i < imButton.length; i++) {
                    ImageButton b = (ImageButton) findViewById(imButton[i]);
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.imageButton5: playSound(Game_04.this, R.raw.an_18);break;
                                case R.id.imageButton: scoresD(); break;
                                // imageButton2 holds an_18, so only this tap calls Next.
                                case R.id.imageButton2: Next(); break;
                                case R.id.imageButton3: scoresD(); break;
                                case R.id.imageButton4: scoresD(); break;
                            }
                        }
                    });
                }
                break;

            // Case 19: group an_17 to an_20, and (19-1)%4 = 2, so imageButton3 is correct.
            case 19: num++; playSound(this, R.raw.an_19);
                trueX.setText("" + ans1);
                falseX.setText(""+ansX);
                numTxt.setText(num+"/" + "37");
                im1.setImageResource(R.drawable.an_17);
                im2.setImageResource(R.drawable.an_18);
                im3.setImageResource(R.drawable.an_19);
                im4.setImageResource(R.drawable.an_20);

                for (int i = 0; i < imButton.length; i++) {
                    ImageButton b = (ImageButton) findViewById(imButton[i]);
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.imageButton5: playSound(Game_04.this, R.raw.an_19);break;
                                case R.id.imageButton: scoresD(); break;
                                case R.id.imageButton2: scoresD(); break;
                                // imageButton3 shows an_19, the match for this question.
                                case R.id.imageButton3: Next(); break;
                                case R.id.imageButton4: scoresD(); break;
                            }
                        }
                    });
                }
                break;

            // Case 20: group an_17 to an_20, and (20-1)%4 = 3, so imageButton4 is correct.
            case 20: num++; playSound(this, R.raw.an_20);
                trueX.setText("" + ans1);
                falseX.setText(""+ansX);
                numTxt.setText(num+"/" + "37");
                im1.setImageResource(R.drawable.an_17);
                im2.setImageResource(R.drawable.an_18);
                im3.setImageResource(R.drawable.an_19);
                im4.setImageResource(R.drawable.an_20);

                for (int i = 0; i < imButton.length; i++) {
                    ImageButton b = (ImageButton) findViewById(imButton[i]);
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.imageButton5: playSound(Game_04.this, R.raw.an_20);break;
                                case R.id.imageButton: scoresD(); break;
                                case R.id.imageButton2: scoresD(); break;
                                case R.id.imageButton3: scoresD(); break;
                                // imageButton4 holds an_20 and counts as correct.
                                case R.id.imageButton4: Next(); break;
                            }
                        }
                    });
                }
                break;

            // Case 21: group an_21 to an_24, since 4*((21-1)/4)+1 = 21, and (21-1)%4 = 0 makes
            // imageButton correct.
            case 21: num++; playSound(this, R.raw.an_21);
                trueX.setText("" + ans1);
                falseX.setText(""+ansX);
                numTxt.setText(num+"/" + "37");
                im1.setImageResource(R.drawable.an_21);
                im2.setImageResource(R.drawable.an_22);
                im3.setImageResource(R.drawable.an_23);
                im4.setImageResource(R.drawable.an_24);

                for (int i = 0; i < imButton.length; i++) {
                    ImageButton b = (ImageButton) findViewById(imButton[i]);
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.imageButton5: playSound(Game_04.this, R.raw.an_21);break;
                                // imageButton shows an_21, matching sound an_21.
                                case R.id.imageButton: Next(); break;
                                case R.id.imageButton2: scoresD(); break;
                                case R.id.imageButton3: scoresD(); break;
                                case R.id.imageButton4: scoresD(); break;
                            }
                        }
                    });
                }
                break;


            // Case 22: group an_21 to an_24, and (22-1)%4 = 1, so imageButton2 is correct.
            case 22: num++; playSound(this, R.raw.an_22);
                trueX.setText("" + ans1);
                falseX.setText(""+ansX);
                numTxt.setText(num+"/" + "37");

                im1.setImageResource(R.drawable.an_21);
                im2.setImageResource(R.drawable.an_22);
                im3.setImageResource(R.drawable.an_23);
                im4.setImageResource(R.drawable.an_24);

                for (int i = 0; i < imButton.length; i++) {
                    ImageButton b = (ImageButton) findViewById(imButton[i]);
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.imageButton5: playSound(Game_04.this, R.raw.an_22);break;
                                case R.id.imageButton: scoresD(); break;
                                // imageButton2 holds an_22; the other pictures count as wrong.
                                case R.id.imageButton2: Next(); break;
                                case R.id.imageButton3: scoresD(); break;
                                case R.id.imageButton4: scoresD(); break;
                            }
                        }
                    });
                }
                break;

            // Case 23: group an_21 to an_24, and (23-1)%4 = 2, so imageButton3 is correct.
            case 23: num++; playSound(this, R.raw.an_23);
                trueX.setText("" + ans1);
                falseX.setText(""+ansX);
                numTxt.setText(num+"/" + "37");

                im1.setImageResource(R.drawable.an_21);
                im2.setImageResource(R.drawable.an_22);
                im3.setImageResource(R.drawable.an_23);
                im4.setImageResource(R.drawable.an_24);

                for (int i = 0; i < imButton.length; i++) {
                    ImageButton b = (ImageButton) findViewById(imButton[i]);
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.imageButton5: playSound(Game_04.this, R.raw.an_23);break;
                                case R.id.imageButton: scoresD(); break;
                                case R.id.imageButton2: scoresD(); break;
                                // imageButton3 shows an_23, the match for this question's sound.
                                case R.id.imageButton3: Next(); break;
                                case R.id.imageButton4: scoresD(); break;
                            }
                        }
                    });
                }
                break;

            // Case 24: group an_21 to an_24, and (24-1)%4 = 3, so imageButton4 is correct.
            case 24: num++; playSound(this, R.raw.an_24);
                trueX.setText("" + ans1);
                falseX.setText(""+ansX);
                numTxt.setText(num+"/" + "37");

                im1.setImageResource(R.drawable.an_21);
                im2.setImageResource(R.drawable.an_22);
                im3.setImageResource(R.drawable.an_23);
                im4.setImageResource(R.drawable.an_24);

                for (int i = 0; i < imButton.length; i++) {
                    ImageButton b = (ImageButton) findViewById(imButton[i]);
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.imageButton5: playSound(Game_04.this, R.raw.an_24);break;
                                case R.id.imageButton: scoresD(); break;
                                case R.id.imageButton2: scoresD(); break;
                                case R.id.imageButton3: scoresD(); break;
                                // imageButton4 holds an_24, so tapping it calls Next.
                                case R.id.imageButton4: Next(); break;
                            }
                        }
                    });
                }
                break;

            // Case 25: group an_25 to an_28, since 4*((25-1)/4)+1 = 25, and (25-1)%4 = 0 makes
            // imageButton correct.
            case 25: num++; playSound(this, R.raw.an_25);
                trueX.setText("" + ans1);
                falseX.setText(""+ansX);
                numTxt.setText(num+"/" + "37");
                im1.setImageResource(R.drawable.an_25);
                im2.setImageResource(R.drawable.an_26);
                im3.setImageResource(R.drawable.an_27);
                im4.setImageResource(R.drawable.an_28);

                for (int i = 0; i < imButton.length; i++) {
                    ImageButton b = (ImageButton) findViewById(imButton[i]);
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.imageButton5: playSound(Game_04.this, R.raw.an_25);break;
                                // imageButton shows an_25, matching sound an_25.
                                case R.id.imageButton: Next(); break;
                                case R.id.imageButton2: scoresD(); break;
                                case R.id.imageButton3: scoresD(); break;
                                case R.id.imageButton4: scoresD(); break;
                            }
                        }
                    });
                }
                break;


            // Case 26: group an_25 to an_28, and (26-1)%4 = 1, so imageButton2 is correct.
            case 26: num++; playSound(this, R.raw.an_26);
                trueX.setText("" + ans1);
                falseX.setText(""+ansX);
                numTxt.setText(num+"/" + "37");
                im1.setImageResource(R.drawable.an_25);
                im2.setImageResource(R.drawable.an_26);
                im3.setImageResource(R.drawable.an_27);
                im4.setImageResource(R.drawable.an_28);

                for (int i = 0; i < imButton.length; i++) {
                    ImageButton b = (ImageButton) findViewById(imButton[i]);
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.imageButton5: playSound(Game_04.this, R.raw.an_26);break;
                                case R.id.imageButton: scoresD(); break;
                                // imageButton2 holds an_26 and is the only button that calls Next.
                                case R.id.imageButton2: Next(); break;
                                case R.id.imageButton3: scoresD(); break;
                                case R.id.imageButton4: scoresD(); break;
                            }
                        }
                    });
                }
                break;

            // Case 27: group an_25 to an_28, and (27-1)%4 = 2, so imageButton3 is correct.
            case 27: num++; playSound(this, R.raw.an_27);
                trueX.setText("" + ans1);
                falseX.setText(""+ansX);
                numTxt.setText(num+"/" + "37");

                im1.setImageResource(R.drawable.an_25);
                im2.setImageResource(R.drawable.an_26);
                im3.setImageResource(R.drawable.an_27);
                im4.setImageResource(R.drawable.an_28);

                for (int i = 0; i < imButton.length; i++) {
                    ImageButton b = (ImageButton) findViewById(imButton[i]);
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.imageButton5: playSound(Game_04.this, R.raw.an_27);break;
                                case R.id.imageButton: scoresD(); break;
                                case R.id.imageButton2: scoresD(); break;
                                // imageButton3 shows an_27, the match for this sound.
                                case R.id.imageButton3: Next(); break;
                                case R.id.imageButton4: scoresD(); break;
                            }
                        }
                    });
                }
                break;


            // Case 28: group an_25 to an_28, and (28-1)%4 = 3, so imageButton4 is correct.
            case 28: num++; playSound(this, R.raw.an_28);
                trueX.setText("" + ans1);
                falseX.setText(""+ansX);
                numTxt.setText(num+"/" + "37");

                im1.setImageResource(R.drawable.an_25);
                im2.setImageResource(R.drawable.an_26);
                im3.setImageResource(R.drawable.an_27);
                im4.setImageResource(R.drawable.an_28);

                for (int i = 0; i < imButton.length; i++) {
                    ImageButton b = (ImageButton) findViewById(imButton[i]);
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.imageButton5: playSound(Game_04.this, R.raw.an_28);break;
                                case R.id.imageButton: scoresD(); break;
                                case R.id.imageButton2: scoresD(); break;
                                case R.id.imageButton3: scoresD(); break;
                                // imageButton4 holds an_28; the other three picture buttons call
                                // scoresD.
                                case R.id.imageButton4: Next(); break;
                            }
                        }
                    });
                }
                break;

            // Case 29: group an_29 to an_32, since 4*((29-1)/4)+1 = 29, and (29-1)%4 = 0 makes
            // imageButton correct.
            case 29: num++; playSound(this, R.raw.an_29);
                trueX.setText("" + ans1);
                falseX.setText(""+ansX);
                numTxt.setText(num+"/" + "37");

                im1.setImageResource(R.drawable.an_29);
                im2.setImageResource(R.drawable.an_30);
                im3.setImageResource(R.drawable.an_31);
                im4.setImageResource(R.drawable.an_32);

                for (int i = 0; i < imButton.length; i++) {
                    ImageButton b = (ImageButton) findViewById(imButton[i]);
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.imageButton5: playSound(Game_04.this, R.raw.an_29);break;
                                // imageButton shows an_29, matching sound an_29.
                                case R.id.imageButton: Next(); break;
                                case R.id.imageButton2: scoresD(); break;
                                case R.id.imageButton3: scoresD(); break;
                                case R.id.imageButton4: scoresD(); break;
                            }
                        }
                    });
                }
                break;

            // Case 30: group an_29 to an_32, and (30-1)%4 = 1, so imageButton2 is correct.
            case 30: num++; playSound(this, R.raw.an_30);
                trueX.setText("" + ans1);
                falseX.setText(""+ansX);
                numTxt.setText(num+"/" + "37");

                im1.setImageResource(R.drawable.an_29);
                im2.setImageResource(R.drawable.an_30);
                im3.setImageResource(R.drawable.an_31);
                im4.setImageResource(R.drawable.an_32);

                for (int i = 0; i < imButton.length; i++) {
                    ImageButton b = (ImageButton) findViewById(imButton[i]);
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.imageButton5: playSound(Game_04.this, R.raw.an_30);break;
                                case R.id.imageButton: scoresD(); break;
                                // imageButton2 holds an_30, so tapping it counts as correct.
                                case R.id.imageButton2: Next(); break;
                                case R.id.imageButton3: scoresD(); break;
                                case R.id.imageButton4: scoresD(); break;
                            }
                        }
                    });
                }
                break;

            // Case 31: group an_29 to an_32, and (31-1)%4 = 2, so imageButton3 is correct.
            case 31: num++; playSound(this, R.raw.an_31);
                trueX.setText("" + ans1);
                falseX.setText(""+ansX);
                numTxt.setText(num+"/" + "37");

                im1.setImageResource(R.drawable.an_29);
                im2.setImageResource(R.drawable.an_30);
                im3.setImageResource(R.drawable.an_31);
                im4.setImageResource(R.drawable.an_32);

                for (int i = 0; i < imButton.length; i++) {
                    ImageButton b = (ImageButton) findViewById(imButton[i]);
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.imageButton5: playSound(Game_04.this, R.raw.an_31);break;
                                case R.id.imageButton: scoresD(); break;
                                case R.id.imageButton2: scoresD(); break;
                                // imageButton3 shows an_31, the match for this question.
                                case R.id.imageButton3: Next(); break;
                                case R.id.imageButton4: scoresD(); break;
                            }
                        }
                    });
                }
                break;

            // Case 32: group an_29 to an_32, and (32-1)%4 = 3, so imageButton4 is correct.
            case 32: num++; playSound(this, R.raw.an_32);
                trueX.setText("" + ans1);
                falseX.setText(""+ansX);
                numTxt.setText(num+"/" + "37");
                im1.setImageResource(R.drawable.an_29);
                im2.setImageResource(R.drawable.an_30);
                im3.setImageResource(R.drawable.an_31);
                im4.setImageResource(R.drawable.an_32);

                for (int i = 0; i < imButton.length; i++) {
                    ImageButton b = (ImageButton) findViewById(imButton[i]);
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.imageButton5: playSound(Game_04.this, R.raw.an_32);break;
                                case R.id.imageButton: scoresD(); break;
                                case R.id.imageButton2: scoresD(); break;
                                case R.id.imageButton3: scoresD(); break;
                                // imageButton4 holds an_32 and counts as correct.
                                case R.id.imageButton4: Next(); break;
                            }
                        }
                    });
                }
                break;

            // Case 33: group an_33 to an_36, since 4*((33-1)/4)+1 = 33, and (33-1)%4 = 0 makes
            // imageButton correct.
            case 33: num++; playSound(this, R.raw.an_33);
                trueX.setText("" + ans1);
                falseX.setText(""+ansX);
                numTxt.setText(num+"/" + "37");
                im1.setImageResource(R.drawable.an_33);
                im2.setImageResource(R.drawable.an_34);
                im3.setImageResource(R.drawable.an_35);
                im4.setImageResource(R.drawable.an_36);

                for (int i = 0; i < imButton.length; i++) {
                    ImageButton b = (ImageButton) findViewById(imButton[i]);
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.imageButton5: playSound(Game_04.this, R.raw.an_33);break;
                                // imageButton shows an_33, matching sound an_33.
                                case R.id.imageButton: Next(); break;
                                case R.id.imageButton2: scoresD(); break;
                                case R.id.imageButton3: scoresD(); break;
                                case R.id.imageButton4: scoresD(); break;
                            }
                        }
                    });
                }
                break;

            // Case 34: group an_33 to an_36, and (34-1)%4 = 1, so imageButton2 is correct.
            case 34: num++; playSound(this, R.raw.an_34);
                trueX.setText("" + ans1);
                falseX.setText(""+ansX);
                numTxt.setText(num+"/" + "37");
                im1.setImageResource(R.drawable.an_33);
                im2.setImageResource(R.drawable.an_34);
                im3.setImageResource(R.drawable.an_35);
                im4.setImageResource(R.drawable.an_36);

                for (int i = 0; i < imButton.length; i++) {
                    ImageButton b = (ImageButton) findViewById(imButton[i]);
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.imageButton5: playSound(Game_04.this, R.raw.an_34);break;
                                case R.id.imageButton: scoresD(); break;
                                // imageButton2 holds an_34; the other pictures count as wrong.
                                case R.id.imageButton2: Next(); break;
                                case R.id.imageButton3: scoresD(); break;
                                case R.id.imageButton4: scoresD(); break;
                            }
                        }
                    });
                }
                break;


            // Case 35: group an_33 to an_36, and (35-1)%4 = 2, so imageButton3 is correct.
            case 35: num++; playSound(this, R.raw.an_35);
                trueX.setText("" + ans1);
                falseX.setText(""+ansX);
                numTxt.setText(num+"/" + "37");
                im1.setImageResource(R.drawable.an_33);
                im2.setImageResource(R.drawable.an_34);
                im3.setImageResource(R.drawable.an_35);
                im4.setImageResource(R.drawable.an_36);

                for (int i = 0; i < imButton.length; i++) {
                    ImageButton b = (ImageButton) findViewById(imButton[i]);
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.imageButton5: playSound(Game_04.this, R.raw.an_35);break;
                                case R.id.imageButton: scoresD(); break;
                                case R.id.imageButton2: scoresD(); break;
                                // imageButton3 shows an_35, the match for this sound.
                                case R.id.imageButton3: Next(); break;
                                case R.id.imageButton4: scoresD(); break;
                            }
                        }
                    });
                }
                break;

            // Case 36: group an_33 to an_36, and (36-1)%4 = 3, so imageButton4 is correct.
            case 36: num++; playSound(this, R.raw.an_36);
                trueX.setText("" + ans1);
                falseX.setText(""+ansX);
                numTxt.setText(num+"/" + "37");
                im1.setImageResource(R.drawable.an_33);
                im2.setImageResource(R.drawable.an_34);
                im3.setImageResource(R.drawable.an_35);
                im4.setImageResource(R.drawable.an_36);

                for (int i = 0; i < imButton.length; i++) {
                    ImageButton b = (ImageButton) findViewById(imButton[i]);
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.imageButton5: playSound(Game_04.this, R.raw.an_36);break;
                                case R.id.imageButton: scoresD(); break;
                                case R.id.imageButton2: scoresD(); break;
                                case R.id.imageButton3: scoresD(); break;
                                // imageButton4 holds an_36 and is the only button that calls Next.
                                case R.id.imageButton4: Next(); break;
                            }
                        }
                    });
                }
                break;

            // Case 37 does not follow the group-of-four rule. It shows an_05, an_06, an_08 and
            // an_37, so the formula's position (37-1)%4 = 0 does not apply, and the correct button
            // is imageButton4.
            case 37: num++; playSound(this, R.raw.an_37);
                trueX.setText("" + ans1);
                falseX.setText(""+ansX);
                numTxt.setText(num+"/" + "37");

                im1.setImageResource(R.drawable.an_05);
                im2.setImageResource(R.drawable.an_06);
                im3.setImageResource(R.drawable.an_08);
                // The matching picture an_37 goes into the fourth slot, and the listener below
                // maps imageButton4 to Next to match.
                im4.setImageResource(R.drawable.an_37);

                for (int i = 0; i < imButton.length; i++) {
                    ImageButton b = (ImageButton) findViewById(imButton[i]);
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.imageButton5: playSound(Game_04.this, R.raw.an_37);break;
                                case R.id.imageButton: scoresD(); break;
                                case R.id.imageButton2: scoresD(); break;
                                case R.id.imageButton3: scoresD(); break;
                                // imageButton4 carries an_37, so it is the correct answer for this
                                // question.
                                case R.id.imageButton4: Next(); break;
                            }
                        }
                    });
                }
                // This break leaves the switch. The break written right after the switch's closing
                // brace leaves the while loop, so each call handles exactly one new number.
                break;

        }break;
        }
    }

    /**
     * Returns to MyActivity. CLEAR_TOP finishes the activities above an existing MyActivity in the
     * task, and SINGLE_TOP delivers the intent to that instance instead of creating a new one.
     * This activity is not finished explicitly here.
     */
    protected void exit() {
        Intent exitIntent = new Intent(this, MyActivity.class);
        exitIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(exitIntent);
    }

    /**
     * Handles a tap on a wrong picture. It counts the miss, plays the wrong-answer sound, finishes
     * the game if this was the 37th question, and then asks for the next question.
     */
    protected void scoresD() {
        // Only ansX changes here; the result tier below still depends on ans1, the number of
        // correct answers.
        ansX++;
        playSound2(this, R.raw.f01);
        // num reaches 37 when the last question is shown, so this check is true only for the
        // answer to that question.
        if (num ==  37) {
            // Result tiers by correct answers: 0 to 10 plays l002, 11 to 19 plays l001, and 20 or
            // more plays w001. For example, a wrong last answer after 20 earlier correct ones
            // plays w001.
            if (ans1 <= 10){
                playSound2(this, R.raw.l002);
                NextShow();
            }else if (ans1 <= 19){
                playSound2(this, R.raw.l001);
                NextShow();
            }else if (ans1 >= 20){
                playSound2(this, R.raw.w001);
                NextShow();
            }
        }
        // After the last question generated already holds 37 numbers, so this call returns without
        // changing the screen, and the dialog from NextShow stays on top.
        setQuestion();
    }

    /**
     * Handles a tap on the correct picture: counts it, plays the correct-answer sound, checks for
     * the end of the game the same way scoresD does, and moves on.
     */
    protected void Next() {
        // ans1 is incremented before the tier check, so the final correct answer counts toward the
        // result.
        ans1++;
        playSound2(this, R.raw.t01);
        if (num == 37) {
            // Uses the same tiers as scoresD. For example, 19 correct including this one plays
            // l001, while 20 plays w001.
            if (ans1 <= 10){
                playSound2(this, R.raw.l002);
                NextShow();
            }else if (ans1 <= 19){
                playSound2(this, R.raw.l001);
                NextShow();
            }else if (ans1 >= 20){
                playSound2(this, R.raw.w001);
                NextShow();
            }
        }
        // Asks for the next question. Once all 37 numbers are used this does nothing, which leaves
        // the result dialog as the only way forward.
        setQuestion();
    }

    /**
     * Builds and shows the end-of-game dialog with the final counts and two buttons: one restarts
     * the quiz, the other returns to MyActivity and shows an interstitial ad.
     */
    protected void NextShow() {

        // Uses a platform full-screen theme without a title bar, so the dialog covers the quiz
        // screen entirely.
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.w_game_01);

        // Repoints the shared label fields at the dialog's views; setQuestion reassigns them from
        // the activity layout before it uses them again.
        trueX = (TextView)dialog.findViewById(R.id.textView);
        falseX = (TextView)dialog.findViewById(R.id.textView2);

        // ans1 and ansX already include the last answer, because Next and scoresD increment them
        // before calling this method.
        trueX.setText(""+ans1);
        falseX.setText(""+ansX);

        // The ad lookup below runs after show(), on the dialog's own content view, which
        // setContentView has already set.
        dialog.show();

        AdView adView = (AdView)dialog.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // With cancelable set to false, the back key and outside touches cannot dismiss the
        // dialog, so the player has to pick one of its two buttons.
        dialog.setCancelable(false);

        // Both buttons come from the w_game_01 layout, and their ids must exist there or the
        // listener setup below fails.
        Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonOK);
        Button dialogButton2 = (Button) dialog.findViewById(R.id.dialogButtonExit);


        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts a fresh Game_04 for another round. The new instance begins with empty
                // generated and zero counts. This instance and its dialog close.
                Intent newGameIntent = new Intent(Game_04.this, Game_04.class);
                // The new instance starts before this one finishes, so the back stack holds a
                // fresh Game_04 in place of this one.
                startActivity(newGameIntent);
                dialog.dismiss();
                finish();

            }
        });

        // Exit path: closes the dialog, brings MyActivity forward with the same flags as exit(),
        // then requests an interstitial ad that shows itself as soon as it loads.
        dialogButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dismissed before leaving, so the dialog does not stay attached to an activity
                // that is going to the background.
                dialog.dismiss();
                Intent exitIntent = new Intent(Game_04.this, MyActivity.class);
                exitIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(exitIntent);

                // The interstitial is created with this activity as its context even though
                // MyActivity is being brought forward; it is assigned only here.
                interstitial = new InterstitialAd(Game_04.this);
                interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

                AdRequest adRequest = new AdRequest.Builder().build();

                // Loading is asynchronous: loadAd returns at once, and the listener set on the
                // next line gets onAdLoaded later.
                interstitial.loadAd(adRequest);
                interstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Shows the ad only once it has loaded, so displayInterstitial's isLoaded
                        // check passes on this path.
                        displayInterstitial();
                    }
                });
            }
        });
    }


    /**
     * Stops both sounds whenever the activity leaves the screen, for example when MyActivity comes
     * forward or a new Game_04 starts.
     */
    @Override
    public void onStop() {
        super.onStop();
        stopIfPlaying();
        stopIfPlaying2();
    }

    // Sound On

    MediaPlayer mpEffect;

    /**
     * Plays a question sound through mpEffect and replaces any previous question sound. The
     * completion listener releases the player when playback ends, but the mpEffect field keeps
     * pointing at it.
     */
    public void playSound(Context context, int resId) {
        // A player that already finished was released by its completion listener. In that case
        // isPlaying() may throw IllegalStateException, which stopIfPlaying catches.
        stopIfPlaying();
        // create() returns a player that is already prepared, so start() can follow directly
        // without a prepare call.
        mpEffect = MediaPlayer.create(context, resId);
        mpEffect.start();
        // Frees the player's native resources as soon as the sound ends, so finished players are
        // not kept open between questions.
        mpEffect.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
    }

    // Sound Off

    public void stopIfPlaying() {
        // Stops and releases mpEffect only while it is playing. A player that already finished was
        // released by its completion listener and must not be released a second time.
        try {
            if (mpEffect != null) {
                // isPlaying() is false for a player that ended normally, so the stop and release
                // below are skipped in that case.
                if (mpEffect.isPlaying()) {
                    mpEffect.stop();
                    mpEffect.release();
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Player for feedback and result sounds, kept separate from mpEffect so the two can be stopped
     * independently.
     */
    MediaPlayer mpEffect2;

    /**
     * Plays feedback and result sounds. It stops mpEffect, the question sound, and a previous
     * mpEffect2. On the final answer, scoresD() and Next() call this twice in a row, so the
     * result sound stops the answer sound and replaces the reference.
     */
    public void playSound2(Context context, int resId) {
        // Stopping the question sound first keeps it from overlapping the feedback sound.
        stopIfPlaying();
        stopIfPlaying2();
        mpEffect2 = MediaPlayer.create(context, resId);
        mpEffect2.start();
        // Releases each feedback player when it finishes, just as playSound does for question
        // players.
        mpEffect2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp2) {
                mp2.release();
            }
        });
    }

    // Sound Off

    public void stopIfPlaying2() {
        // Same guard as stopIfPlaying, applied to mpEffect2: stop and release only while playing,
        // and catch the exception thrown by a player its listener already released.
        try {
            if (mpEffect2 != null) {
                if (mpEffect2.isPlaying()) {
                    mpEffect2.stop();
                    mpEffect2.release();
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Interstitial ad created in NextShow's exit handler; it stays null until that button is
     * pressed.
     */
    private InterstitialAd interstitial;

    /**
     * Shows the interstitial only when it has finished loading. It needs interstitial to be
     * non-null, which holds here because it is called only from the onAdLoaded callback set up
     * after the assignment.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.my, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_exit) {
            // Treats the exit menu item as a back press, which by default finishes this activity
            // and returns to the previous screen.
            onBackPressed();
            return true;
        }

        // Other items go to the superclass, which handles them or returns false.
        return super.onOptionsItemSelected(item);
    }
}
