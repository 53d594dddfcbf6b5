/*
 * Invitation page contract: the poster image and the share link reach the view through InvitationView.
 */
package com.ixvera.frame.presenter;

public class InvitationPresenter {

    public interface InvitationView {
        void setData(String use);

        void shareURl(String share);
    }
}
