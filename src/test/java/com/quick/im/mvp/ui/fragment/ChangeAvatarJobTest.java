/*
 * Changes the avatar from the fourth tab. A picked image is uploaded, and the server's user record
 * gets the new head URL. The app must then hold that URL in both its saved user info and its
 * in-memory user info. The URL is read from the server first and then used as the expected value
 * for both local copies.
 */
package com.quick.im.mvp.ui.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.quick.im.AppTest;
import com.quick.im.Peer;
import com.quick.im.app.Constants;
import com.quick.im.app.utils.SpUtil;
import com.quick.im.databinding.FragmentMeBinding;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

public class ChangeAvatarJobTest extends AppTest {

    @Test
    public void tappingMyHeadUploadsThePickedImageAndSavesItAsMyAvatar() throws Exception {
        Peer me = Peer.create("head");
        // Tab index 3 is the fourth tab, where MeFragment sits.
        MeFragment fragment = tab(login(me.account), 3, MeFragment.class);
        File picked = image("head.png", 0xff0000);
        pick(FragmentMeBinding.bind(fragment.getView()).meIvHead::performClick, picked);
        String[] url = new String[1];
        // Polls the server until headUrl is non-empty, and keeps the value in a one-slot array for
        // the checks below.
        waitFor(() -> !(url[0] = Peer.s(me.api("/api/appUser/getMyUserInfo", "{}").getAsJsonObject("data"), "headUrl")).isEmpty());
        assertArrayEquals(Files.readAllBytes(picked.toPath()), stored(url[0]));
        // The saved copy may be written after the server update, so it is awaited instead of
        // checked once.
        waitFor(() -> url[0].equals(SpUtil.getUserInfoFromLocal().getHeadUrl()));
        assertEquals(url[0], Constants.localUserInfo.getHeadUrl());
    }
}
