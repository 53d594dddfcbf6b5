/*
 * Lists the users who match a search keyword in a paged pull-to-refresh list. updateLocation
 * stores the trimmed keyword and reloads from page 1. Pull-to-refresh and load-more call getData
 * with the list's own page index and the stored keyword. Tapping a user who is live opens their
 * room, and tapping anyone else opens their detail page.
 */
package com.ixvera.frame.ui.home.fragment;

import android.os.Bundle;

import com.ixvera.adapter.ListBean;
import com.ixvera.bean.HomeProvicePeopleBean;
import com.ixvera.frame.R;
import com.ixvera.frame.databinding.FragmentUserHomeBinding;
import com.ixvera.frame.ui.home.adapter.HomeUserAdapter;
import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.widget.room.RoomEnterIntoManager;
import com.ixvera.widget.customrecyclerview.BaseCustomRecyclerView;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 搜索用户
 */
public class HomeSearchUserFragment extends BaseMVPFragment<FragmentUserHomeBinding> {
    private HomeUserAdapter mAdapter;

    /**
     * Starts empty, so a refresh before any search sends an empty keyword.
     */
    private String keywords = "";

    public static HomeSearchUserFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        HomeSearchUserFragment fragment = new HomeSearchUserFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onEvent() {

    }


    @Override
    protected int onLayoutId() {
        return R.layout.fragment_user_home;
    }

    @Override
    protected void onInitView() {
        initAdapter();
    }

    private void initAdapter() {
        // Both pull-to-refresh and load-more use getData with the page index the list supplies and
        // without calling iniRefresh first.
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
            // A liveStatus of "1" with a non-empty directId enters that room. A live user with no
            // directId does nothing on tap. Any other status opens the user detail route with
            // userId.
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
        // Only updateLocation passes true, which calls iniRefresh(1) on the list before the
        // request is sent.
        if (isShowDialog) mBinding.crvView.iniRefresh(1);
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        // Each page asks for 20 rows, so page 2 covers rows 21 to 40.
        map.put("pageSize", 20);
        map.put("keywords", keywords);

        mPresenter.addGet2("user/userList", map,
                new ICallback<ListBean<HomeProvicePeopleBean>>(true) {
                    @Override
                    public void onSuccess(ListBean<HomeProvicePeopleBean> data) {
                        // The returned rows go to the list, which adds them to the page it asked
                        // for.
                        mBinding.crvView.finishRefresh(data.getRows());
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        mBinding.crvView.getRefreshView().finishRefresh();
                        mBinding.crvView.getRefreshView().finishLoadMore();
                    }
                });
    }


    /**
     * 更新搜索关键词并刷新
     */
    public void updateLocation(String keyWord) {
        try {
            // A null keyWord throws here. The exception is swallowed, the earlier keyword stays,
            // and no reload happens.
            keywords = keyWord.trim();
            // The keyword is saved before this check, so a later refresh still uses it even when
            // no reload runs now.
            if (mBinding.crvView != null) {
                getData(1, true);
            }
        } catch (Exception e) {
        }
    }
}
