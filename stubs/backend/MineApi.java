// Stand-in for the app's backend: mine and settings endpoints (registered by BackendServer.main).

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

class MineApi extends BackendServer {
    /** Real-name verifications started: certifyId → {userId, realName, cardNum}. */
    static final Map<String, JsonObject> certifications = new HashMap<>();

    /** Dresses owned: knapsackId, userId, goodsId, type, name, image, price, duration (days, -1 for ever), endTime, isWear. */
    static final List<JsonObject> knapsack = new ArrayList<>();
    /** Album photos: id, userId, image. */
    static final List<JsonObject> album = new ArrayList<>();
    /** Feedback and reports as submitted, with the user's id. */
    static final List<JsonObject> feedbacks = new ArrayList<>();
    static final List<JsonObject> reports = new ArrayList<>();
    /** Account cancellation applications by user id: status 0 (in review), cancelId, cancelContext. */
    static final Map<String, JsonObject> cancels = new LinkedHashMap<>();
    /** Releases the operator published at run time, oldest first. */
    static final List<JsonObject> releases = new ArrayList<>();

    static void init() {
        // real-name verification: faceRecognition hands out the certifyId the face check runs
        // with, recognitionResult records the passed check on the user, whom myUserCenter reports
        on("user/userCertification/faceRecognition", r -> {
            JsonObject u = r.user();
            if (r.get("realName").isEmpty() || r.get("cardNum").isEmpty() || r.get("MetaInfo").isEmpty()) {
                throw new Fail("0", "请填写姓名和身份证号码");
            }
            String certifyId = UUID.randomUUID().toString().replace("-", "");
            JsonObject started = new JsonObject();
            started.addProperty("userId", str(u, "id"));
            started.addProperty("realName", r.get("realName"));
            started.addProperty("cardNum", r.get("cardNum"));
            certifications.put(certifyId, started);
            return certifyId;
        });
        on("user/userCertification/recognitionResult", r -> {
            JsonObject u = r.user();
            JsonObject started = certifications.get(r.get("certifyId"));
            if (started == null || !str(started, "userId").equals(str(u, "id"))
                    || !str(started, "cardNum").equals(r.get("idCard")) || !str(started, "realName").equals(r.get("userName"))) {
                throw new Fail("0", "认证信息不匹配");
            }
            certifications.remove(r.get("certifyId"));
            u.addProperty("isCertification", 1);
            u.addProperty("realName", r.get("userName"));
            u.addProperty("idCard", r.get("idCard"));
            return null;
        });

        // ---- mine page, dress shop and my dresses ----
        Handler goodsOthers = ROUTES.get("goods/goods/goodsList");
        on("goods/goods/goodsList", r -> {
            int type = r.num("type", 0);
            if (type == 1 && goodsOthers != null) {
                return goodsOthers.handle(r);  // type 1 is the room gift catalogue of another area
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement g : seed.getAsJsonArray("dresses")) {
                if (type == 0 || type == g.getAsJsonObject().get("type").getAsInt()) {
                    rows.add(g.getAsJsonObject());
                }
            }
            return page(r, rows);
        });
        on("goods/goods/buyGoods", r -> {
            JsonObject u = r.user();
            return own(u, r, "购买装扮");
        });
        Handler giveOthers = ROUTES.get("goods/goods/giveGift");
        on("goods/goods/giveGift", r -> {
            if (!r.p.containsKey("priceId")) {
                // Room gifts share this path ({goodsId, goodsNum, othUserIds, directId}); they are another area's.
                if (giveOthers == null) {
                    throw new Fail("0", "礼物不存在");
                }
                return giveOthers.handle(r);
            }
            JsonObject to = users.get(r.get("toUserId"));
            if (to == null) {
                throw new Fail("0", "请选择赠送的好友");
            }
            JsonObject me = r.user();
            JsonObject bought = own(me, r, "赠送装扮");
            // own() put the dress in the buyer's knapsack; a gift goes to the friend's.
            bought.addProperty("userId", str(to, "id"));
            return null;
        });
        on("goods/goods/myDressCenter", r -> {
            String me = str(r.user(), "id");
            int type = r.num("type", 0);
            return page(r, knapsack.stream().filter(k -> me.equals(str(k, "userId"))
                    && (type == 0 || type == k.get("type").getAsInt())).collect(Collectors.toList()));
        });
        on("goods/goods/wearGoods", r -> {
            JsonObject item = knapsackItem(r);
            knapsack.stream().filter(k -> str(k, "userId").equals(str(item, "userId")) && str(k, "type").equals(str(item, "type")))
                    .forEach(k -> k.addProperty("isWear", 0));
            item.addProperty("isWear", 1);
            return null;
        });
        on("goods/goods/unWearGoods", r -> {
            knapsackItem(r).addProperty("isWear", 0);
            return null;
        });
        on("goods/goodsDonate/donateGather", r -> {
            // type 1: gifts the user received, 2: gifts the user sent; one row per gift with the count.
            String who = r.get("toUserId").isEmpty() ? str(r.user(), "id") : r.get("toUserId");
            boolean sent = r.num("type", 1) == 2;
            Map<String, JsonObject> rows = new LinkedHashMap<>();
            for (JsonObject g : giftLog) {
                if (who.equals(str(g, sent ? "senderId" : "receiverId"))) {
                    JsonObject row = rows.computeIfAbsent(str(g, "giftId"), id -> gift(id, g));
                    row.addProperty("goodsNum", row.get("goodsNum").getAsInt() + g.get("num").getAsInt());
                }
            }
            return new ArrayList<>(rows.values());
        });
        on("level/levelWealth/myWealthLevel", r -> {
            JsonObject u = r.user();
            int wealth = wealth(u);
            JsonObject level = null;
            for (JsonElement l : seed.getAsJsonArray("wealthLevels")) {
                if (wealth >= l.getAsJsonObject().get("minMum").getAsInt()) {
                    level = l.getAsJsonObject();
                }
            }
            JsonObject bean = level.deepCopy();
            bean.remove("equities");
            bean.addProperty("wealthNum", wealth);
            bean.addProperty("gapMaxMum", Math.max(0, level.get("maxMum").getAsInt() - wealth));
            JsonArray equities = new JsonArray();
            for (JsonElement l : seed.getAsJsonArray("wealthLevels")) {
                for (JsonElement e : l.getAsJsonObject().getAsJsonArray("equities")) {
                    JsonObject eq = e.getAsJsonObject().deepCopy();
                    eq.addProperty("isUnlock", wealth >= l.getAsJsonObject().get("minMum").getAsInt() ? 1 : 0);
                    equities.add(eq);
                }
            }
            bean.add("equitieList", equities);
            return bean;
        });
        on("user/userImage/imageListBy", r -> {
            String who = r.get("toUserId").isEmpty() ? str(r.user(), "id") : r.get("toUserId");
            return album.stream().filter(a -> who.equals(str(a, "userId"))).collect(Collectors.toList());
        });
        on("user/userImage/add", r -> {
            String me = str(r.user(), "id");
            if (r.get("image").isEmpty()) {
                throw new Fail("0", "请选择照片");
            }
            for (String image : r.get("image").split(",")) {
                JsonObject a = new JsonObject();
                a.addProperty("id", nextId());
                a.addProperty("userId", me);
                a.addProperty("image", image);
                album.add(a);
            }
            return null;
        });
        on("user/userImage/removeImage", r -> {
            String me = str(r.user(), "id");
            if (!album.removeIf(a -> me.equals(str(a, "userId")) && r.get("imageId").equals(str(a, "id")))) {
                throw new Fail("0", "照片不存在");
            }
            return null;
        });

        // ---- help, feedback, report, customer service ----
        on("help/queryHelpList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement h : seed.getAsJsonArray("help")) {
                if (r.get("type").isEmpty() || r.get("type").equals(str(h.getAsJsonObject(), "type"))) {
                    rows.add(h.getAsJsonObject());
                }
            }
            return page(r, rows).get("rows");
        });
        on("feedback/queryFeedbackType", r -> seed.get("feedbackTypes"));
        on("feedback/addFeedback", r -> {
            JsonObject f = submitted(r, "feedbackTypes", "type");
            if (r.get("content").isEmpty()) {
                throw new Fail("0", "请输入反馈内容");
            }
            f.addProperty("content", r.get("content"));
            f.addProperty("contact", r.get("contact"));
            feedbacks.add(f);
            return null;
        });
        on("report/queryReportReason", r -> seed.get("reportReasons"));
        on("report/report", r -> {
            JsonObject f = submitted(r, "reportReasons", "reason");
            f.addProperty("type", r.get("type"));
            f.addProperty("reportedUserId", r.get("userId"));
            f.addProperty("resourceId", r.get("resourceId"));
            reports.add(f);
            return null;
        });
        on("config/queryConfig", r -> {
            JsonObject group = seed.getAsJsonObject("configs").getAsJsonObject(r.get("configGroup"));
            if (group == null || !group.has(r.get("configName"))) {
                throw new Fail("0", "未找到配置：" + r.get("configName"));
            }
            return group.get(r.get("configName"));
        });

        // ---- settings ----
        // the operator's console (tests act as the operator): publishes a release of a client type
        // (type, versionName, versionCode, url, content, musted); the newest one published is offered as the update
        on("/__backend/release", r -> {
            JsonObject release = new JsonObject();
            r.p.forEach(release::add);
            releases.add(release);
            return release;
        });
        on("app/version/queryLastVersion", r -> {
            JsonObject current = seed.getAsJsonObject("releases").getAsJsonObject(r.get("type"));
            if (current == null) {
                throw new Fail("0", "未知的客户端类型");
            }
            // the app names no version of its own: a release published after the one it was built from is its update
            JsonObject newest = releases.stream().filter(x -> r.get("type").equals(str(x, "type"))).reduce((a, b) -> b).orElse(null);
            JsonObject bean = (newest == null ? current : newest).deepCopy();
            bean.addProperty("updateVersion", newest != null);
            return bean;
        });
        on("cancel/cancel/list", r -> seed.get("cancelReasons"));
        on("user/cancelApply", r -> {
            JsonObject u = r.user();
            JsonObject apply = new JsonObject();
            apply.addProperty("status", 0);
            apply.addProperty("cancelId", r.get("cancelId"));
            apply.addProperty("cancelContext", r.get("cancelContext"));
            apply.addProperty("createTime", now());
            cancels.put(str(u, "id"), apply);
            return null;
        });
        on("user/getCancelApplyStatus", r -> cancels.get(str(r.user(), "id")));
        on("user/userExtend/detail", r -> {
            JsonObject u = r.user();
            JsonObject bean = new JsonObject();
            for (String k : List.of("isGuard", "isCp", "isDw", "isLwEff", "isRcEff", "isFull")) {
                bean.addProperty(k, str(u, k).isEmpty() ? "1" : str(u, k));
            }
            for (String k : List.of("id", "isYung", "coinCount", "diamondCount", "unionId", "provinceName")) {
                bean.addProperty(k, str(u, k));
            }
            return bean;
        });
        on("user/userExtend/userSet", r -> {
            JsonObject u = r.user();
            List<String> keys = List.of("isGuard", "isCp", "isDw", "isLwEff", "isRcEff", "isFull");
            if (r.p.keySet().stream().noneMatch(keys::contains)) {
                throw new Fail("0", "没有可设置的项");
            }
            keys.stream().filter(r.p::containsKey).forEach(k -> u.addProperty(k, r.get(k)));
            return null;
        });
    }

    /** The signed-in user's own page: the profile with its follow and fan counts and wealth level. */
    static JsonObject center(JsonObject u) {
        JsonObject c = u.deepCopy();
        String id = str(u, "id");
        c.addProperty("attentionNum", String.valueOf(follows.stream().filter(f -> f.startsWith(id + ">")).count()));
        c.addProperty("fansNum", String.valueOf(follows.stream().filter(f -> f.endsWith(">" + id)).count()));
        int wealth = wealth(u);
        int level = 0;
        for (JsonElement l : seed.getAsJsonArray("wealthLevels")) {
            if (wealth >= l.getAsJsonObject().get("minMum").getAsInt()) {
                level = l.getAsJsonObject().get("level").getAsInt();
            }
        }
        c.addProperty("wealthLevel", level);
        return c;
    }

    /** Gold the user has spent, from the bills. */
    static int wealth(JsonObject u) {
        return (int) -bills.stream().filter(b -> str(u, "id").equals(str(b, "userId")) && "coinCount".equals(str(b, "field"))
                && b.get("amount").getAsDouble() < 0).mapToDouble(b -> b.get("amount").getAsDouble()).sum();
    }

    /** Pays for the dress at the chosen price and puts it in the payer's knapsack; returns the knapsack row. */
    static JsonObject own(JsonObject u, Req r, String title) {
        JsonObject dress = null;
        for (JsonElement g : seed.getAsJsonArray("dresses")) {
            if (r.get("goodsId").equals(str(g.getAsJsonObject(), "id"))) {
                dress = g.getAsJsonObject();
            }
        }
        if (dress == null) {
            throw new Fail("0", "装扮不存在");
        }
        JsonObject price = null;
        for (JsonElement p : dress.getAsJsonArray("priceList")) {
            if (r.get("priceId").equals(str(p.getAsJsonObject(), "id"))) {
                price = p.getAsJsonObject();
            }
        }
        if (price == null) {
            throw new Fail("0", "选择商品错误");
        }
        change(u, "coinCount", -price.get("price").getAsDouble(), "dress", title + "：" + str(dress, "name"));
        JsonObject k = new JsonObject();
        k.addProperty("knapsackId", nextId());
        k.addProperty("userId", str(u, "id"));
        for (String f : List.of("id", "type", "name", "image", "imageEffects")) {
            k.add(f, dress.get(f));
        }
        int days = price.get("duration").getAsInt();
        k.addProperty("price", str(price, "price"));
        k.addProperty("duration", days);
        k.addProperty("endTime", days < 0 ? "" : LocalDateTime.now().plusDays(days).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        k.addProperty("isWear", 0);
        knapsack.add(k);
        return k;
    }

    static JsonObject knapsackItem(Req r) {
        String me = str(r.user(), "id");
        return knapsack.stream().filter(k -> me.equals(str(k, "userId")) && r.get("knapsackId").equals(str(k, "knapsackId")))
                .findFirst().orElseThrow(() -> new Fail("0", "装扮不存在"));
    }

    /** A gift wall row: the gift's name and image from the gift catalogue (or the log), and a count. */
    static JsonObject gift(String id, JsonObject logged) {
        JsonObject row = new JsonObject();
        row.addProperty("name", str(logged, "name"));
        row.addProperty("image", str(logged, "image"));
        if (seed.has("gifts")) {
            for (JsonElement g : seed.getAsJsonArray("gifts")) {
                if (id.equals(str(g.getAsJsonObject(), "id"))) {
                    row.addProperty("name", str(g.getAsJsonObject(), "name"));
                    row.addProperty("image", str(g.getAsJsonObject(), "image"));
                }
            }
        }
        row.addProperty("goodsNum", 0);
        return row;
    }

    /** A feedback or report as sent: the user, the chosen kind (which must be one offered), the pictures. */
    static JsonObject submitted(Req r, String kinds, String key) {
        JsonObject f = new JsonObject();
        boolean known = false;
        for (JsonElement k : seed.getAsJsonArray(kinds)) {
            known |= r.get(key).equals(str(k.getAsJsonObject(), "id"));
        }
        if (!known) {
            throw new Fail("0", "请选择类型");
        }
        f.addProperty("id", nextId());
        f.addProperty("userId", str(r.user(), "id"));
        f.addProperty(key, r.get(key));
        f.addProperty("image", r.get("image"));
        f.addProperty("createTime", now());
        return f;
    }
}
