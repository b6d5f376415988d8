/*
 * Checks the technician's message list. The main screen loads first, and the test waits until the
 * default preferences hold "skillString" before opening messages. The list shows one row per
 * message, with an unread icon and a counter of unread messages. Opening a row shows the message
 * in a dialog, records it in MessageStore, switches its icon and title colour, and lowers the
 * counter. Opening the same message again must not lower the counter a second time, and "msgCount"
 * in the default preferences keeps the same count.
 */
package com.galrevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrevo.MainActivity;
import com.galrevo.R;
import com.galrevo.RobolectricJob;
import com.galrevo.factor.MessageStore;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** J21: the technician reads the messages for his majors. */
@Config(qualifiers = "w360dp-h640dp")
public class MessageTest extends RobolectricJob {

    /**
     * Reads the resource id the row's message icon was created from, so the test compares it
     * directly with R.drawable ids.
     */
    private static int icon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.img_message)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listsCountsAndReadsMessages() throws Exception {
        saveLogin("ali");
        MainActivity main = open(MainActivity.class, new Intent());
        // The test opens the message menu only after the skills have been saved to preferences.
        waitUntil(() -> PreferenceManager.getDefaultSharedPreferences(app).contains("skillString"));
        main.findViewById(R.id.menu_message).performClick();
        MessageActivity messages = (MessageActivity) next();
        RecyclerView list = messages.findViewById(R.id.recycler_msg);
        TextView counter = messages.findViewById(R.id.txt_counter);
        waitUntil(() -> list.getChildCount() == 2);
        // Two rows and both unread, so the counter starts at "2".
        assertEquals("2", counter.getText().toString());
        assertEquals(Arrays.asList("تاسیسات", "2"), texts(list.getChildAt(0)));
        assertEquals(Arrays.asList("اطلاعیه", "1"), texts(list.getChildAt(1)));
        // The second row's icon starts as msg_not_read.
        assertEquals(R.drawable.msg_not_read, icon(list.getChildAt(1)));

        // Opening row 1 shows a dialog with its title, text, date and time, and stores message id
        // "1" as read.
        list.getChildAt(1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).containsAll(
                Arrays.asList("اطلاعیه", "ساعت کاری دفتر در ایام تعطیل از ۹ تا ۱۳ است", "1403-03-01", "09:30")));
        assertTrue(new MessageStore(app).hasMessage("1"));
        // Only the opened row changes. Its icon becomes msg_opened and its title takes the
        // secondary text colour, while row 0 stays unread.
        waitUntil(() -> icon(list.getChildAt(1)) == R.drawable.msg_opened);
        assertEquals("1", counter.getText().toString());
        assertEquals(app.getResources().getColor(R.color.secondary_text),
                ((TextView) list.getChildAt(1).findViewById(R.id.txt_msg_title)).getCurrentTextColor());
        assertEquals(R.drawable.msg_not_read, icon(list.getChildAt(0)));
        // closed and opened again, a read message does not count twice
        dialog.findViewById(R.id.btn_close).performClick();
        // The close button dismisses the dialog.
        assertFalse(dialog.isShowing());
        list.getChildAt(1).performClick();
        // A condition that already holds lets the click's queued work run before the counter is
        // read a second time.
        waitUntil(() -> true);
        assertEquals("1", counter.getText().toString());
        // The stored unread count matches the counter, which was lowered once and not twice.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app).getInt("msgCount", 0));
    }
}
