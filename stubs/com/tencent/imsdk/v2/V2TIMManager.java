// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): login state, group membership and in-process message delivery;
// what the app's server sends through the IM service (room events, notices) is fetched from the backend stand-in's /__im/pull.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * All users share this process. A listener belongs to the user logged in when it was added (or to
 * whoever is logged in at delivery time if nobody was); it receives group messages of groups its
 * user has joined and C2C messages sent to its user, but never its own user's messages.
 */
public class V2TIMManager {
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_NOT_GROUP_MEMBER = 10007;
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();

    final List<V2TIMMessage> messages = new ArrayList<>();
    private final Map<String, Set<String>> groupMembers = new HashMap<>();
    private final Map<String, V2TIMUserFullInfo> selfInfos = new HashMap<>();
    private final Map<V2TIMSimpleMsgListener, String> simpleListeners = new LinkedHashMap<>();
    private String loginUser;
    /** This device, as the IM server tells devices apart: a log-in of the same user on another device ends this one's. */
    private final String device = java.util.UUID.randomUUID().toString();
    private volatile boolean announce;
    private final List<V2TIMSDKListener> sdkListeners = new ArrayList<>();
    private long lastSeq;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    /**
     * userSig is ignored here, so any non-empty userID logs in; the SDK checks the userSig and
     * fails the login when it is invalid or expired.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID)) {
            fail(callback, ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        loginUser = userID;
        announce = true;
        connect();
        ok(callback);
    }

    private Thread server;

    /** The connection to the IM server: messages the app's server sent since the last fetch are delivered as sent by their sender. */
    private synchronized void connect() {
        if (server != null) {
            return;
        }
        // Failed fetches are dropped silently and tried again 50 ms later with no callback,
        // whereas the SDK reports connection state through V2TIMSDKListener's onConnecting,
        // onConnectSuccess and onConnectFailed, which this stub's listener does not have.
        server = new Thread(() -> {
            long after = -1;
            while (true) {
                try {
                    Thread.sleep(50);
                    String user = loginUser;
                    boolean login = announce;
                    java.net.URL url = new java.net.URL("https://api.app.example/__im/pull?device=" + device
                            + (after < 0 ? "" : "&after=" + after) + (user == null ? "" : "&user=" + user) + (login ? "&login=1" : "")
                            // the device's clock, which the server's timers (PK phases) keep pace with
                            + "&clock=" + android.os.SystemClock.elapsedRealtime());
                    String text;
                    try (java.io.InputStream in = url.openStream()) {
                        text = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
                    }
                    org.json.JSONObject data = new org.json.JSONObject(text).getJSONObject("data");
                    org.json.JSONArray list = data.getJSONArray("messages");
                    for (int i = 0; after >= 0 && i < list.length(); i++) {
                        org.json.JSONObject m = list.getJSONObject(i);
                        MAIN.post(() -> fromServer(m.optString("groupID", null), m.optString("receiver", null),
                                m.optString("sender"), m.optString("data")));
                    }
                    after = data.getLong("seq");
                    if (login) {
                        announce = false;
                    }
                    if (data.optBoolean("kicked")) {
                        MAIN.post(() -> kicked(user));
                    }
                } catch (InterruptedException e) {
                    return;
                } catch (Exception e) {
                    // the server is not reachable (yet): try again
                }
            }
        }, "im-server");
        server.setDaemon(true);
        server.start();
    }

    /** The IM server ended this device's session: the user logged in on another device. */
    private void kicked(String user) {
        if (user.equals(loginUser)) {
            loginUser = null;
            for (V2TIMSDKListener listener : new ArrayList<>(sdkListeners)) {
                listener.onKickedOffline();
            }
        }
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.add(listener);
    }

