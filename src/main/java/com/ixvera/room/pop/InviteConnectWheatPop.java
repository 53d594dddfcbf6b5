/*
 * Shows a centered invitation to join the mic, with the inviter's avatar and name taken from an
 * InviteUpWheatBean when the popup is built. Tapping cancel or confirm passes a numeric result to
 * the registered listener, then the popup closes. The listener can be set any time before the user
 * taps, because it is read at click time.
 */
package com.ixvera.room.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.bean.InviteUpWheatBean;
import com.ixvera.room.databinding.PopInviteConnectWheatBinding;

/**
 * 邀请上麦
 */
public class InviteConnectWheatPop extends BasePopup {
    private PopInviteConnectWheatBinding mBinding;
    private OnInviteConnectWheatListener mOnInviteConnectWheatListener;
    private String userName;
    private String avatar;
    /**
     * Chooses the tip text in onViewCreated: 1 for the mic invitation, 2 for the video PK
     * invitation.
     */
    private int type = 1;

    public InviteConnectWheatPop(Activity context, InviteUpWheatBean inviteUpWheatBean) {
        super(context);

        avatar = inviteUpWheatBean.getAvatar();
        userName = inviteUpWheatBean.getUser_name();
        setPopupGravity(Gravity.CENTER);
        setContentView(R.layout.pop_invite_connect_wheat);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());
        //消息类型1-上麦邀请2-视频邀请
        if (type == 1) {
            mBinding.tvTips.setText("主播邀请您上麦畅聊");
        } else if (type == 2) {
            mBinding.tvTips.setText("邀请您视频PK");
        }

        ImageLoaderUtils.display(getContext(), mBinding.rivHeader, avatar);
        mBinding.tvName.setText(userName);

        //点击取消
        mBinding.tvCancel.setOnClickListener(view -> {
            if (mOnInviteConnectWheatListener != null) {
                mOnInviteConnectWheatListener.onInviteConnectWheat(2);
                dismiss();
            }
        });

        //点击同意
        mBinding.tvConfirm.setOnClickListener(view -> {
            if (mOnInviteConnectWheatListener != null) {
                mOnInviteConnectWheatListener.onInviteConnectWheat(1);
                dismiss();
            }
        });
    }


    /**
     * Receives 1 when the user agrees and 2 when the user cancels, matching the two click handlers
     * above.
     */
    public interface OnInviteConnectWheatListener {
        /**
         * @param type 1同意 ；2取消
         */
        void onInviteConnectWheat(int type);
    }

    public void setOnInviteConnectWheatListener(OnInviteConnectWheatListener onInviteConnectWheatListener) {
        mOnInviteConnectWheatListener = onInviteConnectWheatListener;
    }


}
