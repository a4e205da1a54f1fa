/*
 * Holds a set of settings: account and nickname keyword texts, a description, a web title, a sort
 * name and find-page sort order, a message interval and a send-word limit. All fields are private
 * with plain getters and setters and no validation.
 */
package com.quick.im.mvp.model.entity;

public class WebSettingInfo {

    private String initAccountWord;
    private int findPageSort;
    private String description;
    private String initAddAccount;
    /**
     * Unlike LocalMsgBean, where it starts at 999, this interval starts at 0 when unset. The two
     * beans share the messageInterval and sendWordLimit names, but nothing here copies values
     * between them.
     */
    private int messageInterval;
    private String nickNameKeyWord;
    /**
     * Kept as a string here, as in LocalMsgBean, so callers parse it if they need a number.
     */
    private String sendWordLimit;
    private String sortName;
    private String webTitle;

    public String getInitAccountWord() {
        return initAccountWord;
    }

    public void setInitAccountWord(String initAccountWord) {
        this.initAccountWord = initAccountWord;
    }

    public int getFindPageSort() {
        return findPageSort;
    }

    public void setFindPageSort(int findPageSort) {
        this.findPageSort = findPageSort;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getInitAddAccount() {
        return initAddAccount;
    }

    public void setInitAddAccount(String initAddAccount) {
        this.initAddAccount = initAddAccount;
    }

    public int getMessageInterval() {
        return messageInterval;
    }

    public void setMessageInterval(int messageInterval) {
        this.messageInterval = messageInterval;
    }

    public String getNickNameKeyWord() {
        return nickNameKeyWord;
    }

    public void setNickNameKeyWord(String nickNameKeyWord) {
        this.nickNameKeyWord = nickNameKeyWord;
    }

    public String getSendWordLimit() {
        return sendWordLimit;
    }

    public void setSendWordLimit(String sendWordLimit) {
        this.sendWordLimit = sendWordLimit;
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public String getWebTitle() {
        return webTitle;
    }

    public void setWebTitle(String webTitle) {
        this.webTitle = webTitle;
    }
}
