/*
 * Plain data holder for one nested withdrawal settings object, two keyword strings, many boolean
 * flags and four int style codes. It has no logic beyond getters and setters. It declares no
 * constructor and is neither Parcelable nor Serializable. Every flag starts false, every int 0 and
 * every reference null until a setter or other code assigns it.
 */
package com.quick.im.mvp.model.entity;

public class GlobalCacheInfo {

    /**
     * Null until set, so callers must check it before reading its public fields.
     */
    private WithdrawalRequestsConfig withdrawalRequestsConfig;
    /**
     * Each keyword value is held as a single String exactly as given. The class neither splits nor
     * validates it.
     */
    private String textKeyWord;
    private String nickNameKeyWord;
    /**
     * Each boolean below is read through an is-prefixed getter and stays false unless set.
     */
    private boolean signInIpDayFlag;
    private boolean pcDisplayIpAddressFlag;
    private boolean allowIpAccountFlag;
    private boolean carNumberFlag;
    private boolean nickNameRepeatedFlag;
    private boolean recallMessageFlag;
    private boolean kickCWithdrawGroupMessageFlag;
    private boolean groupProhibitionFlag;
    private boolean payPasswordFlag;
    private boolean envelopeFlag;
    private boolean keywordFilteringFlag;
    private boolean transferRedFlag;
    private boolean redPackageFlag;
    private boolean newFriendsFlag;
    private boolean notificationFlag;
    private boolean announcementTopFlag;
    private boolean psDisplayAccountFlag;
    private boolean groupAddNotificationFlag;
    private boolean groupDelNotificationFlag;
    private boolean withdrawInfoFlag;
    /**
     * The style ints carry codes whose meaning is defined by the code that reads them. The class
     * stores any int value unchanged, with 0 as the default.
     */
    private int smsStyle;
    private int ossStyle;
    private boolean readHideFlag;
    private boolean hideGroupMembersFlag;
    /**
     * Unlike its neighbours this flag has no Flag suffix. Its getter is isFreezeAccountNetError.
     */
    private boolean freezeAccountNetError;

    private int txRtcStyle;
    public boolean isCarNumberFlag() {
        return carNumberFlag;
    }

    public void setCarNumberFlag(boolean carNumberFlag) {
        this.carNumberFlag = carNumberFlag;
    }

    public String getNickNameKeyWord() {
        return nickNameKeyWord;
    }

    public void setNickNameKeyWord(String nickNameKeyWord) {
        this.nickNameKeyWord = nickNameKeyWord;
    }

    public String getTextKeyWord() {
        return textKeyWord;
    }

    public void setTextKeyWord(String textKeyWord) {
        this.textKeyWord = textKeyWord;
    }

    public WithdrawalRequestsConfig getWithdrawalRequestsConfig() {
        return withdrawalRequestsConfig;
    }

    public void setWithdrawalRequestsConfig(WithdrawalRequestsConfig withdrawalRequestsConfig) {
        this.withdrawalRequestsConfig = withdrawalRequestsConfig;
    }

    /**
     * Static nested class with public fields and no accessors, so instances exist independently of
     * any GlobalCacheInfo and are read and written directly.
     */
    public static class WithdrawalRequestsConfig {

        public String label1;
        public String comment;
        /**
         * The two amounts are doubles stored as given, and both default to 0.0.
         */
        public double minAmount;
        public double maxAmount;
        public String remarkTip;
    }

    /**
     * Returns the stored code unchanged. It is 0 if never set.
     */
    public int getTxRtcStyle() {
        return txRtcStyle;
    }

    public void setTxRtcStyle(int txRtcStyle) {
        this.txRtcStyle = txRtcStyle;
    }

    public int getSmsStyle() {
        return smsStyle;
    }

    public void setSmsStyle(int smsStyle) {
        this.smsStyle = smsStyle;
    }

    public int getOssStyle() {
        return ossStyle;
    }

    public void setOssStyle(int ossStyle) {
        this.ossStyle = ossStyle;
    }

    public boolean isRedPackageFlag() {
        return redPackageFlag;
    }

    public void setRedPackageFlag(boolean redPackageFlag) {
        this.redPackageFlag = redPackageFlag;
    }

    public boolean isTransferRedFlag() {
        return transferRedFlag;
    }

    public void setTransferRedFlag(boolean transferRedFlag) {
        this.transferRedFlag = transferRedFlag;
    }

    public boolean isNewFriendsFlag() {
        return newFriendsFlag;
    }

    public void setNewFriendsFlag(boolean newFriendsFlag) {
        this.newFriendsFlag = newFriendsFlag;
    }

    public boolean isNotificationFlag() {
        return notificationFlag;
    }

