/*
 * One song in the music library or the user's list.
 */
package com.ixvera.room.bean;

/**
 * Read-only record of one song: an id, two separate name fields, the singer and an integer isTop
 * flag, exposed only through getters.
 */
public class MusicLibraryBean {
    private String id;
    private String musicName;
    private String songName;
    private String singer;
    /**
     * Kept as an int rather than a boolean, so any numeric value supplied is stored as it is.
     */
    private int isTop;

    public String getId() {
        return id;
    }

    public String getMusicName() {
        return musicName;
    }

    public String getSongName() {
        return songName;
    }

    public String getSinger() {
        return singer;
    }

    public int getIsTop() {
        return isTop;
    }
}
