/*
 * Lists friends in a paged pull-to-refresh list that can be filtered by age range and province.
 * Filters set through updateLocation are kept in fields and added to every POST that getData
 * sends. The list reloads from page 1 on each onResume and after each filter change, and also
 * reloads whenever the list itself asks for a page. Tapping a live user enters their room. Tapping
 * anyone else opens their detail page. A separate button opens FriendRoomActivity.
 */
package com.ixvera.frame.ui.home.fragment;

import android.os.Bundle;

import com.ixvera.adapter.ListBean;
import com.ixvera.bean.HomeProvicePeopleBean;
import com.ixvera.frame.R;
import com.ixvera.frame.databinding.FragmentUserHomeBinding;
import com.ixvera.frame.ui.home.activity.FriendRoomActivity;
import com.ixvera.frame.ui.home.adapter.HomeUserAdapter;
import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.widget.room.RoomEnterIntoManager;
import com.ixvera.widget.customrecyclerview.BaseCustomRecyclerView;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 找人
 */
public class HomeUserFragment extends BaseMVPFragment<FragmentUserHomeBinding> {
    private HomeUserAdapter mAdapter;

    /**
     * A value of 0 means no bound for that age, and a null or empty province means no province
     * filter. With these defaults, the first load is unfiltered.
     */
    private int startAge;
    private int endAge;
    private String province;

    @Override
    public void onResume() {
        super.onResume();
        // Page 1 is reloaded each time the fragment resumes, so the list reflects the current
        // filters after the user returns from a room or detail page.
        getData(1, true);
    }

    public static HomeUserFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        HomeUserFragment fragment = new HomeUserFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onInitView() {
        initAdapter();
    }

    @Override
    protected void onEvent() {
        // The friend room button opens FriendRoomActivity.
        mBinding.tvFriendRoom.setOnClickListener(v -> openActivity(FriendRoomActivity.class));
    }

    @Override
    protected int onLayoutId() {
        return R.layout.fragment_user_home;
    }

    private void initAdapter() {
        // Refresh and load-more both call getData with the list's page index and no iniRefresh
        // call.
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

        mAdapter = new HomeUserAdapter();
        mBinding.crvView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            HomeProvicePeopleBean bean = mAdapter.getData().get(i);
            // A user is treated as live only when liveStatus is "1". A live user also needs a
            // non-empty directId to be entered.
            if ("1".equals(bean.getLiveStatus())) {
                if (ObjectUtils.isNotEmpty(bean.getDirectId())) {
                    RoomEnterIntoManager.getInstance().initRoom(mActivity, bean.getDirectId(), 0);

                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("userId", bean.getUserId());
                routeActivity("/user/userDetailsActivity", bundle);
            }
        });
    }

    public void getData(int pageIndex, Boolean isShowDialog) {
        if (isShowDialog) mBinding.crvView.iniRefresh(1);
        Map<String, Object> map = new HashMap<>();
        // Only non-zero ages are sent, so an age of 0 can never be used as a bound. For example,
        // after updateLocation(18, 0, "P") the map holds ageStart 18, province "P", pageNum and
        // pageSize, with no ageEnd.
        if (startAge != 0) {
            map.put("ageStart", startAge);
        }
        if (endAge != 0) {
            map.put("ageEnd", endAge);
        }
        if (ObjectUtils.isNotEmpty(province)) {
            map.put("province", province);
        }
        map.put("pageNum", pageIndex);
        // Pages hold 20 rows each.
        map.put("pageSize", 20);
        mPresenter.addPost2("user/userFollowersFans/friendList", map,
                new ICallback<ListBean<HomeProvicePeopleBean>>() {
                    @Override
                    public void onSuccess(ListBean<HomeProvicePeopleBean> data) {
                        // Passes the returned rows to the list for the page that was requested.
                        mBinding.crvView.finishRefreshDataBing(data.getRows());
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        mBinding.crvView.getRefreshView().finishRefresh();
                        mBinding.crvView.getRefreshView().finishLoadMore();
                    }
                });
    }


    /**
     * 更新筛选条件（年龄、省份）并刷新
     */
    public void updateLocation(int startAge, int endAge, String province) {
        // The filters are stored before the binding check, so even if this reload is skipped or
        // throws, the next onResume still applies them.
        this.startAge = startAge;
        this.endAge = endAge;
        this.province = province;
        try {
            if (mBinding.crvView != null) {
                getData(1, true);
            }
        } catch (Exception e) {
        }
    }
}
