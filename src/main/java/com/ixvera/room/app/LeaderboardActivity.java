/*
 * Shows a room's leaderboard as two swipeable pages, a contribution board and a charm board, under
 * a tab strip. The room id comes from the launching intent and is handed to both
 * LeaderboardFragment pages. initTab builds the MagicIndicator navigator, then the pager and its
 * fragments, then binds the two so that swiping moves the tabs and tapping a tab moves the pager.
 * Selecting a page swaps the header image and the rules button background, and the current page
 * index is kept in position.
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
import com.ixvera.room.databinding.ActivityLeaderboardBinding;
import com.ixvera.room.fragment.LeaderboardFragment;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class LeaderboardActivity extends BaseMVPActivity<ActivityLeaderboardBinding> {

    /**
     * Null if the intent carried no "roomId" extra; it is passed unchecked to both fragments.
     */
    public String roomId;
    /**
     * Page that initTab selects first; updated on each page change and starts at 0, the
     * contribution board.
     */
    public int position = 0;
    /**
     * Tab titles; their order must match the fragments added in initFragments, since title i is
     * shown over page i.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private CommonNavigator commonNavigator;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_leaderboard;
    }

    @Override
    protected void onInitView() {
        roomId = getIntent().getStringExtra("roomId");
        LogUtils.e("OkHttp-        roomId:" + roomId);
        // Must run after roomId is read, because initFragments passes roomId into the fragments it
        // creates.
        initTab();
    }

    @Override
    protected void onEvent() {
        mBinding.rlBack.setOnClickListener(view -> finish());
        mBinding.tvListRules.setOnClickListener(view -> {
            // Opens the board rules through AgreementUtils, passing the title to show and the
            // config id 30.
            AgreementUtils.getConfig(this, "榜单规则", 30);
        });
    }

    private void initTab() {
        // Cleared first so a repeated call does not add the two titles a second time.
        titles.clear();
        titles.add("贡献榜");
        titles.add("魅力榜");
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        // Adjust mode makes the tabs share the strip's width evenly instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each call builds a fresh title view from tab_text_value; iv_filter is the
                // backdrop image shown only while the tab is selected.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(LeaderboardActivity.this);
                commonPagerTitleView.setContentView(R.layout.tab_text_value);
                ImageView titleImg = commonPagerTitleView.findViewById(R.id.iv_filter);
                TextView titleText = commonPagerTitleView.findViewById(R.id.tv_tab);
                titleText.setText(titles.get(index));
                titleText.setTypeface(null, Typeface.BOLD);
                titleImg.setImageResource(R.mipmap.icon_rank_tab_bg);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleImg.setVisibility(View.VISIBLE);
                        titleText.setTextColor(getResources().getColor(R.color.color_281742));
                        titleText.setTextSize(16);
                        int resource;
                        // Header image chosen by tab index: 0 gives the fortune list background, 1
                        // the charm one, any other index the party one.
                        if (index == 0){
                            resource = R.mipmap.bg_fortune_list;
                        }else if (index == 1){
                            resource = R.mipmap.bg_charm_leaderboard;
                        }else{
                            resource = R.mipmap.bg_party_leaderboard;
                        }
                        mBinding.iv.setImageResource(resource);
                        // setRuleBg also runs from onPageSelected, so the rules button is updated
                        // on both paths.
                        setRuleBg(index);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        // Undoes onSelected: hides the backdrop and shrinks the text from 16 back
                        // to 14.
                        titleImg.setVisibility(View.GONE);
                        titleText.setTextColor(getResources().getColor(R.color.color_000000_50));
                        titleText.setTextSize(14);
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
                    public void onClick(View view) {
                        // Only the pager is moved here; ViewPagerHelper.bind forwards the page
                        // change to the indicator, which then fires onSelected.
                        mBinding.viewpager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator line is drawn; the selected tab is marked only
                // by its backdrop, colour and text size.
                return null;
            }
        });
        mBinding.magicindicator.setNavigator(commonNavigator);
        // The pager needs its fragments and adapter before bind and setCurrentItem below act on
        // it.
        initFragments();
        ViewPagerHelper.bind(mBinding.magicindicator, mBinding.viewpager);
        // Selects the stored position, which is 0 on first open.
        mBinding.viewpager.setCurrentItem(position);
    }

    private void initFragments() {
        List<Fragment> fragments = new ArrayList<>();
        // Board types 1 and 2 pair with title indexes 0 and 1.
        fragments.add(LeaderboardFragment.newInstances(1, roomId));
        fragments.add(LeaderboardFragment.newInstances(2, roomId));
        TabFragmentPagerAdapter fragmentAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mBinding.viewpager.setAdapter(fragmentAdapter);
        // With two titles the limit is 2, so both boards stay loaded and are not rebuilt when
        // swiping back and forth.
        mBinding.viewpager.setOffscreenPageLimit(titles.size());
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Stores the index so that a later initTab call reopens the same page.
                LeaderboardActivity.this.position = position;
                setRuleBg(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Same index rule as the header image: 0 gives the default rules icon, 1 the pink one, any
     * other index the blue one.
     */
    private void setRuleBg(int position) {
        int resource;
        if (position == 0){
            resource = R.mipmap.icon_list_rules;
        }else if (position == 1){
            resource = R.mipmap.icon_list_rules_pink;
        }else{
            resource = R.mipmap.icon_list_rules_blue;
        }
        mBinding.tvListRules.setBackgroundResource(resource);
    }
}
