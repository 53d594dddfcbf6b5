/*
 * Models a custom chat message as a command string (cmd) plus one ChatMsgBean payload (data). The
 * payload flattens every kind of room chat event into one set of fields: sender and receiver
 * identities, gift details, level and nameplate images, and an optional list of per-receiver
 * reward entries (bbInfo). Each event kind fills only the fields it needs, and the others stay
 * null or zero. Nothing in these classes checks which fields belong to which kind, so readers must
 * choose fields by cmd, message_type or type.
 */
package com.ixvera.room.bean;

import java.util.List;

public class CustomChatMsgBean {

    /**
     * The outer cmd field is separate from the payload's own cmd. Setting one never changes the
     * other, so the two can differ.
     */
    private String cmd;
    private ChatMsgBean data;

    /**
     * Static nested class, so it can be built and filled without an outer CustomChatMsgBean
     * instance.
     */
    public static class ChatMsgBean {

        private String receiveName;
        private String level;
        private String logo;
        private String wealthImage;
        private String kingName;
        /**
         * type is an int that reads 0 when absent, while message_type is a separate string. The
         * two are independent fields.
         */
        private int type;
        private String message_type;
        /**
         * Counts such as roseCount and giftNumber are strings, so any arithmetic needs parsing
         * first, and a null or non-numeric value must be handled at that point.
         */
        private String roseCount;
        private String content;
        private String receiveAvatar;
        /**
         * receiveUserId and targetUserId are two separate id fields, each with its own name field
         * alongside it.
         */
        private String receiveUserId;
        private String giftName;
        private String giftImage;
        private String avatarFrameImage;
        private String charmImage;
        private String userAvatar;
        private String userId;
        private String targetUserId;
        private String targetUserName;
        private String peerageImage;
        private String userName;
        private String userIdentity;
        private String nameplateName;
        private String nameplateImage;
        private String giftNumber;
        private String gifPath;
        /**
         * diamondNum is the only floating-point field. It reads 0.0 when absent, and whole amounts
         * still come back as doubles, e.g. 5 reads 5.0.
         */
        private double diamondNum;
        /**
         * Stays null unless the message carries reward entries, so callers must null-check it
         * before iterating.
         */
        private List<BbInfoBean> bbInfo;
        /**
         * isBb is an int flag with no default beyond 0. It is set independently of bbInfo, so a
         * message can say 1 with an empty or null list.
         */
        private int isBb;
        private String bubble;
        /**
         * The payload's cmd, read with getCmd on this class, not on the outer wrapper.
         */
        private String cmd;
        private String imgUrl;

