/*
 * Paged picker of platform anchors that the current room can invite to a PK. The list loads ten at
 * a time into SearchAnchorPkAdapter, and the refresh layout resets or advances the shared page
 * counter before each request. The response callback reads that counter to decide whether to
 * replace or append rows. Tapping an invite button sends inviteDirectPK, reports the invited chat
 * direct id to the optional listener, and closes the popup.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.adapter.ListBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.adapter.SearchAnchorPkAdapter;
import com.ixvera.room.bean.FriendListBean;
import com.ixvera.room.bean.SearchAnchorBean;
import com.ixvera.room.databinding.PopSelectAgainPkBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择平台主播邀请PK
 */
public class PkSelectMorePop extends BasePopup {


    /**
     * Sent as directId, the inviting room.
     */
    private final String roomId;
    private OnInvitePkListener mOnInvitePkListener;

    public PkSelectMorePop(Context context, String roomIdTemp) {
        super(context);
        roomId = roomIdTemp;
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_select_again_pk);

    }

    /**
     * Assigned in onViewCreated. The list callbacks use it, so requests must not start before
     * then.
     */
    private PopSelectAgainPkBinding mBinding;

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = PopSelectAgainPkBinding.bind(contentView);
        searchAnchorPkAdapter = new SearchAnchorPkAdapter();
        mBinding.recyclerView.setAdapter(searchAnchorPkAdapter);
        // Only the tv_invite child view triggers an invitation. Other child clicks are ignored.
        searchAnchorPkAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.tv_invite) {
                SearchAnchorBean searchAnchorBean = searchAnchorPkAdapter.getItem(position);
                inviteUser(searchAnchorBean);
            }
        });
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the callback sees the new page
                // number and appends.
                page++;
                getPlatformAnchorList(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the callback replace the list and re-evaluate the empty
                // view.
                page = 1;
                getPlatformAnchorList(false);
            }
        });

        // Only the first load shows the loading indicator. Pull-to-refresh and load-more rely on
        // the refresh layout's own indicators.
        getPlatformAnchorList(true);

    }

    private SearchAnchorPkAdapter searchAnchorPkAdapter;
    /**
     * One-based page number shared by the listeners and the response callback.
     */
    private int page = 1;

    /**
     * Always sends empty keywords and a page size of 10. The page size must match the 10 used in
     * the end-of-data check.
     */
    private void getPlatformAnchorList(boolean isLoading) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .addParam("pageNum", page)
                .addParam("pageSize", 10)
                .addParam("keywords", "")
                .setUrl("direct/directPkRecord/getPlatformAnchorList")
                .setLoading(isLoading)
                .build().getAsync(new ICallback<ListBean<SearchAnchorBean>>() {
                    @Override
                    public void onSuccess(ListBean<SearchAnchorBean> listBean) {
                        List<SearchAnchorBean> rows = listBean.getRows();
                        // A null rows field is treated as an empty page, so the code below never
                        // handles null.
                        if (rows == null) {
                            rows = new ArrayList<>();
                        }
                        // Page 1 replaces the data and shows the empty view only if nothing came
                        // back. Later pages append without touching the empty view.
                        if (page == 1) {
                            mBinding.empty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                            searchAnchorPkAdapter.setNewInstance(rows);
                        } else {
                            searchAnchorPkAdapter.addData(rows);
                        }
                        // Both finish calls are made regardless of which gesture started the
                        // request, so either indicator stops.
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.finishLoadMore();
                        // A short page ends paging. For example, 7 rows means no more data, while
                        // exactly 10 rows keeps load-more enabled and the next page is fetched.
                        if (rows.size() < 10) {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mBinding.refreshLayout.setEnableLoadMore(true);
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {

                        // Stops the indicators and steps a failed load-more back to the previous
                        // page. The list is left as it was.
                        if (page > 1) {
                            page--;
                        }
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.finishLoadMore();

                    }
                });

    }

    private void inviteUser(SearchAnchorBean searchAnchorBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("directId", roomId);
        // The invitee is identified by its chat direct id, the same value later passed to the
        // listener.
        map.put("invitedDirectId", searchAnchorBean.getChatDirectId());
        ProRequest.get(ActivityUtils.getTopActivity())
                .addParams(map)
                .setUrl("direct/directPkRecord/inviteDirectPK")
                .setLoading(true)
                .build().getAsync(new ICallback<ListBean<FriendListBean>>() {
                    @Override
                    public void onSuccess(ListBean<FriendListBean> data) {
                        ToastUtils.showShort("已发送邀请");
                        // The listener is optional, so the invitation succeeds without one.
                        if (mOnInvitePkListener != null) {
                            // The position argument is always 0 here, and userId carries the
                            // invited chat direct id.
                            mOnInvitePkListener.onInvitePk(0, searchAnchorBean.getChatDirectId());
                        }
                        dismiss();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                    }
                });
    }


    public void setOnInvitePkListener(OnInvitePkListener mOnInvitePkListener) {
        this.mOnInvitePkListener = mOnInvitePkListener;
    }

    /**
     * Notified after a successful invitation with a position and the invited id.
     */
    public interface OnInvitePkListener {
        void onInvitePk(int position, String userId);
    }

}
