/*
 * Checks the layout of two received message types in a chat. b sends both before a logs in: type 6
 * with a userCard naming c, and type 7 with a remotePath to an uploaded 2048-byte file. After
 * login, both must be stored before the chat opens. The file row must show its name and size.
 * Tapping the card row must start ContactDetailActivity for c.
 */
package com.quick.im.mvp.ui.conversation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.kqndsb.eabiibar.R;
import com.quick.im.Peer;
import com.quick.im.mvp.ui.activity.ContactDetailActivity;
import com.quick.im.mvp.ui.fragment.ConversationFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The card and file rows of a chat: a card shows the user and opens their profile; a file shows its name and size. */
public class CardAndFileRowsTest extends ChatTest {

    @Test
    public void aReceivedCardOpensThatUsersProfileAndAFileShowsItsNameAndSize() {
        // c never connects, because only its id goes on the card.
        Peer a = Peer.create("a"), b = Peer.create("b").connect(), c = Peer.create("c");
        a.befriend(b);
        String card = b.message("single_chat", a.id, 6, "[名片]", "{\"userCard\":{\"userId\":\"" + c.id + "\",\"nickName\":\"小陈\"}}");
        String file = b.message("single_chat", a.id, 7, "[文件]", "{\"remotePath\":\"" + b.upload("notes.txt", new byte[2048])
                + "\",\"fileName\":\"notes.txt\",\"fileLength\":2048}");
        login(a.account);
        // Both messages must be stored before the chat opens, so the rows do not arrive in the
        // middle of the test.
        waitFor(() -> db(d -> d.messageDao().getMessageBean(b.id, 10)).size() == 2);
        ConversationFragment chat = openChat(b.id);
        // The file message was sent last; once it has a position, the rows are read.
        waitFor(() -> chat.adapter.getMessagePosition(file) >= 0);
        View fileRow = rowView(chat, file);
        assertEquals("notes.txt", ((TextView) fileRow.findViewById(R.id.nYM)).getText().toString());
        // 2048 bytes shows as 2.05 kB: 2048 / 1000 = 2.048, rounded to two decimals, so the size
        // uses 1000-byte units.
        assertEquals("2.05 kB", ((TextView) fileRow.findViewById(R.id.eWQ)).getText().toString());

        View cardRow = rowView(chat, card);
        assertEquals("小陈", ((TextView) cardRow.findViewById(R.id.k6Q)).getText().toString());
        // The click starts an activity that Robolectric records instead of launching.
        cardRow.findViewById(R.id.f2Q).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ContactDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The card's userId arrives as the user_id_target_id extra.
        assertEquals(c.id, opened.getStringExtra("user_id_target_id"));
    }
}
