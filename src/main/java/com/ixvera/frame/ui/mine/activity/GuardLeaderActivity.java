/*
 * Shows a paged ranking of users guarding the logged-in account. On the first page, the top three
 * entries fill three fixed podium slots and the remaining rows go to a RecyclerView; later pages
 * are appended to the list. onInitView builds the adapter and sends the first request. onEvent
 * wires pull-to-refresh and load-more, and both go through getGuardList using the shared pageNum
 * field. Each response stops both refresh animations and decides from the raw page size whether
 * more pages can be loaded.
 */
package com.ixvera.frame.ui.mine.activity;

import android.os.Bundle;
import android.view.View;

import com.ixvera.adapter.ListBean;
import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.frame.R;
import com.ixvera.frame.base.commonRequest.AgreementUtils;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.bean.GuardListBean;
import com.ixvera.frame.databinding.ActivityGuardLeaderBinding;
import com.ixvera.frame.ui.mine.adapter.GuardListAdapter;
import com.ixvera.frame.user.UserDetailsActivity;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.ObjectUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 守护榜
 */
public class GuardLeaderActivity extends BaseMVPActivity<ActivityGuardLeaderBinding> {

    /**
     * Page index sent to the server, starting at 1; load-more increments it and refresh resets it
     * before getGuardList reads it.
     */
    private int pageNum = 1;
    private GuardListAdapter mAdapter;

    @Override
    protected void onInitView() {
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new GuardListAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
        // Tapping a row opens that user's detail screen with the row's user id under the "userId"
        // key; positions index only the adapter rows, which never include the podium entries of
        // page 1.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("userId", mAdapter.getItem(position).getUserId());
            openActivity(UserDetailsActivity.class, bundle);
        });
        // The first request runs with pageNum still 1, so entering the screen fills the podium.
        getGuardList();
    }

    @Override
    protected void onEvent() {
        // The title bar's right button opens a rules page through AgreementUtils with a fixed
        // title and config number.
        mBinding.bar.setOnRightClick(() -> AgreementUtils.getConfig(GuardLeaderActivity.this, "规则", 27));
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                getGuardList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getGuardList();
            }
        });
    }


    private void getGuardList() {
        Map<String, Object> map = new HashMap<>();
        // The ranking always targets the logged-in user's own id, so getUserInfo() must return a
        // user when this runs.
        map.put("toUserId", AccountManger.getInstance().getUserInfo().getUserId());
        map.put("pageNum", pageNum);
        // This 15 must stay equal to the 15 used for hasMore below, or load-more will stop early
        // or never stop.
        map.put("pageSize", 15);
        mPresenter.addGet2("user/userGuard/guardRankUserList", map, new ICallback<ListBean<GuardListBean>>() {
            @Override
            public void onSuccess(ListBean<GuardListBean> data) {
                List<GuardListBean> rows = data.getRows();
                if (rows == null) {
                    rows = new ArrayList<>();
                }
                // 一页是否已满，需在移除前三名之前判断
                boolean hasMore = rows.size() >= 15;
                // Only page 1 feeds the podium: for example, 15 rows put rows 0–2 on the podium
                // and 12 in the list, while page 2's 15 rows are all appended.
                if (pageNum == 1) {
                    if (ObjectUtils.isNotEmpty(rows)) {
                        List<GuardListBean> subList = rows.subList(0, Math.min(rows.size(), 3));
                        for (int i = 0; i < subList.size(); i++) {
                            GuardListBean bean = subList.get(i);
                            String avatar = bean.getAvatar();
                            String nickname = bean.getNickname();
                            int totalNum = bean.getTotalNum();
                            // The index picks the podium slot; with fewer than three rows, the
                            // remaining slots are reset after this loop.
                            if (i == 0) {
                                ImageLoader.loadNetImage(GuardLeaderActivity.this, avatar, R.mipmap.ava_default, mBinding.ivUserAvatar1);
                                mBinding.tvTopName1.setText(nickname);
                                mBinding.tvRose1.setText(totalNum + "");
                                mBinding.llRose1.setVisibility(View.VISIBLE);
                            } else if (i == 1) {
                                ImageLoader.loadNetImage(GuardLeaderActivity.this, avatar, R.mipmap.ava_default, mBinding.ivUserAvatar2);
                                mBinding.tvTopName2.setText(nickname);
                                mBinding.tvRose2.setText(totalNum + "");
                                mBinding.llRose2.setVisibility(View.VISIBLE);
                            } else if (i == 2) {
                                ImageLoader.loadNetImage(GuardLeaderActivity.this, avatar, R.mipmap.ava_default, mBinding.ivUserAvatar3);
                                mBinding.tvTopName3.setText(nickname);
                                mBinding.tvRose3.setText(totalNum + "");
                                mBinding.llRose3.setVisibility(View.VISIBLE);
                            }
                        }
                        if (subList.size() < 2) {
                            mBinding.ivUserAvatar2.setImageResource(R.color.color_EDEDED);
                            mBinding.tvTopName2.setText("虚位以待");
                            mBinding.llRose2.setVisibility(View.GONE);
                        }
                        if (subList.size() < 3) {
                            mBinding.ivUserAvatar3.setImageResource(R.color.color_EDEDED);
                            mBinding.tvTopName3.setText("虚位以待");
                            mBinding.llRose3.setVisibility(View.GONE);
                        }
                        //集合减去另一个集合，取出非“交集”部分
                        rows.removeAll(subList);
                        // Replaces the whole list with the page-1 rows left after the podium
                        // entries are taken out.
                        mAdapter.setList(rows);
                    } else {
                        // An empty first page resets all three slots to a grey fill, a placeholder
                        // name and hidden count rows; the adapter list is cleared as well.
                        mAdapter.setList(rows);
                        mBinding.ivUserAvatar1.setImageResource(R.color.color_EDEDED);
                        mBinding.ivUserAvatar2.setImageResource(R.color.color_EDEDED);
                        mBinding.ivUserAvatar3.setImageResource(R.color.color_EDEDED);
                        mBinding.tvTopName1.setText("虚位以待");
                        mBinding.tvTopName2.setText("虚位以待");
                        mBinding.tvTopName3.setText("虚位以待");
                        mBinding.llRose1.setVisibility(View.GONE);
                        mBinding.llRose2.setVisibility(View.GONE);
                        mBinding.llRose3.setVisibility(View.GONE);
                    }
                } else {
                    mAdapter.addData(rows);
                }
                // Both finish calls run whichever gesture started the request, so the active
                // animation always stops.
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                // A page of 15 keeps load-more enabled even though page 1 then lists only 12 rows;
                // 14 rows or fewer marks the end of the data.
                if (hasMore) {
                    mBinding.refreshLayout.setEnableLoadMore(true);
                } else {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFail(String code, String msg) {
                // On failure the animations stop and a failed load-more page is stepped back;
                // the list and podium keep their current values.
                if (pageNum > 1) {
                    pageNum--;
                }
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_guard_leader;
    }
}
