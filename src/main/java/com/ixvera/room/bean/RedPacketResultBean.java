/*
 * Claim records of one red packet.
 */
package com.ixvera.room.bean;

import java.util.List;

/**
 * Wraps the list of claim records for one packet. Each DirectRedEnvelopeListDTO holds the
 * claimer's avatar, nickname, amount and claim time, all as Strings.
 */
public class RedPacketResultBean {
    private List<DirectRedEnvelopeListDTO> directRedEnvelopeList;

    /**
     * Returns the stored list reference, so changes the caller makes show up in this object; it is
     * null when no list was set.
     */
    public List<DirectRedEnvelopeListDTO> getDirectRedEnvelopeList() {
        return directRedEnvelopeList;
    }

    public static class DirectRedEnvelopeListDTO {
        private String avatar;
        private String nickname;
        /**
         * The amount is a String; parse it before doing any arithmetic.
         */
        private String integralNum;
        private String createTime;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getIntegralNum() {
            return integralNum;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
