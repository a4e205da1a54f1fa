package com.quick.im.mvp.ui.conversation.ext.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.quick.im.mvp.ui.conversation.Conversation;
import com.quick.im.mvp.ui.conversation.message.MessageViewModel;
import com.quick.im.mvp.ui.fragment.ConversationFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * An entry of the input panel's "+" area. Its actions are the public methods marked
 * {@code @ExtContextMenuItem}, called with the extension container view and the conversation.
 * filter returning true hides the entry in that conversation.
 */
public abstract class ConversationExt {
    protected FragmentActivity activity;
    protected ConversationFragment fragment;
    protected Conversation conversation;
    protected MessageViewModel messageViewModel;
    protected ConversationExtension extension;
    private int index;

    void onBind(ConversationExtension extension, MessageViewModel messageViewModel, Conversation conversation, int index) {
        this.extension = extension;
        this.fragment = extension.fragment;
        this.activity = extension.fragment.getActivity();
        this.messageViewModel = messageViewModel;
        this.conversation = conversation;
        this.index = index;
    }

    public abstract String title(Context context);

    public abstract String contextMenuTitle(Context context, String tag);

    public abstract int iconResId();

    public abstract int priority();

    public boolean filter(Conversation conversation) {
        return false;
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * The extension's position goes into the high bits of the request code, so that
     * ConversationExtension.onActivityResult hands the result back to this extension with the
     * request code it asked for (0 to 127).
     */
    protected void startActivityForResult(Intent intent, int requestCode) {
        fragment.startActivityForResult(intent, ((index + 1) << 7) + requestCode);
    }

    /**
     * Returns the permissions of the list that are not granted yet.
     */
    protected String[] checkPermissions(String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing.toArray(new String[0]);
    }
}
