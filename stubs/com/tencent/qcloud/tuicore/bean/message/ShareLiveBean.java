// Stand-in for the customised TUICore bean (com.tencent.qcloud.tuicore.bean.message): a shared live room, sent as JSON.
package com.tencent.qcloud.tuicore.bean.message;

public class ShareLiveBean {
    private String liveCover;
    private String roomId;
    private String directTypeId;
    private String roomName;

    public String getLiveCover() {
        return liveCover;
    }

    public void setLiveCover(String liveCover) {
        this.liveCover = liveCover;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getDirectTypeId() {
        return directTypeId;
    }

    public void setDirectTypeId(String directTypeId) {
        this.directTypeId = directTypeId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}
