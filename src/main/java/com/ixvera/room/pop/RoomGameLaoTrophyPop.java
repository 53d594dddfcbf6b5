/*
 * Bottom popup listing trophies in a grid. onViewCreated binds pop_room_game_lao_trophy, makes the
 * close icon dismiss the popup and attaches a fresh RoomGameLaoTrophyAdapter to the list.
 * RoomGameLaoPop opens it from its submit button with the same activity and room id.
 */
package com.ixvera.room.pop;

import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.adapter.RoomGameLaoTrophyAdapter;
import com.ixvera.room.databinding.PopRoomGameLaoTrophyBinding;

public class RoomGameLaoTrophyPop extends BasePopup {
    private AppCompatActivity mContext;
    private PopRoomGameLaoTrophyBinding mBinding;
    private String roomId;
    private RoomGameLaoTrophyAdapter mAdapter;

    public RoomGameLaoTrophyPop(AppCompatActivity context, String roomId) {
        super(context);
        this.mContext = context;
        this.roomId = roomId;
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_room_game_lao_trophy);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());
        initClick();
        initView();
    }

    private void initClick() {
        mBinding.ivClose.setOnClickListener(view -> dismiss());
    }

    private void initView() {
        mAdapter = new RoomGameLaoTrophyAdapter();
        // A span count of 3 places three cells per row; the adapter starts empty and no items are
        // added in this class.
        mBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBinding.rvList.setAdapter(mAdapter);
    }

    public void showPop(RoomGamePop.SureListener listener) {
        showPopupWindow();
    }
}
