/*
 * Searches users by keyword and shows them in a paged custom recycler view. The search box text is
 * kept in title and sent as keywords by getData. The initial load, text changes and the view's
 * refresh and load callbacks all go through getData. Row buttons either open the user's detail
 * page or enter the user's room.
 */
package com.ixvera.frame.ui.home.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.adapter.ListBean;
import com.ixvera.bean.HomeProvicePeopleBean;
import com.ixvera.frame.R;
import com.ixvera.frame.databinding.ActivitySearchRoomListBinding;
import com.ixvera.frame.ui.home.adapter.HomeUserAdapter;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.widget.room.RoomEnterIntoManager;
import com.ixvera.widget.customrecyclerview.BaseCustomRecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * 好友搜索
 **/
public class SearchFriendsListActivity extends BaseMVPActivity<ActivitySearchRoomListBinding> {
    /**
     * Empty until the first text change, so the initial load asks for users with an empty keyword.
     */
    String title = "";

    @Override
    protected void onInitView() {
        initAdapter();
    }

    private void initAdapter() {
        mBinding.crvView.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int pageNum) {
                // The view supplies the page number. Refresh also resets the view's paging through
                // the iniRefresh call in getData.
                getData(pageNum, true, false);
            }

            @Override
            public void load(int pageNum) {
                getData(pageNum, false, false);
            }
        }, false);

        HomeUserAdapter adapter = new HomeUserAdapter();
        mBinding.crvView.setAdapter(adapter);

        // The initial page 1 load is the only call that passes isShow as true.
        getData(1, true, true);

        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            HomeProvicePeopleBean homeProvicePeopleBean = adapter.getData().get(position);
            // The avatar and the detail button both open the user detail route with the same
            // userId bundle.
            if (view.getId() == R.id.riv_header) {
                Bundle bundle = new Bundle();
                bundle.putString("userId", homeProvicePeopleBean.getUserId());
                ARouter.getInstance()
                        .build("/user/userDetailsActivity")
                        .with(bundle)
                        .navigation();
            } else if (view.getId() == R.id.tv_enter_detail) {
                //主页
                Bundle bundle = new Bundle();
                bundle.putString("userId", homeProvicePeopleBean.getUserId());
                ARouter.getInstance()
                        .build("/user/userDetailsActivity")
                        .with(bundle)
                        .navigation();
            } else if (view.getId() == R.id.tv_enter_live) {
                //房间
                RoomEnterIntoManager.getInstance().initRoom(mActivity, homeProvicePeopleBean.getDirectId(), 0);
            }
        });
    }


    /**
     * When isRefresh is true, the view's paging is reset to page 1 before the request. isShow is
     * forwarded unchanged to the ICallback constructor. On success the rows go to finishRefresh; a
     * failure only stops the refresh or load indicator and leaves the list as it was.
     */
    public void getData(int pageNum, Boolean isRefresh, boolean isShow) {
        if (isRefresh) {
            mBinding.crvView.iniRefresh(1);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("keywords", title);
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        mPresenter.addGet2("user/userList", map, new ICallback<ListBean<HomeProvicePeopleBean>>(isShow) {
            @Override
            public void onSuccess(ListBean<HomeProvicePeopleBean> list) {
                mBinding.crvView.finishRefresh(list.getRows());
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
        mBinding.search.setTextChangedListener(content -> {
            title = content;
            // Each change restarts from page 1 with the new keyword.
            getData(1, true, false);
        });
        click(mBinding.tvCancel, o -> {
            finish();
        });
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_search_room_list;
    }
}
