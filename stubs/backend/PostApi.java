// Stand-in for the app's backend: posts (dynamics) and user profile endpoints (registered by BackendServer.main).

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

class PostApi extends BackendServer {
    static final Map<String, JsonObject> posts = new LinkedHashMap<>();
    /** "userId>postId" for each like. */
    static final Set<String> praises = new HashSet<>();
    /** Comments and replies: id (= commentId), resourceId, userId, content, parentId ("" for a top-level comment), createTime. */
    static final List<JsonObject> comments = new ArrayList<>();
    /** "userId>blockedUserId". */
    static final Set<String> shielding = new HashSet<>();
    /** Profile visits, newest last: visitorId, userId, createTime. */
    static final List<JsonObject> profileVisits = new ArrayList<>();
    /** userId → ("base"|"friend" + item id) → the stored {userBaseInfoId, userBaseInfoContent}. */
    static final Map<String, Map<String, JsonObject>> baseInfos = new HashMap<>();
    /**
     * Couples, made by a CP gift (below): userId (the sender), toUserId, liftRoseNum (what toUserId pays to end it),
     * toLiftRoseNum (what userId pays), grade, popularityNum, status (1 while it lasts), createTime, endTime.
     */
    static final List<JsonObject> cps = new ArrayList<>();
    /**
     * Relations won in auctions (filled by the auction area): id, userId, toUserId, relationId, relationName,
     * relationImage, remainingDays, integralNum, isDefault, createTime, endTime.
     */
    static final List<JsonObject> relations = new ArrayList<>();

