/*
 * Bottom popup that shows a three-column grid backed by a new RoomGameLaoTrophyAdapter, using the
 * same trophy layout as RoomGameLaoTrophyPop. onViewCreated binds the layout and wires the close
 * icon, then attaches the layout manager and adapter; showPop just displays the window.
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

public class RoomGameLaoPropExplainPop extends BasePopup {
    private AppCompatActivity mContext;
    private PopRoomGameLaoTrophyBinding mBinding;
    private String roomId;
    private RoomGameLaoTrophyAdapter mAdapter;

    public RoomGameLaoPropExplainPop(AppCompatActivity context, String roomId) {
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
        // Three cells per row; the adapter is created here without any items.
        mBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBinding.rvList.setAdapter(mAdapter);
    }

    public void showPop(RoomGamePop.SureListener listener) {
        showPopupWindow();
    }
}
