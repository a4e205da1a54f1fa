/*
 * Checks the two refusals of the add-friend search. The search screen is opened directly from an
 * intent. A blank account must show the resource message. An account that does not exist must show
 * the server's message. In both cases nothing new starts and the screen stays open.
 */
package com.quick.im.mvp.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.kqndsb.eabiibar.R;
import com.quick.im.AppTest;
import com.quick.im.databinding.ActivityAddFriendsBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class AddFriendsRulesTest extends AppTest {

    @Test
    public void aBlankAccountAsksForOneAndAnUnknownOneShowsTheServersMessage() {
        MainActivity main = login(register("me"));
        // The screen is built from an explicit intent and not reached through the chat list menu,
        // since only the search is under test.
        AddFriendsActivity add = Robolectric.buildActivity(AddFriendsActivity.class, new Intent(main, AddFriendsActivity.class)).setup().get();
        ActivityAddFriendsBinding search = ActivityAddFriendsBinding.bind(root(add));
        // Spaces alone count as blank.
        search.etUserAccount.setText("   ");
        search.btnSearch.performClick();
        waitFor(() -> add.getString(R.string.hTH).equals(snackbar(add)));
        // The nanoTime suffix makes the account name very unlikely to have been registered.
        search.etUserAccount.setText("nobody" + System.nanoTime());
        search.btnSearch.performClick();
        waitFor(() -> "用户不存在".equals(snackbar(add)));
        // Neither search opens the profile screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(add.isFinishing());
    }
}