        public String getAvatarFrameImage() {
            return avatarFrameImage;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it are visible through the
         * bean.
         */
        public List<BbInfoBean> getBbInfo() {
            return bbInfo;
        }

        public String getBubble() {
            return bubble;
        }

        public String getCharmImage() {
            return charmImage;
        }

        public String getCmd() {
            return cmd;
        }

        public String getContent() {
            return content;
        }

        /**
         * Returns the raw double with no rounding, so display code decides the formatting.
         */
        public double getDiamondNum() {
            return diamondNum;
        }

        public String getGifPath() {
            return gifPath;
        }

        public String getGiftImage() {
            return giftImage;
        }

        public String getGiftName() {
            return giftName;
        }

        public String getGiftNumber() {
            return giftNumber;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        /**
         * Returns the raw int, and no value is interpreted here.
         */
        public int getIsBb() {
            return isBb;
        }

        public String getKingName() {
            return kingName;
        }

        public String getLevel() {
            return level;
        }

        public String getLogo() {
            return logo;
        }

        public String getMessage_type() {
            return message_type;
        }

        public String getNameplateImage() {
            return nameplateImage;
        }

        public String getNameplateName() {
            return nameplateName;
        }

        public String getPeerageImage() {
            return peerageImage;
        }

        public String getReceiveAvatar() {
            return receiveAvatar;
        }

        public String getReceiveName() {
            return receiveName;
        }

        public String getReceiveUserId() {
            return receiveUserId;
        }

        public String getRoseCount() {
            return roseCount;
        }

        public String getTargetUserId() {
            return targetUserId;
        }

        public String getTargetUserName() {
            return targetUserName;
        }

        /**
         * Returns the raw int type, which stays independent of getMessage_type.
         */
        public int getType() {
            return type;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserIdentity() {
            return userIdentity;
        }

        public String getUserName() {
            return userName;
        }

        public String getWealthImage() {
            return wealthImage;
        }

        public void setAvatarFrameImage(String avatarFrameImage) {
            this.avatarFrameImage = avatarFrameImage;
        }

        /**
         * Stores the given reference itself, so later changes to that list show through getBbInfo.
         */
        public void setBbInfo(List<BbInfoBean> bbInfo) {
            this.bbInfo = bbInfo;
        }

        public void setBubble(String bubble) {
            this.bubble = bubble;
        }

        public void setCharmImage(String charmImage) {
            this.charmImage = charmImage;
        }

        public void setCmd(String cmd) {
            this.cmd = cmd;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDiamondNum(double diamondNum) {
            this.diamondNum = diamondNum;
        }

        public void setGifPath(String gifPath) {
            this.gifPath = gifPath;
        }

        public void setGiftImage(String giftImage) {
            this.giftImage = giftImage;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public void setGiftNumber(String giftNumber) {
            this.giftNumber = giftNumber;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setIsBb(int isBb) {
            this.isBb = isBb;
        }

        public void setKingName(String kingName) {
            this.kingName = kingName;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setMessage_type(String message_type) {
            this.message_type = message_type;
        }

        public void setNameplateImage(String nameplateImage) {
            this.nameplateImage = nameplateImage;
        }

        public void setNameplateName(String nameplateName) {
            this.nameplateName = nameplateName;
        }

        public void setPeerageImage(String peerageImage) {
            this.peerageImage = peerageImage;
        }

        public void setReceiveAvatar(String receiveAvatar) {
            this.receiveAvatar = receiveAvatar;
        }

        public void setReceiveName(String receiveName) {
            this.receiveName = receiveName;
        }

        public void setReceiveUserId(String receiveUserId) {
            this.receiveUserId = receiveUserId;
        }

        public void setRoseCount(String roseCount) {
            this.roseCount = roseCount;
        }

        public void setTargetUserId(String targetUserId) {
            this.targetUserId = targetUserId;
        }

        public void setTargetUserName(String targetUserName) {
            this.targetUserName = targetUserName;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserIdentity(String userIdentity) {
            this.userIdentity = userIdentity;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setWealthImage(String wealthImage) {
            this.wealthImage = wealthImage;
        }

        /**
         * One reward entry per receiver, with the receiver's name and id, a rose count and a
         * reward value, all stored as strings.
         */
        public static class BbInfoBean {

            private String receiveName;
            private String receiveUserId;
            private String roseCount;
            /**
             * bbReward is kept as a string and never parsed here.
             */
            private String bbReward;

            public String getBbReward() {
                return bbReward;
            }

            public String getReceiveName() {
                return receiveName;
            }

            public String getReceiveUserId() {
                return receiveUserId;
            }

            public String getRoseCount() {
                return roseCount;
            }

            public void setBbReward(String bbReward) {
                this.bbReward = bbReward;
            }

            public void setReceiveName(String receiveName) {
                this.receiveName = receiveName;
            }

            public void setReceiveUserId(String receiveUserId) {
                this.receiveUserId = receiveUserId;
            }

            public void setRoseCount(String roseCount) {
                this.roseCount = roseCount;
            }
        }
    }

    /**
     * Returns the outer command, which may differ from getData().getCmd().
     */
    public String getCmd() {
        return cmd;
    }

    /**
     * Null when the message has no payload, so callers must check it before reading any field.
     */
    public ChatMsgBean getData() {
        return data;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setData(ChatMsgBean data) {
        this.data = data;
    }
}
