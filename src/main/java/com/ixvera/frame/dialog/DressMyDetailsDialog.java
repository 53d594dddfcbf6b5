/*
 * Bottom popup for an item the user already owns, which can be either a dress-up or a perk. It
 * shows the item's image, name and expiry, and styles the action button according to whether the
 * item is currently worn. Pressing the button opens a confirmation dialog; on confirm, a GET
 * request to the wear or unwear endpoint is sent with the item's knapsack id and the given type.
 * Only a successful response notifies the listener with the new state and closes the popup. The
 * isShowTips flag only switches the wording between the perk and dress-up variants.
 */
package com.ixvera.frame.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.allen.library.helper.ShapeBuilder;
import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.dialog.CommonDialog;
import com.ixvera.frame.R;
import com.ixvera.frame.databinding.DialogMyDressDetailsBinding;
import com.ixvera.frame.ui.mine.bean.DressListBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.utils.AppDialogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的装扮详情
 */
public class DressMyDetailsDialog extends BottomPopupView {

    private DialogMyDressDetailsBinding mBinding;
    private OnDressStatusListener listener;
    private final DressListBean item;
    /**
     * Sent unchanged as the "type" parameter in both the wear and unwear requests; the popup
     * itself never reads it.
     */
    private final int type;
    //true  表示 权益   false 表示 装扮
    private final boolean isShowTips;

    public DressMyDetailsDialog(@NonNull Context context, DressListBean item, int type,
                                boolean isShowTips) {
        super(context);
        this.item = item;
        this.type = type;
        this.isShowTips = isShowTips;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = DialogMyDressDetailsBinding.bind(getPopupImplView());
        mBinding.ivClose.setOnClickListener(view -> {
            dismiss();
        });

        // isWear equal to 1 means the item is worn, so the button offers to remove it; any other
        // value offers to put it on. A null item makes the button do nothing.
        mBinding.tvImplDress.setOnClickListener(view -> {
            if (item != null) {
                int isWear = item.getIsWear();
                String knapsackId = item.getKnapsackId();
                if (isWear == 1) {
                    AppDialogUtils.showTwoBTDialog("",
                            isShowTips ? "确认不使用权益吗?" : "确认不使用装扮吗?",
                            "取消", "确认", new CommonDialog.OnClickListener() {
                                @Override
                                public void rightOnClick() {
                                    // The right button is the confirm one; the left (cancel)
                                    // handler is empty, so cancelling just closes the
                                    // confirmation.
                                    cancelDress(knapsackId);
                                }

                                @Override
                                public void leftOnClick() {

                                }
                            });
                } else {
                    AppDialogUtils.showTwoBTDialog("",
                            isShowTips ? "确认激活使用权益？" : "确认佩戴装扮？", "取消", "确认",
                            new CommonDialog.OnClickListener() {
                                @Override
                                public void rightOnClick() {
                                    bindDress(knapsackId);
                                }

                                @Override
                                public void leftOnClick() {

                                }
                            });
                }
            }
        });
        initData();
    }

    private void initData() {
        if (item != null) {
            int isWear = item.getIsWear();
            String endTime = item.getEndTime();
            String name = item.getName();
            String image = item.getImage();
            int duration = item.getDuration();
            ImageLoader.loadNetImage(getContext(), image, mBinding.ivGift);

            mBinding.tvDressName.setText(name);
            // A duration of -1 shows the permanent label; any other duration shows endTime
            // followed by the expiry suffix.
            mBinding.tvEndTime.setText(duration == -1 ? "永久" : String.format("%s 到期", endTime));

            ShapeBuilder shapeBuilder = mBinding.tvImplDress.getShapeBuilder();
            if (isWear == 1) {
                // The expiry line is only visible while the item is worn; an unworn item hides it
                // whatever its duration.
                mBinding.tvEndTime.setVisibility(View.VISIBLE);
                mBinding.tvImplDress.setText(isShowTips ? "取消激活" : "取消装扮");
                mBinding.tvImplDress.setTextColor(ColorUtils.getColor(R.color.color_999999));

                // Worn state: grey text on a flat light-grey shape, with the gradient set to white
                // on both ends. Unworn state: white text on the main start-to-end colour gradient.
                shapeBuilder.setShapeSolidColor(ColorUtils.getColor(R.color.color_EEEEEE));
                shapeBuilder.setShapeGradientStartColor(Color.WHITE);
                shapeBuilder.setShapeGradientEndColor(Color.WHITE);
            } else {
                mBinding.tvEndTime.setVisibility(View.GONE);
                mBinding.tvImplDress.setText(isShowTips ? "激活权益" : "佩戴装扮");
                mBinding.tvImplDress.setTextColor(ColorUtils.getColor(R.color.color_FFFFFF));

                shapeBuilder.setShapeSolidColor(Color.WHITE);
                shapeBuilder.setShapeGradientStartColor(ColorUtils.getColor(R.color.main_start_color));
                shapeBuilder.setShapeGradientEndColor(ColorUtils.getColor(R.color.main_end_color));
            }
            // The builder's setters only take effect on the view once into is called, so this call
            // has to come after both branches.
            shapeBuilder.into(mBinding.tvImplDress);
        }
    }

    //取消佩戴
    private void cancelDress(String knapsackId) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("knapsackId", knapsackId);
        // Uses the top activity as the request host with a loading indicator, not the popup's own
        // context.
        ProRequest.get(ActivityUtils.getTopActivity()).setLoading(true)
                .setUrl("goods/goods/unWearGoods")
                .addParams(map)
                .build()
                .getAsync(new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        if (listener != null) {
                            // Status 0 reports the item is now unworn; bindDress reports 1.
                            listener.onDressStatus(0);
                        }
                        dismiss();
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    //佩戴装扮
    private void bindDress(String knapsackId) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("knapsackId", knapsackId);
        ProRequest.get(ActivityUtils.getTopActivity()).setLoading(true)
                .setUrl("goods/goods/wearGoods")
                .addParams(map)
                .build()
                .getAsync(new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        if (listener != null) {
                            listener.onDressStatus(1);
                        }
                        dismiss();
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_my_dress_details;
    }

    public void setOnDressStatusListener(OnDressStatusListener listener) {
        this.listener = listener;
    }

    /**
     * Receives 1 after a successful wear and 0 after a successful unwear.
     */
    public interface OnDressStatusListener {
        void onDressStatus(int status);
    }
}