    public void setNotificationFlag(boolean notificationFlag) {
        this.notificationFlag = notificationFlag;
    }

    public boolean isAnnouncementTopFlag() {
        return announcementTopFlag;
    }

    public void setAnnouncementTopFlag(boolean announcementTopFlag) {
        this.announcementTopFlag = announcementTopFlag;
    }

    public boolean isGroupProhibitionFlag() {
        return groupProhibitionFlag;
    }

    public void setGroupProhibitionFlag(boolean groupProhibitionFlag) {
        this.groupProhibitionFlag = groupProhibitionFlag;
    }

    public boolean isPsDisplayAccountFlag() {
        return psDisplayAccountFlag;
    }

    public void setPsDisplayAccountFlag(boolean psDisplayAccountFlag) {
        this.psDisplayAccountFlag = psDisplayAccountFlag;
    }

    public boolean isGroupAddNotificationFlag() {
        return groupAddNotificationFlag;
    }

    public void setGroupAddNotificationFlag(boolean groupAddNotificationFlag) {
        this.groupAddNotificationFlag = groupAddNotificationFlag;
    }

    public boolean isGroupDelNotificationFlag() {
        return groupDelNotificationFlag;
    }

    public void setGroupDelNotificationFlag(boolean groupDelNotificationFlag) {
        this.groupDelNotificationFlag = groupDelNotificationFlag;
    }

    public boolean isWithdrawInfoFlag() {
        return withdrawInfoFlag;
    }

    public void setWithdrawInfoFlag(boolean withdrawInfoFlag) {
        this.withdrawInfoFlag = withdrawInfoFlag;
    }

    public boolean isEnvelopeFlag() {
        return envelopeFlag;
    }

    public void setEnvelopeFlag(boolean envelopeFlag) {
        this.envelopeFlag = envelopeFlag;
    }

    public boolean isAllowIpAccountFlag() {
        return allowIpAccountFlag;
    }

    public void setAllowIpAccountFlag(boolean allowIpAccountFlag) {
        this.allowIpAccountFlag = allowIpAccountFlag;
    }

    public boolean isRecallMessageFlag() {
        return recallMessageFlag;
    }

    public void setRecallMessageFlag(boolean recallMessageFlag) {
        this.recallMessageFlag = recallMessageFlag;
    }

    public boolean isReadHideFlag() {
        return readHideFlag;
    }

    public void setReadHideFlag(boolean readHideFlag) {
        this.readHideFlag = readHideFlag;
    }

    public boolean isPayPasswordFlag() {
        return payPasswordFlag;
    }

    public void setPayPasswordFlag(boolean payPasswordFlag) {
        this.payPasswordFlag = payPasswordFlag;
    }

    public boolean isHideGroupMembersFlag() {
        return hideGroupMembersFlag;
    }

    public void setHideGroupMembersFlag(boolean hideGroupMembersFlag) {
        this.hideGroupMembersFlag = hideGroupMembersFlag;
    }

    public boolean isSignInIpDayFlag() {
        return signInIpDayFlag;
    }

    public void setSignInIpDayFlag(boolean signInIpDayFlag) {
        this.signInIpDayFlag = signInIpDayFlag;
    }

    public boolean isPcDisplayIpAddressFlag() {
        return pcDisplayIpAddressFlag;
    }

    public void setPcDisplayIpAddressFlag(boolean pcDisplayIpAddressFlag) {
        this.pcDisplayIpAddressFlag = pcDisplayIpAddressFlag;
    }

    public boolean isKickCWithdrawGroupMessageFlag() {
        return kickCWithdrawGroupMessageFlag;
    }

    public void setKickCWithdrawGroupMessageFlag(boolean kickCWithdrawGroupMessageFlag) {
        this.kickCWithdrawGroupMessageFlag = kickCWithdrawGroupMessageFlag;
    }

    public boolean isNickNameRepeatedFlag() {
        return nickNameRepeatedFlag;
    }

    public void setNickNameRepeatedFlag(boolean nickNameRepeatedFlag) {
        this.nickNameRepeatedFlag = nickNameRepeatedFlag;
    }

    /**
     * Getter for the only boolean without a Flag suffix.
     */
    public boolean isFreezeAccountNetError() {
        return freezeAccountNetError;
    }

    public void setFreezeAccountNetError(boolean freezeAccountNetError) {
        this.freezeAccountNetError = freezeAccountNetError;
    }

    public boolean isKeywordFilteringFlag() {
        return keywordFilteringFlag;
    }

    public void setKeywordFilteringFlag(boolean keywordFilteringFlag) {
        this.keywordFilteringFlag = keywordFilteringFlag;
    }
}
