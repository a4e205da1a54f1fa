/*
 * Pairs an int state with a ConversationInfo; despite their names, getConvListBean and
 * setConvListBean read and write that ConversationInfo, not a ConversationListBean.
 */
package com.quick.im.mvp.model.entity;

public class ClearMessageBean {
    private int state;
    private ConversationInfo conversationInfo;

    public ClearMessageBean(int state, ConversationInfo conversationListBean) {
        this.state = state;
        this.conversationInfo = conversationListBean;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public ConversationInfo getConvListBean() {
        return conversationInfo;
    }

    public void setConvListBean(ConversationInfo conversationListBean) {
        this.conversationInfo = conversationListBean;
    }
}
