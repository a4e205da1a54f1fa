/*
 * Declares no methods; implementing it requires no code.
 */
package com.quick.im.mvp.ui.conversation.message.group;

public interface OnGroupMembersUpdateListener {
}
