// Stand-in for the app's backend: room management (settings, admins, mute list, room blacklist) and the heart-beat
// (planet) room's endpoints (registered by BackendServer.main).

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import java.util.Set;
import java.util.stream.Collectors;

class RoomExtraApi extends BackendServer {
    /** The room's settings as the room's IM group is told them (chat_room_settings). */
    static JsonObject settings(JsonObject room) {
        JsonObject s = new JsonObject();
        for (String k : List.of("title", "image", "announcement", "backdropImg")) {
            s.addProperty(k, str(room, k));
        }
        s.addProperty("automatic", "1".equals(str(room, "automatic")) ? 1 : 0);
        s.addProperty("showGiftNum", "1".equals(str(room, "showGiftNum")) ? 1 : 0);
        return s;
    }

    /** Fills what a room holds besides what release stores: the background's picture, an empty notice, the switches off. */
    static void derive(JsonObject room) {
        for (JsonElement bg : seed.getAsJsonArray("roomBackgrounds")) {
            if (str(room, "directBackdropId").equals(str(bg.getAsJsonObject(), "id"))) {
                room.addProperty("backdropImg", str(bg.getAsJsonObject(), "backdropImg"));
            }
        }
        for (String k : List.of("announcement", "automatic", "showGiftNum")) {
            if (!room.has(k)) {
                room.addProperty(k, k.equals("announcement") ? "" : "0");
            }
        }
    }

    /** The room named by directId (or directSeedingId) when the signed-in user is its owner or an admin. */
    static JsonObject managed(Req r) {
        JsonObject room = RoomApi.roomOf(r.get("directId").isEmpty() ? r.get("directSeedingId") : r.get("directId"));
        if (RoomApi.identity(room, str(r.user(), "id")) == 2) {
            throw new Fail("0", "无权操作");
        }
        return room;
    }

    /** Rows of users (userRow) whose nickname or showId holds the keyword. */
    static List<JsonObject> rows(Set<String> ids, String keyword) {
        return ids.stream().map(BackendServer.users::get).filter(u -> keyword.isEmpty() || str(u, "nickname").contains(keyword)
                || keyword.equals(str(u, "showId"))).map(BackendServer::userRow).collect(Collectors.toList());
    }


    // ---- the heart-beat (planet) room, type 8: stage 1 waits, 2 is the heart-beat stage, 3 the hand-holding ----

    static final int STAGE_SECONDS = 180;
    static final int DELAY_SECONDS = 60;
    /** Labels users added (type 1), and the relations set in rooms: id, userId, toUserId, goodFateId, goodFateTitle, createTime. */
    static final List<JsonObject> labels = new ArrayList<>();
    static final List<JsonObject> relations = new ArrayList<>();

    /** The pairs of seats whose heart-beat is counted: 1–2, 3–4, 5–6. */
    static String[] pair(String roomId, int i) {
        List<JsonObject> seats = RoomApi.seats(roomId);
        return new String[]{str(seats.get(2 * i + 1), "userId"), str(seats.get(2 * i + 2), "userId")};
    }

    /** A pair's heart-beat: the gold of the gifts its two seated users got in this room since the heart-beat stage began. */
    static long heart(JsonObject room, int i) {
        String[] p = pair(str(room, "id"), i);
        int from = room.has("stageFrom") ? room.get("stageFrom").getAsInt() : giftLog.size();
        return giftLog.subList(Math.min(from, giftLog.size()), giftLog.size()).stream()
                .filter(g -> str(room, "id").equals(str(g, "roomId")) && !p[0].isEmpty() && !p[1].isEmpty()
                        && (p[0].equals(str(g, "receiverId")) || p[1].equals(str(g, "receiverId"))))
                .mapToLong(g -> g.get("gold").getAsLong()).sum();
    }

    /** The heart-beats last sent to each room. */
    static final Map<String, JsonArray> heartSent = new HashMap<>();

    /** After a gift in a heart-beat room: when a pair's heart-beat changed, the room gets refresh_room_rarley with the three values. */
    static void heartBeats(JsonObject room) {
        if (!"8".equals(str(room, "directTypeId")) || !room.has("stageFrom")) {
            return;
        }
        JsonArray values = new JsonArray();
        for (int i = 0; i < 3; i++) {
            values.add(String.valueOf(heart(room, i)));
        }
        if (!values.equals(heartSent.put(str(room, "id"), values))) {
            JsonObject data = new JsonObject();
            data.add("heartRateValue", values.deepCopy());
            im(str(room, "id"), null, "administrator", "refresh_room_rarley", data);
        }
    }

    static long residue(JsonObject room) {
        return Math.max(0, room.has("stageEnd") ? room.get("stageEnd").getAsLong() - System.currentTimeMillis() : 0);
    }

