/*
 * Holds a sign-in configuration: a string for each of seven days, description and explain texts,
 * the current check-in day count, whether today is signed, and enable and popup flags. Every field
 * is private with a plain getter and setter, and there are no checks or conversions between
 * fields.
 */
package com.quick.im.mvp.model.entity;

public class SignMsgBean {

    private String description;
    private String id;
    /**
     * The days are separate fields rather than a list, so finding the entry for a day count means
     * mapping it to a getter, e.g. checkInsDay 3 to getDayThree; nothing in this class does that
     * mapping.
     */
    private String daySeven;
    private String daySix;
    private String dayFive;
    private String dayFour;
    private String dayThree;
    private String dayTwo;
    private String dayOne;
    private String explain;
    /**
     * Has no bound, and todaySign is stored independently of it, so whoever fills the bean keeps
     * the two consistent.
     */
    private int checkInsDay;
    private boolean todaySign;
    private String disableUsers;
    /**
     * enabled is an int and isPopup a string rather than booleans, so callers compare them against
     * values defined outside this class.
     */
    private int enabled;
    private String isPopup;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDaySeven() {
        return daySeven;
    }

    public void setDaySeven(String daySeven) {
        this.daySeven = daySeven;
    }

    public String getDaySix() {
        return daySix;
    }

    public void setDaySix(String daySix) {
        this.daySix = daySix;
    }

    public String getDayFive() {
        return dayFive;
    }

    public void setDayFive(String dayFive) {
        this.dayFive = dayFive;
    }

    public String getDayFour() {
        return dayFour;
    }

    public void setDayFour(String dayFour) {
        this.dayFour = dayFour;
    }

    public String getDayThree() {
        return dayThree;
    }

    public void setDayThree(String dayThree) {
        this.dayThree = dayThree;
    }

    public String getDayTwo() {
        return dayTwo;
    }

    public void setDayTwo(String dayTwo) {
        this.dayTwo = dayTwo;
    }

    public String getDayOne() {
        return dayOne;
    }

    public void setDayOne(String dayOne) {
        this.dayOne = dayOne;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public int getCheckInsDay() {
        return checkInsDay;
    }

    public void setCheckInsDay(int checkInsDay) {
        this.checkInsDay = checkInsDay;
    }

    public boolean isTodaySign() {
        return todaySign;
    }

    public void setTodaySign(boolean todaySign) {
        this.todaySign = todaySign;
    }

    public String getDisableUsers() {
        return disableUsers;
    }

    public void setDisableUsers(String disableUsers) {
        this.disableUsers = disableUsers;
    }

    public int getEnabled() {
        return enabled;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public String getIsPopup() {
        return isPopup;
    }

    public void setIsPopup(String isPopup) {
        this.isPopup = isPopup;
    }
}
