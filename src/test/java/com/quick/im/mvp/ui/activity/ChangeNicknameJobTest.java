/*
 * Follows a nickname change from the Me tab, through My Info, to the edit form. The form starts
 * with the account as the nickname. After the submit, the test waits for the form to finish. The
 * new nickname must then appear in three places: on the server, on the same Me tab binding, and in
 * the locally cached user.
 */
package com.quick.im.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import com.quick.im.AppTest;
import com.quick.im.Peer;
import com.quick.im.app.Constants;
import com.quick.im.databinding.ActivityModifyMyInfoBinding;
import com.quick.im.databinding.ActivityMyInfoBinding;
import com.quick.im.databinding.FragmentMeBinding;
import com.quick.im.mvp.ui.fragment.MeFragment;

import org.junit.Test;

public class ChangeNicknameJobTest extends AppTest {

    @Test
    public void aNewNicknameIsSavedOnTheServerAndShownOnTheMeTab() {
        Peer me = Peer.create("nick");
        // The Me tab is selected as tab index 3 and bound once, so the final check reads the same
        // views that were shown before the change.
        FragmentMeBinding tab = FragmentMeBinding.bind(tab(login(me.account), 3, MeFragment.class).getView());
        tab.meRlUser.performClick();
        ActivityMyInfoBinding.bind(root(next(MyInfoActivity.class))).sivMyInfoName.performClick();
        ModifyInfoActivity modify = next(ModifyInfoActivity.class);
        ActivityModifyMyInfoBinding form = ActivityModifyMyInfoBinding.bind(root(modify));
        // A new user's nickname defaults to its account.
        assertEquals(me.account, form.edName.getText().toString());
        form.edName.setText("小明");
        form.btnGroupSubmit.performClick();
        // The form finishes only after the submit, so the checks below run after the save.
        waitFor(modify::isFinishing);
        assertEquals("小明", Peer.s(me.api("/api/appUser/getMyUserInfo", "{}").getAsJsonObject("data"), "nickName"));
        assertEquals("小明", tab.meTvNickname.getText().toString());
        // The locally cached user must change as well as the server copy and the tab.
        assertEquals("小明", Constants.localUserInfo.getNickName());
    }
}
