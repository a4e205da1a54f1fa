package com.quick.im.mvp.model.entity;

/**
 * 活动公告 (/api/activity/getActivityAdvertising), shown by NoticeDialog.
 */
public class AdBean {
    private String imgUrl;
    private String title;
    private String jumpUrl;
    /**
     * 0 opens jumpUrl in the browser when the notice is tapped.
     */
    private int browserOpen;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public int getBrowserOpen() {
        return browserOpen;
    }
}
