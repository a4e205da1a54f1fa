/*
 * Drives the group manage screen as the owner, through three actions in a fixed order: mute all,
 * set an admin, transfer ownership. Each action opens a screen from the details or manage screen
 * and hands its result back with returnResult. The outcome is then checked two ways: from the text
 * of the notice B receives, and from the group info A fetches. The final check shows that the mute
 * setting outlives the change of owner. The manage helper opens the manage screen, and the told
 * helper builds the frame matcher for the notices.
 */
package com.quick.im.group;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.quick.im.Peer;
import com.quick.im.databinding.ActivityGroupDetailBinding;
import com.quick.im.databinding.ActivityGroupManageBinding;
import com.quick.im.databinding.ActivityGroupMemberSelectBinding;
import com.quick.im.mvp.ui.activity.GroupDetailActivity;
import com.quick.im.mvp.ui.activity.GroupManageActivity;
import com.quick.im.mvp.ui.activity.GroupMemberSelect2Activity;

import org.junit.Test;

import java.util.function.Predicate;

/** A mutes everyone, makes B an admin and hands the group to C; the members are told over IM. */
public class ManageGroupJobTest extends GroupTestBase {

    @Test
    public void aMutesAllSetsAnAdminAndTransfersOwnership() {
        // B connects so that it can receive the notices. A drives the app.
        Peer a = Peer.create("a"), b = Peer.create("b").connect(), c = Peer.create("c");
        String id = group(a, "Board", b, c);
        GroupDetailActivity screen = openDetail(openChat(login(a.account), "Board"));
        ActivityGroupDetailBinding detail = ActivityGroupDetailBinding.bind(root(screen));

        GroupManageActivity manage = manage(detail);
        ActivityGroupManageBinding.bind(root(manage)).sivGroupMuteAll.performClick();
        // The manage screen's result is handed back to the details screen before anything is
        // checked, and only then is the mute waited on.
        returnResult(screen, manage);
        b.await(told("开启了全员禁言"));
        // After the mute, the group info reports isMuted as the string "1".
        assertEquals("1", Peer.s(info(a, id), "isMuted"));

        // A fresh manage screen is opened for the admin step, because the previous one has already
        // handed back its result.
        manage = manage(detail);
        ActivityGroupManageBinding.bind(root(manage)).sivGroupSetManager.performClick();
        GroupMemberSelect2Activity admins = next(GroupMemberSelect2Activity.class);
        ActivityGroupMemberSelectBinding pick = ActivityGroupMemberSelectBinding.bind(root(admins));
        clickRow(pick.rvContact, b.account);
        pick.btnRightTv.performClick();
        returnResult(manage, admins);
        // B is the only admin picked, so adminUserIds holds exactly B's id with nothing around it.
        assertEquals(b.id, Peer.s(info(a, id), "adminUserIds"));

        // This step reuses the manage screen from the admin step, which is still open after
        // handing its result back to itself.
        ActivityGroupManageBinding.bind(root(manage)).sivGroupTransferOwner.performClick();
        GroupMemberSelect2Activity owner = next(GroupMemberSelect2Activity.class);
        clickRow(ActivityGroupMemberSelectBinding.bind(root(owner)).rvContact, c.account);
        returnResult(manage, owner);
        // The transfer needs one more confirmation after the pick, and it is given only after the
        // pick's result has been delivered.
        confirm(null);
        b.await(told("已成为新群主"));
        JsonObject group = info(a, id);
        assertEquals(c.id, Peer.s(group, "leaderUserId"));
        // The mute set under A is still on after C becomes owner.
        assertEquals("1", Peer.s(group, "isMuted"));
    }

    /**
     * Waits until the manage row on the details screen is shown, clicks it, and returns the manage
     * screen that the click started.
     */
    private static GroupManageActivity manage(ActivityGroupDetailBinding detail) {
        waitFor(() -> detail.sivGroupManage.isShown());
        detail.sivGroupManage.performClick();
        return next(GroupManageActivity.class);
    }

    /**
     * Matches a frame by the suffix of its nested text, so any words before the given phrase are
     * ignored. String.valueOf turns a missing text into "null", which fails the match instead of
     * throwing.
     */
    private static Predicate<JsonObject> told(String text) {
        return f -> f.has("jsonObject") && String.valueOf(Peer.s(f.getAsJsonObject("jsonObject"), "text")).endsWith(text);
    }
}
