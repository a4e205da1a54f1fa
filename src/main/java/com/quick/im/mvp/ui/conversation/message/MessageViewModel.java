/*
 * Connects the conversation screen to the IMManager singleton. The constructor registers this
 * object as eight kinds of IMManager listener, and onCleared removes them all and stops audio.
 * Each callback wraps the Message it gets in a new UiMessage and delivers it through post to one
 * of seven LiveData fields. Outgoing messages are built by buildMessage, whose timestamps always
 * increase. The class also owns one MediaPlayer for voice playback and downloads missing media
 * files on a worker thread, and both report state changes through messageUpdateLiveData.
 */
package com.quick.im.mvp.ui.conversation.message;

import android.media.MediaPlayer;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jess.arms.utils.ArmsUtils;
import com.quick.im.app.Constants;
import com.quick.im.app.utils.DownloadManager;
import com.quick.im.app.utils.TabUtils;
import com.quick.im.app.utils.ThreadManager;
import com.quick.im.im.IMManager;
import com.quick.im.im.MessageUtil;
import com.quick.im.mvp.model.entity.ForwardListBean;
import com.quick.im.mvp.ui.conversation.Conversation;
import com.quick.im.mvp.ui.conversation.message.core.MessageDirection;
import com.quick.im.mvp.ui.conversation.message.core.MessageStatus;
import com.quick.im.mvp.ui.conversation.message.listener.OnClearMessageListener;
import com.quick.im.mvp.ui.conversation.message.listener.OnMessageReadListener;
import com.quick.im.mvp.ui.conversation.message.listener.OnMessageUpdateListener;
import com.quick.im.mvp.ui.conversation.message.listener.OnRecallMessageListener;
import com.quick.im.mvp.ui.conversation.message.listener.OnReceiveMessageListener;
import com.quick.im.mvp.ui.conversation.message.listener.OnRemoveConversationListener;
import com.quick.im.mvp.ui.conversation.message.listener.OnRemoveGroupMemberMessageListener;
import com.quick.im.mvp.ui.conversation.message.listener.OnSendMessageListener;
import com.quick.im.mvp.ui.conversation.message.model.MediaMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.Message;
import com.quick.im.mvp.ui.conversation.message.model.MessageContent;
import com.quick.im.mvp.ui.conversation.message.model.OperateResult;
import com.quick.im.mvp.ui.conversation.message.model.RecallMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.SoundMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.UiMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * The conversation screen's link to IMManager. Sends, recalls, deletes and forwards go out through
 * IMManager; what IMManager reports (on its worker threads) comes back as LiveData values set on
 * the main thread, one value per event.
 */
