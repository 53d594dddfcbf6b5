/*
 * Shows a two-column, paged grid of live rooms for one category id fetched from the chat list
 * endpoint, and opens a room when an item is tapped. The category comes from the "type" argument,
 * and an optional keyword set through updateLocation narrows the query. Data loads when the view
 * is set up, again whenever the page becomes visible while resumed, and on pull-to-refresh or
 * load-more from the custom recycler view.
 */
package com.ixvera.frame.ui.home.fragment;

import android.os.Bundle;

import com.ixvera.adapter.ListBean;
import com.ixvera.frame.R;
import com.ixvera.frame.base.utils.StringUtils;
import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.adapter.HomeRoomVideoAdapter;
import com.ixvera.room.bean.HomeLivePeopleBean;
import com.ixvera.room.databinding.FragmentVideoNearbyBinding;
import com.ixvera.room.widget.room.RoomEnterIntoManager;
import com.ixvera.widget.customrecyclerview.BaseCustomRecyclerView;

import java.util.HashMap;
import java.util.Map;

public class HomeRoomChildFragment extends BaseMVPFragment<FragmentVideoNearbyBinding> {

    /**
     * Kept as "0" if the argument is absent.
     */
    private String type = "0";
    private String keywords = "";
    private HomeRoomVideoAdapter mAdapter;

    /**
     * The type is stored in the arguments Bundle, which Android keeps when it recreates the
     * fragment.
     */
    public static HomeRoomChildFragment newInstance(String type) {
        HomeRoomChildFragment fragment = new HomeRoomChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onInitView() {
        // The type must be read before the first getData call, because getData sends it as
        // directTypeId.
        type = getArguments().getString("type", "0");
        initAdapter();
        getData(1, true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint can arrive before the view exists, so reloading only when resumed
        // keeps getData from touching the binding too early.
        if (isVisibleToUser && isResumed()) {
            getData(1, true);
        }
    }

    @Override
    protected void onEvent() {


    }


    @Override
    protected int onLayoutId() {
        return R.layout.fragment_video_nearby;
    }


    private void initAdapter() {
        mBinding.crvView.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int pageNum) {
                // Refresh and load-more both pass the page number the recycler view tracks, with
                // reFresh false so its paging is not reset.
                getData(pageNum, false);
            }

            @Override
            public void load(int pageNum) {
                getData(pageNum, false);
            }
        }, false);
        mBinding.crvView.setRecyclerType(2);
        mBinding.crvView.setGridCount(2);
        mAdapter = new HomeRoomVideoAdapter();
        mBinding.crvView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped position indexes the adapter's current data list, whose id is handed to
            // the room entry manager.
            HomeLivePeopleBean bean = mAdapter.getData().get(position);
            RoomEnterIntoManager.getInstance().initRoom(mActivity, bean.getId(), 0);
        });
    }


    public void getData(int pageIndex, Boolean reFresh) {
        if (reFresh) {
            // A forced refresh resets the view to page 1 before the request is sent.
            mBinding.crvView.iniRefresh(1);
        }
        Map<String, Object> map = new HashMap<>();
        // An empty type or keyword is left out of the request entirely, so the server applies no
        // such filter.
        if (!StringUtils.isEmpty(type)) {
            map.put("directTypeId", type);
        }

        map.put("pageNum", pageIndex);
        map.put("pageSize", 10);
        if (!StringUtils.isEmpty(keywords)) {
            map.put("keywords", keywords);
        }

        mPresenter.addPost2("direct/directSeeding/chatList", map, new ICallback<ListBean<HomeLivePeopleBean>>() {
            @Override
            public void onSuccess(ListBean<HomeLivePeopleBean> bean) {
                mBinding.crvView.finishRefreshDataBing(bean.getRows());
                // With a page size of 10, a full page of 10 rows leaves load-more enabled, while 7
                // rows marks the list as having no more data.
                if (bean.getRows().size() >= 10) {
                    mBinding.crvView.getRefreshView().setEnableLoadMore(true);
                } else {
                    mBinding.crvView.getRefreshView().finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFail(String code, String msg) {
                mBinding.crvView.getRefreshView().finishRefresh();
                mBinding.crvView.getRefreshView().finishLoadMore();
            }
        });
    }

    /**
     * A null location or an unbound view throws inside the try and is swallowed, leaving keywords
     * unchanged and sending no request.
     */
    public void updateLocation(String location) {
        try {
            keywords = location.trim();
            if (mBinding.crvView != null) {
                getData(1, true);
            }
        } catch (Exception e) {

        }
    }
}
