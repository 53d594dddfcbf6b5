/*
 * Shows the room leaderboard as three tabs over a pager of LeaderboardsFragment pages. initTab
 * builds the tab titles and a CommonNavigator whose title views recolour themselves when they are
 * selected or deselected. It then creates the fragments and binds the indicator to the pager, so
 * that swipes and taps stay in sync. Tapping a title switches the pager, and the toolbar links to
 * the rules text and back navigation.
 */
package com.ixvera.room.app;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.basecommon.adapter.TabFragmentPagerAdapter;
import com.ixvera.frame.base.commonRequest.AgreementUtils;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.room.R;
import com.ixvera.room.databinding.ActivityRankBinding;
import com.ixvera.room.fragment.LeaderboardsFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class RoomRankActivity extends BaseMVPActivity<ActivityRankBinding> {
    /**
     * Chooses the colour scheme in the tab listeners and is passed as the first argument to every
     * fragment. It is 1 here and no shown code changes it, so the type 1 branches are the ones
     * that run.
     */
    private int type = 1;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_rank;
    }

    @Override
    protected void onInitView() {
        initTab();
    }

    @Override
    protected void onEvent() {
        mBinding.rlBack.setOnClickListener(view -> {
            finish();
        });
        // The title and the number 30 are passed on to AgreementUtils to load the rules content.
        mBinding.tvListRules.setOnClickListener(view -> AgreementUtils.getConfig(this, "榜单规则", 30));
    }


    /**
     * Created in initTab before initFragments runs, because the fragment setup reads its length
     * for the offscreen limit.
     */
    private String[] titles;
    public CommonNavigator commonNavigator;

    private void initTab() {
        titles = new String[]{"日榜", "周榜", "月榜"};
        commonNavigator = new CommonNavigator(mActivity);
        // Adjust mode spreads the three titles across the available width instead of letting them
        // scroll. The pivot sets where a selected title is scrolled to when scrolling applies.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title is inflated from tab_text_values. The selected and deselected
                // callbacks capture titleText, so every tab recolours only its own label.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mActivity);
                commonPagerTitleView.setContentView(R.layout.tab_text_values);
                ImageView ivFilter = commonPagerTitleView.findViewById(R.id.iv_filter);
                final TextView titleText = commonPagerTitleView.findViewById(R.id.tv_tab);
                titleText.setText(titles[index]);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {

                        // With type 1, a selected tab gets dark text on the shape_fff200_14
                        // background; types 2 and 3 swap in white text on their own shapes.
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
                        // Deselecting clears the background first. Text turns white for types
                        // other than 3, and type 3 returns to dark, non-bold text.
                        titleText.setBackgroundResource(R.color.transparent);
                        if (type == 3) {
                            titleText.setTypeface(null, Typeface.NORMAL);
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
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tab index maps directly to the pager page, since the fragments are
                        // added in the same order as the titles.
                        mBinding.viewpager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means the navigator draws no indicator line; the selected state
                // comes only from the title colours.
                return null;
            }
        });
        mBinding.magicindicator.setNavigator(commonNavigator);
        initFragments();
        // Binding after the pager gets its adapter lets the indicator follow page changes and show
        // the initial selection.
        ViewPagerHelper.bind(mBinding.magicindicator, mBinding.viewpager);

    }

    private void initFragments() {
        List<Fragment> fragments = new ArrayList<>();
        // The second argument, 1 to 3, matches tab positions 0 to 2, which are the daily, weekly
        // and monthly titles.
        fragments.add(LeaderboardsFragment.newInstances(type, 1));
        fragments.add(LeaderboardsFragment.newInstances(type, 2));
        fragments.add(LeaderboardsFragment.newInstances(type, 3));
        TabFragmentPagerAdapter tabAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mBinding.viewpager.setAdapter(tabAdapter);
        // A limit of 3, the number of titles, keeps all three fragments alive, so switching tabs
        // does not reload them.
        mBinding.viewpager.setOffscreenPageLimit(titles.length);
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
}
