/*
 * Keeps the privacy and display switches in step with the server. getImprove runs on every
 * onResume and sets each switch's selected state from the stored flags, where "1" means on. Each
 * click sends the opposite of the switch's current state, and setImprove flips the views only
 * after the post succeeds, so a failed request leaves them unchanged. The "all effects" switch is
 * derived: it is on only when the gift, admission and banner effects are all on, and toggling it
 * sets all three at once.
 */
package com.ixvera.dome.settings;

import android.view.View;

import com.ixvera.dome.settings.bean.UserImproveBean;
import com.ixvera.dome.settings.databinding.ActivityPrivacySettingBinding;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 隐私设置
 */
public class PrivacySettingActivity extends BaseMVPActivity<ActivityPrivacySettingBinding> {


    @Override
    protected void onResume() {
        super.onResume();
        getImprove();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_privacy_setting;
    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected void onEvent() {
        //是否开启守护可见         0关闭1开启
        mBinding.switchBtGuard.setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();
            // Selected means on, so a selected switch sends 0 and an unselected one sends 1.
            map.put("isGuard", v.isSelected() ? 0 : 1);
            setImprove(map, false, mBinding.switchBtGuard);
        });
        //是否开启情侣头像展示    0关闭1开启
        mBinding.switchBtLovers.setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();
            map.put("isCp", v.isSelected() ? 0 : 1);
            setImprove(map, false, mBinding.switchBtLovers);
        });
        //是否开启定位         0关闭1开启
        mBinding.switchBtLocation.setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();
            map.put("isDw", v.isSelected() ? 0 : 1);
            setImprove(map, false, mBinding.switchBtLocation);
        });
        //是否关闭全部效果 1，开启0关闭
        mBinding.switchBtAllEffects.setOnClickListener(v -> {
            // All three effect flags get the same value, taken from the state of the "all effects"
            // switch.
            Map<String, Object> map = new HashMap<>();
            map.put("isLwEff", v.isSelected() ? 0 : 1);
            map.put("isRcEff", v.isSelected() ? 0 : 1);
            map.put("isFull", v.isSelected() ? 0 : 1);
            setImprove(map, true,
                    mBinding.switchBtAllEffects
                    , mBinding.switchBtGiftEffects, mBinding.switchBtAdmission, mBinding.switchBtBanner);
        });
        //是否关闭礼物效果   1，开启0关闭
        mBinding.switchBtGiftEffects.setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();
            map.put("isLwEff", v.isSelected() ? 0 : 1);
            setImprove(map, true, mBinding.switchBtGiftEffects);
        });
        //是否开启入场效果    1，开启0关闭
        mBinding.switchBtAdmission.setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();
            map.put("isRcEff", v.isSelected() ? 0 : 1);
            setImprove(map, true, mBinding.switchBtAdmission);
        });
        //是否开启全屏Banner效果 1，开启0关闭
        mBinding.switchBtBanner.setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();
            map.put("isFull", v.isSelected() ? 0 : 1);
            setImprove(map, true, mBinding.switchBtBanner);
        });
    }

    /**
     * isAll marks effect switches whose change must keep the "all effects" switch consistent. agrs
     * are the views to update once the server accepts the change.
     */
    private void setImprove(Map<String, Object> map, boolean isAll, View... agrs) {
        mPresenter.addPost2("user/userExtend/userSet", map, new ICallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (isAll) {
                    // The "all effects" switch was toggled, so its new state is pushed to every
                    // view passed in. For example, if it is off and only the gift effect is on, a
                    // click sends 1 for all three flags, and on success all four switches become
                    // selected.
                    if (Arrays.asList(agrs).contains(mBinding.switchBtAllEffects)) {
                        boolean selected = !mBinding.switchBtAllEffects.isSelected();
                        mBinding.switchBtAllEffects.setSelected(selected);
                        for (View view : agrs) {
                            view.setSelected(selected);
                        }
                    } else {
                        // A single effect was toggled: flip it, then set the "all effects" switch
                        // to the AND of the three effects, so turning any one off also turns it
                        // off.
                        for (View view : agrs) {
                            view.setSelected(!view.isSelected());
                        }
                        mBinding.switchBtAllEffects.setSelected(mBinding.switchBtGiftEffects.isSelected() && mBinding.switchBtBanner.isSelected() && mBinding.switchBtAdmission.isSelected());
                    }
                } else {
                    // Switches that are not effects simply flip.
                    for (View view : agrs) {
                        view.setSelected(!view.isSelected());
                    }
                }
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    private void getImprove() {
        mPresenter.addGet2("user/userExtend/detail", new ICallback<UserImproveBean>() {
            @Override
            public void onSuccess(UserImproveBean detailBean) {
                // A null or empty result leaves the switches as they were.
                if (ObjectUtils.isNotEmpty(detailBean)) {
                    String isGuard = detailBean.getIsGuard();
                    // Any value other than "1", including null, shows the switch as off.
                    mBinding.switchBtGuard.setSelected(Objects.equals(isGuard, "1"));

                    String isCp = detailBean.getIsCp();
                    mBinding.switchBtLovers.setSelected(Objects.equals(isCp, "1"));

                    String isDw = detailBean.getIsDw();
                    mBinding.switchBtLocation.setSelected(Objects.equals(isDw, "1"));

                    String giftShow = detailBean.getIsLwEff();//礼物效果
                    mBinding.switchBtGiftEffects.setSelected(Objects.equals(giftShow, "1"));

                    String isRcEff = detailBean.getIsRcEff();//入场效果
                    mBinding.switchBtAdmission.setSelected(Objects.equals(isRcEff, "1"));

                    String isFull = detailBean.getIsFull();//全屏banner
                    mBinding.switchBtBanner.setSelected(Objects.equals(isFull, "1"));

                    // The "all effects" switch is derived the same way as after a single effect
                    // changes.
                    boolean allSelect = Objects.equals(giftShow, "1") && Objects.equals(isRcEff, "1") && Objects.equals(isFull, "1");
                    mBinding.switchBtAllEffects.setSelected(allSelect);// 全部开启
                }
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }
}
