package com.quick.im.mvp.ui.conversation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.quick.im.AppTest;
import com.quick.im.databinding.ActivityMmPreviewBinding;
import com.quick.im.databinding.PreviewPhoto2Binding;
import com.quick.im.mvp.ui.conversation.message.mm.MMPreviewActivity2;
import com.quick.im.mvp.ui.conversation.message.model.ImageMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.MediaMessageContent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

public class PreviewMediaJobTest extends AppTest {

    @Test
    public void aPhotoOpensFullScreenAndCanBeSavedToTheAlbum() throws Exception {
        login(register("a"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ImageMessageContent photo = new ImageMessageContent();
        photo.localPath = MediaSteps.file("seen.png", "\u0089PNG photo in the chat").getPath();
        ArrayList<MediaMessageContent> contents = new ArrayList<>();
        contents.add(photo);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MMPreviewActivity2.previewMedia(host, contents, 0);

        ActivityMmPreviewBinding preview = ActivityMmPreviewBinding.bind(root(next(MMPreviewActivity2.class)));
        waitFor(() -> preview.viewPager.getChildCount() == 1);
        PreviewPhoto2Binding page = PreviewPhoto2Binding.bind(preview.viewPager.getChildAt(0));
        page.saveImageView.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
    }
}
