/*
 * Shows a bottom popup that lists live rooms which can be invited to a PK, with keyword search,
 * pull-to-refresh and paged loading. The shared fields keywords and page shape every list request,
 * and dataList collects the rows across pages. The adapter must be created before the first
 * request, because the request's success callback fills that adapter. Tapping a row sends an
 * invitation for roomId at slot number. When the invitation succeeds, a PkWaitPop opens that
 * cannot be closed by an outside touch or the back key, and this popup closes.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.adapter.ListBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.adapter.SelectPkUserAdapter;
import com.ixvera.room.bean.FriendListBean;
import com.ixvera.room.databinding.PopSelectPkUserBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectPkUserPop extends BasePopup implements OnRefreshListener, OnRefreshLoadMoreListener {

    /**
     * roomId is later sent as directId and number as place in the invitation request; the same
     * userIds list goes both to the adapter and to the tap check that blocks inviting those ids.
     */
    public SelectPkUserPop(Context context, String roomId, int number, List<String> userIds) {
        super(context);

        this.roomId = roomId;
        this.number = number;
        this.userIds = userIds;

        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_select_pk_user);
    }

    private PopSelectPkUserBinding mBinding;
    private SelectPkUserAdapter selectPkUserAdapter;
    /**
     * Sent as searchData on every list request; only setSearch replaces it, so refresh and
     * load-more keep the last search.
     */
    private String keywords = "";
    /**
     * One-based page index: search and refresh set it to 1 and load-more adds 1, and a response
     * that arrives while it is 1 replaces dataList instead of appending.
     */
    private int page = 1;
    /**
     * Holds every row loaded so far for the current search; the whole list is handed to the
     * adapter after each response.
     */
    private List<FriendListBean> dataList = new ArrayList<>();
    private String roomId;
    private int number;
    private final List<String> userIds;

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);

        // Binds the inflated layout; every later step reaches views only through mBinding, so this
        // must run first.
        mBinding = DataBindingUtil.bind(getContentView());
        mBinding.ivClose.setOnClickListener(view -> dismiss());

        // The adapter must exist before getData, since getData's success callback calls
        // selectPkUserAdapter.setList.
        initAdapter();
        getData();
        initEdit();

        mBinding.ivClose.setOnClickListener(view -> dismiss());
    }

    private void initEdit() {
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action triggers a query; returning false leaves the
            // editor's default action handling in place.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(mBinding.etSearch);
                setSearch(mBinding.etSearch.getText().toString());
            }
            return false;
        });
    }

    /**
     * Resetting page to 1 makes the response replace the old rows instead of being appended to
     * them.
     */
    private void setSearch(String search) {
        keywords = search;
        page = 1;
        getData();
    }

    private void initAdapter() {
        mBinding.srlRefresh.setOnRefreshLoadMoreListener(this);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        selectPkUserAdapter = new SelectPkUserAdapter(userIds);
        mBinding.rvContent.setAdapter(selectPkUserAdapter);
        selectPkUserAdapter.setOnItemClickListener((adapter, view, position) -> {
            FriendListBean friendListBean = (FriendListBean) adapter.getItem(position);
            String id = friendListBean.getId();
            // Taps on ids that are in userIds are ignored without any message.
            if (userIds.contains(id)) {
                return;
            }
            // A row with an empty id gets a short toast instead of an invitation.
            if (ObjectUtils.isEmpty(friendListBean.getId())) {
                ToastUtils.showShort("当前用户没有开播");
                return;
            }
            inviteUser(friendListBean);
        });
    }

    /**
     * Sends the invitation as a GET carrying directId, invitedDirectId and place, with the loading
     * indicator on; the failure callback takes no action.
     */
    private void inviteUser(FriendListBean friendListBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("directId", roomId);
        map.put("invitedDirectId", friendListBean.getId());
        map.put("place", number);
        ProRequest.get(ActivityUtils.getTopActivity())
                .addParams(map)
                .setUrl("direct/directPkRecord/inviteDirectPK")
                .setLoading(true)
                .build()
                .getAsync(new ICallback<ListBean<FriendListBean>>() {
                    @Override
                    public void onSuccess(ListBean<FriendListBean> data) {
                        ToastUtils.showShort("邀请成功");
                        // The wait popup is built from this popup's context and shown before
                        // dismiss closes this one.
                        PkWaitPop pkWaitPop = new PkWaitPop(getContext(), friendListBean, roomId);
                        pkWaitPop.setOutSideDismiss(false);
                        pkWaitPop.setBackPressEnable(false);
                        pkWaitPop.showPopupWindow();
                        dismiss();
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("searchData", keywords);
        map.put("pageNum", page);
        // The page size of 10 is the same number the load-more check below compares against.
        map.put("pageSize", 10);
        map.put("directTypeId", "3");
        ProRequest.get(ActivityUtils.getTopActivity())
                .addParams(map)
                .setUrl("direct/directPkRecord/pkDirectList")
                .setLoading(false)
                .build()
                .getAsync(new ICallback<ListBean<FriendListBean>>() {
                    @Override
                    public void onSuccess(ListBean<FriendListBean> data) {
                        // Both indicators are finished because either a refresh or a load-more may
                        // have started this request.
                        mBinding.srlRefresh.finishLoadMore();
                        mBinding.srlRefresh.finishRefresh();
                        if (page == 1) {
                            dataList.clear();
                        }
                        List<FriendListBean> rows = data.getRows();
                        if (rows != null && rows.size() > 0) {
                            dataList.addAll(rows);
                        }
                        selectPkUserAdapter.setList(dataList);
                        // A full page means there may be more: 10 rows turn load-more on, while 7
                        // rows or none mark the list as having no more data.
                        if (rows != null && rows.size() >= 10) {
                            mBinding.srlRefresh.setEnableLoadMore(true);
                            mBinding.srlRefresh.setNoMoreData(false);
                        } else {
                            mBinding.srlRefresh.finishLoadMoreWithNoMoreData();
                        }
                        // The empty-state view follows the accumulated list, not this single page,
                        // so an empty later page keeps earlier rows visible.
                        if (dataList.size() > 0) {
                            mBinding.noData.setVisibility(View.GONE);
                        } else {
                            mBinding.noData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // On failure both indicators are finished and a load-more page is given back.
                        mBinding.srlRefresh.finishLoadMore();
                        mBinding.srlRefresh.finishRefresh();
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The next request appends because page is then greater than 1.
        page++;
        getData();
    }

}
