/*
 * Shown while the user's mic application is pending: the waiting queue and a button to withdraw
 * the application.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.adapter.ListBean;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.R;
import com.ixvera.room.adapter.UserApplyWheatAdapter;
import com.ixvera.room.bean.UserApplyWheatListBean;
import com.ixvera.room.databinding.PopWheatApplyListBinding;
import com.ixvera.room.widget.room.RoomDataManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the current room's seat applications while the user's own application is pending;
 * withdrawing is left to the listener, and the popup itself only closes.
 */
public class UserWheatSubmitPop extends BottomPopupView {
    private final OnCancelApplyListener listener;

    /**
     * onCancelApply is for withdrawing the application; onUserCard receives the tapped user's id.
     */
    public interface OnCancelApplyListener {
        void onCancelApply();

        void onUserCard(String userId);
    }

    public UserWheatSubmitPop(@NonNull Context context, OnCancelApplyListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_wheat_apply_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        PopWheatApplyListBinding mBinding = DataBindingUtil.bind(getPopupImplView());
        // A local adapter is enough because nothing outside onCreate touches the list again.
        UserApplyWheatAdapter adapter = new UserApplyWheatAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(adapter);
        // Any registered child view of a row opens the card of that row's user.
        adapter.setOnItemChildClickListener((a, view, position) -> listener.onUserCard(adapter.getItem(position).getUserId()));
        mBinding.tvCancel.setOnClickListener(v -> {
            // The listener runs before dismiss, so the popup is still shown while it handles the
            // withdrawal.
            listener.onCancelApply();
            dismiss();
        });
        // Same request as the host's list: the first page of up to 50 entries for the current room
        // id, which needs the room details to be loaded.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl(BaseRequestApi.URL_ROOM_APPLY_SEAT_LIST))
                .addParam("directId", RoomDataManager.getInstance().getRoomDetails().getId())
                .addParam("pageNum", 1)
                .addParam("pageSize", 50)
                .build()
                .postAsync(new ICallback<ListBean<UserApplyWheatListBean>>(false) {
                    @Override
                    public void onSuccess(ListBean<UserApplyWheatListBean> data) {
                        List<UserApplyWheatListBean> rows = data.getRows();
                        // Missing rows count as empty and show the no-data view.
                        if (rows == null) {
                            rows = new ArrayList<>();
                        }
                        mBinding.noData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                        adapter.setList(rows);
                    }

                    // A failed load leaves the list empty and the no-data view as the layout set
                    // it.
                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }
}
