/*
 * Shows the user's relationships as a list fetched ten at a time from user/userExtend/patListBy,
 * with pull-to-refresh and load-more changing the page counter. Tapping an item's status asks for
 * confirmation, posts setDefaultRelation, and then reloads from page 1. The page field, the
 * accumulated dataList and the adapter are shared by every request path.
 */
package com.ixvera.room.app;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.dialog.CommonDialog;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.R;
import com.ixvera.room.adapter.HisRelationshipAdapter;
import com.ixvera.room.databinding.ActivityHisRelationshipBinding;
import com.ixvera.utils.AppDialogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class HisRelationshipActivity extends BaseMVPActivity<ActivityHisRelationshipBinding> implements OnRefreshLoadMoreListener {
    /**
     * Sent as pageNum. A value of 1 tells the success handler to replace the list instead of
     * appending to it.
     */
    private int page = 1;
    private HisRelationshipAdapter mAdapter;
    /**
     * Holds the rows of every page loaded so far. The whole list is handed to the adapter on each
     * response.
     */
    private List<HisRelationshipBean.Rows> dataList = new ArrayList<>();

    @Override
    protected int onLayoutId() {
        return R.layout.activity_his_relationship;
    }

    @Override
    protected void onInitView() {
        setCenterTitle("拍卖关系");
        getIntent();
        initAdapter();
        getData();
    }

    private void initAdapter() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HisRelationshipAdapter();

        mBinding.recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_sale_status) {
                // An isDefault of 1 marks the relation already on display; any other value opens
                // the confirmation dialog.
                if (mAdapter.getItem(position).getIsDefault() != 1) {
                    AppDialogUtils.showTwoBTDialog("提示", "是否将该关系设置为展示中？", "取消", "确定", new CommonDialog.OnClickListener() {
                        @Override
                        public void rightOnClick() {
                            // The item is looked up by position only when the user confirms, and
                            // its id becomes the relationId parameter.
                            setDefaultRelation(mAdapter.getItem(position).getId());
                        }

                        @Override
                        public void leftOnClick() {

                        }
                    });
                } else {
                    ToastUtils.showShort("已是展示中");
                }
            }
        });


    }


    @Override
    protected void onEvent() {

    }


    public void getData() {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("user/userExtend/patListBy"))
                .addParam("pageNum", page)
                .addParam("pageSize", 10)
                .build()
                .getAsync(new ICallback<HisRelationshipBean>() {
                    @Override
                    public void onSuccess(HisRelationshipBean data) {
                        // Both finish calls run because either gesture may have started the
                        // request, and finishing the idle one has no visible effect.
                        mBinding.refreshLayout.finishLoadMore();
                        mBinding.refreshLayout.finishRefresh();
                        // For example, on page 1 the list is cleared and refilled with ten rows.
                        // Page 2 then appends ten more, giving twenty.
                        if (page == 1) {
                            dataList.clear();
                        }
                        List<HisRelationshipBean.Rows> list = data.getRows();
                        // A null rows field leaves the accumulated list as it was. The empty view
                        // appears only when the total list is still empty.
                        if (list != null) dataList.addAll(list);
                        mAdapter.setList(dataList);
                        if (dataList.size() > 0)
                            mBinding.noData.setVisibility(View.GONE);
                        else
                            mBinding.noData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        mBinding.refreshLayout.finishLoadMore();
                        mBinding.refreshLayout.finishRefresh();
                        if (page > 1) page--;
                    }
                });

    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request, so the next response appends after the rows
        // already shown.
        page++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }

    private void setDefaultRelation(String id) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl("relation/relationUser/setDefaultRelation")
                .addParam("relationId", id)
                .build()
                .postAsync(new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtils.showShort("设置成功");
                        // Resetting to page 1 reloads the list from the start, so each item's
                        // display state reflects the new default.
                        page = 1;
                        getData();
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });

    }
}
