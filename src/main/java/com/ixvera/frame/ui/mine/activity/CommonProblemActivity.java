/*
 * Shows a paged help list from help/queryHelpList, filtered by the "type" extra, inside a refresh
 * layout that supports pull-to-refresh and load-more. The pageNum field is shared by the refresh
 * callbacks and the request. Refresh resets it to 1 so the result replaces the adapter's list, and
 * load-more raises it so the result is appended. Tapping an item opens WebViewActivity with that
 * item's title and content.
 */
package com.ixvera.frame.ui.mine.activity;

import android.content.Intent;
import android.view.View;

import com.ixvera.frame.R;
import com.ixvera.frame.base.WebViewActivity;
import com.ixvera.frame.databinding.ActivityCommonProblemBinding;
import com.ixvera.frame.ui.mine.adapter.CommonProblemAdapter;
import com.ixvera.frame.ui.mine.bean.HelperListBean;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonProblemActivity extends BaseMVPActivity<ActivityCommonProblemBinding> {
    private int pageNum = 1;
    private CommonProblemAdapter commonProblemAdapter;
    /**
     * The "1" default is always replaced in onInitView by getStringExtra, which returns null when
     * the extra is missing. In that case the request sends a null type.
     */
    private String type = "1";
    @Override
    protected void onInitView() {
        setCenterTitle("常见问题");
        type = getIntent().getStringExtra("type");
        // The adapter must exist before queryHelpList, because its success callback writes into
        // commonProblemAdapter.
        initAdapter();
        queryHelpList();
    }

    private void initAdapter() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request so queryHelpList sends the next
                // page, for example page 3 after two loaded pages.
                pageNum++;
                queryHelpList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to 1 makes the success branch call setList and replace the list, and
                // it also re-evaluates the empty view.
                pageNum = 1;
                queryHelpList();
            }
        });
        commonProblemAdapter = new CommonProblemAdapter();
        mBinding.recyclerView.setAdapter(commonProblemAdapter);
        commonProblemAdapter.setOnItemClickListener((adapter, view, position) -> {
            String content = commonProblemAdapter.getItem(position).getContent();
            String title = commonProblemAdapter.getItem(position).getTitle();
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("title",title);
            // The item's content field is passed under the "url" key, so WebViewActivity receives
            // it as the address to load.
            intent.putExtra("url",content);
            startActivity(intent);
        });
    }

    /**
     * 功能描述:查询 帮助列表信息
     */
    private void queryHelpList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        // The page size of 10 must match the size >= 10 check in onSuccess, which decides whether
        // more pages exist.
        map.put("pageSize", 10);
        map.put("type",type);
        mPresenter.addGet2("help/queryHelpList", map, new ICallback<List<HelperListBean>>() {
            @Override
            public void onSuccess(List<HelperListBean> list) {
                // A null response is treated as an empty page, so the isEmpty and size calls below
                // cannot fail.
                if (list == null) {
                    list = new ArrayList<>();
                }
                // Only the first page toggles between the no-data view and the list. An empty
                // later page just appends nothing.
                if (pageNum == 1) {
                    commonProblemAdapter.setList(list);
                    mBinding.noData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    mBinding.recyclerView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                }else{
                    commonProblemAdapter.addData(list);
                }
                // A full page keeps load-more enabled. A short page, such as 7 items, marks the
                // list as having no more data.
                if (list.size()>=10) {
                    mBinding.refreshLayout.setEnableLoadMore(true);
                }else{
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }

                // Both finish calls run whichever gesture started the request, so the active
                // indicator always stops.
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onFail(String code, String msg) {
                // On failure the indicators stop and the adapter's items are left as they were.
                if (pageNum > 1) {
                    pageNum--;
                }
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_common_problem;
    }
}
