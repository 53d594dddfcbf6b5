/*
 * A viewer's version of the talent list: it loads the room's talents once with a GET request and
 * lets the user place an order from a row's tv_order button. newInstance puts the room details and
 * type in the arguments. type goes to the adapter and is sent as the status parameter. Refresh,
 * load-more and the add button are all off, so the list loads only from onInitView. A successful
 * order posts a type-33 MessageEvent, which TalentListsFragment handles by reloading its list.
 */
package com.ixvera.room.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.basecommon.bean.MessageEvent;
import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.R;
import com.ixvera.room.adapter.TalentUserAdapter;
import com.ixvera.room.bean.RoomDetailsBean;
import com.ixvera.room.bean.TalentListBean;
import com.ixvera.room.databinding.FragmentTalentListsBinding;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TalentListsUserFragment extends BaseMVPFragment<FragmentTalentListsBinding> {

    private TalentUserAdapter mAdapter;

    /**
     * Given to TalentUserAdapter and sent as the status parameter of the list request.
     */
    private int type;


    private RoomDetailsBean data;

    public static TalentListsUserFragment newInstance(RoomDetailsBean data, int type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("roomDetailsData", data);
        bundle.putInt("type", type);
        TalentListsUserFragment fragment = new TalentListsUserFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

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
        // Viewers can never add talents here, whatever type or identity is passed.
        mBinding.tvAddTalent.setVisibility(View.GONE);
        mBinding.srlRefresh.setEnableLoadMore(false);
        // With refresh disabled, nothing reloads this list after onInitView.
        mBinding.srlRefresh.setEnableRefresh(false);

        initAdapter();
        initData();
    }

    private void initAdapter() {
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        // Must be assigned before initData, whose callback fills it.
        mAdapter = new TalentUserAdapter(type);
        mBinding.rvContent.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The adapter is typed, so getItem returns TalentListBean without a cast.
            TalentListBean item =mAdapter.getItem(position);
            if (view.getId() == R.id.tv_order) {
                // talentOrder reads data.getId(), so taps are ignored when there are no room
                // details.
                if(data!=null) {
                    // The row's own id is what talentOrder sends as accomplishmentId.
                    talentOrder(item.getId());
                }
            }
        });
    }

    private void initData() {
        queryMyTalentList();
    }


    @Override
    protected void onEvent() {


    }

    /**
     * Unlike the manager list, there is no refresh spinner to stop here; an empty result only
     * shows emptyView.
     */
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
            }

            @Override
            public void onFail(String msg, String code) {
            }
        });
    }

    /**
     * Posts the talent id and room id. On success it shows a toast and posts the type-33 event; on
     * failure nothing is shown.
     */
    private void talentOrder(String accomplishmentId) {
        Map<String, Object> map = new HashMap<>();
        map.put("accomplishmentId", accomplishmentId);
        map.put("directId", data.getId());
        mPresenter.addPost2("direct/directAccomplishment/order", map, new ICallback<List<TalentListBean>>() {
            @Override
            public void onSuccess(List<TalentListBean> data) {
                ToastUtils.showShort("下单成功");
                EventBus.getDefault().post(new MessageEvent<>(33));
            }

            @Override
            public void onFail(String msg, String code) {

            }
        });
    }
}
