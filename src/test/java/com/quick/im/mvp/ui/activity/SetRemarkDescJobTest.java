/*
 * Edits a friend's remark and description from the contact page, then follows them to the server
 * and the contact list. The friendship is set up between peers first. ContactDetailJobTest's
 * helpers open the friend and later read the list. The finished edit screen must return RESULT_OK.
 * The server's getUserInfo for amy must report the remark as remarkName and the description as
 * label.
 */
package com.quick.im.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quick.im.AppTest;
import com.quick.im.Peer;
import com.quick.im.databinding.ActivityContactDetailBinding;
import com.quick.im.databinding.ActivitySetRemarkDescBinding;

import org.junit.Test;

public class SetRemarkDescJobTest extends AppTest {

    @Test
    public void aRemarkAndDescriptionAreSavedAndNameTheFriendInContacts() {
        Peer me = Peer.create("me"), amy = Peer.create("amy");
        // amy befriends me before login, so the friend opened from me's contacts is amy.
        amy.befriend(me);
        MainActivity main = login(me.account);
        ActivityContactDetailBinding.bind(root(ContactDetailJobTest.openFriend(main))).btnSetRemark.performClick();
        SetRemarkDescActivity edit = next(SetRemarkDescActivity.class);
        ActivitySetRemarkDescBinding form = ActivitySetRemarkDescBinding.bind(root(edit));
        form.etSetRemark.setText("阿美");
        form.etInputDesc.setText("大学同学");
        form.btnSetRemarkDesc.performClick();
        waitFor(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // The query runs as me, because remark and label belong to me's view of amy.
        JsonObject saved = me.api("/api/appUser/getUserInfo", "{\"userId\":\"" + amy.id + "\"}").getAsJsonObject("data");
        assertEquals("阿美", saved.get("remarkName").getAsString());
        assertEquals("大学同学", saved.get("label").getAsString());
        RecyclerView list = ContactDetailJobTest.contactList(main);
        // The list refreshes later, so the test polls until position 2 shows the remark.
        waitFor(() -> "阿美".equals(ContactDetailJobTest.name(list, 2)));
    }
}
