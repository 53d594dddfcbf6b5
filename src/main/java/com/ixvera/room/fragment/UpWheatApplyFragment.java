/*
 * Shows a paged list of users for one room through UpWheatApplyPresenter, with this fragment as
 * its view. Type 1 loads the applications and type 2 the invite list. The four-argument
 * constructor supplies roomId, type, barleyNum and isManager and keeps them in the arguments too,
 * so a re-created fragment reads them back; the no-argument one alone leaves roomId null and type
 * 1. page starts at 1, refresh resets it and load-more increments it. Result callbacks clear
 * dataList on page 1 and append to it otherwise. Agree and reject send an audit
 * carrying the row position, and auditUpWheatSuccess removes that row. Invite sends the row's user
 * id with barleyNum.
 */
package com.ixvera.room.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.room.R;
import com.ixvera.room.adapter.UpWheatApplyAdapter;
import com.ixvera.room.bean.OnlineListBean;
import com.ixvera.room.databinding.FragmentUpWheatApplyBinding;
import com.ixvera.room.presenter.UpWheatApplyPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class UpWheatApplyFragment extends BaseMVPFragment<FragmentUpWheatApplyBinding> implements UpWheatApplyPresenter.UpWheatApplyView, OnRefreshLoadMoreListener {

    //1：申请上麦；2：邀请嘉宾
    private int type = 1;
    /**
     * One-based page for the presenter requests, reset to 1 by onRefresh.
     */
    private int page = 1;
    private UpWheatApplyAdapter upWheatApplyAdapter;
    private String roomId;
    private UpWheatApplyPresenter upWheatApplyPresenter;
    /**
     * Passed only to the adapter, together with type.
     */
    private int isManager;
    private String barleyNum;

    public UpWheatApplyFragment() {
    }

    public UpWheatApplyFragment(String roomId, int type, String barleyNum, int isManager) {
        this.roomId = roomId;
        this.type = type;
        this.isManager = isManager;
        this.barleyNum = barleyNum;
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        args.putInt("type", type);
        args.putString("barleyNum", barleyNum);
        args.putInt("isManager", isManager);
        setArguments(args);
    }


    @Override
    protected int onLayoutId() {
        return R.layout.fragment_up_wheat_apply;
    }

    @Override
    protected void onInitView() {
        // The values come back from the arguments when the system re-creates this fragment
        // through the no-argument constructor, for example after a rotation.
        Bundle args = getArguments();
        if (args != null) {
            roomId = args.getString("roomId");
            type = args.getInt("type");
            barleyNum = args.getString("barleyNum");
            isManager = args.getInt("isManager");
        }
        // The presenter must exist before initAdapter's listener and getData use it.
        upWheatApplyPresenter = new UpWheatApplyPresenter(this);
        initAdapter();
        getData();
    }

    private void initAdapter() {
        mBinding.srlRefresh.setOnRefreshLoadMoreListener(this);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        upWheatApplyAdapter = new UpWheatApplyAdapter(type, isManager);
        mBinding.rvContent.setAdapter(upWheatApplyAdapter);
        upWheatApplyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.tv_agree) {
                    // The first argument is 1 for agree and 2 for reject. position is passed back
                    // so auditUpWheatSuccess can remove the same row.
                    upWheatApplyPresenter.auditUpWheat(1, dataList.get(position).getMackId(), position);
                } else if (view.getId() == R.id.tv_reject) {
                    upWheatApplyPresenter.auditUpWheat(2, dataList.get(position).getMackId(), position);
                } else if (view.getId() == R.id.tv_invite) {
                    // Inviting does not change the list here.
                    upWheatApplyPresenter.inviteUpWheat(roomId, dataList.get(position).getUserId(), barleyNum);
                }
            }
        });
    }

    /**
     * Holds every page loaded so far. Click positions index into it, so its order must match the
     * adapter's.
     */
    List<OnlineListBean> dataList = new ArrayList<>();

    /**
     * Types other than 1 and 2 request nothing, so the list stays empty.
     */
    private void getData() {
        if (type == 1) {
            upWheatApplyPresenter.getUserApplyUpWheat(page, roomId);
        } else if (type == 2) {
            upWheatApplyPresenter.getInviteList(page, roomId);
        }
    }

    /**
     * Both finish calls are made because either gesture may have started the request. Example: 10
     * rows on page 1, then load-more brings page 2 with 10 more, giving 20; a refresh clears back
     * to the new first page.
     */
    @Override
    public void getUserApplyUpWheat(List<OnlineListBean> list) {
        Log.e("ywh", "list-------" + (list == null ? 0 : list.size()));
        mBinding.srlRefresh.finishRefresh();
        mBinding.srlRefresh.finishLoadMore();
        if (page == 1) {
            dataList.clear();
        }
        if (list != null) {
            dataList.addAll(list);
        }
        upWheatApplyAdapter.setList(dataList);
        if (dataList.size() > 0) {
            mBinding.emptyView.setVisibility(View.GONE);
        } else {
            mBinding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void auditUpWheatSuccess(int index) {
        // Removes the audited row at its position and animates it out instead of reloading the
        // page.
        dataList.remove(index);
        upWheatApplyAdapter.getData().remove(index);
        upWheatApplyAdapter.notifyItemRemoved(index);
        if (dataList.size() > 0) {
            mBinding.emptyView.setVisibility(View.GONE);
        } else {
            mBinding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onEvent() {
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances the page before the request, so the callback sees page above 1 and appends.
        page++;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }

    /**
     * Handles a page of results exactly as getUserApplyUpWheat does, clearing on page 1 and
     * appending otherwise.
     */
    @Override
    public void getFansMemberSuccess(List<OnlineListBean> list) {
        Log.e("ywh", "list-------" + (list == null ? 0 : list.size()));
        mBinding.srlRefresh.finishRefresh();
        mBinding.srlRefresh.finishLoadMore();
        if (page == 1) {
            dataList.clear();
        }
        if (list != null) {
            dataList.addAll(list);
        }
        upWheatApplyAdapter.setList(dataList);
        if (dataList.size() > 0) {
            mBinding.emptyView.setVisibility(View.GONE);
        } else {
            mBinding.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
