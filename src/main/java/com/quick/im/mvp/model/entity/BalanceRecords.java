/*
 * Models one page of balance history: the outer object only wraps the list of rows, and getRecords
 * hands back that same list.
 */
package com.quick.im.mvp.model.entity;

import java.util.List;

/**
 * One page of /api/appUser/getBalanceRecords, newest first.
 */
public class BalanceRecords {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One row of the history; amount and balance stay text and generationType an int exactly as
     * received, with no parsing or formatting here.
     */
    public static class RecordsBean {
        private String transactionType;
        private String amount;
        private int generationType;
        private String createTime;
        private String balance;

        public String getTransactionType() {
            return transactionType;
        }

        public String getAmount() {
            return amount;
        }

        public int getGenerationType() {
            return generationType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getBalance() {
            return balance;
        }
    }
}
