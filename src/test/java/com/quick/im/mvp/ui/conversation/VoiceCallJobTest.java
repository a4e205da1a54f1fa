/*
 * Starts a voice call from the chat's call extension and checks the two records it leaves in the
 * local database: a notice for the start of the call and a call record with its length. The call
 * ends after one second of main-looper time, which the test advances itself between the two
 * database waits.
 */
package com.quick.im.mvp.ui.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quick.im.AppTest;
import com.quick.im.Peer;
import com.quick.im.app.db.bean.MessageBean;
import com.quick.im.mvp.ui.conversation.ext.VoipExt;
import com.quick.im.mvp.ui.fragment.ConversationFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class VoiceCallJobTest extends AppTest {

    @Test
    public void aVoiceCallOnTheCallKitLeavesItsCallRecordsInTheChat() {
        // Unlike the chat tests, the peer is not connected.
        Peer a = Peer.create("a"), b = Peer.create("b");
        a.befriend(b);
        login(a.account);
        ConversationFragment chat = openChat(b.id);
        tapExt(chat, new VoipExt().title(chat.getContext()));
        // clickText is retried until the latest dialog holds the voice call option and the click
        // succeeds.
        waitFor(() -> clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "语音通话"));

        waitFor(() -> db(d -> d.messageDao().getMessageBean(b.id, 10)).size() == 1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the call kit stand-in ends the call after a second
        // After that second of looper time the call has ended, and the second record is awaited.
        waitFor(() -> db(d -> d.messageDao().getMessageBean(b.id, 10)).size() == 2);
        List<MessageBean> records = db(d -> d.messageDao().getMessageBean(b.id, 10));
        assertEquals(112, records.get(0).getType()); // the call's start, as a notice
        assertTrue(records.get(0).getRealMessage().contains("您发起了通话请求"));
        assertEquals(15, records.get(1).getType()); // the voice-call record
        assertTrue(records.get(1).getRealMessage().contains("通话结束 00:00"));
    }
}
