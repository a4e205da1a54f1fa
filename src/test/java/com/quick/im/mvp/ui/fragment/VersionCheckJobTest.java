/*
 * Opens the Me tab and checks that the version row shows 1.0. Tapping the row must report, through
 * a snackbar, that this is already the latest version.
 */
package com.quick.im.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.quick.im.AppTest;
import com.quick.im.databinding.FragmentMeBinding;
import com.quick.im.mvp.ui.activity.MainActivity;

import org.junit.Test;

public class VersionCheckJobTest extends AppTest {

    @Test
    public void theVersionRowShowsMyVersionAndTellsItIsTheLatest() {
        MainActivity main = login(register("version"));
        FragmentMeBinding tab = FragmentMeBinding.bind(tab(main, 3, MeFragment.class).getView());
        // Child 2 of the row holds its value text, as in the wallet row.
        assertEquals("1.0", ((TextView) tab.meSivVersion.getChildAt(2)).getText().toString());
        tab.meSivVersion.performClick();
        snackbar(main, "已是最新版本");
    }
}
