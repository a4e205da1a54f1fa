package com.quick.im.mvp.ui.conversation.message.core;

/**
 * Persist_And_Count: stored and sent. Save_Not_Send: stored only (red packets, transfers).
 * Send_Not_Save: sent but never stored nor reported to send listeners.
 */
public enum PersistFlag {
    Persist_And_Count, Save_Not_Send, Send_Not_Save
}
