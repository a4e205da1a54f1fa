/*
 * Drives the conversation list of a logged-in A through its long-press menu while peers B and C
 * send texts. Each step picks a menu item through pick, then polls the list with conversation and
 * listed, because the list refreshes in batches. The steps run in order on one conversation:
 * pinning B first, then unread and read, and finally deleting it.
 */
package com.quick.im.mvp.ui.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.afollestad.materialdialogs.MaterialDialog;
import com.kqndsb.eabiibar.R;
import com.quick.im.Peer;
import com.quick.im.databinding.FragmentConversationListBinding;
import com.quick.im.mvp.ui.activity.MainActivity;
import com.quick.im.mvp.ui.fragment.ConversationListFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The conversation list's long-press menu (pin, read, unread, delete) and its scrolling notice. */
public class ConversationListJobTest extends ChatTest {

    @Test
    public void theLongPressMenuPinsMarksAndDeletesAndTheNoticeOpens() {
        Peer a = Peer.create("a"), b = Peer.create("b").connect(), c = Peer.create("c").connect();
        a.befriend(b, c);
        MainActivity main = login(a.account);
        ConversationListFragment list = fragment(main, ConversationListFragment.class);
        FragmentConversationListBinding view = FragmentConversationListBinding.bind(list.getView());
        // The scrolling notice fills in after login. Tapping it must open a dialog whose content
        // repeats the same text.
        waitFor(() -> view.tvScrollMsg.getText().length() > 0);
        view.tvScrollMsg.performClick();
        assertEquals(view.tvScrollMsg.getText().toString(), ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());

        // C writes after B, so C's newer conversation has to rise above B's before pinning is
        // tested.
        b.chat("single_chat", a.id, "来自B");
        conversation(list, b.id);
        c.chat("single_chat", a.id, "来自C");
        waitFor(() -> conversation(list, c.id) < conversation(list, b.id));
        // The item under R.string.d7Q must lift B above C even though C is newer, and the list
        // must then report B as top.
        itemView(view.rvConv, conversation(list, b.id)).performLongClick();
        pick(main.getString(R.string.d7Q));
        waitFor(() -> conversation(list, b.id) < conversation(list, c.id));
        assertTrue(listed(list, b.id).isTop());

        // Opening nothing leaves B's unread count at 0, so picking R.string.mZT must raise it to 1
        // and R.string.v8G must bring it back to 0.
        assertEquals(0, listed(list, b.id).getUnReadCount());
        itemView(view.rvConv, conversation(list, b.id)).performLongClick();
        pick(main.getString(R.string.mZT));
        waitFor(() -> listed(list, b.id).getUnReadCount() == 1);
        itemView(view.rvConv, conversation(list, b.id)).performLongClick();
        pick(main.getString(R.string.v8G));
        waitFor(() -> listed(list, b.id).getUnReadCount() == 0);

        // Deleting asks for confirmation. C's conversation remains afterwards, so the list is not
        // empty.
        itemView(view.rvConv, conversation(list, b.id)).performLongClick();
        pick(main.getString(R.string.l7Z));
        confirm(null);
        waitFor(() -> listed(list, b.id) == null);
        assertFalse(list.getConvListBeans().isEmpty());
    }
}
