package com.quick.im.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.kqndsb.eabiibar.R;
import com.quick.im.AppTest;
import com.quick.im.Peer;
import com.quick.im.databinding.ActivityModifyMyInfoBinding;
import com.quick.im.databinding.ActivityMyInfoBinding;
import com.quick.im.databinding.FragmentMeBinding;
import com.quick.im.mvp.ui.fragment.MeFragment;

import org.junit.Test;

public class NicknameRulesTest extends AppTest {

    @Test
    public void anUnchangedOrEmptyNicknameIsRefused() {
        Peer me = Peer.create("same");
        FragmentMeBinding.bind(tab(login(me.account), 3, MeFragment.class).getView()).meRlUser.performClick();
        ActivityMyInfoBinding.bind(root(next(MyInfoActivity.class))).sivMyInfoName.performClick();
        ModifyInfoActivity modify = next(ModifyInfoActivity.class);
        ActivityModifyMyInfoBinding form = ActivityModifyMyInfoBinding.bind(root(modify));
        form.btnGroupSubmit.performClick();
        snackbar(modify, modify.getString(R.string.hZM));
        form.edName.setText("");
        form.btnGroupSubmit.performClick();
        snackbar(modify, modify.getString(R.string.mHH));
        assertFalse(modify.isFinishing());
        assertEquals(me.account, Peer.s(me.api("/api/appUser/getMyUserInfo", "{}").getAsJsonObject("data"), "nickName"));
    }
}
