/*
 * Drives the chat input bar. The constructor only inflates the layout. init must then be called
 * with the fragment and root layout to wire the buttons, and setupConversation must be called
 * before anything is sent, because the extension and every send use that conversation. A text send
 * builds a TextMessageContent with its mentions and any quoted message. Holding the voice button
 * records to a file, a one-second tick updates the popup and enforces the length limit, and
 * stopRecord finishes the file on a worker thread before posting the send to the UI thread. A
 * non-null recorder marks a recording in progress.
 */
package com.quick.im.mvp.ui.conversation;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jess.arms.utils.ArmsUtils;
import com.quick.emojilibrary.EmotionLayout;
import com.quick.im.app.Config;
import com.quick.im.app.utils.TabUtils;
import com.quick.im.app.utils.ThreadManager;
import com.quick.im.app.utils.UIUtils;
import com.quick.im.databinding.AudioPopupWiVoBinding;
import com.quick.im.databinding.ConversationInputPanelBinding;
import com.quick.im.mvp.ui.activity.GroupMemberSelectActivity;
import com.quick.im.mvp.ui.audio.mp3.Mp3AudioRecorder;
import com.quick.im.mvp.ui.conversation.ext.core.ConversationExtension;
import com.quick.im.mvp.ui.conversation.message.MessageViewModel;
import com.quick.im.mvp.ui.conversation.message.mention.MentionSpan;
import com.quick.im.mvp.ui.conversation.message.model.Message;
import com.quick.im.mvp.ui.conversation.message.model.QuoteInfo;
import com.quick.im.mvp.ui.conversation.message.model.SoundMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.TextMessageContent;
import com.quick.im.mvp.ui.fragment.ConversationFragment;
import com.quick.im.mvp.ui.view.SimpleTextWatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The input bar of the conversation screen: text with @mentions and a quoted message, the
 * hold-to-talk voice button, and the emotion and "+" panels, which open in the keyboard's place
 * (see InputAwareLayout). Whatever is sent goes to MessageViewModel.sendMessage.
 */
public class ConversationInputPanel extends FrameLayout {
    public EditText editText;
    public EmotionLayout emotionLayout;
    public ConversationExtension extension;
    private final ConversationInputPanelBinding binding;
    private ConversationFragment fragment;
    private InputAwareLayout rootLinearLayout;
    private MessageViewModel messageViewModel;
    private Conversation conversation;
    private OnConversationInputPanelStateChangeListener onConversationInputPanelStateChangeListener;
    private QuoteInfo quoteInfo;
    /**
     * Time in ms of the last text send that passed the throttle; refused sends leave it untouched.
     */
    private long lastSendTime;
    /**
     * Non-null only while a recording runs; startRecord and stopRecord use it to guard against
     * starting twice or stopping nothing.
     */
    private Mp3AudioRecorder recorder;
    private String audioFile;
    private long recordStartTime;
    /**
     * Recomputed from the finger position on every move and read when the finger lifts.
     */
    private boolean cancelRecord;
    private PopupWindow recordPopup;
    private AudioPopupWiVoBinding recordPopupBinding;
    /**
     * One shared Runnable, so removeCallbacks in stopRecord can find and cancel the pending tick.
     */
    private final Runnable recordTick = this::onRecordTick;

