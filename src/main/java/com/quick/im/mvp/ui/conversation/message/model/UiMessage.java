package com.quick.im.mvp.ui.conversation.message.model;

/**
 * A message plus the per-row state of the conversation list.
 */
public class UiMessage {
    public Message message;
    public boolean isPlaying;
    public boolean isDownloading;
    public boolean isFocus;
    public boolean isChecked;
    public boolean audioPlayCompleted;
    public boolean continuousPlayAudio;
    public int progress;

    public UiMessage(Message message) {
        this.message = message;
    }
}
