// Stand-in for the app's backend: voice room (types, create, list, enter, seats, chat, management) endpoints (registered by BackendServer.main).

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

class RoomApi extends BackendServer {
    /** Each room's seats in seat order (barleyNum 0 is the host seat): id, barleyNum, userId, nickname, avatar, sex, isOpen, isSeal. */
    static final Map<String, List<JsonObject>> seats = new HashMap<>();

    static List<JsonObject> seats(String roomId) {
        return seats.computeIfAbsent(roomId, k -> {
            List<JsonObject> list = new ArrayList<>();
            for (int i = 0; i < 9; i++) {
                JsonObject seat = new JsonObject();
                seat.addProperty("id", nextId());
                seat.addProperty("barleyNum", i);
                seat.addProperty("isOpen", 1);
                seat.addProperty("isSeal", 0);
                list.add(seat);
            }
            return list;
        });
    }

    static JsonArray seatList(String roomId) {
        JsonArray list = new JsonArray();
        seats(roomId).forEach(list::add);
        return list;
    }

    /** The room details with who is online (userDirectVOList). */
    static JsonObject details(JsonObject room, JsonObject me) {
        JsonObject d = roomDetails(room, me);
        JsonArray users = new JsonArray();
        for (String id : online.getOrDefault(str(room, "id"), Set.of())) {
            JsonObject u = userRow(BackendServer.users.get(id));
            u.addProperty("userIdentity", id.equals(str(room, "userId")) ? "0" : "2");
            users.add(u);
        }
        d.add("userDirectVOList", users);
        return d;
    }

    static void init() {
        // What the face check's success records (the Alipay face stand-in answers "not verified"): tests certify an account here.
        on("__backend/certify", r -> {
            r.user().addProperty("isCertification", 1);
            return null;
        });
        on("direct/directBackground/list", r -> seed.get("roomBackgrounds"));
        on("direct/directTags/list", r -> seed.get("roomTags"));
        on("direct/directSeeding/barleyList", r -> {
            if (!rooms.containsKey(r.get("directId"))) {
                throw new Fail("0", "房间不存在");
            }
            return seatList(r.get("directId"));
        });
        on("direct/directSeedingType/list", r -> seed.get("roomTypes"));
        on("direct/directSeeding/getShowId", r -> str(r.user(), "showId"));
        on("direct/directSeeding/release", r -> {
            JsonObject me = r.user();
            JsonObject room = rooms.values().stream().filter(x -> str(x, "userId").equals(str(me, "id"))).findFirst().orElse(null);
            if (room == null) {
                room = new JsonObject();
                room.addProperty("id", nextId());
                room.addProperty("userId", str(me, "id"));
                room.addProperty("showId", str(me, "showId"));
                room.addProperty("createTime", now());
                rooms.put(str(room, "id"), room);
            }
            for (String k : List.of("title", "image", "directTypeId", "directBackdropId", "directTagsId")) {
                room.addProperty(k, r.get(k));
            }
            room.addProperty("directStatus", "1");
            if (r.get("directPassword").isEmpty()) {
                roomPasswords.remove(str(room, "id"));
            } else {
                roomPasswords.put(str(room, "id"), r.get("directPassword"));
            }
            online.computeIfAbsent(str(room, "id"), k -> new HashSet<>()).add(str(me, "id"));
            return details(room, me);
        });
        on("direct/directSeeding/chatList", r -> {
            String type = r.get("directTypeId");
            String keywords = r.get("keywords");
            List<JsonObject> list = rooms.values().stream().map(BackendServer::roomRow)
                    .filter(x -> "1".equals(str(x, "directStatus")) && (type.isEmpty() || type.equals(str(x, "directTypeId")))
                            && (keywords.isEmpty() || str(x, "title").contains(keywords) || keywords.equals(str(x, "showId"))
                            || str(x, "nickName").contains(keywords) || keywords.equals(str(x, "province"))))
                    .collect(Collectors.toList());
            return page(r, list);
        });
        on("direct/directSeeding/directDetailJudgment", r -> {
            JsonObject room = room(r);
            JsonObject bean = new JsonObject();
            bean.addProperty("passWordFlag", roomPasswords.containsKey(str(room, "id"))
                    && !str(room, "userId").equals(str(r.user(), "id")));
            return bean;
        });
        on("direct/directSeeding/directDetail", r -> {
            JsonObject room = room(r);
            JsonObject me = r.user();
            String id = str(room, "id");
            if (roomPasswords.containsKey(id) && !str(room, "userId").equals(str(me, "id"))
                    && !roomPasswords.get(id).equals(r.get("directPassword"))) {
                throw new Fail("0", "房间密码错误");
            }
            online.computeIfAbsent(id, k -> new HashSet<>()).add(str(me, "id"));
            List<String> mine = visits.computeIfAbsent(str(me, "id"), k -> new ArrayList<>());
            mine.remove(id);
            mine.add(0, id);
            return details(room, me);
        });
        on("direct/directSeeding/directRecordList", r -> page(r, visits.getOrDefault(str(r.user(), "id"), List.of())
                .stream().map(id -> roomRow(rooms.get(id))).collect(Collectors.toList())));
    }
}
