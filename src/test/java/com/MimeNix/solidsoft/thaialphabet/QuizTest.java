/*
 * Each Quiz row holds a quiz screen, its question count, the name prefixes of its prompt sounds
 * and its pictures, and two tier bounds. question reads the current question from the newest
 * prompt sound that SoundTestBase recorded. answer then taps the picture that matches it, or one
 * that does not, and play repeats this through a whole round on a fresh screen. The tests use
 * these helpers to check counts, that no question repeats, the sound that ends the round, and the
 * result dialog's two buttons.
 */
package com.MimeNix.solidsoft.thaialphabet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

/** The four listening quizzes: questions, answers, counts, the end tiers and the result dialog. */
public class QuizTest extends SoundTestBase {

    static class Quiz {
        final Class<? extends Activity> screen;
        final int total;
        final String sound;
        final String picture;
        /** The most right answers that still get l002, and the most that still get l001. */
        final int lowTier;
        final int middleTier;

        Quiz(Class<? extends Activity> screen, int total, String sound, String picture, int lowTier, int middleTier) {
            this.screen = screen;
            this.total = total;
            this.sound = sound;
            this.picture = picture;
            this.lowTier = lowTier;
            this.middleTier = middleTier;
        }
    }

    /**
     * Example for Game_01: 12 right answers end on l002, 13 through 22 on l001, and 23 or more on
     * w001.
     */
    static final Quiz[] QUIZZES = {
            new Quiz(Game_01.class, 44, "kks_", "kk_", 12, 22),
            new Quiz(Game_02.class, 32, "sr_", "msl_", 8, 16),
            new Quiz(Game_03.class, 20, "nb_", "nb_", 5, 10),
            new Quiz(Game_04.class, 37, "an_", "an_", 10, 19),
    };
    /**
     * The four answer pictures; imageButton5 is the replay button and is not among them.
     */
    static final int[] CHOICES = {R.id.imageButton, R.id.imageButton2, R.id.imageButton3, R.id.imageButton4};

