/*
 * Bottom popup for a room game screen with a back action, three text tabs, a rule link and a
 * submit button. The rule link opens RoomGameLaoRulePop and the submit button opens
 * RoomGameLaoTrophyPop, both with this popup's activity and roomId. The tabs only restyle
 * themselves: the tapped one turns white and the other two white_50.
 */
package com.ixvera.room.pop;

import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.databinding.PopRoomGameLaoBinding;

public class RoomGameLaoPop extends BasePopup {
    /**
     * Held as an AppCompatActivity because the child popups' constructors take one, and
     * RoomGameLaoRulePop uses its support fragment manager.
     */
    private AppCompatActivity mContext;
    private PopRoomGameLaoBinding mBinding;
    private String roomId;

    public RoomGameLaoPop(AppCompatActivity context, String roomId) {
        super(context);
        this.mContext = context;
        this.roomId = roomId;
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_room_game_lao);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());
        initClick();
    }

    private void initClick() {
        mBinding.actionBar.getBackView().setOnClickListener(view -> dismiss());
        mBinding.tvRule.setOnClickListener(view -> new RoomGameLaoRulePop(mContext, roomId).showPopupWindow());
        // Each handler sets all three colours, so after any tap exactly one tab is highlighted
        // whatever the previous state was; the first highlight comes from the layout.
        mBinding.tvTab1.setOnClickListener(view -> {
            mBinding.tvTab1.setTextColor(mContext.getResources().getColor(R.color.white));
            mBinding.tvTab2.setTextColor(mContext.getResources().getColor(R.color.white_50));
            mBinding.tvTab3.setTextColor(mContext.getResources().getColor(R.color.white_50));
        });
        mBinding.tvTab2.setOnClickListener(view -> {
            mBinding.tvTab1.setTextColor(mContext.getResources().getColor(R.color.white_50));
            mBinding.tvTab2.setTextColor(mContext.getResources().getColor(R.color.white));
            mBinding.tvTab3.setTextColor(mContext.getResources().getColor(R.color.white_50));
        });
        mBinding.tvTab3.setOnClickListener(view -> {
            mBinding.tvTab1.setTextColor(mContext.getResources().getColor(R.color.white_50));
            mBinding.tvTab2.setTextColor(mContext.getResources().getColor(R.color.white_50));
            mBinding.tvTab3.setTextColor(mContext.getResources().getColor(R.color.white));
        });
        mBinding.tvSubmit.setOnClickListener(view -> new RoomGameLaoTrophyPop(mContext, roomId).showPopupWindow());
    }

    public void showPop(RoomGamePop.SureListener listener) {
        showPopupWindow();
    }
}
