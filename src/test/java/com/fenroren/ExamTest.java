/*
 * Exercises the quiz flow against the quiz server, usually on a fresh guest account per test, so
 * counters such as jokers and points start from known values. Screens are built with Robolectric.
 * Network replies are awaited by polling with waitUntil, and timers are driven by moving the main
 * looper's clock with idle. The tests cover category lists, the exam screen (answering, ads, time
 * limit, jokers, reporting, drawing, sounds), the result screen and the review screen. The
 * package-visible static helpers at the end are shared with the favourites test. One of them swaps
 * the base-URL system property for a silent socket and restores it in a finally block.
 */
package com.fenroren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SeekBar;

import com.divyanshu.draw.widget.DrawView;
import com.fenroren.Activities.categories;
import com.fenroren.Activities.exam;
import com.fenroren.Activities.examresult;
import com.fenroren.Activities.listquestions;
import com.fenroren.Utils.PreferencesManager;
import com.fenroren.Utils.URLGenerate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Categories, exam, exam result and review, on fresh guest accounts of the quiz server. */
public class ExamTest extends AppHarness {

    // exam 111: 4 options, 30 s, 10 points, answers B C A B, question 2 has the ad flag
    // exam 12: 5 options, no time limit, 5 points, answers C E A; exam 21: 20 s, answers A C C

    @Test
    public void categoryRowsOpenSubLevelsAndExamRowsOpenTheExam() {
        signIn(guest());
        categories top = Robolectric.buildActivity(categories.class).setup().get();
        ListView list = top.findViewById(R.id.liste);
        // The top level is expected to list exactly two categories, and rows exist only after the
        // server replies.
        waitUntil(() -> list.getChildCount() == 2);
        assertEquals("Genel Kültür", text(list.getChildAt(0), R.id.tv_title));
        assertEquals("Bilim", text(list.getChildAt(1), R.id.tv_title));

        // A category row opens the same categories screen again, one level down, with the row's
        // title in the bar.
        list.performItemClick(list.getChildAt(0), 0, 0);
        categories sub = opened(top, categories.class);
        assertEquals("Genel Kültür", text(sub, R.id.bar_title));
        ListView subList = sub.findViewById(R.id.liste);
        waitUntil(() -> subList.getChildCount() == 2);
        View examRow = subList.getChildAt(1);
        assertEquals("Tarih", text(examRow, R.id.tv_title));
        assertEquals("Sınav", text(examRow, R.id.tv_tag));
        assertEquals(View.INVISIBLE, examRow.findViewById(R.id.tv_trueans).getVisibility()); // not taken yet

        // The exam row passes its id, time and point values as string extras. A time of "0" means
        // exam 12 has no per-question limit.
        subList.performItemClick(examRow, 1, 0);
        exam exam = opened(sub, exam.class);
        assertEquals("12", exam.getIntent().getStringExtra("id"));
        assertEquals("0", exam.getIntent().getStringExtra("questime"));
        assertEquals("5", exam.getIntent().getStringExtra("point"));
        // Exam 12 has three questions, hence the counter "1 / 3".
        waitUntil(() -> text(exam, R.id.exam_ques_txt).equals("1 / 3"));
    }

    @Test
    public void aRecycledCategoryRowShowsTheTimeAndCountsOfTheExamItNowHolds() {
        String apicode = guest();
        signIn(apicode);
        // The answers are JSON, Base64-encoded and then URL-encoded, because Base64 output can
        // contain +, / and =. Sending them marks exam 21 as taken for this guest.
        String ans = java.util.Base64.getEncoder().encodeToString("{\"answer\":[{\"id\":\"8\",\"uans\":\"A\"}]}".getBytes());
        api("get=sendans&apicode=" + apicode + "&total=3&exam=21&ans=" + java.net.URLEncoder.encode(ans, java.nio.charset.StandardCharsets.UTF_8));
        // List "1" holds a category row and the untaken, untimed exam 12. List "2" holds exam 21,
        // which is timed and now taken.
        ListView one = catList("1"), two = catList("2"); // category 11 and exam 12 (no time, not taken); exam 21 (20 s, taken)
        for (int i = 0; i < 2; i++) {
            View row = two.getAdapter().getView(0, one.getAdapter().getView(i, null, one), two);
            for (int id : new int[]{R.id.tv_time, R.id.img_time, R.id.tv_ques_txt, R.id.tv_ques, R.id.tv_trueans, R.id.tv_not_ans_txt}) {
                assertEquals(View.VISIBLE, row.findViewById(id).getVisibility());
            }
        }
    }

