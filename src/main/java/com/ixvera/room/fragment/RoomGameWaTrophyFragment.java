/*
 * Shares the layout and binding of the Lao trophy screen but fills a RoomGameWaTrophyAdapter. It
 * keeps the type and room id from its arguments and builds paging parameters with 30 entries per
 * page. onInitView stores the arguments and calls getList for page 1. In initAdapter, refresh
 * resets pageNum to 1 and load-more raises it by one, and each then calls getList.
 */
package com.ixvera.room.fragment;

import android.os.Bundle;
import android.util.ArrayMap;

import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.room.R;
import com.ixvera.room.adapter.RoomGameWaTrophyAdapter;
import com.ixvera.room.databinding.FragmentRoomGameLaoTrophyBinding;
import com.ixvera.widget.EqualSpacingItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Map;

public class RoomGameWaTrophyFragment extends BaseMVPFragment<FragmentRoomGameLaoTrophyBinding> {
    private String mRoomId;
    private int type;
    private RoomGameWaTrophyAdapter mAdapter;
    /**
     * Current page, read by getList and changed only by the two refresh callbacks.
     */
    private int pageNum = 1;
    public static RoomGameWaTrophyFragment newInstance(int type, String roomId) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("room_id", roomId);
        RoomGameWaTrophyFragment fragment = new RoomGameWaTrophyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.fragment_room_game_lao_trophy;
    }

    @Override
    protected void onInitView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
            mRoomId = bundle.getString("room_id");
            // Runs only when arguments exist; otherwise type stays 0 and mRoomId null.
            getList();
        }
    }

    private void initAdapter() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the call, so getList builds the following page; from page 3, a
                // load-more gives pageNum 4.
                pageNum ++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to the first page before reloading.
                pageNum = 1;
                getList();
            }
        });
        mBinding.recyclerView.addItemDecoration(new EqualSpacingItemDecoration(3, 12, true));
        mAdapter = new RoomGameWaTrophyAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * Builds the type, a fixed page size of 30 and the current pageNum each time it is called.
     */
    private void getList() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("type", type);
        map.put("pageSize", 30);
        map.put("pageNum", pageNum);
    }

    @Override
    protected void onEvent() {

    }
}
