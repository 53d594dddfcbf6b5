/*
 * Shows a two-column grid of live-room entries for one directTypeId, loaded page by page from
 * "direct/directSeeding/chatList", and opens a room when an entry is tapped. The type comes from
 * the arguments written by getInstance and falls back to 6. A full reload from page 1 runs only
 * when the fragment is both resumed and visible. setUserVisibleHint and onResume each check the
 * other condition, so whichever event comes last starts the load. Pull-to-refresh and load-more go
 * through the same getData, using the page number the list widget passes.
 */
package com.ixvera.room.fragment;

import android.os.Bundle;
import android.view.View;

import com.ixvera.adapter.ListBean;
import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.R;
import com.ixvera.room.adapter.HomeRoomVideoAdapter;
import com.ixvera.room.bean.HomeLivePeopleBean;
import com.ixvera.room.databinding.FragmentVideoNearbyBinding;
import com.ixvera.room.widget.room.RoomEnterIntoManager;
import com.ixvera.widget.customrecyclerview.BaseCustomRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.HashMap;
import java.util.Map;

public class NearbyVideoFragment extends BaseMVPFragment<FragmentVideoNearbyBinding> {
    private HomeRoomVideoAdapter nearbyVideoAdapter;

    /**
     * Stores type in the arguments bundle, which onInitView reads back.
     */
    public static NearbyVideoFragment getInstance(int type) {
        NearbyVideoFragment fragment = new NearbyVideoFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Used until onInitView runs, and kept there if the arguments lack a "type" key.
     */
    int type = 6;

    @Override
    protected int onLayoutId() {
        return R.layout.fragment_video_nearby;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loading waits until the fragment is resumed, so the binding is in place; a hint that
        // arrives earlier is picked up later by onResume.
        if (isVisibleToUser && isResumed()) {
            getData(1, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            getData(1, true);
        }
    }

    @Override
    protected void onInitView() {
        // Assumes the fragment was built through getInstance; with no arguments, getArguments
        // returns null and this line throws.
        type = getArguments().getInt("type", 6);
        initAdapter();
    }

    private void initAdapter() {
        mBinding.crvView.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int startPage) {
                getData(startPage, false);
            }

            @Override
            public void load(int startPage) {
                getData(startPage, false);
            }
        },false);
        mBinding.crvView.setRecyclerType(2);
        mBinding.crvView.setGridCount(2);
        nearbyVideoAdapter = new HomeRoomVideoAdapter();
        mBinding.crvView.setAdapter(nearbyVideoAdapter);
        nearbyVideoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes the adapter's current data list, so the bean is the one drawn
                // in the tapped cell.
                HomeLivePeopleBean bean = nearbyVideoAdapter.getData().get(position);
                RoomEnterIntoManager.getInstance().initRoom(mActivity,bean.getId(),0);
            }
        });
    }

    public void getData(int startPage, Boolean refresh) {
        if (refresh) {
            // Only a visibility-driven reload resets the list widget to page 1 here; the widget's
            // own refresh and load callbacks pass false and skip this call.
            mBinding.crvView.iniRefresh(1);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("directTypeId", type);
        // Page 1 on a reload, otherwise the startPage the widget passes; each page asks for 20
        // rows.
        map.put("pageNum", startPage);
        map.put("pageSize", 20);
        mPresenter.addPost2("direct/directSeeding/chatList", map, new ICallback<ListBean<HomeLivePeopleBean>>() {
            @Override
            public void onSuccess(ListBean<HomeLivePeopleBean> data) {
                mBinding.crvView.finishRefreshDataBing(data.getRows());
            }

            @Override
            public void onFail(String code, String msg) {
                mBinding.crvView.getRefreshView().finishRefresh();
                mBinding.crvView.getRefreshView().finishLoadMore();
            }
        });
    }


    @Override
    protected void onEvent() {

    }
}
