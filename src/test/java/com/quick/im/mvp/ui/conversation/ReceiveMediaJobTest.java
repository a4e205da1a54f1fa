/*
 * Drives the receive path end to end: the sending peer uploads bytes and sends a message whose ext
 * JSON carries the upload path and a time of 3. The test waits for that message to land in the
 * logged-in user's database, then opens the chat and taps the row. The last checks compare the
 * downloaded file byte for byte with the upload and read the status back from the database, not
 * from the row.
 */
package com.quick.im.mvp.ui.conversation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.kqndsb.eabiibar.R;
import com.quick.im.Peer;
import com.quick.im.app.utils.DownloadManager;
import com.quick.im.mvp.ui.conversation.message.core.MessageStatus;
import com.quick.im.mvp.ui.conversation.message.model.UiMessage;
import com.quick.im.mvp.ui.fragment.ConversationFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.nio.file.Files;

/** On the receiving side: B's voice shows its length and an unplayed dot in A's chat; a tap fetches and plays it. */
public class ReceiveMediaJobTest extends ChatTest {

    @Test
    public void aReceivedVoiceIsFetchedPlayedAndMarkedPlayed() throws Exception {
        Peer a = Peer.create("a"), b = Peer.create("b").connect();
        a.befriend(b);
        byte[] voice = "RIFF voice".getBytes();
        String id = b.message("single_chat", a.id, 2, "[语音]", "{\"remotePath\":\"" + b.upload("voice.wav", voice) + "\",\"time\":3}");
        login(a.account);
        waitFor(() -> db(d -> d.messageDao().getMessageBean(b.id, 10)).size() == 1);
        // Robolectric's media player shadow rejects a data source it has no info for, so every
        // source is answered with a 3000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        ConversationFragment chat = openChat(b.id);
        waitFor(() -> chat.adapter.getMessagePosition(id) >= 0);
        View row = rowView(chat, id);
        assertEquals("3''", ((TextView) row.findViewById(R.id.wNV)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.cAM).getVisibility());

        row.findViewById(R.id.oFO).performClick();
        // Taken once from the adapter; the wait below polls this instance's isPlaying, so playback
        // has to set the flag on the object the adapter holds.
        UiMessage message = chat.adapter.getItem(chat.adapter.getMessagePosition(id));
        waitFor(() -> message.isPlaying);
        assertArrayEquals(voice, Files.readAllBytes(DownloadManager.mediaMessageContentFile(message.message).toPath()));
        assertEquals(MessageStatus.Played, db(d -> d.messageDao().getMessageBean(b.id, 10).get(0).getUiMessage().message.status));
        // The row is looked up again so the check sees the row as shown after the status change,
        // not the view captured before the tap.
        assertEquals(View.GONE, rowView(chat, id).findViewById(R.id.cAM).getVisibility());
    }
}
