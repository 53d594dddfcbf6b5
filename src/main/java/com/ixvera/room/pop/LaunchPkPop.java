/*
 * Bottom popup for starting a PK. It lists platform anchors in pages of ten and sends an invite to
 * the one picked, or asks for a random match. One shared page counter and search keyword drive
 * every list request; search, pull-to-refresh and load-more each set the page and then reload. A
 * successful invite or random match notifies the optional listener and closes the popup. In
 * "invite more users" mode the search box, random button and settings icon are hidden.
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
import com.ixvera.room.bean.RoomDetailsBean;
import com.ixvera.room.bean.SearchAnchorBean;
import com.ixvera.room.databinding.PopLaunchPkBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发起PK
 */
public class LaunchPkPop extends BasePopup {
    private PopLaunchPkBinding mBinding;
    /**
     * True switches the popup into "invite more users" mode, which hides search, random match and
     * settings and changes the title.
     */
    private final boolean isSelectMoreUser;
    private final RoomDetailsBean roomDetailsBean;
    /**
     * Sent as the keywords parameter on every page request, so load-more keeps filtering by the
     * last search text.
     */
    private String search = "";
    private int page = 1;
    private SearchAnchorPkAdapter searchAnchorPkAdapter;
    private OnInvitePkListener mOnInvitePkListener;

    public LaunchPkPop(Context context, RoomDetailsBean roomDetailsBean, boolean isSelectMoreUser) {
        super(context);
        this.isSelectMoreUser = isSelectMoreUser;
        this.roomDetailsBean = roomDetailsBean;
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_launch_pk);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding = PopLaunchPkBinding.bind(contentView);

        // Search and random match are hidden in select-more mode, while settings is shown only
        // outside it.
        mBinding.search.setVisibility(isSelectMoreUser ? View.GONE : View.VISIBLE);
        mBinding.ivRandomPk.setVisibility(isSelectMoreUser ? View.GONE : View.VISIBLE);
        mBinding.ivSetting.setVisibility(!isSelectMoreUser ? View.VISIBLE : View.GONE);
        mBinding.tvTitle.setText(isSelectMoreUser ? "邀请更多用户" : "发起PK");

        //设置
        mBinding.ivSetting.setOnClickListener(v -> {

        });

        //随机匹配
        mBinding.ivRandomPk.setOnClickListener(v -> {
            randomPk();
        });

        //搜索
        mBinding.search.setTextChangedListener((search) -> {
            this.search = search;
            page = 1;
            getPlatformAnchorList(false);
        });

        initRefresh();
        getPlatformAnchorList(true);
    }

    private void initRefresh() {
        searchAnchorPkAdapter = new SearchAnchorPkAdapter();
        mBinding.recyclerView.setAdapter(searchAnchorPkAdapter);

        // Only a tap on an item's tv_invite child sends an invite; taps elsewhere in the row are
        // ignored.
        searchAnchorPkAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_invite) {
                inviteUser(searchAnchorPkAdapter.getItem(position));
            }
        });


        //刷新数据
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Load-more moves to the next page, and refresh goes back to page 1. Both pass false,
            // so no blocking loading dialog appears during the gestures.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getPlatformAnchorList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getPlatformAnchorList(false);
            }
        });
    }

    /**
     * isLoading drives both the request's loading dialog and the callback flag. Only the first
     * load passes true; search and refresh gestures pass false.
     */
    private void getPlatformAnchorList(boolean isLoading) {
        final int requestPage = page;
        ProRequest.get(ActivityUtils.getTopActivity())
                .addParam("pageNum", page)
                .addParam("pageSize", 10)
                .addParam("keywords", search)
                .setUrl("direct/directPkRecord/getPlatformAnchorList")
                .setLoading(isLoading)
                .build()
                .getAsync(new ICallback<ListBean<SearchAnchorBean>>(isLoading) {
                    @Override
                    public void onSuccess(ListBean<SearchAnchorBean> data) {
                        if (requestPage != page) {
                            return;
                        }
                        List<SearchAnchorBean> list = data.getRows();
                        if (list == null) {
                            list = new ArrayList<>();
                        }

                        // Page 1 replaces the adapter contents and sets the empty view. Later
                        // pages are appended and leave the empty view as it is. A null rows list
                        // is treated as an empty page.
                        if (page == 1) {
                            mBinding.empty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                            searchAnchorPkAdapter.setNewInstance(list);
                        } else {
                            searchAnchorPkAdapter.addData(list);
                        }

                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.finishLoadMore();
                        // A full page of 10 (the pageSize sent) means more may follow, so
                        // load-more stays on. Anything shorter marks the end: for example, 7 rows
                        // on page 3 shows no-more-data. After that, a full page from a refresh or
                        // search clears that state and restores load-more.
                        if (list.size() >= 10) {
                            mBinding.refreshLayout.setEnableLoadMore(true);
                            mBinding.refreshLayout.setNoMoreData(false);
                        } else {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFail(String msg, String code) {
                        if (requestPage == page && page > 1) {
                            page--;
                        }
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * Sends this room's id and the chosen anchor's chat direct id. On success the listener gets
     * type 0 with that id, and the popup closes.
     */
    private void inviteUser(SearchAnchorBean item) {
        Map<String, Object> map = new HashMap<>();
        map.put("directId", roomDetailsBean.getId());
        map.put("invitedDirectId", item.getChatDirectId());
        ProRequest.get(ActivityUtils.getTopActivity())
                .addParams(map)
                .setUrl("direct/directPkRecord/inviteDirectPK")
                .setLoading(true)
                .build()
                .getAsync(new ICallback<ListBean<FriendListBean>>() {
                    @Override
                    public void onSuccess(ListBean<FriendListBean> data) {
                        ToastUtils.showShort("已发送邀请");
                        if (mOnInvitePkListener != null) {
                            mOnInvitePkListener.onInvitePk(0, item.getChatDirectId());
                        }

                        dismiss();
                    }

                    @Override
                    public void onFail(String msg, String code) {

                    }
                });
    }

    /**
     * 随机匹配
     */
    private void randomPk() {
        // Asks for a random PK for this room. On success the listener gets type 1 with an empty id
        // string, and the popup closes.
        Map<String, Object> map = new HashMap<>();
        map.put("directId", roomDetailsBean.getId());
        map.put("randomNum", "2");
        ProRequest.get(ActivityUtils.getTopActivity())
                .addParams(map)
                .setUrl("direct/directPkRecord/inviteRandomPK")
                .setLoading(true)
                .build()
                .getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (mOnInvitePkListener != null) {
                            mOnInvitePkListener.onInvitePk(1, "");
                        }

                        dismiss();
                    }

                    @Override
                    public void onFail(String msg, String code) {

                    }
                });
    }


    /**
     * The first argument is 0 for a direct invite, which carries the invited chat direct id, or 1
     * for random match, which carries an empty string.
     */
    public interface OnInvitePkListener {
        /**
         * @param tyep 0邀请 1随机匹配
         */
        void onInvitePk(int tyep, String userIds);
    }

    public void setOnInvitePkListener(OnInvitePkListener onInvitePkListener) {
        mOnInvitePkListener = onInvitePkListener;
    }
}
