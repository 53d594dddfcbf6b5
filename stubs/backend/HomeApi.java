// Stand-in for the app's backend: home (people, friends, banners, nearby) and ranking endpoints (registered by BackendServer.main).

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

class HomeApi extends BackendServer {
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
        on("banner/list", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement b : seed.getAsJsonArray("banners")) {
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
    }
}
