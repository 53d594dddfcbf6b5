/*
 * Lets the user swipe through room backgrounds and confirm one, in two modes chosen by the roomId
 * extra. With no roomId, the chosen RoomBgBean goes back to the caller as the "index" result
 * extra. With a roomId, the choice is posted as the room's setting and the screen closes on
 * success. The bean field holds the current choice: it starts at the first page once the list
 * arrives and follows each page selection.
 */
package com.ixvera.room.app;

import android.content.Intent;
import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.R;
import com.ixvera.room.adapter.RoomBgBannerViewHolder;
import com.ixvera.room.bean.RoomBgBean;
import com.ixvera.room.databinding.ActivityChangeRoomBgBinding;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 房间更换背景
 */
public class ChangeRoomBgActivity extends BaseMVPActivity<ActivityChangeRoomBgBinding> {

    private String roomId;
    private RoomBgBean bean;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_change_room_bg;
    }

    @Override
    protected void onInitView() {
        roomId = getIntent().getStringExtra("roomId");
        Log.e("ywh","roomId-------"+roomId);
        setCenterTitle("房间背景");
        getData();
        mBinding.tvConfirm.setOnClickListener(v -> {
            // bean stays null until a non-empty list loads, so after an empty or failed load,
            // confirm only shows the prompt.
            if (null == bean) {
                ToastUtils.showShort("请选择背景");
                return;
            }
            //新增房间回调数据
            if (StringUtils.isEmpty(roomId)) {
                if (null != bean) {
                    Intent intent = new Intent();
                    intent.putExtra("index", bean);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtils.showShort("请选择背景");
                }
            } else {
                //直播间设置房间背景
                setRoomBg(bean.getId(), bean.getBackdropImg());
            }
        });
    }

    @Override
    protected void onEvent() {

    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        mPresenter.addGet2("direct/directBackground/list", map, new ICallback<List<RoomBgBean>>(true) {
            @Override
            public void onSuccess(List<RoomBgBean> bean) {
                initBanner(bean);
            }

            @Override
            public void onFail(String code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void initBanner(List<RoomBgBean> bean) {
        if (null == bean || bean.size() == 0) {
            return;
        }
        // Preselecting the first page lets confirm work without a swipe. The name label is set
        // only when a page is selected.
        this.bean = bean.get(0);
        mBinding.banner.setPages(bean, new MZHolderCreator() {
            @Override
            public MZViewHolder createViewHolder() {
                return new RoomBgBannerViewHolder();
            }
        });
        mBinding.banner.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The parameter shadows the field, so the qualified form is needed to store the
                // choice. i indexes the same list that was passed to setPages.
                ChangeRoomBgActivity.this.bean = bean.get(i);
                mBinding.tvName.setText(ChangeRoomBgActivity.this.bean.getBackdropName());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * 设置房间背景
     */
    private void setRoomBg(String backdropId, String backdropImg) {
        Map<String, Object> map = new HashMap<>();
        map.put("directId", roomId);
        map.put("directBackdropId", backdropId);
        mPresenter.addPost2("direct/directSeeding/chatRoomSettings", map, new ICallback<String>(true) {
            @Override
            public void onSuccess(String bean) {
                // The screen closes only on success; on failure it stays open with the same
                // choice.
                finish();
            }

            @Override
            public void onFail(String code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

}
