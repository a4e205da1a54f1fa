/*
 * Abstract base for items that carry pinyin text and a first letter. Subclasses implement
 * isUsePinyin and getPinyin, while storing the content records that the pinyin step has finished.
 */
package com.quick.im.app.utils;

public abstract class BasePinYin {
    private String pinyinContent;
    private boolean isFinishPinyin;
    private String firstAbc;

    public abstract boolean isUsePinyin();

    public abstract String getPinyin();

    public String getFirstAbc() {
        return firstAbc;
    }

    public void setFirstAbc(String firstAbc) {
        this.firstAbc = firstAbc;
    }

    public String getPinyinContent() {
        return pinyinContent;
    }

    /**
     * Setting the content, even to null, flips isFinishPinyin to true, and nothing here resets it.
     */
    public void setPinyinContent(String pinyinContent) {
        this.pinyinContent = pinyinContent;
        isFinishPinyin = true;
    }

    public boolean isFinishPinyin() {
        return isFinishPinyin;
    }
}
