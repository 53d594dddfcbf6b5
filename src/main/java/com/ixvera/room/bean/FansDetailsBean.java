/*
 * Details of an anchor's fan group.
 */
package com.ixvera.room.bean;

public class FansDetailsBean {
    private String groupName;

    public String getGroupName() {
        return groupName;
    }
}
