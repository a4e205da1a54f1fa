/*
 * One selectable chat background: types 0 and 1 hold an int resource id in image, type 2 holds a
 * gallery path.
 */
package com.quick.im.mvp.model.entity;

public class ChatBgBean {
    /**
     * 0、1 使用图片资源 image
     * 2 使用相册路径 path
     */
    public int type;
    //是否选中
    public boolean select;
    //图片对应id
    public int image;
    //用于相册，位置
    public String path;


    /**
     * s must be an Integer for types 0 and 1 and a String for type 2, or the cast throws; any
     * other type sets neither image nor path.
     */
    public ChatBgBean(int type, Object s) {
        this.type = type;
        if (type == 0) {
            image = (int) s;
        } else if (type == 1) {
            image = (int) s;
        } else if (type == 2) {
            path = (String) s;
        }
    }
}