    private void fromServer(String groupID, String receiver, String sender, String data) {
        V2TIMMessage message = new V2TIMMessage();
        message.groupID = "null".equals(groupID) ? null : groupID;
        message.receiver = "null".equals(receiver) ? null : receiver;
        message.customElem = new V2TIMCustomElem(data.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        message.sender = sender;
        message.seq = ++lastSeq;
        message.msgID = String.valueOf(message.seq);
        messages.add(message);
        dispatch(message);
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        ok(callback);
    }

    public String getLoginUser() {
        return loginUser;
    }

    /**
     * Any groupID is joined here, even one that was never created; the SDK fails the call for a
     * group that does not exist.
     */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (checkLogin(callback)) {
            groupMembers.computeIfAbsent(groupID, k -> new HashSet<>()).add(loginUser);
            ok(callback);
        }
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        if (checkLogin(callback)) {
            Set<String> members = groupMembers.get(groupID);
            if (members == null || !members.remove(loginUser)) {
                fail(callback, ERR_NOT_GROUP_MEMBER, "not a member of " + groupID);
                return;
            }
            ok(callback);
        }
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (checkLogin(callback)) {
            info.userID = loginUser;
            selfInfos.put(loginUser, info);
            ok(callback);
        }
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleListeners.put(listener, loginUser);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleListeners.remove(listener);
    }

    /**
     * priority is ignored here, while the SDK uses it to choose which messages to drop when a
     * group's message rate is limited.
     */
    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority,
                                         V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = new V2TIMMessage();
        message.groupID = groupID;
        message.customElem = new V2TIMCustomElem(customData);
        return send(message, callback);
    }

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = new V2TIMMessage();
        message.receiver = userID;
        message.textElem = new V2TIMTextElem(text);
        return send(message, callback);
    }

    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = new V2TIMMessage();
        message.receiver = userID;
        message.customElem = new V2TIMCustomElem(customData);
        return send(message, callback);
    }

    private String send(V2TIMMessage message, V2TIMValueCallback<V2TIMMessage> callback) {
        if (loginUser == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        if (message.groupID != null && !isMember(message.groupID, loginUser)) {
            fail(callback, ERR_NOT_GROUP_MEMBER, "not a member of " + message.groupID);
            return null;
        }
        message.sender = loginUser;
        message.seq = ++lastSeq;
        message.msgID = String.valueOf(message.seq);
        messages.add(message);
        ok(callback, message);
        dispatch(message);
        return message.msgID;
    }

    private void dispatch(V2TIMMessage message) {
        for (Map.Entry<V2TIMSimpleMsgListener, String> entry : simpleListeners.entrySet()) {
            String owner = entry.getValue() != null ? entry.getValue() : loginUser;
            if (owner == null) {
                continue;
            }
            boolean addressed = message.groupID != null ? isMember(message.groupID, owner) : owner.equals(message.receiver);
            if (addressed && !owner.equals(message.sender)) {
                V2TIMSimpleMsgListener listener = entry.getKey();
                MAIN.post(() -> deliver(listener, message));
            }
        }
        if (message.groupID == null) {
            CONVERSATION_MANAGER.notifyUnreadChanged(message.receiver);
        }
    }

    private static void deliver(V2TIMSimpleMsgListener listener, V2TIMMessage message) {
        if (message.groupID != null) {
            V2TIMGroupMemberInfo sender = new V2TIMGroupMemberInfo();
            sender.userID = message.sender;
            listener.onRecvGroupCustomMessage(message.msgID, message.groupID, sender, message.customElem.getData());
            return;
        }
        V2TIMUserInfo sender = new V2TIMUserInfo();
        sender.userID = message.sender;
        if (message.textElem != null) {
            listener.onRecvC2CTextMessage(message.msgID, sender, message.textElem.getText());
        } else {
            listener.onRecvC2CCustomMessage(message.msgID, sender, message.customElem.getData());
        }
    }

    private boolean isMember(String groupID, String user) {
        Set<String> members = groupMembers.get(groupID);
        return members != null && members.contains(user);
    }

    boolean checkLogin(V2TIMCallback callback) {
        if (loginUser == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
        }
        return loginUser != null;
    }

    static void ok(V2TIMCallback callback) {
        if (callback != null) {
            MAIN.post(callback::onSuccess);
        }
    }

    static void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            MAIN.post(() -> callback.onError(code, desc));
        }
    }

    static <T> void ok(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) {
            MAIN.post(() -> callback.onSuccess(value));
        }
    }

    static void fail(V2TIMValueCallback<?> callback, int code, String desc) {
        if (callback != null) {
            MAIN.post(() -> callback.onError(code, desc));
        }
    }
}
