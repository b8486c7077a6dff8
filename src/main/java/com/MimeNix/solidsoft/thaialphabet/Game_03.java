/*
 * Runs a twenty-question listening quiz in which each question plays a clip, shows four picture
 * choices and waits for a tap. onCreate builds the screen and calls setQuestion, which draws an
 * unused number from 1 to 20, shows the four images of that number's group of four and rebinds
 * every button so that one choice calls Next (right) and the others call scoresD (wrong). Both
 * handlers add to a counter, play a feedback clip and call setQuestion again, so the game moves
 * forward through this call cycle rather than through a loop. After the twentieth answer they also
 * open the result dialog through NextShow, and the following setQuestion call finds all numbers
 * used and does nothing. Question clips and feedback clips use two separate MediaPlayer fields,
 * and onStop stops both.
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

public class Game_03 extends ActionBarActivity {
       /**
        * One generator for the whole game, so every draw in every setQuestion call comes from the
        * same random sequence.
        */
       final Random rng = new Random();
    /**
     * Numbers already drawn, in the order they were asked. The list blocks repeats and also ends
     * the game, because setQuestion only draws while the list holds fewer than 20. It is never
     * cleared, so a new game gets an empty list only by starting a new activity instance.
     */
    final List<Integer> generated = new ArrayList<Integer>();
    /**
     * Labels for the right count, the wrong count and the progress. They start as views of the
     * game layout, but NextShow later points trueX and falseX at the dialog's labels.
     */
    private TextView numTxt,trueX,falseX;
    /**
     * ans1 counts right answers, ansX counts wrong answers and num counts questions shown so far,
     * from 1 to 20. All three start at 0 in each new activity, and the answer handlers treat num
     * == 20 as the sign that the last question was just answered.
     */
    private int ans1,ansX,num;
    /**
     * mpEffect plays a question's clip and its replays, and mpEffect2 plays the right/wrong
     * feedback and the end-of-game clip. Each player releases itself when its clip completes, but
     * the field keeps pointing at the released player.
     */
    MediaPlayer mpEffect,mpEffect2;
     /**
      * The activity itself, held so that NextShow can build its Dialog from a plain field.
      */
     final Context context = this;
    /**
     * Assigned only in the exit button's listener of the result dialog, and read by
     * displayInterstitial.
     */
    private InterstitialAd interstitial;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The quiz reuses the game_01 layout, so every id looked up here and in setQuestion (the
        // five image buttons, textView to textView3 and adView) must exist in it.
        setContentView(R.layout.game_01);

        // Requests a banner for the layout's AdView with no extra targeting. Loading runs in the
        // background and does not hold back the first question.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Hides the status bar while this activity is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // imageButton5 is the replay button for every question. Only its icon is set here;
        // setQuestion gives it a listener that replays the current clip.
        ImageButton volume = (ImageButton) this.findViewById(R.id.imageButton5);
        volume.setImageResource(R.drawable.gs_03);

        // Shows the first question straight away, so num becomes 1 and its clip starts as soon as
        // the screen is built.
        this.setQuestion();
    }

    /**
     * Sets up at most one question per call. It keeps drawing until it finds a number not in
     * generated, so with k numbers used the expected number of draws is 20/(20-k); for example,
     * about 20 draws are needed on average for the final question. Once all 20 are used the loop
     * condition is false at once, and the method returns without touching the screen.
     */
    private void setQuestion() {

     final ImageButton im1,im2,im3,im4;
        // The four choice buttons in screen order a to d, which is the order the case blocks below
        // use for the right answer.
        im1= (ImageButton) this.findViewById(R.id.imageButton);
        im2=(ImageButton) this.findViewById(R.id.imageButton2);
        im3=(ImageButton) this.findViewById(R.id.imageButton3);
        im4=(ImageButton) this.findViewById(R.id.imageButton4);
        // The four choice ids plus imageButton5, the replay button, so the per-question loop
        // rebinds all five listeners each time.
        final int[] imButton = { R.id.imageButton, R.id.imageButton2,R.id.imageButton3,R.id.imageButton4,R.id.imageButton5 };

        while (generated.size() != 20) {
            // nextInt(20) yields 0 to 19, so nxt runs from 1 to 20, one value for each clip nb_01
            // to nb_20.
            Integer nxt = rng.nextInt(20) + 1;
            // A repeated number is thrown away and drawn again, so no question is asked twice in
            // one game.
            if (generated.contains(nxt))
                continue;
            else{
                // Every value from 1 to 20 has a case that adds one to num, so after the switch
                // generated.size() equals num.
                generated.add(nxt);
            // The labels are looked up again on each question. The score labels show the answers
            // given so far; for example, after 3 right and 1 wrong they read 3 and 1 while the
            // progress label reads 5/20.
            trueX= (TextView)findViewById(R.id.textView);
                falseX = (TextView)findViewById(R.id.textView2);
                numTxt = (TextView)findViewById(R.id.textView3);
                    // Every case follows one pattern: clip nb_NN for nxt, the four images of the
                    // group of four that contains NN, and the right answer on the button at
                    // position (nxt-1) mod 4. For example, nxt 10 falls in group 9 to 12, so
                    // images nb_09 to nb_12 are shown and the second button, which shows nb_10,
                    // calls Next.
                    switch (nxt) {

                        // num goes up before the labels are written, so the first question reads
                        // 1/20 and the last reads 20/20.
                        case 1: num++;
                                // The clip starts before the images change. playSound first stops
                                // any clip still playing on mpEffect from the previous question.
                                playSound(this, R.raw.nb_01);
                                trueX.setText(ans1 + "");
                                falseX.setText(ansX + "");
                                //progress: current question / total
                                numTxt.setText(num + "" + "/20");
                                // For nxt 1 to 4 the same four images are shown; only the clip and
                                // the button holding the right answer change between these cases.
                                im1.setImageResource(R.drawable.nb_01);//choice a
                                im2.setImageResource(R.drawable.nb_02);//choice b
                                im3.setImageResource(R.drawable.nb_03);//choice c
                                im4.setImageResource(R.drawable.nb_04);//choice d
                                // setOnClickListener replaces each button's previous listener, so
                                // only the current question's answer key is active. Taps from an
                                // earlier question can no longer reach Next or scoresD with an old
                                // key.
                                for (int i = 0; i < imButton.length; i++) {
                                    ImageButton b = (ImageButton) this.findViewById(imButton[i]);
                                    b.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View v) {
                                    // One listener body serves all five buttons, so the tapped
                                    // view's id picks the action.
                                    switch (v.getId()) {

                                           //Replay sound
                                        case R.id.imageButton5:
                                           // Replays the current question's clip on a new player,
                                           // so the clip starts from the beginning; this changes
                                           // no counter.
                                           Game_03.this.playSound(Game_03.this, R.raw.nb_01);
                                            break;
                                           //choice a
                                        case R.id.imageButton:
                                           // For nxt 1, image nb_01 on the first button is the
                                           // right answer.
                                           Game_03.this.Next();
                                              break;
                                        case R.id.imageButton2:
                                           // A wrong choice also moves on to the next question,
                                           // just as a right one does; there is no second try.
                                           Game_03.this.scoresD();
                                            break;
                                        case R.id.imageButton3:
                                           Game_03.this.scoresD();
                                            break;
                                            //choice d
                                        case R.id.imageButton4:
                                            Game_03.this.scoresD();
                                            break;
                                        default:
                                            break;
                                    }
                                    }
                                    });

                                }
                            // This break leaves only the switch; the break after the switch is
                            // what leaves the while loop.
                            break;
                // For nxt 2 the images are the same as for 1, and the right answer moves to the
                // second button.
                case 2: num++;
                    playSound(this, R.raw.nb_02);
                    trueX.setText(ans1 + "");
                    falseX.setText(ansX + "");
                    numTxt.setText(num + "" + "/20");
                    im1.setImageResource(R.drawable.nb_01);
                    im2.setImageResource(R.drawable.nb_02);
                    im3.setImageResource(R.drawable.nb_03);
                    im4.setImageResource(R.drawable.nb_04);

                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) this.findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_03.this, R.raw.nb_02);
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
                                    default:
                                        break;
                                }
                            }
                        });
                    }
                    break;
                // For nxt 3 the third button, showing nb_03, is right.
                case 3: num++;
                    playSound(this, R.raw.nb_03);
                    trueX.setText(ans1 + "");
                    falseX.setText(ansX + "");
                    numTxt.setText(num + "" + "/20");
                    im1.setImageResource(R.drawable.nb_01);
                    im2.setImageResource(R.drawable.nb_02);
                    im3.setImageResource(R.drawable.nb_03);
                    im4.setImageResource(R.drawable.nb_04);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) this.findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_03.this, R.raw.nb_03);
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
                                    default:
                                        break;
                                }
                            }
                        });
                    }
                    break;
                // For nxt 4, the last of the first group, the fourth button is right.
                case 4: num++;
                    playSound(this, R.raw.nb_04);
                    trueX.setText(ans1 + "");
                    falseX.setText(ansX + "");
                    numTxt.setText(num + "" + "/20");
                    im1.setImageResource(R.drawable.nb_01);
                    im2.setImageResource(R.drawable.nb_02);
                    im3.setImageResource(R.drawable.nb_03);
                    im4.setImageResource(R.drawable.nb_04);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) this.findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_03.this, R.raw.nb_04);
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
                                    default:
                                        break;
                                }
                            }
                        });
                    }
                    break;
                // nxt 5 starts the second group, images nb_05 to nb_08, and the right answer is on
                // the first button again.
                case 5: num++;
                    playSound(this, R.raw.nb_05);
                    trueX.setText(ans1 + "");
                    falseX.setText(ansX + "");
                    numTxt.setText(num + "" + "/20");
                    im1.setImageResource(R.drawable.nb_05);
                    im2.setImageResource(R.drawable.nb_06);
                    im3.setImageResource(R.drawable.nb_07);
                    im4.setImageResource(R.drawable.nb_08);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) this.findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_03.this, R.raw.nb_05);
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
                                    default:
                                        break;
                                }
                            }
                        });
                    }
                    break;
                // For nxt 6 the second button, showing nb_06, is right.
                case 6: num++;
                    playSound(this, R.raw.nb_06);
                    trueX.setText(ans1 + "");
                    falseX.setText(ansX + "");
                    numTxt.setText(num + "" + "/20");
                    im1.setImageResource(R.drawable.nb_05);
                    im2.setImageResource(R.drawable.nb_06);
                    im3.setImageResource(R.drawable.nb_07);
                    im4.setImageResource(R.drawable.nb_08);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) this.findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_03.this, R.raw.nb_06);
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
                                    default:
                                        break;
                                }
                            }
                        });
                    }
                    break;
                // For nxt 7 the third button is right.
                case 7: num++;
                    playSound(this, R.raw.nb_07);
                    trueX.setText(ans1 + "");
                    falseX.setText(ansX + "");
                    numTxt.setText(num + "" + "/20");
                    im1.setImageResource(R.drawable.nb_05);
                    im2.setImageResource(R.drawable.nb_06);
                    im3.setImageResource(R.drawable.nb_07);
                    im4.setImageResource(R.drawable.nb_08);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) this.findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_03.this, R.raw.nb_07);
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
                                    default:
                                        break;
                                }
                            }
                        });
                    }
                    break;
                // For nxt 8, the last of the second group, the fourth button is right.
                case 8: num++;
                    playSound(this, R.raw.nb_08);
                    trueX.setText(ans1 + "");
                    falseX.setText(ansX + "");
                    numTxt.setText(num + "" + "/20");
                    im1.setImageResource(R.drawable.nb_05);
                    im2.setImageResource(R.drawable.nb_06);
                    im3.setImageResource(R.drawable.nb_07);
                    im4.setImageResource(R.drawable.nb_08);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) this.findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_03.this, R.raw.nb_08);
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
                                    default:
                                        break;
                                }
                            }
                        });
                    }
                    break;
                // nxt 9 starts the third group, images nb_09 to nb_12, with the first button
                // right.
                case 9: num++;
                    playSound(this, R.raw.nb_09);
                    trueX.setText(ans1 + "");
                    falseX.setText(ansX + "");
                    numTxt.setText(num + "" + "/20");
                    im1.setImageResource(R.drawable.nb_09);
                    im2.setImageResource(R.drawable.nb_10);
                    im3.setImageResource(R.drawable.nb_11);
                    im4.setImageResource(R.drawable.nb_12);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) this.findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_03.this, R.raw.nb_09);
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
                                    default:
                                        break;
                                }
                            }
                        });
                    }
                    break;
                // For nxt 10 the second button is right.
                case 10: num++;
                    playSound(this, R.raw.nb_10);
                    trueX.setText(ans1 + "");
                    falseX.setText(ansX + "");
                    numTxt.setText(num + "" + "/20");
                    im1.setImageResource(R.drawable.nb_09);
                    im2.setImageResource(R.drawable.nb_10);
                    im3.setImageResource(R.drawable.nb_11);
                    im4.setImageResource(R.drawable.nb_12);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) this.findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_03.this, R.raw.nb_10);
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
                                    default:
                                        break;
                                }
                            }
                        });
                    }
                    break;
                // For nxt 11 the third button is right.
                case 11: num++;
                    playSound(this, R.raw.nb_11);
                    trueX.setText(ans1 + "");
                    falseX.setText(ansX + "");
                    numTxt.setText(num + "" + "/20");
                    im1.setImageResource(R.drawable.nb_09);
                    im2.setImageResource(R.drawable.nb_10);
                    im3.setImageResource(R.drawable.nb_11);
                    im4.setImageResource(R.drawable.nb_12);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) this.findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_03.this, R.raw.nb_11);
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

                                    default:
                                        break;
                                }
                            }
                        });
                    }
                    break;
                // For nxt 12 the fourth button is right.
                case 12: num++;
                    playSound(this, R.raw.nb_12);
                    trueX.setText(ans1 + "");
                    falseX.setText(ansX + "");
                    numTxt.setText(num + "" + "/20");
                    im1.setImageResource(R.drawable.nb_09);
                    im2.setImageResource(R.drawable.nb_10);
                    im3.setImageResource(R.drawable.nb_11);
                    im4.setImageResource(R.drawable.nb_12);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) this.findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.imageButton5:
                                        playSound(Game_03.this, R.raw.nb_12);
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

                                    default:
                                        break;
                                }
                            }
                        });
                    }
                    break;
                // nxt 13 starts the fourth group, images nb_13 to nb_16, with the first button
                // right.
                case 13: num++;
                    playSound(this, R.raw.nb_13);
                    trueX.setText(ans1 + "");
                    falseX.setText(ansX + "");
                    numTxt.setText(num + "" + "/20");
                    im1.setImageResource(R.drawable.nb_13);
                    im2.setImageResource(R.drawable.nb_14);
                    im3.setImageResource(R.drawable.nb_15);
                    im4.setImageResource(R.drawable.nb_16);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) this.findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                switch (v.getId()) {

                                    case R.id.imageButton5:
                                        playSound(Game_03.this, R.raw.nb_13);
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

                                    default:
                                        break;
                                }
                            }
                        });
                    }

                    break;
                // For nxt 14 the second button is right.
                case 14: num++;
                    playSound(this, R.raw.nb_14);
                    trueX.setText(ans1 + "");
                    falseX.setText(ansX + "");
                    numTxt.setText(num + "" + "/20");
                    im1.setImageResource(R.drawable.nb_13);
                    im2.setImageResource(R.drawable.nb_14);
                    im3.setImageResource(R.drawable.nb_15);
                    im4.setImageResource(R.drawable.nb_16);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) this.findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                switch (v.getId()) {

                                    case R.id.imageButton5:
                                        playSound(Game_03.this, R.raw.nb_14);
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

                                    default:
                                        break;
                                }
                            }

                        });
                    }

                    break;
                // For nxt 15 the third button is right.
                case 15: num++;
                    playSound(this, R.raw.nb_15);
                    trueX.setText(ans1 + "");
                    falseX.setText(ansX + "");
                    numTxt.setText(num + "" + "/20");
                    im1.setImageResource(R.drawable.nb_13);
                    im2.setImageResource(R.drawable.nb_14);
                    im3.setImageResource(R.drawable.nb_15);
                    im4.setImageResource(R.drawable.nb_16);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) this.findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                switch (v.getId()) {

                                    case R.id.imageButton5:
                                        playSound(Game_03.this, R.raw.nb_15);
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

                                    default:
                                        break;
                                }
                            }

                        });
                    }
                    break;
                // For nxt 16 the fourth button is right.
                case 16: num++;
                    playSound(this, R.raw.nb_16);
                    trueX.setText(ans1 + "");
                    falseX.setText(ansX + "");
                    numTxt.setText(num + "" + "/20");
                    im1.setImageResource(R.drawable.nb_13);
                    im2.setImageResource(R.drawable.nb_14);
                    im3.setImageResource(R.drawable.nb_15);
                    im4.setImageResource(R.drawable.nb_16);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) this.findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                switch (v.getId()) {

                                    case R.id.imageButton5:
                                        playSound(Game_03.this, R.raw.nb_16);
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

                                    default:
                                        break;
                                }
                            }

                        });
                    }
                    break;
                // nxt 17 starts the last group, images nb_17 to nb_20, with the first button
                // right.
                case 17: num++;
                    playSound(this, R.raw.nb_17);
                    trueX.setText(ans1 + "");
                    falseX.setText(ansX + "");
                    numTxt.setText(num + "" + "/20");
                    im1.setImageResource(R.drawable.nb_17);
                    im2.setImageResource(R.drawable.nb_18);
                    im3.setImageResource(R.drawable.nb_19);
                    im4.setImageResource(R.drawable.nb_20);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) this.findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                switch (v.getId()) {

                                    case R.id.imageButton5:
                                        playSound(Game_03.this, R.raw.nb_17);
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

                                    default:
                                        break;
                                }
                            }

                        });
                    }
                    break;
                // For nxt 18 the second button is right.
                case 18: num++;
                    playSound(this, R.raw.nb_18);
                    trueX.setText(ans1 + "");
                    falseX.setText(ansX + "");
                    numTxt.setText(num + "" + "/20");
                    im1.setImageResource(R.drawable.nb_17);
                    im2.setImageResource(R.drawable.nb_18);
                    im3.setImageResource(R.drawable.nb_19);
                    im4.setImageResource(R.drawable.nb_20);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) this.findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                switch (v.getId()) {

                                    case R.id.imageButton5:
                                       // Qualifying the call with Game_03.this reaches the same
                                       // activity methods as the unqualified calls in the earlier
                                       // cases.
                                       Game_03.this.playSound(Game_03.this, R.raw.nb_18);
                                        break;
                                    case R.id.imageButton:
                                       Game_03.this.scoresD();
                                        break;
                                    case R.id.imageButton2:
                                       Game_03.this.Next();
                                        break;
                                    case R.id.imageButton3:
                                       Game_03.this.scoresD();
                                        break;
                                    case R.id.imageButton4:
                                       Game_03.this.scoresD();
                                        break;

                                    default:
                                        break;
                                }
                            }

                        });
                    }

                    break;
                // For nxt 19 the third button is right.
                case 19: num++;
                    playSound(this, R.raw.nb_19);
                    trueX.setText(ans1 + "");
                    falseX.setText(ansX + "");
                    numTxt.setText(num + "" + "/20");
                    im1.setImageResource(R.drawable.nb_17);
                    im2.setImageResource(R.drawable.nb_18);
                    im3.setImageResource(R.drawable.nb_19);
                    im4.setImageResource(R.drawable.nb_20);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) this.findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                switch (v.getId()) {

                                    case R.id.imageButton5:
                                       Game_03.this.playSound(Game_03.this, R.raw.nb_19);
                                        break;
                                    case R.id.imageButton:
                                        Game_03.this.scoresD();
                                        break;
                                    case R.id.imageButton2:
                                       Game_03.this.scoresD();
                                        break;
                                    case R.id.imageButton3:
                                       Game_03.this.Next();
                                        break;
                                    case R.id.imageButton4:
                                       Game_03.this.scoresD();
                                        break;

                                    default:
                                        break;
                                }
                            }

                        });
                    }
                    break;
                // For nxt 20, the highest number, the fourth button of the last group is right.
                case 20: num++;
                    playSound(this, R.raw.nb_20);
                    trueX.setText(ans1 + "");
                    falseX.setText(ansX + "");
                    numTxt.setText(num + "" + "/20");
                    im1.setImageResource(R.drawable.nb_17);
                    im2.setImageResource(R.drawable.nb_18);
                    im3.setImageResource(R.drawable.nb_19);
                    im4.setImageResource(R.drawable.nb_20);
                    for (int i = 0; i < imButton.length; i++) {
                        ImageButton b = (ImageButton) this.findViewById(imButton[i]);
                        b.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                switch (v.getId()) {

                                    case R.id.imageButton5:
                                       Game_03.this.playSound(Game_03.this, R.raw.nb_20);
                                        break;
                                    case R.id.imageButton:
                                       Game_03.this.scoresD();
                                        break;
                                    case R.id.imageButton2:
                                       Game_03.this.scoresD();
                                        break;
                                    case R.id.imageButton3:
                                       Game_03.this.scoresD();
                                        break;
                                    case R.id.imageButton4:
                                       Game_03.this.Next();
                                        break;

                                    default:
                                        break;
                                }
                            }

                        });
                    }

                    break;
                // Not reached, because nxt is always between 1 and 20 and each of those values has
                // its own case.
                default:
                    break;
            }
            // only one new question is set up per call
            break;
        }//end else

        }
    }
   /**
    * Returns to MyActivity. With CLEAR_TOP and SINGLE_TOP, if a MyActivity is already in the task,
    * the activities above it, this game among them, are finished, and that instance gets the
    * intent through onNewIntent instead of being created again. This method does not call finish
    * itself.
    */
   protected void exit() {
               Intent exitIntent = new Intent(this, MyActivity.class);
               exitIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |Intent.FLAG_ACTIVITY_SINGLE_TOP);
               startActivity(exitIntent);
   }
    /**
     * Handles a wrong choice: it counts it, plays f01 on the feedback player and moves on. It
     * relies on num already being the number of the question just answered, so num == 20 means the
     * last question and the result is shown.
     */
    protected void scoresD(){
        ansX++;
        playSound2(this, R.raw.f01);
        // The result tier depends only on ans1, the right answers, and never on ansX.
        if(num == 20){
            // There are three tiers by right answers out of 20: 0 to 5 plays l002, 6 to 10 plays
            // l001, and 11 to 20 plays w001. The last test is always true when it is reached, so
            // exactly one branch runs. Because playSound2 stops the feedback player first, the
            // result clip cuts off f01.
            if(ans1<=5) {
                playSound2(this, R.raw.l002);
                // NextShow opens the dialog and returns at once, so the setQuestion call below
                // still runs.
                NextShow();
            }else if(ans1<=10) {
                playSound2(this, R.raw.l001);
                NextShow();
            }else if(ans1>=11) {
                playSound2(this, R.raw.w001);
                NextShow();
            }
        }
        // After the last question this call does nothing, because generated is full. Otherwise it
        // shows the next question and starts its clip on mpEffect. playSound stops only mpEffect,
        // so the f01 clip on mpEffect2 keeps playing alongside it.
        this.setQuestion();
    }

    /**
     * Handles a right choice with the same flow as scoresD, but adds to ans1 and plays t01. ans1
     * is raised before the num == 20 check, so a right final answer counts toward the tier; for
     * example, 10 right before the last question plus a right last answer makes 11, which plays
     * w001.
     */
    protected void Next(){
        ans1++;
        playSound2(this, R.raw.t01);
        if(num == 20){
            if(ans1<=5) {
                playSound2(this, R.raw.l002);
                NextShow();
            }else if(ans1<=10) {
                playSound2(this, R.raw.l001);
                NextShow();
            }else if(ans1>=11) {
                playSound2(this, R.raw.w001);
                NextShow();
            }
        }
       // As in scoresD, this does nothing after the twentieth question; otherwise it shows the
       // next question.
       this.setQuestion();
    }

    /**
     * Shows the final score in a full-screen dialog over the game and offers play-again or exit.
     * After this runs, trueX and falseX refer to the dialog's labels instead of the game screen's.
     */
    protected void NextShow(){
       // Built from the context field, which is this activity, using a theme with no title bar
       // that fills the screen.
       final Dialog dialog = new Dialog(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
       dialog.setContentView(R.layout.w_game_01);
        trueX= (TextView)dialog.findViewById(R.id.textView);
        falseX = (TextView)dialog.findViewById(R.id.textView2);
        // Each answered question added one to exactly one of these counts, so at this point they
        // sum to 20.
        trueX.setText(ans1 + "");
        falseX.setText(ansX + "");
        dialog.show();


        // A second banner ad, this one inside the dialog; its AdView comes from the w_game_01
        // layout.
        AdView mAdView = (AdView) dialog.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The Back key cannot close the dialog, so the player has to pick one of its two buttons.
        dialog.setCancelable(false);
        final Button dialogButton, dialogButton2;
        dialogButton = (Button) dialog.findViewById(R.id.dialogButtonOK);
        dialogButton2 =(Button) dialog.findViewById(R.id.dialogButtonExit);
        // Play again: starts a new Game_03 with fresh counters and an empty question list, and
        // closes this one.
        dialogButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
               // Starts a fresh instance, whose new fields restart the counters and the generated
               // list from zero.
               Intent newGameIntent = new Intent(Game_03.this, Game_03.class);
             Game_03.this.startActivity(newGameIntent);
             // The dialog is dismissed before finish so that its window does not outlive the
             // activity that owns it.
             dialog.dismiss();
             finish();
            }
        });
        // The exit button leaves the game and then requests a full-screen ad.
        dialogButton2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            dialog.dismiss();
            // Navigates to MyActivity first. The ad is requested afterwards and shown from this
            // activity's listener once it loads.
            Game_03.this.exit();
                // The interstitial is created only here, so its onAdLoaded below is the only
                // caller of displayInterstitial in this class.
                interstitial = new InterstitialAd(Game_03.this);
                interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                AdRequest adRequest = new AdRequest.Builder().build();
                // loadAd works in the background, so onAdLoaded can fire after MyActivity is
                // already in front.
                interstitial.loadAd(adRequest);
                // When loading finishes, the ad is shown at once through displayInterstitial. No
                // failure callback is set, so a failed load shows nothing.
                interstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        displayInterstitial();
                    }
                });
            }
        });
    }



    @Override
    public void onStop() {
        // Stops both clips whenever the activity leaves the screen, for example when exit starts
        // MyActivity or the user switches apps, so no clip keeps playing in the background.
        super.onStop();
        stopIfPlaying();
        stopIfPlaying2();
    }
    /**
     * Plays one clip on mpEffect after stopping the previous one, so replays and new questions
     * never pile up on this player. The player frees itself when the clip ends, but the field is
     * not cleared.
     */
    public void playSound(Context context, int soundId) {
        stopIfPlaying();
        // MediaPlayer.create returns a player that is already prepared, so start can follow
        // directly.
        mpEffect = MediaPlayer.create(context, soundId);
        mpEffect.start();
        // Releasing on completion frees the player's resources, while mpEffect still refers to the
        // released object; stopIfPlaying copes with this through its catch.
        mpEffect.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                mp.release();

            }
        });
    }
    /**
     * Stops and releases mpEffect only while it is playing. A clip that has finished was already
     * released by its completion listener, so it is not released twice.
     */
    public void stopIfPlaying() {

        // Calling isPlaying on a player that has already been released can throw
        // IllegalStateException. The exception is caught and printed, so the caller goes on to
        // create the next player.
        try {
            if (mpEffect != null && mpEffect.isPlaying()) {
                mpEffect.stop();
                mpEffect.release();
            }

        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
    /**
     * Plays a feedback or result clip on mpEffect2. It stops both players first, so a right/wrong
     * sound silences the question clip, and the result clip silences the right/wrong sound.
     */
    public void playSound2(Context context, int soundId) {
        stopIfPlaying();
        stopIfPlaying2();
        mpEffect2 = MediaPlayer.create(context, soundId);
        mpEffect2.start();
        mpEffect2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp2) {
                mp2.release();

            }
        });
    }
    /**
     * Same as stopIfPlaying(), but for the effect player.
     */
    public void stopIfPlaying2() {

        // The same guard as in stopIfPlaying applies, because mpEffect2 also keeps pointing at a
        // player that was released on completion.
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
     * Shows the interstitial only once it reports itself loaded. interstitial is assigned just
     * before the listener that calls this method is registered, so it is not null on that path.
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
        // Returning true lets the action bar show the items inflated from R.menu.my.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        boolean flag;
        // The exit item behaves like the Back key. This class does not override onBackPressed, so
        // the default handling finishes the activity.
        if(id == R.id.action_exit){
            onBackPressed();
         // Returning true marks the item as handled.
         flag = true;
        }else {
            // Every other item, including any home or up button, goes to the default handling, and
            // its result is returned as given.
            flag = super.onOptionsItemSelected(item);
        }

        return flag;
    }
}
