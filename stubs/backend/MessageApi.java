// Stand-in for the app's backend: messages and share endpoints (registered by BackendServer.main).

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class MessageApi extends BackendServer {
    static void init() {
        // The users of the IM conversations, in the order of the ids given.
        on("user/messageUserList", r -> {
            if (r.get("userIds").isEmpty()) {
                throw new Fail("0", "userIds is empty");
            }
            r.user();
            List<JsonObject> rows = new ArrayList<>();
            for (String id : r.get("userIds").split(",")) {
                if (users.containsKey(id)) {
                    rows.add(userRow(users.get(id)));
                }
            }
            return page(r, rows);
        });
        // Who looked at my profile: one row per visitor, the latest visit first, with the visits of the last day counted.
        on("visitor/visitorLog/visitorList", r -> {
            String me = str(r.user(), "id");
            String dayAgo = java.time.LocalDateTime.now().minusDays(1).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            Map<String, JsonObject> rows = new LinkedHashMap<>();
            for (int i = PostApi.profileVisits.size() - 1; i >= 0; i--) {
                JsonObject visit = PostApi.profileVisits.get(i);
                if (me.equals(str(visit, "userId"))) {
                    String visitor = str(visit, "visitorId");
                    JsonObject row = rows.computeIfAbsent(visitor, k -> userRow(users.get(k)));
                    row.addProperty("userId", visitor);
                    row.addProperty("browsingNum", (row.has("browsingNum") ? row.get("browsingNum").getAsInt() : 0)
                            + (str(visit, "createTime").compareTo(dayAgo) >= 0 ? 1 : 0));
                    row.addProperty("attentionStatus", follows.contains(me + ">" + visitor) ? 1 : 0);
                }
            }
            return page(r, new ArrayList<>(rows.values()));
        });
        // Whether a voice (4) or video (3) call to othUserId may start.
        on("user/audioVideoJudgment", r -> {
            String me = str(r.user(), "id");
            if (!"3".equals(r.get("type")) && !"4".equals(r.get("type"))) {
                throw new Fail("0", "type must be 3 or 4");
            }
            if (!users.containsKey(r.get("othUserId")) || me.equals(r.get("othUserId"))) {
                throw new Fail("66", "用户不存在");
            }
            return null;
        });
    }
}
