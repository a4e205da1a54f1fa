/*
 * Sends a picked video with its thumbnail through the video extension and checks what the friend
 * receives. The ext must carry separate remote paths for the clip and for the thumbnail, and each
 * must store exactly the local bytes. The ext must also carry a time in whole seconds. MediaSteps
 * writes both files and hands them over as one LocalMedia, so one message has to upload two files.
 */
package com.quick.im.mvp.ui.conversation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.quick.im.AppTest;
import com.quick.im.Peer;
import com.quick.im.mvp.ui.conversation.ext.MiniVideoExt;
import com.quick.im.mvp.ui.fragment.ConversationFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

public class SendVideoJobTest extends AppTest {

    @Test
    public void aPickedVideoGoesUpWithItsThumbnailAndTheFriendGetsBothUrls() throws Exception {
        Peer a = Peer.create("a"), b = Peer.create("b").connect();
        a.befriend(b);
        login(a.account);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        ConversationFragment chat = openChat(b.id);
        tapExt(chat, new MiniVideoExt().title(chat.getContext()));
        File video = MediaSteps.file("clip.mp4", "short video frames");
        File thumb = MediaSteps.file("clip_thumb.jpg", "thumbnail pixels");
        LocalMedia media = LocalMedia.generateLocalMedia(video.getPath(), "video/mp4");
        // The thumbnail comes with the media item; the remoteImagePath check proves that this same
        // file is the one uploaded.
        media.setVideoThumbnailPath(thumb.getPath());
        // The duration is in milliseconds: 4000 ms has to arrive as a time of 4.
        media.setDuration(4000);
        MediaSteps.pick(media);

        JsonObject ext = MediaSteps.received(b, "3");
        assertArrayEquals(Files.readAllBytes(video.toPath()), stored(ext.get("remotePath").getAsString()));
        assertArrayEquals(Files.readAllBytes(thumb.toPath()), stored(ext.get("remoteImagePath").getAsString()));
        assertEquals(4, ext.get("time").getAsInt()); // seconds
    }
}
