/*
 * Forwards a received message to another chat and checks that the target peer receives it.
 * ForwardActivity is built with the message in its "messages" extra, the same extra the message
 * menu's forward entry uses. The test picks c's row among the forward targets, sends and confirms.
 * It then waits on c's connection for a chat frame carrying the forwarded text.
 */
package com.quick.im.mvp.ui.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.quick.im.AppTest;
import com.quick.im.Peer;
import com.quick.im.databinding.ActivityForwardBinding;
import com.quick.im.mvp.model.entity.ForwardListBean;
import com.quick.im.mvp.ui.conversation.message.model.Message;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import java.util.List;

public class ForwardJobTest extends AppTest {

    @Test
    public void aMessageForwardedFromItsMenuReachesTheChosenChat() {
        Peer a = Peer.create("a"), b = Peer.create("b").connect(), c = Peer.create("c").connect();
        a.befriend(b);
        a.befriend(c);
        login(a.account);
        // c's chat creates a conversation with c, which gives the forward screen a row for c.
        c.chat("single_chat", a.id, "hi from c");
        waitFor(() -> db(d -> d.conversationListDao().getConversation(c.id)) != null);
        b.chat("single_chat", a.id, "forward me");
        // Waiting until b's message is stored makes get(0) below that message.
        waitFor(() -> db(d -> d.messageDao().getMessageBean(b.id, 10)).size() == 1);
        // what the message menu's TAG_FORWARD entry (NormalMessageContentViewHolder.forwardMessage) starts
        Message received = db(d -> d.messageDao().getMessageBean(b.id, 10).get(0).getUiMessage().message);
        ArrayList<Message> messages = new ArrayList<>();
        messages.add(received);
        ActivityForwardBinding forward = ActivityForwardBinding.bind(root(Robolectric.buildActivity(ForwardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ForwardActivity.class).putParcelableArrayListExtra("messages", messages)).setup().get()));
        RecyclerView list = forward.rvForward;
        @SuppressWarnings("unchecked")
        List<ForwardListBean> rows = ((BaseQuickAdapter<ForwardListBean, ?>) list.getAdapter()).getItems();
        // This waits both for c's row to load and for every row to be laid out, because
        // findViewHolderForAdapterPosition returns null for positions that are not laid out.
        waitFor(() -> rows.stream().anyMatch(r -> c.id.equals(r.getTargetId())) && list.getChildCount() == rows.size());
        for (int i = 0; i < rows.size(); i++) {
            if (c.id.equals(rows.get(i).getTargetId())) {
                // Only c's row is tapped, so c is the single chosen target.
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        forward.sendButton.performClick();
        confirm(null);

        // The frame is matched on chatMessage.chatMessageDetail.message.text; await returns null
        // if no matching frame arrives.
        assertTrue(c.await(f -> f.has("chatMessage") && "forward me".equals(Peer.s(f.getAsJsonObject("chatMessage")
                .getAsJsonObject("chatMessageDetail").getAsJsonObject("message"), "text"))) != null);
    }
}
