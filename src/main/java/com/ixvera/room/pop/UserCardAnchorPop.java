/*
 * Shows a bottom popup card for a room member, with management, social and navigation actions.
 * Which buttons appear depends on the viewer's role in isManage and on whether the card belongs to
 * the signed-in user. Confirmed actions go through LiveVideoPresenter, which reports back through
 * the ILiveVideoView callbacks below. Those callbacks update the cached UserInfo and relabel
 * buttons, so the next click offers the opposite action. Gift and @ actions are handed to the
 * caller through OnListener, which must be set before those buttons do more than close the card.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixvera.bean.RoomSeatBean;
import com.ixvera.dialog.CommonDialog;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.databinding.PopUserCardAnchorBinding;
import com.ixvera.room.presenter.LiveVideoPresenter;
import com.ixvera.utils.AppDialogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import java.util.List;
import java.util.Objects;

/**
 * Implements ILiveVideoView so the presenter created in onViewCreated can deliver its results to
 * this popup.
 */
public class UserCardAnchorPop extends BasePopup implements LiveVideoPresenter.ILiveVideoView {
    private PopUserCardAnchorBinding mBinding;

    private UserInfo mUserCardBean;
    private String roomId;
    private LiveVideoPresenter mPresenter;
    private OnListener onListener;
    /**
     * Any value other than 0 or 1 is treated as a plain viewer, and every management button is
     * hidden.
     */
    private int isManage;//  0 代表房主，1代表管理员
    /**
     * The layout is set here so that onViewCreated can bind it. The roomSeatBean argument is
     * stored as the card's user and read by every action.
     */
    public UserCardAnchorPop(@NonNull Context context,UserInfo roomSeatBean,String roomId,int isManage) {
        super(context);
        this.mUserCardBean = roomSeatBean;
        this.isManage = isManage;
        this.roomId = roomId;
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_user_card_anchor);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        // Binding must exist before any label or listener below is touched.
        mBinding = DataBindingUtil.bind(getContentView());
        // Passing this as the view routes the presenter's success callbacks back to this card.
        mPresenter = new LiveVideoPresenter(getContext(),this);
        // For the owner, tvSetManager is relabelled only when the identity is "1". Otherwise it
        // keeps the layout's own text.
        if (isManage==0){
            if (Objects.equals(mUserCardBean.getUserIdentity(),"1")){
                mBinding.tvSetManager.setText("取消管理员");
            }
            if (Objects.equals(mUserCardBean.getIsBanned(),"1")){
                mBinding.tvMute.setText("取消禁言");
            }else {
                mBinding.tvMute.setText("禁言");
            }
            mBinding.tvSetManager.setVisibility(View.VISIBLE);
        }else if (isManage ==1){
            if (Objects.equals(mUserCardBean.getIsBanned(),"1")){
                mBinding.tvMute.setText("取消禁言");
            }else {
                mBinding.tvMute.setText("禁言");
            }
            mBinding.tvSetManager.setVisibility(View.GONE);
            mBinding.tvAddBlack.setVisibility(View.GONE);
        }else {
            mBinding.tvSetManager.setVisibility(View.GONE);
            mBinding.tvKickOut.setVisibility(View.GONE);
            mBinding.tvGiftValue.setVisibility(View.GONE);
            mBinding.tvSeatOut.setVisibility(View.GONE);
            mBinding.tvMute.setVisibility(View.GONE);
            mBinding.tvAddBlack.setVisibility(View.GONE);
        }
    // 自己的名片只显示下麦，隐藏管理、送礼物、拉黑、禁言、@TA、私聊和关注
        if (AccountManger.getInstance().getUserId().equals(mUserCardBean.getUserId())){
            mBinding.tvSetManager.setVisibility(View.GONE);
            mBinding.tvKickOut.setVisibility(View.GONE);
            mBinding.tvGiftValue.setVisibility(View.GONE);
            mBinding.tvSeatOut.setText("下麦");
            mBinding.tvSeatOut.setVisibility(View.VISIBLE);
            mBinding.tvMute.setVisibility(View.GONE);
            mBinding.tvAddBlack.setVisibility(View.GONE);
            mBinding.tvSendGift.setVisibility(View.GONE);
            mBinding.tvUserAt.setVisibility(View.GONE);
            mBinding.tvUserChat.setVisibility(View.GONE);
            mBinding.tvAttention.setVisibility(View.GONE);
        }
        // Shielding is compared as an int. Attention below uses Objects.equals with a boxed 1, so
        // it matches only an integer 1.
        if (mUserCardBean.getIsShielding() ==1){
            mBinding.tvAddBlack.setText("取消拉黑");
        }else {
            mBinding.tvAddBlack.setText("拉黑");
        }

