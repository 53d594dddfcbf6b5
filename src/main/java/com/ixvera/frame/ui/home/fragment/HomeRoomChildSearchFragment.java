/*
 * Shows the same two-column grid of live rooms as HomeRoomChildFragment, filtered by category and
 * keyword. Unlike that fragment, it does not load when its view is set up. The first request is
 * sent when the page becomes visible while resumed or when updateLocation supplies a keyword.
 * Pages hold 20 rows, and a successful response only hands the rows to the recycler view without
 * changing load-more.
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

public class HomeRoomChildSearchFragment extends BaseMVPFragment<FragmentVideoNearbyBinding> {

    private String type = "0";
    private String keywords = "";
    private HomeRoomVideoAdapter mAdapter;

    public static HomeRoomChildSearchFragment newInstance(String type) {
        HomeRoomChildSearchFragment fragment = new HomeRoomChildSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onInitView() {
        // No getData call follows here, so the grid stays empty until the page is shown or a
        // keyword arrives.
        type = getArguments().getString("type", "0");
        initAdapter();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloading only while resumed keeps a hint that arrives before the view exists from
        // reaching the binding.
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
                // Refresh and load-more reuse the page number kept by the recycler view and do not
                // reset it.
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
            mBinding.crvView.iniRefresh(1);
        }
        Map<String, Object> map = new HashMap<>();
        if (!StringUtils.isEmpty(type)) {
            map.put("directTypeId", type);
        }

        map.put("pageNum", pageIndex);
        // Requests 20 rows per page, twice the sibling fragment's size, against the same endpoint.
        map.put("pageSize", 20);
        if (!StringUtils.isEmpty(keywords)) {
            map.put("keywords", keywords);
        }

        mPresenter.addPost2("direct/directSeeding/chatList", map, new ICallback<ListBean<HomeLivePeopleBean>>() {
            @Override
            public void onSuccess(ListBean<HomeLivePeopleBean> bean) {
                // Load-more is not enabled or closed here, so that state is left to the recycler
                // view itself.
                mBinding.crvView.finishRefreshDataBing(bean.getRows());
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    public void updateLocation(String location) {
        try {
            // A null location or an unbound view throws inside the try and is swallowed, so
            // keywords keeps its old value and no request is made.
            keywords = location.trim();
            if (mBinding.crvView != null) {
                getData(1, true);
            }
        } catch (Exception e) {

        }
    }
}
