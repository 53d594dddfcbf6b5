// Stand-in for the app's backend: the room's lucky turntable, the mining and moon-lake games, red packets and the owner's
// wish list (registered by BackendServer.main). Draws come from the catalogues' own prize lists (seed.json: turntable,
// miningGame, lakeGame) with a seeded Random; what is spent leaves the balance through BackendServer.change.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

/**
 * Registers, in init, handlers keyed by request path that serve a room's prize wheel, its mining
 * and lake draw games, red packets and the owner's wish list, reading prices, counts and weighted
 * prize pools from the seed catalogue. Paid handlers check their inputs, take the cost through
 * change before any prize is drawn, then group repeated draws by prize index in first-drawn order.
 * Game wins are paid to the chosen receiver as diamonds and charm and are logged as gifts. A red
 * packet's total is split into shares when it is sent, and each grab takes the front share until
 * none are left. The static log lists and maps are shared by all handlers; a room keeps at most
 * three wishes, and wishGift raises a matching wish's count and then pushes the room's new wish
 * totals through im.
 */
class RoomGameApi extends BackendServer {
    static final Random DRAW = new Random(16);
    /** Turntable prizes won: userId, name, image, num, createTime. */
    static final List<JsonObject> turntableLog = new ArrayList<>();
    /** Game draws: userId, roomId, game (the mine's type 2-4, 5 the super mine, or "lyh"), num. */
    static final List<JsonObject> gameDraws = new ArrayList<>();
    /** Red packets: id, roomId, senderId, total, quantity, type, command, startTime, shares (left), grabs. */
    static final Map<String, JsonObject> packets = new LinkedHashMap<>();
    /** Wishes per room: id, goodsId, wishNum, nowNum. */
    static final Map<String, List<JsonObject>> wishes = new LinkedHashMap<>();

