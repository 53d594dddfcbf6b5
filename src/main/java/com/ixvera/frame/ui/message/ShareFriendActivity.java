/*
 * Lists the user's friends page by page, filtered by the search box, and sends a share card for a
 * live room to the friend the user picks. The room arrives as the "roomDetails" extra. The fields
 * pageNum and message are the state that getFriendData reads on every request: the first load,
 * each search edit, refresh and load more. Tapping a row's share button turns the room into a
 * ShareLiveBean, serialises it to JSON and opens a one-to-one chat with that friend, carrying the
 * payload. initAdapter must run before the first getFriendData, because the success callback
 * writes into shareFriendAdapter.
 */
package com.ixvera.frame.ui.message;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.adapter.ListBean;
import com.ixvera.frame.R;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.databinding.ActivityShareFriendBinding;
import com.ixvera.frame.ui.message.adapter.ShareFriendAdapter;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.bean.FriendListBean;
import com.ixvera.room.bean.RoomDetailsBean;
import com.ixvera.share.pop.SharePop;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tuicore.bean.message.ShareLiveBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareFriendActivity extends BaseMVPActivity<ActivityShareFriendBinding> {

    /**
     * Read once in onInitView. If the extra is absent it stays null, getShareLiveData then returns
     * null, and the share tap shows a failure toast instead of opening the chat.
     */
    private RoomDetailsBean roomDetails;
    private ShareFriendAdapter shareFriendAdapter;
    /**
     * 1-based page index sent as "pageNum". Refresh resets it to 1 and load more increments it.
     * The success callback compares it with 1 to decide whether to replace the list or append to
     * it.
     */
    private int pageNum = 1;
    /**
     * Search keyword sent as "keyword". The text listener maps null to an empty string, so this
     * field is never null.
     */
    private String message = "";

    @Override
    protected int onLayoutId() {
        return R.layout.activity_share_friend;
    }

    @Override
    protected void onInitView() {
        roomDetails = (RoomDetailsBean) getIntent().getSerializableExtra("roomDetails");
        // The share link puts the current user's invite code into both query parameters, so the
        // popup always shares that user's invite link.
        mBinding.bar.setOnRightClick(() -> {
            String inviteCode = AccountManger.getInstance().getUserInfo().getInviteCode();
            String url = String.format("http://share.example/share/h5/#/pages/register/index?code=%s&invite_code=%s", inviteCode, inviteCode);
            SharePop sharePop = new SharePop(ShareFriendActivity.this, url);
            sharePop.setShareConfig("分享直播间", "", "", url);
            sharePop.showPopupWindow();
        });
        // Every text change sends a new request with the updated keyword, passing false as the
        // loading flag, so typing does not trigger a loading indicator.
        mBinding.edSearch.setTextChangedListener(s -> {
            if (s == null) {
                message = "";
            } else {
                message = s;
            }
            pageNum = 1;
            getFriendData(false);
        });
        initAdapter();
        // Only this first request passes true for isLoading; every later request passes false.
        getFriendData(true);
    }

    private void initAdapter() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        shareFriendAdapter = new ShareFriendAdapter();
        mBinding.recyclerView.setAdapter(shareFriendAdapter);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advance to the next page before requesting; the success callback appends because
                // pageNum is no longer 1.
                pageNum++;
                getFriendData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the success callback replace the adapter contents
                // instead of appending.
                pageNum = 1;
                getFriendData(false);
            }
        });
        // Only the tv_share child view is registered in ShareFriendAdapter, so in practice only
        // that id reaches this listener.
        shareFriendAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FriendListBean item = shareFriendAdapter.getItem(position);
            if (view.getId() == R.id.tv_share) {
                ShareLiveBean shareLiveData = getShareLiveData();
                if (shareLiveData == null) {
                    showToast("获取分享数据失败");
                    return;
                }
                String shareJson = GsonUtils.toJson(shareLiveData);
                Intent intent = new Intent(ActivityUtils.getTopActivity(), TUIC2CChatActivity.class);
                intent.putExtra("chatId", item.getId());
                intent.putExtra("chatName", item.getNickname());
                // The friend's id and nickname identify the chat partner; chatType 1 and shareType
                // 1 are passed as literals for the chat screen to read.
                intent.putExtra("chatType", 1);

                intent.putExtra("shareType", 1);
                intent.putExtra("shareData", shareJson);
                startActivity(intent);
                // Closing this screen after starting the chat means pressing back from the chat
                // skips the friend picker.
                finish();
            }
        });

    }

    /**
     * 获取朋友数据
     */
    private void getFriendData(boolean isLoading) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("keyword", message);
        hashMap.put("pageNum", pageNum);
        // The page size 20 must match the 20 used in onSuccess to decide whether more pages exist.
        hashMap.put("pageSize", 20);
        hashMap.put("onlineStatus", 1);
        mPresenter.addPost2("user/userFollowersFans/friendList", hashMap, new ICallback<ListBean<FriendListBean>>(isLoading) {
            @Override
            public void onSuccess(ListBean<FriendListBean> bean) {
                List<FriendListBean> dataList = bean.getRows();
                // A null rows field is treated as an empty page, so the logic below never meets
                // null.
                if (dataList == null) {
                    dataList = new ArrayList<>();
                }
                if (pageNum == 1) {
                    // The empty placeholder is updated only on the first page; an empty later page
                    // leaves it as it was.
                    mBinding.noData.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
                    shareFriendAdapter.setNewInstance(dataList);
                } else {
                    shareFriendAdapter.addData(dataList);
                }
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                // A full page suggests more may exist. For example, 20 rows keep load more
                // enabled, while 7 rows mark the list as having no more data.
                if (dataList.size() >= 20) {
                    mBinding.refreshLayout.setEnableLoadMore(true);
                    mBinding.refreshLayout.setNoMoreData(false);
                } else {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFail(String code, String msg) {
                // Both indicators are stopped so the layout does not stay in a loading state; the
                // list is left unchanged.
                if (pageNum > 1) {
                    pageNum--;
                }
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void onEvent() {

    }

    /**
     * Copies the room's id, title, image and directTypeId into the chat payload. directTypeId is
     * turned into a String by concatenation.
     */
    private ShareLiveBean getShareLiveData() {
        if (roomDetails == null) return null;
        String roomId = roomDetails.getId();
        String title = roomDetails.getTitle();
        String image = roomDetails.getImage();
        String directTypeId = roomDetails.getDirectTypeId() + "";
        ShareLiveBean liveBean = new ShareLiveBean();
        liveBean.setLiveCover(image);
        liveBean.setRoomId(roomId);
        liveBean.setDirectTypeId(directTypeId);
        liveBean.setRoomName(title);
        return liveBean;
    }
}
