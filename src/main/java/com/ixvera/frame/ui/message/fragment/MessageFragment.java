/*
 * Conversation list: the users the current user has messages with, from the backend. Tapping
 * one opens the one-to-one chat: the pop-up chat in type 1 (inside a room), the full chat page
 * otherwise; when a room was given, the chat opens with that room as a share card.
 */
package com.ixvera.frame.ui.message.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.adapter.ListBean;
import com.ixvera.frame.R;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.frame.databinding.FragmentMessageBinding;
import com.ixvera.frame.ui.message.ImMessageDetailPopActivity;
import com.ixvera.frame.ui.message.adapter.ShareFriendAdapter;
import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.bean.FriendListBean;
import com.ixvera.room.bean.RoomDetailsBean;
import com.blankj.utilcode.util.GsonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tuicore.bean.message.ShareLiveBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageFragment extends BaseMVPFragment<FragmentMessageBinding> {
    private final ShareFriendAdapter adapter = new ShareFriendAdapter();
    private int pageNum = 1;

    public static MessageFragment getInstance(int type) {
        return getInstance(type, null);
    }

    public static MessageFragment getInstance(int type, RoomDetailsBean roomDetails) {
        MessageFragment fragment = new MessageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putSerializable("roomDetails", roomDetails);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void onInitView() {
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvContent.setAdapter(adapter);
    }

    @Override
    protected void onEvent() {
        mBinding.srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                getList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                getList();
            }
        });
        adapter.setOnItemClickListener((a, view, position) -> openChat(adapter.getItem(position)));
        adapter.setOnItemChildClickListener((a, view, position) -> openChat(adapter.getItem(position)));
    }

    @Override
    public void onResume() {
        super.onResume();
        pageNum = 1;
        getList();
    }

    private void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        mPresenter.addPost2(BaseRequestApi.URL_USER_MESSAGE_LIST, map, new ICallback<ListBean<FriendListBean>>(false) {
            @Override
            public void onSuccess(ListBean<FriendListBean> data) {
                mBinding.srlRefresh.finishRefresh();
                mBinding.srlRefresh.finishLoadMore();
                List<FriendListBean> rows = data.getRows() == null ? new ArrayList<>() : data.getRows();
                if (pageNum == 1) {
                    adapter.setList(rows);
                } else {
                    adapter.addData(rows);
                }
                mBinding.noData.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(String code, String msg) {
                mBinding.srlRefresh.finishRefresh();
                mBinding.srlRefresh.finishLoadMore();
            }
        });
    }

    private void openChat(FriendListBean item) {
        RoomDetailsBean room = (RoomDetailsBean) getArguments().getSerializable("roomDetails");
        boolean popChat = room == null && getArguments().getInt("type") == 1;
        Intent intent = new Intent(mActivity, popChat ? ImMessageDetailPopActivity.class : TUIC2CChatActivity.class);
        intent.putExtra("chatId", item.getId());
        intent.putExtra("chatName", item.getNickname());
        intent.putExtra("chatType", 1);
        if (room != null) {
            ShareLiveBean share = new ShareLiveBean();
            share.setRoomId(room.getId());
            share.setRoomName(room.getTitle());
            share.setLiveCover(room.getImage());
            share.setDirectTypeId(room.getDirectTypeId() + "");
            intent.putExtra("shareType", 1);
            intent.putExtra("shareData", GsonUtils.toJson(share));
        }
        startActivity(intent);
        if (room != null) {
            mActivity.finish();
        }
    }
}
