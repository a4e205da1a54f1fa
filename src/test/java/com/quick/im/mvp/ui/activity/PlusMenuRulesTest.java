/*
 * Taps the vEL entry of the chat list's plus menu, which starts QRCodeScanActivity. The test hands
 * the main activity a scan result holding another user's id. The main activity then opens
 * ContactDetailActivity with that id under "user_id_target_id" and event type 3.
 */
package com.quick.im.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.king.camera.scan.CameraScan;
import com.kqndsb.eabiibar.R;
import com.quick.im.AppTest;
import com.quick.im.Peer;
import com.quick.im.databinding.FragmentConversationListBinding;
import com.quick.im.mvp.ui.fragment.ConversationListFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PlusMenuRulesTest extends AppTest {

    @Test
    public void aCodeScannedFromThePlusMenuOpensThatUsersProfile() {
        Peer other = Peer.create("scanned");
        MainActivity main = login(register("scan"));
        ConversationListFragment list = tab(main, 0, ConversationListFragment.class);
        FragmentConversationListBinding.bind(list.getView()).btnMore.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.vEL).performClick();
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QRCodeScanActivity.class.getName(), scan.getComponent().getClassName());
        // receiveResult delivers the result as if the scanner had returned RESULT_OK with the id
        // under CameraScan.SCAN_RESULT.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(CameraScan.SCAN_RESULT, other.id));
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ContactDetailActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(other.id, profile.getStringExtra("user_id_target_id"));
        // A default of 0 makes a missing extra fail this check instead of passing.
        assertEquals(3, profile.getIntExtra("event_type_target_key", 0));
    }
}
