/*
 * Shows an incoming PK invitation with the inviter's avatar, name and sex, and gives the user 30
 * seconds to answer. The answer goes to OnInviteConnectWheatListener as 1 for accept or 2 for
 * refuse. The popup registers with EventBus when its view is created and unregisters when it is
 * dismissed, so it can close itself if a cancel event arrives. The back key and outside touches do
 * not simply close it; they ask for confirmation before reporting a refusal.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixvera.basecommon.bean.MessageEvent;
import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.dialog.CommonDialog;
import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.bean.RoomPkInviteBean;
import com.ixvera.room.databinding.PopPkInvite2Binding;
import com.ixvera.utils.AppDialogUtils;
import com.blankj.utilcode.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * PK邀请
 */
public class RoomPkInvitePop extends BasePopup {

    private final RoomPkInviteBean mRoomPkInviteBean;
    private PopPkInvite2Binding mBinding;
    private CountDownTimer countDownTimer;
    private OnInviteConnectWheatListener mOnInviteConnectWheatListener;
    private boolean isAgain;
    /**
     * True while the outside-touch confirmation dialog is showing, so that another touch does not
     * stack a second dialog. Either button of that dialog clears it.
     */
    private boolean isShow;

    /**
     * PK邀请弹窗
     *
     * @param context            上下文
     * @param roomPkInviteBean   PK邀请信息
     * @param isAgain     重新开始pk bool
     */
    public RoomPkInvitePop(Context context, RoomPkInviteBean roomPkInviteBean, boolean isAgain) {
        super(context);
        this.mRoomPkInviteBean = roomPkInviteBean;
        this.isAgain = isAgain;
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_pk_invite2);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        // Registration is paired with the unregister call in onDismiss. Each popup instance must
        // therefore go through onViewCreated once before it is dismissed.
        EventBus.getDefault().register(this);
        mBinding = DataBindingUtil.bind(contentView);

        ImageLoader.loadNetImage(getContext(), mRoomPkInviteBean.getAvatar(), mBinding.ivAvatar);
        mBinding.tvAnchorName.setText(mRoomPkInviteBean.getUserName());
        // Sex value 1 picks the male icon and background; any other value picks the female pair.
        mBinding.ivSex.setImageResource(mRoomPkInviteBean.getSex() == 1 ? R.mipmap.icon_sex_man : R.mipmap.icon_sex_women);
        mBinding.ivSex.setBackgroundResource(mRoomPkInviteBean.getSex() == 1 ? R.drawable.shape_sex_pk : R.drawable.shape_sex_woman_pk);


        // A 30 s countdown ticking every second. Letting it run out counts as a refusal (2) and
        // closes the popup.
        countDownTimer = new CountDownTimer(30 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 1 rounds the label up, so a tick at 29,400 ms shows 29 + 1 = 30s and the
                // label never reads 0s while the timer is still running.
                long time = (millisUntilFinished / 1000 + 1);
                mBinding.tvCancelInvite.setText("拒绝（" + time + "s）");
            }

            @Override
            public void onFinish() {
                if (mOnInviteConnectWheatListener != null) {
                    mOnInviteConnectWheatListener.onInviteConnectWheat(2);
                }
                dismiss();
            }
        }.start();
        mBinding.tvAcceptPk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnInviteConnectWheatListener != null) {
                    mOnInviteConnectWheatListener.onInviteConnectWheat(1);
                }
                dismiss();
            }
        });
        mBinding.tvCancelInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnInviteConnectWheatListener != null) {
                    mOnInviteConnectWheatListener.onInviteConnectWheat(2);
                }
                dismiss();
            }
        });

    }

    /**
     * Returns true after showing the dialog, so the back key does not close the popup directly.
     * Confirming reports a refusal and dismisses the popup.
     */
    @Override
    public boolean onBackPressed() {

        AppDialogUtils.showTwoBTDialog("温馨提示", "是否拒绝邀请？", "取消", "确定", new CommonDialog.OnClickListener() {
            @Override
            public void leftOnClick() {

            }

            @Override
            public void rightOnClick() {
                mOnInviteConnectWheatListener.onInviteConnectWheat(2);
                dismiss();
            }
        });
        return true;
    }

    @Override
    public boolean onOutSideTouch(MotionEvent event, boolean isOutSide, boolean isBackPressed) {

        // While a confirmation dialog is already open, the touch returns false and no new dialog
        // is shown.
        if (isShow) {
            return false;
        }
        AppDialogUtils.showTwoBTDialog("温馨提示", "是否拒绝邀请？", "取消", "确定", new CommonDialog.OnClickListener() {
            @Override
            public void leftOnClick() {
                isShow = false;
            }

            @Override
            public void rightOnClick() {
                isShow = false;
                mOnInviteConnectWheatListener.onInviteConnectWheat(2);
                dismiss();
            }
        });

        isShow = true;
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(MessageEvent event) {
        // 对方取消了PK邀请
        if (event.getType() == 577) {
            ToastUtils.showShort("对方已取消");
            dismiss();
        }
    }

    @Override
    public void onDismiss() {
        // Cancelling the timer stops onFinish from running after the popup is gone and reporting a
        // second refusal.
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        super.onDismiss();
    }

    public void setOnInviteConnectWheatListener(OnInviteConnectWheatListener onInviteConnectWheatListener) {
        this.mOnInviteConnectWheatListener = onInviteConnectWheatListener;
    }

    public interface OnInviteConnectWheatListener {
        void onInviteConnectWheat(int isAgree);
    }
}
