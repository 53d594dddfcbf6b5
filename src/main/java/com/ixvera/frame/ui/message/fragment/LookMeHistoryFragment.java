/*
 * Lists visitor records page by page with pull to refresh, and lets the user open a visitor's
 * profile or unfollow them. getList fetches 10 per page with a GET and replaces the rows on page 1
 * or appends them on later pages. It reuses the contacts layout and binding. onResume resets
 * page to 1 before reloading, so a resume after scrolling to later pages replaces the rows
 * with the first page.
 */
package com.ixvera.frame.ui.message.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.adapter.ListBean;
import com.ixvera.frame.R;
import com.ixvera.frame.databinding.FragmentContactsBinding;
import com.ixvera.frame.user.adapter.LookMeHistoryAdapter;
import com.ixvera.frame.user.bean.MyAttentionBean;
import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.network.noHttp.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LookMeHistoryFragment extends BaseMVPFragment<FragmentContactsBinding> implements OnRefreshLoadMoreListener {

    private List<MyAttentionBean> dataList = new ArrayList<>();
    private LookMeHistoryAdapter myAttentionAdapter;

    private int page = 1;

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        getList();
    }

    @Override
    protected void onInitView() {
        initAdapter();
        // Setting page to 1 before the first fetch makes its reply replace any rows.
        page = 1;
        getList();
    }

    private void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", page);
        map.put("pageSize", 10);
        mPresenter.addGet2("visitor/visitorLog/visitorList", map, new ICallback<ListBean<MyAttentionBean>>(false) {
            @Override
            public void onSuccess(ListBean<MyAttentionBean> data) {
                mBinding.srlRefresh.finishLoadMore();
                mBinding.srlRefresh.finishRefresh();

                if (page == 1) {
                    dataList.clear();
                }
                List<MyAttentionBean> rows = data.getRows();
                if(rows!=null){
                    dataList.addAll(rows);
                }
                myAttentionAdapter.setList(dataList);
                if (dataList.size()>0){
                    mBinding.noData.setVisibility(View.GONE);
                }else {
                    mBinding.noData.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFail(String code, String msg) {
                mBinding.srlRefresh.finishLoadMore();
                mBinding.srlRefresh.finishRefresh();
                if (page > 1) {
                    page -= 1;
                }
            }
        });
    }

    private void initAdapter() {
        mBinding.srlRefresh.setOnRefreshLoadMoreListener(this);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        myAttentionAdapter = new LookMeHistoryAdapter();
        mBinding.rvContent.setAdapter(myAttentionAdapter);
        myAttentionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MyAttentionBean bean = myAttentionAdapter.getData().get(position);
                // Both actions use the record's userId, not any other id.
                if (view.getId() == R.id.riv_header) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", bean.getUserId());
                    ARouter.getInstance().build("/user/userDetailsActivity").with(bundle).navigation();
                } else if (view.getId() == R.id.tv_attention) {
                    cancelAttention(bean.getUserId(),position);
                }
            }
        });
    }

    private void cancelAttention(String userId ,int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("followUserId",userId);
        mPresenter.addPost2("user/userFollowersFans/cancelAttention", map, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                // The row is removed from both lists only after success, and then only that row
                // animates out.
                dataList.remove(position);
                myAttentionAdapter.getData().remove(position);
                myAttentionAdapter.notifyItemRemoved(position);
                // The empty view appears once the last visitor row has been removed.
                if (dataList.size()>0){
                    mBinding.noData.setVisibility(View.GONE);
                }else {
                    mBinding.noData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });

    }

    @Override
    protected void onEvent() {
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number rises first, so getList appends the reply instead of replacing the list.
        page += 1;
        getList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // Clearing here empties the list before the reply arrives; getList clears again because
        // page is 1.
        dataList.clear();
        getList();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.fragment_contacts;
    }
}
