/*
 * Models one link entry with getters only; the page url, the password flag and the expected
 * password travel together, and nothing here compares the password, the bean just carries it
 * beside the flag.
 */
package com.quick.im.mvp.model.entity;

/**
 * One discover link (/api/setting/getLinkSettingList).
 */
public class LinkedSettingBean {
    private String name;
    private String iconUrl;
    private String androidUrl;
    /**
     * 0 asks for password before the page opens.
     */
    private int isPasswordRequired;
    private String password;

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getAndroidUrl() {
        return androidUrl;
    }

    public int getIsPasswordRequired() {
        return isPasswordRequired;
    }

    public String getPassword() {
        return password;
    }
}
