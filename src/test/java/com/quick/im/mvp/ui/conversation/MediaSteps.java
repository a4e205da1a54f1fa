package com.quick.im.mvp.ui.conversation;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.quick.im.AppTest;
import com.quick.im.Peer;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

/** Steps the media job tests share: the picker's result and what the peer got. */
final class MediaSteps {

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
