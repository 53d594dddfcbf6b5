/*
 * Bottom waiting popup with two modes, chosen by which constructor is used. With a FriendListBean
 * it waits for a PK invitation to be accepted. With an avatar string it waits for a seat
 * application to be approved. The left avatar is always the logged-in account, and the cancel
 * button calls the cancel request for the current mode. The popup subscribes to EventBus when its
 * view is created and unsubscribes in onDismiss, closing itself on certain event types.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixvera.basecommon.bean.MessageEvent;
import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.bean.FriendListBean;
import com.ixvera.room.databinding.PopWaitInviteBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 等待PK邀请或上麦申请通过的弹窗
 */
public class PkWaitPop extends BasePopup {


    /**
     * Non-null only when the friend constructor is used. Its presence selects PK-invite mode
     * everywhere below.
     */
    private FriendListBean friendListBean;

    public PkWaitPop(Context context, FriendListBean friendListBeanTemp, String roomIdTemp) {
        super(context);
        friendListBean = friendListBeanTemp;
        this.roomId = roomIdTemp;
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_wait_invite);

    }

    /**
     * Seat-application mode. friendListBean stays null, and the given avatar is shown on the
     * right.
     */
    public PkWaitPop(Context context, String userAvatar, String roomIdTemp) {
        super(context);
        this.roomId = roomIdTemp;
        this.toUserAvatar = userAvatar;
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_wait_invite);

    }

    /**
     * Final, and set by both constructors before any request can use it.
     */
    private final String roomId;
    /**
     * Only set by the avatar constructor. In invite mode the right avatar comes from
     * friendListBean instead.
     */
    private String toUserAvatar;//头像

    private PopWaitInviteBinding mBinding;

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // Binds to the popup's own content view, which holds the pop_wait_invite layout.
        mBinding = DataBindingUtil.bind(getContentView());
        // Registration here is paired with unregistering in onDismiss, so each view creation needs
        // a matching dismiss.
        EventBus.getDefault().register(this);
        ImageLoader.loadNetImage(getContext(), AccountManger.getInstance().getUserInfo().getAvatar(), mBinding.ivLeftAvatar);

            //邀请PK
        if (friendListBean != null) {
            mBinding.tvTitle.setText("等待PK");
            mBinding.tvTips.setText("已发送邀请，等待主播同意");
            mBinding.tvCancelInvite.setText("取消邀请");
            ImageLoader.loadNetImage(getContext(), friendListBean.getAvatar(), mBinding.ivRightAvatar);
            }else {
            mBinding.tvTitle.setText("等待申请通过");
            mBinding.tvTips.setText("已发送申请，等待主播同意");
            mBinding.tvCancelInvite.setText("取消申请");
            ImageLoader.loadNetImage(getContext(), toUserAvatar, mBinding.ivRightAvatar);

            }
        // Re-checks friendListBean at click time, so the cancel request always matches the mode
        // the texts were set for.
        mBinding.tvCancelInvite.setOnClickListener(v -> {
            if (friendListBean != null) {
                cancelInvite();
            } else {
                cancelSeat();
            }
        });
    }

    /**
     * GET with a fixed place value of 2. The invitee is identified by friendListBean's id. On
     * success it shows a toast saying the invitation was cancelled and closes the popup.
     */
    private void cancelInvite() {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl("direct/directPkRecord/unInviteDirectPK")
                .addParam("directId", roomId)
                .addParam("place", 2)
                .addParam("invitedDirectId", friendListBean.getId())
                .setLoading(true)
                .build().getAsync(new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtils.showShort("已取消邀请");
                        dismiss();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                    }
                });
    }

    /**
     * Unlike cancelInvite, this is a POST and sends only the room id. On success it shows a toast
     * saying the application was cancelled.
     */
    private void cancelSeat() {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl("direct/directSeeding/cancelUserSeat")
                .addParam("directId", roomId)
                .setLoading(true)
                .build().postAsync(new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtils.showShort("已取消申请");
                        dismiss();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                    }
                });
    }

    /**
     * Runs on the main thread, so dismiss happens on the UI thread. Types 36, 37, 39 and 49 each
     * close the popup, and all other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(MessageEvent event) {
        // 收到这些类型的消息时关闭弹窗
        if (event.getType() == 37) {
            dismiss();
        } else if (event.getType() == 36) {
            dismiss();
        } else if (event.getType() == 39) {
            dismiss();
        } else if (event.getType() == 49) {
            dismiss();
        }
    }

    /**
     * Unregisters before the parent's dismiss handling, so no further events arrive for a closed
     * popup.
     */
    @Override
    public void onDismiss() {
        EventBus.getDefault().unregister(this);
        super.onDismiss();
    }
}
