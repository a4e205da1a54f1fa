package com.quick.im.mvp.ui.conversation;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.quick.im.AppTest;
import com.quick.im.Peer;
import com.quick.im.databinding.ConversationInputPanelBinding;
import com.quick.im.mvp.ui.fragment.ConversationFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** Steps the media job tests share: the chat's "+" menu, the picker's result, and what the peer got. */
final class MediaSteps {

    /** Opens the input panel's "+" area and taps the entry with that title. */
    static void tapExt(ConversationFragment chat, String title) {
        ConversationInputPanelBinding panel = ConversationInputPanelBinding.bind(chat.binding.inputPanel);
        panel.extImageView.performClick();
        AppTest.waitFor(() -> panel.conversationExtViewPager.getChildCount() > 0);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // the picker ignores taps within 600 ms of boot
        assertTrue(AppTest.clickText(panel.conversationExtViewPager, title));
    }

    /** Hands the open picker its result, as PictureSelector does when the user confirms. */
    static void pick(LocalMedia... media) {
        AppTest.waitFor(() -> SelectorProviders.getInstance().getSelectorConfig().onResultCallListener != null);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Arrays.asList(media)));
    }

    static File file(String name, String content) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), content.getBytes("UTF-8"));
        return f;
    }

    /** The inner message of a chat frame, or an empty object. */
    static JsonObject message(JsonObject frame) {
        return frame.has("chatMessage") ? frame.getAsJsonObject("chatMessage").getAsJsonObject("chatMessageDetail")
                .getAsJsonObject("message") : new JsonObject();
    }

    /** Waits for the peer to get a chat message of that msgType; returns its ext. */
    static JsonObject received(Peer peer, String msgType) {
        JsonObject m = message(peer.await(f -> msgType.equals(Peer.s(message(f), "msgType"))));
        return JsonParser.parseString(Peer.s(m, "ext")).getAsJsonObject();
    }
}
