/*
 * Shows a user's profile page, for another user or for the signed-in user, with a collapsing
 * header, a photo banner and three tabs (info, dynamic, album) in a ViewPager. Each time the
 * screen resumes, getUserInfo fetches the profile through the presenter. On success it stores the
 * result in userDetailsBean, fills the header in setData, and only then fetches the album list,
 * which setBannerView turns into banner pages. The click handlers read userDetailsBean and do
 * nothing until it is loaded. The follow and block callbacks change its isAtt, fansNum and
 * isShielding in place rather than fetching again. Voice and video calls must pass local account
 * checks and then a server check in isMoney before a call starts.
 */
package com.ixvera.frame.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.adapter.MainViewPagerAdapter;
import com.ixvera.basecommon.IxveRaTools;
import com.ixvera.basecommon.bean.MessageEvent;
import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.dialog.CommonDialog;
import com.ixvera.frame.base.bean.LunBoBean;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.base.pop.RelieveBlackPop;
import com.ixvera.frame.base.utils.AudioPlayer;
import com.ixvera.frame.dynamic.RecommendDynamicFragment;
import com.ixvera.frame.user.adapter.BannerAdapters;
import com.ixvera.frame.user.bean.PhotoDetailsBean;
import com.ixvera.frame.user.databinding.ActivityUserDetailsBinding;
import com.ixvera.frame.user.pop.DynamicMorePop;
import com.ixvera.frame.user.utils.ViewSwitcherHelper;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.utils.AppDialogUtils;
import com.ixvera.widget.XCollapsingToolbarLayout;
import com.ixvera.widget.pictureshow.BigImageUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;
import com.tencent.qcloud.tuikit.tuicallkit.TUICallKit;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户主页
 */
public class UserDetailsActivity extends BaseMVPActivity<ActivityUserDetailsBinding> implements XCollapsingToolbarLayout.OnScrimsListener {

    /**
     * The order of the pages sets the tab indexes 0, 1 and 2 that changeTab, setCurrentItem and
     * MyOnPageChangeListener all rely on.
     */
    private List<BaseMVPFragment> fragments = new ArrayList<>();
    private String userId;
    /**
     * Null until the first profile request succeeds. Every handler that needs it returns early
     * while it is null, so taps made before loading finishes do nothing.
     */
    private UserInfo userDetailsBean;
    /**
     * Read from the intent in onInitView. When it is 1, both the back arrow and onBackPressed
     * start the one-to-one chat screen for userId before this screen closes.
     */
    private int isEnter = -1;// 1 单聊进入


