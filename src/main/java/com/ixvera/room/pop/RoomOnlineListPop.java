/*
 * Shows a bottom popup listing the viewers of a live room, ten per page. Pages are requested
 * through the BaseCustomRecyclerView's refresh and load-more callbacks, and the results are handed
 * back to that view. Tapping a viewer's avatar opens their user-details page unless the item is
 * marked with isBoundMysterious "1". The first page loads as soon as the view is created.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixvera.adapter.ListBean;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.adapter.RoomOnlineListAdapter;
import com.ixvera.room.bean.OnlineListBean;
import com.ixvera.room.databinding.PopRoomOnlineListBinding;
import com.ixvera.widget.customrecyclerview.BaseCustomRecyclerView;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.HashMap;
import java.util.Map;

public class RoomOnlineListPop extends BasePopup {
    private String roomId;
    private PopRoomOnlineListBinding mBinding;

    public RoomOnlineListPop(Context context, String roomId) {
        super(context);
        this.roomId = roomId;
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_room_online_list);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());
        mBinding.ivClose.setOnClickListener(v -> dismiss());
        // Both pull-to-refresh and load-more pass the page number supplied by the recycler view,
        // with isRefresh false, so only the initial load below calls iniRefresh.
        mBinding.crvView.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int pageNum) {
                getData(pageNum, false);
            }

            @Override
            public void load(int pageNum) {
                getData(pageNum, false);
            }
        }, false);
        mBinding.crvView.setRecyclerType(1);

        RoomOnlineListAdapter adapter = new RoomOnlineListAdapter();
        mBinding.crvView.setAdapter(adapter);
        // Only avatar taps respond. An item whose isBoundMysterious is "1" returns without
        // navigating, and any other item routes to the user-details page with its userId.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.riv_header) {
                OnlineListBean item = adapter.getItem(position);
                if("1".equals(item.getIsBoundMysterious())) return;
                Bundle bundle = new Bundle();
                bundle.putString("userId", item.getUserId());
                routeActivity("/user/userDetailsActivity", bundle);
            }
        });
        // Loads page 1 with isRefresh true, so crvView's paging is set to 1 before the first
        // request.
        getData(1, true);
    }

    /**
     * Posts the room id as directSeedingId, together with the page number, a fixed pageSize of 10
     * and type 1. This class keeps no page state of its own; the rows go straight to crvView.
     */
    public void getData(int pageNum, Boolean isRefresh) {
        if (isRefresh) {
            mBinding.crvView.iniRefresh(1);
        }
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("directSeedingId", roomId);
        stringObjectMap.put("pageNum", pageNum);
        stringObjectMap.put("pageSize", 10);
        stringObjectMap.put("type", 1);
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(BaseRequestApi.getUrl("direct/directSeeding/viewsList"))
                .addParams(stringObjectMap)
                .setLoading(true)
                .build()
                .postAsync(true, new ICallback<ListBean<OnlineListBean>>() {
                    @Override
                    public void onSuccess(ListBean<OnlineListBean> data) {

                        mBinding.crvView.finishRefreshDataBing(data.getRows());
                    }

                    @Override
                    public void onFail(String msg, String eCode) {
                        mBinding.crvView.getRefreshView().finishRefresh();
                        mBinding.crvView.getRefreshView().finishLoadMore();
                    }
                });
    }
}
