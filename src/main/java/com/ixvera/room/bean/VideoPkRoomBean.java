/*
 * State of a PK: status, teams, scores, top senders, countdown and result.
 */
package com.ixvera.room.bean;

import com.ixvera.bean.RoomPkSeatBean;

import java.util.List;

/**
 * Read-only PK snapshot. It holds the id, status and type as ints, the PK seat list, each side's
 * gift contributors, team totals and countdown as Strings, the result, and an id tied to that
 * result.
 */
public class VideoPkRoomBean {
    private String pkId;
    private int pkStatus;
    private int pkType;
    private List<RoomPkSeatBean> directPkUserList;
    /**
     * The red and blue contributor lists are separate, and either may be null on its own.
     */
    private List<RoomPkSeatBean.DirectGiftContributorVOList> redSendUser;
    private List<RoomPkSeatBean.DirectGiftContributorVOList> blueSendUser;
    /**
     * Team totals are Strings, so parse them before comparing; text order differs from numeric
     * order ("9" sorts after "10").
     */
    private String redTeamValue;
    private String blueTeamValue;
    /**
     * The countdown is text; any conversion to a running timer happens outside this class.
     */
    private String countDown;
    private String pkResult;
    private String pkResultDirectId;

    public String getPkId() {
        return pkId;
    }

    public int getPkStatus() {
        return pkStatus;
    }

    public int getPkType() {
        return pkType;
    }

    public List<RoomPkSeatBean> getDirectPkUserList() {
        return directPkUserList;
    }

    public List<RoomPkSeatBean.DirectGiftContributorVOList> getRedSendUser() {
        return redSendUser;
    }

    public List<RoomPkSeatBean.DirectGiftContributorVOList> getBlueSendUser() {
        return blueSendUser;
    }

    public String getRedTeamValue() {
        return redTeamValue;
    }

    public String getBlueTeamValue() {
        return blueTeamValue;
    }

    public String getCountDown() {
        return countDown;
    }

    public String getPkResult() {
        return pkResult;
    }

    public String getPkResultDirectId() {
        return pkResultDirectId;
    }
}
