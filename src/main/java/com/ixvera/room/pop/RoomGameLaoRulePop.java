/*
 * Bottom popup with two swipeable pages, rewards and rules, each a fragment built with the room
 * id. initView creates the titles and fragments in matching order. initTab then connects a
 * MagicIndicator CommonNavigator to the ViewPager, so tapping a title changes the page and paging
 * updates the title styling. The pages are hosted through the activity's support fragment manager.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixvera.basecommon.adapter.TabFragmentPagerAdapter;
import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.databinding.PopRoomGameLaoRuleBinding;
import com.ixvera.room.fragment.RoomGameLaoRuleFragment;
import com.ixvera.room.fragment.RoomGameLaoTrophyFragment;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class RoomGameLaoRulePop extends BasePopup {
    private AppCompatActivity mContext;
    private PopRoomGameLaoRuleBinding mBinding;
    private String mRoomId;

    public RoomGameLaoRulePop(AppCompatActivity context, String roomId) {
        super(context);
        this.mContext = context;
        this.mRoomId = roomId;
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_room_game_lao_rule);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());
        initClick();
        initView();
    }

    private void initClick() {
        mBinding.ivClose.setOnClickListener(view -> dismiss());
    }

    private void initView() {
        // Titles and fragments are paired by index: 奖励 with RoomGameLaoTrophyFragment type 1 and
        // 规则 with RoomGameLaoRuleFragment type 2.
        List<String> mTitle = Arrays.asList("奖励", "规则");
        List<Fragment> mFragment = new ArrayList<>();
        mFragment.add(RoomGameLaoTrophyFragment.newInstance(1, mRoomId));
        mFragment.add(RoomGameLaoRuleFragment.newInstance(2, mRoomId));
        initTab(mTitle, mFragment);
    }

    private void initTab(List<String> mTitle, List<Fragment> mFragment) {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the titles evenly across the bar; the pivot of 0.65 sets where a
        // selected title is placed when the bar scrolls.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mTitle == null ? 0 : mTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mContext);
                commonPagerTitleView.setContentView(R.layout.tab_text_values);
                ImageView ivFilter = commonPagerTitleView.findViewById(R.id.iv_filter);
                TextView tvTab = commonPagerTitleView.findViewById(R.id.tv_tab);
                tvTab.setText(mTitle.get(index));
                // In pixel units applyDimension returns 16 unchanged, and setTextSize treats it
                // as 16sp.
                tvTab.setTextSize(SizeUtils.applyDimension(16f, TypedValue.COMPLEX_UNIT_PX));
                tvTab.setTextColor(mContext.getResources().getColor(R.color.color_4583FF));
                // Selection is shown only by swapping the tab's background drawable; the text
                // colour is the same in both states.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        tvTab.setBackgroundResource(R.drawable.shape_stroke_4382ff_8radius_d9feff);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tvTab.setBackgroundResource(R.drawable.shape_stroke_4382ff_8radius_f8ffff);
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
                        // index is the final parameter of getTitleView, so each title jumps to its
                        // own page.
                        mBinding.viewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator line is drawn, so the background swap is the only sign of which tab
                // is selected.
                return null;
            }
        });
        mBinding.magicindicator.setNavigator(commonNavigator);
        //创建ViewpagerFramentAdapter适配器
        TabFragmentPagerAdapter homeFragmentPagerAdapter = new TabFragmentPagerAdapter(mContext.getSupportFragmentManager(), mFragment);
        mBinding.viewPager.setAdapter(homeFragmentPagerAdapter);
        //设置Viewpager缓存界面数
        mBinding.viewPager.setOffscreenPageLimit(mTitle.size());
        // Binding after setNavigator and setAdapter lets page-scroll events drive the titles'
        // onSelected and onDeselected callbacks.
        ViewPagerHelper.bind(mBinding.magicindicator, mBinding.viewPager);
    }

    public void showPop(RoomGamePop.SureListener listener) {
        showPopupWindow();
    }
}
