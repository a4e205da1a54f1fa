/*
 * Runs real-name verification from the Me tab. With image access granted, each ID-card slot is
 * filled through pick, front first, and the title's submit button closes the screen. The profile
 * is then fetched from the server. The bytes behind carNumberZ and carNumberF must match the two
 * local files, and the locally cached user info must hold the same back-side value. upload makes
 * each side wait until its loading dialog has closed before the next one starts.
 */
package com.quick.im.mvp.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.kqndsb.eabiibar.R;
import com.quick.im.AppTest;
import com.quick.im.Peer;
import com.quick.im.app.utils.SpUtil;
import com.quick.im.databinding.ActivityIdRealNameBinding;
import com.quick.im.databinding.FragmentMeBinding;
import com.quick.im.mvp.ui.fragment.MeFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

public class RealNameJobTest extends AppTest {

    @Test
    public void bothIdCardImagesAreUploadedThenSavedToMyProfile() throws Exception {
        Peer me = Peer.create("real");
        // Tab index 3 is the Me fragment, whose real-name row opens IdRealNameActivity.
        FragmentMeBinding tab = FragmentMeBinding.bind(tab(login(me.account), 3, MeFragment.class).getView());
        // The grant has to come before the first slot tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        tab.meSivRealName.performClick();
        IdRealNameActivity screen = next(IdRealNameActivity.class);
        ActivityIdRealNameBinding binding = ActivityIdRealNameBinding.bind(root(screen));
        // The two sides get different colours, so swapping front and back would fail the byte
        // comparison.
        File front = image("front.png", 0x00ff00), back = image("back.png", 0x0000ff);
        upload(() -> binding.ivFrontZ.performClick(), front);
        upload(() -> binding.ivBackF.performClick(), back);
        // c1F sits inside the title view; the test waits for the screen to finish after tapping
        // it.
        binding.ctvTitle.findViewById(R.id.c1F).performClick();
        waitFor(screen::isFinishing);
        // getMyUserInfo is called as me, so the checks read what the server stored and not the
        // screen's state.
        JsonObject data = me.api("/api/appUser/getMyUserInfo", "{}").getAsJsonObject("data");
        // Each address saved in the profile must lead to exactly the bytes of the file picked for
        // that side.
        assertArrayEquals(Files.readAllBytes(front.toPath()), stored(Peer.s(data, "carNumberZ")));
        assertArrayEquals(Files.readAllBytes(back.toPath()), stored(Peer.s(data, "carNumberF")));
        // The local cache has to agree with the server on the back side.
        assertEquals(Peer.s(data, "carNumberF"), SpUtil.getUserInfoFromLocal().getCarNumberF());
    }

    /** Picks the file for one side and waits for its upload (the loading dialog closes) and the slot to fill. */
    private static void upload(Runnable open, File file) {
        pick(open, file);
        // The latest dialog is taken right after pick, so it is this upload's loading dialog;
        // taken later, it could be a different one.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        // A short idle lets the slot take the uploaded image before the caller moves on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