    @Test
    public void examMarksAnswersShowsTheAdAndFinishesAfterTheLastQuestion() {
        signIn(guest());
        exam exam = startExam("111", "30", "10");
        assertEquals(View.INVISIBLE, exam.findViewById(R.id.opt5).getVisibility()); // absent option
        assertEquals("Ankara", text(exam, R.id.opt2));

        // B is the right answer to question 1 of exam 111. Answering disables the other options,
        // so a question can be answered only once.
        click(exam, R.id.opt2); // right
        assertEquals(R.drawable.oval_opt_true, bg(exam, R.id.opt2));
        assertEquals("1", text(exam, R.id.exam_true_txt));
        assertFalse(exam.findViewById(R.id.opt1).isEnabled());

        click(exam, R.id.exam_next);
        assertEquals("2 / 4", text(exam, R.id.exam_ques_txt));
        // Question 2 carries the ad flag, so the ad marker becomes visible.
        assertEquals(View.VISIBLE, exam.findViewById(R.id.exam_ads).getVisibility());
        // A wrong pick colours the picked option red and the right option, C here, green.
        click(exam, R.id.opt1); // wrong: C is right
        assertEquals(R.drawable.oval_opt_false, bg(exam, R.id.opt1));
        assertEquals(R.drawable.oval_opt_true, bg(exam, R.id.opt3));
        assertEquals("1", text(exam, R.id.exam_false_txt));

        // Going back and then forward again leaves question 2 already answered, so the next
        // forward tap is where the ad intervenes.
        click(exam, R.id.exam_back);
        assertEquals("1 / 4", text(exam, R.id.exam_ques_txt));
        click(exam, R.id.exam_next);
        // idle(0) runs only tasks already due, without moving the clock.
        idle(0); // the interstitial loads
        click(exam, R.id.exam_next); // the ad opens and closes, then the exam moves on
        assertEquals("3 / 4", text(exam, R.id.exam_ques_txt));
        click(exam, R.id.opt1);
        click(exam, R.id.exam_next);
        click(exam, R.id.opt2);
        // Questions 3 and 4 are answered right with A and B, which brings the right count to 3 out
        // of 4.
        assertEquals("3", text(exam, R.id.exam_true_txt));
        idle(7000);
        click(exam, R.id.exam_next);

        Intent result = shadowOf(exam).getNextStartedActivity();
        assertEquals(examresult.class.getName(), result.getComponent().getClassName());
        // The extras carry 3 right, 1 wrong and 0 blank answers, then the exam id, the
        // per-question points and the 7 elapsed seconds.
        assertEquals("3 1 0 111 10 7", extras(result, "ds", "ys", "bos", "tid", "point", "saniye"));
        assertTrue(exam.isFinishing());
    }

