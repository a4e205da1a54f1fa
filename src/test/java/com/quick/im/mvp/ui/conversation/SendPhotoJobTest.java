/*
 * Sends a picked photo through the picture extension and checks the result on the server side. The
 * friend must receive a message whose ext carries a remotePath, and the bytes stored under that
 * path must equal the local file. MediaSteps feeds the pick in place of a real picker, so the test
 * covers only the app's upload and send path.
 */
package com.quick.im.mvp.ui.conversation;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.luck.picture.lib.entity.LocalMedia;
import com.quick.im.AppTest;
import com.quick.im.Peer;
import com.quick.im.mvp.ui.conversation.ext.TakePhoneExt;
import com.quick.im.mvp.ui.fragment.ConversationFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

public class SendPhotoJobTest extends AppTest {

    @Test
    public void aPickedPhotoIsUploadedAndTheFriendGetsItsUrl() throws Exception {
        Peer a = Peer.create("a"), b = Peer.create("b").connect();
        a.befriend(b);
        login(a.account);
        // The image read permission is granted on the application shadow before the extension is
        // tapped, so the pick path gets past its permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ConversationFragment chat = openChat(b.id);
        tapExt(chat, new TakePhoneExt().title(chat.getContext()));
        File photo = MediaSteps.file("photo.png", "\u0089PNG picked photo");
        MediaSteps.pick(LocalMedia.generateLocalMedia(chat.getContext(), photo.getPath()));

        // received returns the ext of the message the friend got as a JsonObject; only its
        // remotePath is needed here.
        String url = MediaSteps.received(b, "1").get("remotePath").getAsString();
        assertArrayEquals(Files.readAllBytes(photo.toPath()), stored(url));
    }
}
