/*
 * Shows an anchor's summary figures and three tabbed detail lists for one period type. onInitView
 * reads type and builds FlowRoseFragment, FlowWaterFragment and LiveTimeFragment with that same
 * type. It attaches them to the pager and the tab strip, then requests the summary with the
 * current user's id and the type sent as isToday. The summary request runs independently of the
 * tabs, which load their own data.
 */
package com.ixvera.room.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ixvera.basecommon.recycle.BaseFragmentAdapter;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.R;
import com.ixvera.room.bean.AnchorCenterBean;
import com.ixvera.room.databinding.FragmentMoreDataBinding;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 更多数据
 */
public class MoreDataFragment extends BaseMVPFragment<FragmentMoreDataBinding> {

    private int type;

    public static MoreDataFragment newInstance(int type) {

        Bundle args = new Bundle();
        args.putInt("type", type);
        MoreDataFragment fragment = new MoreDataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.fragment_more_data;
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void onInitView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments, type stays 0, and that 0 is passed to every tab and to the
            // summary request.
            type = arguments.getInt("type");
        }
        // Titles match the fragments by position, so both arrays must stay in the same order.
        String[] title = {"金币明细", "流水明细", "时长明细"};
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(FlowRoseFragment.newInstance(type));
        list.add(FlowWaterFragment.newInstance(type));
        list.add(LiveTimeFragment.newInstance(type));
        mBinding.vpContent.setAdapter(new BaseFragmentAdapter(getChildFragmentManager(),list,title));
        mBinding.tab.setViewPager(mBinding.vpContent);

        getCenterData();
    }

    private void getCenterData() {
        Map<String, Object> params = new HashMap<>();
        // The user id is read from the account manager's stored user info when the request is
        // built.
        params.put("userId", AccountManger.getInstance().getUserInfo().getUserId());
        params.put("isToday", type);
        mPresenter.addPost2("direct/directRecord/anchorCenter", params, new ICallback<AnchorCenterBean>() {
            @Override
            public void onSuccess(AnchorCenterBean data) {
                // A null body leaves every summary text unchanged.
                if (data != null) {

                    //今日/累计时长
                    mBinding.tvTodayData.setText(data.getTime());
                    mBinding.tvRoseNum.setText(data.getRoseIncome());
                    mBinding.tvFlowingWater.setText(data.getFlow());
                    // An empty wheat time is shown as 00:00:00 instead of a blank.
                    if (ObjectUtils.isNotEmpty(data.getWheatTime())) {
                        mBinding.tvTime.setText(data.getWheatTime());
                    } else {
                        mBinding.tvTime.setText("00:00:00");
                    }
                }
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }
}
