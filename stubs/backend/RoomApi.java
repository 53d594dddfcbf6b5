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
                seat.addProperty("userId", ""); // an empty seat's user is "" (the app compares seats' userId with equals)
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

    /** Each room's admins (identity 1) and seat applicants. */
    static final Map<String, Set<String>> admins = new HashMap<>();
    static final Map<String, List<String>> applicants = new HashMap<>();
    /** Each room's muted users and its blacklist. */
    static final Map<String, Set<String>> banned = new HashMap<>();
    static final Map<String, Set<String>> blocked = new HashMap<>();
    /** Seat invitations not yet answered, as roomId:userId:barleyNum. */
    static final Set<String> invites = new HashSet<>();
    /** Rooms the operator made exclusive (only the owner and admins enter), with the users who applied to enter each. */
    static final Map<String, Set<String>> exclusive = new HashMap<>();

    /** 0 owner, 1 admin, 2 everybody else. */
    static int identity(JsonObject room, String userId) {
        return userId.equals(str(room, "userId")) ? 0 : admins.getOrDefault(str(room, "id"), Set.of()).contains(userId) ? 1 : 2;
    }

    static JsonObject roomOf(String id) {
        JsonObject room = rooms.get(id);
        if (room == null) {
            throw new Fail("0", "房间不存在");
        }
        return room;
    }

    static JsonObject seatOf(String seatId) {
        return seats.values().stream().flatMap(List::stream).filter(x -> seatId.equals(str(x, "id"))).findFirst()
                .orElseThrow(() -> new Fail("0", "麦位不存在"));
    }

    static String roomOfSeat(JsonObject seat) {
        return seats.entrySet().stream().filter(e -> e.getValue().contains(seat)).findFirst().get().getKey();
    }

    static JsonObject seatOfUser(String roomId, String userId) {
        return seats(roomId).stream().filter(x -> userId.equals(str(x, "userId"))).findFirst().orElse(null);
    }

    static void leaveSeat(String roomId, String userId) {
        JsonObject seat = seatOfUser(roomId, userId);
        if (seat != null) {
            for (String k : List.of("userId", "nickname", "avatar", "sex", "userIdentity")) {
                seat.remove(k);
            }
            seat.addProperty("userId", "");
            seat.addProperty("isOpen", 1);
            JsonObject data = new JsonObject();
            data.addProperty("user_id", userId);
            data.add("wheatList", seatList(roomId));
            im(roomId, null, "administrator", "lay_wheat", data);
        }
    }

    static void takeSeat(String roomId, JsonObject seat, String userId) {
        JsonObject u = BackendServer.users.get(userId);
        seat.addProperty("userId", userId);
        seat.addProperty("nickname", str(u, "nickname"));
        seat.addProperty("avatar", str(u, "avatar"));
        seat.addProperty("sex", str(u, "sex").isEmpty() ? 0 : u.get("sex").getAsInt());
        seat.addProperty("userIdentity", identity(rooms.get(roomId), userId));
        seat.addProperty("isOpen", 1);
        applicants.getOrDefault(roomId, new ArrayList<>()).remove(userId);
        JsonObject data = new JsonObject();
        data.addProperty("user_id", userId);
        data.addProperty("position", seat.get("barleyNum").getAsInt());
        data.add("wheatList", seatList(roomId));
        im(roomId, null, "administrator", "up_wheat", data);
    }

    static void applyCount(String roomId) {
        JsonObject data = new JsonObject();
        data.addProperty("count", String.valueOf(applicants.getOrDefault(roomId, List.of()).size()));
        im(roomId, null, "administrator", "apply_up_wheat_count", data);
    }

    static JsonArray onlineUsers(JsonObject room) {
        JsonArray users = new JsonArray();
        for (String id : online.getOrDefault(str(room, "id"), Set.of())) {
            JsonObject u = userRow(BackendServer.users.get(id));
            u.addProperty("userIdentity", String.valueOf(identity(room, id)));
            u.addProperty("age", age(u));
            JsonObject seat = seatOfUser(str(room, "id"), id);
            u.addProperty("isBarley", seat == null ? "0" : "1");
            u.addProperty("barleyNum", seat == null ? "" : str(seat, "barleyNum"));
            users.add(u);
        }
        return users;
    }

    /** A room row's age, which its sex badge reads: no birthday given reads 0. */
    static int age(JsonObject u) {
        return u.has("age") ? u.get("age").getAsInt() : 0;
    }

    static void roomOnline(JsonObject room) {
        JsonObject data = new JsonObject();
        data.addProperty("totalNumber", String.valueOf(online.getOrDefault(str(room, "id"), Set.of()).size()));
        data.add("userDirectVOList", onlineUsers(room));
        im(str(room, "id"), null, "administrator", "room_online", data);
    }

    /** The room details with who is online (userDirectVOList) and my identity in it. */
    static JsonObject details(JsonObject room, JsonObject me) {
        JsonObject d = roomDetails(room, me);
        d.addProperty("userIdentity", identity(room, str(me, "id")));
        d.add("userDirectVOList", onlineUsers(room));
        d.addProperty("isBanned", banned.getOrDefault(str(room, "id"), Set.of()).contains(str(me, "id")) ? 1 : 0);
        return d;
    }

    static Object clearGifts(Req r, String userId) {
        JsonObject room = room(r);
        if (identity(room, str(r.user(), "id")) == 2) {
            throw new Fail("0", "无权操作");
        }
        seats(str(room, "id")).stream().filter(x -> userId == null || userId.equals(str(x, "userId")))
                .forEach(x -> x.addProperty("giftNum", "0"));
        JsonObject data = new JsonObject();
        data.add("barleyList", seatList(str(room, "id")));
        im(str(room, "id"), null, "administrator", "barley_list", data);
        return null;
    }

    static void init() {
        on("direct/directSeeding/userSeat", r -> {
            JsonObject me = r.user();
            String roomId = r.get("directId");
            JsonObject room = roomOf(roomId);
            JsonObject seat = seats(roomId).stream().filter(x -> r.get("barleyNum").equals(str(x, "barleyNum"))).findFirst()
                    .orElseGet(() -> seats(roomId).stream().filter(x -> str(x, "userId").isEmpty() && x.get("isSeal").getAsInt() == 0
                            && x.get("barleyNum").getAsInt() > 0).findFirst().orElseThrow(() -> new Fail("0", "暂无空闲麦位")));
            if (!str(seat, "userId").isEmpty()) {
                throw new Fail("0", "该麦位已有人");
            }
            if (seat.get("isSeal").getAsInt() == 1) {
                throw new Fail("0", "麦位已封闭");
            }
            String myId = str(me, "id");
            if (identity(room, myId) < 2 || "1".equals(str(room, "automatic"))) {
                leaveSeat(roomId, myId);
                takeSeat(roomId, seat, myId);
            } else {
                List<String> list = applicants.computeIfAbsent(roomId, k -> new ArrayList<>());
                if (!list.contains(myId)) {
                    list.add(myId);
                }
                applyCount(roomId);
            }
            return null;
        });
        on("direct/directSeeding/viewsList", r -> {
            JsonObject room = r.p.containsKey("directSeedingId") ? room(r) : roomOf(r.get("directId"));
            List<JsonObject> rows = new ArrayList<>();
            onlineUsers(room).forEach(x -> rows.add(x.getAsJsonObject()));
            return page(r, rows);
        });
        on("direct/directSeeding/verseSeatAudit", r -> {
            String[] mack = r.get("mackId").split(":");
            JsonObject room = roomOf(mack[0]);
            if (mack.length < 2 || identity(room, str(r.user(), "id")) == 2) {
                throw new Fail("0", "无权操作");
            }
            if (!applicants.getOrDefault(mack[0], new ArrayList<>()).remove(mack[1])) {
                throw new Fail("0", "申请已处理");
            }
            if ("1".equals(r.get("auditStatus"))) {
                JsonObject seat = seats(mack[0]).stream().filter(x -> str(x, "userId").isEmpty() && x.get("isSeal").getAsInt() == 0
                        && x.get("barleyNum").getAsInt() > 0).findFirst().orElseThrow(() -> new Fail("0", "暂无空闲麦位"));
                takeSeat(mack[0], seat, mack[1]);
            } else {
                JsonObject data = new JsonObject();
                data.addProperty("user_id", mack[1]);
                data.addProperty("user_name", str(BackendServer.users.get(mack[1]), "nickname"));
                im(mack[0], null, "administrator", "refresh_up_wheat", data);
            }
            applyCount(mack[0]);
            return null;
        });
        // the user card in a room: the profile with follow, admin, mute and blacklist state there
        on("user/userExtend/otherUserCenter", r -> {
            JsonObject u = BackendServer.users.get(r.get("toUserId"));
            if (u == null) {
                throw new Fail("0", "用户不存在");
            }
            JsonObject row = userRow(u);
            String me = str(r.user(), "id");
            row.addProperty("isAtt", follows.contains(me + ">" + str(u, "id")) ? 1 : 0);
            row.addProperty("name", str(u, "nickname")); // the card's gift button names the recipient by getName()
            JsonObject room = rooms.get(r.get("directId"));
            if (room != null) {
                row.addProperty("userIdentity", String.valueOf(identity(room, str(u, "id"))));
                row.addProperty("isBanned", banned.getOrDefault(str(room, "id"), Set.of()).contains(str(u, "id")) ? "1" : "0");
                row.addProperty("isShielding", blocked.getOrDefault(str(room, "id"), Set.of()).contains(str(u, "id")) ? 1 : 0);
            }
            return row;
        });
        on("direct/directSeeding/addEmcee", r -> {
            JsonObject room = roomOf(r.get("directId"));
            if (identity(room, str(r.user(), "id")) != 0 || !BackendServer.users.containsKey(r.get("othUserId"))) {
                throw new Fail("0", "无权操作");
            }
            Set<String> set = admins.computeIfAbsent(str(room, "id"), k -> new HashSet<>());
            boolean on = !"0".equals(r.get("type")) && !"0".equals(r.get("isEmcee"));
            if (on) {
                set.add(r.get("othUserId"));
            } else {
                set.remove(r.get("othUserId"));
            }
            JsonObject data = new JsonObject();
            data.addProperty("user_id", r.get("othUserId"));
            data.addProperty("presideOver", on ? "1" : "0");
            im(str(room, "id"), null, "administrator", "preside_over", data);
            return null;
        });
        on("direct/directSeeding/kickOutRoom", r -> {
            JsonObject room = roomOf(r.get("directId"));
            String out = r.get("outUserId");
            if (identity(room, str(r.user(), "id")) >= identity(room, out)) {
                throw new Fail("0", "无权操作");
            }
            JsonObject seat = seatOfUser(str(room, "id"), out);
            if (seat != null) {
                leaveSeat(str(room, "id"), out);
            }
            online.getOrDefault(str(room, "id"), new HashSet<>()).remove(out);
            JsonObject data = new JsonObject();
            data.addProperty("userId", out);
            data.add("wheatList", seatList(str(room, "id")));
            im(str(room, "id"), null, "administrator", "kick_room", data);
            roomOnline(room);
            return null;
        });
        on("direct/directSeeding/bannedDirect", r -> {
            JsonObject room = room(r);
            String out = r.get("outUserId");
            if (identity(room, str(r.user(), "id")) >= identity(room, out)) {
                throw new Fail("0", "无权操作");
            }
            Set<String> set = banned.computeIfAbsent(str(room, "id"), k -> new HashSet<>());
            // type is the user's current state: 1 (banned) lifts the ban, anything else bans
            boolean ban = !"1".equals(r.get("type"));
            if (ban) {
                set.add(out);
            } else {
                set.remove(out);
            }
            JsonObject data = new JsonObject();
            data.addProperty("user_id", out);
            data.addProperty("user_nickname", str(BackendServer.users.get(out), "nickname"));
            im(str(room, "id"), null, "administrator", ban ? "estoppel" : "cancel_estoppel", data);
            return null;
        });
        // the host invites a user in the room to a seat; the invitee answers (1 agree, 2 refuse) with the invite's mackId
        on("direct/directSeeding/naplesSeat", r -> {
            JsonObject room = roomOf(r.get("directId"));
            JsonObject me = r.user();
            String other = r.get("othUserId");
            if (identity(room, str(me, "id")) == 2) {
                throw new Fail("0", "无权操作");
            }
            if (!online.getOrDefault(str(room, "id"), Set.of()).contains(other)) {
                throw new Fail("0", "该用户不在房间");
            }
            if (seatOfUser(str(room, "id"), other) != null) {
                throw new Fail("0", "该用户已在麦上");
            }
            String mackId = str(room, "id") + ":" + other + ":" + r.get("barleyNum");
            invites.add(mackId);
            JsonObject data = new JsonObject();
            data.addProperty("user_id", other);
            data.addProperty("user_name", str(me, "nickname"));
            data.addProperty("avatar", str(me, "avatar"));
            data.addProperty("mackId", mackId);
            im(str(room, "id"), null, "administrator", "invite_up_wheat", data);
            return null;
        });
        on("direct/directSeeding/userSeatAudit", r -> {
            String[] mack = r.get("mackId").split(":");
            if (mack.length < 3 || !mack[1].equals(str(r.user(), "id")) || !invites.remove(r.get("mackId"))) {
                throw new Fail("0", "邀请已失效");
            }
            if ("1".equals(r.get("auditStatus"))) {
                JsonObject seat = seats(mack[0]).stream().filter(x -> mack[2].equals(str(x, "barleyNum")) && str(x, "userId").isEmpty()
                        && x.get("isSeal").getAsInt() == 0).findFirst().orElseThrow(() -> new Fail("0", "该麦位已有人"));
                leaveSeat(mack[0], mack[1]);
                takeSeat(mack[0], seat, mack[1]);
            }
            return null;
        });
        on("direct/directSeeding/userWheatList", r -> {
            roomOf(r.get("directId"));
            List<JsonObject> rows = new ArrayList<>();
            for (String id : applicants.getOrDefault(r.get("directId"), List.of())) {
                JsonObject u = BackendServer.users.get(id);
                JsonObject row = new JsonObject();
                row.addProperty("mackId", r.get("directId") + ":" + id);
                row.addProperty("userId", id);
                row.addProperty("avatar", str(u, "avatar"));
                row.addProperty("nickname", str(u, "nickname"));
                row.addProperty("sex", str(u, "sex").isEmpty() ? 0 : u.get("sex").getAsInt());
                row.addProperty("age", age(u));
                rows.add(row);
            }
            return page(r, rows);
        });
        on("direct/directSeeding/cancelUserSeat", r -> {
            roomOf(r.get("directId"));
            applicants.getOrDefault(r.get("directId"), new ArrayList<>()).remove(str(r.user(), "id"));
            applyCount(r.get("directId"));
            return null;
        });
        on("direct/directSeeding/initiativeSeat", r -> {
            JsonObject room = roomOf(r.get("directId"));
            String myId = str(r.user(), "id");
            String other = r.get("othUserId").isEmpty() ? myId : r.get("othUserId");
            if (!other.equals(myId) && identity(room, myId) == 2) {
                throw new Fail("0", "无权操作");
            }
            leaveSeat(r.get("directId"), other);
            return null;
        });
        on("direct/directSeeding/closedSeat", r -> {
            JsonObject seat = seatOf(r.get("wheatId"));
            String roomId = roomOfSeat(seat);
            if (identity(rooms.get(roomId), str(r.user(), "id")) == 2) {
                throw new Fail("0", "无权操作");
            }
            int sealed = 1 - seat.get("isSeal").getAsInt();
            seat.addProperty("isSeal", sealed);
            JsonObject data = new JsonObject();
            data.addProperty("id", str(seat, "id"));
            im(roomId, null, "administrator", sealed == 1 ? "close_seal" : "open_seal", data);
            return null;
        });
        on("direct/directSeeding/closedIsOpen", r -> {
            JsonObject seat = seatOf(r.get("wheatId"));
            String roomId = roomOfSeat(seat);
            String myId = str(r.user(), "id");
            if (!myId.equals(str(seat, "userId")) && identity(rooms.get(roomId), myId) == 2) {
                throw new Fail("0", "无权操作");
            }
            int open = 1 - seat.get("isOpen").getAsInt();
            seat.addProperty("isOpen", open);
            JsonObject data = new JsonObject();
            data.addProperty("user_id", str(seat, "userId"));
            data.addProperty("position", seat.get("barleyNum").getAsInt());
            data.addProperty("id", str(seat, "id"));
            im(roomId, null, "administrator", open == 1 ? "open_wheat" : "close_wheat", data);
            return null;
        });
        on("direct/directSeeding/exitDirect", r -> {
            JsonObject room = room(r);
            String myId = str(r.user(), "id");
            leaveSeat(str(room, "id"), myId);
            applicants.getOrDefault(str(room, "id"), new ArrayList<>()).remove(myId);
            online.getOrDefault(str(room, "id"), new HashSet<>()).remove(myId);
            roomOnline(room);
            JsonObject bean = new JsonObject();
            bean.addProperty("totalNumber", String.valueOf(online.getOrDefault(str(room, "id"), Set.of()).size()));
            return bean;
        });
        on("direct/directSeeding/dissolve", r -> {
            JsonObject room = room(r);
            JsonObject me = r.user();
            if (identity(room, str(me, "id")) != 0) {
                throw new Fail("0", "无权操作");
            }
            String id = str(room, "id");
            room.addProperty("directStatus", "1");
            JsonObject bean = new JsonObject();
            bean.addProperty("totalNumber", String.valueOf(online.getOrDefault(id, Set.of()).size()));
            bean.addProperty("nickName", str(me, "nickname"));
            bean.addProperty("avatar", str(me, "avatar"));
            bean.addProperty("closeTime", now());
            online.remove(id);
            seats.remove(id);
            applicants.remove(id);
            im(id, null, "administrator", "dissolve", new JsonObject());
            return bean;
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
            room.addProperty("directStatus", "0");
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
                    .filter(x -> "0".equals(str(x, "directStatus")) && (type.isEmpty() || type.equals(str(x, "directTypeId")))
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
            if (blocked.getOrDefault(id, Set.of()).contains(str(me, "id"))) {
                throw new Fail("0", "你已被该房间拉黑");
            }
            if (exclusive.containsKey(id) && identity(room, str(me, "id")) == 2) {
                throw new Fail("-99", "专属房间，需申请进入");
            }
            online.computeIfAbsent(id, k -> new HashSet<>()).add(str(me, "id"));
            JsonObject into = new JsonObject();
            into.addProperty("user_id", str(me, "id"));
            into.addProperty("user_name", str(me, "nickname"));
            into.addProperty("user_head", str(me, "avatar"));
            into.addProperty("user_identity", identity(room, str(me, "id")));
            im(id, null, "administrator", "message_into_room", into);
            roomOnline(room);
            List<String> mine = visits.computeIfAbsent(str(me, "id"), k -> new ArrayList<>());
            mine.remove(id);
            mine.add(0, id);
            return details(room, me);
        });
        // the operator's console (tests act as the operator): makes the room directId exclusive
        on("/__backend/exclusive", r -> {
            exclusive.putIfAbsent(str(roomOf(r.get("directId")), "id"), new HashSet<>());
            return null;
        });
        on("direct/directSeeding/applyIntoExclusiveRoom", r -> {
            JsonObject room = roomOf(r.get("directId"));
            if (!exclusive.containsKey(str(room, "id"))) {
                throw new Fail("0", "该房间无需申请");
            }
            exclusive.get(str(room, "id")).add(str(r.user(), "id"));
            return null;
        });
        // my rooms: the room I own (open or closed), then the rooms I entered
        on("direct/directSeeding/directRecordList", r -> {
            String me = str(r.user(), "id");
            List<String> ids = new ArrayList<>();
            rooms.values().stream().filter(x -> me.equals(str(x, "userId"))).forEach(x -> ids.add(str(x, "id")));
            visits.getOrDefault(me, List.of()).stream().filter(id -> !ids.contains(id)).forEach(ids::add);
            return page(r, ids.stream().map(id -> roomRow(rooms.get(id))).collect(Collectors.toList()));
        });
        on("direct/directSeeding/reopen", r -> {
            JsonObject room = roomOf(r.get("directId"));
            JsonObject me = r.user();
            if (identity(room, str(me, "id")) != 0) {
                throw new Fail("0", "无权操作");
            }
            room.addProperty("directStatus", "0");
            online.computeIfAbsent(str(room, "id"), k -> new HashSet<>()).add(str(me, "id"));
            return details(room, me);
        });
        on("direct/directSeeding/clearAllIngate", r -> {
            JsonObject room = room(r);
            if (identity(room, str(r.user(), "id")) == 2) {
                throw new Fail("0", "无权操作");
            }
            im(str(room, "id"), null, "administrator", "clear_all_ingate", new JsonObject());
            return null;
        });
        // gift values on the seats: all of them, or one user's (toUserId)
        on("direct/directSeeding/clearAllUserGiftNum", r -> clearGifts(r, null));
        on("direct/directSeeding/clearUserGiftNum", r -> clearGifts(r, r.get("toUserId")));
    }
}
