/*
 * A page of the users the current user invited.
 */
package com.ixvera.frame.user.bean;

import java.util.List;

public class MyInviteBean {
    /**
     * One page's invitees; null when the response omits it.
     */
    private List<Records> records;

    public List<Records> getRecords() {
        return records;
    }

    /**
     * One invited user; every field is a string, including allProfit and registerTime, which are
     * kept as sent.
     */
    public static class Records {
        /**
         * Two identifiers are held, userId and idNum; nothing here ties one to the other.
         */
        private String userId;
        private String idNum;
        private String nickName;
        private String avatar;
        private String allProfit;
        private String registerTime;

        public String getUserId() {
            return userId;
        }

        public String getIdNum() {
            return idNum;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAllProfit() {
            return allProfit;
        }

        public String getRegisterTime() {
            return registerTime;
        }
    }
}
