/*
 * Lists interaction messages in pages of 10, with pull-to-refresh and load-more. The shared page
 * counter and dataList hold the loaded pages. getList posts the current page and, when it
 * succeeds, either replaces the list (page 1) or appends to it before handing the whole list to
 * the adapter. A title popup resets paging and reloads. Tapping an item opens its post unless the
 * post is deleted, and tapping the avatar opens the sender's profile.
 */
package com.ixvera.frame.ui.message;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.frame.R;
import com.ixvera.frame.base.pop.InteractionMessagePop;
import com.ixvera.frame.base.utils.StringUtils;
import com.ixvera.frame.databinding.ActivityInteractionMessageBinding;
import com.ixvera.frame.dynamic.DynamicDetailsActivity;
import com.ixvera.frame.ui.message.adapter.InteractionMessageAdapter;
import com.ixvera.frame.ui.message.bean.InteractionMessageBean;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 互动消息
 */
public class InteractionMessageActivity extends BaseMVPActivity<ActivityInteractionMessageBinding> implements OnRefreshLoadMoreListener {

    /**
     * 1-based page number of the next request. It is reset to 1 on every refresh or filter change
     * and increased only by load-more.
     */
    private int page = 1;
    /**
     * Filter picked in the title popup: 0 for all, 1 for thumbs, 2 for comments.
     */
    private int type = 0;
    private InteractionMessageAdapter mAdapter;
    /**
     * Accumulates every page loaded so far. The adapter is always given this whole list, not the
     * page that just arrived.
     */
    List<InteractionMessageBean.Records> dataList = new ArrayList<InteractionMessageBean.Records>();

    @Override
    protected void onInitView() {
        initAdapter();
        getList();
    }

    private void initAdapter() {
        mBinding.srlRefresh.setOnRefreshLoadMoreListener(this);
        mAdapter = new InteractionMessageAdapter();
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvContent.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                InteractionMessageBean.Records item = mAdapter.getData().get(position);
                // Items without a resource id do nothing when tapped.
                if(StringUtils.isEmpty(item.getResourceId())){
                    return;
                }
                // A postDelFlag of 1 marks the post as deleted, so only a toast is shown. Any
                // other value opens the post's details, passing its resource id as "id".
                if(item.getPostDelFlag() == 1){
                    showToast("该动态已删除");
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putString("id",item.getResourceId());
                    openActivity(DynamicDetailsActivity.class,bundle);
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                InteractionMessageBean.Records item = mAdapter.getData().get(position);
                // Only the avatar child view reacts. It routes by path to the user details screen
                // with the sender's userId.
                if(view.getId() == R.id.riv_header){
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", item.getUserId());
                    routeActivity("/user/userDetailsActivity", bundle);
                }
            }
        });
    }

    @Override
    protected void onEvent() {
        mBinding.centerTitle.setOnClickListener((View v) -> {
            InteractionMessagePop interactionMessagePop = new InteractionMessagePop(this);
            interactionMessagePop.showPopupWindow(mBinding.centerTitle);
            interactionMessagePop.setInteractionMessageListener(new InteractionMessagePop.InteractionMessageListener() {
                @Override
                public void onAll() {
                    // Each filter resets to page 1 and clears the list before reloading, so
                    // results from the old filter are not mixed with the new ones.
                    type = 0;
                    page = 1;
                    dataList.clear();
                    getList();
                }

                @Override
                public void onThumb() {
                    type = 1;
                    page = 1;
                    dataList.clear();
                    getList();
                }

                @Override
                public void onComment() {
                    type = 2;
                    page = 1;
                    dataList.clear();
                    getList();
                }
            });
        });
        mBinding.rlBack.setOnClickListener((View v) -> {
            finish();
        });
    }

    /**
     * The request carries the page number, a fixed page size of 10 and the chosen filter type.
     */
    private void getList() {
        Map<String,Object> params = new HashMap<>();
        params.put("pageNum", page);
        params.put("pageSize", 10);
        params.put("type", type);

        mPresenter.addPost2("message/interactionList", params, new ICallback<InteractionMessageBean>() {
            @Override
            public void onSuccess(InteractionMessageBean bean) {
                // Both indicators are stopped on every success, because this one callback serves
                // both refresh and load-more.
                mBinding.srlRefresh.finishLoadMore();
                mBinding.srlRefresh.finishRefresh();
                // On page 1 the list is cleared again, so a reply to a refresh replaces the list
                // even if items were added after the earlier clear.
                if (page == 1){
                    dataList.clear();
                }
                List<InteractionMessageBean.Records> list = bean.getRecords();
                // A null records list still updates the adapter and the empty view, but adds
                // nothing.
                if (list != null) {
                    dataList.addAll(list);
                }
                mAdapter.setList(dataList);
                // The empty-state view shows only when no page has returned any records.
                if (dataList.size()>0){
                    mBinding.noData.setVisibility(View.GONE);
                }else{
                    mBinding.noData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                mBinding.srlRefresh.finishLoadMore();
                mBinding.srlRefresh.finishRefresh();
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // After page 1 has loaded, load-more asks for page 2, and its records are appended after
        // the first ten.
        page++;
        getList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        dataList.clear();
        getList();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_interaction_message;
    }
}
