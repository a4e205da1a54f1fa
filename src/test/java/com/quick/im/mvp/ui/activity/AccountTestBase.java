package com.quick.im.mvp.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.quick.im.AppTest;
import com.quick.im.databinding.ActivityMainBinding;
import com.quick.im.databinding.FragmentMeBinding;
import com.quick.im.mvp.ui.fragment.MeFragment;

/** Steps the account jobs share: the way to the settings screen, and the app's snackbar messages. */
abstract class AccountTestBase extends AppTest {

    /** Me tab, then its settings row, as the user goes. */
    static AccountSettingActivity settings(MainActivity main) {
        ActivityMainBinding.bind(root(main)).tabBottom.getTabAt(3).select();
        MeFragment[] me = new MeFragment[1];
        waitFor(() -> (me[0] = (MeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MeFragment && f.isResumed()).findFirst().orElse(null)) != null);
        FragmentMeBinding.bind(me[0].getView()).meSivSetting.performClick();
        return next(AccountSettingActivity.class);
    }

    /** Waits for the activity to show this message in a snackbar. */
    static void snackbar(Activity activity, String text) {
        waitFor(() -> {
            View v = activity.findViewById(com.google.android.material.R.id.snackbar_text);
            return v != null && text.contentEquals(((TextView) v).getText());
        });
    }
}
