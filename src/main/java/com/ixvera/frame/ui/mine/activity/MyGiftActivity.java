/*
 * Shows two tabs of MyGiftFragment pages, created with the arguments 1 and 2, using the same
 * navigator-plus-ViewPager wiring as the dress screen. After binding, it opens on the tab given by
 * the intent extra "index", which defaults to the first tab.
 */
package com.ixvera.frame.ui.mine.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixvera.basecommon.adapter.TabFragmentPagerAdapter;
import com.ixvera.frame.R;
import com.ixvera.frame.databinding.ActivityMyGiftBinding;
import com.ixvera.frame.ui.mine.fragment.MyGiftFragment;
import com.ixvera.mvp.BaseMVPActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class MyGiftActivity extends BaseMVPActivity<ActivityMyGiftBinding> {

    @Override
    protected void onEvent() {

    }

    @Override
    protected void onInitView() {
        mBinding.bar.setTitleText("");
        // Arrays.asList gives a fixed-size list; its order must match the fragments added below,
        // because tabs and pages are paired by index.
        List<String> mTitle = Arrays.asList("收到的礼物", "送出的礼物");
        List<Fragment> mFragments = new ArrayList<>();
        // The first tab gets argument 1 and the second gets argument 2.
        mFragments.add(MyGiftFragment.newInstance(1));
        mFragments.add(MyGiftFragment.newInstance(2));
        initTab(mTitle, mFragments);
    }

    private void initTab(List<String> mTitle, List<Fragment> mFragments) {
        CommonNavigator commonNavigator1 = new CommonNavigator(this);
        commonNavigator1.setScrollPivotX(0.65f);
        commonNavigator1.setAdjustMode(true);
        commonNavigator1.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null title list yields zero tabs.
                return mTitle == null ? 0 : mTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mActivity);
                // load custom layout
                commonPagerTitleView.setContentView(R.layout.tab_text_value);

                ImageView iv_filter = commonPagerTitleView.findViewById(R.id.iv_filter);
                TextView titleText = commonPagerTitleView.findViewById(R.id.tv_tab);
                titleText.setText(mTitle.get(index));
                iv_filter.setVisibility(View.GONE);
                // img_home_line is the underline image; it stays hidden until the tab is selected.
                iv_filter.setImageResource(R.mipmap.img_home_line);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The selected tab uses main_color and shows the underline; the deselected
                        // branch below restores color_333333 and hides it.
                        titleText.setTextColor(getResources().getColor(R.color.main_color));
                        iv_filter.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(getResources().getColor(R.color.color_333333));
                        iv_filter.setVisibility(View.GONE);
                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap only changes the pager page; the bound navigator then runs
                        // onSelected and onDeselected to restyle the titles.
                        mBinding.viewPager.setCurrentItem(index);
                    }
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator bar is drawn; the underline image inside each title view takes its
                // place.
                return null;
            }
        });
        mBinding.magicindicator.setNavigator(commonNavigator1);
        TabFragmentPagerAdapter adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        mBinding.viewPager.setAdapter(adapter);
        // A limit of 2 keeps both pages alive once created.
        mBinding.viewPager.setOffscreenPageLimit(mTitle.size());
        ViewPagerHelper.bind(mBinding.magicindicator, mBinding.viewPager);
        // The starting tab is read only after bind, so the title styling follows the initial page.
        // ViewPager clamps values outside 0 to 1, so an extra of 5 lands on the second tab.
        int index = getIntent().getIntExtra("index", 0);
        mBinding.viewPager.setCurrentItem(index);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_my_gift;
    }
}
