/*
 * Carries one bullet-comment message as plain fields with getters and setters, laid out for Gson
 * so JSON keys match the field names. DanmuView reads it in several ways: cmd picks the icons and
 * the sentence template, type picks the text colour and decides whether the bubble is tracked for
 * destroy, and directId turns on click handling. The gift fields and toUserList fill in big-gift
 * messages, and GiftUser holds one gift recipient.
 */
package com.ixvera.room.widget.room.danmu;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DMBean {
    /**
     * Message kind. DanmuView compares it with the literals message_into_room, trumpet_msg,
     * start_super, big_red_envelope and big_gift_msg. Any other value falls through to userName
     * followed directly by content.
     */
    private String cmd;
    private String enterImage;
    private String peerageImage;
    private String nameplateImage;
    private String nameplateName;
    private String userId;
    private String userName;
    private String userAvatar;
    private String content;
    /**
     * Names the JSON key explicitly, but it equals the field name, so Gson maps it exactly as it
     * would without the annotation. DanmuView puts it into the start_super sentence.
     */
    @SerializedName("title")
    private String title;
    private String nickname;
    /**
     * When this is non-empty, DanmuView makes the bubble clickable and passes this value to its
     * OnDanMuClickListener.
     */
    private String directId;
    /**
     * Compared as a string. "1" picks the first highlight colour in DanmuView.getContent, and "2"
     * (case-insensitive) puts the bubble in the list that DanmuView.destroy clears.
     */
    private String type;
    /**
     * Gift recipients; may be null or empty, and DanmuView checks for that before indexing. Only
     * the first entry's name and avatar are shown, and the list size is printed when it is larger
     * than one.
     */
    private List<GiftUser> toUserList;
    private String giftNum;
    private String giftImage;
    private String giftName;

    public String getNameplateImage() {
        return nameplateImage;
    }

    public String getNameplateName() {
        return nameplateName;
    }

    public String getGiftName() {
        return giftName;
    }

    public List<GiftUser> getToUserList() {
        return toUserList;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public String getGiftNum() {
        return giftNum;
    }

    public String getDirectId() {
        return directId;
    }

    public String getTitle() {
        return title;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCmd() {
        return cmd;
    }

    public String getType() {
        return type;
    }

    public String getPeerageImage() {
        return peerageImage;
    }

    public String getEnterImage() {
        return enterImage;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getContent() {
        return content;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setDirectId(String directId) {
        this.directId = directId;
    }

    public void setEnterImage(String enterImage) {
        this.enterImage = enterImage;
    }

    public void setPeerageImage(String peerageImage) {
        this.peerageImage = peerageImage;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setNameplateImage(String nameplateImage) {
        this.nameplateImage = nameplateImage;
    }

    public void setNameplateName(String nameplateName) {
        this.nameplateName = nameplateName;
    }

    public void setToUserList(List<GiftUser> toUserList) {
        this.toUserList = toUserList;
    }

    /**
     * One recipient of a gift. DanmuView reads userName for the message text and userAvatar for
     * the second avatar image.
     */
    public static class GiftUser {

        private String userAvatar;
        private String userId;
        private String userName;

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
