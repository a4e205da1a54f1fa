/*
 * Checks that clearing chat history from the account settings removes only the conversations
 * ticked on the clear-message screen. Three peers each send the logged-in user one single chat, so
 * three conversations exist. The test taps the rows for b and c and confirms. It then reads the
 * local database: the conversations and messages of b and c are gone, and the single message from
 * e is still there.
 */
package com.quick.im.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.kqndsb.eabiibar.R;
import com.quick.im.AppTest;
import com.quick.im.Peer;
import com.quick.im.databinding.ActivityClearMessageBinding;
import com.quick.im.mvp.model.entity.ClearMessageBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.List;

public class ClearMessageJobTest extends AppTest {

    @Test
    public void clearsOnlyTheChosenConversations() {
        // Only a logs in through the app, so it is not connected as a peer; b, c and e are
        // connected so that their chat calls can send.
        Peer a = Peer.create("a"), b = Peer.create("b").connect(), c = Peer.create("c").connect(), e = Peer.create("e").connect();
        a.befriend(b, c, e);
        login(a.account);
        for (Peer p : new Peer[]{b, c, e}) {
            p.chat("single_chat", a.id, "from " + p.account);
            // Waiting for each sender's conversation before opening the screen lets the list below
            // reach exactly three rows.
            waitFor(() -> db(d -> d.conversationListDao().getConversation(p.id)) != null);
        }

        Robolectric.buildActivity(AccountSettingActivity.class).setup().get().findViewById(R.id.lCY).performClick();
        ClearMessageActivity screen = next(ClearMessageActivity.class);
        ActivityClearMessageBinding clear = ActivityClearMessageBinding.bind(root(screen));
        RecyclerView list = clear.cylClearMessage;
        // Three children means every conversation row has been laid out, so the row lookups below
        // can succeed.
        waitFor(() -> list.getChildCount() == 3);
        @SuppressWarnings("unchecked")
        List<ClearMessageBean> rows = ((BaseQuickAdapter<ClearMessageBean, ?>) list.getAdapter()).getItems();
        // Rows are matched by target id rather than by position, so the order of the list does not
        // matter; any row not belonging to e is tapped, which is two taps.
        for (int row = 0; row < rows.size(); row++) {
            int at = row;
            if (!e.id.equals(rows.get(row).getConvListBean().getTargetId())) { // b and c
                // findViewHolderForAdapterPosition gives null for a position that is not laid out
                // yet.
                waitFor(() -> list.findViewHolderForAdapterPosition(at) != null);
                list.findViewHolderForAdapterPosition(at).itemView.performClick();
            }
        }
        clear.tvSelectSure.performClick();
        assertFalse(screen.isFinishing()); // the tap returns at once; the screen closes a second later
        // Advancing the main looper by one second runs the delayed close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(screen.isFinishing());

        waitFor(() -> db(d -> d.conversationListDao().getConversation(b.id) == null && d.conversationListDao().getConversation(c.id) == null));
        assertTrue(db(d -> d.messageDao().getMessageBean(b.id, 10).isEmpty() && d.messageDao().getMessageBean(c.id, 10).isEmpty()));
        // e sent one message and the query allows up to ten, so exactly one row is left.
        assertEquals(1, (int) db(d -> d.messageDao().getMessageBean(e.id, 10).size()));
    }
}
