/*
 * Builds a five-tab dress-up screen. A MagicIndicator title strip and a ViewPager share the same
 * title and DressEquityFragment lists. The right button in the title bar opens MyDressActivity.
 * The activity also subscribes on the main thread to MessageEvent type 25 and passes its Integer
 * payload to refreshData on every page, so all tabs update together and not only the visible one.
 */
package com.ixvera.frame.ui.mine.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixvera.basecommon.adapter.TabFragmentPagerAdapter;
import com.ixvera.basecommon.bean.MessageEvent;
import com.ixvera.frame.R;
import com.ixvera.frame.databinding.ActivityMyDressBinding;
import com.ixvera.frame.ui.mine.fragment.DressEquityFragment;
import com.ixvera.mvp.BaseMVPActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DressCenterActivity extends BaseMVPActivity<ActivityMyDressBinding> {

    /**
     * This holds the same list the pager adapter was given, so message() reaches the live fragment
     * instances. It is reassigned in queryOutfitCard and starts out empty.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onInitView() {
        mBinding.bar.setRightShow(true);
        mBinding.bar.setRightTitle("我的装扮");
        mBinding.bar.setTitleText("装扮中心");
        queryOutfitCard();
    }

    @Override
    protected void onEvent() {
        mBinding.bar.setOnRightClick(() -> {
            //跳转装扮
            openActivity(MyDressActivity.class);
        });
    }

    /**
     * The titles and the fragments are parallel lists: the title at position i labels the fragment
     * at position i. Adding or reordering a tab means changing both lists in the same order. Each
     * page receives its own int through DressEquityFragment.newInstance, from 2 to 6.
     */
    private void queryOutfitCard() {
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        titles.add("座驾");
        titles.add("头像框");
        titles.add("聊天气泡");
        titles.add("靓号");
        titles.add("个人主页");

        //座驾
        fragmentList.add(DressEquityFragment.newInstance(2));
        //头像框
        fragmentList.add(DressEquityFragment.newInstance(3));
        //聊天气泡
        fragmentList.add(DressEquityFragment.newInstance(4));
        //靓号
        fragmentList.add(DressEquityFragment.newInstance(5));
        //个人主页
        fragmentList.add(DressEquityFragment.newInstance(6));

        // Without this assignment, message() would loop over the empty initial list and no page
        // would refresh.
        fragments = fragmentList;
        initTab(titles, fragmentList);
    }

    private void initTab(List<String> titles, List<Fragment> fragmentList) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        // In adjust mode the titles share the strip's width evenly instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null guard returns zero titles. Titles is never null with the only caller
                // shown.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mActivity);
                commonPagerTitleView.setContentView(R.layout.tab_text_value);
                ImageView titleImg = (ImageView) commonPagerTitleView.findViewById(R.id.iv_filter);
                TextView titleText = (TextView) commonPagerTitleView.findViewById(R.id.tv_tab);
                titleText.setText(titles.get(index));
                // Every title starts with its image hidden, and the listener below shows it only
                // while that tab is selected. The image therefore acts as the per-tab marker,
                // while getIndicator returns none.
                titleImg.setVisibility(View.GONE);
                // The drawable is set while the image is hidden, so the image is ready the moment
                // onSelected makes it visible.
                titleImg.setImageResource(R.drawable.shape_user_detail_tab);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextColor(getResources().getColor(R.color.main_color));
                        titleImg.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(getResources().getColor(R.color.color_666666));
                        titleImg.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A title tap moves the pager, and the binding set up in initTab carries
                        // pager swipes back to the strip. Both directions stay in sync.
                        mBinding.viewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means the strip draws no indicator of its own. The selected-state
                // image inside each title takes its place.
                return null;
            }
        });
        mBinding.magicindicator.setNavigator(commonNavigator);

        TabFragmentPagerAdapter tabFragmentPagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        mBinding.viewPager.setAdapter(tabFragmentPagerAdapter);
        // A limit equal to the tab count (5) keeps every page alive, so the broadcast in message()
        // reaches all fragments, not only the neighbours of the current page.
        mBinding.viewPager.setOffscreenPageLimit(titles.size());

        // The binding is made after both the navigator and the adapter are set, so the strip
        // follows the pager's scroll and selection.
        ViewPagerHelper.bind(mBinding.magicindicator, mBinding.viewPager);

    }


    /**
     * 收到装扮更新事件时刷新各装扮页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(MessageEvent event) {
        // Every other event type is ignored. For type 25 the payload must be an Integer, because
        // it is cast before use.
        if (event.getType() == 25) {
            Integer data = (Integer) event.getData();
            // The loop covers all pages in the shared list. The instanceof check skips any
            // fragment that is not a DressEquityFragment.
            for (Fragment fragment : fragments) {
                if (fragment instanceof DressEquityFragment) {
                    ((DressEquityFragment) fragment).refreshData(data);
                }
            }

        }
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_my_dress;
    }
}
