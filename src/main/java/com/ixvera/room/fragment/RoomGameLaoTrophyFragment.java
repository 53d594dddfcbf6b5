/*
 * Reads a type and room id from its arguments and builds paging parameters for a trophy list, 30
 * entries per page. onInitView stores the arguments and calls getList once for page 1. initAdapter
 * ties the refresh layout to pageNum: a refresh resets it to 1, a load-more advances it by one,
 * and both then call getList. getList reads type and pageNum each time it runs.
 */
package com.ixvera.room.fragment;

import android.os.Bundle;
import android.util.ArrayMap;

import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.room.R;
import com.ixvera.room.adapter.RoomGameLaoTrophyAdapter;
import com.ixvera.room.databinding.FragmentRoomGameLaoTrophyBinding;
import com.ixvera.widget.EqualSpacingItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Map;

/**
 * 奖杯
 */
public class RoomGameLaoTrophyFragment extends BaseMVPFragment<FragmentRoomGameLaoTrophyBinding> {
    private String mRoomId;
    private int type;
    private RoomGameLaoTrophyAdapter mAdapter;
    /**
     * Page counter shared by both refresh listeners and getList; it starts at 1.
     */
    private int pageNum = 1;
    public static RoomGameLaoTrophyFragment newInstance(int type, String roomId) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("room_id", roomId);
        RoomGameLaoTrophyFragment fragment = new RoomGameLaoTrophyFragment();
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
            // getList runs here only when arguments exist.
            getList();
        }
    }

    private void initAdapter() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before getList, so the parameters describe the next page; after the
                // first load at 1, a load-more builds pageNum 2.
                pageNum ++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts again from the first page no matter how far load-more had gone.
                pageNum = 1;
                getList();
            }
        });
        mBinding.recyclerView.addItemDecoration(new EqualSpacingItemDecoration(3, 12, true));
        mAdapter = new RoomGameLaoTrophyAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * Reads type and pageNum when called, so it reflects the latest change made by a listener.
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