    static void init() {
        // ---- lucky turntable ----
        on("turnplate/turnplate/getTurnplate", r -> {
            JsonObject t = seed.getAsJsonObject("turntable");
            JsonObject bean = new JsonObject();
            bean.add("id", t.get("id"));
            bean.add("isStart", t.get("isStart"));
            bean.add("startTime", t.get("startTime"));
            JsonArray goods = new JsonArray();
            for (JsonElement p : t.getAsJsonArray("prizes")) {
                JsonObject prize = prize(p.getAsJsonObject());
                prize.addProperty("image", wheelArt(prize));
                goods.add(prize);
            }
            bean.add("turnplateGoodsList", goods);
            return bean;
        });
        on("turnplate/turnplateGoodsLog/goldlist", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement c : seed.getAsJsonObject("turntable").getAsJsonArray("counts")) {
                JsonObject row = new JsonObject();
                row.add("count", c);
                list.add(row);
            }
            return list;
        });
        on("turnplate/turnplateGoodsLog/lottery", r -> {
            JsonObject me = r.user();
            JsonObject t = seed.getAsJsonObject("turntable");
            int num = r.num("num", 0);
            if (!str(t, "id").equals(r.get("turnplateId"))) {
                throw new Fail("0", "转盘不存在");
            }
            if (!t.getAsJsonArray("counts").contains(new com.google.gson.JsonPrimitive(num))) {
                throw new Fail("0", "请选择抽奖次数");
            }
            change(me, "coinCount", -num * t.get("price").getAsDouble(), "turntable", "转盘抽奖");
            JsonArray prizes = t.getAsJsonArray("prizes");
            Map<Integer, Integer> won = new LinkedHashMap<>();
            for (int i = 0; i < num; i++) {
                won.merge(draw(prizes), 1, Integer::sum);
            }
            JsonArray result = new JsonArray();
            won.forEach((index, count) -> {
                JsonObject p = prize(prizes.get(index).getAsJsonObject());
                JsonObject row = new JsonObject();
                row.add("name", p.get("name"));
                row.add("image", p.get("image"));
                row.addProperty("num", count);
                row.addProperty("sort", index);
                result.add(row);
                JsonObject log = row.deepCopy();
                log.remove("sort");
                log.addProperty("userId", str(me, "id"));
                log.addProperty("createTime", now());
                turntableLog.add(0, log);
            });
            return result;
        });
        on("turnplate/turnplateGoodsLog/myList", r -> {
            String me = str(r.user(), "id");
            return page(r, turntableLog.stream().filter(l -> me.equals(str(l, "userId"))).collect(Collectors.toList()));
        });

        // ---- mining (types 2-4, 5 the super mine) and moon-lake (type 1) games ----
        on("direct/directFinishingExtract/list", r -> {
            JsonArray list = new JsonArray();
            boolean lake = "1".equals(r.get("type"));
            JsonObject game = seed.getAsJsonObject(lake ? "lakeGame" : "miningGame");
            int pickaxes = lake ? 0 : tier(r.get("type")).get("pickaxes").getAsInt();
            for (JsonElement c : game.getAsJsonArray("counts")) {
                JsonObject row = new JsonObject();
                row.add("num", c);
                row.addProperty("draftNum", String.valueOf(c.getAsInt() * pickaxes));
                list.add(row);
            }
            return list;
        });
        on("direct/directFinishingExtract/miningDetail", r -> {
            String me = str(r.user(), "id");
            String room = str(room(r.get("directId")), "id");
            tier(r.get("type"));
            int min = seed.getAsJsonObject("miningGame").get("minSuperNum").getAsInt();
            JsonObject d = new JsonObject();
            d.addProperty("isSuper", "0");
            d.addProperty("extractNum", String.valueOf(draws(me, null, r.get("type"))));
            d.addProperty("thisSuperNum", String.valueOf(draws(null, room, null) % min));
            d.addProperty("minSuperNum", String.valueOf(min));
            d.addProperty("nowTime", String.valueOf(System.currentTimeMillis() / 1000));
            d.addProperty("superStartTime", "");
            d.addProperty("superEndTime", "");
            return d;
        });
        on("direct/directFinishingExtract/getExtractNum", r -> String.valueOf(draws(str(r.user(), "id"), null, "lyh")));
        on("direct/directFinishingGoods/miningLottery", r -> {
            JsonObject tier = tier(r.get("type"));
            JsonObject game = seed.getAsJsonObject("miningGame");
            return gameDraw(r, game, tier.getAsJsonArray("pool"), tier.get("pickaxes").getAsInt() * game.get("pickaxePrice").getAsDouble(),
                    r.get("type"), "挖矿");
        });
        on("direct/directFinishingGoods/lakeLottery", r -> {
            JsonObject game = seed.getAsJsonObject("lakeGame");
            return gameDraw(r, game, game.getAsJsonArray("pool"), game.get("price").getAsDouble(), "lyh", "捞月湖");
        });
        on("direct/directFinishingGoods/miningJackpot", r -> page(r, jackpot(tier(r.get("type")).getAsJsonArray("pool"))));
        on("direct/directFinishingGoods/lakeJackpot", r -> page(r, jackpot(seed.getAsJsonObject("lakeGame").getAsJsonArray("pool"))));

        // ---- red packets ----
        on("direct/directRedEnvelope/sendRedPacket", r -> {
            JsonObject me = r.user();
            JsonObject room = room(r.get("directId"));
            int each = r.num("integralNum", 0);
            int quantity = r.num("quantity", 0);
            if (each <= 0 || quantity <= 0) {
                throw new Fail("0", "请选择红包金币和个数");
            }
            if ("2".equals(r.get("type")) && r.get("command").isEmpty()) {
                throw new Fail("0", "请输入红包口令");
            }
            int total = each * quantity;
            change(me, "coinCount", -total, "redPacket", "发红包");
            JsonObject p = new JsonObject();
            String id = nextId();
            p.addProperty("id", id);
            p.addProperty("roomId", str(room, "id"));
            p.addProperty("senderId", str(me, "id"));
            p.addProperty("total", total);
            p.addProperty("type", r.get("type"));
            p.addProperty("command", r.get("command"));
            p.addProperty("startTime", System.currentTimeMillis() + r.num("countDown", 0) * 60_000L);
            p.add("shares", split(total, quantity));
            p.add("grabs", new JsonArray());
            packets.put(id, p);
            JsonObject msg = new JsonObject();
            JsonArray open = new JsonArray();
            roomPackets(str(room, "id"), null).forEach(open::add);
            msg.add("elementData", open);
            im(str(room, "id"), null, "administrator", "red_packet_list", msg);
            return null;
        });
        on("direct/directRedEnvelope/selectList", r -> roomPackets(str(room(r.get("directId")), "id"), str(r.user(), "id")));
        on("direct/redEnvelopeRecord/getRedPacket", r -> {
            JsonObject me = r.user();
            JsonObject p = packet(r.get("redEnvelopeId"));
            if (grabbed(p, str(me, "id"))) {
                throw new Fail("0", "您已经抢过该红包了");
            }
            JsonArray shares = p.getAsJsonArray("shares");
            if (shares.isEmpty()) {
                throw new Fail("0", "手慢了，红包已被抢完");
            }
            int amount = shares.remove(0).getAsInt();
            change(me, "coinCount", amount, "redPacket", "抢红包");
            JsonObject grab = new JsonObject();
            grab.addProperty("userId", str(me, "id"));
            grab.addProperty("integralNum", String.valueOf(amount));
            grab.addProperty("createTime", now());
            p.getAsJsonArray("grabs").add(grab);
            return String.valueOf(amount);
        });
        on("direct/directRedEnvelope/packetDetails", r -> {
            JsonObject p = packet(r.get("envelopeId"));
            JsonArray rows = new JsonArray();
            for (JsonElement g : p.getAsJsonArray("grabs")) {
                JsonObject u = users.get(str(g.getAsJsonObject(), "userId"));
                JsonObject row = g.getAsJsonObject().deepCopy();
                row.addProperty("nickname", str(u, "nickname"));
                row.addProperty("avatar", str(u, "avatar"));
                rows.add(row);
            }
            JsonObject bean = new JsonObject();
            bean.add("directRedEnvelopeList", rows);
            return bean;
        });

        // ---- the owner's wish list ----
        on("goods/goods/giftList", r -> page(r, GiftApi.gifts().stream().filter(g -> !g.has("prizes")).collect(Collectors.toList())));
        on("direct/directSeeding/directGoodsWishList", r -> {
            JsonObject room = room(r);
            return page(r, wishes.getOrDefault(str(room, "id"), List.of()).stream().map(RoomGameApi::wishRow)
                    .collect(Collectors.toList()));
        });
        on("direct/directSeeding/addDirectGoodsWish", r -> {
            JsonObject room = ownRoom(r);
            JsonObject gift = GiftApi.gifts().stream().filter(g -> r.get("goodsId").equals(str(g, "id")) && !g.has("prizes"))
                    .findFirst().orElseThrow(() -> new Fail("0", "请选择心愿礼物"));
            if (r.num("wishNum", 0) <= 0) {
                throw new Fail("0", "请输入正确的心愿单礼物数量");
            }
            List<JsonObject> list = wishes.computeIfAbsent(str(room, "id"), k -> new ArrayList<>());
            if (list.size() >= 3) {
                throw new Fail("0", "最多添加3个心愿礼物");
            }
            JsonObject w = new JsonObject();
            w.addProperty("id", nextId());
            w.addProperty("goodsId", str(gift, "id"));
            w.addProperty("wishNum", r.num("wishNum", 0));
            w.addProperty("nowNum", 0);
            list.add(w);
            tellWishes(str(room, "id"));
            return null;
        });
        on("direct/directSeeding/delDirectGoodsWish", r -> {
            JsonObject room = ownRoom(r);
            if (!wishes.getOrDefault(str(room, "id"), new ArrayList<>()).removeIf(w -> r.get("wishId").equals(str(w, "id")))) {
                throw new Fail("0", "心愿不存在");
            }
            tellWishes(str(room, "id"));
            return null;
        });
    }

    // ---- helpers ----

    static JsonObject gift(String id) {
        return GiftApi.gifts().stream().filter(g -> id.equals(str(g, "id"))).findFirst().orElseThrow();
    }

    /** A catalogue prize {giftId, weight} as the gift it names: name, image, price. */
    static JsonObject prize(JsonObject p) {
        JsonObject g = gift(str(p, "giftId"));
        JsonObject row = new JsonObject();
        row.add("id", g.get("id"));
        row.add("name", g.get("name"));
        row.add("image", g.get("image"));
        row.add("price", g.get("price"));
        return row;
    }

    /**
     * The wheel's own art for a prize (the turntable's prize list has an image of its own): a disc in the gift's placeholder
     * colour in the inner part of a clear square, since TurntableWheelView writes the prize's name over the outer part.
     */
    static String wheelArt(JsonObject prize) {
        String path = "/turntable/" + str(prize, "id") + ".png";
        String gift = str(prize, "image").replace("http://" + storageHost, "");
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.getHSBColor((gift.hashCode() & 0xff) / 255f, 0.45f, 0.85f));
        g.fillOval(23, 43, 50, 50);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", png);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        files.putIfAbsent(path, png.toByteArray());
        return "http://" + storageHost + path;
    }

    /** The index of one prize drawn by weight. */
    static int draw(JsonArray prizes) {
        int sum = 0;
        for (JsonElement p : prizes) {
            sum += p.getAsJsonObject().get("weight").getAsInt();
        }
        int pick = DRAW.nextInt(sum);
        for (int i = 0; i < prizes.size(); i++) {
            pick -= prizes.get(i).getAsJsonObject().get("weight").getAsInt();
            if (pick < 0) {
                return i;
            }
        }
        return prizes.size() - 1;
    }

    static JsonObject tier(String type) {
        JsonObject tier = seed.getAsJsonObject("miningGame").getAsJsonObject("tiers").getAsJsonObject(type);
        if (tier == null) {
            throw new Fail("0", "矿区不存在");
        }
        return tier;
    }

    static JsonObject room(String id) {
        JsonObject room = rooms.get(id);
        if (room == null) {
            throw new Fail("0", "房间不存在");
        }
        return room;
    }

    static long draws(String userId, String roomId, String game) {
        return gameDraws.stream().filter(d -> (userId == null || userId.equals(str(d, "userId")))
                        && (roomId == null || roomId.equals(str(d, "roomId"))) && (game == null || game.equals(str(d, "game"))))
                .mapToLong(d -> d.get("num").getAsLong()).sum();
    }

    /** Draws num prizes for the seated user toUserId at price gold each: the prizes are gifts from the player to that user. */
    static JsonArray gameDraw(Req r, JsonObject game, JsonArray pool, double price, String kind, String title) {
        JsonObject me = r.user();
        JsonObject room = room(r.get("directId"));
        JsonObject to = users.get(r.get("toUserId"));
        if (to == null) {
            throw new Fail("0", "请选择用户");
        }
        int num = r.num("num", 0);
        if (!game.getAsJsonArray("counts").contains(new com.google.gson.JsonPrimitive(String.valueOf(num)))) {
            throw new Fail("0", "请选择次数");
        }
        change(me, "coinCount", -num * price, "game", title);
        JsonObject d = new JsonObject();
        d.addProperty("userId", str(me, "id"));
        d.addProperty("roomId", str(room, "id"));
        d.addProperty("game", kind);
        d.addProperty("num", num);
        gameDraws.add(d);
        Map<Integer, Integer> won = new LinkedHashMap<>();
        for (int i = 0; i < num; i++) {
            won.merge(draw(pool), 1, Integer::sum);
        }
        JsonArray result = new JsonArray();
        won.forEach((index, count) -> {
            JsonObject row = jackpotRow(pool, index);
            double value = row.get("price").getAsDouble() * count;
            row.addProperty("num", String.valueOf(count));
            row.addProperty("totalPrice", String.valueOf((long) value));
            result.add(row);
            change(to, "diamondCount", value, "gift", "收到" + str(row, "name"));
            to.addProperty("charmNum", balance(to, "charmNum") + value);
            GiftApi.logGift(me, to, room, str(row, "id"), count, value);
        });
        return result;
    }

    static JsonObject jackpotRow(JsonArray pool, int index) {
        JsonObject p = pool.get(index).getAsJsonObject();
        JsonObject row = prize(p);
        int sum = 0;
        for (JsonElement e : pool) {
            sum += e.getAsJsonObject().get("weight").getAsInt();
        }
        row.addProperty("num", "1");
        row.addProperty("totalPrice", str(row, "price"));
        row.addProperty("type", "1");
        row.addProperty("duration", "-1");
        row.addProperty("bl", String.format("%.1f%%", 100.0 * p.get("weight").getAsInt() / sum));
        return row;
    }

    static List<JsonObject> jackpot(JsonArray pool) {
        List<JsonObject> rows = new ArrayList<>();
        for (int i = 0; i < pool.size(); i++) {
            rows.add(jackpotRow(pool, i));
        }
        return rows;
    }

    /** Splits total gold into quantity random shares of at least 1 each that sum to total. */
    static JsonArray split(int total, int quantity) {
        JsonArray shares = new JsonArray();
        int left = total - quantity;
        for (int i = 0; i < quantity - 1; i++) {
            int take = Math.min(left, DRAW.nextInt(2 * left / (quantity - i) + 1));
            shares.add(1 + take);
            left -= take;
        }
        shares.add(1 + left);
        return shares;
    }

    static JsonObject packet(String id) {
        JsonObject p = packets.get(id);
        if (p == null) {
            throw new Fail("0", "红包不存在");
        }
        return p;
    }

    static boolean grabbed(JsonObject p, String userId) {
        for (JsonElement g : p.getAsJsonArray("grabs")) {
            if (userId.equals(str(g.getAsJsonObject(), "userId"))) {
                return true;
            }
        }
        return false;
    }

    /** The room's packets with shares left, and those userId (when given) took part in, as RedPacketListBean reads them. */
    static List<JsonObject> roomPackets(String roomId, String userId) {
        long now = System.currentTimeMillis();
        return packets.values().stream().filter(p -> roomId.equals(str(p, "roomId"))
                        && (!p.getAsJsonArray("shares").isEmpty() || userId != null && grabbed(p, userId)))
                .map(p -> {
                    JsonObject row = new JsonObject();
                    row.add("id", p.get("id"));
                    row.add("startTime", p.get("startTime"));
                    row.addProperty("currentTime", now);
                    row.addProperty("participation", userId != null && grabbed(p, userId) ? 1 : 0);
                    return row;
                }).collect(Collectors.toList());
    }

    static JsonObject ownRoom(Req r) {
        JsonObject room = room(r);
        if (!str(room, "userId").equals(str(r.user(), "id"))) {
            throw new Fail("0", "只有房主可以设置心愿单");
        }
        return room;
    }

    static JsonObject wishRow(JsonObject w) {
        JsonObject g = gift(str(w, "goodsId"));
        JsonObject row = w.deepCopy();
        row.add("name", g.get("name"));
        row.add("image", g.get("image"));
        row.add("price", g.get("price"));
        return row;
    }

    /** Tells the room how many of its wishes are fulfilled (finishWishNum) out of how many (wishNum). */
    static void tellWishes(String roomId) {
        List<JsonObject> list = wishes.getOrDefault(roomId, List.of());
        JsonObject data = new JsonObject();
        data.addProperty("wishNum", String.valueOf(list.size()));
        data.addProperty("finishWishNum", String.valueOf(list.stream()
                .filter(w -> w.get("nowNum").getAsInt() >= w.get("wishNum").getAsInt()).count()));
        im(roomId, null, "administrator", "change_wish_num", data);
    }

    /** A gift sent in a room (GiftApi, the games): when it goes to the room's owner and is a wished gift, the wish grows. */
    static void wishGift(String roomId, String receiverId, String giftId, int count) {
        JsonObject room = rooms.get(roomId);
        if (room == null || !receiverId.equals(str(room, "userId"))) {
            return;
        }
        for (JsonObject w : wishes.getOrDefault(roomId, List.of())) {
            if (giftId.equals(str(w, "goodsId"))) {
                w.addProperty("nowNum", w.get("nowNum").getAsInt() + count);
                tellWishes(roomId);
                return;
            }
        }
    }
}
