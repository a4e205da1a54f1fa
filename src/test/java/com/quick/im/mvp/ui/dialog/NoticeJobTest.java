/*
 * Checks the notice popup a new account gets after login. The popup must survive a recreation of
 * the main activity and show a title from the server. A long press must open the image preview,
 * and a click must dismiss the dialog. The dialog is found by its fragment tag both before and
 * after the recreation, so the test relies on that tag staying the same.
 */
package com.quick.im.mvp.ui.dialog;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.kqndsb.eabiibar.R;
import com.quick.im.AppTest;
import com.quick.im.mvp.ui.activity.MainActivity;
import com.quick.im.mvp.ui.conversation.message.mm.MMPreviewActivity2;

import org.junit.Test;

public class NoticeJobTest extends AppTest {

    @Test
    public void theAdNoticeAtStartShowsTheServersAdPreviewsItsImageAndCloses() {
        MainActivity first = login(register("notice"));
        waitFor(() -> first.getSupportFragmentManager().findFragmentByTag("NOTICE_DIALOG") != null);
        shown.recreate(); // the screen turns while the popup shows: the app shows it again
        // The recreated activity is a new instance, so the one returned by login is no longer the
        // one being shown.
        MainActivity main = (MainActivity) shown.get();
        View[] notice = new View[1];
        waitFor(() -> {
            NoticeDialog d = (NoticeDialog) main.getSupportFragmentManager().findFragmentByTag("NOTICE_DIALOG");
            // The assignment inside the condition keeps the view once the dialog has created it,
            // because the view is null until then.
            return d != null && (notice[0] = d.getView()) != null;
        });
        assertEquals("新用户福利", ((TextView) notice[0].findViewById(R.id.eJQ)).getText().toString());
        notice[0].findViewById(R.id.dJA).performLongClick();
        assertEquals("http://127.0.0.1:80/storage/standin/ad.png", next(MMPreviewActivity2.class).getIntent().getStringExtra("url"));
        notice[0].findViewById(R.id.a8B).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("NOTICE_DIALOG") == null);
    }
}