    static void stage(JsonObject room, int stage, long seconds) {
        room.addProperty("stage", stage);
        room.addProperty("stageEnd", System.currentTimeMillis() + seconds * 1000);
        JsonObject data = new JsonObject();
        data.addProperty("stage", stage);
        data.addProperty("residueTime", seconds);
        im(str(room, "id"), null, "administrator", "game_residue", data);
    }

    static JsonObject planet(Req r, String key) {
        JsonObject room = RoomApi.roomOf(r.get(key));
        if (!"8".equals(str(room, "directTypeId"))) {
            throw new Fail("0", "非星球房间");
        }
        return room;
    }

    static void planet() {
        on("direct/directHeartRate/queryDirectOtherInfo", r -> {
            JsonObject room = planet(r, "directId");
            JsonObject info = new JsonObject();
            JsonArray values = new JsonArray();
            for (int i = 0; i < 3; i++) {
                values.add(String.valueOf(heart(room, i)));
            }
            info.add("heartRateValue", values);
            info.addProperty("residueTime", residue(room));
            info.addProperty("stage", room.get("stage").getAsInt());
            return info;
        });
        on("direct/directHeartRate/startHeartConnect", r -> {
            JsonObject room = planet(r, "roomId");
            if (!str(r.user(), "id").equals(str(RoomApi.seats(str(room, "id")).get(0), "userId"))) {
                throw new Fail("0", "请坐到主持人位");
            }
            int stage = room.get("stage").getAsInt();
            String op = r.get("opType") + ":" + r.get("status");
            if (op.equals("1:1") && stage == 1) {
                room.addProperty("stageFrom", giftLog.size());
                room.addProperty("handResult", "");
                stage(room, 2, STAGE_SECONDS);
            } else if ((op.equals("1:2") && stage == 2) || (op.equals("2:2") && stage == 3)) {
                stage(room, stage, residue(room) / 1000 + DELAY_SECONDS);
            } else if (op.equals("2:1") && stage == 2) {
                // hands are held by the seated pair with the strongest heart-beat; no pair seated, no hands
                int best = -1;
                for (int i = 0; i < 3; i++) {
                    String[] p = pair(str(room, "id"), i);
                    if (!p[0].isEmpty() && !p[1].isEmpty() && (best < 0 || heart(room, i) > heart(room, best))) {
                        best = i;
                    }
                }
                room.addProperty("handPair", best);
                room.addProperty("handResult", best < 0 ? "0" : "1");
                stage(room, 3, STAGE_SECONDS);
                JsonObject data = new JsonObject();
                data.addProperty("result", str(room, "handResult"));
                im(str(room, "id"), null, "administrator", "hand_in_hand_result", data);
            } else {
                throw new Fail("0", "当前阶段不能这样操作");
            }
            return null;
        });
        on("direct/directHeartRate/handFailed", r -> {
            JsonObject room = planet(r, "roomId");
            if (room.get("stage").getAsInt() != 3 || !"0".equals(str(room, "handResult"))) {
                throw new Fail("0", "当前阶段不能这样操作");
            }
            stage(room, 1, 0);
            return null;
        });
        on("direct/directHeartRate/list", r -> {
            if (r.get("type").isEmpty()) {
                throw new Fail("0", "参数错误");
            }
            com.google.gson.JsonArray list = seed.getAsJsonArray("planetLabels").deepCopy();
            labels.stream().filter(l -> str(l, "userId").equals(str(r.user(), "id"))).forEach(list::add);
            return list;
        });
        on("direct/directHeartRate/add", r -> {
            JsonObject me = r.user();
            if (r.get("tagTitle").isBlank()) {
                throw new Fail("0", "请输入良缘关系");
            }
            JsonObject label = new JsonObject();
            label.addProperty("id", nextId());
            label.addProperty("tagTitle", r.get("tagTitle"));
            label.addProperty("type", 1);
            label.addProperty("userId", str(me, "id"));
            labels.add(label);
            return label;
        });
        on("direct/directHeartRate/setHeartRate", r -> {
            JsonObject room = RoomApi.roomOf(r.get("directId"));
            if (!"8".equals(str(room, "directTypeId")) || room.get("stage").getAsInt() != 3 || !"1".equals(str(room, "handResult"))) {
                throw new Fail("0", "牵手未成功");
            }
            JsonObject label = Stream.concat(seed.getAsJsonArray("planetLabels").asList().stream().map(JsonElement::getAsJsonObject),
                    labels.stream()).filter(l -> r.get("goodFateId").equals(str(l, "id"))).findFirst()
                    .orElseThrow(() -> new Fail("0", "请选择守护关系"));
            String[] p = pair(str(room, "id"), room.get("handPair").getAsInt());
            JsonObject first = relations.stream().filter(x -> p[0].equals(str(x, "userId")) && p[1].equals(str(x, "toUserId")))
                    .findFirst().orElse(null);
            JsonObject rel = new JsonObject();
            rel.addProperty("id", nextId());
            rel.addProperty("userId", p[0]);
            rel.addProperty("toUserId", p[1]);
            rel.addProperty("goodFateId", str(label, "id"));
            rel.addProperty("goodFateTitle", str(label, "tagTitle"));
            rel.addProperty("createTime", first == null ? System.currentTimeMillis() : first.get("createTime").getAsLong());
            relations.removeIf(x -> x == first);
            relations.add(rel);
            JsonObject a = BackendServer.users.get(p[0]);
            JsonObject b = BackendServer.users.get(p[1]);
            JsonObject data = new JsonObject();
            data.addProperty("userId", p[0]);
            data.addProperty("toUserId", p[1]);
            data.addProperty("nickname", str(a, "nickname"));
            data.addProperty("avatar", str(a, "avatar"));
            data.addProperty("toNickname", str(b, "nickname"));
            data.addProperty("toAvatar", str(b, "avatar"));
            data.addProperty("goodFateTitle", str(label, "tagTitle"));
            data.addProperty("dayCount", (System.currentTimeMillis() - rel.get("createTime").getAsLong()) / 86_400_000L);
            im(str(room, "id"), null, "administrator", "set_heart_rate", data);
            stage(room, 1, 0);
            return null;
        });
    }

