/*
 * Tells a DiffUtil-backed list how to match and compare conversation rows. Two entries are the
 * same row when their target ids are equal. A matched row is redrawn only when a shown field
 * differs: time, unread count, message type, pinned or muted flags, last message text, name or
 * image url.
 */
package com.quick.im.mvp.ui.diffcallback;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.quick.im.mvp.model.entity.ConversationInfo;

public class ConversationDiffCallback extends DiffUtil.ItemCallback<ConversationInfo> {

    @Override
    public boolean areItemsTheSame(@NonNull ConversationInfo oldItem, @NonNull ConversationInfo newItem) {
        // This throws if the old item's target id is null; a null new id just gives false.
        return oldItem.getTargetId().equals(newItem.getTargetId());
    }

    @Override
    public boolean areContentsTheSame(@NonNull ConversationInfo oldItem, @NonNull ConversationInfo newItem) {
        // Primitive fields use ==; strings go through TextUtils.equals, which also counts two
        // nulls as equal.
        return oldItem.getLastMessageTime() == newItem.getLastMessageTime() &&
                oldItem.getUnReadCount() == newItem.getUnReadCount() &&
                oldItem.getLastMessageType() == newItem.getLastMessageType() &&
                oldItem.isTop() == newItem.isTop() &&
                oldItem.isAvoid() == newItem.isAvoid() &&
                TextUtils.equals(oldItem.getLastMessage(), newItem.getLastMessage()) &&
                TextUtils.equals(oldItem.getItemName(), newItem.getItemName()) &&
                TextUtils.equals(oldItem.getItemUrl(), newItem.getItemUrl());
    }
}
