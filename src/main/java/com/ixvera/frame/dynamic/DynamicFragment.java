/*
 * Shows four RecommendDynamicFragment pages in a ViewPager under a row of four text tabs, each
 * with an underline image. initViewPager builds the pages and the adapter, the tab clicks in
 * onEvent only move the pager, and every page change, from a swipe or a click, reaches changeTab
 * through MyOnPageChangeListener, which restyles the tabs. The tab index, the pager position and
 * the order of the fragments list are one number: 0 attention, 1 recommend, 2 new, 3 hot, so all
 * three must change together. The publish icon opens PublishDynamicActivity.
 */
package com.ixvera.frame.dynamic;

import android.graphics.Typeface;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ixvera.adapter.MainViewPagerAdapter;
import com.ixvera.frame.dynamic.databinding.FragmentDynamicBinding;
import com.ixvera.mvp.BaseMVPFragment;

import java.util.ArrayList;
import java.util.List;

public class DynamicFragment extends BaseMVPFragment<FragmentDynamicBinding> {

    /**
     * The four pages, created in initViewPager; the field suffixes follow page order, not the
     * first constructor argument.
     */
    private RecommendDynamicFragment recommendDynamicFragment;
    private RecommendDynamicFragment recommendDynamicFragment2;
    private RecommendDynamicFragment recommendDynamicFragment3;
    private RecommendDynamicFragment recommendDynamicFragment4;

    /**
     * Insertion order is the page order handed to the adapter, so a fragment's index here is the
     * position later passed to changeTab.
     */
    private List<BaseMVPFragment> fragments = new ArrayList<>();

    @Override
    protected int onLayoutId() {
        return R.layout.fragment_dynamic;
    }

    @Override
    protected void onInitView() {
        initViewPager();
    }

    private void initViewPager() {
        // Each page gets a different first argument and three empty strings: page 0 gets 4, page 1
        // gets 1, page 2 gets 3, page 3 gets 2, so that argument is not the page index.
        recommendDynamicFragment = new RecommendDynamicFragment(4,"","","");
        recommendDynamicFragment2 = new RecommendDynamicFragment(1,"","","");
        recommendDynamicFragment3 = new RecommendDynamicFragment(3,"","","");
        recommendDynamicFragment4 = new RecommendDynamicFragment(2,"","","");

        fragments.add(recommendDynamicFragment);
        fragments.add(recommendDynamicFragment2);
        fragments.add(recommendDynamicFragment3);
        fragments.add(recommendDynamicFragment4);

        mBinding.viewPager.setAdapter(new MainViewPagerAdapter(getChildFragmentManager(), fragments));
        mBinding.viewPager.addOnPageChangeListener(new MyOnPageChangeListener());
        // No page is more than three positions from another, so a limit of 4 keeps all four pages
        // created and retained while the user switches tabs.
        mBinding.viewPager.setOffscreenPageLimit(4);
        // Starts on the recommend page. The listener is registered first, so this move away from
        // the default position 0 reaches onPageSelected(1) and changeTab styles the recommend tab.
        mBinding.viewPager.setCurrentItem(1);
    }

    @Override
    protected void onEvent() {

        // A tap only moves the pager and styling follows through onPageSelected; tapping the tab
        // already selected moves nothing, so nothing is restyled.
        mBinding.tvAttention.setOnClickListener(view -> mBinding.viewPager.setCurrentItem(0));
        mBinding.tvRecommend.setOnClickListener(view -> mBinding.viewPager.setCurrentItem(1));
        mBinding.tvNew.setOnClickListener(view -> mBinding.viewPager.setCurrentItem(2));
        mBinding.tvHot.setOnClickListener(view -> mBinding.viewPager.setCurrentItem(3));

        // openActivity comes from the base class; only the target class is passed, with no extras.
        mBinding.ivPublishDynamic.setOnClickListener(view -> openActivity(PublishDynamicActivity.class));
    }

