/*
 * Inviter link of the current user, passed to WhoInviteMeActivity as the "item" extra.
 */
package com.ixvera.frame.wallet.bean;

import java.io.Serializable;

public class MyWalletDetailBean implements Serializable {
    private String inviteUserId;

    public String getInviteUserId() {
        return inviteUserId;
    }
}
