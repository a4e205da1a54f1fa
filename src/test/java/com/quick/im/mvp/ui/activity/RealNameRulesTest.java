/*
 * Checks the order the submit button demands on IdRealNameActivity. With no images it asks for the
 * front, and with only the front uploaded it asks for the back. After the refused second submit,
 * carNumberZ in the server profile must still be empty. One uploaded side is therefore not saved
 * on its own.
 */
package com.quick.im.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;

import com.kqndsb.eabiibar.R;
import com.quick.im.AppTest;
import com.quick.im.Peer;
import com.quick.im.databinding.ActivityIdRealNameBinding;
import com.quick.im.databinding.FragmentMeBinding;
import com.quick.im.mvp.ui.fragment.MeFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class RealNameRulesTest extends AppTest {

    @Test
    public void submittingWantsTheFrontThenTheBack() {
        Peer me = Peer.create("idcard");
        FragmentMeBinding.bind(tab(login(me.account), 3, MeFragment.class).getView()).meSivRealName.performClick();
        IdRealNameActivity screen = next(IdRealNameActivity.class);
        ActivityIdRealNameBinding binding = ActivityIdRealNameBinding.bind(root(screen));
        // Submit with both slots empty.
        binding.ctvTitle.findViewById(R.id.c1F).performClick();
        snackbar(screen, "请上传身份证正面");
        // The image permission is granted only now, after the first refusal and before any slot is
        // opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // A white image is enough, because its content is never compared here.
        pick(binding.ivFrontZ::performClick, image("front.png", 0xffffff));
        // Same wait as RealNameJobTest.upload: the loading dialog closes, then a short idle.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        binding.ctvTitle.findViewById(R.id.c1F).performClick();
        snackbar(screen, "请上传身份证反面");
        // The server still has an empty front value.
        assertEquals("", Peer.s(me.api("/api/appUser/getMyUserInfo", "{}").getAsJsonObject("data"), "carNumberZ"));
    }
}
