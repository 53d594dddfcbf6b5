/*
 * Bottom sheet with the user's turntable prize records, paged ten at a time.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.adapter.ListBean;
import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.R;
import com.ixvera.room.bean.TurntableRecordListBean;
import com.ixvera.room.databinding.PopTurntableRecordListBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads lottery records ten per page into a list with pull-to-refresh and load-more; pageNum is
 * the page the next response belongs to.
 */
public class TurntableRecordPop extends BottomPopupView {
    private PopTurntableRecordListBinding mBinding;
    /**
     * Shared by the refresh listener and the callbacks: it is set before each request and read
     * again when the response arrives.
     */
    private int pageNum = 1;
    private final BaseQuickAdapter<TurntableRecordListBean, BaseViewHolder> adapter =
            new BaseQuickAdapter<TurntableRecordListBean, BaseViewHolder>(R.layout.item_turntable_record) {
                @Override
                protected void convert(BaseViewHolder helper, TurntableRecordListBean item) {
                    ImageView image = helper.getView(R.id.iv_image);
                    // The image is loaded from the record's URL into the row; the quantity gets an
                    // x prefix, e.g. 3 becomes x3.
                    ImageLoader.loadNetImage(getContext(), item.getImage(), image);
                    helper.setText(R.id.tv_name, item.getName())
                            .setText(R.id.tv_num, "x" + item.getNum())
                            .setText(R.id.tv_time, item.getCreateTime());
                }
            };

    public TurntableRecordPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_turntable_record_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.ivClose.setOnClickListener(v -> dismiss());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances to the next page before requesting; onFail steps it back if the request
                // fails.
                pageNum++;
                getRecords();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so the response replaces the list instead of
                // appending to it.
                pageNum = 1;
                getRecords();
            }
        });
        // First load of page 1 when the popup is created.
        getRecords();
    }

    private void getRecords() {
        // Requests page pageNum with 10 rows per page using GET.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl(BaseRequestApi.URL_ROOM_LOTTERY_RECORD_LIST))
                .addParam("pageNum", pageNum)
                .addParam("pageSize", 10)
                .build()
                .getAsync(new ICallback<ListBean<TurntableRecordListBean>>(false) {
                    @Override
                    public void onSuccess(ListBean<TurntableRecordListBean> data) {
                        List<TurntableRecordListBean> rows = data.getRows();
                        if (rows == null) {
                            rows = new ArrayList<>();
                        }
                        // Page 1 replaces the list and decides the no-data view; later pages only
                        // append, so the no-data view stays as page 1 left it.
                        if (pageNum == 1) {
                            mBinding.noData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                            adapter.setList(rows);
                        } else {
                            adapter.addData(rows);
                        }
                        // Both indicators are finished because the same callback serves refresh
                        // and load-more, and it does not track which one started the request.
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.finishLoadMore();
                        // A short page ends paging: a page of 4 rows means there are no more, so
                        // load-more is disabled. A page of exactly 10 keeps it enabled even if
                        // nothing follows.
                        if (rows.size() < 10) {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // Undoes the increment from onLoadMore so the next load-more asks for the
                        // same page again, e.g. a failed page 3 puts pageNum back to 2; page 1 is
                        // never decremented.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        // Stops both indicators so the user can pull again.
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.finishLoadMore();
                    }
                });
    }
}
