package com.quick.im.mvp.ui.conversation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.quick.im.AppTest;
import com.quick.im.Peer;
import com.quick.im.databinding.ConversationInputPanelBinding;
import com.quick.im.mvp.ui.conversation.ext.TakePhoneExt;
import com.quick.im.mvp.ui.fragment.ConversationFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class SendPhotoJobTest extends AppTest {

    @Test
    public void aPickedPhotoIsUploadedAndTheFriendGetsItsUrl() throws Exception {
        Peer a = Peer.create("a"), b = Peer.create("b").connect();
        a.befriend(b);
        login(a.account);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ConversationFragment chat = openChat(b.id);
        ConversationInputPanelBinding panel = ConversationInputPanelBinding.bind(chat.binding.inputPanel);
        panel.extImageView.performClick();
        waitFor(() -> panel.conversationExtViewPager.getChildCount() > 0);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // the picker ignores taps within 600 ms of boot
        assertTrue(clickText(panel.conversationExtViewPager, new TakePhoneExt().title(chat.getContext())));

        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        byte[] bytes = "\u0089PNG picked photo".getBytes("UTF-8");
        Files.write(photo.toPath(), bytes);
        LocalMedia media = LocalMedia.generateLocalMedia(chat.getContext(), photo.getPath());
        media.setWidth(40);
        media.setHeight(30);
        List<LocalMedia> picked = new ArrayList<>(List.of(media));
        waitFor(() -> SelectorProviders.getInstance().getSelectorConfig().onResultCallListener != null);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult((ArrayList<LocalMedia>) picked);

        JsonObject m = message(b.await(f -> "1".equals(Peer.s(message(f), "msgType"))));
        assertEquals("image", Peer.s(m, "type"));
        String url = Peer.s(JsonParser.parseString(Peer.s(m, "ext")).getAsJsonObject(), "remotePath");
        assertArrayEquals(bytes, new URL(url.replace("https://", "http://")).openStream().readAllBytes());
    }

    /** The inner message of a chat frame, or an empty object. */
    static JsonObject message(JsonObject frame) {
        return frame.has("chatMessage") ? frame.getAsJsonObject("chatMessage").getAsJsonObject("chatMessageDetail")
                .getAsJsonObject("message") : new JsonObject();
    }
}
