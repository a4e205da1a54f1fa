package com.quick.im.mvp.ui.conversation.message.mention;

/**
 * Marks an "@name " run in the input text: either one user, or everyone in the group.
 */
public class MentionSpan {
    private boolean mentionAll;
    private String uid;

    public MentionSpan(boolean mentionAll) {
        this.mentionAll = mentionAll;
    }

    public MentionSpan(String uid) {
        this.uid = uid;
    }

    public boolean isMentionAll() {
        return mentionAll;
    }

    public String getUid() {
        return uid;
    }
}
