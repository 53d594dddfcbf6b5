/*
 * Shows the signed-in anchor's profile and today's figures, a banner of images and videos, and
 * entry points to related screens. The profile request runs in onResume, so the figures refresh
 * each time the screen comes back to the front, while the banner loads once from onInitView.
 * roomId comes from the launching intent and is passed on only to the room manager screen. Banner
 * data is rewritten in place before display so that video entries carry a snapshot image and a
 * type flag. The same list later builds the full-screen preview.
 */
package com.ixvera.room.app;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixvera.adapter.CompanyImageAdapter;
import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.bean.BannerItemBean;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.base.utils.StringUtils;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.R;
import com.ixvera.room.bean.AnchorCenterBean;
import com.ixvera.room.databinding.ActivityAnchorCenterBinding;
import com.ixvera.widget.pictureshow.BigImageUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主播中心
 */
public class AnchorCenterActivity extends BaseMVPActivity<ActivityAnchorCenterBinding> {

    private String roomId;

    @Override
    protected void onResume() {
        super.onResume();
        // Running this here rather than in onInitView means changes made on the screens opened
        // below appear when the user comes back.
        getCenterData();
    }
    @Override
    protected int onLayoutId() {
        return R.layout.activity_anchor_center;
    }

    @Override
    protected void onInitView() {
        roomId = getIntent().getStringExtra("roomId");
        initClick();
        getBannerData();
    }

    private void initClick() {
        mBinding.tvMyLevel.setOnClickListener(v -> {
            routeActivity("/wealth/WealthLevelActivity");
        });
        mBinding.tvRoomManager.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("roomId",roomId);
            openActivity(RoomManagerActivity.class,bundle);
        });
        mBinding.tvMute.setOnClickListener(v -> {
            openActivity(ManagerMuteActivity.class);
        });
        mBinding.tvLiveCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(LiveCoverActivity.class);
            }
        });
        //黑名单
        mBinding.tvBlackList.setOnClickListener(v -> {
            routeActivity("/mine/BlackListActivity");
        });
        mBinding.tvCommonProblem.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("type","2");
            routeActivity("/wealth/CommonProblemActivity",bundle);
        });
        //更多
        mBinding.tvMore.setOnClickListener(v -> {
            openActivity(MoreDataActivity.class);
        });
    }

    @Override
    protected void onEvent() {
        mBinding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the displayed anchor ID without its "ID:" prefix.
                StringUtils.copyToClipBoard(AnchorCenterActivity.this,mBinding.tvShowId.getText().toString().replace("ID:", ""));
                ToastUtils.showShort("复制成功");
            }
        });
    }

    private void getCenterData() {
        Map<String, Object> map = new HashMap<>();
        // The user id comes from the account manager, so the figures are always the signed-in
        // user's.
        map.put("userId", AccountManger.getInstance().getUserInfo().getUserId());
        map.put("isToday",1);
        mPresenter.addPost2("direct/directRecord/anchorCenter", map, new ICallback<AnchorCenterBean>() {
            @Override
            public void onSuccess(AnchorCenterBean bean) {
                // A null body leaves every view with its previous content.
                if (bean != null) {
                    String avatar = bean.getAvatar();
                    ImageLoader.loadNetImage(AnchorCenterActivity.this, avatar, R.mipmap.ava_default, mBinding.rivHeader);
                    String nickname = bean.getNickname();
                    mBinding.tvName.setText(nickname);

                    String consumeLevel = bean.getConsumeLevel();
                    String consumeImage = bean.getConsumeImage();
                    mBinding.tvLevel.setText(consumeLevel);
                    ImageLoader.loadNetImage(AnchorCenterActivity.this, consumeImage, mBinding.ivLevel);

                    mBinding.tvShowId.setText("ID:" + bean.getShowId());

                    String stopDay = bean.getStopDay();
                    // Only the exact string "0" hides the stopped-days label. Any other value,
                    // such as "3", shows it as the formatted count.
                    if (!"0".equals(stopDay)) {
                        mBinding.tvCloseDay.setVisibility(View.VISIBLE);
                        mBinding.tvCloseDay.setText(String.format("（已停播%s天）", stopDay));
                    } else {
                        mBinding.tvCloseDay.setVisibility(View.GONE);
                    }
                    //红豆收益
                    mBinding.tvRoseNum.setText(bean.getRoseIncome());
                    //流水
                    mBinding.tvFlowingWater.setText(bean.getFlow());
                    //上麦时长
                    if (ObjectUtils.isNotEmpty(bean.getWheatTime()))
                        mBinding.tvTime.setText(bean.getWheatTime());
                    else
                        mBinding.tvTime.setText("00:00:00");
                }

            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    /**
     * 获取banner数据
     */
    private void getBannerData() {
        Map<String, Object> map = new HashMap<>();
        map.put("place", "3");
        mPresenter.addGet2("banner/list", map, new ICallback<List<BannerItemBean>>(false) {
            @Override
            public void onSuccess(List<BannerItemBean> bean) {
                // Only null stops here. An empty list goes on to initBanner, which hides the
                // banner.
                if (null == bean || bean.size() < 0)
                    return;
                for (BannerItemBean bannerItemBean : bean) {
                    // Entries with a video URL get type 1 and use that URL plus a snapshot query
                    // as their image. Other entries get type 0 and keep their own image.
                    if (!TextUtils.isEmpty(bannerItemBean.getVideoUrl())) {
                        bannerItemBean.setType(1);
                        bannerItemBean.setImage(bannerItemBean.getVideoUrl() + "?x-oss-process=video/snapshot,t_0,m_fast");
                    } else {
                        bannerItemBean.setType(0);
                        bannerItemBean.setImage(bannerItemBean.getImage());
                    }
                }
                initBanner(bean);
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }
    private void initBanner(List<BannerItemBean> data) {
        // When there is nothing to show, the banner is hidden and no adapter or autoplay is set
        // up.
        if (ObjectUtils.isEmpty(data)) {
            mBinding.banner.setVisibility(View.GONE);
            return;
        }
        mBinding.banner.setBannerRound(20);
        mBinding.banner.setVisibility(View.VISIBLE);
        mBinding.banner.setIndicator(new RectangleIndicator(this));
        CompanyImageAdapter adapter = new CompanyImageAdapter(data, this);
        // Registering the activity as lifecycle owner lets the autoplaying banner follow the
        // activity's lifecycle.
        mBinding.banner.addBannerLifecycleObserver(this);
        mBinding.banner.setAdapter(adapter);
        mBinding.banner.start();
        adapter.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object bannerData, int position) {
                // Paths are built in the same order as data, so the clicked position points at the
                // same entry in the preview. Videos use their raw URL rather than the snapshot
                // image.
                ArrayList<String> paths = new ArrayList<>();
                for (BannerItemBean bannerItemBean : data) {
                    if (!TextUtils.isEmpty(bannerItemBean.getVideoUrl())) {
                        paths.add(bannerItemBean.getVideoUrl());
                    } else {
                        paths.add(bannerItemBean.imageUrl());

                    }
                }
                BigImageUtils.showBigImage(AnchorCenterActivity.this, position, paths);
            }
        });

    }
}
