/*
 * A page of gold income/expense records, grouped by time; each group holds its records.
 */
package com.ixvera.frame.user.bean;

import java.util.List;

public class IncomeRecordsBean {
    /**
     * Null unless the response filled it, like every reference field here.
     */
    private List<Records> records;

    public List<Records> getRecords() {
        return records;
    }

    /**
     * One time group: IncomeRecordsAdapter binds its time and hands goldRecordList to the nested
     * SecondIncomeRecordsAdapter.
     */
    public static class Records {
        private String time;
        private List<GoldRecordList> goldRecordList;

        public String getTime() {
            return time;
        }

        public List<GoldRecordList> getGoldRecordList() {
            return goldRecordList;
        }
    }

    public static class GoldRecordList {
        private String title;
        /**
         * Amounts stay as strings, as received, so any arithmetic on gold or goldBalance must
         * parse them first.
         */
        private String gold;
        private String goldBalance;
        private String createTime;

        public String getTitle() {
            return title;
        }

        public String getGold() {
            return gold;
        }

        public String getGoldBalance() {
            return goldBalance;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
