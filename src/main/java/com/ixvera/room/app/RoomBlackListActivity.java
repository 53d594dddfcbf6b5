/*
 * Lists the users blocked in the current room, ten per page, with a nickname search and a per-row
 * button that unblocks a user. The room id comes from the room details stored in RoomDataManager.
 * Search changes, pull-to-refresh and load-more each reset or advance pageNum and then call
 * getList. Its callback replaces the list on page 1 and appends on later pages.
 */
package com.ixvera.room.app;

import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.adapter.ListBean;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.R;
import com.ixvera.room.adapter.SilenceListAdapter;
import com.ixvera.room.bean.BannedDirectListBean;
import com.ixvera.room.databinding.ActivityRoomBlackListBinding;
import com.ixvera.room.widget.room.RoomDataManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoomBlackListActivity extends BaseMVPActivity<ActivityRoomBlackListBinding> {
    private SilenceListAdapter silenceListAdapter;
    /**
     * One-based page number sent to the server; search and refresh reset it to 1 before calling
     * getList, while load-more increments it.
     */
    private int pageNum = 1;
    /**
     * Current search filter; an empty string is sent when nothing is typed, and a null from the
     * search box becomes "".
     */
    private String nickName = "";

    @Override
    protected int onLayoutId() {
        return R.layout.activity_room_black_list;
    }

    @Override
    protected void onInitView() {
        initAdapter();
        // Only this first load passes true as the ICallback flag; every later reload passes false.
        getList(true);
    }

    private void initAdapter() {
        silenceListAdapter = new SilenceListAdapter();
        mBinding.recyclerView.setAdapter(silenceListAdapter);
        silenceListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            BannedDirectListBean item = silenceListAdapter.getItem(position);
            if (view.getId() == R.id.tv_delete) {
                cancelDirected(item);
            }
        });
    }

    @Override
    protected void onEvent() {
        mBinding.search.setTextChangedListener(s -> {
            pageNum = 1;
            // A new search always restarts from page 1, so results for the new term are not
            // appended to the old ones.
            nickName = s == null ? "" : s;
            getList(false);
        });
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;

                getList(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                getList(false);
            }
        });
    }

    private void getList(boolean isShowDialog) {
        Map<String, Object> params = new HashMap<>();
        params.put("directId", RoomDataManager.getInstance().getRoomDetails().getId());
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("nickName", nickName);
        final int requestPage = pageNum;
        final String requestName = nickName;
        mPresenter.addGet2("user/userShielding/directShieldingList", params, new ICallback<ListBean<BannedDirectListBean>>(isShowDialog) {
            @Override
            public void onSuccess(ListBean<BannedDirectListBean> data) {
                if (requestPage != pageNum || !requestName.equals(nickName)) {
                    return;
                }
                mBinding.refreshLayout.finishLoadMore();
                mBinding.refreshLayout.finishRefresh();
                // A null rows list is treated as empty so the size and emptiness checks below
                // always have a list.
                List<BannedDirectListBean> list = data.getRows();
                if (list == null) {
                    list = new ArrayList<>();
                }
                if (pageNum == 1) {
                    mBinding.noData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    silenceListAdapter.setList(list);
                } else {
                    silenceListAdapter.addData(list);
                }
                // A full page of 10 keeps load-more enabled, and fewer rows ends paging. With 23
                // blocked users the pages return 10, 10 and 3, and the third stops it. With
                // exactly 20, a third request returns 0 rows before paging ends.
                if (list.size() >= 10) {
                    mBinding.refreshLayout.setEnableLoadMore(true);
                    mBinding.refreshLayout.setNoMoreData(false);
                } else {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (requestPage != pageNum || !requestName.equals(nickName)) {
                    return;
                }
                // Both spinners are stopped on failure too, so the layout does not stay in a
                // loading state; a failed load-more steps pageNum back so that page is requested again.
                mBinding.refreshLayout.finishLoadMore();
                mBinding.refreshLayout.finishRefresh();
                if (requestPage > 1) {
                    pageNum--;
                }
            }
        });
    }

    private void cancelDirected(BannedDirectListBean bean) {
        if (bean == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("directId", RoomDataManager.getInstance().getRoomDetails().getId());
        map.put("shieldingUserId", bean.getUserId());
        mPresenter.addPost2("user/userShielding/remShielding", map, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                toast("解除拉黑成功");
                if (silenceListAdapter != null) {
                    // The row is removed locally, the empty view is recomputed from the rows left,
                    // and the list is then reloaded from page 1 so server paging stays aligned.
                    silenceListAdapter.remove(bean);
                    mBinding.noData.setVisibility(silenceListAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                    pageNum = 1;
                    getList(false);
                }
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }
}
