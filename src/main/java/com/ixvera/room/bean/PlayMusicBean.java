/*
 * Song-request message; MusicDataDTO holds the song and who requested it.
 */
package com.ixvera.room.bean;

/**
 * The outer type has no members of its own. Its static nested MusicDataDTO carries the song title,
 * cover and singer, and the requesting user's nickname and avatar.
 */
public class PlayMusicBean {

    /**
     * Being static, it can be created without an enclosing PlayMusicBean; all of its fields are
     * read-only through getters.
     */
    public static class MusicDataDTO {
        private String musicName;
        private String musicCover;
        private String userNickname;
        private String userAvatar;
        private String singer;

        public String getMusicName() {
            return musicName;
        }

        public String getMusicCover() {
            return musicCover;
        }

        public String getUserNickname() {
            return userNickname;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getSinger() {
            return singer;
        }
    }
}
