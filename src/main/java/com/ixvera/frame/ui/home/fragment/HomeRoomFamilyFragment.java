/*
 * Shows the family room categories as a horizontally scrolling tab strip above a ViewPager of
 * child room lists. When the view is set up, it requests the room type list, takes the sub-types
 * of the second entry, and builds one title and one HomeRoomChildFragment per sub-type in the same
 * order. initTab then links a MagicIndicator CommonNavigator to the pager through ViewPagerHelper,
 * so swiping moves the highlighted tab and tapping a tab changes the page. setCurrentItem lets a
 * parent switch pages once the tabs exist.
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

public class HomeRoomFamilyFragment extends BaseMVPFragment<FragmentHomeRoomBinding> {
    /**
     * Puts type into the arguments Bundle, which Android keeps when it recreates the fragment.
     */
    public static HomeRoomFamilyFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        HomeRoomFamilyFragment fragment = new HomeRoomFamilyFragment();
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
        // The tabs are built only after the request succeeds, so until then the pager has no
        // adapter and shows nothing.
        queryOutfitCard();
    }

    private void queryOutfitCard() {
        mPresenter.addGet2("direct/directSeedingType/list", new ICallback<List<RoomTypeBean>>() {
            @Override
            public void onSuccess(List<RoomTypeBean> data) {
                // the family room types are the second entry
                if (data != null && data.size() > 1) {
                    // Titles and child fragments are added in the same loop, so tab i always
                    // matches page i. For three sub-types the strip gets three tabs and the pager
                    // three pages. If the response has one entry or fewer, or the second entry has
                    // no sub-types, initTab is never called.
                    List<Fragment> list = new ArrayList<>();
                    List<String> titles = new ArrayList<>();
                    if (ObjectUtils.isNotEmpty(data.get(1).getDirectTypeList())) {
                        for (RoomTypeBean.DirectTypeListBean beans : data.get(1).getDirectTypeList()) {
                            titles.add(beans.getTitle());
                            list.add(HomeRoomChildFragment.newInstance(beans.getId()));
                        }
                        initTab(titles, list);
                    }
                }
            }

            // A failed request is ignored and the tab strip stays empty.
            @Override
            public void onFail(String code, String msg) {

            }
        });
    }


    private void initTab(List<String> titles, List<Fragment> fragmentList) {
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // With adjust mode off, tabs keep their natural width and scroll when they overflow. The
        // 0.65 pivot sets the point in the strip that the selected tab is scrolled towards.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list gives zero tabs instead of throwing.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mActivity);
                // Each tab inflates its own copy of tab_text_value, so every tab has its own text
                // and image views.
                commonPagerTitleView.setContentView(R.layout.tab_text_value);
                ImageView ivFilter = commonPagerTitleView.findViewById(R.id.iv_filter);

                TextView titleText = (TextView) commonPagerTitleView.findViewById(R.id.tv_tab);
                titleText.setText(titles.get(i));
                // applyDimension with the pixel unit returns 14 unchanged, and setTextSize(float)
                // reads that value as scaled pixels, so every tab is 14sp.
                titleText.setTextSize(SizeUtils.applyDimension(14f, TypedValue.COMPLEX_UNIT_PX));

                // The filter icon in the shared tab layout is hidden here.
                ivFilter.setVisibility(View.GONE);

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int i, int i1) {
                        // Only the text colour marks the selected tab, because getIndicator
                        // supplies no indicator.
                        titleText.setTextColor(getResources().getColor(R.color.main_color));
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
                        // i is this tab's position, captured when the view was built, so a tap
                        // jumps straight to the matching page.
                        mBinding.viewPager.setCurrentItem(i);
                    }
                });

                return commonPagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no underline is drawn under the selected tab.
                return null;
            }
        });
        mBinding.magicindicator.setNavigator(commonNavigator);
        TabFragmentPagerAdapter mAdapter = new TabFragmentPagerAdapter(getChildFragmentManager(),
                fragmentList);
        mBinding.viewPager.setAdapter(mAdapter);
        // The offscreen limit equals the tab count, so every child fragment stays alive once
        // created and does not reload its list when revisited.
        mBinding.viewPager.setOffscreenPageLimit(titles.size());
        // This runs after both the navigator and the adapter are set, so the pager's scroll and
        // selection events reach the tab strip.
        ViewPagerHelper.bind(mBinding.magicindicator, mBinding.viewPager);

    }

    /**
     * Moves the pager to position. Any exception from the call is caught and dropped, so the
     * caller gets no sign that the switch did not happen.
     */
    public void setCurrentItem(int position) {
        try {
            mBinding.viewPager.setCurrentItem(position);
        } catch (Exception e) {

        }
    }
}
