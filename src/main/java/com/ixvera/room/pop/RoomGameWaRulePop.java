/*
 * Centered popup with two tabbed pages for the given room, shown in a ViewPager under a
 * MagicIndicator tab strip. initView builds matching title and fragment lists, and initTab wires
 * them together. The navigator adapter draws one title per entry, title clicks move the pager, and
 * ViewPagerHelper keeps the strip in step with swipes. Titles and fragments are paired by index,
 * so both lists must keep the same length and order.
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
import com.ixvera.room.databinding.PopRoomGameWaRuleBinding;
import com.ixvera.room.fragment.RoomGameLaoRuleFragment;
import com.ixvera.room.fragment.RoomGameWaTrophyFragment;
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

public class RoomGameWaRulePop extends BasePopup {

    private AppCompatActivity mContext;
    private PopRoomGameWaRuleBinding mBinding;
    private String mRoomId;

    public RoomGameWaRulePop(AppCompatActivity context, String roomId) {
        super(context);
        this.mContext = context;
        mRoomId = roomId;
        setPopupGravity(Gravity.CENTER);
        setContentView(R.layout.pop_room_game_wa_rule);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());
        initClick();
        initView();

    }

    private void initClick() {
        mBinding.ivClose.setOnClickListener(v -> dismiss());
    }

    /**
     * Both fragments get the room id; their first argument is 1 for the trophy fragment and 2 for
     * the rule fragment.
     */
    private void initView() {
        List<String> titles = Arrays.asList("奖励", "规则");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(RoomGameWaTrophyFragment.newInstance(1, mRoomId));
        fragments.add(RoomGameLaoRuleFragment.newInstance(2, mRoomId));
        initTab(titles, fragments);
    }

    private void initTab(List<String> titles, List<Fragment> fragments) {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // With adjust mode on, the titles share the strip's width. The scroll pivot sets where a
        // selected title lands when the strip scrolls.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each title is inflated from tab_text_values and only its tv_tab text view is
                // styled. The selected state is shown by swapping that view's background drawable,
                // not its text color.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mContext);
                commonPagerTitleView.setContentView(R.layout.tab_text_values);
                ImageView iv_filter = commonPagerTitleView.findViewById(R.id.iv_filter);
                TextView tab_title = commonPagerTitleView.findViewById(R.id.tv_tab);
                tab_title.setText(titles.get(index));
                // applyDimension with the pixel unit returns 16 unchanged, and setTextSize then
                // applies 16 in its default unit.
                tab_title.setTextSize(SizeUtils.applyDimension(16, TypedValue.COMPLEX_UNIT_PX));
                tab_title.setTextColor(mContext.getResources().getColor(R.color.color_6A310A));

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        tab_title.setBackgroundResource(R.drawable.shape_stroke_9c6e43_8radius_ffeba0);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tab_title.setBackgroundResource(R.drawable.shape_stroke_9c6e43_8radius_c89f81);
                    }

                    // Partial swipe progress is ignored, so only the selected and deselected
                    // callbacks change the look.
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
                        // A tap only moves the pager; the background change then follows through
                        // ViewPagerHelper and onSelected.
                        mBinding.viewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator line, so the strip shows titles only.
                return null;
            }
        });
        mBinding.magicindicator.setNavigator(commonNavigator);
        TabFragmentPagerAdapter tabFragmentPagerAdapter =
                new TabFragmentPagerAdapter(mContext.getSupportFragmentManager(), fragments);
        mBinding.viewPager.setAdapter(tabFragmentPagerAdapter);
        // An offscreen limit equal to the tab count keeps both pages alive while switching between
        // them.
        mBinding.viewPager.setOffscreenPageLimit(titles.size());
        ViewPagerHelper.bind(mBinding.magicindicator, mBinding.viewPager);
    }

    public void showPop(RoomGamePop.SureListener listener) {
        showPopupWindow();
    }

}
