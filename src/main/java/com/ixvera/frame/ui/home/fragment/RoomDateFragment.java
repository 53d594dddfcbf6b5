/*
 * Shows the live-room home tab: a location label read from the SharedPreferences key "city", a
 * search entry, a button that lets the user create a room only after several account checks, a
 * two-page pager of room lists with a custom tab strip, and a banner filled from the server.
 * onInitView builds the pager first and then requests banner data. The request callback rewrites
 * each item's image before initBanner displays the list. Clicks and incoming EventBus messages
 * become navigation: some open activities directly, others post MessageEvent types for other
 * subscribers to handle. The two child fragment fields are kept so that event handling can switch
 * the family page's inner tab.
 */
package com.ixvera.frame.ui.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixvera.adapter.CompanyImageAdapter;
import com.ixvera.basecommon.adapter.TabFragmentPagerAdapter;
import com.ixvera.basecommon.bean.MessageEvent;
import com.ixvera.bean.BannerItemBean;
import com.ixvera.dialog.CommonDialog;
import com.ixvera.frame.R;
import com.ixvera.frame.base.WebViewActivity;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.dynamic.DynamicDetailsActivity;
import com.ixvera.frame.ui.message.SearchActivity;
import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.mvp.presenter.BaseMVPPresenter;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.app.ChatRoomActivity;
import com.ixvera.room.app.CreateRoomActivity;
import com.ixvera.room.bean.RoomDetailsBean;
import com.ixvera.room.databinding.FragRoomDateBinding;
import com.ixvera.room.widget.room.RoomDataManager;
import com.ixvera.utils.AppDialogUtils;
import com.ixvera.widget.pictureshow.BigImageUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomDateFragment extends BaseMVPFragment<FragRoomDateBinding> {
    /**
     * Set once in initViewPager; mRoomFamilyFragment is later driven from message().
     */
    private HomeRoomPersonalFragment mRoomPersonalFragment;
    private HomeRoomFamilyFragment mRoomFamilyFragment;

    @Override
    public void onResume() {
        // Re-reads the city on every resume so that a city chosen on another screen shows on
        // return; a missing or empty value falls back to the placeholder text.
        super.onResume();
        String location = SPUtils.getInstance().getString("city", "");
        if (TextUtils.isEmpty(location)) {
            mBinding.tvLocation.setText("选择定位");
        } else {
            mBinding.tvLocation.setText(location);
        }
    }

    @Override
    protected void onInitView() {
        initViewPager();
        getBannerData();
    }

    @Override
    protected void onEvent() {
        // Tapping the location opens no picker here; it only posts MessageEvent type 20 for
        // whichever subscriber acts on it.
        mBinding.tvLocation.setOnClickListener(v -> {
            EventBus.getDefault().post(new MessageEvent(20));
        });
        mBinding.llSearch.setOnClickListener(v -> openActivity(SearchActivity.class));
        mBinding.ivRoom.setOnClickListener(v -> {
            // The checks run in order: logged in, then adolescent model not equal to 1, then
            // certification equal to 1; each failure stops with a toast or dialog, and the null
            // check must come first because later lines call getUserInfo() again.
            if (AccountManger.getInstance().getUserInfo() == null) {
                ToastUtils.showShort("未登录，请先登录");
                return;
            }
            if (AccountManger.getInstance().getUserInfo().getAdolescentModel() == 1) {
                ToastUtils.showShort("青少年模式已开启，暂不能使用该功能");
                return;
            }
            if (AccountManger.getInstance().getUserInfo().getIsCertification() == 1) {
                RoomDetailsBean bean = RoomDataManager.getInstance().getRoomDetails();
                // Cached room details with a non-empty id mean the user is already in a room, so
                // instead of creating a second one they are offered to go and end it.
                if (ObjectUtils.isNotEmpty(bean) && ObjectUtils.isNotEmpty(bean.getId())) {
                    AppDialogUtils.showTwoBTDialog("提示", "您已在直播间中，请先结束当前直播间，是否前往结束？", "取消", "确定", () -> {
                        // The id is read again when "确定" is pressed and sent under the key
                        // "directId" as MessageEvent type 34, leaving the ending of the room to
                        // that event's subscriber.
                        String roomId = RoomDataManager.getInstance().getRoomDetails().getId();
                        Map<String, Object> maps = new HashMap<>();
                        maps.put("directId", roomId);
                        EventBus.getDefault().post(new MessageEvent(34, maps));
                    });
                } else {
                    openActivity(CreateRoomActivity.class);
                }
            } else {
                // Only the right button does anything: it routes to the real-name auth path; the
                // left button has no action here.
                AppDialogUtils.showTwoBTDialog("提示", "您还没有进行实名认证，请先实名认证才能进行开播", "取消", "确定", new CommonDialog.OnClickListener() {
                    @Override
                    public void rightOnClick() {
                        routeActivity("/auth/RealAuthActivity");
                    }

                    @Override
                    public void leftOnClick() {
                    }
                });
            }
        });
    }

    private void initViewPager() {
        // Titles and fragments are parallel lists: title i labels page i, so both must keep the
        // same length and order.
        List<String> titles = Arrays.asList("个人房", "营业厅");
        List<Fragment> fragments = new ArrayList<>();
        mRoomPersonalFragment = HomeRoomPersonalFragment.newInstance(2);
        mRoomFamilyFragment = HomeRoomFamilyFragment.newInstance(3);
        fragments.add(mRoomPersonalFragment);
        fragments.add(mRoomFamilyFragment);
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // With adjust mode off, tabs keep their natural width and scroll instead of stretching to
        // fill the strip.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(false);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // titles comes from Arrays.asList and is never null, so this always returns 2.
                return null == titles ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                CommonPagerTitleView pagerTitleView = new CommonPagerTitleView(mActivity);
                pagerTitleView.setContentView(R.layout.tab_text_value);
                ImageView titleImg = pagerTitleView.findViewById(R.id.iv_filter);

                TextView titleText = pagerTitleView.findViewById(R.id.tv_tab);
                titleText.setText(titles.get(index));
                titleText.setPadding(SizeUtils.dp2px(12), 0, SizeUtils.dp2px(12), 0);
                pagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // In pixel units applyDimension gives 16f back
                        // unchanged and setTextSize(float) treats it as 16sp; deselected tabs get
                        // 14sp, a lighter colour and a hidden icon.
                        titleText.setTextSize(SizeUtils.applyDimension(16f, TypedValue.COMPLEX_UNIT_PX));
                        titleText.setTextColor(getResources().getColor(R.color.color_333333));
                        titleImg.setImageResource(R.mipmap.icon_home_rank_tab);
                        titleImg.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextSize(SizeUtils.applyDimension(14f, TypedValue.COMPLEX_UNIT_PX));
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
                // A title click moves the pager; the bind call at the end of this method carries
                // pager swipes back to the tab strip.
                pagerTitleView.setOnClickListener(v -> mBinding.viewPager.setCurrentItem(index));
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn, so the selected tab is shown only by its text style and
                // icon.
                return null;
            }
        });
        mBinding.magicindicator.setNavigator(commonNavigator);
        // The child fragment manager ties both pages to this fragment's lifecycle rather than the
        // activity's.
        TabFragmentPagerAdapter mVpAdapter = new TabFragmentPagerAdapter(getChildFragmentManager(), fragments);
        mBinding.viewPager.setAdapter(mVpAdapter);
        // The limit equals the page count (2), so neither page is destroyed when switching, and
        // the family fragment stays alive for setCurrentItem calls from message().
        mBinding.viewPager.setOffscreenPageLimit(titles.size());
        ViewPagerHelper.bind(mBinding.magicindicator, mBinding.viewPager);
    }

    private void getBannerData() {
        Map<String, Object> map = new HashMap<>();
        // "place" is sent as "1" to select which banner set the server returns.
        map.put("place", "1");
        mPresenter.addGet2("banner/list", map, new ICallback<List<BannerItemBean>>(false) {
            @Override
            public void onSuccess(List<BannerItemBean> data) {

                if (data == null || data.size() <= 0) return;
                // Items are changed in place before display: a video item becomes type 1 with its
                // image set to the video URL plus a snapshot query, for example ".../a.mp4"
                // becomes ".../a.mp4?x-oss-process=video/snapshot,t_0,m_fast"; other items become
                // type 0.
                for (BannerItemBean bean : data) {
                    if (!TextUtils.isEmpty(bean.getVideoUrl())) {
                        bean.setType(1);
                        bean.setImage(bean.getVideoUrl() + "?x-oss-process=video/snapshot,t_0,m_fast");
                    } else {
                        bean.setType(0);
                        bean.setImage(bean.getImage());
                    }
                }
                initBanner(data);
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    private void initBanner(List<BannerItemBean> list) {
        if (list == null) return;
        // The lifecycle observer is added before start() so that autoplay follows the host
        // activity's lifecycle.
        mBinding.banner.setBannerRound(20f);
        mBinding.banner.setVisibility(View.VISIBLE);
        mBinding.banner.setIndicator(new RectangleIndicator(getActivity()));
        CompanyImageAdapter mAdapter = new CompanyImageAdapter(list, getActivity());
        mBinding.banner.addBannerLifecycleObserver(getActivity());
        mBinding.banner.setAdapter(mAdapter);
        mBinding.banner.start();
        mAdapter.setOnBannerListener((data, position) -> {
            // 2、3 网页，4 动态详情，5 直播间，其余查看大图
            int type = list.get(position).getLinkType();
            switch (type) {
                case 2:
                    // Both web cases open WebViewActivity with the "url" extra, but type 2 takes
                    // the URL from content while type 3 takes it from linkData.
                    String url = list.get(position).getContent();
                    Intent intent = new Intent(mActivity, WebViewActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                    break;
                case 3:
                    Intent intent1 = new Intent(mActivity, WebViewActivity.class);
                    intent1.putExtra("url", list.get(position).getLinkData());
                    startActivity(intent1);
                    break;
                case 4:
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list.get(position).getResourceId());
                    openActivity(DynamicDetailsActivity.class, bundle);
                    break;
                case 5:
                    goRoom(list.get(position).getDirectId());
                    break;
                case 1:
                default:
                    // The preview list is rebuilt from every banner item, video URL first and
                    // imageUrl() otherwise, so the clicked position opens the matching entry among
                    // all items.
                    List<String> urls = new ArrayList<>();
                    for (BannerItemBean bean : list) {
                        if (!TextUtils.isEmpty(bean.getVideoUrl())) {
                            urls.add(bean.getVideoUrl());
                        } else {
                            urls.add(bean.imageUrl());
                        }
                    }
                    BigImageUtils.showBigImage(getActivity(), position, urls);
                    break;
            }
        });
    }

    /**
     * Fetches full room details for the id, with inviteType fixed at 0, and only opens
     * ChatRoomActivity with them on success; on failure the server message is shown as a toast.
     */
    public void goRoom(String roomId) {
        Map<String, Object> params = new HashMap<>();
        params.put("directSeedingId", roomId);
        params.put("inviteType", 0);
        mPresenter.addPost2("direct/directSeeding/directDetail", params, new ICallback<RoomDetailsBean>(true, false) {
            @Override
            public void onSuccess(RoomDetailsBean bean) {
                ChatRoomActivity.start(mActivity, bean);
            }

            @Override
            public void onFail(String code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Delivered on the main thread because every branch touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(MessageEvent message) {
        if (message.getType() == 23) {
            // Repeats the onResume label refresh so that a city change shows while this fragment
            // is already visible.
            String location = SPUtils.getInstance().getString("city", "");
            if (TextUtils.isEmpty(location)) {
                mBinding.tvLocation.setText("选择定位");
            } else {
                mBinding.tvLocation.setText(location);
            }
        } else if (message.getType() == 1793) {
            // Types 1793 to 1796 all switch the outer pager to the family page (index 1) and then
            // pick its inner tab: 0, 3, 4 and 2 in that order; the null check covers events that
            // arrive before initViewPager has run.
            mBinding.viewPager.setCurrentItem(1);
            if (mRoomFamilyFragment != null) {
                mRoomFamilyFragment.setCurrentItem(0);
            }
        } else if (message.getType() == 1794) {
            mBinding.viewPager.setCurrentItem(1);
            if (mRoomFamilyFragment != null) {
                mRoomFamilyFragment.setCurrentItem(3);
            }
        } else if (message.getType() == 1795) {
            mBinding.viewPager.setCurrentItem(1);
            if (mRoomFamilyFragment != null) {
                mRoomFamilyFragment.setCurrentItem(4);
            }
        }else if (message.getType() == 1796) {
            mBinding.viewPager.setCurrentItem(1);
            if (mRoomFamilyFragment != null) {
                mRoomFamilyFragment.setCurrentItem(2);
            }
        }
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.frag_room_date;
    }
}
