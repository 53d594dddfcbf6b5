/*
 * Hosts two tabs, daily and monthly data, each a MoreDataFragment in a view pager with a tab
 * strip.
 */
package com.ixvera.room.app;

import androidx.fragment.app.Fragment;

import com.ixvera.basecommon.recycle.BaseFragmentAdapter;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.room.databinding.ActivityMoreDataBinding;
import com.ixvera.room.fragment.MoreDataFragment;

import java.util.ArrayList;

public class MoreDataActivity extends BaseMVPActivity<ActivityMoreDataBinding> {
    @Override
    protected int onLayoutId() {
        return com.ixvera.room.R.layout.activity_more_data;
    }

    @Override
    protected void onInitView() {
        initViewPager();
    }

    private void initViewPager() {
        String[] titles = {"日数据", "月数据"};
        ArrayList<Fragment> list = new ArrayList<>();
        // The list order matches titles: the first tab gets newInstance(1) and the second gets
        // newInstance(0).
        list.add(MoreDataFragment.newInstance(1));
        list.add(MoreDataFragment.newInstance(0));
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), list, titles);
        mBinding.vpContent.setAdapter(adapter);
        // Bound after the adapter is set, so the tab strip can read the pages and their titles.
        mBinding.tab.setViewPager(mBinding.vpContent);
    }

    @Override
    protected void onEvent() {
    }
}
