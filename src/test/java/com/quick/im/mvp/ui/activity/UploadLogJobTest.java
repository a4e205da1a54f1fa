package com.quick.im.mvp.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quick.im.app.Config;
import com.quick.im.app.Constants;
import com.quick.im.databinding.ActivityAccountSettingBinding;

import org.junit.Test;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/** Upload the log from the settings: logs.log goes to the storage and its address to /api/setting/addUserFileLog. */
public class UploadLogJobTest extends AccountTestBase {

    @Test
    public void theLogFileReachesTheServer() throws Exception {
        MainActivity main = login(register("log"));
        AccountSettingActivity settings = settings(main);
        ActivityAccountSettingBinding.bind(root(settings)).tvUploadLog.performClick();
        snackbar(settings, "上传成功");

        List<String> urls = SERVER.logUrls(Constants.localUserInfo.getId());
        assertEquals(1, urls.size());
        // the app writes Bunny's https form; the stand-in serves the same path over http
        byte[] stored = new URL(urls.get(0).replace("https://", "http://")).openStream().readAllBytes();
        byte[] local = Files.readAllBytes(new File(Config.FILE_SAVE_DIR, "logs.log").toPath());
        assertTrue(stored.length > 0);
        assertArrayEquals(stored, Arrays.copyOf(local, stored.length)); // the log has grown since
    }
}
