/*
 * Checks that the notification history screen shows the signed-in user's notifications, with an
 * unread one in bold. Tapping that notification turns its text regular, shows a toast and stores
 * nread as "1" on the backend's matching notifications row. DigestTestSupport.signIn starts the
 * backend and seeds the session, and the finally block stops the backend even when an assertion
 * fails.
 */
package com.cylaVan.modules.digest;

import static com.cylaVan.CoreTestHelper.rows;
import static com.cylaVan.CoreTestHelper.toast;
import static com.cylaVan.modules.digest.DigestTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.CoreTestHelper;
import com.cylaVan.R;
import com.cylaVan.modules.common.activity.NotificationHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.Store;

/** The dashboard's bell: the user's notifications, and one marked as read. */
@RunWith(RobolectricTestRunner.class)
public class NotificationHistoryTest {

    @Test
    public void unreadNotificationIsBoldUntilTapped() throws Exception {
        // signIn starts the backend itself, so it runs before the try: the finally block is only
        // reached once there is a backend to stop.
        Backend b = DigestTestSupport.signIn();
        try {
            NotificationHistoryActivity screen = Robolectric.buildActivity(NotificationHistoryActivity.class).setup().get();
            // settle waits until the progress dialog has closed, so the adapter already holds the
            // loaded notifications when they are counted.
            settle();
            RecyclerView list = screen.findViewById(R.id.recyclerView);
            String shown = rows(list);
            assertEquals(2, list.getAdapter().getItemCount());
            assertTrue(shown, shown.contains("Permit PTW-0001 is waiting for your approval"));
            // The holder at adapter position 0 must already be laid out; its msg view is kept so
            // the typeface can be read again on the same view after the click.
            TextView unread = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.msg);
            assertEquals(Typeface.DEFAULT_BOLD, unread.getTypeface());

            // The click goes to the message view itself, and settle then waits for the
            // mark-as-read call's dialog to close.
            unread.performClick();
            settle();
            assertEquals("Notification marked as read", toast());
            assertEquals(Typeface.DEFAULT, unread.getTypeface());
            // Checks the backend store as well as the screen, so a toast shown without the write
            // would still fail.
            assertEquals("1", Store.str(b.store.where("notifications", "id", "1").get(0), "nread"));
        } finally {
            CoreTestHelper.stopBackend(b);
        }
    }
}
