// Stand-in for the app's backend: room gift and PK endpoints (registered by BackendServer.main).
// What the real server tells a room through IM's server API (gift lines, effects, PK invites and states)
// goes out through BackendServer.im, sent by the IM administrator account so that everyone in the room gets it.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

class GiftApi extends BackendServer {
    /** Seconds the punishment phase lasts after a PK's time is up. */
    static final int PENALTY_SECONDS = 60;
    static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "pk-timer");
        t.setDaemon(true);
        return t;
    });
    /** PK invitations: key inviting room id + ">" + invited room id. */
    static final Map<String, JsonObject> invites = new LinkedHashMap<>();
    /** Rooms waiting for a random match, with the wanted number of rooms. */
    static final Map<String, Integer> randomQueue = new LinkedHashMap<>();
    static final Map<String, JsonObject> pks = new LinkedHashMap<>();

    static void init() {
        // ---- gifts ----
        on("goods/goodsType/allList", r -> seed.get("giftTypes"));
        on("direct/directSeeding/directGoodsList", r -> {
            String type = r.get("giftType");
            return page(r, gifts().stream().filter(g -> type.isEmpty() || type.equals(str(g, "giftType")))
                    .collect(Collectors.toList()));
        });
        on("goods/goodsSendNum/list", r -> seed.get("giftSendNums"));
        on("goods/goods/giveGift", r -> give(r, r.get("goodsId"), r.num("goodsNum", 0), false));
        on("goods/goodsLuckyBox/giveLuckyBox", r -> give(r, r.get("luckyBoxId"), r.num("luckyBoxNum", 0), true));
        // the room's income: per sender (roses) and per gift
        on("direct/directSeeding/directSy", r -> {
            Map<String, JsonObject> bySender = new LinkedHashMap<>();
            for (JsonObject g : roomGifts(r)) {
                JsonObject row = bySender.computeIfAbsent(str(g, "senderId"), id -> incomeRow(id, 0, ""));
                row.addProperty("integralNum", row.get("integralNum").getAsDouble() + g.get("gold").getAsDouble());
            }
            List<JsonObject> rows = new ArrayList<>(bySender.values());
            rows.sort((a, b) -> Double.compare(b.get("integralNum").getAsDouble(), a.get("integralNum").getAsDouble()));
            return page(r, rows);
        });
        on("direct/directSeeding/giftList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : roomGifts(r)) {
                rows.add(0, incomeRow(str(g, "senderId"), g.get("gold").getAsDouble(), str(g, "createTime")));
            }
            return page(r, rows);
        });

        // ---- PK ----
        on("dict/queryListByCode", r -> {
            JsonElement list = seed.getAsJsonObject("dict").get(r.get("code"));
            if (list == null) {
                throw new Fail("0", "未找到字典：" + r.get("code"));
            }
            return list;
        });
        on("direct/directPkCause/list", r -> seed.get("pkCauses"));
        on("direct/directPkRecord/pkDirectList", r -> {
            String me = str(r.user(), "id");
            String key = r.get("searchData");
            String type = r.get("directTypeId");
            return page(r, rooms.values().stream().filter(x -> "0".equals(str(x, "directStatus")) && !me.equals(str(x, "userId"))
                            && (type.isEmpty() || type.equals(str(x, "directTypeId")))
                            && (key.isEmpty() || str(x, "title").contains(key) || key.equals(str(x, "showId"))))
                    .map(GiftApi::pkRoomRow).collect(Collectors.toList()));
        });
        on("direct/directPkRecord/getPlatformAnchorList", r -> {
            String me = str(r.user(), "id");
            String key = r.get("keywords");
            return page(r, rooms.values().stream().filter(x -> "0".equals(str(x, "directStatus")) && !me.equals(str(x, "userId"))
                            && "3".equals(str(x, "directTypeId")))
                    .map(GiftApi::pkRoomRow).filter(x -> key.isEmpty() || str(x, "nickname").contains(key) || key.equals(str(x, "showId")))
                    .collect(Collectors.toList()));
        });
        on("direct/directPkRecord/inviteDirectPK", r -> {
            JsonObject from = hostRoom(r, r.get("directId"));
            JsonObject to = rooms.get(r.get("invitedDirectId"));
            if (to == null || !"0".equals(str(to, "directStatus"))) {
                throw new Fail("0", "对方未开播");
            }
            if (pkOf(str(to, "id")) != null) {
                throw new Fail("0", "对方正在PK中");
            }
            JsonObject invite = inviteBean(from, to);
            invite.addProperty("place", r.num("place", 2));
            invite.addProperty("status", 0);
            invites.put(str(from, "id") + ">" + str(to, "id"), invite);
            tell(str(to, "id"), "invite_room_pk", invite);
            return null;
        });
        on("direct/directPkRecord/unInviteDirectPK", r -> {
            JsonObject from = hostRoom(r, r.get("directId"));
            for (String to : r.get("invitedDirectId").split(",")) {
                if (invites.remove(str(from, "id") + ">" + to) != null) {
                    tell(to, "un_invite_room_pk", new JsonObject());
                }
            }
            return null;
        });
        on("direct/directPkRecord/auditRoomPK", r -> {
            JsonObject mine = hostRoom(r, r.get("invitedDirectId"));
            JsonObject invite = invites.get(r.get("directId") + ">" + str(mine, "id"));
            if (invite == null) {
                throw new Fail("0", "邀请已取消");
            }
            boolean agree = r.num("status", 0) == 1;
            invite.addProperty("status", agree ? 1 : 2);
            if (!agree) {
                invites.remove(r.get("directId") + ">" + str(mine, "id"));
            }
            tell(r.get("directId"), agree ? "agree_room_pk" : "refuse_room_pk", invite);
            return null;
        });
        on("direct/directPkRecord/inviteRandomPK", r -> {
            JsonObject mine = hostRoom(r, r.get("directId"));
            int wanted = r.num("randomNum", 2);
            String other = randomQueue.entrySet().stream().filter(e -> e.getValue() == wanted && !e.getKey().equals(str(mine, "id")))
                    .map(Map.Entry::getKey).findFirst().orElse(null);
            if (other == null || wanted != 2) {
                randomQueue.put(str(mine, "id"), wanted);
                return null;
            }
            randomQueue.remove(other);
            JsonObject red = rooms.get(other);
            start(2, red, List.of(str(red, "id")), List.of(str(red, "userId")), List.of(str(mine, "id")), List.of(str(mine, "userId")),
                    seed.getAsJsonObject("dict").getAsJsonArray("pk_time").get(0).getAsJsonObject().get("value").getAsInt());
            return null;
        });
        on("direct/directPkRecord/unRandomInviteDirectPK", r -> {
            randomQueue.remove(str(hostRoom(r, r.get("directId")), "id"));
            return null;
        });
        on("direct/directPkRecord/startPK", r -> {
            JsonObject mine = hostRoom(r, r.get("directId"));
            int minutes = r.num("pkDuration", 0);
            List<String> redRooms = ids(r.get("redDirectIds"));
            List<String> blueRooms = ids(r.get("blueDirectIds"));
            List<String> redUsers = ids(r.get("redUserIds"));
            List<String> blueUsers = ids(r.get("blueUserIds"));
            if (minutes <= 0 || redUsers.isEmpty() || blueUsers.isEmpty()) {
                throw new Fail("0", "请选择PK时长和双方成员");
            }
            int type = r.num("pkType", 0);
            if (type == 2) {
                for (String room : redRooms) {
                    JsonObject invite = invites.get(str(mine, "id") + ">" + room);
                    if (invite == null || invite.get("status").getAsInt() != 1) {
                        throw new Fail("0", "对方还未接受邀请");
                    }
                }
            }
            for (String room : type == 2 ? redRooms : List.of(str(mine, "id"))) {
                if (pkOf(room) != null) {
                    throw new Fail("0", "正在PK中");
                }
            }
            redRooms.forEach(room -> invites.remove(str(mine, "id") + ">" + room));
            start(type, mine, redRooms, redUsers, blueRooms, blueUsers, minutes);
            return null;
        });
        on("direct/directPkRecord/getDirectPkRecord", r -> {
            JsonObject pk = pkOf(r.get("directId"));
            return pk == null ? null : pkBean(pk);
        });
        on("direct/directPkRecord/finalPenalty", r -> {
            JsonObject pk = pks.get(r.get("pkId"));
            if (pk == null || pk.get("pkStatus").getAsInt() == 5) {
                throw new Fail("0", "PK已结束");
            }
            if (r.get("endCause").isEmpty()) {
                throw new Fail("0", "请选择结束原因");
            }
            String me = str(r.user(), "id");
            if (pkRooms(pk).stream().noneMatch(id -> me.equals(str(rooms.get(id), "userId")))) {
                throw new Fail("0", "只有房主可以操作PK");
            }
            pk.addProperty("endCause", r.get("endCause"));
            pk.addProperty("endUserId", str(r.user(), "id"));
            for (String room : pkRooms(pk)) {
                // ended early: PK mode off, and the PK bar closes as after a punishment phase
                tell(room, "in_pk_advance_stop", pkBean(pk));
                tell(room, "in_penalty_stop", pkBean(pk));
            }
            finish(pk);
            return null;
        });
    }

    // ---- gifts ----

    static List<JsonObject> gifts() {
        List<JsonObject> list = new ArrayList<>();
        seed.getAsJsonArray("gifts").forEach(g -> list.add(g.getAsJsonObject()));
        return list;
    }

    /** Takes count × price × receivers in gold from the sender, credits each receiver and their seat, logs the gifts and tells the room. */
    static Object give(Req r, String giftId, int count, boolean luckyBox) {
        JsonObject sender = r.user();
        JsonObject gift = gifts().stream().filter(g -> giftId.equals(str(g, "id"))).findFirst().orElse(null);
        if (gift == null || str(gift, "name").contains("盒子") != luckyBox) {
            throw new Fail("0", "礼物不存在");
        }
        JsonObject room = rooms.get(r.get("directId"));
        if (room == null) {
            throw new Fail("0", "房间不存在");
        }
        List<JsonObject> receivers = new ArrayList<>();
        for (String id : ids(r.get("othUserIds"))) {
            if (!users.containsKey(id)) {
                throw new Fail("0", "用户不存在");
            }
            receivers.add(users.get(id));
        }
        if (receivers.isEmpty()) {
            throw new Fail("0", "请选择赠送对象");
        }
        if (count <= 0 || count > 10000) {
            throw new Fail("0", "礼物数量有误");
        }
        double price = gift.get("price").getAsDouble();
        double each = price * count;
        change(sender, "coinCount", -each * receivers.size(), "gift", "赠送" + str(gift, "name"));
        JsonObject pk = r.get("pkId").isEmpty() ? null : pks.get(r.get("pkId"));
        boolean seated = false;
        for (JsonObject to : receivers) {
            // a lucky box brings its receiver one of the box's prizes, worth what it is worth
            JsonObject got = gift;
            if (luckyBox) {
                JsonArray prizes = gift.getAsJsonArray("prizes");
                String prize = prizes.get(RANDOM.nextInt(prizes.size())).getAsString();
                got = gifts().stream().filter(g -> prize.equals(str(g, "id"))).findFirst().orElseThrow();
            }
            double value = got.get("price").getAsDouble() * count;
            change(to, "diamondCount", value, "gift", "收到" + str(got, "name"));
            to.addProperty("charmNum", balance(to, "charmNum") + value);
            sender.addProperty("consumeNum", balance(sender, "consumeNum") + each);
            logGift(sender, to, room, str(gift, "id"), count, each);
            // the receiver's seat in this room counts what the gift is worth
            for (JsonObject seat : RoomApi.seats(str(room, "id"))) {
                if (str(to, "id").equals(str(seat, "userId"))) {
                    seat.addProperty("giftNum", String.valueOf((long) (balance(seat, "giftNum") + value)));
                    seated = true;
                }
            }
            JsonObject line = new JsonObject();
            line.addProperty("userId", str(sender, "id"));
            line.addProperty("userName", str(sender, "nickname"));
            line.addProperty("userAvatar", str(sender, "avatar"));
            line.addProperty("receiveUserId", str(to, "id"));
            line.addProperty("receiveName", str(to, "nickname"));
            line.addProperty("receiveAvatar", str(to, "avatar"));
            line.addProperty("giftName", str(got, "name"));
            line.addProperty("giftImage", str(got, "image"));
            line.addProperty("giftNumber", String.valueOf(count));
            line.addProperty("isBb", gift.get("isBb").getAsInt());
            line.addProperty("roseCount", "0");
            line.addProperty("diamondNum", balance(sender, "coinCount"));
            tell(str(room, "id"), "send_gift", line);
            if (!str(got, "imageEffects").isEmpty()) {
                JsonObject effect = new JsonObject();
                effect.addProperty("svga", str(got, "imageEffects"));
                effect.addProperty("user_name", str(sender, "nickname"));
                tell(str(room, "id"), "send_gift_svga", effect);
            }
            if (pk != null && pk.get("pkStatus").getAsInt() == 2) {
                String team = pk.getAsJsonArray("redUserIds").contains(to.get("id"))
                        || pk.get("pkType").getAsInt() == 2 && pk.getAsJsonArray("redDirectIds").contains(room.get("id")) ? "redTeamValue" : "blueTeamValue";
                pk.addProperty(team, pk.get(team).getAsDouble() + value);
                JsonObject senders = pk.getAsJsonObject(team.startsWith("red") ? "redSenders" : "blueSenders");
                senders.addProperty(str(sender, "id"), (senders.has(str(sender, "id")) ? senders.get(str(sender, "id")).getAsDouble() : 0) + value);
            }
        }
        // the room learns the seats' values as after a clear; not while an auction runs, whose seat grid
        // rebuilt by a seat list in the same turn as the bid list (sync_pat_user_list) loses the bidders
        if (seated && AuctionApi.running(str(room, "id")) == null) {
            JsonObject data = new JsonObject();
            data.add("barleyList", RoomApi.seatList(str(room, "id")));
            im(str(room, "id"), null, "administrator", "barley_list", data);
        }
        if (pk != null && pk.get("pkStatus").getAsInt() == 2) {
            for (String id : pkRooms(pk)) {
                tell(id, "sync_pk_data", pkBean(pk));
            }
        }
        return null;
    }

    /** Logs a gift (a game's prize counts as one) for the rankings, the income lists and the room's wishes. */
    static void logGift(JsonObject sender, JsonObject to, JsonObject room, String giftId, int count, double gold) {
        JsonObject log = new JsonObject();
        log.addProperty("senderId", str(sender, "id"));
        log.addProperty("receiverId", str(to, "id"));
        log.addProperty("roomId", str(room, "id"));
        log.addProperty("giftId", giftId);
        log.addProperty("num", count);
        log.addProperty("gold", gold);
        log.addProperty("createTime", now());
        giftLog.add(log);
        RoomExtraApi.heartBeats(room);
        RoomGameApi.wishGift(str(room, "id"), str(to, "id"), giftId, count);
    }

    static List<JsonObject> roomGifts(Req r) {
        String room = r.get("directId");
        if (!rooms.containsKey(room)) {
            throw new Fail("0", "房间不存在");
        }
        return giftLog.stream().filter(g -> room.equals(str(g, "roomId"))).collect(Collectors.toList());
    }

    static JsonObject incomeRow(String userId, double gold, String time) {
        JsonObject u = users.get(userId);
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.addProperty("avatar", str(u, "avatar"));
        row.addProperty("nickname", str(u, "nickname"));
        row.addProperty("integralNum", gold);
        row.addProperty("isBoundMysterious", "0");
        row.addProperty("giveTime", time);
        return row;
    }

    // ---- PK ----

    static List<String> ids(String joined) {
        List<String> list = new ArrayList<>();
        for (String s : joined.split(",")) {
            if (!s.isBlank()) {
                list.add(s.trim());
            }
        }
        return list;
    }

    /** A custom message of type to the room's IM group, from the IM administrator. */
    static void tell(String roomId, String type, JsonObject data) {
        im(roomId, null, "administrator", type, data.deepCopy());
    }

    /** The room, when the signed-in user owns it. */
    static JsonObject hostRoom(Req r, String id) {
        JsonObject room = rooms.get(id);
        if (room == null) {
            throw new Fail("0", "房间不存在");
        }
        if (!str(room, "userId").equals(str(r.user(), "id"))) {
            throw new Fail("0", "只有房主可以操作PK");
        }
        return room;
    }

    static JsonObject pkRoomRow(JsonObject room) {
        JsonObject owner = users.get(str(room, "userId"));
        JsonObject row = roomRow(room);
        row.addProperty("chatDirectId", str(room, "id"));
        row.addProperty("userId", str(owner, "id"));
        row.addProperty("nickname", str(owner, "nickname"));
        row.addProperty("userName", str(owner, "nickname"));
        row.addProperty("userAvatar", str(owner, "avatar"));
        row.addProperty("sex", owner.has("sex") ? owner.get("sex").getAsInt() : 0);
        row.addProperty("onlineStatus", 1);
        return row;
    }

    static JsonObject inviteBean(JsonObject from, JsonObject to) {
        JsonObject a = users.get(str(from, "userId"));
        JsonObject b = users.get(str(to, "userId"));
        JsonObject bean = new JsonObject();
        bean.addProperty("directId", str(from, "id"));
        bean.addProperty("userId", str(a, "id"));
        bean.addProperty("userName", str(a, "nickname"));
        bean.addProperty("avatar", str(a, "avatar"));
        bean.addProperty("userAvatar", str(a, "avatar"));
        bean.addProperty("sex", a.has("sex") ? a.get("sex").getAsInt() : 0);
        bean.addProperty("userSex", a.has("sex") ? a.get("sex").getAsInt() : 0);
        bean.addProperty("showId", str(from, "showId"));
        bean.addProperty("invitedDirectId", str(to, "id"));
        bean.addProperty("toDirectId", str(to, "id"));
        bean.addProperty("invitedUserId", str(b, "id"));
        bean.addProperty("toUserId", str(b, "id"));
        bean.addProperty("invitedUserName", str(b, "nickname"));
        bean.addProperty("invitedUserAvatar", str(b, "avatar"));
        bean.addProperty("invitedUserSex", b.has("sex") ? b.get("sex").getAsInt() : 0);
        return bean;
    }

    static JsonObject pkOf(String roomId) {
        return pks.values().stream().filter(p -> p.get("pkStatus").getAsInt() < 5 && pkRooms(p).contains(roomId)).findFirst().orElse(null);
    }

    static List<String> pkRooms(JsonObject pk) {
        List<String> list = new ArrayList<>();
        for (String side : List.of("redDirectIds", "blueDirectIds")) {
            pk.getAsJsonArray(side).forEach(e -> {
                if (!list.contains(e.getAsString())) {
                    list.add(e.getAsString());
                }
            });
        }
        return list;
    }

    static JsonArray array(List<String> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    /** Starts a PK of minutes between the red and blue rooms/users, tells the rooms and times its phases. */
    static void start(int type, JsonObject room, List<String> redRooms, List<String> redUsers, List<String> blueRooms,
                      List<String> blueUsers, int minutes) {
        JsonObject pk = new JsonObject();
        String id = nextId();
        pk.addProperty("pkId", id);
        pk.addProperty("pkType", type);
        pk.addProperty("pkStatus", 2);
        pk.addProperty("directId", str(room, "id"));
        pk.add("redDirectIds", array(redRooms));
        pk.add("blueDirectIds", array(blueRooms));
        pk.add("redUserIds", array(redUsers));
        pk.add("blueUserIds", array(blueUsers));
        pk.addProperty("redTeamValue", 0.0);
        pk.addProperty("blueTeamValue", 0.0);
        pk.add("redSenders", new JsonObject());
        pk.add("blueSenders", new JsonObject());
        long end = System.currentTimeMillis() + minutes * 60_000L;
        pk.addProperty("endAt", end);
        pk.add("deviceEnds", new JsonObject());
        pk.addProperty("createTime", now());
        pks.put(id, pk);
        for (String r : pkRooms(pk)) {
            randomQueue.remove(r);
            rooms.get(r).addProperty("pkId", id);
            rooms.get(r).addProperty("pkStatus", 2);
            tell(r, "in_pk_start", pkBean(pk));
        }
        TIMER.schedule(() -> penalty(pk), end - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    /** When the time is up: the result and the punishment phase; after it the PK is over. */
    static void penalty(JsonObject pk) {
        synchronized (BackendServer.class) {
            if (pk.get("pkStatus").getAsInt() != 2) {
                return;
            }
            pk.addProperty("pkStatus", 3);
            pk.addProperty("endAt", System.currentTimeMillis() + PENALTY_SECONDS * 1000L);
            pk.add("deviceEnds", new JsonObject());
            for (String r : pkRooms(pk)) {
                rooms.get(r).addProperty("pkStatus", 3);
                tell(r, "in_penalty_start", pkBean(pk));
            }
        }
        TIMER.schedule(() -> penaltyOver(pk), PENALTY_SECONDS, TimeUnit.SECONDS);
    }

    static void penaltyOver(JsonObject pk) {
        synchronized (BackendServer.class) {
            if (pk.get("pkStatus").getAsInt() == 3) {
                for (String r : pkRooms(pk)) {
                    tell(r, "in_penalty_stop", pkBean(pk));
                }
                finish(pk);
            }
        }
    }

    /**
     * A device in a PK's room reports its clock (the IM connection's fetch): a phase also ends once that clock has
     * run for the phase's time since the device first saw the phase, so the PK keeps pace with the app's countdown.
     */
    static void deviceClock(String user, String clock) {
        if (user.isEmpty() || clock.isEmpty()) {
            return;
        }
        long now = Long.parseLong(clock);
        for (JsonObject pk : new ArrayList<>(pks.values())) {
            int status = pk.get("pkStatus").getAsInt();
            if (status != 2 && status != 3 || pkRooms(pk).stream().noneMatch(id -> online.getOrDefault(id, Set.of()).contains(user))) {
                continue;
            }
            JsonObject ends = pk.getAsJsonObject("deviceEnds"); // per user: the device's clock when this phase ends
            if (ends.has(user) && now >= ends.get(user).getAsLong()) {
                if (status == 2) {
                    penalty(pk);
                } else {
                    penaltyOver(pk);
                }
            }
            ends = pk.getAsJsonObject("deviceEnds"); // a new phase starts from this report
            if (pk.get("pkStatus").getAsInt() < 5 && !ends.has(user)) {
                ends.addProperty(user, now + pk.get("endAt").getAsLong() - System.currentTimeMillis());
            }
        }
    }

    static void finish(JsonObject pk) {
        pk.addProperty("pkStatus", 5);
        for (String r : pkRooms(pk)) {
            rooms.get(r).remove("pkId");
            rooms.get(r).addProperty("pkStatus", 0);
        }
    }

    /** The PK as the app's VideoPkRoomBean reads it. */
    static JsonObject pkBean(JsonObject pk) {
        JsonObject b = new JsonObject();
        int status = pk.get("pkStatus").getAsInt();
        b.addProperty("pkId", str(pk, "pkId"));
        b.addProperty("pkStatus", status);
        b.addProperty("pkType", pk.get("pkType").getAsInt());
        double red = pk.get("redTeamValue").getAsDouble();
        double blue = pk.get("blueTeamValue").getAsDouble();
        b.addProperty("redTeamValue", String.valueOf(red));
        b.addProperty("blueTeamValue", String.valueOf(blue));
        b.addProperty("countDown", String.valueOf(Math.max(0, (pk.get("endAt").getAsLong() - System.currentTimeMillis()) / 1000)));
        b.addProperty("pkResult", red > blue ? "0" : red < blue ? "1" : "2");
        JsonArray seats = new JsonArray();
        for (int team = 0; team < 2; team++) {
            JsonArray userIds = pk.getAsJsonArray(team == 0 ? "redUserIds" : "blueUserIds");
            JsonArray roomIds = pk.getAsJsonArray(team == 0 ? "redDirectIds" : "blueDirectIds");
            for (int i = 0; i < userIds.size(); i++) {
                JsonObject u = users.get(userIds.get(i).getAsString());
                JsonObject seat = new JsonObject();
                seat.addProperty("pkId", str(pk, "pkId"));
                seat.addProperty("teamSign", team);
                seat.addProperty("userId", str(u, "id"));
                seat.addProperty("userName", str(u, "nickname"));
                seat.addProperty("userAvatar", str(u, "avatar"));
                seat.addProperty("directId", roomIds.get(Math.min(i, roomIds.size() - 1)).getAsString());
                seats.add(seat);
            }
        }
        b.add("directPkUserList", seats);
        b.add("redSendUser", senders(pk.getAsJsonObject("redSenders")));
        b.add("blueSendUser", senders(pk.getAsJsonObject("blueSenders")));
        return b;
    }

    static JsonArray senders(JsonObject totals) {
        JsonArray list = new JsonArray();
        totals.entrySet().stream().sorted((a, b) -> Double.compare(b.getValue().getAsDouble(), a.getValue().getAsDouble()))
                .forEach(e -> {
                    JsonObject u = users.get(e.getKey());
                    JsonObject row = new JsonObject();
                    row.addProperty("userId", e.getKey());
                    row.addProperty("nickname", str(u, "nickname"));
                    row.addProperty("avatar", str(u, "avatar"));
                    row.addProperty("totalNum", String.valueOf(e.getValue().getAsDouble()));
                    list.add(row);
                });
        return list;
    }
}
