/*
 * Records a voice message by holding the record button, and checks the copy the friend receives.
 * Robolectric's AudioRecord is fed a constant byte value in place of a microphone. The upload must
 * be a RIFF file whose first byte after a standard 44-byte WAV header is that value, and its time
 * must be reported as one second.
 */
package com.quick.im.mvp.ui.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.quick.im.AppTest;
import com.quick.im.Peer;
import com.quick.im.databinding.ConversationInputPanelBinding;
import com.quick.im.mvp.ui.fragment.ConversationFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import java.util.Arrays;

public class SendVoiceJobTest extends AppTest {

    @Test
    public void holdingTheRecordButtonSendsTheRecordingAsAVoiceMessage() throws Exception {
        Peer a = Peer.create("a"), b = Peer.create("b").connect();
        a.befriend(b);
        login(a.account);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() { // the microphone: a tone, in real time
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try {
                    // Each read sleeps 20 ms to pace the source like a live device, so a 1300 ms
                    // hold yields about 65 reads instead of an unbounded burst.
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    // The interface method cannot throw the checked exception, so an interrupt
                    // ends the read with zero bytes instead.
                    return 0;
                }
                Arrays.fill(data, offset, offset + size, (byte) 40);
                return size;
            }
        });
        ConversationFragment chat = openChat(b.id);
        ConversationInputPanelBinding panel = ConversationInputPanelBinding.bind(chat.binding.inputPanel);
        panel.audioImageView.performClick();
        // The record button appears only after the panel has switched to voice input.
        waitFor(() -> panel.audioButton.getVisibility() == View.VISIBLE);
        panel.audioButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // The hold lasts 1300 ms, so the recording runs past one second and is expected to arrive
        // as a time of 1.
        Thread.sleep(1300);
        panel.audioButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));

        JsonObject ext = MediaSteps.received(b, "2");
        byte[] stored = stored(ext.get("remotePath").getAsString());
        assertEquals("RIFF", new String(stored, 0, 4, "US-ASCII"));
        // Byte 44 follows the 44-byte header and must equal the fed value 40, which shows the
        // recorded samples were written and not silence.
        assertTrue(stored.length > 44 && stored[44] == 40);
        assertEquals(1, ext.get("time").getAsInt());
    }
}
