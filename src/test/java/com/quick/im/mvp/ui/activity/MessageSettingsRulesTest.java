/*
 * Holds three separate tests of message settings. Alerts: tapping ivMsg turns new-message alerts
 * off, which silences TabUtils.showNotification, and tapping it again turns them back on. Quiet
 * hours: a stop time earlier than the start time is refused with a toast, and nothing is saved.
 * Forwarding: a voice message makes ForwardActivity finish during setup.
 */
package com.quick.im.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.kqndsb.eabiibar.R;
import com.quick.im.AppTest;
import com.quick.im.app.utils.SpUtil;
import com.quick.im.app.utils.TabUtils;
import com.quick.im.databinding.ActivityNewMsgNoBinding;
import com.quick.im.mvp.ui.conversation.Conversation;
import com.quick.im.mvp.ui.conversation.message.model.Message;
import com.quick.im.mvp.ui.conversation.message.model.SoundMessageContent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

public class MessageSettingsRulesTest extends AppTest {

    @Test
    public void turningNewMessageAlertsOffSilencesNotificationsWithoutQuietHours() {
        // Starting from an empty JSON object of saved message settings means no quiet hours are
        // set, so only the alert flag decides.
        SpUtil.putLocalMsg("{}");
        ActivityNewMsgNoBinding alerts = ActivityNewMsgNoBinding.bind(root(Robolectric.buildActivity(NewMsgNoActivity.class).setup().get()));
        alerts.ivMsg.performClick();
        assertFalse(SpUtil.getLocalMsg().isNewMsgNotification());
        assertFalse(TabUtils.showNotification());
        // The same view toggles, so a second tap restores the flag.
        alerts.ivMsg.performClick();
        assertTrue(TabUtils.showNotification());
    }

    @Test
    public void quietHoursThatEndBeforeTheyStartAreRefusedAndNotSaved() {
        SpUtil.putLocalMsg("{}");
        SetNoMsgNotifiActivity quiet = Robolectric.buildActivity(SetNoMsgNotifiActivity.class).setup().get();
        quiet.findViewById(R.id.lJT).performClick();
        TimePickerDialog start = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The start is set to 22:00 and the stop below to 7:00, so the stop comes before the start
        // on the same day.
        start.updateTime(22, 0);
        start.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        quiet.findViewById(R.id.r4J).performClick();
        TimePickerDialog stop = (TimePickerDialog) ShadowDialog.getLatestDialog();
        stop.updateTime(7, 0);
        stop.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Tapping c1F submits the chosen times.
        quiet.findViewById(R.id.c1F).performClick();
        assertEquals(quiet.getString(R.string.pPV), ShadowToast.getTextOfLatestToast());
        // A null quiet-hours time means the refused range was not stored.
        assertNull(SpUtil.getLocalMsg().getNoMsgTipTime());
    }

    @Test
    public void voiceMessagesCannotBeForwarded() {
        Message voice = new Message();
        // The conversation is a single chat with target "1" so the message has a complete context;
        // only its sound content matters.
        voice.conversation = new Conversation(Conversation.ConversationType.Single, "1", "");
        voice.content = new SoundMessageContent("/tmp/v.mp3");
        ArrayList<Message> messages = new ArrayList<>();
        messages.add(voice);
        ForwardActivity forward = Robolectric.buildActivity(ForwardActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ForwardActivity.class).putParcelableArrayListExtra("messages", messages)).setup().get();
        // The check is made right after setup, so the screen gives up before any target is chosen.
        assertTrue(forward.isFinishing());
    }
}
