/*
 * Starts SetRemarkDescActivity directly, with a UserInfo extra, and checks two form rules. The
 * fields open showing the friend's current remark and label. A remark of only spaces is refused
 * with the mZO message, and the screen stays open.
 */
package com.quick.im.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.kqndsb.eabiibar.R;
import com.quick.im.AppTest;
import com.quick.im.app.db.bean.UserInfo;
import com.quick.im.databinding.ActivitySetRemarkDescBinding;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SetRemarkDescRulesTest extends AppTest {

    @Test
    public void theFormStartsFromTheCurrentRemarkAndABlankRemarkIsNotSaved() {
        // Only the id, remark and label are set, which is all the form reads in this test.
        UserInfo friend = new UserInfo();
        friend.setId("7");
        friend.setRemarkName("阿美");
        friend.setLabel("大学同学");
        SetRemarkDescActivity edit = Robolectric.buildActivity(SetRemarkDescActivity.class,
                new Intent().putExtra("user_id_target_id", friend)).setup().get();
        ActivitySetRemarkDescBinding form = ActivitySetRemarkDescBinding.bind(root(edit));
        assertEquals("阿美", form.etSetRemark.getText().toString());
        assertEquals("大学同学", form.etInputDesc.getText().toString());
        // Spaces alone are refused even though the text is not empty, so the remark is trimmed
        // before the check.
        form.etSetRemark.setText("  ");
        form.btnSetRemarkDesc.performClick();
        waitFor(() -> edit.getString(R.string.mZO).equals(snackbar(edit)));
        // A refused save keeps the screen open.
        assertFalse(edit.isFinishing());
    }
}
