/*
 * Bottom popup that lists items for a room in a three-column grid. The layout is bound in
 * onViewCreated, the close icon dismisses the popup, and showPop simply displays the window.
 */
package com.ixvera.room.pop;

import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.adapter.RoomGameWaTrophyAdapter;
import com.ixvera.room.databinding.PopRoomGameWaTrophyBinding;

public class RoomGameWaTrophyPop extends BasePopup {

    private AppCompatActivity mContext;
    private PopRoomGameWaTrophyBinding mBinding;
    private String roomId;

    public RoomGameWaTrophyPop(AppCompatActivity context, String roomId) {
        super(context);
        this.mContext = context;
        this.roomId = roomId;
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_room_game_wa_trophy);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());
        initClick();
        initView();

    }

    private void initClick() {
        mBinding.ivClose.setOnClickListener(v -> dismiss());
    }

    /**
     * With 3 spans, seven items give rows of 3, 3 and 1. The adapter starts empty and is held in
     * mAdapter.
     */
    private void initView() {
        mAdapter = new RoomGameWaTrophyAdapter();
        mBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBinding.rvList.setAdapter(mAdapter);
    }

    /**
     * Only shows the sheet; the parameter gives it the same showPop signature as the other game
     * popups.
     */
    public void showPop(RoomGamePop.SureListener listener) {
        showPopupWindow();
    }

    private RoomGameWaTrophyAdapter mAdapter;

}
