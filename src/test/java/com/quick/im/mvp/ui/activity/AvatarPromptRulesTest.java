/*
 * Checks that the avatar prompt keeps coming back after login until a head image has been saved.
 * Confirming the prompt opens My Info, and resuming the main screen brings the prompt back while
 * no head exists. Once an image is picked on My Info, three values must agree: the head URL held
 * locally, the URL the server reports, and the bytes stored under that URL, which must match the
 * picked file. After the next resume the prompt stays hidden.
 */
package com.quick.im.mvp.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.platform.app.InstrumentationRegistry;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.quick.im.AppTest;
import com.quick.im.Peer;
import com.quick.im.app.Constants;
import com.quick.im.databinding.ActivityMyInfoBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

public class AvatarPromptRulesTest extends AppTest {

    @Test
    public void thePromptComesBackUntilMyInfoSavesAHead() throws Exception {
        Peer me = Peer.create("prompt");
        MainActivity main = login(me.account);
        // The prompt is the first MaterialDialog shown after login. The test fails if there is
        // none.
        MaterialDialog prompt = (MaterialDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof MaterialDialog).findFirst().orElseThrow();
        assertEquals("为了更好的体验请先上传头像", prompt.getContentView().getText().toString());
        prompt.getActionButton(DialogAction.POSITIVE).performClick();
        next(MyInfoActivity.class);
        // The resume is driven by hand because no user action returns to the main screen here.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        // Leaving My Info without saving a head shows the prompt again.
        assertTrue(prompt.isShowing());
        prompt.getActionButton(DialogAction.POSITIVE).performClick();
        MyInfoActivity info = next(MyInfoActivity.class);
        // The picked file is a PNG filled with a single colour.
        File head = image("mine.png", 0x808080);
        pick(ActivityMyInfoBinding.bind(root(info)).sivMyInfoHead::performClick, head);
        // The head is saved asynchronously, so the test waits until the local URL is no longer
        // empty.
        waitFor(() -> !Constants.localUserInfo.getHeadUrl().isEmpty());
        String url = Peer.s(me.api("/api/appUser/getMyUserInfo", "{}").getAsJsonObject("data"), "headUrl");
        assertEquals(url, Constants.localUserInfo.getHeadUrl());
        // The stored bytes must equal the picked file, so the upload sent the image unchanged.
        assertArrayEquals(Files.readAllBytes(head.toPath()), stored(url));
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        // With a head saved, the prompt is not shown again after the resume.
        assertFalse(prompt.isShowing());
    }
}
