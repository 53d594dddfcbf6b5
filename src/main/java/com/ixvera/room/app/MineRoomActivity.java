/*
 * Shows the user's rooms as a two-column grid with pull-to-refresh and paged loading. pageNum is
 * shared state: refresh resets it to 1, load-more increments it, and the success handler reads it
 * to decide between replacing and appending. Tapping a room either enters it after fetching its
 * details, or first asks to reopen it through the reopen endpoint. Both paths end by starting
 * ChatRoomActivity with the returned details.
 */
package com.ixvera.room.app;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvera.adapter.ListBean;
import com.ixvera.frame.base.databinding.ActivityListRefreshBarGrayBinding;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.adapter.MineRoomAdapter;
import com.ixvera.room.bean.HomeLivePeopleBean;
import com.ixvera.room.bean.RoomDetailsBean;
import com.ixvera.utils.AppDialogUtils;
import com.ixvera.widget.EqualSpacingItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MineRoomActivity extends BaseMVPActivity<ActivityListRefreshBarGrayBinding> {

    /**
     * One-based page number for the next request.
     */
    private int pageNum = 1;
    private MineRoomAdapter mAdapter;

    @Override
    protected int onLayoutId() {
        return com.ixvera.room.R.layout.activity_list_refresh_bar_gray;
    }

    @Override
    protected void onInitView() {
        mBinding.bar.setTitleText("我的房间");

        initAdapter();

        queryRoom();
    }

    private void initAdapter() {
        mBinding.srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, so the success handler sees a value above 1 and
                // appends.
                pageNum++;
                queryRoom();
            }

            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                queryRoom();
            }
        });

        mBinding.rvContent.setLayoutManager(new GridLayoutManager(mActivity, 2));
        // The span count of 2 matches the grid layout manager.
        mBinding.rvContent.addItemDecoration(new EqualSpacingItemDecoration(2, 12, true));
        mAdapter = new MineRoomAdapter();
        mBinding.rvContent.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // status "0": room is open, enter directly; otherwise ask to reopen it
            if (Objects.equals(mAdapter.getData().get(position).getDirectStatus(), "0")) {
                // The item is read at click time, so it refers to the current adapter data.
                goRoom(mAdapter.getData().get(position).getId());
            } else {
                String roomId = mAdapter.getData().get(position).getId();
                AppDialogUtils.showTwoBTDialog("提示", "是否重新开启该房间", () -> {
                    // The room id is read when the item is tapped, not when the dialog is
                    // confirmed.
                    goRoomOpen(roomId);
                });

            }
        });
    }

    private void queryRoom() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        // Fixed page size of 20 rows.
        map.put("pageSize", 20);

        mPresenter.addPost2("direct/directSeeding/directRecordList", map, new ICallback<ListBean<HomeLivePeopleBean>>() {
            @Override
            public void onSuccess(ListBean<HomeLivePeopleBean> data) {
                List<HomeLivePeopleBean> rows = data.getRows();
                // A null row list is treated as empty, so a first page with no rows still shows
                // the empty view.
                if (rows == null) {
                    rows = new ArrayList<>();
                }
                // Page 1 replaces the list and sets the empty view. Later pages only append and
                // leave the empty view as it is. For example, a refresh sets pageNum to 1, the
                // rows replace the list, and noData shows if there are none.
                if (pageNum == 1) {
                    mBinding.noData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                    mAdapter.setNewInstance(rows);
                } else {
                    mAdapter.addData(rows);
                }
                // Both are finished because this handler serves refresh and load-more alike.
                mBinding.srlRefresh.finishRefresh();
                mBinding.srlRefresh.finishLoadMore();
            }

            @Override
            public void onFail(String code, String err) {
                // The indicators are stopped on failure too, so the spinner does not hang.
                if (pageNum > 1) {
                    pageNum--;
                }
                mBinding.srlRefresh.finishRefresh();
                mBinding.srlRefresh.finishLoadMore();
            }
        });
    }

    @Override
    protected void onEvent() {
    }

    /**
     * Fetches the room's details with inviteType 0, then opens the chat room with the returned
     * bean.
     */
    public void goRoom(String directSeedingId) {
        Map<String, Object> map = new HashMap<>();
        map.put("directSeedingId", directSeedingId);
        map.put("inviteType", 0);
        mPresenter.addPost2("direct/directSeeding/directDetail", map, new ICallback<RoomDetailsBean>(true, false) {
            @Override
            public void onSuccess(RoomDetailsBean data) {
                ChatRoomActivity.start(mActivity, data);
            }

            @Override
            public void onFail(String code, String err) {
            }
        });
    }

    /**
     * Asks the server to reopen the room; the returned details are used to enter it.
     */
    private void goRoomOpen(String directSeedingId) {
        Map<String, Object> map = new HashMap<>();
        map.put("directId", directSeedingId);
        mPresenter.addPost2("direct/directSeeding/reopen", map, new ICallback<RoomDetailsBean>() {
            @Override
            public void onSuccess(RoomDetailsBean data) {
                ChatRoomActivity.start(mActivity, data);
            }

            @Override
            public void onFail(String code, String err) {
            }
        });
    }
}
