/*
 * Drives the team chat screen against the realtime database. The test empties Chats/Team, seeds
 * one message from another user, signs in and opens the chat from the home screen, then sends,
 * inspects and deletes messages through the UI only. The main looper is idled after each batch of
 * taps so the posted work runs before the adapter's item count is asserted. The row helper forces
 * a fixed-size measure and layout so rows exist to inspect. The right helper then tells own
 * bubbles from others' by their horizontal position.
 */
package com.fenroren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.fenroren.Activities.ChatActivity;
import com.fenroren.Activities.MainActivity;
import com.fenroren.Models.Chat;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** Team chat under Chats/Team: send, own messages on the right, delete one, delete all own. */
public class ChatTest extends AppHarness {

    @Test
    public void ownMessagesAreSentListedOnTheRightAndDeleted() {
        // Every count asserted below (1, 4, 3, then 1) assumes the node holds only the seeded
        // message plus what this test sends, so leftovers from earlier runs must be removed first.
        DatabaseReference team = FirebaseDatabase.getInstance().getReference("Chats").child("Team");
        team.removeValue();
        team.push().setValue(new Chat("Ayse", "Merhaba takım", 1_700_000_000_000L)); // another user, November 2023
        MainActivity main = signIn("seed-test"); // user name Tester
        main.findViewById(R.id.mode_chat).performClick();
        ChatActivity chat = opened(main, ChatActivity.class);
        RecyclerView list = chat.findViewById(R.id.mesajlarRV);
        // The seeded message arrives asynchronously. Sending before it is listed would make its
        // position in the list unpredictable.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);

        for (String message : new String[]{"   ", "Selam", "Nasılsınız?", "Bugün sınav var"}) {
            ((EditText) chat.findViewById(R.id.messageText)).setText(message);
            chat.findViewById(R.id.send).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, list.getAdapter().getItemCount()); // the empty one was not sent
        assertEquals("Merhaba takım", text(row(list, 0), R.id.show_message));
        assertFalse(right(row(list, 0)));
        // An older message shows day, month, year and time, in a day.month.year hours:minutes
        // pattern with the seeded message's month and year.
        assertTrue(text(row(list, 0), R.id.date).matches("\\d\\d\\.11\\.2023 \\d\\d:\\d\\d"));
        assertEquals("Selam", text(row(list, 1), R.id.show_message));
        assertTrue(right(row(list, 1)));
        // A message sent just now shows only hours and minutes.
        assertTrue(text(row(list, 1), R.id.date).matches("\\d\\d:\\d\\d"));

        row(list, 0).findViewById(R.id.messageLayout).performClick(); // not own: no menu
        // This null check relies on no popup menu having been shown earlier in this test.
        assertNull(ShadowPopupMenu.getLatestPopupMenu());
        row(list, 1).findViewById(R.id.messageLayout).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The shadow exposes the popup's click listener, so the delete item is fed to it directly
        // instead of tapping inside the popup window.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_delete));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, list.getAdapter().getItemCount());
        // Deleting the first own message shifts the next own message up to position 1.
        assertEquals("Nasılsınız?", text(row(list, 1), R.id.show_message));

        chat.findViewById(R.id.more).performClick();
        // Confirming removes every message of the signed-in user at once, so 3 rows drop to the
        // single seeded one. Its sender label proves that the seeded message survives.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); // "Evet"
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Ayse", text(row(list, 0), R.id.sender));
    }

    /**
     * findViewByPosition returns null for positions the layout manager has not laid out. Measuring
     * and laying out exactly 1080×1920 pixels binds the rows that fit in that height before the
     * lookup.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Whether the message bubble is drawn on the right half of its row. */
    private static boolean right(View row) {
        // With the 1080-pixel width used in row, a bubble counts as right-aligned when its left
        // edge is past 540.
        return row.findViewById(R.id.messageLayout).getLeft() > row.getWidth() / 2;
    }
}
