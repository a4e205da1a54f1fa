/*
 * Switches the test server's storage setting before anyone logs in, then sends a picked photo
 * through the picture extension. The test scans the chat adapter for an image message in
 * Send_Failure and checks that the retry view on its row is visible. A failed upload must
 * therefore leave the message in the failed state, with its retry shown.
 */
package com.quick.im.mvp.ui.conversation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.kqndsb.eabiibar.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.quick.im.Peer;
import com.quick.im.mvp.ui.conversation.ext.TakePhoneExt;
import com.quick.im.mvp.ui.conversation.message.core.MessageStatus;
import com.quick.im.mvp.ui.conversation.message.model.ImageMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.UiMessage;
import com.quick.im.mvp.ui.fragment.ConversationFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A photo whose upload fails (the storage set is Aliyun, whose credentials the server refuses) stays in the chat as failed, with its retry. */
public class UploadRefusedTest extends ChatTest {

    @Test
    public void aPhotoThatCannotBeUploadedIsMarkedFailed() throws Exception {
        // Set before the peers are created and before login, so everything that follows runs
        // against this storage setting.
        SERVER.setOssStyle(3);
        Peer a = Peer.create("a"), b = Peer.create("b").connect();
        a.befriend(b);
        login(a.account);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ConversationFragment chat = openChat(b.id);
        tapExt(chat, new TakePhoneExt().title(chat.getContext()));
        MediaSteps.pick(LocalMedia.generateLocalMedia(chat.getContext(), MediaSteps.file("photo.png", "\u0089PNG photo").getPath()));

        UiMessage[] photo = new UiMessage[1];
        waitFor(() -> {
            for (UiMessage m : chat.adapter.getMessages()) {
                // The null check skips empty adapter slots. Only an image row already in
                // Send_Failure ends the wait, so a row that is still sending does not.
                if (m != null && m.message.content instanceof ImageMessageContent && m.message.status == MessageStatus.Send_Failure) {
                    photo[0] = m;
                }
            }
            return photo[0] != null;
        });
        View row = rowView(chat, photo[0].message.messageId);
        assertEquals(View.VISIBLE, row.findViewById(R.id.l9W).getVisibility());
    }
}
