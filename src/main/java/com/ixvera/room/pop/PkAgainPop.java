/*
 * Bottom popup offered after a PK round that names the opponents and lets the user either leave
 * the PK line or ask for another round. onViewCreated builds the opponent label from the PK seat
 * list, skipping the logged-in account, and wires the two buttons. Both requests send the same
 * pkId and the room's detail id as directId. The popup closes only when a request succeeds, and a
 * failed request leaves it open with no message.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;

import com.ixvera.bean.RoomPkSeatBean;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.bean.RoomDetailsBean;
import com.ixvera.room.bean.VideoPkRoomBean;
import com.ixvera.room.databinding.PkAgainPopBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

/**
 * PK 再来一局弹窗
 */
public class PkAgainPop extends BasePopup {


    /**
     * Supplies the pkId for both requests and the seat list used for the label.
     */
    private final VideoPkRoomBean videoPkRoomBean;
    /**
     * Its id is sent as directId to identify this room to the backend.
     */
    private final RoomDetailsBean roomDetailsBean;
    private OnAgainInvitePkListener mOnInvitePkListener;

    public PkAgainPop(Context context, VideoPkRoomBean videoPkRoomBean, RoomDetailsBean roomDetailsBeanTemp) {
        super(context);
        this.videoPkRoomBean = videoPkRoomBean;
        this.roomDetailsBean = roomDetailsBeanTemp;
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pk_again_pop);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);

        // Read only once, when the view is built, so later seat changes do not update the label.
        List<RoomPkSeatBean> directPkUserList = videoPkRoomBean.getDirectPkUserList();

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append("与");
        for (RoomPkSeatBean roomPkSeatBean : directPkUserList) {
            String userId = roomPkSeatBean.getUserId();
            // The equals call is made on the account id, so a seat with a null userId counts as an
            // opponent and is listed. For example, seats [me, A, B] produce 与“A”“B”pk中.
            if (!AccountManger.getInstance().getUserId().equals(userId)) {
                stringBuilder.append("“").append(roomPkSeatBean.getUserName()).append("”");
            }
        }
        stringBuilder.append("pk中");
        // Binds to the view passed in, which holds the pk_again_pop layout set in the constructor.
        PkAgainPopBinding binding = PkAgainPopBinding.bind(contentView);
        binding.tvPkAgain.setText(stringBuilder);
        binding.tvCancelInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quitLine();
            }
        });
        binding.tvAcceptPk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                againPk();

            }
        });
    }

    private void quitLine() {
        // Posts to quitLine with the same two parameters as againPk and closes the popup only
        // after the server accepts.
        ProRequest.get(ActivityUtils.getTopActivity())
                .addParam("pkId", videoPkRoomBean.getPkId())
                .addParam("directId", roomDetailsBean.getId())
                .setUrl("direct/directPkRecord/quitLine")
                .build().postAsync(new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        dismiss();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                    }
                });
    }

    private void againPk() {
        // Requests another round. On success it shows a toast confirming the invitation was sent,
        // then closes the popup.
        ProRequest.get(ActivityUtils.getTopActivity())
                .addParam("pkId", videoPkRoomBean.getPkId())
                .addParam("directId", roomDetailsBean.getId()).
                setUrl("direct/directPkRecord/againPK")
                .build().postAsync(new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtils.showShort("已发送邀请再来一局");
                        if (mOnInvitePkListener != null) {
                            mOnInvitePkListener.onAgainInvitePk();
                        }
                        dismiss();

                    }

                    @Override
                    public void onFail(String code, String msg) {
                    }
                });
    }


    /**
     * Keeps one listener, and a later call replaces it.
     */
    public void setOnInvitePkListener(OnAgainInvitePkListener mOnInvitePkListener) {
        this.mOnInvitePkListener = mOnInvitePkListener;
    }

    /**
     * Callback with no arguments, for a repeated PK invitation.
     */
    public interface OnAgainInvitePkListener {
        void onAgainInvitePk();
    }

}