        if (Objects.equals(mUserCardBean.getIsAtt(), 1)) {
            mBinding.tvAttention.setText("取消关注");
        } else {
            mBinding.tvAttention.setText("关注");
        }
        // Listeners are attached only after the labels reflect the cached state, because several
        // handlers read that same state.
        onClick();
    }

    private void onClick() {
        // Identity "1" offers removal and "2" offers promotion. Any other value shows no dialog
        // but still closes the card.
        mBinding.tvSetManager.setOnClickListener(v -> {
            if (Objects.equals(mUserCardBean.getUserIdentity(),"1")){
                AppDialogUtils.showTwoBTDialog("", "是否取消管理员身份？", "取消", "确定", () -> {
                    mPresenter.cancelManager(mUserCardBean.getId(),roomId);
                });
            }else  if (Objects.equals(mUserCardBean.getUserIdentity(),"2")){
                AppDialogUtils.showTwoBTDialog("", "确定设为管理员吗？", "取消", "确定", () -> {
                    mPresenter.setManager(mUserCardBean.getId(),roomId);
                });
            }
            // The card closes as soon as the dialog is shown, not after the user confirms. The
            // request is sent from the dialog's confirm callback.
            dismiss();


        });

        mBinding.tvSeatOut.setOnClickListener(v -> {
            // The prompt depends on whether the card is the viewer's own, but the same seatOutUser
            // request is sent either way.
            AppDialogUtils.showTwoBTDialog("", AccountManger.getInstance().getUserId().equals(mUserCardBean.getUserId())?"确认下麦？":"确认该用户下麦？", "取消", "确定", () -> {
                mPresenter.seatOutUser(mUserCardBean.getId(),roomId);
            });
            dismiss();

        });
        mBinding.tvKickOut.setOnClickListener(v -> {
            AppDialogUtils.showTwoBTDialog("", "确认踢出该用户？", "取消", "确定", () -> {
                mPresenter.KickOutUser(mUserCardBean.getId(),roomId);
            });
            dismiss();


        });

        mBinding.tvGiftValue.setOnClickListener(v -> {
            AppDialogUtils.showTwoBTDialog("", "确认清除该用户礼物值？", "取消", "确定", () -> {
                mPresenter.GiftValueUser(mUserCardBean.getId(),roomId);
            });
            dismiss();


        });

        mBinding.tvMute.setOnClickListener(v -> {
            AppDialogUtils.showTwoBTDialog("", Objects.equals(mUserCardBean.getIsBanned(),"1")?"确认取消禁言该用户？":"确认禁言该用户？", "取消", "确定", () -> {
                // The current isBanned value is sent with the request, and muteUserSuccess
                // receives it back to flip the state.
                mPresenter.muteUser(mUserCardBean.getId(),roomId,mUserCardBean.getIsBanned());
            });
            dismiss();


        });

        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        mBinding.tvAddBlack.setOnClickListener(v -> {
            // The left button of both dialogs does nothing. Only the right button sends
            // cancelBlack or addBlack, chosen from the cached shielding flag.
            if (mUserCardBean.getIsShielding() ==1){
                AppDialogUtils.showTwoBTDialog("温馨提示", "是否取消拉黑？", "取消", "确认", new CommonDialog.OnClickListener() {
                    @Override
                    public void leftOnClick() {

                    }

                    @Override
                    public void rightOnClick() {
                        mPresenter.cancelBlack(mUserCardBean.getId(),roomId);
                    }
                });
            }else {
                AppDialogUtils.showTwoBTDialog("温馨提示", "拉黑后将无法收到对方私信\n确认要拉黑吗？", "取消", "确认", new CommonDialog.OnClickListener() {
                    @Override
                    public void leftOnClick() {

                    }

                    @Override
                    public void rightOnClick() {
                        mPresenter.addBlack(mUserCardBean.getId(),roomId);

                    }
                });
            }

            dismiss();
        });


        mBinding.tvSendGift.setOnClickListener(v -> {
            // 赠送礼物
            if (onListener != null) {
                onListener.onListener();
            }
            dismiss();
        });

        mBinding.tvUserHome.setOnClickListener(v -> {
            //个人主页
            Bundle bundle = new Bundle();
            // The profile route receives getId() under the key "userId".
            bundle.putString("userId",mUserCardBean.getId());
            routeActivity("/user/userDetailsActivity", bundle);
            dismiss();
        });

        mBinding.tvUserAt.setText("@TA");
        mBinding.tvUserAt.setOnClickListener(v -> {
            //@ta
            if (onListener != null) {
                onListener.onListenerAt();
            }
            dismiss();


        });
        mBinding.tvUserChat.setOnClickListener(v -> {
            // Both guards return early without calling dismiss, so the card stays open after the
            // toast.
            if (AccountManger.getInstance().getUserInfo() == null) {
                ToastUtils.showShort("未登录，请先登录");
                return;
            }
            if (AccountManger.getInstance().getUserInfo().getAdolescentModel() == 1) {
                ToastUtils.showShort("青少年模式已开启，暂不能使用该功能");
                return;
            }
            //私聊
            Intent intent = new Intent(ActivityUtils.getTopActivity(), TUIC2CChatActivity.class);
            intent.putExtra("chatId", mUserCardBean.getId() + "");
            if (mUserCardBean != null)
                intent.putExtra("chatName", mUserCardBean.getNickname());
            intent.putExtra("chatType", 1);//单聊
            getContext().startActivity(intent);
            dismiss();
        });
        mBinding.tvAttention.setOnClickListener(v -> {
            // Chooses cancel or follow from the cached isAtt. Only addAttentionSuccess updates
            // that cache in this class.
            if (Objects.equals(mUserCardBean.getIsAtt(), 1)) {
                //取消关注
                mPresenter.cancelAttention(mUserCardBean.getId(),roomId);

            } else {
                //关注
                mPresenter.addAttention(mUserCardBean.getId(),roomId);


            }
            dismiss();
        });
        mBinding.tvReport.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The report route receives the id under "userID" together with type 1.
            bundle.putString("userID", mUserCardBean.getId());
            bundle.putInt("type", 1);
            routeActivity("/settings/reportactivity", bundle);
            dismiss();
        });

    }
    @Override
    public void setRoomSeatList(List<RoomSeatBean> list) {

    }

    @Override
    public void setManagerSuccess() {
        mUserCardBean.setUserIdentity("1");
        mBinding.tvSetManager.setText("取消管理员");
    }

    @Override
    public void cancelManagerSuccess() {
        mUserCardBean.setUserIdentity("2");
        mBinding.tvSetManager.setText("设置管理员");
    }

    @Override
    public void seatOutUserSuccess() {
        ToastUtils.showShort("下麦成功");
    }

    @Override
    public void KickOutUserSuccess() {
        ToastUtils.showShort("踢出成功");

    }

    @Override
    public void muteUserSuccess(String isBanned) {
        // The echoed value is inverted. For example, "1" is stored as "0" and the label becomes
        // 禁言, while any other value stores "1" and shows 取消禁言.
        mUserCardBean.setIsBanned(String.valueOf("1".equals(isBanned)?0:1));
        if (Objects.equals(mUserCardBean.getIsBanned(),"1")){
            mBinding.tvMute.setText("取消禁言");
        }else {
            mBinding.tvMute.setText("禁言");
        }

    }

    @Override
    public void addBlackSuccess(int isShielding) {
        mUserCardBean.setIsShielding(isShielding);
        if (mUserCardBean.getIsShielding() ==1){
            mBinding.tvAddBlack.setText("取消拉黑");
            mPresenter.KickOutUser(mUserCardBean.getId(), roomId);
        }else {
            mBinding.tvAddBlack.setText("拉黑");
        }

    }

    @Override
    public void addAttentionSuccess() {
        // Sets isAtt to 1, so the check that follows always picks the 取消关注 label.
        mUserCardBean.setIsAtt(1);
        if (Objects.equals(mUserCardBean.getIsAtt(), 1)) {
            mBinding.tvAttention.setText("取消关注");
        } else {
            mBinding.tvAttention.setText("关注");
        }
    }



    /**
     * Without this listener, the gift and @ buttons only close the card.
     */
    public void setOnListener(OnListener onListener) {
        this.onListener = onListener;
    }

    /**
     * onListener is called by the gift button and onListenerAt by the @ button, each just before
     * the card closes.
     */
    public interface OnListener {
        void onListener();

        void onListenerAt();
    }



}
