package com.quick.im.mvp.model.entity;

/**
 * One entry of the scrolling announcement (/api/activity/getScrollingMessageList).
 */
public class ScrollMsgBean {
    private String content;

    public String getContent() {
        return content;
    }
}
