/*
 * Logs in and checks the home screen. It has four bottom tabs, the third labelled "发现", and web
 * settings that load with the title "QuickIM". Moving from the Me tab back to the chat tab leaves
 * the Me fragment hidden, not removed. The plus menu is opened twice: its dVP entry shows its own
 * text in a snackbar, and its bPC entry opens AddFriendsActivity and closes the popup.
 */
package com.quick.im.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.kqndsb.eabiibar.R;
import com.quick.im.AppTest;
import com.quick.im.app.Constants;
import com.quick.im.databinding.ActivityMainBinding;
import com.quick.im.databinding.FragmentConversationListBinding;
import com.quick.im.mvp.ui.fragment.ConversationListFragment;
import com.quick.im.mvp.ui.fragment.MeFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MainJobTest extends AppTest {

    @Test
    public void theHomeLoadsTheWebSettingsSwitchesTabsAndOpensThePlusMenu() {
        MainActivity main = login(register("home"));
        TabLayout tabs = ActivityMainBinding.bind(root(main)).tabBottom;
        assertEquals(4, tabs.getTabCount());
        assertEquals("发现", ((TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.vSA)).getText().toString());
        // The web settings arrive after login, so the title is read only once
        // Constants.webSettingInfo is set.
        waitFor(() -> Constants.webSettingInfo != null);
        assertEquals("QuickIM", Constants.webSettingInfo.getWebTitle());
        MeFragment me = tab(main, 3, MeFragment.class);
        ConversationListFragment list = tab(main, 0, ConversationListFragment.class);
        // isHidden on a fragment that is still held shows that tabs switch by hiding fragments.
        assertTrue(me.isHidden());
        FragmentConversationListBinding.bind(list.getView()).btnMore.performClick();
        // The popup is read from the latest popup window the application recorded after the first
        // tap.
        TextView other = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.dVP);
        other.performClick();
        snackbar(main, other.getText().toString()); // the fourth entry says what it does
        // The menu is opened again so the bPC entry is taken from a fresh popup.
        FragmentConversationListBinding.bind(list.getView()).btnMore.performClick();
        PopupWindow plus = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        plus.getContentView().findViewById(R.id.bPC).performClick();
        next(AddFriendsActivity.class);
        // Tapping the entry must both start the next screen and dismiss the popup.
        assertFalse(plus.isShowing());
    }
}
