/*
 * Describes one music track through its cover, name, number, URL string, singer and list metadata.
 * The only constructor takes those five display values, so there is no no-argument constructor.
 * The fields id, createTime, delFlag, isPlay, playTime, userId and sort stay at null or 0 until
 * their setters run. The class keeps two separate playing indicators, and nothing keeps them in
 * step.
 */
package com.ixvera.room.bean;

public class RoomMusicListBean {

    private String createTime;
    private int delFlag;
    private String id;
    /**
     * isPlay is an int stored apart from the boolean isPlaying; updating one never changes the
     * other.
     */
    private int isPlay;
    private String musicCover;
    private String musicName;
    private String musicNum;
    private String musicUrl;
    private String playTime;
    private String userId;
    private int sort;
    /**
     * The accessors follow the isX/setX pattern (isPlaying and setPlaying) rather than
     * getIsPlaying. The value starts false for every new instance.
     */
    private boolean isPlaying;
    private String singer;

    /**
     * Sets only the five given fields and stores each argument as given, null included.
     */
    public RoomMusicListBean(String musicCover, String musicName, String musicNum, String musicUrl, String singer) {
        this.musicCover = musicCover;
        this.musicName = musicName;
        this.musicNum = musicNum;
        this.musicUrl = musicUrl;
        this.singer = singer;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public String getId() {
        return id;
    }

    public int getIsPlay() {
        return isPlay;
    }

    public String getMusicCover() {
        return musicCover;
    }

    public String getMusicName() {
        return musicName;
    }

    public String getMusicNum() {
        return musicNum;
    }

    public String getMusicUrl() {
        return musicUrl;
    }

    public String getPlayTime() {
        return playTime;
    }

    public String getSinger() {
        return singer;
    }

    public int getSort() {
        return sort;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsPlay(int isPlay) {
        this.isPlay = isPlay;
    }

    public void setMusicCover(String musicCover) {
        this.musicCover = musicCover;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public void setMusicNum(String musicNum) {
        this.musicNum = musicNum;
    }

    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
