// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): C2C history and read marks of the logged-in user.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {
    V2TIMMessageManager() {
    }

    /** Newest first, at most count messages older than lastMsg (all when lastMsg is null). */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMMessage> all = V2TIMManager.getInstance().messages;
        List<V2TIMMessage> result = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0 && result.size() < count; i--) {
            V2TIMMessage message = all.get(i);
            if (userID.equals(message.peerOf(user)) && (lastMsg == null || message.seq < lastMsg.seq)) {
                result.add(message);
            }
        }
        V2TIMManager.ok(callback, result);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        if (V2TIMManager.getInstance().checkLogin(callback)) {
            V2TIMManager.getConversationManager().markRead(V2TIMManager.getInstance().getLoginUser(), userID);
            V2TIMManager.ok(callback);
        }
    }
}
