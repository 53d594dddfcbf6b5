/*
 * Shows the current account's personal room statistics in a centered popup: today and this month
 * for live time, income and fans-group count. The layout is set in the constructor, the binding is
 * made in onViewCreated, and the data request starts right after that. The request's success
 * callback writes straight into the binding. Empty values show as zero with their unit.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.bean.RoomPersonalDataBean;
import com.ixvera.room.databinding.PopIndividualRoomDataBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;

/**
 * 个人房间数据
 */
public class IndividualRoomDataPop extends BasePopup {
    /**
     * Assigned in onViewCreated and null before then; the request callback relies on it already
     * being set.
     */
    private PopIndividualRoomDataBinding mBinding;

    public IndividualRoomDataPop(Context context, String directId) {
        super(context);

        setPopupGravity(Gravity.CENTER);
        setContentView(R.layout.pop_individual_room_data);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        // Binding must come before getData, because the success callback writes every label
        // through mBinding.
        mBinding = DataBindingUtil.bind(getContentView());

        mBinding.tvClose.setOnClickListener(v -> {
            dismiss();
        });

        getData();
    }

    /**
     * Sends the logged-in account's user id to the personalData endpoint. The request is tied to
     * whatever activity is on top, not to the context passed to the constructor.
     */
    private void getData() {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directRecord/personalData"))
                .addParam("userId", AccountManger.getInstance().getUserInfo().getUserId())
                .build()
                .postAsync(new ICallback<RoomPersonalDataBean>() {
                    @Override
                    public void onSuccess(RoomPersonalDataBean roomPersonalDataBean) {
                        // Each of the six values gets the same treatment: a null or empty string
                        // becomes "0" plus the unit, otherwise the unit is appended as-is. For
                        // example, todayLiveTime "3.5" shows "3.5小时", and null shows "0小时". A null
                        // bean leaves the layout's default texts.
                        if (roomPersonalDataBean != null) {
                            String todayLiveTime = roomPersonalDataBean.getTodayLiveTime();
                            mBinding.tvTimeToday.setText(ObjectUtils.isEmpty(todayLiveTime) ? "0小时" : todayLiveTime + "小时");

                            String monthLiveTime = roomPersonalDataBean.getMonthLiveTime();
                            mBinding.tvTimeMonth.setText(!ObjectUtils.isEmpty(monthLiveTime) ? monthLiveTime + "小时" : "0小时");

                            String todayIncome = roomPersonalDataBean.getTodayIncome();
                            mBinding.tvGiftToday.setText(ObjectUtils.isEmpty(todayIncome) ? "0元" : todayIncome + "元");

                            String monthIncome = roomPersonalDataBean.getMonthIncome();
                            mBinding.tvGiftMonth.setText(!ObjectUtils.isEmpty(monthIncome) ? monthIncome + "元" : "0元");

                            String todayFansGroup = roomPersonalDataBean.getTodayFansGroup();
                            mBinding.tvRecommendToday.setText(ObjectUtils.isEmpty(todayFansGroup) ? "0人" : todayFansGroup + "人");

                            String monthFansGroup = roomPersonalDataBean.getMonthFansGroup();
                            mBinding.tvRecommendMonth.setText(!ObjectUtils.isEmpty(monthFansGroup) ? monthFansGroup + "人" : "0人");
                        }
                    }

                    // Failure changes nothing, so the labels keep whatever the layout gives them.
                    @Override
                    public void onFail(String s, String s1) {
                    }
                });
    }
}
