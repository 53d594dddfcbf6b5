/*
 * Centered popup showing an existing relationship between two users: both avatars and names, the
 * relationship title and how many days it has lasted. Cancel only closes it, while the sure button
 * runs the caller's listener before closing.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.bean.RoomRelationshipBean;
import com.ixvera.room.databinding.PopRelationShipTipsBinding;

public class RoomRelationShipTipPop extends BasePopup {
    private PopRelationShipTipsBinding mBinding;
    private Context mContext;

    public RoomRelationShipTipPop(Context context) {
        super(context);
        mContext = context;
        setPopupGravity(Gravity.CENTER);
        setContentView(R.layout.pop_relation_ship_tips);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Fills every view from data before showing, so mBinding must already be bound and data must
     * be non-null.
     */
    public void showPop(RoomRelationshipBean data, SureListener listener) {
        ImageLoaderUtils.display(getContext(), mBinding.rivMy, data.getAvatar());
        ImageLoaderUtils.display(getContext(), mBinding.rivOther, data.getToAvatar());
        mBinding.tvMyName.setText(data.getNickName());
        mBinding.tvOtherName.setText(data.getToNickName());
        mBinding.tvRelationship.setText(data.getGoodFateTitle());
        // The day count gets the 天 suffix, so for example 12 shows as 12天.
        mBinding.tvDay.setText(data.getDayNum() + "天");
        showPopupWindow();
        // The click handler is replaced on every call, so only the listener from the latest
        // showPop runs. A null listener just closes the popup.
        mBinding.tvSure.setOnClickListener(v -> {
            if (listener != null) {
                listener.sure();
            }
            dismiss();
        });

    }

    public interface SureListener {
        void sure();
    }

}
