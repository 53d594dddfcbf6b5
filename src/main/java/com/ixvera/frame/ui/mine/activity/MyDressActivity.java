/*
 * Shows a five-tab pager of MyDressFragment pages under a fixed bar title. onInitView sets the
 * title and calls queryOutfitCard, which builds matching title and fragment lists and passes them
 * to initTab. initTab builds a MagicIndicator navigator whose title views restyle themselves on
 * selection, backs the ViewPager with a TabFragmentPagerAdapter over the same fragments, and binds
 * the two so swipes and tab taps stay in step. Nothing is fetched here; each page gets its own
 * arguments when it is created.
 */
package com.ixvera.frame.ui.mine.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixvera.basecommon.adapter.TabFragmentPagerAdapter;
import com.ixvera.frame.R;
import com.ixvera.frame.databinding.ActivityMyDressBinding;
import com.ixvera.frame.ui.mine.fragment.MyDressFragment;
import com.ixvera.mvp.BaseMVPActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class MyDressActivity extends BaseMVPActivity<ActivityMyDressBinding> {


    @Override
    protected void onEvent() {

    }

    @Override
    protected void onInitView() {
        mBinding.bar.setTitleText("我的装扮");
        queryOutfitCard();
    }

    /**
     * Builds titles and fragments as two parallel lists; title i is paired with page i only by
     * position, so both lists must keep the same length and order.
     */
    private void queryOutfitCard() {
        List<Fragment> mFragments = new ArrayList<>();
        List<String> mTitle = new ArrayList<>();
        mTitle.add("座驾");
        mTitle.add("头像框");
        mTitle.add("聊天气泡");
        mTitle.add("靓号");
        mTitle.add("个人主页");
        // Tabs pass the values 2 to 6 as the third argument, in tab order; only the last tab
        // passes true as the first flag.
        mFragments.add(MyDressFragment.newInstance(false, false, 2));
        mFragments.add(MyDressFragment.newInstance(false, false, 3));
        mFragments.add(MyDressFragment.newInstance(false, false, 4));
        mFragments.add(MyDressFragment.newInstance(false, false, 5));
        mFragments.add(MyDressFragment.newInstance(true, false, 6));
        initTab(mTitle, mFragments);
    }

    /**
     * Tab count comes from mTitle and page count from mFragments, so a size mismatch would leave
     * tabs without pages or pages without tabs.
     */
    private void initTab(List<String> mTitle, List<Fragment> mFragments) {
        CommonNavigator commonNavigator1 = new CommonNavigator(this);
        commonNavigator1.setScrollPivotX(0.65f);
        commonNavigator1.setAdjustMode(true);
        commonNavigator1.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null title list yields zero tabs rather than a crash.
                return mTitle == null ? 0 : mTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Builds one title view per index from a custom layout; selection is shown by the
                // text color and by showing or hiding iv_filter, not by a separate indicator.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mActivity);
                // load custom layout
                commonPagerTitleView.setContentView(R.layout.tab_text_value);

                ImageView iv_filter = commonPagerTitleView.findViewById(R.id.iv_filter);
                TextView titleText = commonPagerTitleView.findViewById(R.id.tv_tab);
                titleText.setText(mTitle.get(index));
                // The underline image starts hidden, and onSelected reveals it only for the
                // current tab.
                iv_filter.setVisibility(View.GONE);
                iv_filter.setImageResource(R.drawable.shape_user_detail_tab);

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextColor(getResources().getColor(R.color.main_color));
                        iv_filter.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        // Deselected tabs go back to color_666666 and hide the underline, so only
                        // one tab looks active at a time.
                        titleText.setTextColor(getResources().getColor(R.color.color_666666));
                        iv_filter.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                // A tap only moves the pager; the bound navigator then calls onSelected and
                // onDeselected, which restyle the titles.
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mBinding.viewPager.setCurrentItem(index);
                    }
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null adds no indicator bar, so the iv_filter image inside each title
                // is the only underline.
                return null;
            }
        });
        mBinding.magicindicator.setNavigator(commonNavigator1);
        TabFragmentPagerAdapter adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        mBinding.viewPager.setAdapter(adapter);
        // With a limit equal to the tab count (5), ViewPager keeps every page alive once it has
        // been created, so switching tabs does not rebuild fragments.
        mBinding.viewPager.setOffscreenPageLimit(mTitle.size());
        // Binding forwards pager scroll and selection events to the navigator, which is what
        // triggers the title listeners above.
        ViewPagerHelper.bind(mBinding.magicindicator, mBinding.viewPager);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_my_dress;
    }
}
