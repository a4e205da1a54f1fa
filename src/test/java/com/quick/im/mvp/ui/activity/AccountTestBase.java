package com.quick.im.mvp.ui.activity;

import com.quick.im.AppTest;
import com.quick.im.databinding.FragmentMeBinding;
import com.quick.im.mvp.ui.fragment.MeFragment;

/** Steps the account jobs share: the Me tab and its settings row. */
abstract class AccountTestBase extends AppTest {

    /** Selects the Me tab and returns its views. */
    static FragmentMeBinding me(MainActivity main) {
        return FragmentMeBinding.bind(tab(main, 3, MeFragment.class).getView());
    }

    /** Me tab, then its settings row, as the user goes. */
    static AccountSettingActivity settings(MainActivity main) {
        me(main).meSivSetting.performClick();
        return next(AccountSettingActivity.class);
    }
}
