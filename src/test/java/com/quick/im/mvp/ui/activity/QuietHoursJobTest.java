/*
 * Walks the alert settings from the account screen. It turns the new-message and chuo switches off
 * and opens the quiet-hours screen. There it sets quiet hours from 0:00 to 23:59 with two time
 * pickers and saves. The saved LocalMsgBean is read back through SpUtil. New-message alerts are
 * then switched back on, so that TabUtils.showNotification, true before anything was stored, now
 * answers false because of the quiet hours alone.
 */
package com.quick.im.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.TimePickerDialog;
import android.content.DialogInterface;

import com.kqndsb.eabiibar.R;
import com.quick.im.AppTest;
import com.quick.im.app.utils.SpUtil;
import com.quick.im.app.utils.TabUtils;
import com.quick.im.databinding.ActivityNewMsgNoBinding;
import com.quick.im.mvp.model.entity.LocalMsgBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class QuietHoursJobTest extends AppTest {

    @Test
    public void quietHoursSetInTheAlertSettingsSilenceNotifications() {
        login(register("a"));
        // With nothing stored yet, notifications show.
        assertTrue(TabUtils.showNotification());
        Robolectric.buildActivity(AccountSettingActivity.class).setup().get().findViewById(R.id.zTT).performClick();
        ActivityNewMsgNoBinding alerts = ActivityNewMsgNoBinding.bind(root(next(NewMsgNoActivity.class)));
        alerts.ivMsg.performClick(); // nothing stored yet: the switch shows on, and the tap turns it off
        assertFalse(SpUtil.getLocalMsg().isNewMsgNotification());
        // ivChuo is tapped once from its default, which leaves the receive-chuo flag off, as
        // checked after saving.
        alerts.ivChuo.performClick();
        alerts.clMsgNoNotifi.performClick();
        SetNoMsgNotifiActivity quiet = next(SetNoMsgNotifiActivity.class);
        // lJT opens the start picker. The start is accepted at the value it shows, which the saved
        // start hour of 0 confirms.
        quiet.findViewById(R.id.lJT).performClick();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // 0:00
        quiet.findViewById(R.id.r4J).performClick();
        TimePickerDialog stop = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Only the stop picker is changed, to 23:59.
        stop.updateTime(23, 59);
        stop.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        quiet.findViewById(R.id.c1F).performClick();

        // The start hour and the stop time are checked; the start minute is not.
        LocalMsgBean.NoMsgTipTime saved = SpUtil.getLocalMsg().getNoMsgTipTime();
        assertEquals(0, saved.gethStart());
        assertEquals(23, saved.gethStop());
        assertEquals(59, saved.getmStop());
        assertFalse(SpUtil.getLocalMsg().isNewMsgNotification() || SpUtil.getLocalMsg().isReceiveChuo()); // the switches stay off
        // New-message alerts are switched back on, so the false that follows comes from quiet
        // hours and not from the switch.
        alerts.ivMsg.performClick();
        assertTrue(SpUtil.getLocalMsg().isNewMsgNotification());
        assertFalse(TabUtils.showNotification()); // quiet hours (except in the minute 23:59)
    }
}
