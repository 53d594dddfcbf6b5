/*
 * Hosts a daily, weekly and monthly ranking pager for one room, with a MagicIndicator tab bar
 * styled by the type argument. onInitView reads type and roomId, then initTab builds the three
 * title views, attaches the navigator and creates the three child pages through initFragments. It
 * then binds the indicator to the ViewPager, so swipes and tab selection stay in step. Tab clicks
 * and page changes both write the position field. type feeds both the tab colours and every child
 * page, and each child also gets its period index 1 to 3 and the roomId.
 */
package com.ixvera.room.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.basecommon.adapter.TabFragmentPagerAdapter;
import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.room.R;
import com.ixvera.room.databinding.FragmentLeaderboardBinding;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * 排行榜
 */
public class LeaderboardFragment extends BaseMVPFragment<FragmentLeaderboardBinding> {


    // 1、2、3 各用一套选中样式
    private int type = 0;
    /**
     * Index of the page currently shown, updated by tab clicks and by swipes; nothing else in this
     * class reads it.
     */
    private int position = 0;
    private String[] titles;
    private String roomId;
    CommonNavigator commonNavigator;

    /**
     * The int is stored under "type" even though the parameter is named position, so it becomes
     * the type field that selects tab styling, not a starting page.
     */
    public static LeaderboardFragment newInstances(int position, String roomId) {
        Bundle bundle = new Bundle();
        LeaderboardFragment fragment = new LeaderboardFragment();
        bundle.putInt("type", position);
        bundle.putString("roomId", roomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.fragment_leaderboard;
    }

    @Override
    protected void onInitView() {

        // Falls back to 1 when the key is missing. A value outside 1 to 3 leaves onSelected
        // applying no style, while onDeselected still sets white text.
        type = getArguments().getInt("type", 1);
        roomId = getArguments().getString("roomId");
        LogUtils.e("OkHttp-        roomId:" + roomId);

        initTab();
    }

    private void initTab() {
        // The array length drives both the tab count and the pager's offscreen limit, so it has to
        // stay at three to match the three child pages.
        titles = new String[]{"日榜", "周榜", "月榜"};
        commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);//均等通栏
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each tab inflates tab_text_values and keeps its own titleText reference, which
                // the listener below captures so a selection change restyles only that tab.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getActivity());
                commonPagerTitleView.setContentView(R.layout.tab_text_values);
                ImageView iv_filter = commonPagerTitleView.findViewById(R.id.iv_filter);
                TextView titleText = commonPagerTitleView.findViewById(R.id.tv_tab);

                titleText.setText(titles[index]);

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        if (type == 1) {
                            titleText.setTextColor(getResources().getColor(R.color.color_1f1f1f));
                            titleText.setBackgroundResource(R.drawable.shape_fff200_14);
                        } else if (type == 2) {
                            titleText.setTextColor(getResources().getColor(R.color.white));
                            titleText.setBackgroundResource(R.drawable.shape_e1728a_14);
                        } else if (type == 3) {
                            titleText.setTextColor(getResources().getColor(R.color.white));
                            titleText.setBackgroundResource(R.drawable.shape_7c86ff_14);
                        }
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        // Deselection always clears the background. Type 3 goes back to dark,
                        // non-bold text and the other types to white text, mirroring the colours
                        // onSelected applies.
                        titleText.setBackgroundResource(R.color.transparent);
                        if (type == 3) {
                            titleText.setTypeface(null, Typeface.NORMAL);//取消加粗
                            titleText.setTextColor(getResources().getColor(R.color.color_1f1f1f));
                        } else {
                            titleText.setTextColor(getResources().getColor(R.color.white));
                        }
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                // A click records the index and switches the pager page; the indicator then
                // updates through the pager binding set up in initTab.
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        position = index;
                        mBinding.viewpager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;//没有指示器
            }
        });
        // The navigator is attached first, then the pages and adapter are created, and only then
        // are indicator and pager bound, so the binding links two views that already hold their
        // content.
        mBinding.magicindicator.setNavigator(commonNavigator);
        initFragments();
        ViewPagerHelper.bind(mBinding.magicindicator, mBinding.viewpager);
    }

    private void initFragments() {
        List<Fragment> fragments = new ArrayList<>();
        // All three pages share the same type and roomId and differ only in the period argument 1,
        // 2 or 3, which follows the order of titles.
        fragments.add(LeaderboardsFragment.newInstances(type, 1, roomId));
        fragments.add(LeaderboardsFragment.newInstances(type, 2, roomId));
        fragments.add(LeaderboardsFragment.newInstances(type, 3, roomId));

        TabFragmentPagerAdapter tabFragmentPagerAdapter = new TabFragmentPagerAdapter(getChildFragmentManager(), fragments);
        mBinding.viewpager.setAdapter(tabFragmentPagerAdapter);
        // With three pages and a limit of three, ViewPager keeps every child alive, so switching
        // tabs does not recreate or reload them.
        mBinding.viewpager.setOffscreenPageLimit(titles.length);
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Keeps position in step when the user swipes instead of tapping a tab.
                position = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void onEvent() {


    }
}
