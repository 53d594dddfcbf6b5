/*
 * Conversation list: the logged-in user's IM conversations, the newest first, each with the other
 * user's name and avatar from the backend, the last message and the unread count; it reloads when
 * the unread count changes. Tapping one opens the one-to-one chat: the pop-up chat in type 1
 * (inside a room), the full chat page otherwise; when a room was given, the chat opens with that
 * room as a share card.
 */
package com.ixvera.frame.ui.message.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.adapter.ListBean;
import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.frame.R;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.frame.databinding.FragmentMessageBinding;
import com.ixvera.frame.ui.message.ImMessageDetailPopActivity;
import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.bean.FriendListBean;
import com.ixvera.room.bean.RoomDetailsBean;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.bean.message.ShareLiveBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageFragment extends BaseMVPFragment<FragmentMessageBinding> {
    /**
     * Maps a peer's user id to that peer's conversation. It is rebuilt on every successful
     * getList, and the adapter joins the backend rows to it by FriendListBean id.
     */
    private final Map<String, V2TIMConversation> conversations = new HashMap<>();
    /**
     * Rows come from the backend user list, not from the IM conversations; the conversation data
     * is looked up per row while binding.
     */
    private final ConversationAdapter adapter = new ConversationAdapter();
    /**
     * Reloads only while the fragment is resumed; changes that arrive while it is paused are
     * picked up by the reload in onResume.
     */
    private final V2TIMConversationListener unreadListener = new V2TIMConversationListener() {
        @Override
        public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
            if (isResumed()) {
                getList();
            }
        }
    };

    public static MessageFragment getInstance(int type) {
        return getInstance(type, null);
    }

    /**
     * roomDetails may be null; openChat then opens a plain chat instead of sharing a room.
     */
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
        // Paired with the removal in onDestroyView, so the listener does not outlive the views
        // that getList updates.
        V2TIMManager.getConversationManager().addConversationListener(unreadListener);
    }

    @Override
    protected void onEvent() {
        // Only pull-to-refresh is enabled, because getList always reloads the first page of
        // conversations from the start.
        mBinding.srlRefresh.setEnableLoadMore(false);
        mBinding.srlRefresh.setOnRefreshListener((OnRefreshListener) refreshLayout -> getList());
        adapter.setOnItemClickListener((a, view, position) -> openChat(adapter.getItem(position)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the page becomes visible, so changes made inside a chat show on
        // return.
        getList();
    }

    @Override
    public void onDestroyView() {
        V2TIMManager.getConversationManager().removeConversationListener(unreadListener);
        super.onDestroyView();
    }

    private void getList() {
        // Asks for the first page (next sequence 0) of at most 100 conversations; later pages are
        // not loaded.
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                // Clearing before refilling keeps conversations that no longer exist out of the
                // map.
                conversations.clear();
                List<String> ids = new ArrayList<>();
                for (V2TIMConversation conversation : result.getConversationList()) {
                    conversations.put(conversation.getUserID(), conversation);
                    ids.add(conversation.getUserID());
                }
                // With no conversations, the backend request is skipped and the empty state is
                // shown at once.
                if (ids.isEmpty()) {
                    showRows(new ArrayList<>());
                } else {
                    getUsers(ids);
                }
            }

            @Override
            public void onError(int code, String desc) {
                // On failure the current rows stay on screen; only the refresh indicator is
                // stopped.
                mBinding.srlRefresh.finishRefresh();
            }
        });
    }

    private void getUsers(List<String> ids) {
        Map<String, Object> map = new HashMap<>();
        // The ids go to the backend as one comma-joined string, e.g. [a, b] becomes "a,b";
        // pageSize equals the id count, so a single page covers them all.
        map.put("userIds", String.join(",", ids));
        map.put("pageNum", 1);
        map.put("pageSize", ids.size());
        mPresenter.addPost2(BaseRequestApi.URL_USER_MESSAGE_LIST, map, new ICallback<ListBean<FriendListBean>>(false) {
            @Override
            public void onSuccess(ListBean<FriendListBean> data) {
                // A null rows list is treated as empty, which shows the no-data view.
                showRows(data.getRows() == null ? new ArrayList<>() : data.getRows());
            }

            @Override
            public void onFail(String code, String msg) {
                // A failed user lookup keeps the previous rows and only ends the refresh.
                mBinding.srlRefresh.finishRefresh();
            }
        });
    }

    /**
     * Every load ends here or in an error branch, so the refresh indicator is always finished; the
     * list is replaced, not appended.
     */
    private void showRows(List<FriendListBean> rows) {
        mBinding.srlRefresh.finishRefresh();
        adapter.setList(rows);
        mBinding.noData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void openChat(FriendListBean item) {
        // getArguments is not null-checked, so the fragment must be created through getInstance,
        // which always sets the arguments.
        RoomDetailsBean room = (RoomDetailsBean) getArguments().getSerializable("roomDetails");
        // The pop-up chat is used only for type 1 without a room. For example, type 1 with a room,
        // or type 0 without one, both open TUIC2CChatActivity.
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
            // directTypeId is turned into a string by concatenation before it goes into the share
            // bean.
            share.setDirectTypeId(room.getDirectTypeId() + "");
            intent.putExtra("shareType", 1);
            // The share card travels as JSON text in the shareData extra, flagged by shareType.
            intent.putExtra("shareData", GsonUtils.toJson(share));
        }
        startActivity(intent);
        // When a room is being shared, the host activity closes after the chat starts, so going
        // back does not return to this list.
        if (room != null) {
            mActivity.finish();
        }
    }

    /** A row: avatar, name, the last message and the unread count of the conversation with that user. */
    private class ConversationAdapter extends BaseQuickAdapter<FriendListBean, BaseViewHolder> {
        ConversationAdapter() {
            super(R.layout.item_conversation);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, FriendListBean item) {
            // The row's user may have no conversation in the map; in that case the last message is
            // empty and the unread count is 0.
            V2TIMConversation conversation = conversations.get(item.getId());
            RoundedImageView avatar = holder.getView(R.id.riv_header);
            ImageLoader.loadNetImage(getContext(), item.getAvatar(), R.mipmap.ava_default, avatar);
            holder.setText(R.id.tv_name, item.getNickname());
            // The last message is converted to display text through ChatMessageBuilder, so each
            // message type gets the display string its built message returns.
            holder.setText(R.id.tv_content, conversation == null || conversation.getLastMessage() == null ? ""
                    : ChatMessageBuilder.buildMessage(conversation.getLastMessage()).onGetDisplayString());
            long unread = conversation == null ? 0 : conversation.getUnreadCount();
            holder.setText(R.id.tv_unread, String.valueOf(unread));
            // The unread badge is hidden at 0 and shows the exact count otherwise, e.g. 3 shows
            // "3".
            holder.setGone(R.id.tv_unread, unread == 0);
        }
    }
}
