// Stand-in for Tencent IM's server side: the custom messages the app's server sends to groups and users through
// IM's server API. The backend stand-in queues them (its /__backend/im); this fetches them and delivers them
// on the main thread as IM does, to the listeners of the group's members or of the receiver.
package com.tencent.imsdk.v2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

final class ServerMessages {
    /** The app's API host (BaseRequestApi.URL_HOST); the hosts file points it at the backend stand-in. */
    private static final String OUTBOX = "https://api.app.example/__backend/im?after=";
    private static Thread poller;

    private ServerMessages() {
    }

    /** Starts fetching once; messages queued before the start are not delivered. */
    static synchronized void start() {
        if (poller != null) {
            return;
        }
        poller = new Thread(() -> {
            int seen = -1;
            while (true) {
                try {
                    JSONObject answer = new JSONObject(get(OUTBOX + Math.max(seen, 0))).getJSONObject("data");
                    JSONArray list = answer.getJSONArray("messages");
                    if (seen >= 0) {
                        for (int i = 0; i < list.length(); i++) {
                            JSONObject m = list.getJSONObject(i);
                            String group = m.isNull("groupID") ? null : m.getString("groupID");
                            String receiver = m.isNull("receiver") ? null : m.getString("receiver");
                            String sender = m.getString("sender");
                            byte[] data = m.getString("data").getBytes(StandardCharsets.UTF_8);
                            V2TIMManager.MAIN.post(() -> V2TIMManager.getInstance().receive(group, receiver, sender, data));
                        }
                    }
                    seen = answer.getInt("seq");
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    return;
                } catch (Exception e) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException stop) {
                        return;
                    }
                }
            }
        }, "im-server-messages");
        poller.setDaemon(true);
        poller.start();
    }

    private static String get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setConnectTimeout(2000);
        c.setReadTimeout(2000);
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8.name());
        } finally {
            c.disconnect();
        }
    }
}
