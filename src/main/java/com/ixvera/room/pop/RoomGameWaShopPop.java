/*
 * Centered shop popup for a room that holds two four-column grids, rvListFragment and
 * rvListCrystal. Each grid is backed by its own RoomGameWaShopAdapter, created in initView after
 * the layout is bound. The close icon dismisses the popup.
 */
package com.ixvera.room.pop;

import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.adapter.RoomGameWaShopAdapter;
import com.ixvera.room.databinding.PopRoomGameWaShopBinding;

public class RoomGameWaShopPop extends BasePopup {

    private AppCompatActivity mContext;
    private PopRoomGameWaShopBinding mBinding;
    private String mRoomId;

    public RoomGameWaShopPop(AppCompatActivity context, String roomId) {
        super(context);
        this.mContext = context;
        mRoomId = roomId;
        setPopupGravity(Gravity.CENTER);
        setContentView(R.layout.pop_room_game_wa_shop);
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
     * Both grids use a span count of 4, so items fill rows of four. For example, nine items take
     * three rows, and the last row holds one item.
     */
    private void initView() {
        mFragmentAdapter = new RoomGameWaShopAdapter();
        mBinding.rvListFragment.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBinding.rvListFragment.setAdapter(mFragmentAdapter);

        mCrystalAdapter = new RoomGameWaShopAdapter();
        mBinding.rvListCrystal.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBinding.rvListCrystal.setAdapter(mCrystalAdapter);
    }

    /**
     * The adapters are kept as fields so they stay reachable after initView. There is one per grid
     * so each list holds its own data.
     */
    private RoomGameWaShopAdapter mFragmentAdapter;
    private RoomGameWaShopAdapter mCrystalAdapter;


}
