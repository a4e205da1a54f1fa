/*
 * Follows one exchange through notification, read receipts and recall. B's text must raise a
 * notification, and the chat is opened from that notification's saved intent. Opening the chat
 * must send B a readAcked receipt. A then answers, and the answer must reach Sent and, after B's
 * receipt frame, Readed with its receipt view shown. Finally B's with_draw frame must replace the
 * text with a recall notice.
 */
package com.quick.im.mvp.ui.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.view.View;
import android.widget.TextView;

import com.kqndsb.eabiibar.R;
import com.quick.im.Peer;
import com.quick.im.databinding.ConversationInputPanelBinding;
import com.quick.im.mvp.ui.activity.MainActivity;
import com.quick.im.mvp.ui.conversation.message.core.MessageStatus;
import com.quick.im.mvp.ui.conversation.message.model.UiMessage;
import com.quick.im.mvp.ui.fragment.ConversationFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** B's text shows as a notification whose tap opens the chat, which tells B it was read; B's receipt marks A's answer read; B's recall replaces the text. */
public class ReceiveJobTest extends ChatTest {

    @Test
    public void aNotificationOpensTheChatAndReceiptsGoBothWays() {
        Peer a = Peer.create("a"), b = Peer.create("b").connect();
        a.befriend(b);
        MainActivity main = login(a.account);
        // b.chat returns the sent message's id, which the recall at the end reuses.
        String asked = b.chat("single_chat", a.id, "在吗");
        NotificationManager notifications = main.getSystemService(NotificationManager.class);
        waitFor(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("在吗", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // The activity is built from the intent saved in the notification's PendingIntent, as
        // tapping the notification would launch it.
        ConversationActivity opened = Robolectric.buildActivity(ConversationActivity.class, shadowOf(shown.contentIntent).getSavedIntent()).setup().get();
        ConversationFragment chat = fragment(opened, ConversationFragment.class);
        waitFor(() -> row(chat, "在吗") != null);
        // Opening the chat must send B a readAcked frame addressed to B.
        b.await(f -> f.toString().contains("readAcked") && f.toString().contains("\"toUserOrGroupId\":\"" + b.id + "\""));

        ConversationInputPanelBinding input = ConversationInputPanelBinding.bind(chat.binding.inputPanel);
        input.editText.setText("好的");
        input.sendButton.performClick();
        b.await(f -> f.toString().contains("好的"));
        // The answer must reach Sent before B's receipt, so that the Readed change that follows
        // can be seen.
        waitFor(() -> row(chat, "好的") != null && row(chat, "好的").message.status == MessageStatus.Sent);
        // B's receipt carries status 6, type readAcked and msgType 111, and it must move A's
        // answer to Readed.
        b.send("{\"messageId\":\"peer_r\",\"token\":\"" + b.token + "\",\"command\":\"chat\",\"chatMessage\":{\"chatType\":\"single_chat\",\"time\":"
                + System.currentTimeMillis() + ",\"chatMessageDetail\":{\"fromUser\":\"" + b.id + "\",\"toUserOrGroupId\":\"" + a.id
                + "\",\"status\":6,\"message\":{\"messageId\":\"peer_r\",\"text\":\"已读\",\"type\":\"readAcked\",\"msgType\":111}}}}");
        waitFor(() -> row(chat, "好的").message.status == MessageStatus.Readed);
        UiMessage answer = row(chat, "好的");
        View receipt = rowView(chat, answer.message.messageId).findViewById(R.id.sSN);
        assertTrue(receipt.getVisibility() == View.VISIBLE);

        // The with_draw frame reuses the id of "在吗", so the recall replaces that same message.
        b.send("{\"messageId\":\"" + asked + "\",\"token\":\"" + b.token + "\",\"command\":\"with_draw\",\"chatMessage\":{\"chatType\":\"single_chat\",\"time\":"
                + System.currentTimeMillis() + ",\"chatMessageDetail\":{\"fromUser\":\"" + b.id + "\",\"toUserOrGroupId\":\"" + a.id
                + "\",\"status\":0,\"message\":{\"messageId\":\"" + asked + "\",\"text\":\"在吗\"}}}}");
        // The row keeps its id but no longer shows "在吗". Its notice names B's account and hides
        // oMT.
        waitFor(() -> row(chat, "在吗") == null);
        View notice = rowView(chat, asked);
        assertTrue(((TextView) notice.findViewById(R.id.m8H)).getText().toString().contains(b.account));
        assertEquals(View.GONE, notice.findViewById(R.id.oMT).getVisibility());
    }
}