    public ConversationInputPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the parent attaches the layout's views to the panel itself.
        binding = ConversationInputPanelBinding.inflate(LayoutInflater.from(context), this);
        editText = binding.editText;
        emotionLayout = binding.emotionLayout;
    }

    public void init(ConversationFragment fragment, InputAwareLayout rootInputAwareLayout) {
        this.fragment = fragment;
        this.rootLinearLayout = rootInputAwareLayout;
        // Scoped to the fragment, so this returns the same MessageViewModel instance as other
        // lookups scoped to that fragment.
        messageViewModel = new ViewModelProvider(fragment).get(MessageViewModel.class);
        extension = new ConversationExtension(fragment, binding.extContainerContainerLayout, binding.conversationExtViewPager);
        emotionLayout.attachEditText(editText);
        emotionLayout.setEmotionSelectedListener(fragment);
        binding.emotionImageView.setOnClickListener(v -> {
            // The emotion panel inserts into editText, so the voice button is swapped back to the
            // text box first.
            showTextInput();
            toggleInput(binding.emotionContainerFrameLayout);
        });
        binding.extImageView.setOnClickListener(v -> toggleInput(binding.extContainerContainerLayout));
        binding.sendButton.setOnClickListener(v -> sendMessage());
        binding.clearRefImageButton.setOnClickListener(v -> clearQuote());
        binding.audioImageView.setOnClickListener(v -> toggleAudioInput());
        binding.audioButton.setOnTouchListener(this::onAudioTouch);
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text shows the "+" button; any text shows the send button in its place.
                boolean empty = TextUtils.isEmpty(s);
                binding.sendButton.setVisibility(empty ? GONE : VISIBLE);
                binding.extImageView.setVisibility(empty ? VISIBLE : GONE);
                // A typed "@" in a group chat opens the member picker; the fragment puts the picked
                // mentions in its place.
                if (count == 1 && s.charAt(start) == '@' && conversation != null
                        && conversation.type == Conversation.ConversationType.Group && fragment.groupInfo != null) {
                    // count == 1 limits this to a single typed character, so pasting "@name" does
                    // not open the picker.
                    fragment.resultLaunch(new Intent(getContext(), GroupMemberSelectActivity.class)
                            .putExtra("user_id_target_id", fragment.groupInfo)
                            .putExtra("target_member_id_target_id", fragment.groupMembers)
                            .putExtra("event_type_target_key", 4));
                }
            }
        });
    }

    public void setupConversation(Conversation conversation) {
        this.conversation = conversation;
        extension.bind(messageViewModel, conversation);
    }

    public void setOnConversationInputPanelStateChangeListener(OnConversationInputPanelStateChangeListener listener) {
        this.onConversationInputPanelStateChangeListener = listener;
    }

    private void toggleInput(KeyboardHeightFrameLayout input) {
        // Tapping the button of the panel already shown brings the keyboard back; any other tap
        // shows the chosen panel in the keyboard's place and reports expansion.
        if (rootLinearLayout.getCurrentInput() == input) {
            rootLinearLayout.showSoftkey(editText);
        } else {
            rootLinearLayout.show(editText, input);
            if (onConversationInputPanelStateChangeListener != null) {
                onConversationInputPanelStateChangeListener.onInputPanelExpanded();
            }
        }
    }

    /**
     * Closes the keyboard and any open panel, except the "+" area while an extension keeps it
     * open (ConversationExtension.disableHideOnScroll).
     */
    public void closeConversationInputPanel() {
        // Returning here also skips the collapsed callback, so listeners still see the panel as
        // open.
        if (rootLinearLayout.getCurrentInput() == binding.extContainerContainerLayout && !extension.canHideOnScroll()) {
            return;
        }
        rootLinearLayout.hideAttachedInput(true);
        rootLinearLayout.hideSoftkey(editText, null);
        if (onConversationInputPanelStateChangeListener != null) {
            onConversationInputPanelStateChangeListener.onInputPanelCollapsed();
        }
    }

    public void disableInput(String tip) {
        // Closes the keyboard and panels first so nothing stays open behind the tip text.
        closeConversationInputPanel();
        binding.inputContainerLinearLayout.setVisibility(GONE);
        binding.disableInputTipTextView.setVisibility(VISIBLE);
        binding.disableInputTipTextView.setText(tip);
    }

    public void enableInput() {
        // Only swaps visibility back; the panel closed by disableInput stays closed.
        binding.inputContainerLinearLayout.setVisibility(VISIBLE);
        binding.disableInputTipTextView.setVisibility(GONE);
    }

    public void setInputText(String text) {
        editText.setText(text);
        editText.setSelection(editText.length());
    }

    /**
     * Shows the message above the input; the next text sent quotes it.
     */
    public void quoteMessage(Message message) {
        // A new QuoteInfo replaces any earlier one, so at most one message is quoted at a time.
        quoteInfo = new QuoteInfo();
        quoteInfo.setMessageUid(message.messageUid);
        quoteInfo.setUserId(message.sender);
        quoteInfo.setUserDisplayName(message.nickName);
        quoteInfo.setMessageDigest(message.digest());
        quoteInfo.setMsgType(message.content.getMessageContentType());
        binding.refEditText.setText(message.nickName + ": " + message.digest());
        binding.refRelativeLayout.setVisibility(VISIBLE);
    }

    private void clearQuote() {
        quoteInfo = null;
        binding.refEditText.setText("");
        binding.refRelativeLayout.setVisibility(GONE);
    }

    /**
     * Sends the trimmed text, with its mentions (type 2 when everyone is mentioned, else 1 with the
     * users) and the quoted message. Sends closer together than TabUtils.msgIntervalTime() ms are
     * refused.
     */
    private void sendMessage() {
        Editable text = editText.getText();
        // Whitespace-only text sends nothing and stays in the box.
        String content = text.toString().trim();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        long now = System.currentTimeMillis();
        // Example with an interval of 1000 ms: after a send at 10,000, a try at 10,600 gives 600 <
        // 1000 and is refused. The text stays and lastSendTime stays 10,000, so a try at 11,000
        // goes through.
        if (now - lastSendTime < TabUtils.msgIntervalTime()) {
            ArmsUtils.snackbarText("发送太频繁，请稍后再试");
            return;
        }
        lastSendTime = now;
        TextMessageContent txtContent = new TextMessageContent(content);
        // Spans are read from the untrimmed Editable, since the trimmed String carries none.
        MentionSpan[] spans = text.getSpans(0, text.length(), MentionSpan.class);
        if (spans.length > 0) {
            List<String> targets = new ArrayList<>();
            txtContent.mentionedType = 1;
            // Example: spans for user A, user A again and everyone give mentionedType 2 and
            // targets [A]; the contains check drops the duplicate.
            for (MentionSpan span : spans) {
                if (span.isMentionAll()) {
                    txtContent.mentionedType = 2;
                } else if (!targets.contains(span.getUid())) {
                    targets.add(span.getUid());
                }
            }
            txtContent.mentionedTargets = targets;
        }
        if (quoteInfo != null) {
            txtContent.setQuoteInfo(quoteInfo);
            // txtContent keeps its own reference to the QuoteInfo, so clearing the field and the
            // preview afterwards only stops the quote from carrying into the next send.
            clearQuote();
        }
        messageViewModel.sendMessage(conversation, txtContent);
        // The box is cleared right after the hand-off, without waiting for the outcome of the
        // send.
        editText.setText("");
    }

    private void showTextInput() {
        binding.audioButton.setVisibility(GONE);
        editText.setVisibility(VISIBLE);
    }

    private void toggleAudioInput() {
        // A visible voice button means voice mode is on, so this tap goes back to text and the
        // keyboard.
        if (binding.audioButton.getVisibility() == VISIBLE) {
            showTextInput();
            rootLinearLayout.showSoftkey(editText);
            return;
        }
        XXPermissions.with(fragment).permission(Manifest.permission.RECORD_AUDIO).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                // Switches to voice mode only when every requested permission, here just
                // RECORD_AUDIO, was granted.
                if (all) {
                    closeConversationInputPanel();
                    editText.setVisibility(GONE);
                    binding.audioButton.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                ArmsUtils.snackbarText("需要录音权限才能发送语音");
            }
        });
    }

    /**
     * Hold to record; release to send, or slide up above the button and release to cancel.
     */
    private boolean onAudioTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRecord();
                break;
            case MotionEvent.ACTION_MOVE:
                // getY is relative to the button and negative above its top; with a 120 px button,
                // y = -150 marks cancel and y = -100 does not.
                cancelRecord = event.getY() < -v.getHeight();
                if (recordPopupBinding != null) {
                    recordPopupBinding.rcAudioStateText.setText(cancelRecord ? "松开手指，取消发送" : "手指上滑，取消发送");
                }
                break;
            case MotionEvent.ACTION_UP:
                // Lifting the finger sends unless the last move was above the cancel line; a
                // system cancel always discards the recording.
                stopRecord(!cancelRecord);
                break;
            case MotionEvent.ACTION_CANCEL:
                stopRecord(false);
                break;
        }
        // Consuming every event keeps the following MOVE and UP events coming to this listener.
        return true;
    }

    private void startRecord() {
        if (recorder != null) {
            return;
        }
        new File(Config.AUDIO_SAVE_DIR).mkdirs();
        // The file name is the start time in ms, under Config.AUDIO_SAVE_DIR.
        audioFile = new File(Config.AUDIO_SAVE_DIR, System.currentTimeMillis() + ".mp3").getAbsolutePath();
        recorder = new Mp3AudioRecorder(getContext());
        recorder.startRecord(audioFile);
        recordStartTime = System.currentTimeMillis();
        cancelRecord = false;
        if (recordPopup == null) {
            recordPopupBinding = AudioPopupWiVoBinding.inflate(LayoutInflater.from(getContext()));
            recordPopup = new PopupWindow(recordPopupBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        recordPopupBinding.rcAudioStateText.setText("手指上滑，取消发送");
        // The timer stays hidden until the first tick a second later.
        recordPopupBinding.rcAudioTimer.setVisibility(GONE);
        recordPopup.showAtLocation(this, Gravity.CENTER, 0, 0);
        binding.audioButton.setText("松开 结束");
        postDelayed(recordTick, 1000);
    }

    /**
     * Shows the seconds recorded; at Config.DEFAULT_MAX_AUDIO_RECORD_TIME_SECOND the recording
     * ends and is sent.
     */
    private void onRecordTick() {
        // Ticks repost themselves about once a second, so the recording stops at the first tick
        // whose whole seconds reach the maximum.
        int seconds = (int) ((System.currentTimeMillis() - recordStartTime) / 1000);
        if (seconds >= Config.DEFAULT_MAX_AUDIO_RECORD_TIME_SECOND) {
            stopRecord(true);
            return;
        }
        recordPopupBinding.rcAudioTimer.setVisibility(VISIBLE);
        recordPopupBinding.rcAudioTimer.setText(seconds + "\"");
        postDelayed(recordTick, 1000);
    }

    /**
     * Ends the recording; with send, a recording of at least one second goes out as a voice
     * message once it has been encoded, otherwise the file is dropped.
     */
    private void stopRecord(boolean send) {
        if (recorder == null) {
            return;
        }
        // Removing the tick first keeps it from running on and updating the popup after the
        // recording ends.
        removeCallbacks(recordTick);
        recordPopup.dismiss();
        binding.audioButton.setText("按住说话");
        // Local copies let the worker finish this recording even if a new one starts or the
        // conversation changes before it runs; nulling recorder marks the panel idle at once.
        Mp3AudioRecorder finished = recorder;
        recorder = null;
        String path = audioFile;
        // Whole seconds by integer division: 999 ms gives 0 and counts as too short, while 1,500
        // ms gives 1.
        int duration = (int) ((System.currentTimeMillis() - recordStartTime) / 1000);
        Conversation target = conversation;
        ThreadManager.getInstance().runOnWorkThread(() -> {
            // Finishing the recorder runs on the worker thread, off the UI thread.
            finished.stopRecord();
            if (!send || duration < 1) {
                new File(path).delete();
                if (send) {
                    ArmsUtils.snackbarText("说话时间太短");
                }
                return;
            }
            SoundMessageContent content = new SoundMessageContent(path);
            content.setDuration(duration);
            // The send is posted back to the UI thread.
            UIUtils.postTaskSafely(() -> messageViewModel.sendMessage(target, content));
        });
    }

    public void onKeyboardShown() {
        if (onConversationInputPanelStateChangeListener != null) {
            onConversationInputPanelStateChangeListener.onInputPanelExpanded();
        }
    }

    public void onKeyboardHidden() {
        // The keyboard also hides when a panel takes its place, so collapse is reported only when
        // no panel is shown.
        if (rootLinearLayout.getCurrentInput() == null && onConversationInputPanelStateChangeListener != null) {
            onConversationInputPanelStateChangeListener.onInputPanelCollapsed();
        }
    }

    public void onActivityPause() {
        // Pausing discards any recording in progress; with none, it does nothing.
        stopRecord(false);
    }

    public void onDestroy() {
        stopRecord(false);
    }

    public interface OnConversationInputPanelStateChangeListener {
        void onInputPanelExpanded();

        void onInputPanelCollapsed();
    }
}
