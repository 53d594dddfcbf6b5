// Stand-in for the app's backend: room auction ("pat") and room music endpoints (registered by BackendServer.main).
// An auction room is a room of type 9. A guest queues an auction of a relation with him/herself (initiatePat); the
// host starts one, the room's bidders send gifts to its publisher, and when the host stops it (or its time is up)
// the top bidder wins the relation for the chosen days. What the room sees goes out through BackendServer.im.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

class AuctionApi extends BackendServer {
    static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "pat-timer");
        t.setDaemon(true);
        return t;
    });
    /** Relation names users added (id, name, type, userId). */
    static final List<JsonObject> relationNames = new ArrayList<>();
    /** Auction applications by id (SaleListBean.Rows fields, plus auctionDuration in minutes and endsAt in ms). */
    static final Map<String, JsonObject> pats = new LinkedHashMap<>();
    /** Per auction id: bidder id to the gold sent to its publisher while it ran. */
    static final Map<String, Map<String, Double>> bids = new LinkedHashMap<>();
    /** Music users uploaded (RoomMusicListBean fields), and each user's play list (music ids in order). */
    static final Map<String, JsonObject> music = new LinkedHashMap<>();
    static final Map<String, List<String>> playLists = new LinkedHashMap<>();

    static void init() {
        music();
        on("direct/directSeedingType/toPat", r -> {
            JsonObject room = owned(r, r.get("directId"), true);
            room.addProperty("directTypeId", "9");
            room.addProperty("patStatus", 0);
            JsonObject data = new JsonObject();
            data.add("barleyList", RoomApi.seatList(str(room, "id")));
            im(str(room, "id"), null, "administrator", "to_pat", data);
            return null;
        });
        on("user/relation/relationList", r -> {
            String me = str(r.user(), "id");
            List<JsonObject> list = relations(r.get("type"));
            relationNames.stream().filter(x -> me.equals(str(x, "userId")) && r.get("type").equals(str(x, "type"))).forEach(list::add);
            return list;
        });
        on("user/relation/saveRelation", r -> {
            JsonObject me = r.user();
            String name = r.get("name").trim();
            if (name.isEmpty()) {
                throw new Fail("0", "请输入关系名称");
            }
            JsonObject rel = new JsonObject();
            rel.addProperty("id", nextId());
            rel.addProperty("name", name);
            rel.addProperty("type", r.get("type"));
            rel.addProperty("userId", str(me, "id"));
            relationNames.add(rel);
            return str(rel, "id");
        });
        on("direct/directPatDay/list", r -> seed.get("patDays"));
        Handler goodsOthers = ROUTES.get("goods/goods/goodsList");
        on("goods/goods/goodsList", r -> {
            if (r.num("type", 0) != 1) {
                if (goodsOthers == null) {
                    throw new Fail("0", "未知的商品类型");
                }
                return goodsOthers.handle(r);
            }
            return page(r, GiftApi.gifts().stream().filter(g -> !str(g, "name").contains("盒子")).collect(Collectors.toList()));
        });
        on("direct/directPatApply/initiatePat", r -> {
            JsonObject me = r.user();
            JsonObject room = RoomApi.roomOf(r.get("directId"));
            if (!"9".equals(str(room, "directTypeId"))) {
                throw new Fail("0", "该房间不是拍卖房");
            }
            String relId = r.get("relationId");
            JsonObject rel = relations(r.get("type")).stream().filter(x -> relId.equals(str(x, "id"))).findFirst()
                    .orElse(relationNames.stream().filter(x -> relId.equals(str(x, "id"))).findFirst().orElse(null));
            JsonObject gift = GiftApi.gifts().stream().filter(g -> r.get("giftId").equals(str(g, "id"))).findFirst().orElse(null);
            JsonObject day = null;
            for (JsonElement d : seed.getAsJsonArray("patDays")) {
                if (r.get("dayNum").equals(str(d.getAsJsonObject(), "day"))) {
                    day = d.getAsJsonObject();
                }
            }
            if (rel == null || gift == null || day == null || r.num("giftNum", 0) <= 0 || r.num("auctionDuration", 0) <= 0) {
                throw new Fail("0", "拍拍信息有误");
            }
            JsonObject pat = new JsonObject();
            pat.addProperty("id", nextId());
            pat.addProperty("directId", str(room, "id"));
            pat.addProperty("patUserId", str(me, "id"));
            pat.addProperty("userId", str(me, "id"));
            pat.addProperty("userName", str(me, "nickname"));
            pat.addProperty("userAvatar", str(me, "avatar"));
            pat.addProperty("relationId", relId);
            pat.addProperty("relationName", str(rel, "name"));
            pat.addProperty("type", r.num("type", 1));
            pat.addProperty("dayId", str(day, "id"));
            pat.addProperty("patDayNum", r.num("dayNum", 0));
            pat.addProperty("giftId", str(gift, "id"));
            pat.addProperty("goodsName", str(gift, "name"));
            pat.addProperty("goodsImage", str(gift, "image"));
            pat.addProperty("goodsImageEffects", str(gift, "imageEffects"));
            pat.addProperty("giftPrice", str(gift, "price"));
            pat.addProperty("giftNum", r.num("giftNum", 0));
            pat.addProperty("auctionDuration", r.num("auctionDuration", 0));
            pat.addProperty("status", 0);
            pat.addProperty("delFlag", 0);
            pat.addProperty("createTime", now());
            pats.put(str(pat, "id"), pat);
            return null;
        });
        on("direct/directPatApply/patList", r -> {
            RoomApi.roomOf(r.get("directId"));
            List<JsonObject> rows = pats.values().stream().filter(p -> r.get("directId").equals(str(p, "directId")))
                    .collect(Collectors.toList());
            java.util.Collections.reverse(rows);
            return page(r, rows);
        });
        on("direct/directPatApply/startPat", r -> {
            JsonObject pat = pat(r.get("patApplyId"));
            JsonObject room = owned(r, str(pat, "directId"), false);
            if (running(str(room, "id")) != null) {
                throw new Fail("0", "当前已有拍拍进行中");
            }
            if (pat.get("status").getAsInt() != 0) {
                throw new Fail("0", "该拍拍已开始过");
            }
            long ms = pat.get("auctionDuration").getAsLong() * 60_000;
            pat.addProperty("status", 1);
            pat.addProperty("endsAt", System.currentTimeMillis() + ms);
            room.addProperty("patStatus", 1);
            bids.put(str(pat, "id"), new LinkedHashMap<>());
            JsonObject data = new JsonObject();
            data.add("wheatList", RoomApi.seatList(str(room, "id")));
            data.add("patDetail", detail(pat));
            im(str(room, "id"), null, "administrator", "start_pat", data);
            TIMER.schedule(() -> {
                synchronized (BackendServer.class) {
                    if (pat.get("status").getAsInt() == 1) {
                        stop(pat);
                    }
                }
            }, ms, TimeUnit.MILLISECONDS);
            return null;
        });
        on("direct/directPatApply/deletePat", r -> {
            JsonObject pat = pat(r.get("patApplyId"));
            String me = str(r.user(), "id");
            if (!me.equals(str(pat, "patUserId")) && RoomApi.identity(RoomApi.roomOf(str(pat, "directId")), me) == 2) {
                throw new Fail("0", "无权操作");
            }
            if (pat.get("status").getAsInt() == 1) {
                throw new Fail("0", "竞拍中的拍拍不能删除");
            }
            pats.remove(str(pat, "id"));
            return null;
        });
        on("direct/directPatApply/patUserList", r -> {
            r.user();
            List<JsonObject> rows = ranking(r.get("patApplyId"));
            return page(r, rows);
        });
        on("direct/directPatApply/progressPatData", r -> {
            JsonObject pat = running(RoomApi.roomOf(r.get("directId")).get("id").getAsString());
            return pat == null ? new JsonObject() : detail(pat);
        });
        on("direct/directPatApply/stopPat", r -> {
            JsonObject pat = r.get("id").isEmpty() ? running(r.get("directId")) : pats.get(r.get("id"));
            if (pat == null || pat.get("status").getAsInt() != 1) {
                throw new Fail("0", "当前没有进行中的拍拍");
            }
            owned(r, str(pat, "directId"), false);
            stop(pat);
            return null;
        });
        // a gift sent to the publisher of the room's running auction is a bid
        Handler giveOthers = ROUTES.get("goods/goods/giveGift");
        on("goods/goods/giveGift", r -> {
            Object answer = giveOthers.handle(r);
            JsonObject pat = running(r.get("directId"));
            if (pat != null && GiftApi.ids(r.get("othUserIds")).contains(str(pat, "patUserId"))) {
                double price = GiftApi.gifts().stream().filter(g -> r.get("goodsId").equals(str(g, "id")))
                        .findFirst().get().get("price").getAsDouble();
                bids.get(str(pat, "id")).merge(str(r.user(), "id"), price * r.num("goodsNum", 0), Double::sum);
                JsonObject data = new JsonObject();
                JsonArray list = new JsonArray();
                ranking(str(pat, "id")).forEach(list::add);
                data.add("patUserList", list);
                im(str(pat, "directId"), null, "administrator", "sync_pat_user_list", data);
            }
            return answer;
        });
    }

    /** The signed-in user's music library, newest first, with isPlay 1 for the songs on the play list. */
    static List<JsonObject> library(Req r) {
        String me = str(r.user(), "id");
        List<String> playing = playLists.getOrDefault(me, List.of());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : music.values()) {
            if (me.equals(str(m, "userId"))) {
                m.addProperty("isPlay", playing.contains(str(m, "id")) ? 1 : 0);
                rows.add(0, m);
            }
        }
        return rows;
    }

    /** My songs among the comma-joined ids musicIds (fails on none or on another user's). */
    static List<String> mine(Req r) {
        List<String> ids = GiftApi.ids(r.get("musicIds"));
        for (String id : ids) {
            if (!music.containsKey(id) || !str(music.get(id), "userId").equals(str(r.user(), "id"))) {
                throw new Fail("0", "歌曲不存在");
            }
        }
        if (ids.isEmpty()) {
            throw new Fail("0", "请选择歌曲");
        }
        return ids;
    }

    static List<JsonObject> playList(Req r) {
        return playLists.getOrDefault(str(r.user(), "id"), List.of()).stream().map(id -> {
            JsonObject m = music.get(id).deepCopy();
            m.addProperty("isPlay", 1);
            return m;
        }).collect(Collectors.toList());
    }

    static void music() {
        on("music/music/allMusicList", r -> page(r, library(r)));
        on("music/music/addMusic", r -> {
            JsonObject me = r.user();
            if (r.get("musicUrl").isEmpty() || r.get("musicName").isEmpty()) {
                throw new Fail("0", "请上传音乐文件");
            }
            JsonObject m = new JsonObject();
            m.addProperty("id", nextId());
            m.addProperty("userId", str(me, "id"));
            for (String k : List.of("musicName", "singer", "musicCover", "musicNum", "musicUrl")) {
                m.addProperty(k, r.get(k));
            }
            m.addProperty("delFlag", 0);
            m.addProperty("createTime", now());
            music.put(str(m, "id"), m);
            return page(r, library(r));
        });
        on("music/music/deleteMusic", r -> {
            List<String> ids = mine(r);
            ids.forEach(music::remove);
            playLists.getOrDefault(str(r.user(), "id"), new ArrayList<>()).removeAll(ids);
            return page(r, library(r));
        });
        on("music/music/addPlayMusic", r -> {
            List<String> list = playLists.computeIfAbsent(str(r.user(), "id"), k -> new ArrayList<>());
            mine(r).stream().filter(id -> !list.contains(id)).forEach(list::add);
            return page(r, playList(r));
        });
        on("music/music/playMusicList", r -> page(r, playList(r)));
        on("music/music/deletePlayMusic", r -> {
            List<String> list = playLists.getOrDefault(str(r.user(), "id"), new ArrayList<>());
            List<String> ids = GiftApi.ids(r.get("musicIds"));
            if (ids.isEmpty() || !list.containsAll(ids)) {
                throw new Fail("0", "歌曲不在播放列表中");
            }
            list.removeAll(ids);
            return page(r, playList(r));
        });
    }

    /** The room, when the signed-in user owns it (or, unless ownerOnly, is one of its admins). */
    static JsonObject owned(Req r, String roomId, boolean ownerOnly) {
        JsonObject room = RoomApi.roomOf(roomId);
        int identity = RoomApi.identity(room, str(r.user(), "id"));
        if (identity > (ownerOnly ? 0 : 1)) {
            throw new Fail("0", "无权操作");
        }
        return room;
    }

    static List<JsonObject> relations(String type) {
        List<JsonObject> list = new ArrayList<>();
        JsonElement named = seed.getAsJsonObject("patRelations").get(type);
        if (named != null) {
            named.getAsJsonArray().forEach(x -> list.add(x.getAsJsonObject()));
        }
        return list;
    }

    static JsonObject pat(String id) {
        JsonObject pat = pats.get(id);
        if (pat == null) {
            throw new Fail("0", "拍拍不存在");
        }
        return pat;
    }

    static JsonObject running(String roomId) {
        return pats.values().stream().filter(p -> roomId.equals(str(p, "directId")) && p.get("status").getAsInt() == 1)
                .findFirst().orElse(null);
    }

    /** The running auction as the seat grid shows it (UpWheatBean.PatDetailBean). */
    static JsonObject detail(JsonObject pat) {
        JsonObject d = new JsonObject();
        d.addProperty("id", str(pat, "id"));
        d.addProperty("userId", str(pat, "patUserId"));
        d.addProperty("relationName", str(pat, "relationName"));
        d.addProperty("dayNum", pat.get("patDayNum").getAsInt());
        d.addProperty("giftId", str(pat, "giftId"));
        d.addProperty("giftImage", str(pat, "goodsImage"));
        d.addProperty("giftName", str(pat, "goodsName"));
        d.addProperty("giftNum", pat.get("giftNum").getAsInt());
        d.addProperty("patRemainingTime", Math.max(0, pat.get("endsAt").getAsLong() - System.currentTimeMillis()));
        return d;
    }

    /** The bidders of an auction, most gold first (RoomPatGiftBean). */
    static List<JsonObject> ranking(String patId) {
        return bids.getOrDefault(patId, Map.of()).entrySet().stream()
                .sorted(Map.Entry.<String, Double>comparingByValue(Comparator.reverseOrder())).map(e -> {
                    JsonObject u = users.get(e.getKey());
                    JsonObject row = new JsonObject();
                    row.addProperty("userId", e.getKey());
                    row.addProperty("userName", str(u, "nickname"));
                    row.addProperty("userAvatar", str(u, "avatar"));
                    row.addProperty("userSex", str(u, "sex").isEmpty() ? 0 : u.get("sex").getAsInt());
                    row.addProperty("integralNum", String.valueOf(e.getValue().longValue()));
                    return row;
                }).collect(Collectors.toList());
    }

    /** Ends the auction: the top bidder wins the relation (both sides keep it for its days), the room is told. */
    static void stop(JsonObject pat) {
        JsonObject room = rooms.get(str(pat, "directId"));
        pat.addProperty("status", 2);
        room.addProperty("patStatus", 0);
        List<JsonObject> ranking = ranking(str(pat, "id"));
        JsonObject end = new JsonObject();
        end.addProperty("relationId", str(pat, "relationId"));
        end.addProperty("relationName", str(pat, "relationName"));
        end.addProperty("dayNum", pat.get("patDayNum").getAsInt());
        end.addProperty("patUserId", str(pat, "patUserId"));
        end.addProperty("patUserName", str(users.get(str(pat, "patUserId")), "nickname"));
        end.addProperty("patUserAvatar", str(users.get(str(pat, "patUserId")), "avatar"));
        if (ranking.isEmpty()) {
            end.addProperty("status", 1);
        } else {
            JsonObject winner = ranking.get(0);
            end.addProperty("status", 0);
            end.addProperty("userId", str(winner, "userId"));
            end.addProperty("userName", str(winner, "userName"));
            end.addProperty("userAvatar", str(winner, "userAvatar"));
            end.addProperty("userSex", winner.get("userSex").getAsInt());
            end.addProperty("integralNum", Integer.parseInt(str(winner, "integralNum")));
            pat.addProperty("userPatId", str(winner, "userId"));
            pat.addProperty("maxGiftPrice", Integer.parseInt(str(winner, "integralNum")));
            String ends = java.time.LocalDateTime.now().plusDays(pat.get("patDayNum").getAsInt())
                    .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            for (String[] side : new String[][]{{str(winner, "userId"), str(pat, "patUserId")}, {str(pat, "patUserId"), str(winner, "userId")}}) {
                JsonObject rel = new JsonObject();
                rel.addProperty("id", nextId());
                rel.addProperty("userId", side[0]);
                rel.addProperty("toUserId", side[1]);
                rel.addProperty("relationId", str(pat, "relationId"));
                rel.addProperty("relationName", str(pat, "relationName"));
                rel.addProperty("remainingDays", pat.get("patDayNum").getAsInt());
                rel.addProperty("integralNum", str(winner, "integralNum"));
                rel.addProperty("isDefault", 0);
                rel.addProperty("createTime", now());
                rel.addProperty("endTime", ends);
                PostApi.relations.add(rel);
            }
        }
        im(str(room, "id"), null, "administrator", "stop_pat", end);
    }
}
