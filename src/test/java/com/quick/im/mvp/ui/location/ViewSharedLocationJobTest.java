package com.quick.im.mvp.ui.location;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.quick.im.AppTest;
import com.quick.im.Peer;
import com.quick.im.databinding.ActivityMyLocationShowBinding;
import com.quick.im.mvp.model.entity.ExtBean;
import com.quick.im.mvp.ui.conversation.message.model.LocationMessageContent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ViewSharedLocationJobTest extends AppTest {

    @Test
    public void aReceivedLocationOpensOnTheMapScreen() {
        Peer a = Peer.create("a"), b = Peer.create("b").connect();
        a.befriend(b);
        login(a.account);
        String ext = "{\\\"location\\\":{\\\"latitude\\\":31.23,\\\"longitude\\\":121.47,\\\"name\\\":\\\"人民广场\\\",\\\"address\\\":\\\"上海市黄浦区\\\"}}";
        b.send("{\"messageId\":\"loc1\",\"token\":\"" + b.token + "\",\"command\":\"chat\",\"chatMessage\":{\"chatType\":\"single_chat\",\"time\":"
                + System.currentTimeMillis() + ",\"chatMessageDetail\":{\"fromUser\":\"" + b.id + "\",\"toUserOrGroupId\":\"" + a.id
                + "\",\"status\":0,\"message\":{\"messageId\":\"loc1\",\"nickName\":\"b\",\"ext\":\"" + ext
                + "\",\"text\":\"人民广场\",\"type\":\"location\",\"msgType\":8}}}}");
        waitFor(() -> db(d -> d.messageDao().getMessageBean(b.id, 10)).size() == 1);
        LocationMessageContent content = db(d -> (LocationMessageContent) d.messageDao().getMessageBean(b.id, 10).get(0).getUiMessage().message.content);

        // what LocationMessageContentViewHolder.startShowLocation starts, from the location it binds
        ExtBean.Location location = new ExtBean.Location();
        location.latitude = content.getLatitude();
        location.longitude = content.getLongitude();
        location.name = content.getContent();
        location.address = content.getAddress();
        ActivityMyLocationShowBinding show = ActivityMyLocationShowBinding.bind(root(Robolectric.buildActivity(MyLocationShowActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyLocationShowActivity.class).putExtra("location", location)).setup().get()));
        assertEquals("人民广场", show.tvTitle.getText().toString());
        assertEquals("上海市黄浦区", show.tvMessage.getText().toString());
        assertEquals(31.23, location.latitude, 1e-9);
    }
}
