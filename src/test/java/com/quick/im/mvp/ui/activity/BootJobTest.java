package com.quick.im.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonParser;
import com.quick.im.Peer;
import com.quick.im.app.db.bean.UserInfo;
import com.quick.im.app.utils.GsonUtil;
import com.quick.im.app.utils.SpUtil;
import com.quick.im.im.IMManager;
import com.quick.im.mvp.model.entity.GlobalCacheInfo;
import com.quick.im.mvp.ui.trtc.TxTRTCHelp;
import com.quick.im.mvp.ui.conversation.message.model.Message;
import com.quick.im.mvp.ui.conversation.message.model.TextMessageContent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** After a boot, a saved login brings the IM and the call login back (BootReceive → NettyService) without opening the app. */
public class BootJobTest extends AccountTestBase {

    @Test
    public void aSavedLoginReconnectsOnBoot() {
        Peer friend = Peer.create("friend").connect();
        Peer me = Peer.create("boot").befriend(friend);
        // what the last run left: the login answer and the IM address it connected to
        String data = JsonParser.parseString(post("/api/appUser/login", "{\"account\":\"" + me.account + "\",\"password\":\""
                + PASSWORD + "\"}")).getAsJsonObject().get("data").toString();
        SpUtil.saveUserInfo2Local(GsonUtil.parse(data, UserInfo.class));
        SpUtil.putWsAddress(SERVER.getWsUrl());
        SpUtil.putGlobalCacheInfo(GsonUtil.parse(JsonParser.parseString(post("/api/setting/getSetting", "{}"))
                .getAsJsonObject().get("data").toString(), GlobalCacheInfo.class)); // calls on (txRtcStyle 1)

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        waitFor(() -> IMManager.INSTANCE.isConnected() && IMManager.INSTANCE.initSuccess.get());
        waitFor(() -> TxTRTCHelp.INSTANCE.isLogin.get()); // its signature comes from the API, with no line picked
        List<Message> received = new CopyOnWriteArrayList<>();
        IMManager.INSTANCE.addOnReceiveMessageListener((messages, hasMore) -> received.addAll(messages));
        friend.chat("single_chat", me.id, "开机了吗");
        waitFor(() -> !received.isEmpty());
        assertEquals("开机了吗", ((TextMessageContent) received.get(0).content).getContent());
    }
}