    static void init() {
        planet();
        Handler release = ROUTES.get("direct/directSeeding/release");
        on("direct/directSeeding/release", r -> {
            JsonObject out = (JsonObject) release.handle(r);
            JsonObject room = rooms.get(str(out, "id"));
            derive(room);
            if ("8".equals(str(room, "directTypeId")) && RoomApi.seats(str(room, "id")).size() < 11) {
                // the planet room's seats: host 0, the pairs 1–6, the audience 7–9 and the guest seat 10
                List<JsonObject> seats = RoomApi.seats(str(room, "id"));
                for (int i = seats.size(); i <= 10; i++) {
                    JsonObject seat = seats.get(1).deepCopy();
                    seat.addProperty("id", nextId());
                    seat.addProperty("barleyNum", i);
                    seats.add(seat);
                }
                room.addProperty("stage", 1);
                room.addProperty("handResult", "");
            }
            return RoomApi.details(room, r.user());
        });
        on("direct/directSeeding/chatRoomSettings", r -> {
            JsonObject room = managed(r);
            String id = str(room, "id");
            boolean any = false;
            for (String k : List.of("title", "announcement", "image", "directBackdropId", "automatic", "showGiftNum")) {
                if (r.p.containsKey(k)) {
                    if (r.get(k).isEmpty() && !k.equals("announcement")) {
                        throw new Fail("0", "参数错误");
                    }
                    room.addProperty(k, r.get(k));
                    any = true;
                }
            }
            if (r.p.containsKey("directPassword")) {
                String pass = r.get("directPassword");
                if ("-1".equals(pass)) {
                    roomPasswords.remove(id);
                } else if (pass.matches("\\d{4}")) {
                    roomPasswords.put(id, pass);
                } else {
                    throw new Fail("0", "请输入四位密码");
                }
                any = true;
            }
            if (!any) {
                throw new Fail("0", "参数错误");
            }
            derive(room);
            im(id, null, "administrator", "chat_room_settings", settings(room));
            return null;
        });
        on("direct/directSeeding/emceeList", r -> {
            JsonObject room = managed(r);
            return page(r, rows(RoomApi.admins.getOrDefault(str(room, "id"), Set.of()), r.get("keywords")));
        });
        on("direct/directSeeding/bannedDirectList", r -> {
            JsonObject room = managed(r);
            return page(r, rows(RoomApi.banned.getOrDefault(str(room, "id"), Set.of()), r.get("nickName")));
        });
        on("user/userShielding/directShieldingList", r -> {
            JsonObject room = managed(r);
            return page(r, rows(RoomApi.blocked.getOrDefault(str(room, "id"), Set.of()), r.get("nickName")));
        });
        // the room blacklist; user/userShielding/* without a directId is the user's own blacklist (PostApi)
        on("user/userShielding/addShielding", r -> {
            JsonObject room = managed(r);
            String other = r.get("shieldingUserId");
            if (!BackendServer.users.containsKey(other) || RoomApi.identity(room, str(r.user(), "id")) >= RoomApi.identity(room, other)) {
                throw new Fail("0", "无权操作");
            }
            RoomApi.blocked.computeIfAbsent(str(room, "id"), k -> new HashSet<>()).add(other);
            return null;
        });
        on("user/userShielding/remShielding", r -> {
            JsonObject room = managed(r);
            if (!RoomApi.blocked.getOrDefault(str(room, "id"), new HashSet<>()).remove(r.get("shieldingUserId"))) {
                throw new Fail("0", "该用户不在黑名单中");
            }
            return null;
        });
    }
}
