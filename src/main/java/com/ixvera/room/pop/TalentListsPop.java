/*
 * Dialog fragment that shows three ranking pages in a ViewPager under a sliding tab bar.
 * newInstance packs the room details into the arguments. convertView finds the views, wires the
 * close button and builds the pager. The pager reads the room details back out and passes them to
 * each page fragment with a list type of -1, 0 or 1.
 */
package com.ixvera.room.pop;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.basecommon.recycle.BaseFragmentAdapter;
import com.ixvera.basecommon.widget.dialogfragment.BaseDialogFragment;
import com.ixvera.basecommon.widget.dialogfragment.ViewHolder;
import com.ixvera.room.R;
import com.ixvera.room.bean.RoomDetailsBean;
import com.ixvera.room.fragment.TalentListsFragment;
import com.ixvera.room.fragment.TalentListsUserFragment;
import com.blankj.utilcode.util.ObjectUtils;
import com.flyco.tablayout.SlidingTabLayout;

public class TalentListsPop extends BaseDialogFragment {

    private ImageView ivClose;
    private ViewPager viewPager;
    private SlidingTabLayout tabLayout;
    private RoomDetailsBean data;

    /**
     * Room details travel as a Serializable argument, so the dialog can be rebuilt from its
     * arguments.
     */
    public static TalentListsPop newInstance(RoomDetailsBean data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("roomDetailsData", data);
        TalentListsPop popLiveRanking = new TalentListsPop();
        popLiveRanking.setArguments(bundle);
        return popLiveRanking;
    }

    @Override
    protected int setUpLayoutId() {
        return R.layout.pop_talent_lists;
    }

    @Override
    protected void convertView(ViewHolder holder, BaseDialogFragment dialog) {
        viewPager = holder.getView(R.id.view_pager);
        tabLayout = holder.getView(R.id.tab);
        ivClose = holder.getView(R.id.iv_close);
        ivClose.setOnClickListener(view -> dismiss());
        initData();

        initViewpager();
    }

    private void initViewpager() {
        Bundle arguments = getArguments();
        if (ObjectUtils.isNotEmpty(arguments)) {
            // If the arguments are empty, data keeps its previous value.
            data = (RoomDetailsBean) arguments.getSerializable("roomDetailsData");
        }
        BaseFragmentAdapter mViewPagerAdapter = new BaseFragmentAdapter(getChildFragmentManager());
        viewPager.setAdapter(mViewPagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                Log.e("ywh", "position---" + i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        TalentListsFragment talentListsFragment0 = TalentListsFragment.newInstance(data,0);
        TalentListsFragment talentListsFragment1 = TalentListsFragment.newInstance(data,1);
        Fragment talentListsFragment2;
        // Identity 0 gets a TalentListsFragment for the -1 page; any other identity gets a
        // TalentListsUserFragment for that page instead.
        if (data.getUserIdentity()==0){
            //用户
            talentListsFragment2 = TalentListsFragment.newInstance(data,-1);
        }else{
            //主播
            talentListsFragment2 = TalentListsUserFragment.newInstance(data,-1);

        }
        // Pages are added in the order -1, 0, 1, not in creation order, and the titles in
        // talent_lists_tab are matched to pages by this index order.
        mViewPagerAdapter.add(talentListsFragment2);
        mViewPagerAdapter.add(talentListsFragment0);
        mViewPagerAdapter.add(talentListsFragment1);
        mViewPagerAdapter.notifyDataSetChanged();
        // A limit of 3 covers all three pages, so none is destroyed when the user switches tabs.
        viewPager.setOffscreenPageLimit(3);
        // This must come after the adapter has its pages, because the tab bar builds its tabs from
        // the pager using the given titles.
        tabLayout.setViewPager(viewPager, mContext.getResources().getStringArray(R.array.talent_lists_tab));

    }

    private void initData() {

    }
}
