/*
 * A local song picked for upload: cached file, cover, metadata and uploaded URLs.
 */
package com.ixvera.room.bean;

/**
 * Holds one song chosen from the device. Setters fill the id, names, singer, duration, local file
 * and cover paths and the remote paths; getters expose the names and paths for display and upload.
 * getFormattedRemainingTime turns the stored duration into a minutes:seconds label.
 */
public class LocationMusicBean {
    private long id;
    private String fileName;
    private String singer;
    /**
     * Held in milliseconds, since getFormattedRemainingTime divides it by 1000 to get seconds.
     */
    private long duration;
    private String localName;
    private String localPath;
    private String localCoverPath;
    private String filePath;
    private String coverPath;

    public String getFileName() {
        return fileName;
    }

    public String getSinger() {
        return singer;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getLocalCoverPath() {
        return localCoverPath;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setLocalName(String localName) {
        this.localName = localName;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setLocalCoverPath(String localCoverPath) {
        this.localCoverPath = localCoverPath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public String getFormattedRemainingTime() {
        // Integer division drops the leftover milliseconds, so 185999 becomes 185 seconds.
        long totalSeconds = duration / 1000;
        // Minutes are not capped at 59 and %02d only pads to two digits: 185 seconds gives 03:05,
        // and 6000 seconds gives 100:00.
        return String.format("%02d:%02d", totalSeconds / 60, totalSeconds % 60);
    }
}
