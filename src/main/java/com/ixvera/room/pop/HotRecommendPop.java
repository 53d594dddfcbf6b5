/*
 * Shows a popup at the end edge listing hot rooms in pages of 20 from the chat list endpoint,
 * loaded through a custom recycler view that drives refresh and load-more. Tapping a room other
 * than the current one requests that room's details; success hands them to the listener and closes
 * the popup, failure passes the error code and room id to the listener. The listener has to be set
 * before a room is tapped.
 */
package com.ixvera.room.pop;

import android.app.Activity;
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
import com.ixvera.room.adapter.HotRoomAdapter;
import com.ixvera.room.bean.HomeLivePeopleBean;
import com.ixvera.room.bean.RoomDetailsBean;
import com.ixvera.room.databinding.PopHotRecommendBinding;
import com.ixvera.widget.customrecyclerview.BaseCustomRecyclerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotRecommendPop extends BasePopup {
    private HotRecommendListener mListener;
    private Activity mActivity;
    /**
     * Id of the room the user is already in, compared with each tapped item to block rejoining it.
     */
    private final String roomId;
    private PopHotRecommendBinding mBinding;

    public HotRecommendPop(Activity activity, String roomId) {
        super(activity);
        this.mActivity = activity;
        this.roomId = roomId;
        setPopupGravity(Gravity.END);
        setContentView(R.layout.pop_hot_recommend);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());
        // Runs after the binding exists, since it attaches the adapter and starts the first load.
        initAdapter();

        mBinding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * 热门房间列表适配器
     */
    private void initAdapter() {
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
        final HotRoomAdapter nearbyVideoAdapter = new HotRoomAdapter();
        mBinding.crvView.setAdapter(nearbyVideoAdapter);
        nearbyVideoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                HomeLivePeopleBean bean = nearbyVideoAdapter.getData().get(position);
                String resultRoomId = bean.getId();

                // Tapping the current room shows a toast and sends no request.
                if (roomId.equals(resultRoomId)) {
                    ToastUtils.showShort("您已在当前房间");
                    return;
                }

                goRoom(bean.getId());
            }
        });

        // First page with init true, which also calls iniRefresh(1) before the request.
        getData(1, true);
    }

    /**
     * 加载列表数据
     *
     * @param pageNum
     */
    public void getData(final int pageNum, Boolean init) {
        if (init) {
            mBinding.crvView.iniRefresh(1);
        }

        final Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 20);

        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(BaseRequestApi.getUrl("direct/directSeeding/chatList"))
                .addParams(params).build()
                .postAsync(new ICallback<ListBean<HomeLivePeopleBean>>(true) {
                    @Override
                    public void onSuccess(ListBean<HomeLivePeopleBean> data) {
                        List<HomeLivePeopleBean> list = data.getRows();
                        mBinding.crvView.finishRefreshDataBing(list);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        mBinding.crvView.getRefreshView().finishRefresh();
                        mBinding.crvView.getRefreshView().finishLoadMore();
                    }
                });
    }

    /**
     * 跳转直播间 directSeedingId 直播间id
     */
    public void goRoom(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("directSeedingId", id);
        // inviteType 0 is sent with every join made from this list.
        map.put("inviteType", 0);
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(BaseRequestApi.getUrl("direct/directSeeding/directDetail"))
                .addParams(map).build()
                .postAsync(new ICallback<RoomDetailsBean>(true, false) {
                    @Override
                    public void onSuccess(RoomDetailsBean data) {
                        // Dismisses only after the listener has the room details; a failure keeps
                        // the popup open.
                        mListener.goRoom(data);
                        dismiss();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        mListener.goRoomFail(code,id);
                    }
                });

    }

    public void setHotRecommendListener(HotRecommendListener mListener) {
        this.mListener = mListener;
    }

    public interface HotRecommendListener {
        void goRoom(RoomDetailsBean data);

        void goRoomFail(String code, String id);
    }
}
