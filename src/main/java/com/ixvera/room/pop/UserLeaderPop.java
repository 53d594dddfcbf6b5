/*
 * Shows a bottom popup ranking the guards of the user toUserId, loaded page by page from
 * user/userGuard/guardRankUserList. The first page fills a three-place podium, and the remaining
 * rows go into the RecyclerView. Later pages are appended to that list. The refresh and load-more
 * listeners and the request callback all share pageNum: refresh resets it to 1, load-more
 * increments it before requesting, and the callback reads it to decide between replacing and
 * appending.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.adapter.ListBean;
import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.frame.base.commonRequest.AgreementUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.adapter.GuardListAdapter;
import com.ixvera.room.bean.GuardListBean;
import com.ixvera.room.databinding.PopUserLeaderBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserLeaderPop extends BasePopup {

    private PopUserLeaderBinding mBinding;

    /**
     * Sent as toUserId with every page request.
     */
    private String toUserId;
    /**
     * A 1-based page counter. It is changed before getGuardList runs, so the callback sees the
     * page that was just requested.
     */
    private int pageNum = 1;

    public UserLeaderPop(@NonNull Context context, String toUserId) {
        super(context);
        this.toUserId = toUserId;
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_user_leader);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);

        mBinding = PopUserLeaderBinding.bind(getContentView());

        mBinding.ivBack.setOnClickListener(v -> dismiss());

        // Opens the rules text through AgreementUtils.getConfig with the title 规则 and key 27.
        mBinding.ivTips.setOnClickListener(v -> AgreementUtils.getConfig(ActivityUtils.getTopActivity(),
                "规则", 27));
        // The adapter must exist before the first fetch, because the callback writes into it.
        initAdapter();
        getGuardList();
    }

    private GuardListAdapter guardListAdapter;

    private void initAdapter() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        guardListAdapter = new GuardListAdapter();
        mBinding.recyclerView.setAdapter(guardListAdapter);

        // Opens the tapped guard's profile, using the row's getUserId().
        guardListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("userId", guardListAdapter.getItem(position).getUserId());
            routeActivity("/user/userDetailsActivity", bundle);
        });

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                getGuardList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                getGuardList();
            }
        });
    }

    private void getGuardList() {
        // pageSize 15 must stay in step with the ">= 15" check in the callback, which decides
        // whether more pages exist.
        Map<String, Object> map = new HashMap<>();
        map.put("toUserId", toUserId);
        map.put("pageNum", pageNum);
        map.put("pageSize", 15);
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl("user/userGuard/guardRankUserList")
                .addParams(map)
                .build()
                .getAsync(new ICallback<ListBean<GuardListBean>>() {
                    @Override
                    public void onSuccess(ListBean<GuardListBean> data) {
                        List<GuardListBean> list = data.getRows();
                        // A null rows field is replaced with an empty list, so the size checks
                        // below never see null.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        int size = list.size();
                        if (pageNum == 1) {
                            if (ObjectUtils.isNotEmpty(list)) {
                                // 前三名显示在顶部，其余放入列表
                                List<GuardListBean> topList = list.subList(0, Math.min(list.size(), 3));
                                mBinding.imgTop2.setImageResource(R.color.color_EDEDED);
                                mBinding.imgTop3.setImageResource(R.color.color_EDEDED);
                                mBinding.tvName2.setText("虚位以待");
                                mBinding.tvName3.setText("虚位以待");
                                mBinding.llRose2.setVisibility(View.GONE);
                                mBinding.llRose3.setVisibility(View.GONE);
                                for (int i = 0; i < topList.size(); i++) {
                                    GuardListBean bean = topList.get(i);
                                    String headImg = bean.getAvatar();
                                    String nickName = bean.getNickname();
                                    int num = bean.getTotalNum();
                                    if (i == 0) {
                                        ImageLoader.loadNetImage(getContext(), headImg, R.mipmap.ava_default, mBinding.imgTop1);
                                        mBinding.tvName1.setText(nickName);
                                        mBinding.tvRose1.setText(num + "");
                                        mBinding.llRose1.setVisibility(View.VISIBLE);
                                    } else if (i == 1) {
                                        ImageLoader.loadNetImage(getContext(), headImg, R.mipmap.ava_default, mBinding.imgTop2);
                                        mBinding.tvName2.setText(nickName);
                                        mBinding.tvRose2.setText(num + "");
                                        mBinding.llRose2.setVisibility(View.VISIBLE);
                                    } else if (i == 2) {
                                        ImageLoader.loadNetImage(getContext(), headImg, R.mipmap.ava_default, mBinding.imgTop3);
                                        mBinding.tvName3.setText(nickName);
                                        mBinding.tvRose3.setText(num + "");
                                        mBinding.llRose3.setVisibility(View.VISIBLE);

                                    }
                                }
                                // Removes the podium rows by equals, so the adapter starts at the
                                // fourth entry and no guard appears twice.
                                list.removeAll(topList);

                                guardListAdapter.setList(list);
                            } else {
                                // An empty first page clears the list, resets every podium slot
                                // to a grey placeholder with the 虚位以待 name and hides the count
                                // rows.
                                guardListAdapter.setList(list);
                                mBinding.imgTop1.setImageResource(R.color.color_EDEDED);
                                mBinding.imgTop2.setImageResource(R.color.color_EDEDED);
                                mBinding.imgTop3.setImageResource(R.color.color_EDEDED);
                                mBinding.tvName1.setText("虚位以待");
                                mBinding.tvName2.setText("虚位以待");
                                mBinding.tvName3.setText("虚位以待");
                                mBinding.llRose1.setVisibility(View.GONE);
                                mBinding.llRose2.setVisibility(View.GONE);
                                mBinding.llRose3.setVisibility(View.GONE);
                            }
                        } else {
                            // Pages after the first are appended and never touch the podium.
                            guardListAdapter.addData(list);
                        }
                        // Both indicators are stopped, because the callback does not track whether
                        // a refresh or a load-more started the request.
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.finishLoadMore();
                        // A full page of 15 rows, counted before the podium rows are removed, keeps
                        // load-more enabled. For example, 9 rows on page 3 mark the list as finished.
                        if (size >= 15) {
                            mBinding.refreshLayout.setEnableLoadMore(true);
                        } else {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }

                    }

                    @Override
                    public void onFail(String code, String msg) {
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.finishLoadMore();
                    }
                });
    }

}
