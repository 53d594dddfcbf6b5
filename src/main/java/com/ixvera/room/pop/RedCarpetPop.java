/*
 * Shows a centred popup for a red-carpet gift event built from a DirectStarBean. The receiver's
 * avatar and name appear on the left and the sender on the right, masked when the sender is marked
 * mysterious, along with the gift's name, price and count. The one-click button sends a star gift
 * through a network request and, on success, opens LoginStarlightRedCarpetPop with both the
 * response and this popup's bean. A second button, shown only for a non-zero userIdentity, passes
 * the event's directId to an OnGoRoomListener so the host can switch rooms, unless that room is
 * already the current one.
 */
package com.ixvera.room.pop;

import android.content.Context;

import androidx.databinding.DataBindingUtil;

import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.bean.StartGiftBean;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.room.R;
import com.ixvera.room.bean.DirectStarBean;
import com.ixvera.room.databinding.PopRedCarpetBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

public class RedCarpetPop extends CenterPopupView {
    /**
     * Event data; when it is null, onCreate returns before filling any views, so they keep their
     * layout defaults.
     */
    private final DirectStarBean data;
    private final int userIdentity;
    private PopRedCarpetBinding mBinding;
    private OnGoRoomListener listener;
    private final String roomId;
    /**
     * Receiver's user id, filled in onCreate from data and compared against the signed-in user to
     * stop a gift to oneself.
     */
    private String receiveUser;

    public RedCarpetPop(Context context, DirectStarBean datum, int userIdentity, String roomId) {
        super(context);
        data = datum;
        this.userIdentity = userIdentity;
        this.roomId = roomId;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_red_carpet;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = DataBindingUtil.bind(getPopupImplView());
        // Zero keeps the gather button at its layout visibility; any other identity shows it.
        if (userIdentity != 0) {
            mBinding.tvGather.setVisibility(VISIBLE);
        }
        mBinding.tvOneClick.setOnClickListener(v -> {
            // Blocks a gift whose receiver is the signed-in user and shows a toast saying you
            // can't gift yourself.
            if (AccountManger.getInstance().getUserId().equals(receiveUser)) {
                ToastUtils.showShort("不能给自己送礼物哦~");
                return;
            }
            sendGift();
        });
        mBinding.tvGather.setOnClickListener(v -> {
            if (listener != null) {
                if (roomId.equals(data.getDirectId())) {
                    ToastUtils.showShort("您已在当前直播间");
                } else {
                    listener.goRoom(data.getDirectId());
                }
            }
            // The popup closes after every tap, including when no listener is set or the room is
            // already the current one.
            dismiss();
        });
        if (data == null) {
            return;
        }
        final String isBoundMysterious = data.getIsBoundMysterious();
        // When isBoundMysterious is "1", the sender's real name and avatar are replaced by a fixed
        // label and icon; any other value, including null, shows the real ones.
        final String user_name = "1".equals(isBoundMysterious) ? "神秘人" : data.getUser_name();
        final String user_avatar = data.getUser_avatar();
        final String receive_name = data.getReceive_name();
        final String receive_avatar = data.getReceive_avatar();
        receiveUser = data.getReceive_user();
        ImageLoader.loadNetImage(getContext(), receive_avatar, R.mipmap.ava_default, mBinding.ivLeftAvatar);
        if ("1".equals(isBoundMysterious)) {
            mBinding.ivRightAvatar.setImageResource(R.mipmap.ic_arcane_avatar);
        } else {
            ImageLoaderUtils.display(getContext(), mBinding.ivRightAvatar, user_avatar);
        }
        mBinding.tvLeftName.setText(receive_name);
        mBinding.tvRightName.setText(user_name);
        mBinding.tvGiftName.setText(data.getGiftName());
        mBinding.tvGiftPrice.setText(data.getGiftPrice());
        // A gift count of "3" is shown as the leading quote mark followed by " x3".
        mBinding.tvGiftNum.setText(String.format("” x%s", data.getGiftNum()));
    }

    private void sendGift() {
        // The request carries no parameters of its own and runs against the current top activity;
        // onFail is empty, so a failure leaves this popup unchanged.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("goods/goods/giveStarGift"))
                .build()
                .getAsync(new ICallback<StartGiftBean>() {
                    @Override
                    public void onSuccess(StartGiftBean data) {
                        // The callback parameter shadows the field, so RedCarpetPop.this.data is
                        // needed to pass the event bean rather than the gift response.
                        LoginStarlightRedCarpetPop popup = new LoginStarlightRedCarpetPop(getContext(), data, RedCarpetPop.this.data);
                        new XPopup.Builder(getContext()).asCustom(popup).show();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                    }
                });
    }

    public void setOnGoRoomListener(OnGoRoomListener listener) {
        this.listener = listener;
    }

    public interface OnGoRoomListener {
        void goRoom(String roomId);
    }
}
