/*
 * Bottom-sheet hub for one room's game. Buttons open the rule, shop, prop-explanation and trophy
 * popups, each built with the same activity and room id. Three tab labels work as a single-select
 * group shown only by text color; nothing else changes when a tab is picked.
 */
package com.ixvera.room.pop;

import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.databinding.PopRoomGameWaBinding;

public class RoomGameWaPop extends BasePopup {

    private AppCompatActivity mContext;
    private PopRoomGameWaBinding mBinding;
    private String roomId;


    public RoomGameWaPop(AppCompatActivity context, String roomId) {
        super(context);
        this.mContext = context;
        this.roomId = roomId;
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_room_game_wa);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());
        initClick();

    }

    /**
     * A new popup instance is built on every click; none is kept in a field.
     */
    private void initClick() {
        mBinding.actionBar.getBackView().setOnClickListener(v -> dismiss());
        mBinding.tvRule.setOnClickListener(v -> new RoomGameWaRulePop(mContext, roomId).showPopupWindow());
        mBinding.tvShop.setOnClickListener(v -> new RoomGameWaShopPop(mContext, roomId).showPopupWindow());
        mBinding.tvProp.setOnClickListener(v -> new RoomGameWaPropExplainPop(mContext, roomId).showPopupWindow());
        // Exactly one tab is white and the other two are white_50. Each handler sets all three
        // colors so the previous choice is cleared; for example, tapping tab 2 after tab 1 turns
        // tab 1 back to white_50.
        mBinding.tvTab1.setOnClickListener(v -> {
            mBinding.tvTab1.setTextColor(mContext.getResources().getColor(R.color.white));
            mBinding.tvTab2.setTextColor(mContext.getResources().getColor(R.color.white_50));
            mBinding.tvTab3.setTextColor(mContext.getResources().getColor(R.color.white_50));
        });
        mBinding.tvTab2.setOnClickListener(v -> {
            mBinding.tvTab1.setTextColor(mContext.getResources().getColor(R.color.white_50));
            mBinding.tvTab2.setTextColor(mContext.getResources().getColor(R.color.white));
            mBinding.tvTab3.setTextColor(mContext.getResources().getColor(R.color.white_50));
        });
        mBinding.tvTab3.setOnClickListener(v -> {
            mBinding.tvTab1.setTextColor(mContext.getResources().getColor(R.color.white_50));
            mBinding.tvTab2.setTextColor(mContext.getResources().getColor(R.color.white_50));
            mBinding.tvTab3.setTextColor(mContext.getResources().getColor(R.color.white));
        });
        mBinding.tvSubmit.setOnClickListener(v -> new RoomGameWaTrophyPop(mContext, roomId).showPopupWindow());
    }

    /**
     * Only shows the sheet, since all click handling is already wired in onViewCreated.
     */
    public void showPop(RoomGamePop.SureListener listener) {
        showPopupWindow();
    }


}
