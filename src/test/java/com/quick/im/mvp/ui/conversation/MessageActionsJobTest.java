/*
 * Tests what a message's long-press menu does in A's chat with B after B sends three texts. Copy
 * must put the first text on the clipboard. Delete must remove it once confirmed. Multi-select
 * must hide the input panel so that the other two texts can be removed together, and the panel
 * must come back afterwards.
 */
package com.quick.im.mvp.ui.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ClipboardManager;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.kqndsb.eabiibar.R;
import com.quick.im.Peer;
import com.quick.im.databinding.FragmentConversationListBinding;
import com.quick.im.mvp.ui.activity.MainActivity;
import com.quick.im.mvp.ui.fragment.ConversationFragment;
import com.quick.im.mvp.ui.fragment.ConversationListFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** Copy a message, delete one, and delete two more at once through multi-select. */
public class MessageActionsJobTest extends ChatTest {

    @Test
    public void copyDeleteAndMultiSelectDelete() {
        Peer a = Peer.create("a"), b = Peer.create("b").connect();
        a.befriend(b);
        MainActivity main = login(a.account);
        ConversationListFragment list = fragment(main, ConversationListFragment.class);
        b.chat("single_chat", a.id, "一");
        b.chat("single_chat", a.id, "二");
        b.chat("single_chat", a.id, "三");
        // Waiting for "三" as the list's last message ensures all three texts are stored before the
        // chat opens.
        waitFor(() -> listed(list, b.id) != null && "三".equals(listed(list, b.id).getLastMessage()));
        itemView(FragmentConversationListBinding.bind(list.getView()).rvConv, conversation(list, b.id)).performClick();
        ConversationFragment chat = fragment(next(ConversationActivity.class), ConversationFragment.class);
        waitFor(() -> row(chat, "三") != null);

        content(chat, row(chat, "一")).performLongClick();
        // A received text's menu must offer exactly these five items in this order.
        assertEquals(Arrays.asList("复制", "转发", "引用", "多选", "删除"), ((MaterialDialog) ShadowDialog.getLatestDialog()).getItems());
        menu(chat, row(chat, "一"), "复制");
        assertEquals("一", main.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        menu(chat, row(chat, "一"), "删除");
        confirm(null);
        waitFor(() -> row(chat, "一") == null);

        // Starting multi-select from "二" checks that row already, so ticking "三" brings the
        // checked count to 2.
        menu(chat, row(chat, "二"), "多选");
        assertEquals(View.GONE, chat.binding.inputPanel.getVisibility());
        rowView(chat, row(chat, "三").message.messageId).findViewById(R.id.checkbox).performClick();
        assertEquals(2, chat.adapter.getCheckedMessages().size());
        // The container's first child is the delete action used here, and it must be confirmed
        // like a single delete.
        chat.binding.multiMessageActionContainerLinearLayout.getChildAt(0).performClick();
        confirm(null);
        waitFor(() -> row(chat, "二") == null && row(chat, "三") == null);
        assertEquals(View.VISIBLE, chat.binding.inputPanel.getVisibility());
        // Deleting every message keeps the conversation in the list.
        assertNotNull(listed(list, b.id));
    }
}
