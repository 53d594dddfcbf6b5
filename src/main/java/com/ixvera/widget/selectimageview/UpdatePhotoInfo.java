/*
 * One tile of CustomSelectImageView: the add tile (isAdd), a picked local file (localPath) or an
 * uploaded/network one (netPath, isNet, netId). A video also carries its cover path and duration.
 */
package com.ixvera.widget.selectimageview;

public class UpdatePhotoInfo {
    public String localPath;
    public String netPath;
    public String netId;
    public boolean isAdd;
    public boolean isNet;
    /*图片大小，单位KB*/
    public int photoSize;
    private String videoUrl;
    private boolean isVideoNet;
    private long time;

    public UpdatePhotoInfo() {
    }

    public UpdatePhotoInfo(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public UpdatePhotoInfo(String path, boolean isNet) {
        this.isNet = isNet;
        if (isNet) {
            netPath = path;
        } else {
            localPath = path;
        }
    }

    public String getNetPath() {
        return netPath;
    }

    public String getNetId() {
        return netId;
    }

    public void setNetId(String netId) {
        this.netId = netId;
    }

    /**
     * 视频封面地址
     */
    public void setVideoPath(String videoUrl, boolean isVideoNet) {
        this.videoUrl = videoUrl;
        this.isVideoNet = isVideoNet;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isVideoNet() {
        return isVideoNet;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