    static String text(Activity game, int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    /** The right count, the wrong count and the progress, as the game screen shows them. */
    static String counts(Activity game) {
        return text(game, R.id.textView) + " " + text(game, R.id.textView2) + " " + text(game, R.id.textView3);
    }

    /** The number of the question on screen, read from the last prompt sound it played. */
    int question(Quiz quiz) {
        // Walks back from the newest player, so feedback sounds created after the prompt are
        // skipped. With no prompt recorded, the index drops below zero and players.get throws.
        for (int i = players.size() - 1; ; i--) {
            if (sound(i).startsWith(quiz.sound)) {
                // Example: with prefix "kks_", sound "kks_07" gives question 7.
                return Integer.parseInt(sound(i).substring(quiz.sound.length()));
            }
        }
    }

    /** Taps the picture that matches the question, or one that does not. */
    void answer(Activity game, Quiz quiz, boolean right) {
        // Picture names use two digits, so for picture prefix "kk_" question 7 gives "kk_07".
        String match = String.format("%s%02d", quiz.picture, question(quiz));
        for (int id : CHOICES) {
            ImageButton choice = (ImageButton) game.findViewById(id);
            // With right false, this picks the first button whose picture differs from the match.
            if (picture(choice).equals(match) == right) {
                choice.performClick();
                return;
            }
        }
        // Reached only when no button fits, for instance when none shows the matching picture.
        throw new AssertionError("no such choice for " + match);
    }

    /** Plays a whole quiz with rightAnswers answers right: the last ones, or else the first ones. */
    Activity play(Quiz quiz, int rightAnswers, boolean lastRight) {
        Activity game = Robolectric.buildActivity(quiz.screen).setup().get();
        for (int i = 0; i < quiz.total; i++) {
            // Example: total 44, rightAnswers 12: with lastRight, answers 32 to 43 are right;
            // otherwise answers 0 to 11 are right.
            answer(game, quiz, lastRight ? i >= quiz.total - rightAnswers : i < rightAnswers);
        }
        return game;
    }

    @Test
    public void eachQuestionPlaysItsSoundAndCountsTheAnswer() {
        for (Quiz quiz : QUIZZES) {
            Activity game = Robolectric.buildActivity(quiz.screen).setup().get();
            int first = question(quiz);
            assertEquals(String.format("%s%02d", quiz.sound, first), lastSound());
            assertEquals("0 0 1/" + quiz.total, counts(game));
            Set<String> pictures = new HashSet<String>();
            for (int id : CHOICES) {
                pictures.add(picture((ImageButton) game.findViewById(id)));
            }
            // The set drops duplicates, so 4 means all four buttons show different pictures.
            assertEquals(4, pictures.size());
            Set<Integer> asked = new HashSet<Integer>();
            asked.add(first);

            // The prompt has finished and released its player; replay plays it again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Taking the count first proves that replay adds exactly one player.
            int before = players.size();
            game.findViewById(R.id.imageButton5).performClick();
            assertEquals(before + 1, players.size());
            assertEquals(String.format("%s%02d", quiz.sound, first), lastSound());
            assertEquals("0 0 1/" + quiz.total, counts(game));

            before = players.size();
            answer(game, quiz, true);
            // sound(before) is the first player created after the tap, which is the feedback
            // sound, made before the next prompt.
            assertEquals("t01", sound(before));
            assertEquals("1 0 2/" + quiz.total, counts(game));

            // Set.add returns false for a question already asked, so any repeat fails here.
            assertTrue(asked.add(question(quiz)));
            before = players.size();
            answer(game, quiz, false);
            assertEquals("f01", sound(before));
            assertEquals("1 1 3/" + quiz.total, counts(game));

            // Starts at 3 because two questions are already answered; the final answer ends the
            // round, so nothing is read after it.
            for (int n = 3; n <= quiz.total; n++) {
                assertEquals(n + "/" + quiz.total, text(game, R.id.textView3));
                assertTrue(asked.add(question(quiz)));
                answer(game, quiz, true);
            }
            // Together with the range check below, every number from 1 to total was asked exactly
            // once.
            assertEquals(quiz.total, asked.size());
            for (int n : asked) {
                assertTrue(n >= 1 && n <= quiz.total);
            }
        }
    }

    @Test
    public void lastAnswerShowsTheCountsAndPlaysTheTierSound() {
        for (Quiz quiz : QUIZZES) {
            // One count on each side of both tier bounds, such as 5, 6, 10 and 11 for Game_03.
            int[] rights = {quiz.lowTier, quiz.lowTier + 1, quiz.middleTier, quiz.middleTier + 1};
            String[] tiers = {"l002", "l001", "l001", "w001"};
            for (int i = 0; i < rights.length; i++) {
                // Both ways to end: the last answer right (Next) or wrong (scoresD).
                for (boolean lastRight : new boolean[] {true, false}) {
                    play(quiz, rights[i], lastRight);
                    assertEquals(quiz.screen.getSimpleName() + " " + rights[i], tiers[i], lastSound());
                    // Example: Game_03 with 5 right shows 5 and 15 and plays l002.
                    Dialog result = ShadowDialog.getLatestDialog();
                    assertTrue(result.isShowing());
                    assertEquals("" + rights[i], ((TextView) result.findViewById(R.id.textView)).getText().toString());
                    assertEquals("" + (quiz.total - rights[i]),
                            ((TextView) result.findViewById(R.id.textView2)).getText().toString());
                }
            }
        }
    }

    @Test
    public void resultDialogPlaysAgainOrExitsToTheStartScreen() {
        for (Quiz quiz : QUIZZES) {
            Activity game = play(quiz, quiz.total, true);
            Dialog result = ShadowDialog.getLatestDialog();

            // OK must start the same quiz again.
            result.findViewById(R.id.dialogButtonOK).performClick();
            Intent again = shadowOf(game).getNextStartedActivity();
            assertEquals(quiz.screen.getName(), again.getComponent().getClassName());
            // The finished round and its dialog make way for the new one.
            assertTrue(game.isFinishing());
            assertFalse(result.isShowing());

            game = play(quiz, quiz.total, true);
            result = ShadowDialog.getLatestDialog();
            result.findViewById(R.id.dialogButtonExit).performClick();
            // Runs queued main-thread work before the started intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent exit = shadowOf(game).getNextStartedActivity();
            assertEquals(MyActivity.class.getName(), exit.getComponent().getClassName());
            // assertEquals requires exactly these two flags and no others.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, exit.getFlags());
        }
    }
}
