/*
 * Shows a paged two-column list of rooms for the category id passed in the arguments, and opens a
 * room when an item is tapped. onInitView sets up the custom recycler view and loads page 1.
 * setUserVisibleHint and onResume reload page 1 whenever the fragment is both visible and resumed.
 * Pull-to-refresh and load-more from the recycler view both go through getData with the page index
 * the view supplies.
 */
package com.ixvera.room.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.adapter.ListBean;
import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.R;
import com.ixvera.room.adapter.DatingRoomAdapter;
import com.ixvera.room.bean.HomeLivePeopleBean;
import com.ixvera.room.databinding.FragmentDatingRoomBinding;
import com.ixvera.room.widget.room.RoomEnterIntoManager;
import com.ixvera.widget.customrecyclerview.BaseCustomRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.HashMap;
import java.util.Map;

public class DatingRoomFragment extends BaseMVPFragment<FragmentDatingRoomBinding> {

    /**
     * Holds the category id that getData sends as "directTypeId"; it stays empty until onInitView
     * reads the arguments.
     */
    String roomId = "";

    public static DatingRoomFragment getInstance(String roomId) {
        DatingRoomFragment fragment = new DatingRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);

        fragment.setArguments(bundle); //设置arguments到Fragment
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
//当前Fragment可见，并且加载完毕才加载数据
        if (isVisibleToUser && isResumed()) {
            getData(1, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
//        当前Fragment可见
        if (getUserVisibleHint()) {
            getData(1, true);
        }
    }

    @Override
    protected int onLayoutId() {
        return R.layout.fragment_dating_room;
    }

    @Override
    protected void onInitView() {
        // Expects the fragment to be built by getInstance; without arguments this call would
        // throw.
        roomId = getArguments().getString("roomId");

        initAdapter();
        getData(1, true);
    }

    @Override
    protected void onEvent() {

    }

    private void initAdapter() {
        // The view passes its own page index to both callbacks, and both use isRefresh false, so
        // the view's page counter is not reset here.
        mBinding.crvView.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int pageIndex) {
                getData(pageIndex, false);
            }

            @Override
            public void load(int pageIndex) {
                getData(pageIndex, false);
            }
        }, false);
        // Recycler type 2 is used with a grid count of 2.
        mBinding.crvView.setRecyclerType(2);
        mBinding.crvView.setGridCount(2);

        DatingRoomAdapter mAdapter = new DatingRoomAdapter();
        mBinding.crvView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Looks up the tapped item by position in the adapter's data and passes its id
                // with 0 to RoomEnterIntoManager.initRoom.
                HomeLivePeopleBean data = mAdapter.getData().get(position);
                RoomEnterIntoManager.getInstance().initRoom(mActivity, data.getId(), 0);
            }
        });
    }

    /**
     * 大厅数据
     *
     * @param pageIndex
     */
    public void getData(int pageIndex, Boolean isRefresh) {
        // A refresh resets the recycler view's paging to page 1 before the request is sent.
        if (isRefresh) {
            mBinding.crvView.iniRefresh(1);
        }
        Map<String, Object> objectObjectHashMap = new HashMap<>();
        objectObjectHashMap.put("directTypeId", roomId);
        objectObjectHashMap.put("pageNum", pageIndex);
        // Pages hold 20 rooms each.
        objectObjectHashMap.put("pageSize", 20);
        mPresenter.addPost2("direct/directSeeding/chatList", objectObjectHashMap, new ICallback<ListBean<HomeLivePeopleBean>>() {
            @Override
            public void onSuccess(ListBean<HomeLivePeopleBean> homeLivePeopleBean) {
                // Hands the returned rows to the recycler view to bind. A failed request stops
                // the spinners and leaves the list as it was.
                mBinding.crvView.finishRefreshDataBing(homeLivePeopleBean.getRows());
            }

            @Override
            public void onFail(String code, String msg) {
                mBinding.crvView.getRefreshView().finishRefresh();
                mBinding.crvView.getRefreshView().finishLoadMore();
            }
        });
    }
}