    boolean isResume = false;
    /**
     * Rebuilt in setBannerView. Index i of imageList, imagesUrl and mViewList always describes the
     * same banner item. Each LunBoBean's tag, "1" or "2", picks the page layout.
     */
    List<LunBoBean> imageList = new ArrayList<>();
    List<String> imagesUrl = new ArrayList<>();
    /**
     * Holds the inflated banner pages handed to BannerAdapters. Its size drives the indicator dots
     * and the "n/total" counter.
     */
    private List<View> mViewList = new ArrayList<>();
    /**
     * Created in initViewPager during onInitView, before any network callback can reach
     * setBannerView, which uses it without a null check.
     */
    private ViewSwitcherHelper mViewSwitchHelper;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_user_details;
    }

    @Override
    protected void onInitView() {
        // userId can be null if the caller left it out. The fragments still receive it, and the
        // own-profile check below treats an empty id as another user's profile.
        userId = getIntent().getStringExtra("userId");
        isEnter = getIntent().getIntExtra("isEnter", -1);

        fragments.add(new UserInfoFragment(userId));//信息
        fragments.add(new RecommendDynamicFragment(1, "", "", userId));//动态
        fragments.add(new PhotoAlbumFragment(userId));//相册
        // Compares the requested id with the signed-in account's id. On a match, the edit entry is
        // shown and the follow button, bottom action bar and more menu are hidden. Otherwise the
        // reverse applies. This runs once, before any profile data is loaded.
        if (!TextUtils.isEmpty(userId) && userId.equals(AccountManger.getInstance().getUserInfo().getUserId())) {
            mBinding.tvInfo.setVisibility(View.VISIBLE);
            mBinding.llBottom.setVisibility(View.GONE);
            mBinding.tvFollow.setVisibility(View.GONE);
            mBinding.ivMore.setVisibility(View.GONE);
        } else {
            mBinding.tvInfo.setVisibility(View.GONE);
            mBinding.llBottom.setVisibility(View.VISIBLE);
            mBinding.tvFollow.setVisibility(View.VISIBLE);
            mBinding.ivMore.setVisibility(View.VISIBLE);
        }

        mBinding.viewPager.setAdapter(new MainViewPagerAdapter(getSupportFragmentManager(), fragments));
        mBinding.viewPager.addOnPageChangeListener(new MyOnPageChangeListener());
        // With three pages, a limit of 3 keeps every fragment alive, so switching tabs does not
        // rebuild the other two.
        mBinding.viewPager.setOffscreenPageLimit(3);
        mBinding.viewPager.setCurrentItem(0);
        initViewPager();
    }

    @Override
    protected void onEvent() {
        // Opens the full-screen viewer on the avatar alone, at index 0. It needs a loaded profile
        // and a non-empty avatar URL.
        mBinding.rivHeader.setOnClickListener(v -> {
            if (userDetailsBean == null) {
                return;
            }
            if (TextUtils.isEmpty(userDetailsBean.getAvatar())) {
                return;
            }
            ArrayList<String> list = new ArrayList<>();
            list.add(userDetailsBean.getAvatar());
            BigImageUtils.showBigImage(ActivityUtils.getTopActivity(), 0, list);
        });

        mBinding.ctlHomeBar.setOnScrimsListener(this);
        // When the screen was entered from a chat (isEnter == 1), the chat activity for userId is
        // started again before finish(), so the user lands back in the conversation. chatName is
        // added only if the profile has loaded.
        mBinding.imgBack.setOnClickListener(v -> {
            if (isEnter == 1) {
                Intent intent = new Intent(ActivityUtils.getTopActivity(), TUIC2CChatActivity.class);
                // 聊天对象id
                intent.putExtra("chatId", "" + userId);
                // 聊天名称
                if (userDetailsBean != null) {
                    intent.putExtra("chatName", userDetailsBean.getNickname());
                }
                // 聊天类型
                intent.putExtra("chatType", 1);
                startActivity(intent);
            }
            finish();
        });
        mBinding.tvInfo.setOnClickListener(v -> {
            openActivity(PersonalNewActivity.class);
        });

        // Copies the displayed showId, not userId, to the clipboard and then shows a toast.
        mBinding.llShowId.setOnClickListener(v -> {
            if (userDetailsBean == null) {
                return;
            }
            IxveRaTools.copyText(userDetailsBean.getShowId());
            toast("\u590d\u5236\u6210\u529f");
        });
        // Tapping a tab label styles the header right away. Changing the page also fires
        // MyOnPageChangeListener, which applies the same styling again.
        mBinding.tvInformation.setOnClickListener(v -> {
            changeTab(0);
            mBinding.viewPager.setCurrentItem(0);
        });

        mBinding.tvDynamic.setOnClickListener(v -> {
            changeTab(1);
            mBinding.viewPager.setCurrentItem(1);
        });

        mBinding.tvPhotoAlbum.setOnClickListener(v -> {
            changeTab(2);
            mBinding.viewPager.setCurrentItem(2);
        });

        // Opens the one-to-one chat only when an account is signed in and its adolescentModel is
        // not 1. Otherwise it shows a short toast and stops.
        mBinding.llCall.setOnClickListener(v -> {
            // 会话详情页
            if (null == AccountManger.getInstance().getUserInfo()) {
                ToastUtils.showShort("\u672a\u767b\u5f55\uff0c\u8bf7\u5148\u767b\u5f55");
                return;
            }
            if (AccountManger.getInstance().getUserInfo().getAdolescentModel() == 1) {
                ToastUtils.showShort("\u9752\u5c11\u5e74\u6a21\u5f0f\u5df2\u5f00\u542f\uff0c\u6682\u4e0d\u80fd\u4f7f\u7528\u8be5\u529f\u80fd");
                return;
            } else {
                Intent intent = new Intent(ActivityUtils.getTopActivity(), TUIC2CChatActivity.class);
                // 聊天对象id
                intent.putExtra("chatId", "" + userId);
                // 聊天名称
                if (userDetailsBean != null) {
                    intent.putExtra("chatName", userDetailsBean.getNickname());
                }
                // 聊天类型
                intent.putExtra("chatType", 1);
                startActivity(intent);
            }

        });

        // Chooses the request from the loaded isAtt value: 0 follows, anything else unfollows. The
        // label and fan count change only in the success callbacks.
        mBinding.tvFollow.setOnClickListener(v -> {
            if (userDetailsBean == null) {
                return;
            }
            if (userDetailsBean.getIsAtt() == 0) {
                addAttention(userId);
            } else {
                cancelAttention(userId);
            }
        });

        // 语音
        mBinding.tvVoiceOther.setOnClickListener(v -> {
            // Checks run in a fixed order: signed in, then certification equal to 1 (any other
            // value goes to showAuthentication), then adolescent mode off. Only after all three
            // does the server check run with type 4.
            if (null == AccountManger.getInstance().getUserInfo()) {
                ToastUtils.showShort("\u672a\u767b\u5f55\uff0c\u8bf7\u5148\u767b\u5f55");
                return;
            }
            if (AccountManger.getInstance().getUserInfo().getIsCertification() != 1) {
                showAuthentication(AccountManger.getInstance().getUserInfo().getIsCertification());
                return;
            }
            if (AccountManger.getInstance().getUserInfo().getAdolescentModel() == 1) {
                ToastUtils.showShort("\u9752\u5c11\u5e74\u6a21\u5f0f\u5df2\u5f00\u542f\uff0c\u6682\u4e0d\u80fd\u4f7f\u7528\u8be5\u529f\u80fd");
                return;
            }
            isMoney(userId, 4);
        });

        // 视频
        mBinding.tvVideoOther.setOnClickListener(v -> {
            // Same checks, in the same order, as the voice button. Type 3 asks isMoney for a video
            // call.
            if (null == AccountManger.getInstance().getUserInfo()) {
                ToastUtils.showShort("\u672a\u767b\u5f55\uff0c\u8bf7\u5148\u767b\u5f55");
                return;
            }
            if (AccountManger.getInstance().getUserInfo().getIsCertification() != 1) {
                showAuthentication(AccountManger.getInstance().getUserInfo().getIsCertification());
                return;
            }
            if (AccountManger.getInstance().getUserInfo().getAdolescentModel() == 1) {
                ToastUtils.showShort("\u9752\u5c11\u5e74\u6a21\u5f0f\u5df2\u5f00\u542f\uff0c\u6682\u4e0d\u80fd\u4f7f\u7528\u8be5\u529f\u80fd");
                return;
            }
            isMoney(userId, 3);
        });


        mBinding.llAttention.setOnClickListener(v -> {
            if (userDetailsBean == null) {
                return;
            }
            // The attention list opens only on one's own profile, found by comparing the account
            // id with the loaded profile's userId. Type 1 selects the attention list, and the fans
            // handler below passes 2.
            if (!AccountManger.getInstance().getUserId().equals(userDetailsBean.getUserId())) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            bundle.putString("userId", userId);
            openActivity(MyAttentionActivity.class, bundle);
        });

        mBinding.llFans.setOnClickListener(v -> {
            if (userDetailsBean == null) {
                return;
            }
            if (!AccountManger.getInstance().getUserId().equals(userDetailsBean.getUserId())) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            bundle.putString("userId", userId);
            openActivity(MyAttentionActivity.class, bundle);
        });

        // Passes the current isShielding value so the popup can offer blocking (0) or unblocking
        // (1).
        mBinding.ivMore.setOnClickListener(v -> {
            if (userDetailsBean == null) {
                return;
            }
            //动态操作类型 0正常 1拉黑用户
            showDynamicMore(userDetailsBean.getIsShielding());
        });
        mBinding.clVoice.setOnClickListener(v -> {
        });

    }

    /**
     * Builds the dot indicator in llShowBottom from the selected and unselected drawables. The
     * listener set here moves the dots. The page counter gets its own listener, added in
     * setBannerView.
     */
    private void initViewPager() {
        mViewSwitchHelper = new ViewSwitcherHelper(UserDetailsActivity.this, mBinding.llShowBottom,
                getResources().getDrawable(R.drawable.shape_shop_banner_indicator_selected_bg),
                getResources().getDrawable(R.drawable.shape_shop_banner_indicator_unselect_bg));
        mBinding.viewpagerBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private int index;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the highlighted dot equal to the banner page the user swiped to.
                mViewSwitchHelper.setCurrent(position);
                Log.e("ywh", "onPageSelected----" + position);
                index = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;
        // Fetching on every resume, not once in onInitView, means the header and banner show
        // changes made on screens opened from here, such as profile editing, when the user comes
        // back.
        getUserInfo();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops any shared AudioPlayer playback once the screen is no longer visible.
        AudioPlayer.getInstance().stopPlay();
        isResume = false;
    }

    private void getUserInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("toUserId", userId);
        // Without a presenter no request is sent, and userDetailsBean stays null, so the dependent
        // buttons stay inert.
        if (mPresenter == null) {
            return;
        }
        mPresenter.addGet2("user/userExtend/otherUserCenter", map, new ICallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo result) {
                userDetailsBean = result;
                setData(result);
                // The album request starts only after the profile is stored, because setBannerView
                // falls back to userDetailsBean's home page image or avatar when the album is
                // empty.
                getImageInfo();
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    private void setData(UserInfo result) {
        mBinding.tvShowId.setText(result.getShowId());
        mBinding.tvName.setText(result.getNickname());

        // A border ring and the live label appear only when liveDirectId is non-empty and
        // liveStatus equals the string "1". Any other combination clears both, so a stale state
        // from an earlier resume is overwritten.
        if (ObjectUtils.isNotEmpty(userDetailsBean.getLiveDirectId()) && "1".equals(userDetailsBean.getLiveStatus())) {
            mBinding.rivHeader.setBorderWidth(2.0F);
            mBinding.tvLiveStatus.setVisibility(View.VISIBLE);
        } else {
            mBinding.rivHeader.setBorderWidth(0F);
            mBinding.tvLiveStatus.setVisibility(View.GONE);
        }
        // A certification value of 1 shows the verified text and colour and selects ivAuth. Every
        // other value, including pending or rejected, shows the unverified state.
        if (result.getIsCertification() == 1) {
            mBinding.tvAuth.setText("\u5df2\u8ba4\u8bc1");
            mBinding.tvAuth.setTextColor(ColorUtils.getColor(R.color.color_1DBD84));
            mBinding.ivAuth.setSelected(true);
        } else {
            mBinding.tvAuth.setText("\u672a\u8ba4\u8bc1");
            mBinding.tvAuth.setTextColor(ColorUtils.getColor(R.color.color_333333));
            mBinding.ivAuth.setSelected(false);
        }
        //  用户性别 0是默认隐藏 1是男 2是女
        if (result.getSex() == 0) {
            mBinding.llSex.setVisibility(View.GONE);
            mBinding.ivSex.setVisibility(View.GONE);
        } else if (result.getSex() == 1) {
            mBinding.llSex.setVisibility(View.VISIBLE);
            mBinding.ivSex.setVisibility(View.VISIBLE);
            mBinding.ivSex.setImageResource(R.mipmap.icon_sex_man);
            mBinding.llSex.setBackground(getDrawable(R.drawable.shape_sex_man));
        } else if (result.getSex() == 2) {
            mBinding.llSex.setVisibility(View.VISIBLE);
            mBinding.ivSex.setVisibility(View.VISIBLE);
            mBinding.ivSex.setImageResource(R.mipmap.icon_sex_women);
            mBinding.llSex.setBackground(getDrawable(R.drawable.shape_sex_women));
        }
        // Concatenating with "" turns the age into text, so setText receives a CharSequence and is
        // never taken as a resource id.
        mBinding.tvAge.setText("" + result.getAge());

        ImageLoaderUtils.display(getBaseContext(), mBinding.rivHeader, result.getAvatar());
        if (TextUtils.isEmpty(result.getProvinceName())) {
            mBinding.tvAddress.setVisibility(View.GONE);
        } else {
            mBinding.tvAddress.setVisibility(View.VISIBLE);
            mBinding.tvAddress.setText(result.getProvinceName());
        }
        mBinding.tvFans.setText("" + result.getFansNum());
        mBinding.tvAttentionNum.setText("" + result.getAttentionNum());
        mBinding.tvLevelWealth.setText("" + result.getWealthLevel());
        ImageLoader.loadNetImage(mActivity, result.getWealthImage(), mBinding.ivLevelWealth);
        mBinding.tvLevelCharm.setText("" + result.getCharmLevel());
        ImageLoader.loadNetImage(mActivity, result.getCharmImage(), mBinding.ivLevelCharm);
        // The same isAtt rule used by the follow button: 0 shows the follow label, any other value
        // shows the followed label.
        if (result.getIsAtt() == 0) {
            mBinding.tvFollow.setText("\u5173\u6ce8");
        } else {
            mBinding.tvFollow.setText("\u5df2\u5173\u6ce8");
        }
        if (TextUtils.isEmpty(result.getSignature())) {
            mBinding.tvSign.setVisibility(View.GONE);
        } else {
            mBinding.tvSign.setVisibility(View.VISIBLE);
            mBinding.tvSign.setText(result.getSignature());
        }
        // Turning the value into a string before comparing with "1" makes the check work for both
        // numeric and string online status. Every other value uses the offline shape.
        mBinding.viewOnlineStatus.setBackgroundResource("1".equals(String.valueOf(result.getOnlineStatus())) ? R.drawable.shape_online_state_yes : R.drawable.shape_online_state_no);
    }

    /**
     * Reused by the EventBus handler to refresh only the banner. It reads mPresenter without the
     * null guard used in getUserInfo.
     */
    private void getImageInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("toUserId", userId);
        mPresenter.addGet2("user/userImage/imageListBy", map, new ICallback<List<PhotoDetailsBean>>(false) {
            @Override
            public void onSuccess(List<PhotoDetailsBean> result) {
                setBannerView(result);
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }


    /**
     * Clears all three lists and rebuilds them. Album items of type 2 get tag "1" and a
     * video-style page, and all other types get tag "2". For example, types [1, 2, 1] give tags
     * "2","1","2", three pages and a counter of "1/3". An null or empty album falls back to one
     * page showing homePageImage, or the avatar if that is empty, so there is always at least one
     * page.
     */
    protected void setBannerView(List<PhotoDetailsBean> list) {
        String imageUrl = "";

        imageList.clear();
        mViewList.clear();
        imagesUrl.clear();

        if (null!=list&&list.size() > 0) {
            for (PhotoDetailsBean listx : list
            ) {
                if (listx.getType() == 2) {
                    imageList.add(new LunBoBean(listx.getImage(), "1"));
                    // Keeps only the last type-2 image, so every video-style page shows that one
                    // cover.
                    imageUrl = listx.getImage();
                    imagesUrl.add(listx.getImage());
                } else {
                    imageList.add(new LunBoBean(listx.getImage(), "2"));
                    imagesUrl.add(listx.getImage());
                }
            }
        } else if (userDetailsBean != null) {
            if (!StringUtils.isEmpty(userDetailsBean.getHomePageImage())){
                imagesUrl.add(userDetailsBean.getHomePageImage());
                imageList.add(new LunBoBean(userDetailsBean.getHomePageImage(), "2"));
            }else {
                imagesUrl.add(userDetailsBean.getAvatar());
                imageList.add(new LunBoBean(userDetailsBean.getAvatar(), "2"));
            }
        }

        for (int i = 0; i < imageList.size(); i++) {
            if (imageList.get(i).getTag().equals("1")) {
                View inflate1 = LayoutInflater.from(this).inflate(R.layout.view_guide_video, null);
                ImageView image = inflate1.findViewById(R.id.image);
                // Video-style pages show imageUrl, not their own entry. Tapping one opens the
                // viewer over all imagesUrl starting at index 0.
                ImageLoaderUtils.display(getBaseContext(), image, imageUrl);
                inflate1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BigImageUtils.showBigImage(ActivityUtils.getTopActivity(), 0, imagesUrl);
                    }
                });
                mViewList.add(inflate1);
            } else {
                View inflate = LayoutInflater.from(this).inflate(R.layout.view_guide_two, null);
                ImageView iv_center = inflate.findViewById(R.id.iv_center);
                ImageLoaderUtils.display(this, iv_center, imageList.get(i).getUrl());
                // A copy of the loop index that the click listener can capture, so each page opens
                // the viewer at its own position in imagesUrl.
                int finalI = i;
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BigImageUtils.showBigImage(ActivityUtils.getTopActivity(), finalI, imagesUrl);
                    }
                });
                mViewList.add(inflate);
            }
        }

        // A new adapter is set on every refresh, which resets the banner to the first page to
        // match the dots reset to 0 and the "1/total" counter below.
        mBinding.viewpagerBanner.setAdapter(new BannerAdapters(mViewList));
        mViewSwitchHelper.setViewSwitcherTip(mViewList.size(), 0);
        mBinding.tvBannerNum.setText(getBannerNum(String.valueOf(1), String.valueOf(mViewList.size())));
        // Updates the counter with a 1-based position. For example, selecting position 2 of 4
        // shows "3/4".
        mBinding.viewpagerBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                mBinding.tvBannerNum.setText(getBannerNum(String.valueOf(position + 1), String.valueOf(mViewList.size())));
            }
        });
        // A counter of "1/1" means nothing, so it is shown only when there are two or more pages.
        if (mViewList.size() > 1) {
            mBinding.tvBannerNum.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvBannerNum.setVisibility(View.GONE);
        }

    }


    /**
     * Formats "nowNum/allNum" and sizes only the first nowNum.length() characters at 16 dp (the
     * true flag makes the size density-independent). For nowNum "10" and allNum "12", characters 0
     * to 2 of "10/12" are enlarged and "/12" keeps the view's own size.
     */
    private SpannableStringBuilder getBannerNum(String nowNum, String allNum) {
        SpannableStringBuilder spanText = SpannableStringBuilder.valueOf(String.format("%s/%s", nowNum, allNum));
        // 设置第一个数字的大小
        spanText.setSpan(new AbsoluteSizeSpan(16, true), 0, nowNum.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanText;
    }


    /**
     * 显示更多
     */
    private void showDynamicMore(int isShielding) {
        // Offers report and block actions for the viewed user. The listener is attached after
        // showPopupWindow, before the user can choose an item.
        DynamicMorePop dynamicMorePop = new DynamicMorePop(this, isShielding);
        dynamicMorePop.showPopupWindow();
        dynamicMorePop.setDynamicMoreListener(new DynamicMorePop.DynamicMoreListener() {
            // 举报
            @Override
            public void onReport() {
                Bundle bundle = new Bundle();
                bundle.putString("userID", userId);
                bundle.putInt("type", 1);
                // Routes to the report screen with the key "userID" and type 1. The key's spelling
                // differs from the "userId" used elsewhere in this class.
                routeActivity("/settings/reportactivity", bundle);
            }

            @Override
            public void onAddBlack() {
                // isShielding is the value captured when the menu opened. The confirm popup uses
                // it to pick between blocking and unblocking.
                showRelievePop(userId, isShielding);
            }
        });
    }

    /**
     * 拉黑和解除拉黑
     *
     * @param userId
     */
    private void showRelievePop(String userId, int isShielding) {
        RelieveBlackPop relieveBlackPop = new RelieveBlackPop(this, isShielding);
        relieveBlackPop.showPopupWindow();
        relieveBlackPop.setRelieveBlackListener(new RelieveBlackPop.RelieveBlackListener() {
            @Override
            public void onConfirm() {
                // 0 means not blocked yet, so confirming blocks. Any other value unblocks.
                if (isShielding == 0) {
                    addBlack(userId);
                } else {
                    relieveBlack(userId);
                }

            }
        });

    }

    /**
     * 拉黑
     *
     * @param userId
     */
    private void addBlack(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("shieldingUserId", userId);
        mPresenter.addPost2("user/userShielding/addShielding", map, new ICallback<String>() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showShort("\u62c9\u9ed1\u6210\u529f");
                // Only the local flag changes, with no new fetch. The next time the more menu
                // opens it offers the opposite action.
                userDetailsBean.setIsShielding(1);
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    /**
     * 解除拉黑
     *
     * @param userId
     */
    private void relieveBlack(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("shieldingUserId", userId);
        mPresenter.addPost2("user/userShielding/remShielding", map, new ICallback<String>() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showShort("\u89e3\u9664\u62c9\u9ed1\u6210\u529f");
                // Setting the flag back to 0 makes the next more-menu opening offer blocking
                // again.
                userDetailsBean.setIsShielding(0);
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    /**
     * 关注用户
     *
     * @param userId 关注人
     */
    private void addAttention(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("followUserId", userId);
        mPresenter.addPost2("user/userFollowersFans/addAttention", map, new ICallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (userDetailsBean != null) {
                    // fansNum is held as a string, so it is parsed, incremented and stored back.
                    // For example, "12" becomes "13" and the label shows 13.
                    int fans = Integer.parseInt(userDetailsBean.getFansNum());
                    userDetailsBean.setFansNum(String.valueOf(fans + 1));
                }
                userDetailsBean.setIsAtt(1);
                mBinding.tvFans.setText("" + userDetailsBean.getFansNum());
                if (userDetailsBean.getIsAtt() == 0) {
                    mBinding.tvFollow.setText("\u5173\u6ce8");
                } else {
                    mBinding.tvFollow.setText("\u5df2\u5173\u6ce8");
                }
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    /**
     * 取消关注
     *
     * @param userId 关注人
     */
    private void cancelAttention(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("followUserId", userId);
        mPresenter.addPost2("user/userFollowersFans/cancelAttention", map, new ICallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (userDetailsBean != null) {
                    int fans = Integer.parseInt(userDetailsBean.getFansNum());
                    // Decrements only when the count is positive, so "0" stays "0" instead of
                    // going to "-1". isAtt then becomes 0, which switches the label back to the
                    // follow text.
                    if (fans > 0) {
                        userDetailsBean.setFansNum(String.valueOf(fans - 1));
                    }
                }
                userDetailsBean.setIsAtt(0);
                mBinding.tvFans.setText("" + userDetailsBean.getFansNum());
                if (userDetailsBean.getIsAtt() == 0) {
                    mBinding.tvFollow.setText("\u5173\u6ce8");
                } else {
                    mBinding.tvFollow.setText("\u5df2\u5173\u6ce8");
                }
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }


    /**
     * Styles the three tab headers so the selected one is 16 sp, dark #333333 and underlined,
     * while the other two are 14 sp, #666666 and not underlined. Positions outside 0 to 2 change
     * nothing.
     */
    private void changeTab(int position) {
        switch (position) {
            case 0:
                mBinding.tvInformation.setVisibility(View.VISIBLE);
                mBinding.ivInformationLinee.setVisibility(View.VISIBLE);
                mBinding.tvInformation.setTextSize(16);
                mBinding.tvInformation.setTextColor(ColorUtils.getColor(R.color.color_333333));

                mBinding.tvDynamic.setVisibility(View.VISIBLE);
                mBinding.ivDynamicLine.setVisibility(View.GONE);
                mBinding.tvDynamic.setTextSize(14);
                mBinding.tvDynamic.setTextColor(ColorUtils.getColor(R.color.color_666666));

                mBinding.tvPhotoAlbum.setVisibility(View.VISIBLE);
                mBinding.ivPhotoAlbumLine.setVisibility(View.GONE);
                mBinding.tvPhotoAlbum.setTextSize(14);
                mBinding.tvPhotoAlbum.setTextColor(ColorUtils.getColor(R.color.color_666666));
                break;
            case 1:
                mBinding.tvInformation.setVisibility(View.VISIBLE);
                mBinding.ivInformationLinee.setVisibility(View.GONE);
                mBinding.tvInformation.setTextSize(14);
                mBinding.tvInformation.setTextColor(ColorUtils.getColor(R.color.color_666666));

                mBinding.tvDynamic.setVisibility(View.VISIBLE);
                mBinding.ivDynamicLine.setVisibility(View.VISIBLE);
                mBinding.tvDynamic.setTextSize(16);
                mBinding.tvDynamic.setTextColor(ColorUtils.getColor(R.color.color_333333));

                mBinding.tvPhotoAlbum.setVisibility(View.VISIBLE);
                mBinding.ivPhotoAlbumLine.setVisibility(View.GONE);
                mBinding.tvPhotoAlbum.setTextSize(14);
                mBinding.tvPhotoAlbum.setTextColor(ColorUtils.getColor(R.color.color_666666));
                break;
            case 2:
                mBinding.tvInformation.setVisibility(View.VISIBLE);
                mBinding.ivInformationLinee.setVisibility(View.GONE);
                mBinding.tvInformation.setTextSize(14);
                mBinding.tvInformation.setTextColor(ColorUtils.getColor(R.color.color_666666));

                mBinding.tvDynamic.setVisibility(View.VISIBLE);
                mBinding.ivDynamicLine.setVisibility(View.GONE);
                mBinding.tvDynamic.setTextSize(14);
                mBinding.tvDynamic.setTextColor(ColorUtils.getColor(R.color.color_666666));

                mBinding.tvPhotoAlbum.setVisibility(View.VISIBLE);
                mBinding.ivPhotoAlbumLine.setVisibility(View.VISIBLE);
                mBinding.tvPhotoAlbum.setTextSize(16);
                mBinding.tvPhotoAlbum.setTextColor(ColorUtils.getColor(R.color.color_333333));
                break;
        }
    }

    /**
     * Runs on the main thread because it touches views. Event type 9 refreshes only the album
     * banner, not the profile header.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(MessageEvent event) {
        if (event.getType() == 9) {
            getImageInfo();
        }
    }

    /**
     * Maps the signed-in account's certification value to a two-button dialog. -1 or 0 offers the
     * certification screen through ARouter. 1 opens the certification result screen. 3 opens the
     * result screen with an empty reason. Any other value shows nothing. The left button only
     * closes the dialog.
     */
    private void showAuthentication(int authentication) {
        if (authentication == -1 || authentication == 0) {
            AppDialogUtils.showTwoBTDialog("\u63d0\u793a", "\u60a8\u5f53\u524d\u6ca1\u6709\u8fdb\u884c\u5b9e\u540d\u8ba4\u8bc1\uff0c\u6682\u4e0d\u80fd\u4f7f\u7528\u8be5\u529f\u80fd\uff0c\u662f\u5426\u53bb\u8ba4\u8bc1", "\u53d6\u6d88", "\u786e\u5b9a", new CommonDialog.OnClickListener() {
                @Override
                public void leftOnClick() {
                }

                @Override
                public void rightOnClick() {
                    ARouter.getInstance().build("/user/CertificationActivity").navigation();
                }
            });
            return;
        }
        if (authentication == 1) {
            AppDialogUtils.showTwoBTDialog("\u63d0\u793a", "\u60a8\u5f53\u524d\u5b9e\u540d\u8ba4\u8bc1\u6b63\u5728\u5ba1\u6838\u4e2d\uff0c\u6682\u4e0d\u80fd\u4f7f\u7528\u8be5\u529f\u80fd", "\u53d6\u6d88", "\u786e\u5b9a", new CommonDialog.OnClickListener() {
                @Override
                public void leftOnClick() {
                }

                @Override
                public void rightOnClick() {
                    routeActivity("/user/CertificationResultActivity");
                }
            });
            return;
        }
        if (authentication == 3) {
            AppDialogUtils.showTwoBTDialog("\u63d0\u793a", "\u60a8\u5f53\u524d\u7684\u5b9e\u540d\u8ba4\u8bc1\u5ba1\u6838\u5931\u8d25\uff0c\u6682\u4e0d\u80fd\u4f7f\u7528\u8be5\u529f\u80fd\uff0c\u662f\u5426\u53bb\u67e5\u770b", "\u53d6\u6d88", "\u786e\u5b9a", new CommonDialog.OnClickListener() {
                @Override
                public void leftOnClick() {
                }

                @Override
                public void rightOnClick() {
                    Bundle bundle = new Bundle();
                    bundle.putString("reason", "");
                    routeActivity("/user/CertificationResultActivity", bundle);
                }
            });
            return;
        }
    }

    @Override
    public void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean show) {

    }

    @Override
    protected void onDestroy() {
        // Stops shared audio before the base class tears down, covering cases where onStop did not
        // run.
        AudioPlayer.getInstance().stopPlay();
        super.onDestroy();

    }

    /**
     * 判断收费
     *
     * @param userId
     */
    public void isMoney(String userId, int type) {//3视频 4语音
        // Asks the server whether a call to userId is allowed, sending type 3 for video or 4 for
        // audio. On success, TUICallKit starts a call of the matching media type. On failure, a
        // toast with the server message appears only for code "66", and every other failure is
        // silent.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("othUserId", userId);
        mPresenter.addPost2("user/audioVideoJudgment", map, new ICallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (type == 3) {
                    TUICallKit.createInstance(getBaseContext()).call(userId, TUICallDefine.MediaType.Video);
                } else {
                    TUICallKit.createInstance(ActivityUtils.getTopActivity()).call(userId, TUICallDefine.MediaType.Audio);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (code != null && code.equals("66")) {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    /**
     * 单聊判断是否可以说话
     */
    private void isSay() {
        Map<String, Object> map = new HashMap<>();
        map.put("toUserId", userId);
        mPresenter.addGet2("user/userFriend/isSay", map, new ICallback<String>() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    @Override
    protected boolean isDarkFont() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() runs first and finishes this screen. When the screen was entered
        // from a chat, the chat activity for userId is then started again, as with the back arrow.
        super.onBackPressed();
        if (isEnter == 1) {
            Intent intent = new Intent(ActivityUtils.getTopActivity(), TUIC2CChatActivity.class);
            // 聊天对象id
            intent.putExtra("chatId", "" + userId);
            // 聊天名称
            if (userDetailsBean != null) {
                intent.putExtra("chatName", userDetailsBean.getNickname());
            }
            // 聊天类型
            intent.putExtra("chatType", 1);
            startActivity(intent);
        } else {
            finish();
        }

    }

    /**
     * Keeps the tab header styling in step with swipes by passing each selected page index to
     * changeTab.
     */
    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        public void onPageScrollStateChanged(int state) {

        }

        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        public void onPageSelected(int arg0) {
            changeTab(arg0);
        }

    }

}