    @Test
    public void resultShowsScoreSendsAnswersAndStoresTheServersCounters() {
        String apicode = guest();
        signIn(apicode);
        exam exam = startExam("12", "0", "5");
        answer(exam, "C", "A", "A"); // right, wrong, right
        idle(65_000);
        click(exam, R.id.exam_next);
        examresult result = opened(exam, examresult.class);
        assertEquals("10", text(result, R.id.tv_point));
        // 65 s of clock time splits into 00 hours, 01 minute and 05 seconds.
        assertEquals("00 01 05", text(result, R.id.saat) + " " + text(result, R.id.dakika) + " " + text(result, R.id.saniye));

        // The counters are stored only after the server accepts the answers, so the test waits for
        // examcount to turn "1".
        waitUntil(() -> PreferencesManager.getPrefData(result, "examcount").equals("1"));
        // A fresh guest starts with 20 jokers, which this exam leaves untouched.
        assertEquals("10 2 1 20", prefs("point", "examtrue", "examfalse", "joker"));
        assertEquals("10", api("get=config&apicode=" + apicode).optString("point"));

        Intent withId = new Intent(result, categories.class).putExtra("id", "1").putExtra("title", "Genel Kültür");
        ListView list = Robolectric.buildActivity(categories.class, withId).setup().get().findViewById(R.id.liste);
        waitUntil(() -> list.getChildCount() == 2);
        View examRow = list.getChildAt(1);
        // Reopening the category shows the exam row with 2 right, 1 wrong and 0 blank, and the
        // right-count view is now visible because the exam has been taken.
        assertEquals("2 1 0", text(examRow, R.id.tv_trueans) + " " + text(examRow, R.id.tv_false_ans) + " " + text(examRow, R.id.tv_not_ans));
        assertEquals(View.VISIBLE, examRow.findViewById(R.id.tv_trueans).getVisibility());

        click(result, R.id.sorularigor);
        assertEquals(listquestions.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void reviewShowsThePickTheRightOptionAndTheAnswerShares() {
        signIn(guest());
        exam exam = startExam("21", "20", "10");
        // After this call the screen is on question 2 of exam 21.
        answer(exam, "A", "A"); // right, wrong (C is right), the third left blank
        idle(3000);
        click(exam, R.id.exam_next);
        // The first next tap moves to question 3. The second, on the last question, finishes the
        // exam with question 3 left blank.
        click(exam, R.id.exam_next);
        examresult result = opened(exam, examresult.class);
        waitUntil(() -> PreferencesManager.getPrefData(result, "examcount").equals("1"));

        click(result, R.id.sorularigor);
        listquestions review = opened(result, listquestions.class);
        // The review screen fills the share labels only after its data arrives.
        waitUntil(() -> text(review, R.id.c1).length() > 0);
        // Question 1 was answered right, so the user's own pick carries the prefix and the green
        // background.
        assertEquals("(Cevabınız) H2O", text(review, R.id.opt1));
        assertEquals(R.drawable.oval_opt_true, bg(review, R.id.ll_opt1));
        // The answer shares show two decimals after a percent sign.
        assertEquals("%100.00 %0.00", text(review, R.id.c1) + " " + text(review, R.id.c2));
        assertEquals(View.INVISIBLE, review.findViewById(R.id.ll_opt5).getVisibility());

        click(review, R.id.exam_previous);
        assertEquals("Bu ilk soru.", ShadowToast.getTextOfLatestToast());
        click(review, R.id.exam_next);
        assertEquals("(Cevabınız) Mars", text(review, R.id.opt1));
        // On question 2 the user's A is marked red, and the right option C is marked green.
        assertEquals(R.drawable.oval_opt_false, bg(review, R.id.ll_opt1));
        assertEquals("Jüpiter", text(review, R.id.opt3));
        assertEquals(R.drawable.oval_opt_true, bg(review, R.id.ll_opt3));
        assertEquals(View.VISIBLE, review.findViewById(R.id.ll_opt5).getVisibility());
    }

    @Test
    public void timeLimitMovesOnAndTheLastQuestionsTimeoutFinishes() {
        signIn(guest());
        exam exam = startExam("111", "30", "10");
        idle(1000);
        // After 1 s the countdown from 30 may show 29 or 28, depending on how the tick falls, so
        // both are accepted.
        assertTrue(text(exam, R.id.exam_time_txt).matches("2[89] sn"));
        click(exam, R.id.opt2);
        idle(29_000); // an answered question does not move on by itself
        assertEquals("1 / 4", text(exam, R.id.exam_ques_txt));
        click(exam, R.id.exam_next);
        // Each unanswered question is moved on by its 30 s timeout: question 2 to 3, then 3 to 4.
        idle(30_000);
        assertEquals("3 / 4", text(exam, R.id.exam_ques_txt));
        idle(30_000);
        assertEquals("4 / 4", text(exam, R.id.exam_ques_txt));
        // Question 4 has not timed out yet, so no result screen has been started.
        assertNull(shadowOf(exam).getNextStartedActivity());
        idle(30_000);
        Intent result = shadowOf(exam).getNextStartedActivity();
        assertEquals(examresult.class.getName(), result.getComponent().getClassName());
        // Only question 1 was answered, and right. The three timed-out questions count as blank,
        // not wrong.
        assertEquals("1 0 3", extras(result, "ds", "ys", "bos"));
    }

    @Test
    public void fiftyFiftyLeavesTheRightAndOneWrongOptionAndCostsItsJokers() {
        String apicode = guest();
        signIn(apicode);
        exam exam = startExam("12", "0", "5");
        click(exam, R.id.exam_5050);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // The confirmation message names the cost of 2 jokers.
        assertTrue(shadowOf(ask).getMessage().toString().contains(" 2 "));
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // 20 minus 2 leaves 18, both on screen and on the server.
        waitUntil(() -> text(exam, R.id.jokersayisi).equals("18"));
        assertEquals("18", api("get=config&apicode=" + apicode).optString("joker"));
        int visible = 0;
        for (int id : new int[]{R.id.opt1, R.id.opt2, R.id.opt3, R.id.opt4, R.id.opt5}) {
            visible += exam.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals(2, visible);
        // Exactly two options remain, and C, exam 12's right answer to question 1, is among them.
        assertEquals(View.VISIBLE, exam.findViewById(R.id.opt3).getVisibility());
        // The fifty-fifty button hides after use.
        assertEquals(View.INVISIBLE, exam.findViewById(R.id.exam_5050).getVisibility());
    }

    @Test
    public void audienceShowsTheAnswerSharesOrFavoursTheRightOneAndCostsItsJokers() {
        String apicode = guest();
        signIn(apicode);
        exam exam = startExam("111", "30", "10");
        // Question 1 already has recorded answers, so real shares are shown. The count of 17 means
        // the audience joker costs 3 of the guest's 20.
        assertEquals("Seyircinin cevapları:\nA) %16.67\nB) %75.00\nC) %8.33\nD) %0.00", audience(exam));
        assertEquals("17", text(exam, R.id.jokersayisi));

        click(exam, R.id.exam_next); // question 2: nobody answered it yet
        // The dialog has a heading line plus four option lines.
        String[] lines = audience(exam).split("\n");
        assertEquals(5, lines.length);
        double right = share(lines[3]), sum = 0;
        for (int i = 1; i < 5; i++) {
            sum += share(lines[i]);
            // With no recorded answers, every option gets a positive share. The right option C
            // gets the largest.
            assertTrue(i == 3 || share(lines[i]) > 0 && share(lines[i]) < right);
        }
        // The four shares are rounded to two decimals, so their sum may miss 100 slightly. A
        // tolerance of 0.05 allows for that.
        assertEquals(100, sum, 0.05);
        // Two audience jokers at 3 each take 20 down to 14 on the server.
        assertEquals("14", api("get=config&apicode=" + apicode).optString("joker"));
    }

    @Test
    public void jokersRefusedByTheServerShowTheirToastAndHideNothing() {
        signIn("seed-burak"); // no jokers on the server
        // The local joker count says 20, so the app asks the server, and the server's refusal is
        // what this test exercises.
        PreferencesManager.savePrefData(RuntimeEnvironment.getApplication(), "joker", "20"); // spent elsewhere
        exam exam = startExam("111", "30", "10");
        click(exam, R.id.exam_5050);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "Yeterli jokeriniz yok.".equals(ShadowToast.getTextOfLatestToast()));
        // A refused fifty-fifty leaves options 1, 3 and 4 visible. Option 2 is not checked.
        assertEquals(View.VISIBLE, exam.findViewById(R.id.opt1).getVisibility());
        assertEquals(View.VISIBLE, exam.findViewById(R.id.opt3).getVisibility());
        assertEquals(View.VISIBLE, exam.findViewById(R.id.opt4).getVisibility());

        // Clearing the toast keeps the next wait from passing on the fifty-fifty's toast.
        ShadowToast.reset();
        click(exam, R.id.exam_seyirci);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "Yeterli jokeriniz yok.".equals(ShadowToast.getTextOfLatestToast()));
        // The refused audience joker leaves the displayed count unchanged.
        assertEquals("20", text(exam, R.id.jokersayisi));
    }

    @Test
    public void reportingAQuestionReachesTheServer() {
        signIn(guest());
        exam exam = startExam("111", "30", "10");
        click(exam, R.id.exam_wrong);
        // Choosing the first reason in the report list sends the report. The thank-you toast
        // appears only after the server replies.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        waitUntil(() -> "Bildiriminiz için teşekkürler.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void drawingPanelDrawsWithPenSizeAndColourClearsUndoesAndRedoes() {
        signIn(guest());
        exam exam = startExam("12", "0", "5");
        View panel = exam.findViewById(R.id.drawLayout);
        click(exam, R.id.drawVsbl);
        assertEquals(View.VISIBLE, panel.getVisibility());
        idle(100); // laid out
        DrawView draw = exam.findViewById(R.id.draw_view);
        // The first stroke uses the default pen, whose stroke width is 8.
        stroke(draw, 10);

        click(exam, R.id.drawSize);
        assertEquals(View.VISIBLE, exam.findViewById(R.id.sizeLayout).getVisibility());
        ((SeekBar) exam.findViewById(R.id.sizeSeekBar)).setProgress(30);
        click(exam, R.id.drawColor);
        // The colour dialog's content view holds the swatch container as its first child. The
        // second swatch is picked.
        ViewGroup swatches = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        swatches.getChildAt(1).performClick();
        stroke(draw, 60);

        // drawn renders onto a new canvas, so the history counts only the paths drawn in that
        // single pass: the 8-pixel default stroke and the 30-pixel red one.
        ShadowCanvas drawn = drawn(draw);
        assertEquals(2, drawn.getPathPaintHistoryCount());
        assertEquals(8f, drawn.getDrawnPathPaint(0).getStrokeWidth(), 0);
        assertEquals(30f, drawn.getDrawnPathPaint(1).getStrokeWidth(), 0);
        assertEquals(Color.parseColor("#E53935"), drawn.getDrawnPathPaint(1).getColor());

        // Undo removes the last path, redo restores it, and clear leaves none.
        click(exam, R.id.drawUndo);
        assertEquals(1, drawn(draw).getPathPaintHistoryCount());
        click(exam, R.id.drawRedo);
        assertEquals(2, drawn(draw).getPathPaintHistoryCount());
        click(exam, R.id.drawClear);
        assertEquals(0, drawn(draw).getPathPaintHistoryCount());
        click(exam, R.id.drawVsbl);
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void rightAndWrongSoundsStartWhenSoundIsOn() throws Exception {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer the app creates is recorded in creation order.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // Giving every data source an empty media info lets the shadow player accept any source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Asset file descriptors are mapped to their start offsets. The asset helper builds the
        // expected data sources the same way, so the two compare equal.
        DataSource.setFileDescriptorTransform((fd, offset) -> String.valueOf(offset));
        try {
            signIn(guest());
            PreferencesManager.saveBoolPrefData(RuntimeEnvironment.getApplication(), "sound", true);
            exam exam = startExam("12", "0", "5");
            click(exam, R.id.opt3); // right
            click(exam, R.id.exam_next);
            click(exam, R.id.opt1); // wrong
            assertEquals(2, players.size());
            assertEquals(asset(exam, "s_true"), players.get(0).getDataSource());
            assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState()); // released on the next question
            assertEquals(asset(exam, "s_false"), players.get(1).getDataSource());
            assertEquals(ShadowMediaPlayer.State.STARTED, players.get(1).getState());
        } finally {
            // The transform is global, so it is reset even if an assertion fails.
            DataSource.reset();
        }
    }

    @Test
    public void tapsBeforeTheQuestionsArriveDoNothing() throws Exception {
        signIn(guest());
        // The taps on an option, next and favourite happen before any question exists. The wrong
        // count staying "0" shows the option tap was ignored.
        exam exam = beforeTheAnswer(exam.class, new Intent(RuntimeEnvironment.getApplication(), exam.class)
                .putExtra("id", "12").putExtra("questime", "0").putExtra("point", "5"), R.id.opt1, R.id.exam_next, R.id.favimg);
        assertEquals("0", text(exam, R.id.exam_false_txt));
        Intent review = new Intent(RuntimeEnvironment.getApplication(), listquestions.class).putExtra("tid", "12")
                .putExtra("ds", "0").putExtra("ys", "0").putExtra("bos", "3").putExtra("point", "5").putExtra("saniye", "0");
        beforeTheAnswer(listquestions.class, review, R.id.exam_next, R.id.favimg);
    }

    @Test
    public void reviewLeavesTheSharesBlankForAQuestionNobodyAnswered() {
        signIn(guest());
        Intent review = new Intent(RuntimeEnvironment.getApplication(), listquestions.class).putExtra("tid", "111")
                .putExtra("ds", "0").putExtra("ys", "0").putExtra("bos", "4").putExtra("point", "10").putExtra("saniye", "0");
        listquestions screen = Robolectric.buildActivity(listquestions.class, review).setup().get();
        waitUntil(() -> text(screen, R.id.c1).length() > 0);
        // The shares stay empty for a question with no recorded answers instead of showing zeros.
        click(screen, R.id.exam_next); // question 2: nobody answered it yet
        assertEquals("", text(screen, R.id.c1) + text(screen, R.id.c2) + text(screen, R.id.c3) + text(screen, R.id.c4));
    }

    @Test
    public void anAdQuestionWithAdsOffMovesOn() {
        signIn(guest());
        PreferencesManager.savePrefData(RuntimeEnvironment.getApplication(), "noads", "1"); // as after buynoads
        exam exam = startExam("111", "30", "10");
        click(exam, R.id.exam_next);
        assertEquals("2 / 4", text(exam, R.id.exam_ques_txt));
        click(exam, R.id.exam_next);
        assertEquals("3 / 4", text(exam, R.id.exam_ques_txt));
    }

    // ---- helpers (ExamTest's static ones are also used by the favourites and random-exam tests) ----

    /** A fresh guest account on the quiz server, so that each test starts from its own counters. */
    static String guest() {
        // The guest registration reply carries the apicode used to sign in and to query the server
        // directly.
        return api("get=regviaguest").optString("apicode");
    }

    /**
     * Waits only until an adapter is set, not for rows to be laid out, because callers call
     * getView on the adapter themselves.
     */
    private static ListView catList(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), categories.class).putExtra("id", id);
        ListView list = Robolectric.buildActivity(categories.class, intent).setup().get().findViewById(R.id.liste);
        waitUntil(() -> list.getAdapter() != null);
        return list;
    }

    /** Opens the exam as a category row does and waits for its first question. */
    static exam startExam(String id, String questime, String point) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), exam.class)
                .putExtra("id", id).putExtra("questime", questime).putExtra("point", point);
        exam exam = Robolectric.buildActivity(exam.class, intent).setup().get();
        // The prefix match fits any question count. It waits until the first question has arrived
        // from the server.
        waitUntil(() -> text(exam, R.id.exam_ques_txt).startsWith("1 / "));
        return exam;
    }

    /** Picks the option with each letter on one question after another (ads shown as they come). */
    static void answer(Activity exam, String... letters) {
        // Before each answer after the first, idle(0) gives an interstitial ad the chance to load,
        // then next moves on. Options are found by a tag equal to their letter.
        for (int i = 0; i < letters.length; i++) {
            if (i > 0) {
                idle(0);
                click(exam, R.id.exam_next);
            }
            exam.getWindow().getDecorView().findViewWithTag(letters[i]).performClick();
        }
    }

    /** Opens the screen on a server that takes its request but has not answered, taps ids, then drops the request. */
    static <T extends Activity> T beforeTheAnswer(Class<T> screen, Intent intent, int... ids) throws Exception {
        // Port 0 picks a free port. The socket accepts connections but never answers, so the
        // screen's requests stay pending.
        try (ServerSocket silent = new ServerSocket(0)) {
            System.setProperty("fenroren.baseurl", "http://127.0.0.1:" + silent.getLocalPort() + "/");
            T activity = Robolectric.buildActivity(screen, intent).setup().get();
            for (int id : ids) {
                click(activity, id);
            }
            // Cancelling every pending request in the app's queue keeps a late reply from reaching
            // the screen after the test.
            URLGenerate.queue(activity).cancelAll(request -> true);
            return activity;
        } finally {
            // Restored in the finally block, so later tests reach the real quiz server even if a
            // tap throws.
            System.setProperty("fenroren.baseurl", server.baseUrl());
        }
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static int bg(Activity activity, int id) {
        // Returns the drawable resource the background was created from, for comparison with
        // R.drawable ids.
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    static void idle(long millis) {
        // Moves the main looper's clock forward by millis and runs every task that becomes due,
        // including timers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Joins the stored preference values with single spaces, for example "10 2 1 20".
     */
    static String prefs(String... keys) {
        StringBuilder s = new StringBuilder();
        for (String key : keys) {
            s.append(s.length() > 0 ? " " : "").append(pref(key));
        }
        return s.toString();
    }

    /**
     * Joins the string extras with single spaces. A missing extra appears as "null".
     */
    static String extras(Intent intent, String... keys) {
        StringBuilder s = new StringBuilder();
        for (String key : keys) {
            s.append(s.length() > 0 ? " " : "").append(intent.getStringExtra(key));
        }
        return s.toString();
    }

    private static String audience(exam exam) {
        click(exam, R.id.exam_seyirci);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> exam.findViewById(R.id.exam_seyirci).getVisibility() == View.INVISIBLE);
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private static double share(String line) {
        return Double.parseDouble(line.substring(line.indexOf('%') + 1));
    }

    /**
     * One horizontal stroke at height y, from x 10 to 200: a down, a move and an up event, all
     * stamped with the same time.
     */
    private static void stroke(DrawView view, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 200, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 200, y, 0));
    }

    private static ShadowCanvas drawn(DrawView view) {
        Canvas canvas = new Canvas();
        view.draw(canvas);
        return shadowOf(canvas);
    }

    private static DataSource asset(Activity activity, String sound) throws Exception {
        // Uses the file-descriptor transform set in the sound test, so the expected source is the
        // asset's start offset as a string.
        return DataSource.toDataSource(String.valueOf(activity.getAssets().openFd(sound + ".mp3").getStartOffset()));
    }
}
