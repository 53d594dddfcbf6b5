/*
 * Builds the home screen: a three-page pager of user, personal-room and family-room lists under a
 * custom text-and-icon tab strip, plus header buttons for search, location, ranking, filtering,
 * opening a room and four category shortcuts. Most header actions either open an activity or post
 * a typed MessageEvent on EventBus for some other subscriber to act on. The location label is read
 * from the "city" preference both on resume and when a type-23 event arrives, so either path keeps
 * it current. Opening a room is gated in order on login, adolescent mode, real-name certification
 * and whether the user is already in a room.
 */
package com.ixvera.frame.ui.home.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixvera.basecommon.adapter.TabFragmentPagerAdapter;
import com.ixvera.basecommon.bean.MessageEvent;
import com.ixvera.dialog.CommonDialog;
import com.ixvera.frame.R;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.databinding.FragHomeBinding;
import com.ixvera.frame.pop.UserFilterPop;
import com.ixvera.frame.ui.message.SearchActivity;
import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.room.app.CreateRoomActivity;
import com.ixvera.room.app.LeaderboardActivity;
import com.ixvera.room.bean.RoomDetailsBean;
import com.ixvera.room.widget.room.RoomDataManager;
import com.ixvera.utils.AppDialogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseMVPFragment<FragHomeBinding> {
    /**
     * Created once in onInitView and only shown by the filter button; its callback forwards the
     * chosen filter to the user page alone.
     */
    private UserFilterPop userFilterPop;
    /**
     * Kept as a field so the filter popup can reach the first page; the two room page fields are
     * only used to build the pager list.
     */
    private HomeUserFragment mUserFragment;
    private HomeRoomFamilyFragment mRoomFamilyFragment;
    private HomeRoomPersonalFragment mRoomPersonalFragment;


    @Override
    public void onResume() {
        super.onResume();
        // A missing key yields the empty default, which falls through to the placeholder prompt
        // below, so a city picked on another screen appears as soon as this fragment resumes.
        String city = SPUtils.getInstance().getString("city", "");

        if (TextUtils.isEmpty(city)) {
            mBinding.tvLocation.setText("选择定位");
        } else {
            mBinding.tvLocation.setText(city);
        }
    }

    @Override
    protected void onInitView() {
        initViewPager();

        userFilterPop = new UserFilterPop(getActivity());
        // The popup's type, value and custom text are passed through unchanged; the user page
        // decides how to apply them.
        userFilterPop.seFilterListener((type, filterValue, customText) -> {
            // mUserFragment is assigned in initViewPager, which runs just above, so the check only
            // matters if the callback fires before the pager is built.
            if (mUserFragment != null) {
                mUserFragment.updateLocation(type, filterValue, customText);
            }
        });

    }

    @Override
    protected void onEvent() {
        mBinding.llSearch.setOnClickListener(v -> {
            openActivity(SearchActivity.class);
        });
        mBinding.tvLocation.setOnClickListener(v -> {
            // Tapping the label does not pick a city here; it posts type 20, and the updated name
            // comes back through the type-23 handler or the next onResume.
            EventBus.getDefault().post(new MessageEvent<>(20));
        });
        mBinding.ivRanking.setOnClickListener(v -> {
            openActivity(LeaderboardActivity.class);
        });
        mBinding.tvFilter.setOnClickListener(v -> {
            userFilterPop.showPopupWindow();
        });

        mBinding.ivRoom.setOnClickListener(v -> {

            // A null user info counts as not logged in and ends at the toast in the outer else
            // branch.
            if (AccountManger.getInstance().getUserInfo() != null) {
                // Adolescent mode is checked before certification, so a user in that mode is
                // blocked even when certified.
                if (AccountManger.getInstance().getUserInfo().getAdolescentModel() == 1) {
                    ToastUtils.showShort("青少年模式已开启，暂不能使用该功能");
                    return;
                }
                if (AccountManger.getInstance().getUserInfo().getIsCertification() == 1) {
                    RoomDetailsBean roomDetails = RoomDataManager.getInstance().getRoomDetails();
                    // ObjectUtils.isNotEmpty treats null and empty values alike, so only a stored
                    // room with a non-empty id counts as already being in a room.
                    if (ObjectUtils.isNotEmpty(roomDetails) && ObjectUtils.isNotEmpty(roomDetails.getId())) {
                        AppDialogUtils.showTwoBTDialog("提示", "您已在直播间中，请先结束当前直播间，是否前往结束？", "取消", "确定", () -> {
                            // The id is read again when the user confirms rather than captured
                            // earlier, then posted under "directId" with type 34 so the room can
                            // be ended elsewhere.
                            String roomId = RoomDataManager.getInstance().getRoomDetails().getId();
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("directId", roomId);
                            EventBus.getDefault().post(new MessageEvent<>(34, map));
                        });
                    } else {
                        openActivity(CreateRoomActivity.class);
                    }
                } else {
                    // The left button has no action; the right button routes to the real-name
                    // verification path.
                    AppDialogUtils.showTwoBTDialog("提示", "您还没有进行实名认证，请先实名认证才能进行开播", "取消", "确定", new CommonDialog.OnClickListener() {
                        @Override
                        public void leftOnClick() {

                        }

                        @Override
                        public void rightOnClick() {
                            routeActivity("/auth/RealAuthActivity");
                        }
                    });
                }
            } else {
                ToastUtils.showShort("未登录，请先登录");
            }
        });


        // The four category shortcuts post distinct event types with no payload; what each one
        // shows is decided by the receiving subscriber.
        mBinding.ivHomeTabParty.setOnClickListener(v -> EventBus.getDefault().post(new MessageEvent<>(1793)));
        mBinding.ivHomeTabTrain.setOnClickListener(v -> EventBus.getDefault().post(new MessageEvent<>(1794)));
        mBinding.ivHomeTabLove.setOnClickListener(v -> EventBus.getDefault().post(new MessageEvent<>(1795)));
        mBinding.ivHomeTabGame.setOnClickListener(v -> EventBus.getDefault().post(new MessageEvent<>(1796)));
    }

    /**
     * Title order and fragmentList order must match, because index i of titles labels page i of
     * the adapter; the pages get 1, 2 and 3 as their arguments.
     */
    private void initViewPager() {
        List<String> titles = Arrays.asList("好友", "个人房", "营业厅");
        List<Fragment> fragmentList = new ArrayList<>();

        mUserFragment = HomeUserFragment.newInstance(1);
        mRoomPersonalFragment = HomeRoomPersonalFragment.newInstance(2);
        mRoomFamilyFragment = HomeRoomFamilyFragment.newInstance(3);
        fragmentList.add(mUserFragment);
        fragmentList.add(mRoomPersonalFragment);
        fragmentList.add(mRoomFamilyFragment);

        CommonNavigator navigator = new CommonNavigator(mActivity);
        // With adjust mode off, titles keep their natural width and the strip can scroll; the
        // pivot sets where in the visible width the selected title is scrolled to.
        navigator.setScrollPivotX(0.65f);
        navigator.setAdjustMode(false);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // titles comes from Arrays.asList and is never null here, so the count is always
                // 3.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView titleView = new CommonPagerTitleView(mActivity);
                titleView.setContentView(R.layout.tab_text_value);
                ImageView titleImg = titleView.findViewById(R.id.iv_filter);
                TextView titleText = titleView.findViewById(R.id.tv_tab);
                titleText.setText(titles.get(index));
                // Every title gets 12dp of horizontal padding on each side, and the inflated icon
                // view starts in its layout-defined state until a selection callback runs.
                titleText.setPadding(SizeUtils.dp2px(12), 0, SizeUtils.dp2px(12), 0);

                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selecting a title enlarges its text, darkens it and shows the icon;
                        // deselecting shrinks and lightens it and sets the icon to GONE so it
                        // takes no width. Moving from tab 0 to tab 1 calls onDeselected on 0 and
                        // onSelected on 1.
                        titleText.setTextSize(SizeUtils.applyDimension(16, TypedValue.COMPLEX_UNIT_PX));
                        titleText.setTextColor(getResources().getColor(R.color.color_333333));
                        titleImg.setImageResource(R.mipmap.icon_home_rank_tab);
                        titleImg.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextSize(SizeUtils.applyDimension(14, TypedValue.COMPLEX_UNIT_PX));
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

                // A title tap only moves the pager; ViewPagerHelper.bind below feeds the pager's
                // page changes back to the navigator, which fires the select and deselect
                // callbacks.
                titleView.setOnClickListener(v -> mBinding.viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator, so the selected tab is shown only through
                // title styling.
                return null;
            }
        });

        mBinding.magicindicator.setNavigator(navigator);
        // The child fragment manager is used because the pages are nested inside this fragment.
        TabFragmentPagerAdapter adapter = new TabFragmentPagerAdapter(getChildFragmentManager(), fragmentList);
        mBinding.viewPager.setAdapter(adapter);
        // The limit equals the page count (3), so every page stays alive and switching tabs keeps
        // each list's loaded state.
        mBinding.viewPager.setOffscreenPageLimit(titles.size());
        ViewPagerHelper.bind(mBinding.magicindicator, mBinding.viewPager);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.frag_home;
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(MessageEvent event) {
        switch (event.getType()) {
            // city setting changed
            case 23:
                String city = SPUtils.getInstance().getString("city", "");
                if (TextUtils.isEmpty(city)) {
                    mBinding.tvLocation.setText("选择定位");
                } else {
                    mBinding.tvLocation.setText(city);
                }
                break;
        }
    }
}
