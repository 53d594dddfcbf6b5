// Stand-in for the app's backend: posts (dynamics) and user profile endpoints (registered by BackendServer.main).

import com.google.gson.JsonObject;

class PostApi extends BackendServer {
    static void init() {
        // A user's profile as another user sees it; the look is recorded for that user's visitor list.
        on("user/userExtend/otherUserCenter", r -> {
            JsonObject me = r.user();
            JsonObject u = users.get(r.get("toUserId"));
            if (u == null) {
                throw new Fail("0", "用户不存在");
            }
            visitProfile(str(me, "id"), str(u, "id"));
            JsonObject row = userRow(u);
            row.addProperty("isAtt", follows.contains(str(me, "id") + ">" + str(u, "id")) ? 1 : 0);
            return row;
        });
    }
}
