/*
 * A centred result popup for a hand-holding attempt in the planet hall. showPop picks the failure
 * or success image and title from the flag and then shows the popup. The close icon is its only
 * control.
 */
package com.ixvera.room.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.databinding.PopRoomPlanetHandBinding;

/**
 * 星球厅--牵手结果弹框
 */

public class RoomPlanetHandPop extends BasePopup {

    private PopRoomPlanetHandBinding mBinding;
    private Activity mContext;

    /**
     * 星球厅--牵手
     *
     * @param context 上下文
     */
    public RoomPlanetHandPop(Activity context) {
        super(context);
        mContext = context;
        setPopupGravity(Gravity.CENTER);
        setContentView(R.layout.pop_room_planet_hand);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());

        initClick();
    }


    private void initClick() {
        mBinding.ivClose.setOnClickListener(v -> dismiss());

    }

    public void showPop(String flag) {
        // Only the exact string "0" means failure; any other value, including an empty string,
        // shows success. A null flag throws here. showPop writes to mBinding before showing, so
        // onViewCreated must already have bound the views.
        if (flag.equals("0")) {
            //失败
            mBinding.ivImage.setImageResource(R.mipmap.icon_room_planet_error);
            mBinding.tvTitle.setText("牵手失败");
        } else {
            //成功
            mBinding.ivImage.setImageResource(R.mipmap.icon_room_planet_success);
            mBinding.tvTitle.setText("牵手成功");
        }
        showPopupWindow();
    }

}
