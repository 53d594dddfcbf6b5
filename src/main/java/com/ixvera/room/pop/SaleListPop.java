/*
 * Shows a bottom popup listing a room's auction entries, ten per page, with start and delete
 * actions on each row. onViewCreated binds the layout, builds the adapter with the isManage flag,
 * attaches the row-action handler, loads page 1 and then registers for refresh and load-more. Each
 * row action asks for confirmation, posts to the server, and on success removes the row locally
 * instead of reloading the list. page and dataList are shared by getData and the refresh and
 * load-more callbacks.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.adapter.SaleListAdapter;
import com.ixvera.room.bean.SaleListBean;
import com.ixvera.room.databinding.PopSaleListBinding;
import com.ixvera.utils.AppDialogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaleListPop extends BasePopup implements OnRefreshLoadMoreListener {

    private PopSaleListBinding mBinding;
    /**
     * Sent as pageNum; set back to 1 on refresh and incremented on load-more.
     */
    private int page = 1;
    private SaleListAdapter saleAdapter;
    /**
     * Rows gathered across pages; cleared only when a page-1 response arrives.
     */
    private List<SaleListBean.Rows> dataList = new ArrayList<>();

    private String roomId;
    /**
     * Handed unchanged to SaleListAdapter; nothing else in this class reads it.
     */
    private int isManage;

    public SaleListPop(Context context, String roomId, int isManage) {
        super(context);
        this.roomId = roomId;
        this.isManage = isManage;
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_sale_list);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());
        mBinding.ivClose.setOnClickListener(v -> {
            dismiss();
        });

        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        saleAdapter = new SaleListAdapter(isManage);
        mBinding.rvContent.setAdapter(saleAdapter);
        // One listener serves both row buttons, which are told apart by view id; the row is read
        // from the adapter's data at the moment of the click.
        saleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SaleListBean.Rows rows = saleAdapter.getData().get(position);
            if (view.getId() == R.id.tv_start_sale) {
                // Start is offered only when the row's status is 0; taps on rows with any other
                // status do nothing.
                if (rows.getStatus() == 0) {
                    AppDialogUtils.showTwoBTDialog("确定开始拍拍吗？", () -> startSale(rows.getId(), position));
                }
            } else if (view.getId() == R.id.iv_delete) {
                // Delete asks for confirmation whatever the row's status.
                AppDialogUtils.showTwoBTDialog("确定删除拍拍吗？", () -> deleteSale(rows.getId(), position));
            }
        });

        // The first page is requested before the refresh listener is attached, since that first
        // request does not depend on it.
        getData();

        mBinding.srfLayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Posts the entry id and, on success, removes the clicked row, found again by its id, then
     * shows or hides the empty view by the number of rows left.
     */
    private void startSale(String patApplyId, int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("patApplyId", patApplyId);
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(BaseRequestApi.getUrl("direct/directPatApply/startPat"))
                .addParams(params).build().postAsync(true, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                int index = indexOfId(dataList, patApplyId);
                if (index >= 0) {
                    dataList.remove(index);
                }
                int adapterIndex = indexOfId(saleAdapter.getData(), patApplyId);
                if (adapterIndex >= 0) {
                    saleAdapter.getData().remove(adapterIndex);
                    // Notifies only the removed row, so the list is not rebound as a whole.
                    saleAdapter.notifyItemRemoved(adapterIndex);
                }
                if (dataList.size() > 0) {
                    mBinding.noData.setVisibility(View.GONE);
                } else {
                    mBinding.noData.setVisibility(View.VISIBLE);
                }


            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    /**
     * Follows the same flow as startSale against the delete endpoint; the list update on success
     * is the same.
     */
    private void deleteSale(String patApplyId, int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("patApplyId", patApplyId);
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(BaseRequestApi.getUrl("direct/directPatApply/deletePat"))
                .addParams(params).build().postAsync(true, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                int index = indexOfId(dataList, patApplyId);
                if (index >= 0) {
                    dataList.remove(index);
                }
                int adapterIndex = indexOfId(saleAdapter.getData(), patApplyId);
                if (adapterIndex >= 0) {
                    saleAdapter.getData().remove(adapterIndex);
                    saleAdapter.notifyItemRemoved(adapterIndex);
                }
                if (dataList.size() > 0) {
                    mBinding.noData.setVisibility(View.GONE);
                } else {
                    mBinding.noData.setVisibility(View.VISIBLE);
                }


            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    /**
     * Public so callers can reload the current page from outside the popup.
     */
    public void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("directId", roomId);
        params.put("pageNum", page);
        params.put("pageSize", 10);
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(BaseRequestApi.getUrl("direct/directPatApply/patList"))
                .addParams(params).build().getAsync(true, new ICallback<SaleListBean>() {
            @Override
            public void onSuccess(SaleListBean data) {
                // Both indicators are finished because one handler serves refresh and load-more.
                mBinding.srfLayout.finishLoadMore();
                mBinding.srfLayout.finishRefresh();

                // Page 1 replaces the gathered rows and later pages append. For example, pages 1
                // and 2 give up to 20 rows, and a refresh cuts this back to at most 10.
                if (page == 1) {
                    dataList.clear();
                }
                List<SaleListBean.Rows> rowsList = data.getRows();
                if (rowsList != null && rowsList.size() > 0) {
                    dataList.addAll(rowsList);
                }
                saleAdapter.setList(dataList);

                // The empty view follows the gathered rows, not just the latest page.
                if (dataList.size() > 0) {
                    mBinding.noData.setVisibility(View.GONE);
                } else {
                    mBinding.noData.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFail(String code, String msg) {
                mBinding.srfLayout.finishLoadMore();
                mBinding.srfLayout.finishRefresh();
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    private int indexOfId(List<SaleListBean.Rows> list, String id) {
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getId(), id)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request so that pageNum asks for the next page.
        page++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }
}
