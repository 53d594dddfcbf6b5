/*
 * Shows a paged, pull-to-refresh list of fan groups and lets the user view or join them. getList
 * fetches pages of 10 with a GET, clears the shared dataList on page 1 and appends on later pages;
 * refresh and load-more only move page and call it again. Tapping a row, or the add button on a
 * group already joined, opens ClubMemberPop, whose callback reloads page 1. Joining a group not
 * yet joined runs in order: addGroupPay fetches the cost, a dialog shows it, and only the right
 * button calls addAttention, which posts the join and marks that row joined.
 */
package com.ixvera.frame.ui.message.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.adapter.ListBean;
import com.ixvera.dialog.CommonDialog;
import com.ixvera.frame.R;
import com.ixvera.frame.databinding.FragmentMesPeopleBinding;
import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.adapter.FansClubListAdapter;
import com.ixvera.room.bean.ClubListBean;
import com.ixvera.room.pop.ClubMemberPop;
import com.ixvera.utils.AppDialogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddGroupFragment  extends BaseMVPFragment<FragmentMesPeopleBinding> implements OnRefreshLoadMoreListener {

    /**
     * Rows gathered across all loaded pages; getList rebuilds it and addAttention flags one entry
     * in it.
     */
    private List<ClubListBean> dataList = new ArrayList<>();
    private FansClubListAdapter myAttentionAdapter;

    /**
     * Sent as pageNum, starting at 1; onLoadMore raises it before the request and refresh resets
     * it.
     */
    private int page = 1;
    /**
     * Stays true until the first page has loaded. The popup callbacks check it so they start no
     * reload before the list exists.
     */
    boolean isFirst = true;

    @Override
    protected void onInitView() {
        initAdapter();
        getList();
    }

    private void getList() {
        final int reqPage = page;
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum",page);
        map.put("pageSize",10);
        mPresenter.addGet2("fans/userFansGroup/page", map, new ICallback<ListBean<ClubListBean>>(false) {
            @Override
            public void onSuccess(ListBean<ClubListBean> data) {
                // Both finish calls run on every success, so whichever of the refresh header or
                // load-more footer started the request stops spinning.
                isFirst = false;
                mBinding.srlRefresh.finishLoadMore();
                mBinding.srlRefresh.finishRefresh();

                // Page 1 replaces the rows and later pages append. Example: with 10 rows shown,
                // load-more sets page 2, and a reply of 4 rows gives 14.
                if (reqPage == 1) {
                    dataList.clear();
                }
                List<ClubListBean> rows = data.getRows();
                // A null rows value adds nothing, so the empty view then depends only on rows
                // already held.
                if(rows!=null){
                    dataList.addAll(rows);
                }
                myAttentionAdapter.setList(dataList);
                if (dataList.size()>0){
                    mBinding.noData.setVisibility(View.GONE);
                }else {
                    mBinding.noData.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFail(String code, String msg) {
                mBinding.srlRefresh.finishLoadMore();
                mBinding.srlRefresh.finishRefresh();
                if (page == reqPage && page > 1) {
                    page -= 1;
                }
            }
        });
    }

    private void initAdapter() {
        mBinding.srlRefresh.setOnRefreshLoadMoreListener(this);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        myAttentionAdapter = new FansClubListAdapter();
        mBinding.rvContent.setAdapter(myAttentionAdapter);
        myAttentionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ClubListBean bean = myAttentionAdapter.getData().get(position);
                if (view.getId() == R.id.item_layout) {
                    new ClubMemberPop(getContext(),bean.getJoined(),bean.getGroupId(), new ClubMemberPop.OnItemListener() {
                        @Override
                        public void onItemSignin() {
                            // Reloading from page 1 takes the joined state for the whole list from
                            // the server again.
                            if(!isFirst){
                                page = 1;
                                getList();
                            }
                        }
                    }).showPopupWindow();
                }else if(view.getId() == R.id.tvAdd){
                    // For a group already joined, the add button opens the same popup as tapping
                    // the row; otherwise the paid join flow starts.
                    if (bean.getJoined()){
                       new ClubMemberPop(getContext(),bean.getJoined(),bean.getGroupId(), new ClubMemberPop.OnItemListener() {
                           @Override
                           public void onItemSignin() {
                               if(!isFirst){
                                   page = 1;
                                   getList();
                               }
                           }
                       }).showPopupWindow();
                   }else {
                        addGroupPay(bean.getGroupId(),position);
                    }
                }
            }
        });
    }

    /**
     * Despite its name, this joins a group: the value received as userId is posted as groupId.
     * position must still point at the same row when the reply arrives.
     */
    private void addAttention(String userId,int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId",userId);
        mPresenter.addPost2("fans/userFansGroup/addGroup", map, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                // Only this row is flagged joined and redrawn, so the list is not reloaded.
                if (position < dataList.size()) {
                    dataList.get(position).setJoined(true);
                    myAttentionAdapter.notifyItemChanged(position);
                }
                if (dataList.size()>0){
                    mBinding.noData.setVisibility(View.GONE);
                }else {
                    mBinding.noData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });

    }


    /**
     * The price request sends an empty map; the group id and position are only kept for the
     * confirm step.
     */
    private void addGroupPay(String userId,int position) {
        HashMap<String, Object> map = new HashMap<>();
        mPresenter.addPost2("fans/userFansGroup/addGroupPay", map, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                // The reply string is shown as the coin amount. The right button joins and the
                // left button does nothing.
                AppDialogUtils.showTwoBTDialog("提示", "加团需支付" + data + "金币，是否加入？", "取消", "确定", new CommonDialog.OnClickListener() {
                    @Override
                    public void rightOnClick() {
                        addAttention(userId,position);
                    }

                    @Override
                    public void leftOnClick() {
                    }
                });
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });

    }

    @Override
    protected void onEvent() {
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number rises before the request, so the reply is appended because page is no
        // longer 1.
        page += 1;
        getList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing here as well as in getList empties the list at once, before the reply arrives.
        page = 1;
        dataList.clear();
        getList();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.fragment_mes_people;
    }
}
