/*
 * Shows the system messages page by page and opens MessageDetailActivity for the message the user
 * taps. The activity is its own refresh and load-more listener. The page field decides whether a
 * response replaces or extends dataList. The whole accumulated dataList is handed to the adapter
 * after every response.
 */
package com.ixvera.frame.ui.message;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.frame.R;
import com.ixvera.frame.databinding.ActivityMessageBinding;
import com.ixvera.frame.ui.message.adapter.MessageAdapter;
import com.ixvera.frame.ui.message.bean.SystemMessageBean;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SystemMessageActivity extends BaseMVPActivity<ActivityMessageBinding> implements OnRefreshLoadMoreListener {
    /**
     * 1-based page index; refresh resets it to 1 and load more increments it.
     */
    private int page = 1;
    private MessageAdapter mAdapter;
    /**
     * Holds the records of every page loaded so far; it is cleared only when page is 1 or on
     * refresh.
     */
    private List<SystemMessageBean.Records> dataList = new ArrayList<>();

    @Override
    protected int onLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void onInitView() {
        centerTitle.setText("系统消息");
        initAdapter();
        getList();
    }

    private void initAdapter() {
        mBinding.srlRefresh.setOnRefreshLoadMoreListener(this);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MessageAdapter();
        mBinding.rvContent.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped record comes from the adapter's data, which is the list last passed
                // to setList.
                SystemMessageBean.Records messageBean = mAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                // putSerializable requires Records to be Serializable; the detail screen receives
                // the record under the "message" key.
                bundle.putSerializable("message", messageBean);
                openActivity(MessageDetailActivity.class, bundle);
            }
        });
    }

    private void getList() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("pageNum", page);
        // Ten records per request; this activity keeps no has-more-data check.
        hashMap.put("pageSize", 10);
        mPresenter.addPost2("message/systemList", hashMap, new ICallback<SystemMessageBean>() {
            @Override
            public void onSuccess(SystemMessageBean bean) {
                mBinding.srlRefresh.finishLoadMore();
                mBinding.srlRefresh.finishRefresh();
                // On page 1 the accumulated list is emptied first, so a refresh replaces the
                // content instead of duplicating it.
                if (page == 1) {
                    dataList.clear();
                }
                List<SystemMessageBean.Records> records = bean.getRecords();
                if (records != null) {
                    dataList.addAll(records);
                }
                // The full list is reset each time, so the adapter always mirrors dataList.
                mAdapter.setList(dataList);
                // The placeholder is driven by the total accumulated count, not by the size of the
                // latest page.
                if (dataList.size() > 0) {
                    mBinding.noData.setVisibility(View.GONE);
                } else {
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
    protected void onEvent() {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        getList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        // The list is cleared at once, before the response arrives, in addition to the clear done
        // for page 1 in onSuccess.
        dataList.clear();
        getList();
    }
}
