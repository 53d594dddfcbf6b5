/*
 * Lists the users invited by the current user, with keyword search, paging through the refresh
 * layout, and the same invite statistics header used on the invitation screen. keyWord, page and
 * dataList are shared: search and refresh reset page to 1 and clear dataList before calling
 * getList, load-more raises page, and the success callback always appends the returned records
 * before handing the whole list to the adapter.
 */
package com.ixvera.frame.user;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.frame.user.adapter.MyInviteAdapter;
import com.ixvera.frame.user.bean.InviteFriendsBean;
import com.ixvera.frame.user.bean.MyInviteBean;
import com.ixvera.frame.user.databinding.ActivityMyInviteFrientsBinding;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyInviteFriendsActivity extends BaseMVPActivity<ActivityMyInviteFrientsBinding> implements OnRefreshLoadMoreListener {
    private MyInviteAdapter myInviteAdapter;
    /**
     * Sent as inviteIdNum; the first load sends this empty default.
     */
    private String keyWord = "";
    private int page = 1;
    private int requestSeq = 0;
    private List<MyInviteBean.Records> dataList = new ArrayList<>();

    @Override
    protected int onLayoutId() {
        return R.layout.activity_my_invite_frients;
    }

    @Override
    protected void onInitView() {
        centerTitle.setText("我的邀请");
        getInviteInfo();
        // getList runs before initAdapter, and its callback uses myInviteAdapter, so it relies on
        // initAdapter having run by the time the response is delivered.
        getList();
        initAdapter();
    }

    private void initAdapter() {
        mBinding.srf.setOnRefreshLoadMoreListener(this);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        myInviteAdapter = new MyInviteAdapter();
        mBinding.rvContent.setAdapter(myInviteAdapter);

        myInviteAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // Reads the row from dataList by position, which relies on dataList holding the same
            // rows in the same order as the adapter.
            bundle.putString("userId",dataList.get(position).getUserId());
            routeActivity("/user/userDetailsActivity",bundle);
        });
    }

    private void getList() {
        Map<String, Object> params = new HashMap<>();
        params.put("inviteIdNum", keyWord);
        params.put("pageNo", page);
        params.put("pageSize", 10);
        final int seq = ++requestSeq;
        mPresenter.addPost2("individual/queryInvitUserList", params, new ICallback<MyInviteBean>() {
            @Override
            public void onSuccess(MyInviteBean data) {
                if (seq != requestSeq) {
                    return;
                }
                mBinding.srf.finishRefresh();
                mBinding.srf.finishLoadMore();

                // No page-1 clear here: callers empty dataList before asking for page 1, so the
                // callback can always append; for example, page 2 adds its records after the first
                // 10.
                List<MyInviteBean.Records> records = data.getRecords();
                if (records != null){
                    dataList.addAll(records);
                }
                // The whole accumulated list is handed over each time; this screen has no
                // empty-view toggle.
                myInviteAdapter.setList(dataList);
            }

            @Override
            public void onFail(String code, String msg) {
                if (seq != requestSeq) {
                    return;
                }
                mBinding.srf.finishRefresh();
                mBinding.srf.finishLoadMore();
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    @Override
    protected void onEvent() {
        mBinding.tvSearch.setOnClickListener(view -> {
            // The search text is not trimmed and is sent exactly as typed.
            keyWord = mBinding.etSearch.getText().toString();
            // Resetting page and clearing the list first makes the filtered results start fresh
            // instead of being appended to the old rows.
            page = 1;
            dataList.clear();
            getList();
        });
    }

    private void getInviteInfo() {
        HashMap<String, Object> params = new HashMap<>();
        mPresenter.addPost2("individual/inviteDetails", params, new ICallback<InviteFriendsBean>() {
            @Override
            public void onSuccess(InviteFriendsBean data) {
                mBinding.tvInviteNumDay.setText(data.getTodayInvitNum());
                mBinding.tvInviteProfitDay.setText(data.getTodayProfit());

                mBinding.tvInviteNumWeek.setText(data.getWeekInvitNum());
                mBinding.tvInviteProfitWeek.setText(data.getWeekProfit());

                mBinding.tvInviteNumAll.setText(data.getAllInvitNum());
                mBinding.tvInviteProfitAll.setText(data.getAllProfit());
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for the next page with the current keyWord, so paging stays within the active
        // search.
        page++;
        getList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing the list here, together with setting page to 1, is what makes a refresh replace
        // the rows, because the callback only appends.
        page = 1;
        dataList.clear();
        getList();
    }
}
