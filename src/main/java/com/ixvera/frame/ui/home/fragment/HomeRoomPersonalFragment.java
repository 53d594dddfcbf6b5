/*
 * Shows the personal room categories as scrollable tabs over a ViewPager. It does this by taking
 * the first entry of the room type list, where the family screen takes the second. onInitView
 * sends the request itself. On success, it turns each sub-type into a title and a
 * HomeRoomChildFragment at the same index and passes both lists to initTab. initTab attaches a
 * MagicIndicator navigator and a TabFragmentPagerAdapter to the shared fragment_home_room layout
 * and binds them, so tab taps and pager swipes stay in sync.
 */
package com.ixvera.frame.ui.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixvera.basecommon.adapter.TabFragmentPagerAdapter;
import com.ixvera.frame.R;
import com.ixvera.frame.databinding.FragmentHomeRoomBinding;
import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.bean.RoomTypeBean;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class HomeRoomPersonalFragment extends BaseMVPFragment<FragmentHomeRoomBinding> {
    /**
     * Stores type in the fragment's arguments so that it survives recreation by the framework.
     */
    public static HomeRoomPersonalFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        HomeRoomPersonalFragment fragment = new HomeRoomPersonalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected int onLayoutId() {
        return R.layout.fragment_home_room;
    }

    @Override
    protected void onInitView() {
        mPresenter.addGet2("direct/directSeedingType/list", new ICallback<List<RoomTypeBean>>() {
            @Override
            public void onSuccess(List<RoomTypeBean> data) {
                // Only the first entry is used. A null or empty response, or a first entry with no
                // sub-types, leaves the screen without tabs or pages.
                if (data != null && data.size() > 0) {
                    // The two lists are filled in one loop, keeping tab i paired with page i. For
                    // example, sub-types A and B give titles [A, B] and two child fragments built
                    // from their ids.
                    List<Fragment> list = new ArrayList<>();
                    List<String> titles = new ArrayList<>();
                    if (ObjectUtils.isNotEmpty(data.get(0).getDirectTypeList())) {
                        for (RoomTypeBean.DirectTypeListBean beans : data.get(0).getDirectTypeList()) {
                            titles.add(beans.getTitle());
                            list.add(HomeRoomChildFragment.newInstance(beans.getId()));
                        }
                        initTab(titles, list);
                    }
                }
            }

            // Errors are ignored, and no retry is made from this fragment.
            @Override
            public void onFail(String code, String msg) {

            }
        });
    }


    private void initTab(List<String> titles, List<Fragment> fragmentList) {
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // Tabs are not stretched to fill the width. Instead they scroll, and the selected one is
        // scrolled towards 0.65 of the strip's width.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against a null list by reporting zero tabs.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mActivity);
                // Every tab inflates a fresh tab_text_value view, so the views found below belong
                // to this tab alone.
                commonPagerTitleView.setContentView(R.layout.tab_text_value);
                ImageView ivFilter = commonPagerTitleView.findViewById(R.id.iv_filter);

                TextView titleText = (TextView) commonPagerTitleView.findViewById(R.id.tv_tab);
                titleText.setText(titles.get(i));
                // A 14px unit conversion returns 14, and setTextSize(float) treats that as sp, so
                // the titles are 14sp.
                titleText.setTextSize(SizeUtils.applyDimension(14f, TypedValue.COMPLEX_UNIT_PX));

                ivFilter.setVisibility(View.GONE);

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int i, int i1) {
                        // The selected tab turns color_8E00F4 and the others turn color_AAAAAA.
                        // This colour change is the only selection cue, because no indicator is
                        // drawn.
                        titleText.setTextColor(getResources().getColor(R.color.color_8E00F4));
                    }

                    @Override
                    public void onDeselected(int i, int i1) {
                        titleText.setTextColor(getResources().getColor(R.color.color_AAAAAA));

                    }

                    @Override
                    public void onLeave(int i, int i1, float v, boolean b) {

                    }

                    @Override
                    public void onEnter(int i, int i1, float v, boolean b) {

                    }
                });

                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the position this tab was created with, so a tap opens the matching
                        // child page.
                        mBinding.viewPager.setCurrentItem(i);
                    }
                });

                return commonPagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A null indicator leaves the strip without an underline.
                return null;
            }
        });
        mBinding.magicindicator.setNavigator(commonNavigator);
        TabFragmentPagerAdapter mAdapter = new TabFragmentPagerAdapter(getChildFragmentManager(),
                fragmentList);
        mBinding.viewPager.setAdapter(mAdapter);
        // The offscreen limit is as large as the tab count, so all child pages are kept once they
        // have loaded.
        mBinding.viewPager.setOffscreenPageLimit(titles.size());
        // Binding is done last, after navigator and adapter are attached, so pager events update
        // the tab highlight.
        ViewPagerHelper.bind(mBinding.magicindicator, mBinding.viewPager);

    }
}
