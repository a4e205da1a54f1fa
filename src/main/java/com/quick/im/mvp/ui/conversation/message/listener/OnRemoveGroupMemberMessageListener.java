/*
 * Callback carrying the group id and user id for a group member removal event.
 */
package com.quick.im.mvp.ui.conversation.message.listener;

public interface OnRemoveGroupMemberMessageListener {
    void onRemoveGroupMemberMessage(String groupId, String userId);
}
