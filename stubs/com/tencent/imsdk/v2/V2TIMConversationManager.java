// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): C2C conversations, unread counts and pins built from the sent messages.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class V2TIMConversationManager {
    private final Map<V2TIMConversationListener, String> listeners = new LinkedHashMap<>();
    private final Map<String, Long> readSeqs = new HashMap<>();
    private final Set<String> pinned = new HashSet<>();

    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        // Each listener stays tied to the user logged in when it is added, or to whoever is logged
        // in at each event if nobody was. The SDK's listeners follow the current login.
        listeners.put(listener, V2TIMManager.getInstance().getLoginUser());
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMManager.ok(callback, unread(user, null));
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
        } else if (!exists(user, conversationID)) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no conversation " + conversationID);
        } else {
            V2TIMManager.ok(callback, new V2TIMConversation(conversationID, unread(user, conversationID),
                    pinned.contains(user + "|" + conversationID)));
        }
    }

    /** The conversations from index nextSeq on, the one with the newest message first. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        Map<String, V2TIMMessage> last = new LinkedHashMap<>();
        List<V2TIMMessage> all = V2TIMManager.getInstance().messages;
        for (int i = all.size() - 1; i >= 0; i--) {
            String peer = all.get(i).peerOf(user);
            if (peer != null) {
                last.putIfAbsent("c2c_" + peer, all.get(i));
            }
        }
        List<V2TIMConversation> page = new ArrayList<>();
        int from = (int) Math.min(nextSeq, last.size());
        for (Map.Entry<String, V2TIMMessage> e : new ArrayList<>(last.entrySet()).subList(from, Math.min(last.size(), from + count))) {
            V2TIMConversation conversation = new V2TIMConversation(e.getKey(), unread(user, e.getKey()),
                    pinned.contains(user + "|" + e.getKey()));
            conversation.lastMessage = e.getValue();
            page.add(conversation);
        }
        V2TIMManager.ok(callback, new V2TIMConversationResult(page, from + page.size(), from + page.size() >= last.size()));
    }

    /**
     * Pinning calls no listener in this stub, while the SDK reports the change through
     * onConversationChanged.
     */
    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (!V2TIMManager.getInstance().checkLogin(callback)) {
            return;
        }
        if (!exists(user, conversationID)) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no conversation " + conversationID);
            return;
        }
        if (isPinned) {
            pinned.add(user + "|" + conversationID);
        } else {
            pinned.remove(user + "|" + conversationID);
        }
        V2TIMManager.ok(callback);
    }

    void markRead(String user, String peer) {
        String key = user + "|c2c_" + peer;
        long seq = 0;
        for (V2TIMMessage message : V2TIMManager.getInstance().messages) {
            if (peer.equals(message.peerOf(user))) {
                seq = message.seq;
            }
        }
        Long old = readSeqs.put(key, seq);
        if (old == null || old != seq) {
            notifyUnreadChanged(user);
        }
    }

    void notifyUnreadChanged(String user) {
        String current = V2TIMManager.getInstance().getLoginUser();
        for (Map.Entry<V2TIMConversationListener, String> entry : listeners.entrySet()) {
            String owner = entry.getValue() != null ? entry.getValue() : current;
            if (user.equals(owner)) {
                V2TIMConversationListener listener = entry.getKey();
                long total = unread(user, null);
                V2TIMManager.MAIN.post(() -> listener.onTotalUnreadMessageCountChanged(total));
            }
        }
    }

    /** Messages from others after the read mark, in one conversation or (conversationID null) in all. */
    private long unread(String user, String conversationID) {
        long count = 0;
        for (V2TIMMessage message : V2TIMManager.getInstance().messages) {
            String peer = message.peerOf(user);
            if (peer != null && !user.equals(message.sender) && (conversationID == null || conversationID.equals("c2c_" + peer))
                    && message.seq > readSeq(user, "c2c_" + peer)) {
                count++;
            }
        }
        return count;
    }

    private long readSeq(String user, String conversationID) {
        Long seq = readSeqs.get(user + "|" + conversationID);
        return seq == null ? 0 : seq;
    }

    private boolean exists(String user, String conversationID) {
        for (V2TIMMessage message : V2TIMManager.getInstance().messages) {
            if (conversationID.equals("c2c_" + message.peerOf(user))) {
                return true;
            }
        }
        return false;
    }
}
