/*
 * One fan club in the club list, with whether the user has joined it.
 */
package com.ixvera.room.bean;

public class ClubListBean {
    private String groupId;
    private String groupName;
    private boolean joined;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public boolean getJoined() {
        return joined;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }
}
