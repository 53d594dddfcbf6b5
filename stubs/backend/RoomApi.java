// Stand-in for the app's backend: voice room (types, create, list, enter, seats, chat, management) endpoints (registered by BackendServer.main).

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

class RoomApi extends BackendServer {
    static void init() {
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
            return roomDetails(room, me);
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
            return roomDetails(room, me);
        });
        on("direct/directSeeding/directRecordList", r -> page(r, visits.getOrDefault(str(r.user(), "id"), List.of())
                .stream().map(id -> roomRow(rooms.get(id))).collect(Collectors.toList())));
    }
}
