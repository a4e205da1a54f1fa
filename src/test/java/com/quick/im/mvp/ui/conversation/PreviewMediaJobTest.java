/*
 * Tests a received photo and video. B uploads the files and sends one photo message and one video
 * message, and A logs in and opens the chat once both are stored. Tapping a row opens the
 * full-screen preview on that message's page, with the photo as page 0 and the video as page 1.
 * Saving the photo from page 0 must show a success toast.
 */
package com.quick.im.mvp.ui.conversation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import com.kqndsb.eabiibar.R;
import com.quick.im.Peer;
import com.quick.im.databinding.ActivityMmPreviewBinding;
import com.quick.im.databinding.PreviewPhoto2Binding;
import com.quick.im.mvp.ui.conversation.message.mm.MMPreviewActivity2;
import com.quick.im.mvp.ui.fragment.ConversationFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;

/** On the receiving side: B's photo and video show in A's chat and open full screen at the one tapped. */
public class PreviewMediaJobTest extends ChatTest {

    @Test
    public void aReceivedPhotoOrVideoOpensFullScreenAtTheTappedOne() throws Exception {
        Peer a = Peer.create("a"), b = Peer.create("b").connect();
        a.befriend(b);
        // msgType 1 is sent with ext remotePath. The video below uses msgType 3 with remotePath,
        // remoteImagePath and time 65.
        String photo = b.message("single_chat", a.id, 1, "[图片]", "{\"remotePath\":\"" + b.upload("seen.png", Files.readAllBytes(image("seen.png", 0xFF3366CC).toPath())) + "\"}");
        String video = b.message("single_chat", a.id, 3, "[视频]", "{\"remotePath\":\"" + b.upload("clip.mp4", "clip".getBytes())
                + "\",\"remoteImagePath\":\"" + b.upload("clip.png", Files.readAllBytes(image("clip.png", 0xFF33CC66).toPath())) + "\",\"time\":65}");
        login(a.account);
        // The write permission is granted here, before the save button is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The chat opens only after both messages are stored for B.
        waitFor(() -> db(d -> d.messageDao().getMessageBean(b.id, 10)).size() == 2);
        ConversationFragment chat = openChat(b.id);
        waitFor(() -> chat.adapter.getMessagePosition(video) >= 0);
        View videoRow = rowView(chat, video);
        // A time of 65 is shown as minutes and zero-padded seconds: 65 s gives "1:05".
        assertEquals("1:05", ((TextView) videoRow.findViewById(R.id.o9H)).getText().toString());
        videoRow.findViewById(R.id.zNV).performClick();
        assertEquals(1, ActivityMmPreviewBinding.bind(root(next(MMPreviewActivity2.class))).viewPager.getCurrentItem());

        rowView(chat, photo).findViewById(R.id.zNV).performClick();
        ActivityMmPreviewBinding preview = ActivityMmPreviewBinding.bind(root(next(MMPreviewActivity2.class)));
        assertEquals(0, preview.viewPager.getCurrentItem());
        // The pager must hold both pages before page 0's save button can be reached.
        waitFor(() -> preview.viewPager.getChildCount() == 2);
        PreviewPhoto2Binding.bind(preview.viewPager.getChildAt(0)).saveImageView.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
    }
}
