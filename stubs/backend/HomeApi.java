// Stand-in for the app's backend: home (people, friends, banners, nearby) and ranking endpoints (registered by BackendServer.main).

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

class HomeApi extends BackendServer {
    /** Banners the operator published at run time. */
    static final JsonArray published = new JsonArray();

    static void init() {
        on("user/userFollowersFans/friendList", r -> {
            String me = str(r.user(), "id");
            String keyword = r.get("keyword");
            return page(r, users(u -> friends(me, str(u, "id"))
                    && (r.get("ageStart").isEmpty() || u.has("age") && u.get("age").getAsInt() >= r.num("ageStart", 0))
                    && (r.get("ageEnd").isEmpty() || u.has("age") && u.get("age").getAsInt() <= r.num("ageEnd", 0))
                    && (r.get("province").isEmpty() || r.get("province").equals(str(u, "provinceName")))
                    && (!"1".equals(r.get("onlineStatus")) || tokens.containsValue(str(u, "id")))
                    && (keyword.isEmpty() || str(u, "nickname").contains(keyword) || keyword.equals(str(u, "showId")))));
        });
        on("user/userList", r -> {
            String keyword = r.get("keywords");
            return page(r, users(u -> keyword.isEmpty() || str(u, "nickname").contains(keyword)
                    || keyword.equals(str(u, "showId"))));
        });
        // the operator's console (tests act as the operator): publishes a banner beside the seeded ones,
        // e.g. one that links a post (linkType 4, resourceId) or a room (linkType 5, directId)
        on("/__backend/banner", r -> {
            JsonObject banner = new JsonObject();
            r.p.forEach(banner::add);
            banner.addProperty("id", nextId());
            published.add(banner);
            return banner;
        });
        on("banner/list", r -> {
            JsonArray list = new JsonArray();
            JsonArray all = seed.getAsJsonArray("banners").deepCopy();
            all.addAll(published);
            for (JsonElement b : all) {
                if (r.get("place").isEmpty() || r.get("place").equals(str(b.getAsJsonObject(), "place"))) {
                    list.add(b);
                }
            }
            return list;
        });
        on("direct/directSeeding/nearbyUserList", r -> {
            String me = str(r.user(), "id");
            double lat = Double.parseDouble(r.get("lat").isEmpty() ? "0" : r.get("lat"));
            double lng = Double.parseDouble(r.get("lnt").isEmpty() ? "0" : r.get("lnt"));
            List<JsonObject> near = new ArrayList<>();
            for (JsonObject u : users(u -> !str(u, "id").equals(me) && u.has("dimensionality") && u.has("longitude"))) {
                double d = km(lat, lng, Double.parseDouble(str(u, "dimensionality")), Double.parseDouble(str(u, "longitude")));
                u.addProperty("juli", String.format("%.1fkm", d));
                u.addProperty("distance", d);
                u.addProperty("nickName", str(u, "nickname"));
                u.addProperty("image", str(u, "avatar"));
                if (u.has("directId")) {
                    JsonObject room = rooms.get(str(u, "directId"));
                    u.addProperty("title", str(room, "title"));
                    u.addProperty("onlineNumber", String.valueOf(online.get(str(room, "id")).size()));
                }
                near.add(u);
            }
            near.sort((a, b) -> Double.compare(a.get("distance").getAsDouble(), b.get("distance").getAsDouble()));
            return page(r, near);
        });
        // ranking: type 1 wealth (gold a user sent in gifts), 2 charm (gold of the gifts a user received);
        // kind 1 today, 2 this week, 3 this month; roomRankList counts only the gifts sent in that room
        on("ranking/ranking/userRankList", r -> ranking(r, null));
        on("ranking/ranking/roomRankList", r -> ranking(r, str(room(r), "id")));
    }

    static List<JsonObject> ranking(Req r, String roomId) {
        r.user();
        String type = r.get("type");
        if (!"1".equals(type) && !"2".equals(type)) {
            throw new Fail("0", "榜单类型错误");
        }
        LocalDate today = LocalDate.now();
        LocalDate from = "1".equals(r.get("kind")) ? today
                : "2".equals(r.get("kind")) ? today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                : "3".equals(r.get("kind")) ? today.withDayOfMonth(1) : null;
        if (from == null) {
            throw new Fail("0", "榜单周期错误");
        }
        Map<String, Double> sums = new LinkedHashMap<>();
        for (JsonObject g : giftLog) {
            LocalDate day = LocalDate.parse(str(g, "createTime").substring(0, 10));
            if (!day.isBefore(from) && !day.isAfter(today) && (roomId == null || roomId.equals(str(g, "roomId")))) {
                sums.merge(str(g, "1".equals(type) ? "senderId" : "receiverId"), g.get("gold").getAsDouble(), Double::sum);
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        sums.entrySet().stream().sorted((a, b) -> Double.compare(b.getValue(), a.getValue())).forEach(e -> {
            JsonObject u = users.get(e.getKey());
            JsonObject row = new JsonObject();
            row.addProperty("id", e.getKey());
            row.addProperty("nickname", str(u, "nickname"));
            row.addProperty("avatar", str(u, "avatar"));
            row.addProperty("signature", str(u, "userSign"));
            row.addProperty("rankIntegralNum", String.valueOf(Math.round(e.getValue())));
            row.addProperty("type", Integer.parseInt(type));
            rows.add(row);
        });
        return rows;
    }
}
