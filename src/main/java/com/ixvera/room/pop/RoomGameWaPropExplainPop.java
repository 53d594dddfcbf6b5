/*
 * Bottom popup that shows the prop explanation layout for a room. Its only behavior is closing
 * through the close icon, which is wired once the layout is bound in onViewCreated.
 */
package com.ixvera.room.pop;

import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.databinding.PopRoomGameWaPropExplainBinding;

public class RoomGameWaPropExplainPop extends BasePopup {

    private AppCompatActivity mContext;
    private PopRoomGameWaPropExplainBinding mBinding;
    private String roomId;
    public RoomGameWaPropExplainPop(AppCompatActivity context,String roomId) {
        super(context);
        this.mContext = context;
        this.roomId = roomId;
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_room_game_wa_prop_explain);
    }

    /**
     * initClick runs before initView, and both rely on mBinding being set first.
     */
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

    private void initView() {

    }

}
