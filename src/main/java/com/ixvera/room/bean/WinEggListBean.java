/*
 * One golden-egg session and its players.
 */
package com.ixvera.room.bean;

import java.util.List;

/**
 * One session label with its list of players. Each ListDTO holds a user id, nickname, avatar, an
 * addImage int and a status int. Setters on userId, nickname and addImage let code add entries by
 * hand.
 */
public class WinEggListBean {
    private String session;
    private List<ListDTO> list;

    public String getSession() {
        return session;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private String userId;
        private String nickname;
        private String avatar;
        /**
         * An int, unlike avatar, and setAddImage is its only mutator.
         */
        private int addImage;
        /**
         * Has no setter, so entries built in code keep status 0.
         */
        private int status;

        public String getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getAddImage() {
            return addImage;
        }

        public int getStatus() {
            return status;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setAddImage(int addImage) {
            this.addImage = addImage;
        }
    }
}
