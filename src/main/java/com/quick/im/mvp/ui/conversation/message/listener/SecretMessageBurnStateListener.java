/*
 * Callbacks reporting that one message, given by String id and played time, starts burning, and
 * which Long ids have burned.
 */
package com.quick.im.mvp.ui.conversation.message.listener;

import java.util.List;

public interface SecretMessageBurnStateListener {
    void onSecretMessageStartBurning(String messageId, long playedTime);

    void onSecretMessageBurned(List<Long> messageIds);
}
