/*
 * Runs the random exam from category choice to result using ExamTest's helpers. rndcategories must
 * refuse to start until both a category and a question count are picked. rndexam then asks that
 * many questions from the category, and rndexamresult shows and saves the score. The other two
 * tests check that taps before the questions load change nothing, and that an account without
 * enough jokers gets a toast and no next screen.
 */
package com.fenroren;

import static com.fenroren.ExamTest.beforeTheAnswer;
import static com.fenroren.ExamTest.click;
import static com.fenroren.ExamTest.extras;
import static com.fenroren.ExamTest.guest;
import static com.fenroren.ExamTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import com.fenroren.Activities.rndcategories;
import com.fenroren.Activities.rndexam;
import com.fenroren.Activities.rndexamresult;
import com.fenroren.Utils.PreferencesManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;

/** The random exam: rndcategories, rndexam, rndexamresult. */
public class RandomExamTest extends AppHarness {

    @Test
    public void randomExamAsksTheChosenNumberFromTheChosenCategoryAndSendsTheResult() {
        // A new guest apicode, so this exam's totals are the first for the account.
        String apicode = guest();
        signIn(apicode);
        rndcategories choose = Robolectric.buildActivity(rndcategories.class).setup().get();
        GridView grid = choose.findViewById(R.id.liste);
        // The category list fills later, and two entries are expected.
        waitUntil(() -> grid.getCount() == 2);
        click(choose, R.id.btngo);
        assertEquals("En az bir kategori seçin.", ShadowToast.getTextOfLatestToast());
        grid.performItemClick(null, 0, 0); // Genel Kültür
        click(choose, R.id.btngo);
        assertEquals("Soru sayısını seçin.", ShadowToast.getTextOfLatestToast());
        // Item 0 of the count dialog is 5 questions.
        click(choose, R.id.kacsoru);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("5 Soru", text(choose, R.id.tv_subtitle));
        click(choose, R.id.btngo);

        rndexam exam = opened(choose, rndexam.class);
        // Questions come in random order, so each first option is only checked to be one of the
        // category's.
        Set<String> firstOptionsOfCategory1 = Set.of("A) İstanbul", "A) Lyon", "A) Tokyo", "A) İskenderiye", "A) 1071", "A) 1919");
        for (int i = 1; i <= 5; i++) {
            // n is an effectively final copy of i for the lambda.
            int n = i;
            waitUntil(() -> text(exam, R.id.exam_ques_txt).equals(n + " / 5"));
            assertTrue(firstOptionsOfCategory1.contains(text(exam, R.id.opt1)));
            click(exam, R.id.opt1);
            if (i < 5) {
                click(exam, R.id.exam_next);
            }
        }
        // opt1 is tapped on all five questions, so right plus wrong must be 5.
        int right = Integer.parseInt(text(exam, R.id.exam_true_txt));
        assertEquals(5 - right, Integer.parseInt(text(exam, R.id.exam_false_txt)));
        // After the last answer, exam_next opens the result screen.
        click(exam, R.id.exam_next);

        rndexamresult result = opened(exam, rndexamresult.class);
        assertEquals("5 1", extras(result.getIntent(), "point", "cat"));
        // Each right answer scores 5, so 3 right gives 15.
        assertEquals(String.valueOf(right * 5), text(result, R.id.tv_point));
        // examcount turning 1 marks the result as saved. Then point and examtrue match the score
        // and right count, and the jokers stay at 15.
        waitUntil(() -> PreferencesManager.getPrefData(result, "examcount").equals("1"));
        assertEquals(right * 5 + " " + right + " 15", prefs("point", "examtrue", "joker"));
        assertEquals(String.valueOf(right * 5), api("get=config&apicode=" + apicode).optString("point"));
    }

    @Test
    public void tapsBeforeTheQuestionsArriveDoNothing() throws Exception {
        signIn(guest());
        // Starts rndexam directly with limit 5 and cat 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), rndexam.class).putExtra("limit", "5").putExtra("cat", "1");
        rndexam exam = beforeTheAnswer(rndexam.class, intent, R.id.opt1, R.id.exam_next, R.id.favimg);
        // The early tap on opt1 counted no wrong answer.
        assertEquals("0", text(exam, R.id.exam_false_txt));
    }

    @Test
    public void tooFewJokersShowsTheJokerToastAndStartsNothing() {
        signIn("seed-burak");
        rndcategories choose = Robolectric.buildActivity(rndcategories.class).setup().get();
        GridView grid = choose.findViewById(R.id.liste);
        waitUntil(() -> grid.getCount() == 2);
        // Picks the second category and count item 1, a choice this account lacks the jokers for.
        grid.performItemClick(null, 1, 0);
        click(choose, R.id.kacsoru);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        click(choose, R.id.btngo);
        assertEquals("Yeterli jokeriniz yok.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(choose).getNextStartedActivity());
    }
}
