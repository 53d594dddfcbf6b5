/*
 * Bottom popup that lists the user's friends ten at a time, filtered by a search keyword, and lets
 * one be chosen as the recipient of a dress item. A keyword change resets paging to page 1 and
 * reloads. Pulling up loads the next page with the text currently in the search box. Page 1
 * results replace the list, while later pages are appended. Tapping a row's give button passes
 * that friend and the dress to the listener and closes the popup.
 */
package com.ixvera.frame.dialog;

import android.content.Context;
import android.text.Editable;

import androidx.annotation.NonNull;

import com.ixvera.adapter.ListBean;
import com.ixvera.frame.R;
import com.ixvera.frame.databinding.DialogSearchFriendBinding;
import com.ixvera.frame.ui.mine.adapter.SearchFriendAdapter;
import com.ixvera.frame.ui.mine.bean.DressListBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.bean.FriendListBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索朋友弹窗
 */
public class SearchFriendDialog extends BottomPopupView {

    private DialogSearchFriendBinding mBinding;
    private OnGiveClickListener listener;
    private final DressListBean dressDetails;
    /**
     * Shared paging cursor: getData sends it as the page number, and its callback reads it again
     * to choose between replacing and appending.
     */
    private int pageNum = 1;
    private SearchFriendAdapter mAdapter;

    public SearchFriendDialog(@NonNull Context context, DressListBean dressDetails) {
        super(context);
        this.dressDetails = dressDetails;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = DialogSearchFriendBinding.bind(getPopupImplView());

        mBinding.ivClose.setOnClickListener(view -> {
            dismiss();
        });

        mAdapter = new SearchFriendAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            // Only the give button inside a row reacts; other child views with click listeners are
            // ignored.
            if (id == R.id.tv_give_dress) {
                FriendListBean item = mAdapter.getItem(position);
                if (listener != null) {
                    listener.onGiveClick(item, dressDetails);
                }
                dismiss();
            }
        });

        mBinding.search.setTextChangedListener(keyword -> {
            // Reset before fetching; otherwise results for a new keyword would be appended below
            // the previous keyword's list.
            pageNum = 1;
            getData(keyword);
        });

        // Pull-to-refresh is turned off, which is why onRefresh is left empty; only load-more is
        // used.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                Editable text = mBinding.search.getEditText().getText();
                // Empty or null box text becomes "", which requests the unfiltered list, the same
                // as the first load.
                String toString = ObjectUtils.isNotEmpty(text) ? text.toString() : "";
                getData(toString);
            }
        });
        // The first load runs with an empty keyword on page 1.
        getData("");
    }

    public void getData(String keyword) {
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("pageNum", pageNum);
        // The page size must match the 10 checked in onSuccess, or the end of the list would be
        // detected wrongly.
        map.put("pageSize", 10);
        ProRequest.get(ActivityUtils.getTopActivity())
                .addParams(map).setUrl("user/userFollowersFans/friendList")
                .setLoading(false).build()
                .postAsync(new ICallback<ListBean<FriendListBean>>() {
                    @Override
                    public void onSuccess(ListBean<FriendListBean> data) {
                        List<FriendListBean> rows = data.getRows();
                        // A null row list is treated as empty, so page 1 clears the adapter and
                        // the size check below ends load-more.
                        if (rows == null) {
                            rows = new ArrayList<>();
                        }
                        if (pageNum == 1) {
                            mAdapter.setList(rows);
                        } else {
                            mAdapter.addData(rows);
                        }

                        mBinding.refreshLayout.finishLoadMore();
                        // A full page of 10 rows keeps load-more enabled, while 7 rows marks no
                        // more data. A last page of exactly 10 therefore needs one more request,
                        // which returns an empty page, before loading stops.
                        if (rows.size() >= 10) {
                            mBinding.refreshLayout.setEnableLoadMore(true);
                            mBinding.refreshLayout.setNoMoreData(false);
                        } else {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // A failure stops the load-more animation and steps pageNum back so the
                        // same page is requested again; the list stays as it is.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        mBinding.refreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_search_friend;
    }

    public void setOnGiveClickListener(OnGiveClickListener listener) {
        this.listener = listener;
    }

    public interface OnGiveClickListener {
        void onGiveClick(FriendListBean item, DressListBean dressDetails);
    }
}
