/*
 * Bottom popup whose only wired button, linCancel, notifies an optional listener and then closes
 * the popup.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.databinding.PopRelationShipBinding;

public class RoomRelationShipPop extends BasePopup {
    private PopRelationShipBinding mBinding;
    private Context mContext;

    public RoomRelationShipPop(Context context) {
        super(context);
        mContext = context;
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_relation_ship);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());
    }

    /**
     * Shows the popup anchored to parent, then wires linCancel. This uses mBinding, so
     * onViewCreated must already have bound it. With a null listener the button only dismisses.
     */
    public void showPop(View parent, SureListener listener) {
        showPopupWindow(parent);
        mBinding.linCancel.setOnClickListener(v -> {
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
