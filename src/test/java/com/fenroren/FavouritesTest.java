/*
 * Checks that favourite marks set on the exam screen reach the quiz server and are replayed by the
 * favourites screen, using ExamTest's shared helpers on fresh guest accounts. The favourite icon
 * is checked right after each tap. The server's favourites list is polled to know when each toggle
 * has arrived. The replay screen marks answers against each question's option text. With no
 * favourites it goes back to the home screen.
 */
package com.fenroren;

import static com.fenroren.ExamTest.beforeTheAnswer;
import static com.fenroren.ExamTest.bg;
import static com.fenroren.ExamTest.click;
import static com.fenroren.ExamTest.guest;
import static com.fenroren.ExamTest.startExam;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.fenroren.Activities.MainActivity;
import com.fenroren.Activities.categories;
import com.fenroren.Activities.exam;
import com.fenroren.Activities.favquestions;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Favourite questions: toggled in the exam, replayed from the categories screen. */
public class FavouritesTest extends AppHarness {

    @Test
    public void favouritesReplayWithRightAndWrongMarkedByOptionText() {
        String apicode = guest();
        signIn(apicode);
        exam exam = startExam("111", "30", "10");
        click(exam, R.id.favimg);
        assertEquals(R.drawable.exam_fav_remove, icon(exam));
        // Waiting for each favourite to arrive before adding the next keeps them in the order the
        // replay expects.
        waitUntil(() -> favourites(apicode) == 1); // the server keeps favourites in the order they arrive
        click(exam, R.id.exam_next);
        click(exam, R.id.favimg);
        waitUntil(() -> favourites(apicode) == 2);

        categories cats = Robolectric.buildActivity(categories.class).setup().get();
        // The categories screen's bat_settings button opens the favourites screen.
        click(cats, R.id.bat_settings);
        favquestions fav = opened(cats, favquestions.class);
        waitUntil(() -> text(fav, R.id.exam_ques_txt).equals("1 / 2"));
        // On the replayed first question, İstanbul is wrong and Ankara is right, matched by option
        // text.
        click(fav, R.id.opt1); // İstanbul
        assertEquals(R.drawable.oval_opt_false, bg(fav, R.id.opt1));
        assertEquals(R.drawable.oval_opt_true, bg(fav, R.id.opt2)); // Ankara
        assertEquals("1", text(fav, R.id.exam_false_txt));

        click(fav, R.id.exam_next);
        assertEquals("2 / 2", text(fav, R.id.exam_ques_txt));
        click(fav, R.id.opt3); // Paris
        assertEquals(R.drawable.oval_opt_true, bg(fav, R.id.opt3));
        assertEquals("1", text(fav, R.id.exam_true_txt));
        // Moving past the last favourite shows a toast and returns to the home screen.
        click(fav, R.id.exam_next);
        assertEquals("Favori sorularınızı bitirdiniz.", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(fav).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFavouriteToggledOffLeavesNoneAndTheScreenGoesBackToMain() {
        String apicode = guest();
        signIn(apicode);
        exam exam = startExam("12", "0", "5");
        click(exam, R.id.favimg);
        waitUntil(() -> favourites(apicode) == 1);
        // A second tap removes the favourite again and switches the icon back to the add drawable.
        click(exam, R.id.favimg);
        assertEquals(R.drawable.exam_fav_add, icon(exam));
        waitUntil(() -> favourites(apicode) == 0);

        favquestions fav = Robolectric.buildActivity(favquestions.class).setup().get();
        // With no favourites, the screen goes straight to the home screen and shows a toast.
        opened(fav, MainActivity.class);
        assertEquals("Favori sorunuz yok.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tapsBeforeTheFavouritesArriveDoNothing() throws Exception {
        signIn(guest());
        // Opened against a silent server, the option, favourite and next taps come before any
        // question exists. The wrong count staying "0" shows they were ignored.
        favquestions fav = beforeTheAnswer(favquestions.class, new Intent(RuntimeEnvironment.getApplication(), favquestions.class),
                R.id.opt1, R.id.favimg, R.id.exam_next);
        assertEquals("0", text(fav, R.id.exam_false_txt));
    }

    private static int favourites(String apicode) {
        // Counts the favourites the server holds for this account.
        return api("get=favquestions&apicode=" + apicode).optJSONArray("favquestions").length();
    }

    private static int icon(exam exam) {
        // The favourite state is read from the resource the icon's drawable was created from.
        return shadowOf(((ImageView) exam.findViewById(R.id.favimg)).getDrawable()).getCreatedFromResId();
    }
}
