/*
 * Makes the receiving peer block the sender through the server API, then has the logged-in user
 * send a text from the chat opened out of the conversation list. The test waits until the row for
 * that text reaches Send_Failure and then checks that the retry view on that row is visible.
 * Together these cover the status update after the server refuses the send and the way the row
 * shows it.
 */
package com.quick.im.mvp.ui.conversation;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.kqndsb.eabiibar.R;
import com.quick.im.Peer;
import com.quick.im.databinding.ConversationInputPanelBinding;
import com.quick.im.databinding.FragmentConversationListBinding;
import com.quick.im.mvp.ui.activity.MainActivity;
import com.quick.im.mvp.ui.conversation.message.core.MessageStatus;
import com.quick.im.mvp.ui.conversation.message.model.UiMessage;
import com.quick.im.mvp.ui.fragment.ConversationFragment;
import com.quick.im.mvp.ui.fragment.ConversationListFragment;

import org.junit.Test;

/** A text the server refuses (B blocked A) stays in the chat as failed, with its retry shown. */
public class SendRefusedTest extends ChatTest {

    @Test
    public void aRefusedTextIsMarkedFailedWithARetry() {
        Peer a = Peer.create("a"), b = Peer.create("b").connect();
        a.befriend(b);
        // The block is set before login, so it already holds when the first text is sent.
        b.api("/api/appUser/addBlackList", "{\"userId\":\"" + a.id + "\"}");
        MainActivity main = login(a.account);
        // The incoming message puts the conversation into the list, where the click below looks it
        // up by the peer's id.
        b.chat("single_chat", a.id, "别找我");
        ConversationListFragment list = fragment(main, ConversationListFragment.class);
        itemView(FragmentConversationListBinding.bind(list.getView()).rvConv, conversation(list, b.id)).performClick();
        ConversationFragment chat = fragment(next(ConversationActivity.class), ConversationFragment.class);
        ConversationInputPanelBinding input = ConversationInputPanelBinding.bind(chat.binding.inputPanel);
        input.editText.setText("在吗");
        input.sendButton.performClick();
        // The row may not exist yet, so its status is read only after the lookup returns non-null.
        waitFor(() -> row(chat, "在吗") != null && row(chat, "在吗").message.status == MessageStatus.Send_Failure);
        UiMessage failed = row(chat, "在吗");
        // The row view is found by the failed message's messageId, so it is the exact row that
        // reached Send_Failure.
        View retry = rowView(chat, failed.message.messageId).findViewById(R.id.l9W);
        assertEquals(View.VISIBLE, retry.getVisibility());
    }
}
