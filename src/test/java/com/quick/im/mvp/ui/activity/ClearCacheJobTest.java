/*
 * Checks that clearing the cache from the settings empties the app's cache folders. The test
 * plants a file in an image_cache folder under the cache dir, clicks the settings' clear row, and
 * right away checks that the file and its folder are gone and that a success toast was shown.
 */
package com.quick.im.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.quick.im.databinding.ActivityAccountSettingBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Clear the cache from the settings: the app's cache folders are emptied. */
public class ClearCacheJobTest extends AccountTestBase {

    @Test
    public void theCacheFoldersAreEmptied() throws Exception {
        MainActivity main = login(register("cache"));
        // The folder and file are created by hand so that there is something to clear.
        File dir = new File(main.getCacheDir(), "image_cache");
        dir.mkdirs();
        File cached = new File(dir, "a.jpg");
        cached.createNewFile();
        AccountSettingActivity settings = settings(main);
        ActivityAccountSettingBinding.bind(root(settings)).tvClearCache.performClick();

        // These checks run right after the click with no waiting, so the clearing must happen
        // synchronously.
        assertFalse(cached.exists());
        // The folder itself is deleted, not just emptied.
        assertFalse(dir.exists());
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
    }
}
