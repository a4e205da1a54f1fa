/*
 * A, the leader, writes a group announcement from the details screen and saves it through the c1F
 * view in the title bar. The test waits for the notice screen to finish, then B must receive a
 * chat text prefixed with 群公告：, and the server's group info must hold the new announcement.
 */
package com.quick.im.group;

import static org.junit.Assert.assertEquals;

import com.quick.im.Peer;
import com.quick.im.databinding.ActivityGroupDetailBinding;
import com.quick.im.databinding.ActivityGroupNoticerBinding;
import com.quick.im.mvp.ui.activity.GroupNoticeActivity;
import com.kqndsb.eabiibar.R;

import org.junit.Test;

/** A writes the group announcement from the details; B is told over IM. */
public class GroupNoticeJobTest extends GroupTestBase {

    @Test
    public void aEditsTheAnnouncementAndBIsTold() {
        Peer a = Peer.create("a"), b = Peer.create("b").connect();
        String id = group(a, "Choir", b);
        ActivityGroupDetailBinding detail = ActivityGroupDetailBinding.bind(root(openDetail(openChat(login(a.account), "Choir"))));
        detail.sivGroupNotice.performClick();
        GroupNoticeActivity notice = next(GroupNoticeActivity.class);
        ActivityGroupNoticerBinding edit = ActivityGroupNoticerBinding.bind(root(notice));
        edit.etContent.setText("Practice on Friday");
        // The save is triggered through the c1F view inside the title bar.
        edit.ctvTitle.findViewById(R.id.c1F).performClick();
        // Waiting for the screen to finish keeps the checks below after the save attempt.
        waitFor(notice::isFinishing);
        b.await(f -> f.has("jsonObject") && "群公告：Practice on Friday".equals(Peer.s(f.getAsJsonObject("jsonObject"), "text")));
        // The announcement is read through B's own API call, so the stored value is checked from a
        // member's side.
        assertEquals("Practice on Friday", Peer.s(info(b, id), "announcement"));
    }
}
