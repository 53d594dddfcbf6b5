/*
 * Bottom-anchored popup showing the wheat-position tip layout: the constructor sets gravity and
 * the layout, and onViewCreated binds the inflated views and wires the close icon to dismiss, with
 * no other state, requests or callbacks.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.databinding.PopWheatPositionBinding;

/**
 * @desc: 麦上位置提示
 */
public class WheatPositionPop extends BasePopup {

    private PopWheatPositionBinding mBinding;

    public WheatPositionPop(Context context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_wheat_position);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding = PopWheatPositionBinding.bind(getContentView());
        mBinding.ivClose.setOnClickListener(v -> dismiss());
    }

}
