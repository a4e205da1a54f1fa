package com.quick.im.mvp.model.entity;

/**
 * A slot of the feedback picture grid: type 0 is the "add picture" slot, 1 a picked picture.
 */
public class FeedBackPicBean {
    private int type;
    private String path;

    public FeedBackPicBean(int type) {
        this.type = type;
    }

    public FeedBackPicBean(int type, String path) {
        this.type = type;
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public String getPath() {
        return path;
    }
}
