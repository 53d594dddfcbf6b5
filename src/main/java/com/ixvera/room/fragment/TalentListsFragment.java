/*
 * Lists a room's talent entries in a refreshable list whose source depends on type. When type is
 * -1 it loads the room's own talents with a GET request; otherwise it posts to an order query with
 * type as the status filter. newInstance stores the room details and type in the arguments, and
 * onInitView reads them before building the adapter, which needs type. Row buttons do three
 * things: edit opens the add popup after fetching talent types, delete asks for confirmation
 * first, and tv_order updates an order when type is 0. A type-33 MessageEvent, which
 * talentOrderUpdate itself posts, reloads the list in every subscribed instance.
 */
package com.ixvera.room.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.basecommon.bean.MessageEvent;
import com.ixvera.dialog.CommonDialog;
import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.R;
import com.ixvera.room.adapter.TalentManagerAdapter;
import com.ixvera.room.bean.RoomDetailsBean;
import com.ixvera.room.bean.TalentListBean;
import com.ixvera.room.bean.TalentTypeListBean;
import com.ixvera.room.databinding.FragmentTalentListsBinding;
import com.ixvera.room.pop.AddTalentPop;
import com.ixvera.utils.AppDialogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TalentListsFragment extends BaseMVPFragment<FragmentTalentListsBinding> {

    private TalentManagerAdapter mAdapter;

    /**
     * -1 selects the own-talent list, and also the add button when userIdentity is 0. 0 lets
     * tv_order update an order. Every value is also sent as the status parameter.
     */
    private int type;


    /**
     * Null when the arguments lack room details, in which case queryTalentList returns without a
     * request.
     */
    private RoomDetailsBean data;

    /**
     * Arguments go through a Bundle so the Android framework restores them when it recreates the
     * fragment.
     */
    public static TalentListsFragment newInstance(RoomDetailsBean data, int type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("roomDetailsData", data);
        bundle.putInt("type", type);
        TalentListsFragment fragment = new TalentListsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Stays 0 when there is no bundle or no room data, so with type -1 the add button still shows.
     */
    private int userIdentity;

    @Override
    protected int onLayoutId() {
        return R.layout.fragment_talent_lists;
    }

    @Override
    protected void onInitView() {
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotEmpty(bundle)) {
            type = bundle.getInt("type");
            data = (RoomDetailsBean) bundle.getSerializable("roomDetailsData");
            if (data != null) {
                userIdentity = data.getUserIdentity();
            }
        }
        // For example, type -1 with userIdentity 0 shows tvAddTalent, while type 0 or userIdentity
        // 1 hides it.
        if(type==-1&&userIdentity==0){
            mBinding.tvAddTalent.setVisibility(View.VISIBLE);
        }else {
            mBinding.tvAddTalent.setVisibility(View.GONE);
        }
        // Each request returns the whole list, so only pull-to-refresh is enabled, and it simply
        // repeats initData.
        mBinding.srlRefresh.setEnableLoadMore(false);
        mBinding.srlRefresh.setEnableRefresh(true);

        // The adapter must exist before initData, because the request callbacks call
        // setNewInstance on it.
        initAdapter();
        initData();
    }

    private void initAdapter() {
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new TalentManagerAdapter(type);
        mBinding.rvContent.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                TalentListBean item = mAdapter.getItem(position);
                if (view.getId() == R.id.iv_edit) {
                    // Passing the row makes the popup edit it; onEvent passes null for a new
                    // talent.
                    getTalentTypeList(item);
                } else if (view.getId() == R.id.iv_delete) {
                    // deleteTalent runs only from the right-hand button; the left one does
                    // nothing.
                    AppDialogUtils.showTwoBTDialog("提示", "确认要删除才艺?", "取消", "确认", new CommonDialog.OnClickListener() {
                        @Override
                        public void leftOnClick() {

                        }

                        @Override
                        public void rightOnClick() {
                            deleteTalent(item);
                        }
                    });
                } else if (view.getId() == R.id.tv_order) {
                    // Other types ignore tv_order taps.
                    if (type == 0) {
                        talentOrderUpdate(item.getId(), item.getAccomplishmentId());
                    }
                }
            }
        });

        mBinding.srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });
    }

    /**
     * Chooses the same endpoint as message does for the same type, so refresh and event reloads
     * agree.
     */
    private void initData() {
        if (type != -1) {
            queryTalentList(true);
        } else {
            queryMyTalentList();
        }
    }


    @Override
    protected void onEvent() {
        mBinding.tvAddTalent.setOnClickListener((v) -> {
            getTalentTypeList(null);
        });

    }

    /**
     * Fetches the talent types first, because the popup needs them. A failed fetch shows nothing.
     * item is null when adding and the row when editing.
     */
    private void getTalentTypeList(TalentListBean item) {
        mPresenter.addGet2("direct/directAccomplishment/accomplishmentlist", new ICallback<List<TalentTypeListBean>>() {
            @Override
            public void onSuccess(List<TalentTypeListBean> data) {
                // The qualified TalentListsFragment.this.data is needed because the callback
                // parameter named data hides the room-details field.
                AddTalentPop talentPop = new AddTalentPop(mContext, data, TalentListsFragment.this.data.getId(), item);
                new XPopup.Builder(getContext()).asCustom(talentPop).show();
            }

            @Override
            public void onFail(String msg, String code) {

            }
        });
    }

    private void queryTalentList(boolean isLoading) {
        if (data == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("directId", data.getId());
        map.put("status", type);
        // The flag handed to ICallback is true from initData and false from the event reload.
        mPresenter.addPost2("direct/directAccomplishment/queryOrder", map, new ICallback<List<TalentListBean>>(isLoading) {
            @Override
            public void onSuccess(List<TalentListBean> data) {
                if (ObjectUtils.isEmpty(data)) {
                    mBinding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    mBinding.emptyView.setVisibility(View.GONE);
                }
                // The whole adapter list is replaced, and the refresh spinner is stopped on both
                // success and failure.
                mAdapter.setNewInstance(data);
                mBinding.srlRefresh.finishRefresh();
            }

            @Override
            public void onFail(String msg, String code) {
                // On failure the previous rows stay on screen.
                mBinding.srlRefresh.finishRefresh();
            }
        });
    }

    private void queryMyTalentList() {
        Map<String, Object> map = new HashMap<>();
        map.put("directId", data.getId());
        map.put("status", type);
        mPresenter.addGet2("direct/directAccomplishment/list", map, new ICallback<List<TalentListBean>>() {
            @Override
            public void onSuccess(List<TalentListBean> data) {
                if (ObjectUtils.isEmpty(data)) {
                    mBinding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    mBinding.emptyView.setVisibility(View.GONE);
                }
                mAdapter.setNewInstance(data);
                mBinding.srlRefresh.finishRefresh();
            }

            @Override
            public void onFail(String msg, String code) {
                mBinding.srlRefresh.finishRefresh();
            }
        });
    }

    private void deleteTalent(TalentListBean item) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", item.getId());
        mPresenter.addPost2("direct/directAccomplishment/delete", map, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Only the local row is removed; the list is not fetched again.
                mAdapter.remove(item);
            }

            @Override
            public void onFail(String msg, String code) {

            }
        });
    }

    /**
     * Runs on the main thread, so it may touch views. It reacts only to type 33 and picks the
     * endpoint the same way initData does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(MessageEvent event) {
        if (event.getType() == 33) {
            if(type!=-1){
                queryTalentList(false);
            }else {
                queryMyTalentList();
            }
        }
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    /**
     * Sends the room id, the row id and its talent id. On success it posts the type-33 event,
     * which reloads this list and any other subscribed list.
     */
    private void talentOrderUpdate(String id, String accomplishmentId) {
        Map<String, Object> map = new HashMap<>();
        map.put("directId", data.getId());
        map.put("id", id);
        map.put("accomplishmentId", accomplishmentId);
        mPresenter.addPost2("direct/directAccomplishment/updateStatus", map, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("更新成功");
                EventBus.getDefault().post(new MessageEvent<>(33));
            }

            @Override
            public void onFail(String msg, String code) {

            }
        });
    }
}
