/*
 * Shows a bottom popup that switches between two red-packet modes: 1 is tied to tvNoLimit and 2 to
 * tvPassword. The type given to the constructor is highlighted once the view is bound. Tapping
 * either option records its mode, recolors both options, reports the mode to the registered
 * listener and closes the popup.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.databinding.PopSendRedPacketModeBinding;

public class SendRedPacketModePop extends BasePopup {

    /**
     * type is the mode to highlight at open; any value other than 1 highlights the password
     * option.
     */
    public SendRedPacketModePop(Context context, int type) {
        super(context);
        this.type = type;
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_send_red_packet_mode);
    }

    private PopSendRedPacketModeBinding mBinding;
    /**
     * Optional; the click handlers check it for null before calling it.
     */
    SendRedPacketModeListener sendRedPacketModeListener;
    private int type;

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);

        mBinding = DataBindingUtil.bind(getContentView());
        // The initial highlight can only be applied after binding, so it happens here and not in
        // the constructor.
        setType(type);

        mBinding.tvPassword.setOnClickListener(view -> {
            // type is updated before the listener is called, so the listener receives the new mode
            // 2.
            type = 2;
            setType(2);
            if (sendRedPacketModeListener != null) {
                sendRedPacketModeListener.setSendRedPacketMode(type);
            }
            dismiss();
        });
        mBinding.tvNoLimit.setOnClickListener(view -> {
            type = 1;
            setType(1);
            if (sendRedPacketModeListener != null) {
                sendRedPacketModeListener.setSendRedPacketMode(type);
            }
            dismiss();
        });
    }

    /**
     * Sets color_FC622A on the selected option and color_212121 on the other: 1 highlights
     * tvNoLimit, and any other value, for example 0 or 2, highlights tvPassword.
     */
    private void setType(int type) {
        if (type == 1) {
            mBinding.tvPassword.setTextColor(getContext().getResources().getColor(R.color.color_212121));
            mBinding.tvNoLimit.setTextColor(getContext().getResources().getColor(R.color.color_FC622A));
        } else {
            mBinding.tvPassword.setTextColor(getContext().getResources().getColor(R.color.color_FC622A));
            mBinding.tvNoLimit.setTextColor(getContext().getResources().getColor(R.color.color_212121));
        }
    }

    public void setSendRedPacketModeListener(SendRedPacketModeListener sendRedPacketModeListener) {
        this.sendRedPacketModeListener = sendRedPacketModeListener;
    }

    public interface SendRedPacketModeListener {
        void setSendRedPacketMode(int mode);
    }
}
