// Stand-in for TUIChat (com.tencent.qcloud.tuikit.tuichat.presenter): loads, sends and listens for one C2C conversation through the IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class C2CChatPresenter {
    private ChatInfo chatInfo;
    private Consumer<List<TUIMessageBean>> messagesListener;
    private V2TIMSimpleMsgListener msgListener;

    /** Reloads the conversation whenever its partner's message arrives. */
    public void initListener() {
        msgListener = new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
                onReceived(sender);
            }

            @Override
            public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
                onReceived(sender);
            }
        };
        V2TIMManager.getInstance().addSimpleMsgListener(msgListener);
    }

    public void removeListener() {
        V2TIMManager.getInstance().removeSimpleMsgListener(msgListener);
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public void setMessagesListener(Consumer<List<TUIMessageBean>> messagesListener) {
        this.messagesListener = messagesListener;
    }

    /** Hands the messages, oldest first, to the listener and marks them read. */
    public void loadMessages() {
        // The whole history is fetched in one request with no paging, unlike TUIChat's message
        // list, which loads it in pages.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), Integer.MAX_VALUE, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> messages) {
                        List<TUIMessageBean> beans = new ArrayList<>();
                        for (int i = messages.size() - 1; i >= 0; i--) {
                            beans.add(ChatMessageBuilder.buildMessage(messages.get(i)));
                        }
                        if (messagesListener != null) {
                            messagesListener.accept(beans);
                        }
                        V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), null);
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
    }

    public void sendTextMessage(String text) {
        V2TIMManager.getInstance().sendC2CTextMessage(text, chatInfo.getId(), reloadOnSent());
    }

    public void sendCustomMessage(byte[] data) {
        V2TIMManager.getInstance().sendC2CCustomMessage(data, chatInfo.getId(), reloadOnSent());
    }

    private V2TIMValueCallback<V2TIMMessage> reloadOnSent() {
        return new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                // A successful send reloads the whole conversation rather than adding the single
                // sent message to the list as TUIChat does.
                loadMessages();
            }

            @Override
            public void onError(int code, String desc) {
            }
        };
    }

    private void onReceived(V2TIMUserInfo sender) {
        if (chatInfo != null && chatInfo.getId().equals(sender.getUserID())) {
            loadMessages();
        }
    }
}
