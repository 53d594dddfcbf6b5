/*
 * Lists the rooms of the user's friends in a pull-to-refresh list, and falls back to nearby users'
 * rooms when the first friend page comes back empty. onInitView requests the first friend page.
 * Refresh and load-more share pageNum and choose the endpoint through isFriendRoom. Both endpoints
 * fill the same adapter, and tapping a row enters that row's room by its direct id.
 */
package com.ixvera.frame.ui.home.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.adapter.ListBean;
import com.ixvera.frame.R;
import com.ixvera.frame.base.utils.LocationUtils;
import com.ixvera.frame.bean.FriendRoomBean;
import com.ixvera.frame.databinding.ActivityFriendRoomBinding;
import com.ixvera.frame.ui.home.adapter.FriendRoomAdapter;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.widget.room.RoomEnterIntoManager;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 好友房间
 **/
public class FriendRoomActivity extends BaseMVPActivity<ActivityFriendRoomBinding> implements OnRefreshLoadMoreListener {
    /**
     * The page being requested, shared by both endpoints. Refresh resets it to 1, and load-more
     * increments it before the request.
     */
    private int pageNum = 1;

    /**
     * These stay 0 until a saved city is parsed or the location callback fires, and nearbyUserList
     * sends whatever values are current at call time.
     */
    private double latitude = 0;
    private double longitude = 0;

    private FriendRoomAdapter friendRoomAdapter;

    /**
     * Starts true, so the first request goes to the friend endpoint. It is set only when a first
     * friend page arrives: true if that page had rows. Once it is false, refreshes go straight to
     * the nearby list and never ask for friends again.
     */
    private boolean isFriendRoom = true;

    @Override
    protected void onInitView() {
        setCenterTitle("好友房间");
        initAdapter();
        queryFriendRoom();
    }

    private void initAdapter() {
        mBinding.srlRefresh.setOnRefreshLoadMoreListener(this);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        friendRoomAdapter = new FriendRoomAdapter();
        mBinding.rvContent.setAdapter(friendRoomAdapter);
        // A non-empty saved city string is parsed with Gson into a ContactItemBean and its lat/lng
        // are used. Otherwise the coordinates come later from the asynchronous location lookup.
        String content = SPUtils.getInstance().getString("selectcity");
        if (!TextUtils.isEmpty(content)) {
            ContactItemBean bean = new Gson().fromJson(content, ContactItemBean.class);
            latitude = bean.getLat();
            longitude = bean.getLng();
        } else {
            LocationUtils.getInstance().getLocation(aMapLocation -> {
                latitude = aMapLocation.getLatitude();
                longitude = aMapLocation.getLongitude();
            }, false);
        }
    }

    @Override
    protected void onEvent() {
        friendRoomAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                FriendRoomBean friendRoomBean = friendRoomAdapter.getItem(position);
                // The same handler serves rows from the friend endpoint and from the nearby
                // endpoint, since both fill this adapter.
                RoomEnterIntoManager.getInstance().initRoom(mActivity, friendRoomBean.getDirectId(), 0);
            }
        });

    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_friend_room;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request, so the first load-more after a refresh asks for page 2.
        pageNum++;
        if (isFriendRoom){
            queryFriendRoom();
        }else {
            nearbyUserList();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        if (isFriendRoom){
            queryFriendRoom();
        }else {
            nearbyUserList();
        }
    }

    private void queryFriendRoom() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        mPresenter.addGet2("direct/directSeeding/directRecordList", map, new ICallback<ListBean<FriendRoomBean>>() {
            @Override
            public void onSuccess(ListBean<FriendRoomBean> list) {
                List<FriendRoomBean> rows = list.getRows();
                // A null rows list is treated as empty, so the checks below need no null test.
                if (rows == null) {
                    rows = new ArrayList<>();
                }
                // Only page 1 decides the mode. An empty first page shows the no-friend view and
                // chains into page 1 of the nearby list, which then fills the adapter.
                if (pageNum == 1) {
                    isFriendRoom = !rows.isEmpty();
                    mBinding.llNoFriend.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                    if (isFriendRoom) {
                        friendRoomAdapter.setNewInstance(rows);
                    } else{
                       nearbyUserList();
                    }
                } else {
                    friendRoomAdapter.addData(rows);
                }
                // Both finish calls run because either a refresh or a load-more may have started
                // this request.
                mBinding.srlRefresh.finishRefresh();
                mBinding.srlRefresh.finishLoadMore();
            }

            @Override

            public void onFail(String code, String msg) {
                if (pageNum > 1) {
                    pageNum--;
                }
                mBinding.srlRefresh.finishRefresh();
                mBinding.srlRefresh.finishLoadMore();
            }
        });
    }

    private void nearbyUserList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        map.put("lat", latitude);
        map.put("lnt", longitude);

        mPresenter.addGet2("direct/directSeeding/nearbyUserList", map, new ICallback<ListBean<FriendRoomBean>>() {
            @Override
            public void onSuccess(ListBean<FriendRoomBean> list) {
                List<FriendRoomBean> rows = list.getRows();
                if (rows == null) {
                    rows = new ArrayList<>();
                }
                // On page 1 the no-data view is shown for an empty result and the adapter's
                // contents are replaced. Later pages are appended.
                if (pageNum == 1) {
                    mBinding.noData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                    friendRoomAdapter.setNewInstance(rows);
                } else {
                    friendRoomAdapter.addData(rows);
                }
                mBinding.srlRefresh.finishRefresh();
                mBinding.srlRefresh.finishLoadMore();
            }

            @Override

            public void onFail(String code, String msg) {
                if (pageNum > 1) {
                    pageNum--;
                }
                mBinding.srlRefresh.finishRefresh();
                mBinding.srlRefresh.finishLoadMore();
            }
        });
    }
}
