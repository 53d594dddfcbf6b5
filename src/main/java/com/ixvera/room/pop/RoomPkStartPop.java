/*
 * A bottom popup for a host whose PK has not started yet. The invite button reports 0 and the
 * random button reports 1 to OnInvitePkListener, and both then close the popup. The rule link
 * opens the PK rules text through AgreementUtils without closing the popup.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixvera.frame.base.commonRequest.AgreementUtils;
import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.databinding.PopPkStartBinding;
import com.blankj.utilcode.util.ActivityUtils;

/**
 * 未开始PK的主持人
 */
public class RoomPkStartPop extends BasePopup {


    private OnInvitePkListener mOnInvitePkListener;
    private PopPkStartBinding mBinding;

    public RoomPkStartPop(Context context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_pk_start);
    }


    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());
        mBinding.tvInvite.setOnClickListener(v -> {
            if (mOnInvitePkListener != null) {
                // Without a listener the tap still closes the popup but starts nothing.
                mOnInvitePkListener.onInvitePk(0);
            }
            dismiss();
        });
        mBinding.tvRandom.setOnClickListener(v -> {
            if (mOnInvitePkListener != null) {
                mOnInvitePkListener.onInvitePk(1);
            }
            dismiss();
        });
        mBinding.tvRule.setOnClickListener(v -> {
            // Loads the agreement config under id 33 with the title "PK规则". The popup stays
            // visible underneath.
            AgreementUtils.getConfig(ActivityUtils.getTopActivity(), "PK规则", 33);
        });
    }


    public void setOnInvitePkListener(OnInvitePkListener onInvitePkListener) {
        this.mOnInvitePkListener = onInvitePkListener;
    }

    public interface OnInvitePkListener {
        void onInvitePk(int type);
    }
}
