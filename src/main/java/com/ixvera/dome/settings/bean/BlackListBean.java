/*
 * A page of the users the current user has blocked.
 */
package com.ixvera.dome.settings.bean;

import java.util.List;

/**
 * Holds one page of block-list entries. No code in this class assigns records, so getRecords
 * returns whatever the field holds, which is null by default.
 */
public class BlackListBean {
    private List<Records> records;

    public List<Records> getRecords() {
        return records;
    }

    /**
     * One blocked user. The int fields age and sex read as 0 when no value was set.
     */
    public static class Records {
        private String userId;
        private String avatar;
        private String nickname;
        private String showId;
        private int age;
        private int sex;

        public String getUserId() {
            return userId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getShowId() {
            return showId;
        }

        public int getAge() {
            return age;
        }

        public int getSex() {
            return sex;
        }
    }
}
