/*
 * Host's list of users applying for a mic seat: agree or refuse each application, tap an avatar
 * for the user card.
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
import com.ixvera.room.adapter.ApplyWheatAdapter;
import com.ixvera.room.bean.UserApplyWheatListBean;
import com.ixvera.room.databinding.PopWheatApplyListAdminBinding;
import com.ixvera.room.widget.room.RoomDataManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads pending seat applications for the current room when created and lets the host audit each
 * one; an entry leaves the list only after the server confirms the audit.
 */
public class ApplyWheatPop extends BottomPopupView {
    /**
     * Receives the user id when an avatar is tapped; the popup does not open the card itself.
     */
    private final OnUserCardListener listener;
    private PopWheatApplyListAdminBinding mBinding;
    /**
     * Created with the popup, so it exists before onCreate attaches it to the list.
     */
    private final ApplyWheatAdapter adapter = new ApplyWheatAdapter();

    public interface OnUserCardListener {
        void onUserCard(String userId);
    }

    public ApplyWheatPop(@NonNull Context context, OnUserCardListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_wheat_apply_list_admin;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Kept in a field because the request callbacks below toggle its no-data view.
        mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.ivClose.setOnClickListener(v -> dismiss());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(adapter);
        // Child click dispatch: the avatar goes to the listener, the tv_apply view sends
        // auditStatus 1, and any other registered child view sends auditStatus 2.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            UserApplyWheatListBean item = adapter.getItem(position);
            if (view.getId() == R.id.riv_header) {
                listener.onUserCard(item.getUserId());
            } else if (view.getId() == R.id.tv_apply) {
                audit(1, item.getMackId());
            } else {
                audit(2, item.getMackId());
            }
        });
        // Requests the first page of up to 50 applications once per creation; there is no paging.
        getApplyList();
    }

    private void getApplyList() {
        // Uses the top activity rather than this popup's context, and the room id from
        // RoomDataManager, so room details must already be loaded.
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
                        // A missing rows list is treated as empty, which shows the no-data view.
                        if (rows == null) {
                            rows = new ArrayList<>();
                        }
                        mBinding.noData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                        adapter.setList(rows);
                    }

                    // A failed load leaves the list and the no-data view as they were.
                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * auditStatus comes from the click handler as 1 or 2, and mackId identifies the application; a
     * loading indicator is shown while the request runs.
     */
    private void audit(int auditStatus, String mackId) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl(BaseRequestApi.URL_ROOM_APPLY_SEAT_AUDIT))
                .addParam("auditStatus", auditStatus)
                .addParam("mackId", mackId)
                .setLoading(true)
                .build()
                .postAsync(new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // The entry is removed locally instead of reloading, and the no-data view
                        // is then recomputed from what is left, so it appears when the last entry
                        // goes.
                        adapter.remove(mackId);
                        mBinding.noData.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }
}