    /**
     * The selected tab gets 18sp bold text in color_333333 with its underline VISIBLE; the other
     * three get 15sp normal text in color_999999 with underlines GONE, so they take no layout
     * space. A value outside 0 to 3 matches no case and leaves the current styling as it was.
     */
    public void changeTab(int tab){
        switch (tab){
            case 0:
                mBinding.tvAttention.setTextSize(18f);
                // Passing a null typeface with a style makes TextView use the default typeface in
                // that style.
                mBinding.tvAttention.setTypeface(null, Typeface.BOLD);
                mBinding.tvAttention.setTextColor(getResources().getColor(R.color.color_333333));
                mBinding.ivAttentionLine.setVisibility(View.VISIBLE);

                mBinding.tvRecommend.setTextSize(15f);
                mBinding.tvRecommend.setTypeface(null, Typeface.NORMAL);
                mBinding.tvRecommend.setTextColor(getResources().getColor(R.color.color_999999));
                mBinding.ivRecommendLine.setVisibility(View.GONE);

                mBinding.tvNew.setTextSize(15f);
                mBinding.tvNew.setTypeface(null, Typeface.NORMAL);
                mBinding.tvNew.setTextColor(getResources().getColor(R.color.color_999999));
                mBinding.ivNewLine.setVisibility(View.GONE);

                mBinding.tvHot.setTextSize(15f);
                mBinding.tvHot.setTypeface(null, Typeface.NORMAL);
                mBinding.tvHot.setTextColor(getResources().getColor(R.color.color_999999));
                mBinding.ivHotLine.setVisibility(View.GONE);
                break;
            // Recommend selected; this is the state reached at startup through setCurrentItem(1).
            case 1:
                mBinding.tvAttention.setTextSize(15f);
                mBinding.tvAttention.setTypeface(null, Typeface.NORMAL);
                mBinding.tvAttention.setTextColor(getResources().getColor(R.color.color_999999));
                mBinding.ivAttentionLine.setVisibility(View.GONE);

                mBinding.tvRecommend.setTextSize(18f);
                mBinding.tvRecommend.setTypeface(null, Typeface.BOLD);
                mBinding.tvRecommend.setTextColor(getResources().getColor(R.color.color_333333));
                mBinding.ivRecommendLine.setVisibility(View.VISIBLE);

                mBinding.tvNew.setTextSize(15f);
                mBinding.tvNew.setTypeface(null, Typeface.NORMAL);
                mBinding.tvNew.setTextColor(getResources().getColor(R.color.color_999999));
                mBinding.ivNewLine.setVisibility(View.GONE);

                mBinding.tvHot.setTextSize(15f);
                mBinding.tvHot.setTypeface(null, Typeface.NORMAL);
                mBinding.tvHot.setTextColor(getResources().getColor(R.color.color_999999));
                mBinding.ivHotLine.setVisibility(View.GONE);
                break;
            // New selected, for example after changeTab(2) from a tap on tvNew.
            case 2:
                mBinding.tvAttention.setTextSize(15f);
                mBinding.tvAttention.setTypeface(null, Typeface.NORMAL);
                mBinding.tvAttention.setTextColor(getResources().getColor(R.color.color_999999));
                mBinding.ivAttentionLine.setVisibility(View.GONE);

                mBinding.tvRecommend.setTextSize(15f);
                mBinding.tvRecommend.setTypeface(null, Typeface.NORMAL);
                mBinding.tvRecommend.setTextColor(getResources().getColor(R.color.color_999999));
                mBinding.ivRecommendLine.setVisibility(View.GONE);

                mBinding.tvNew.setTextSize(18f);
                mBinding.tvNew.setTypeface(null, Typeface.BOLD);
                mBinding.tvNew.setTextColor(getResources().getColor(R.color.color_333333));
                mBinding.ivNewLine.setVisibility(View.VISIBLE);

                mBinding.tvHot.setTextSize(15f);
                mBinding.tvHot.setTypeface(null, Typeface.NORMAL);
                mBinding.tvHot.setTextColor(getResources().getColor(R.color.color_999999));
                mBinding.ivHotLine.setVisibility(View.GONE);
                break;
            // Hot selected, the last page.
            case 3:
                mBinding.tvAttention.setTextSize(15f);
                mBinding.tvAttention.setTypeface(null, Typeface.NORMAL);
                mBinding.tvAttention.setTextColor(getResources().getColor(R.color.color_999999));
                mBinding.ivAttentionLine.setVisibility(View.GONE);

                mBinding.tvRecommend.setTextSize(15f);
                mBinding.tvRecommend.setTypeface(null, Typeface.NORMAL);
                mBinding.tvRecommend.setTextColor(getResources().getColor(R.color.color_999999));
                mBinding.ivRecommendLine.setVisibility(View.GONE);

                mBinding.tvNew.setTextSize(15f);
                mBinding.tvNew.setTypeface(null, Typeface.NORMAL);
                mBinding.tvNew.setTextColor(getResources().getColor(R.color.color_999999));
                mBinding.ivNewLine.setVisibility(View.GONE);

                mBinding.tvHot.setTextSize(18f);
                mBinding.tvHot.setTypeface(null, Typeface.BOLD);
                mBinding.tvHot.setTextColor(getResources().getColor(R.color.color_333333));
                mBinding.ivHotLine.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Only onPageSelected acts and the scroll callbacks are empty, so during a swipe the tabs
     * restyle as soon as the pager picks the target page, before scrolling settles.
     */
    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            changeTab(position);
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    }
}