public class MessageViewModel extends ViewModel implements OnReceiveMessageListener, OnSendMessageListener,
        OnMessageUpdateListener, OnRecallMessageListener, OnMessageReadListener, OnClearMessageListener,
        OnRemoveConversationListener, OnRemoveGroupMemberMessageListener {
    /**
     * Static, so it is shared by every instance. Only buildMessage reads or writes it, under its
     * static lock; it holds the time given to the last message built.
     */
    private static long lastMessageTime;
    private final MutableLiveData<UiMessage> messageLiveData = new MutableLiveData<>();
    private final MutableLiveData<UiMessage> messageUpdateLiveData = new MutableLiveData<>();
    private final MutableLiveData<UiMessage> messageRemovedLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> messageReadLiveData = new MutableLiveData<>();
    private final MutableLiveData<Conversation> clearMessageLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> conversationRemoveLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<String>> removeGroupMemberMessageLiveData = new MutableLiveData<>();
    /**
     * Set only after a successful start, together with playingMessage; stopPlayAudio releases it
     * and sets it back to null.
     */
    private MediaPlayer mediaPlayer;
    /**
     * The UiMessage whose isPlaying flag is true, so stopPlayAudio can clear that flag and post
     * the change.
     */
    private UiMessage playingMessage;

    /**
     * Every add here has a matching remove in onCleared. A new listener kind must go in both
     * places, or IMManager keeps calling a cleared ViewModel.
     */
    public MessageViewModel() {
        IMManager.INSTANCE.addOnReceiveMessageListener(this);
        IMManager.INSTANCE.addSendMessageListener(this);
        IMManager.INSTANCE.addOnMessageUpdateListener(this);
        IMManager.INSTANCE.addRecallMessageListener(this);
        IMManager.INSTANCE.addMessageReadListener(this);
        IMManager.INSTANCE.addClearMessageListener(this);
        IMManager.INSTANCE.addRemoveConversationListener(this);
        IMManager.INSTANCE.addRemoveGroupMemberMessageListener(this);
    }

    @Override
    protected void onCleared() {
        IMManager.INSTANCE.removeOnReceiveMessageListener(this);
        IMManager.INSTANCE.removeSendMessageListener(this);
        IMManager.INSTANCE.removeOnMessageUpdateListener(this);
        IMManager.INSTANCE.removeRecallMessageListener(this);
        IMManager.INSTANCE.removeMessageReadListener(this);
        IMManager.INSTANCE.removeClearMessageListener(this);
        IMManager.INSTANCE.removeRemoveConversationListener(this);
        IMManager.INSTANCE.removeRemoveGroupMemberMessageListener(this);
        // Releases any player and posts a last isPlaying=false update for the message that was
        // playing.
        stopPlayAudio();
    }

    public MutableLiveData<UiMessage> messageLiveData() {
        return messageLiveData;
    }

    public MutableLiveData<UiMessage> messageUpdateLiveData() {
        return messageUpdateLiveData;
    }

    public MutableLiveData<UiMessage> messageRemovedLiveData() {
        return messageRemovedLiveData;
    }

    public MutableLiveData<String> messageReadLiveData() {
        return messageReadLiveData;
    }

    public MutableLiveData<Conversation> clearMessageLiveData() {
        return clearMessageLiveData;
    }

    public MutableLiveData<String> conversationRemoveLiveData() {
        return conversationRemoveLiveData;
    }

    public MutableLiveData<List<String>> removeGroupMemberMessageLiveData() {
        return removeGroupMemberMessageLiveData;
    }

    /**
     * Posted through the main handler rather than postValue, which would keep only the last of
     * several values posted before the main thread runs.
     */
    private <T> void post(MutableLiveData<T> liveData, T value) {
        // setValue must run on the main thread, so it runs inside a Runnable on the main handler,
        // which makes this callable from any thread. The value is captured by reference, so a
        // UiMessage changed again before the Runnable runs is delivered with its later fields.
        IMManager.INSTANCE.getMainHandler().post(() -> liveData.setValue(value));
    }

    /**
     * A new outgoing message from the current user. The id is "android_<device>_<time>"; times are
     * kept strictly increasing so two messages built in the same millisecond get distinct ids.
     */
    private static synchronized Message buildMessage(Conversation conversation, MessageContent content) {
        // Example: if lastMessageTime is 1000 and the clock also reads 1000, time becomes 1001. If
        // the clock steps back to 900, time is still 1001.
        long time = Math.max(System.currentTimeMillis(), lastMessageTime + 1);
        lastMessageTime = time;
        Message message = new Message();
        message.conversation = conversation;
        message.content = content;
        message.sender = IMManager.INSTANCE.getUserId();
        // The one recipient is the conversation's target, whether that is a user or a group id.
        message.toUsers = new String[]{conversation.target};
        message.direction = MessageDirection.Send;
        message.status = MessageStatus.Sending;
        message.serverTime = time;
        // The id is derived from time alone, so its uniqueness rests on the strictly increasing
        // time above.
        message.messageId = MessageUtil.getMessageIdByTime(time);
        message.messageUid = message.messageId;
        // When no local user info is loaded, nickName and headUrl are left as the Message object
        // has them.
        if (Constants.localUserInfo != null) {
            message.nickName = Constants.localUserInfo.getNickName();
            message.headUrl = Constants.localUserInfo.getHeadUrl();
        }
        return message;
    }

    /**
     * The message shows at once through onSendPrepare (messageLiveData), and its later status
     * comes back through messageUpdateLiveData.
     */
    public void sendMessage(Conversation conversation, MessageContent content) {
        // Returns nothing; every outcome comes back through this object's OnSendMessageListener
        // callbacks.
        IMManager.INSTANCE.sendMessage(buildMessage(conversation, content));
    }

    /**
     * Reuses the same Message, keeping its id and serverTime instead of building a new one. The
     * Sending status is posted before the send so the row changes at once.
     */
    public void resendMessage(Message message) {
        message.status = MessageStatus.Sending;
        post(messageUpdateLiveData, new UiMessage(message));
        IMManager.INSTANCE.sendMessage(message);
    }

    /**
     * The recalled row replaces the message once the server acknowledges the recall.
     */
    public void recallMessage(Message message) {
        // Only onSendFail acts, by showing a snackbar. The other callbacks are empty, so this call
        // makes no LiveData change itself.
        IMManager.INSTANCE.recallMessage(message, new OnSendMessageListener() {
            @Override
            public void onSendSuccess(Message message) {
            }

            @Override
            public void onSendFail(Message message, int errorCode) {
                ArmsUtils.snackbarText("撤回失败");
            }

            @Override
            public void onSendPrepare(Message message, long savedTime) {
            }

            @Override
            public void onProgress(Message message, long uploaded, long total) {
            }

            @Override
            public void onMediaUpload(Message message, String remoteUrl) {
            }
        });
    }

    /**
     * Deletes the local row only; the message leaves the list through messageRemovedLiveData.
     */
    public void deleteMessage(Message message) {
        IMManager.INSTANCE.deleteMessage(message);
        // Posted right after the delete is handed to IMManager, without waiting for any outcome
        // from it.
        post(messageRemovedLiveData, new UiMessage(message));
    }

    /**
     * Sends every message's content to every chosen chat as a new message. The result holds the
     * number of messages handed to IMManager.
     */
    public MutableLiveData<OperateResult<Integer>> forwardMessage(List<ForwardListBean> targets, List<Message> messages) {
        // The result is set with setValue before it is returned, so this must be called on the
        // main thread. An observer added afterwards still gets that value as the latest one.
        MutableLiveData<OperateResult<Integer>> result = new MutableLiveData<>();
        try {
            int count = 0;
            // Every target gets every message. Example: 2 targets and 3 messages make 6
            // sendForwardMessage calls and a result of 6.
            for (ForwardListBean target : targets) {
                Conversation conversation = new Conversation(target.getConversationType(), target.getTargetId(), target.getTitle());
                for (Message message : messages) {
                    // Only the content is carried over. buildMessage gives each copy a new id,
                    // time, sender and Sending status.
                    IMManager.INSTANCE.sendForwardMessage(buildMessage(conversation, message.content));
                    count++;
                }
            }
            result.setValue(new OperateResult<>(Integer.valueOf(count)));
        } catch (Throwable e) {
            Timber.e(e);
            result.setValue(new OperateResult<>(-1));
        }
        return result;
    }

    /**
     * Sends a read receipt to the peer of a single chat.
     */
    public void readMessageByNet(Conversation conversation) {
        // Only single chats send a receipt; for other conversation types this does nothing.
        if (conversation.type == Conversation.ConversationType.Single) {
            IMManager.INSTANCE.notifyReadMessage(conversation.target);
        }
    }

    public void clearUnreadStatus(Conversation conversation) {
        IMManager.INSTANCE.clearUnreadStatus(conversation);
    }

    /**
     * Plays a voice message, downloading it first when its file is missing. Playing the message
     * that is already playing stops it. A received message becomes Played.
     */
    public void playAudioMessage(UiMessage message) {
        // Null input and non-voice content are ignored.
        if (message == null || !(message.message.content instanceof SoundMessageContent)) {
            return;
        }
        // Checked before stopPlayAudio, which clears playingMessage. Playing the same message
        // again therefore stops it and ends there.
        boolean same = playingMessage != null && TextUtils.equals(playingMessage.message.messageId, message.message.messageId);
        stopPlayAudio();
        if (same) {
            return;
        }
        File file = DownloadManager.mediaMessageContentFile(message.message);
        // No local file location can be worked out, so there is nothing to play or download into.
        if (file == null) {
            return;
        }
        // A missing file starts a download, which downloadMedia skips if one is already running.
        // Playback does not start afterwards; the message must be played again once the file
        // exists.
        if (!file.exists() || message.isDownloading) {
            downloadMedia(message, file);
            return;
        }
        // Only incoming messages that are not yet Played are marked; outgoing messages keep their
        // status.
        if (message.message.direction == MessageDirection.Receive && message.message.status != MessageStatus.Played) {
            IMManager.INSTANCE.setMediaMessagePlayed(message.message);
        }
        // A new player is made for each playback and stored in the fields only after start
        // succeeds, so a failed attempt leaves no player behind.
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(file.getAbsolutePath());
            // On completion, stopPlayAudio posts isPlaying=false, then a second post carries
            // audioPlayCompleted=true for the same object.
            player.setOnCompletionListener(mp -> {
                stopPlayAudio();
                message.audioPlayCompleted = true;
                post(messageUpdateLiveData, message);
            });
            player.prepare();
            player.start();
            mediaPlayer = player;
            playingMessage = message;
            message.isPlaying = true;
            post(messageUpdateLiveData, message);
        } catch (Exception e) {
            Timber.e(e);
            player.release();
        }
    }

    /**
     * Does nothing when neither field is set. It runs before each new playback, on completion and
     * in onCleared.
     */
    public void stopPlayAudio() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (playingMessage != null) {
            playingMessage.isPlaying = false;
            post(messageUpdateLiveData, playingMessage);
            playingMessage = null;
        }
    }

    /**
     * Fetches the media's remote url into file on a worker thread. Progress 100 in the update
     * marks a finished download.
     */
    public void downloadMedia(UiMessage message, File file) {
        // The isDownloading check keeps a second call from starting another download for the same
        // UiMessage.
        if (!(message.message.content instanceof MediaMessageContent) || message.isDownloading) {
            return;
        }
        String url = ((MediaMessageContent) message.message.content).remoteUrl;
        message.isDownloading = true;
        // The downloading flag is posted before the worker starts, so the row can show it at once.
        post(messageUpdateLiveData, message);
        ThreadManager.getInstance().runOnWorkThread(() -> {
            try {
                file.getParentFile().mkdirs();
                // try-with-resources closes both streams whether the copy ends or throws.
                try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                    // Copies in 8192-byte chunks until read returns -1 at the end of the stream.
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                // Set only after the whole copy has finished; no progress values are posted during
                // the transfer.
                message.progress = 100;
            } catch (Exception e) {
                Timber.e(e);
                // The partial file is removed so that a later playAudioMessage finds it missing
                // and downloads it again.
                file.delete();
            }
            // Cleared on success and on failure alike. post carries the update to the main thread.
            message.isDownloading = false;
            post(messageUpdateLiveData, message);
        });
    }

    @Override
    public void onReceiveMessage(List<Message> messages, boolean hasMore) {
        for (Message message : messages) {
            // Each message gets its own post, so observers see them one by one in list order.
            post(messageLiveData, new UiMessage(message));
        }
    }

    @Override
    public void onSendPrepare(Message message, long savedTime) {
        // A message handed to IMManager first appears here as a new row through messageLiveData.
        post(messageLiveData, new UiMessage(message));
    }

    @Override
    public void onSendSuccess(Message message) {
        // Success and failure both go to messageUpdateLiveData, carrying whatever status the
        // Message now holds.
        post(messageUpdateLiveData, new UiMessage(message));
    }

    @Override
    public void onSendFail(Message message, int errorCode) {
        post(messageUpdateLiveData, new UiMessage(message));
    }

    @Override
    public void onProgress(Message message, long uploaded, long total) {
    }

    @Override
    public void onMediaUpload(Message message, String remoteUrl) {
    }

    @Override
    public void onMessageUpdate(Message message) {
        post(messageUpdateLiveData, new UiMessage(message));
    }

    /**
     * A recall replaces the message in place, or removes it when recalled messages are not shown.
     */
    @Override
    public void onRecallMessage(Message message) {
        // A message is removed only when its content is RecallMessageContent and TabUtils says
        // recalled messages are hidden. Every other recall updates the row in place.
        if (message.content instanceof RecallMessageContent && !TabUtils.isShowRecallMessage()) {
            post(messageRemovedLiveData, new UiMessage(message));
        } else {
            post(messageUpdateLiveData, new UiMessage(message));
        }
    }

    @Override
    public void onMessageRead(String targetId) {
        post(messageReadLiveData, targetId);
    }

    @Override
    public void onClearMessage(Conversation conversation) {
        post(clearMessageLiveData, conversation);
    }

    @Override
    public void onConversationRemove(String targetId) {
        post(conversationRemoveLiveData, targetId);
    }

    @Override
    public void onRemoveGroupMemberMessage(String groupId, String userId) {
        // Only the group id is passed on, as a one-element list; userId is not included.
        post(removeGroupMemberMessageLiveData, Collections.singletonList(groupId));
    }
}