    static void init() {
        // ---- dynamics ----
        on("dynamic/dynamic/save", r -> {
            JsonObject me = r.user();
            if (r.get("content").isEmpty()) {
                throw new Fail("0", "请输入发布的内容");
            }
            if (r.get("images").isEmpty() && r.get("video").isEmpty()) {
                throw new Fail("0", "请上传视频或者图片");
            }
            JsonObject post = new JsonObject();
            post.addProperty("id", nextId());
            post.addProperty("userId", str(me, "id"));
            for (String k : List.of("content", "type", "images", "video", "dimensionality", "longitude", "isPosition",
                    "provinceName", "cityName", "countyName", "detailedAddress")) {
                post.addProperty(k, r.get(k));
            }
            post.addProperty("createTime", now());
            post.addProperty("releaseDate", now());
            posts.put(str(post, "id"), post);
            return null;
        });
        on("dynamic/dynamic/selectAll", r -> {
            String me = str(r.user(), "id");
            String userId = r.get("userId");
            int type = r.num("type", 1);
            List<JsonObject> list = posts.values().stream()
                    .filter(p -> !shielding.contains(me + ">" + str(p, "userId")))
                    .filter(p -> !userId.isEmpty() ? userId.equals(str(p, "userId"))
                            : type == 4 ? follows.contains(me + ">" + str(p, "userId"))
                            : type != 1 || !me.equals(str(p, "userId")))
                    .map(p -> postRow(p, me)).collect(Collectors.toList());
            Collections.reverse(list);
            if (type == 2 && userId.isEmpty()) {
                list.sort(Comparator.comparingInt((JsonObject p) -> p.get("praiseNum").getAsInt() + p.get("discussNum").getAsInt()).reversed());
            }
            return page(r, list);
        });
        on("dynamic/dynamic/queryById", r -> {
            JsonObject post = posts.get(r.get("id"));
            return post == null ? null : postRow(post, str(r.user(), "id"));
        });
        on("dynamic/dynamic/delete", r -> {
            JsonObject post = post(r.get("id"));
            if (!str(post, "userId").equals(str(r.user(), "id"))) {
                throw new Fail("0", "只能删除自己的动态");
            }
            posts.remove(str(post, "id"));
            comments.removeIf(c -> str(c, "resourceId").equals(str(post, "id")));
            return null;
        });
        on("dynamic/dynamicPraise/add", r -> {
            praises.add(str(r.user(), "id") + ">" + str(post(r.get("id")), "id"));
            return null;
        });
        on("dynamic/dynamicPraise/delete", r -> {
            praises.remove(str(r.user(), "id") + ">" + str(post(r.get("id")), "id"));
            return null;
        });
        on("dynamic/dynamicComment/list", r -> {
            post(r.get("resourceId"));
            return page(r, comments.stream().filter(c -> str(c, "resourceId").equals(r.get("resourceId")) && str(c, "parentId").isEmpty())
                    .map(c -> commentRow(c, true)).collect(Collectors.toList()));
        });
        on("post/queryCommentMore", r -> {
            Req paged = new Req();
            paged.p.putAll(r.p);
            paged.p.put("pageNum", new JsonPrimitive(r.num("pageNo", 1)));
            JsonObject page = page(paged, replies(r.get("commentId")).stream().map(c -> commentRow(c, false)).collect(Collectors.toList()));
            page.add("records", page.remove("rows"));
            return page;
        });
        Handler write = r -> {
            JsonObject me = r.user();
            post(r.get("resourceId"));
            if (r.get("content").isEmpty()) {
                throw new Fail("0", "请输入评论的内容");
            }
            String parent = "";
            if (r.p.containsKey("commentId")) {
                JsonObject top = comment(r.get("commentId"));
                parent = str(top, "parentId").isEmpty() ? str(top, "id") : str(top, "parentId");
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", nextId());
            c.addProperty("resourceId", r.get("resourceId"));
            c.addProperty("userId", str(me, "id"));
            c.addProperty("content", r.get("content"));
            c.addProperty("parentId", parent);
            c.addProperty("createTime", now());
            comments.add(c);
            return null;
        };
        on("dynamic/dynamicComment/writeComment", write);
        on("dynamic/dynamicComment/writeReply", write);
        on("dynamic/dynamicComment/delComment", r -> {
            JsonObject c = comment(r.get("commentId"));
            String me = str(r.user(), "id");
            if (!me.equals(str(c, "userId")) && !me.equals(str(posts.get(str(c, "resourceId")), "userId"))) {
                throw new Fail("0", "只能删除自己的评论");
            }
            comments.removeIf(x -> str(x, "id").equals(str(c, "id")) || str(x, "parentId").equals(str(c, "id")));
            return null;
        });

        // ---- user profile ----
        Handler roomCard = ROUTES.get("user/userExtend/otherUserCenter");
        on("user/userExtend/otherUserCenter", r -> {
            if (roomCard != null && !r.get("directId").isEmpty()) {
                return roomCard.handle(r);
            }
            JsonObject me = r.user();
            JsonObject u = users.get(r.get("toUserId"));
            if (u == null) {
                throw new Fail("0", "用户不存在");
            }
            String id = str(u, "id");
            String mine = str(me, "id");
            if (!id.equals(mine)) {
                JsonObject visit = new JsonObject();
                visit.addProperty("visitorId", mine);
                visit.addProperty("userId", id);
                visit.addProperty("createTime", now());
                profileVisits.add(visit);
            }
            JsonObject row = userRow(u);
            row.addProperty("fansNum", String.valueOf(follows.stream().filter(f -> f.endsWith(">" + id)).count()));
            row.addProperty("attentionNum", String.valueOf(follows.stream().filter(f -> f.startsWith(id + ">")).count()));
            row.addProperty("isAtt", follows.contains(mine + ">" + id) ? 1 : 0);
            row.addProperty("isShielding", shielding.contains(mine + ">" + id) ? 1 : 0);
            row.addProperty("signature", str(u, "signature"));
            if (!str(row, "directId").isEmpty()) {
                row.addProperty("liveDirectId", str(row, "directId"));
                row.addProperty("liveTypeId", str(rooms.get(str(row, "directId")), "directTypeId"));
            }
            row.addProperty("baseInfo", infoText(id, "base"));
            row.addProperty("friendInfo", infoText(id, "friend"));
            cps.stream().filter(c -> "1".equals(str(c, "status")) && (id.equals(str(c, "userId")) || id.equals(str(c, "toUserId"))))
                    .findFirst().ifPresent(c -> row.add("userCpVo", cpRow(c)));
            return row;
        });
        Handler roomBlock = ROUTES.get("user/userShielding/addShielding");
        on("user/userShielding/addShielding", r -> {
            if (roomBlock != null && !r.get("directId").isEmpty()) {
                return roomBlock.handle(r);
            }
            if (!users.containsKey(r.get("shieldingUserId"))) {
                throw new Fail("0", "用户不存在");
            }
            shielding.add(str(r.user(), "id") + ">" + r.get("shieldingUserId"));
            return null;
        });
        Handler roomUnblock = ROUTES.get("user/userShielding/remShielding");
        on("user/userShielding/remShielding", r -> {
            if (roomUnblock != null && !r.get("directId").isEmpty()) {
                return roomUnblock.handle(r);
            }
            shielding.remove(str(r.user(), "id") + ">" + r.get("shieldingUserId"));
            return null;
        });
        on("user/userFollowersFans/attentionList", r -> {
            String me = str(r.user(), "id");
            String of = r.get("toUserId").isEmpty() ? me : r.get("toUserId");
            return page(r, follows.stream().filter(f -> f.startsWith(of + ">")).map(f -> f.substring(of.length() + 1))
                    .map(id -> attentionRow(users.get(id), me)).collect(Collectors.toList()));
        });
        on("user/userFollowersFans/fansList", r -> {
            String me = str(r.user(), "id");
            String of = r.get("toUserId").isEmpty() ? me : r.get("toUserId");
            return page(r, follows.stream().filter(f -> f.endsWith(">" + of)).map(f -> f.substring(0, f.indexOf('>')))
                    .map(id -> attentionRow(users.get(id), me)).collect(Collectors.toList()));
        });
        on("user/userVisitor/visitorList", r -> {
            String me = str(r.user(), "id");
            String of = r.get("toUserId").isEmpty() ? me : r.get("toUserId");
            List<String> ids = new ArrayList<>();
            for (int i = profileVisits.size() - 1; i >= 0; i--) {
                JsonObject v = profileVisits.get(i);
                if (of.equals(str(v, "userId")) && !ids.contains(str(v, "visitorId"))) {
                    ids.add(str(v, "visitorId"));
                }
            }
            return page(r, ids.stream().map(id -> attentionRow(users.get(id), me)).collect(Collectors.toList()));
        });
        on("user/userGuard/guardRankUserList", r -> {
            r.user();
            Map<String, Integer> totals = new HashMap<>();
            giftLog.stream().filter(g -> str(g, "receiverId").equals(r.get("toUserId")))
                    .forEach(g -> totals.merge(str(g, "senderId"), g.get("gold").getAsInt(), Integer::sum));
            List<JsonObject> rows = new ArrayList<>();
            totals.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).forEach(e -> {
                JsonObject row = userRow(users.get(e.getKey()));
                row.addProperty("totalNum", e.getValue());
                row.addProperty("rank", rows.size() + 1);
                rows.add(row);
            });
            return page(r, rows);
        });

        // ---- edit profile ----
        on("interest/interestTags/list", r -> seed.get("interestTags"));
        on("userBaseInfoConfig/queryUserBaseInfoConfig", r -> {
            JsonObject u = r.user();
            JsonObject bean = new JsonObject();
            for (String k : List.of("avatar", "sex", "nickname", "birthday", "provinceName", "cityName", "signature", "age", "interestTagIds")) {
                bean.add(k, u.get(k));
            }
            List<String> names = new ArrayList<>();
            for (String id : str(u, "interestTagIds").split(",")) {
                JsonObject tag = catalogue("interestTags", id);
                if (tag != null) {
                    names.add(str(tag, "tagName"));
                }
            }
            bean.addProperty("interestTagNames", String.join(",", names));
            bean.add("userBaseInfos", infoItems(str(u, "id"), "base"));
            bean.add("userFriendInfos", infoItems(str(u, "id"), "friend"));
            return bean;
        });
        on("userBaseInfoConfig/updateUserBaseInfos", r -> saveInfos(r, "base", "userBaseInfos"));
        on("userFriendInfoConfig/userFriendInfoConfig/updateUserBaseInfos", r -> saveInfos(r, "friend", "userFriendInfos"));

        // ---- couple and relations ----
        on("user/userCp/getCpMessage", r -> {
            JsonObject cp = cpOf(r.get("toUserId").isEmpty() ? str(r.user(), "id") : r.get("toUserId"));
            return cp == null ? null : cpRow(cp);
        });
        on("user/userCp/girlRelieveCp", r -> {
            JsonObject me = r.user();
            String id = str(me, "id");
            JsonObject cp = cpOf(id);
            if (cp == null) {
                throw new Fail("0", "暂无情侣");
            }
            double price = id.equals(str(cp, "toUserId")) ? cp.get("liftRoseNum").getAsDouble() : cp.get("toLiftRoseNum").getAsDouble();
            if (price > 0) {
                change(me, "coinCount", -price, "cp", "解除CP");
            }
            cp.addProperty("status", 0);
            return null;
        });
        // a gift whose catalogue entry has cpDays (RoomGiftListBean) makes its sender and a receiver without a CP a
        // couple of the gift's grade for those days; the receiver ends it by paying the gift's worth, the sender for nothing
        Handler giveOthers = ROUTES.get("goods/goods/giveGift");
        on("goods/goods/giveGift", r -> {
            Object answer = giveOthers.handle(r);
            JsonObject gift = GiftApi.gifts().stream().filter(g -> r.get("goodsId").equals(str(g, "id"))).findFirst().get();
            String from = str(r.user(), "id");
            for (String to : GiftApi.ids(r.get("othUserIds"))) {
                if (gift.has("cpDays") && !to.equals(from) && cpOf(from) == null && cpOf(to) == null) {
                    JsonObject cp = new JsonObject();
                    cp.addProperty("id", nextId());
                    cp.addProperty("userId", from);
                    cp.addProperty("toUserId", to);
                    cp.addProperty("liftRoseNum", gift.get("price").getAsInt() * r.num("goodsNum", 0));
                    cp.addProperty("toLiftRoseNum", 0);
                    cp.addProperty("popularityNum", gift.get("price").getAsInt() * r.num("goodsNum", 0));
                    cp.addProperty("grade", str(gift, "grade"));
                    cp.addProperty("status", 1);
                    cp.addProperty("createTime", now());
                    cp.addProperty("endTime", java.time.LocalDateTime.now().plusDays(gift.get("cpDays").getAsInt())
                            .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                    cps.add(cp);
                }
            }
            return answer;
        });
        on("user/userExtend/patListBy", r -> {
            String me = str(r.user(), "id");
            return page(r, relations.stream().filter(x -> me.equals(str(x, "userId"))).map(x -> {
                JsonObject row = x.deepCopy();
                JsonObject other = users.get(str(x, "toUserId"));
                row.addProperty("userName", str(users.get(me), "nickname"));
                row.addProperty("userAvatar", str(users.get(me), "avatar"));
                row.addProperty("toUserName", str(other, "nickname"));
                row.addProperty("toUserAvatar", str(other, "avatar"));
                return row;
            }).collect(Collectors.toList()));
        });
        on("relation/relationUser/setDefaultRelation", r -> {
            String me = str(r.user(), "id");
            JsonObject rel = relations.stream().filter(x -> me.equals(str(x, "userId")) && r.get("relationId").equals(str(x, "id")))
                    .findFirst().orElseThrow(() -> new Fail("0", "关系不存在"));
            relations.stream().filter(x -> me.equals(str(x, "userId"))).forEach(x -> x.addProperty("isDefault", x == rel ? 1 : 0));
            return null;
        });
    }

    static JsonObject post(String id) {
        JsonObject post = posts.get(id);
        if (post == null) {
            throw new Fail("0", "该动态已不存在");
        }
        return post;
    }

    static JsonObject comment(String id) {
        return comments.stream().filter(c -> str(c, "id").equals(id)).findFirst().orElseThrow(() -> new Fail("0", "评论不存在"));
    }

    static List<JsonObject> replies(String commentId) {
        return comments.stream().filter(c -> str(c, "parentId").equals(commentId)).collect(Collectors.toList());
    }

    /** A post as the feed and the detail read it, seen by the user me. */
    static JsonObject postRow(JsonObject post, String me) {
        JsonObject row = post.deepCopy();
        JsonObject author = userRow(users.get(str(post, "userId")));
        String id = str(post, "id");
        for (String k : List.of("userAvatar", "nickname", "sex", "age", "liveStatus")) {
            row.add(k, author.get(k));
        }
        if (!str(author, "directId").isEmpty()) {
            row.addProperty("liveDirectId", str(author, "directId"));
            row.addProperty("liveTypeId", str(rooms.get(str(author, "directId")), "directTypeId"));
        }
        row.addProperty("praiseNum", praises.stream().filter(p -> p.endsWith(">" + id)).count());
        row.addProperty("isPraise", praises.contains(me + ">" + id) ? 1 : 0);
        row.addProperty("discussNum", comments.stream().filter(c -> str(c, "resourceId").equals(id)).count());
        row.addProperty("isAtt", follows.contains(me + ">" + str(post, "userId")) ? 1 : 0);
        return row;
    }

    static JsonObject commentRow(JsonObject c, boolean withReplies) {
        JsonObject row = c.deepCopy();
        JsonObject u = users.get(str(c, "userId"));
        row.addProperty("commentId", str(c, "id"));
        row.addProperty("avatar", str(u, "avatar"));
        row.addProperty("nickname", str(u, "nickname"));
        row.addProperty("sex", str(u, "sex"));
        row.add("age", u.get("age"));
        row.addProperty("showTime", str(c, "createTime"));
        if (withReplies) {
            List<JsonObject> replies = replies(str(c, "id"));
            row.addProperty("commentNum", replies.size());
            JsonArray list = new JsonArray();
            replies.stream().limit(3).forEach(x -> list.add(commentRow(x, false)));
            row.add("list", list);
        }
        return row;
    }

    /** A user row in the follow / fans / visitor lists: attentionStatus 1 when me does not follow them, 2 when me does, 3 when both do. */
    static JsonObject attentionRow(JsonObject u, String me) {
        JsonObject row = userRow(u);
        String id = str(u, "id");
        boolean mine = follows.contains(me + ">" + id);
        row.addProperty("attentionStatus", !mine ? 1 : follows.contains(id + ">" + me) ? 3 : 2);
        row.addProperty("attention", mine ? 1 : 0);
        return row;
    }

    static JsonObject catalogue(String name, String id) {
        JsonArray list = seed.has(name) ? seed.getAsJsonArray(name) : new JsonArray();
        for (JsonElement e : list) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The base-info (or friend-info) items of seed's userBaseInfoConfig with the user's stored answers. */
    static JsonArray infoItems(String userId, String kind) {
        JsonArray items = new JsonArray();
        Map<String, JsonObject> mine = baseInfos.getOrDefault(userId, Map.of());
        for (JsonElement e : seed.getAsJsonObject("userBaseInfoConfig").getAsJsonArray(kind)) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            JsonObject answer = mine.get(kind + str(item, "id"));
            if (answer != null) {
                answer.entrySet().forEach(a -> item.add(a.getKey(), a.getValue()));
            }
            items.add(item);
        }
        return items;
    }

    /** "name:answer,…" as the profile page shows the base or friend infos. */
    static String infoText(String userId, String kind) {
        List<String> parts = new ArrayList<>();
        for (JsonElement e : infoItems(userId, kind)) {
            JsonObject item = e.getAsJsonObject();
            if (!str(item, "userBaseInfoContent").isEmpty()) {
                parts.add(str(item, "infoName") + ":" + str(item, "userBaseInfoContent"));
            }
        }
        return String.join(",", parts);
    }

    /** Stores [{type, infoId, infoText}]: infoId names the item (typed in) or the option picked (type 2). */
    static Object saveInfos(Req r, String kind, String key) {
        String me = str(r.user(), "id");
        if (r.get(key).isEmpty()) {
            throw new Fail("0", "资料不能为空");
        }
        Map<String, JsonObject> mine = baseInfos.computeIfAbsent(me, k -> new HashMap<>());
        for (JsonElement e : JsonParser.parseString(r.get(key)).getAsJsonArray()) {
            JsonObject answer = e.getAsJsonObject();
            String infoId = str(answer, "infoId");
            for (JsonElement i : seed.getAsJsonObject("userBaseInfoConfig").getAsJsonArray(kind)) {
                JsonObject item = i.getAsJsonObject();
                boolean option = false;
                for (JsonElement o : item.getAsJsonArray("userBaseInfoConfigs")) {
                    option |= infoId.equals(str(o.getAsJsonObject(), "id"));
                }
                if (infoId.equals(str(item, "id")) || option) {
                    JsonObject stored = new JsonObject();
                    stored.addProperty("userBaseInfoId", option ? infoId : "");
                    stored.addProperty("userBaseInfoContent", str(answer, "infoText"));
                    mine.put(kind + str(item, "id"), stored);
                }
            }
        }
        return null;
    }

    /** The CP the user is in, or null. */
    static JsonObject cpOf(String id) {
        return cps.stream().filter(c -> "1".equals(str(c, "status")) && (id.equals(str(c, "userId")) || id.equals(str(c, "toUserId"))))
                .findFirst().orElse(null);
    }

    static JsonObject cpRow(JsonObject cp) {
        JsonObject row = cp.deepCopy();
        JsonObject u = users.get(str(cp, "userId"));
        JsonObject to = users.get(str(cp, "toUserId"));
        row.addProperty("userName", str(u, "nickname"));
        row.addProperty("userAvatar", str(u, "avatar"));
        row.addProperty("userShowId", str(u, "showId"));
        row.addProperty("toUserName", str(to, "nickname"));
        row.addProperty("toUserAvatar", str(to, "avatar"));
        row.addProperty("toUserShowId", str(to, "showId"));
        row.addProperty("cpDayNum", ChronoUnit.DAYS.between(LocalDate.parse(str(cp, "createTime").substring(0, 10)), LocalDate.now()) + 1);
        return row;
    }
}
