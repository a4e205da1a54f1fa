package com.quick.im.mvp.model.entity;

import java.util.List;

/**
 * Sign-in history: one record per signed day of the current week (signDay 1 to 7).
 */
public class SignBean {
    private List<Records> records;

    public List<Records> getRecords() {
        return records;
    }

    public static class Records {
        private int signDay;

        public int getSignDay() {
            return signDay;
        }
    }
}
