/*
 * Opens the nickname editor through the Me tab and the profile screen, then submits three values
 * that must be refused: the unchanged name, an empty name, and a name containing a banned keyword.
 * Each refusal shows its own snackbar, the screen stays open, and the nickname on the server
 * remains the account name.
 */
package com.quick.im.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.kqndsb.eabiibar.R;
import com.quick.im.AppTest;
import com.quick.im.Peer;
import com.quick.im.app.utils.TabUtils;
import com.quick.im.databinding.ActivityModifyMyInfoBinding;
import com.quick.im.databinding.ActivityMyInfoBinding;
import com.quick.im.databinding.FragmentMeBinding;
import com.quick.im.mvp.ui.fragment.MeFragment;

import org.junit.Test;

public class NicknameRulesTest extends AppTest {

    @Test
    public void anUnchangedEmptyOrBannedNicknameIsRefused() {
        Peer me = Peer.create("same");
        MeFragment tab = tab(login(me.account), 3, MeFragment.class);
        // The keywords are comma-separated; "官方客服" is refused because it contains "客服", so a
        // keyword matches anywhere in the name, not only as the whole name.
        TabUtils.getLocalGlobalCacheInfo().setNickNameKeyWord("管理员,客服"); // as getSetting would send it
        FragmentMeBinding.bind(tab.getView()).meRlUser.performClick();
        ActivityMyInfoBinding.bind(root(next(MyInfoActivity.class))).sivMyInfoName.performClick();
        ModifyInfoActivity modify = next(ModifyInfoActivity.class);
        ActivityModifyMyInfoBinding form = ActivityModifyMyInfoBinding.bind(root(modify));
        // The field is tapped before any edit, so it still holds the current nickname; the refusal
        // uses hZM.
        form.btnGroupSubmit.performClick();
        snackbar(modify, modify.getString(R.string.hZM));
        form.edName.setText("");
        form.btnGroupSubmit.performClick();
        snackbar(modify, modify.getString(R.string.mHH));
        form.edName.setText("官方客服");
        form.btnGroupSubmit.performClick();
        snackbar(modify, modify.getString(R.string.iKG));
        assertFalse(modify.isFinishing());
        // The server still reports the account as the nickname, so none of the three submits
        // reached it.
        assertEquals(me.account, Peer.s(me.api("/api/appUser/getMyUserInfo", "{}").getAsJsonObject("data"), "nickName"));
    }
}
