/*
 * Walks one text conversation in both directions. An incoming text updates the conversation list
 * and shows in the opened chat. An answer with an emoji from the emotion panel then goes out, and
 * recalling it sends a with_draw command to the peer. After the recall, the row's content becomes
 * a RecallMessageContent notice, and its action puts the original text back into the input box.
 * The peer's await calls check the frames on the wire, while the row lookups check the local
 * adapter.
 */
package com.quick.im.mvp.ui.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.kqndsb.eabiibar.R;
import com.quick.im.Peer;
import com.quick.im.databinding.ConversationInputPanelBinding;
import com.quick.im.databinding.FragmentConversationListBinding;
import com.quick.im.mvp.ui.activity.MainActivity;
import com.quick.im.mvp.ui.conversation.message.model.RecallMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.UiMessage;
import com.quick.im.mvp.ui.fragment.ConversationFragment;
import com.quick.im.mvp.ui.fragment.ConversationListFragment;

import org.junit.Test;

/** In a single chat: B writes, A reads it in the list and the chat, answers, and recalls the answer. */
public class SingleChatJobTest extends ChatTest {

    @Test
    public void aTextFromBOpensFromTheListAndTheAnswerAndItsRecallReachB() {
        Peer a = Peer.create("a"), b = Peer.create("b").connect();
        a.befriend(b);
        MainActivity main = login(a.account);
        ConversationListFragment list = fragment(main, ConversationListFragment.class);
        b.chat("single_chat", a.id, "你好😀");
        int at = conversation(list, b.id);
        assertEquals("你好😀", list.getConvListBeans().get(at).getLastMessage());
        itemView(FragmentConversationListBinding.bind(list.getView()).rvConv, at).performClick();
        ConversationFragment chat = fragment(next(ConversationActivity.class), ConversationFragment.class);
        waitFor(() -> row(chat, "你好😀") != null);
        TextView shown = content(chat, row(chat, "你好😀")).findViewById(R.id.d2K);
        assertEquals("你好😀", shown.getText().toString());

        ConversationInputPanelBinding input = ConversationInputPanelBinding.bind(chat.binding.inputPanel);
        input.editText.setText("好久不见");
        // The cursor goes after the four characters, so the emoji is inserted at the end and the
        // expected text becomes 好久不见😀.
        input.editText.setSelection(4);
        input.emotionImageView.performClick();
        ((GridView) chat.binding.inputPanel.emotionLayout.adapter.instantiateItem(new FrameLayout(chat.getContext()), 0)).performItemClick(null, 0, 0);
        input.sendButton.performClick();
        // The send is confirmed on the peer's socket by a chat frame that carries the full text
        // with the emoji.
        b.await(f -> "chat".equals(Peer.s(f, "command")) && f.toString().contains("好久不见😀"));
        waitFor(() -> row(chat, "好久不见😀") != null);

        UiMessage sent = row(chat, "好久不见😀");
        menu(chat, sent, "撤回");
        // The recall asks for confirmation before anything is sent.
        confirm(null);
        assertNotNull(b.await(f -> "with_draw".equals(Peer.s(f, "command"))));
        // The row with that text goes away, but the message keeps its place under the same
        // messageId, which is looked up next.
        waitFor(() -> row(chat, "好久不见😀") == null);
        int recalled = chat.adapter.getMessagePosition(sent.message.messageId);
        assertTrue(chat.adapter.getItem(recalled).message.content instanceof RecallMessageContent);
        TextView notice = itemView(chat.binding.msgRecyclerView, recalled).findViewById(R.id.m8H);
        assertEquals(chat.adapter.getItem(recalled).message.digest(), notice.getText().toString());
        // The input was cleared by the send, so the text that comes back here must come from the
        // recalled message itself.
        itemView(chat.binding.msgRecyclerView, recalled).findViewById(R.id.oMT).performClick();
        assertEquals("好久不见😀", input.editText.getText().toString());
    }
}
