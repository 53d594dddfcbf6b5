// Stand-in for the app's backend (its HTTP API server): HTTPS on 127.0.0.1:443, the app's {code,msg,data} envelope, state in memory.
// The endpoints of each area are in the *Api.java files beside it.
// Run: javac -cp <gson jar> -d <classes> stubs/backend/*.java; java -cp <classes>:<gson jar> BackendServer <work dir> <stubs/backend dir> [port]

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class BackendServer {
    static final String PASS = "backend";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final SecureRandom RANDOM = new SecureRandom();
    static final Map<String, Handler> ROUTES = new HashMap<>();
    static JsonObject seed;
    static String storageHost;
    static int seq;

    static final Map<String, JsonObject> users = new LinkedHashMap<>();
    static final Map<String, String> passwords = new HashMap<>();
    static final Map<String, String> teenPasswords = new HashMap<>();
    static final Map<String, String> tokens = new HashMap<>();
    static final Map<String, String> openIds = new HashMap<>();
    static final Map<String, String> smsCodes = new HashMap<>();
    static final Set<String> follows = new HashSet<>();
    static final Map<String, int[]> unread = new HashMap<>();
    static final Map<String, JsonObject> rooms = new LinkedHashMap<>();
    static final Map<String, String> roomPasswords = new HashMap<>();
    static final Map<String, Set<String>> online = new HashMap<>();
    static final Map<String, List<String>> visits = new HashMap<>();
    static final Set<String> stsKeys = new HashSet<>();
    static final Map<String, byte[]> files = new HashMap<>();

    interface Handler {
        Object handle(Req r);
    }

    static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static class Req {
        final Map<String, JsonElement> p = new HashMap<>();
        String token;

        String get(String key) {
            JsonElement v = p.get(key);
            return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
        }

        int num(String key, int dflt) {
            return get(key).isEmpty() ? dflt : (int) Double.parseDouble(get(key));
        }

        JsonObject user() {
            String id = tokens.get(token);
            if (id == null) {
                throw new Fail("2", "登录已过期，请重新登录");
            }
            return users.get(id);
        }
    }

    public static void main(String[] args) throws Exception {
        File work = new File(args[0]);
        File src = new File(args[1]);
        int port = args.length > 2 ? Integer.parseInt(args[2]) : 443;
        seed = JsonParser.parseReader(new FileReader(new File(src, "seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        List<String> names = new ArrayList<>();
        for (String line : Files.readAllLines(new File(src, "hostnames").toPath())) {
            if (!line.isBlank() && !line.startsWith("#")) {
                names.add(line.trim());
            }
        }
        storageHost = names.stream().filter(n -> n.startsWith("oss.")).findFirst().orElse("");
        placeholders(seed);
        HttpsServer server = null;
        HttpServer storage = null;
        String address = null;
        for (int i = 1; server == null; i++) {
            // 127.0.0.1 unless another run's stand-in holds it; the hosts file written below names the address.
            address = "127.0.0." + i;
            try {
                storage = HttpServer.create(new InetSocketAddress(address, 80), 0);
                server = HttpsServer.create(new InetSocketAddress(address, port), 0);
            } catch (BindException e) {
                if (storage != null) {
                    storage.stop(0);
                }
                if (i == 254) {
                    throw e;
                }
            }
        }
        for (Runnable area : List.<Runnable>of(HomeApi::init, RoomApi::init, GiftApi::init, AuctionApi::init,
                RoomExtraApi::init, RoomGameApi::init, MessageApi::init, PostApi::init, MineApi::init, WalletApi::init)) {
            area.run();
        }
        server.setHttpsConfigurator(new HttpsConfigurator(tls(work, names)));
        server.createContext("/", BackendServer::serve);
        server.start();
        // The upload storage is plain HTTP on port 80: the OSS SDK refuses an https endpoint it takes for an IP.
        storage.createContext("/", BackendServer::serve);
        storage.start();
        Files.writeString(new File(work, "hosts").toPath(), "127.0.0.1 localhost\n" + address + " " + String.join(" ", names) + "\n");
        System.out.println("backend ready on " + address + ":" + port);
    }

    /** Makes the key pair and a trust store with its certificate on first start, and serves with the key pair. */
    static SSLContext tls(File work, List<String> names) throws Exception {
        File keys = new File(work, "backend.p12");
        if (!keys.exists()) {
            work.mkdirs();
            String san = names.stream().map(n -> "dns:" + n).collect(Collectors.joining(","));
            File cert = new File(work, "backend.crt");
            keytool("-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=backend stand-in", "-ext", "SAN=" + san,
                    "-storetype", "PKCS12", "-keystore", keys.getPath(), "-storepass", PASS);
            keytool("-exportcert", "-rfc", "-alias", "backend", "-file", cert.getPath(),
                    "-keystore", keys.getPath(), "-storepass", PASS);
            keytool("-importcert", "-noprompt", "-alias", "backend", "-file", cert.getPath(),
                    "-storetype", "JKS", "-keystore", new File(work, "truststore.jks").getPath(), "-storepass", PASS);
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keys)) {
            store.load(in, PASS.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, PASS.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    static void keytool(String... args) throws Exception {
        List<String> cmd = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/keytool"));
        cmd.addAll(List.of(args));
        if (new ProcessBuilder(cmd).inheritIO().start().waitFor() != 0) {
            throw new IllegalStateException("keytool failed: " + cmd);
        }
    }

    static synchronized void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = ex.getRequestBody().readAllBytes();
        if (storageHost.equals(host(ex))) {
            storage(ex, path, body);
            return;
        }
        int api = path.indexOf("/api/v1/");
        String key = api >= 0 ? path.substring(api + 8) : path;
        Req r = new Req();
        r.token = ex.getRequestHeaders().getFirst("token");
        form(ex.getRequestURI().getRawQuery(), r.p);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.contains("json") && !text.isBlank()) {
            JsonParser.parseString(text).getAsJsonObject().entrySet().forEach(e -> r.p.put(e.getKey(), e.getValue()));
        } else if (type.contains("x-www-form-urlencoded")) {
            form(text, r.p);
        }
        JsonObject env = new JsonObject();
        int status = 200;
        Handler h = ROUTES.get(key);
        if (h == null) {
            System.err.println("backend: no endpoint for " + ex.getRequestMethod() + " " + path);
            status = 404;
            env.addProperty("code", "0");
            env.addProperty("msg", "no endpoint " + key);
        } else {
            try {
                JsonElement data = GSON.toJsonTree(h.handle(r));
                env.addProperty("code", "1");
                env.addProperty("msg", "ok");
                env.add("data", data);
            } catch (Fail f) {
                env.addProperty("code", f.code);
                env.addProperty("msg", f.getMessage());
                env.add("data", null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                env.addProperty("code", "0");
                env.addProperty("msg", String.valueOf(e));
            }
        }
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    static String host(HttpExchange ex) {
        return String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "");
    }

    /** Object storage that the STS answer points the app's uploads at: PUT keeps the bytes, GET returns them. */
    static void storage(HttpExchange ex, String path, byte[] body) throws IOException {
        if ("PUT".equals(ex.getRequestMethod())) {
            String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
            // Only the access key id at the start of the Authorization header is checked here. The
            // signature after the colon, the key secret and the security token are never checked,
            // whereas real OSS verifies the request signature and the STS token and refuses a PUT
            // whose signature does not match.
            if (stsKeys.stream().noneMatch(k -> auth.startsWith("OSS " + k + ":"))) {
                send(ex, 403, "text/plain", "unknown access key".getBytes(StandardCharsets.UTF_8));
                return;
            }
            files.put(path, body);
            // For a simple PUT, real OSS returns the MD5 of the object as hex digits. This stub
            // returns a name-based UUID of the bytes instead: the same body always gets the same
            // tag, but the tag is not that MD5 hex string.
            ex.getResponseHeaders().set("ETag", "\"" + UUID.nameUUIDFromBytes(body) + "\"");
            ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
            send(ex, 200, "text/plain", new byte[0]);
        } else if (files.containsKey(path)) {
            send(ex, 200, "application/octet-stream", files.get(path));
        } else {
            send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    static void form(String text, Map<String, JsonElement> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(k, new JsonPrimitive(eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8)));
        }
    }

    static String nextId() {
        return String.valueOf(++seq);
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static String str(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static void on(String path, Handler h) {
        ROUTES.put(path, h);
    }

    // ---- users, codes and tokens ----

    static void checkCode(Req r) {
        String code = smsCodes.get(r.get("mobile"));
        if (code == null || !code.equals(r.get("captcha"))) {
            throw new Fail("0", "验证码错误");
        }
    }

    static JsonObject byMobile(String mobile) {
        return users.values().stream().filter(u -> mobile.equals(str(u, "mobile"))).findFirst().orElse(null);
    }

    static JsonObject newUser(Req r) {
        if (byMobile(r.get("mobile")) != null) {
            throw new Fail("0", "该手机号已注册");
        }
        JsonObject u = new JsonObject();
        String id = nextId();
        u.addProperty("id", id);
        u.addProperty("userId", id);
        u.addProperty("showId", String.valueOf(100000 + seq));
        u.addProperty("mobile", r.get("mobile"));
        u.addProperty("sex", 0);
        u.addProperty("age", 0);
        u.addProperty("infoStep", 0);
        u.addProperty("isYung", 0);
        u.addProperty("isSetPassword", r.get("password").isEmpty() ? 0 : 1);
        u.addProperty("coinCount", 0);
        u.addProperty("diamondCount", 0);
        u.addProperty("invitationCode", Integer.toString(Integer.parseInt(id) * 7919 + 100000, 36).toUpperCase());
        u.addProperty("invitedBy", r.get("invitationCode"));
        u.addProperty("registerClient", r.get("registerClient"));
        u.addProperty("createTime", now());
        users.put(id, u);
        passwords.put(id, r.get("password"));
        return u;
    }

    static JsonObject signIn(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.values().removeIf(str(u, "id")::equals); // one session per account: a log-in elsewhere ends the earlier one
        tokens.put(token, str(u, "id"));
        JsonObject data = new JsonObject();
        data.add("userInfo", u);
        data.addProperty("token", token);
        return data;
    }

    static JsonObject userRow(JsonObject u) {
        JsonObject row = u.deepCopy();
        row.remove("mobile");
        row.remove("registerClient");
        row.addProperty("userName", str(u, "nickname"));
        row.addProperty("userAvatar", str(u, "avatar"));
        row.addProperty("homeProvince", str(u, "provinceName"));
        row.addProperty("province", str(u, "provinceName"));
        String on = tokens.containsValue(str(u, "id")) ? "1" : "0";
        row.addProperty("isOnline", on);
        row.addProperty("onlineStatus", on);
        rooms.keySet().stream().filter(id -> online.getOrDefault(id, Set.of()).contains(str(u, "id"))).findFirst()
                .ifPresentOrElse(id -> {
                    row.addProperty("liveStatus", "1");
                    row.addProperty("directId", id);
                }, () -> row.addProperty("liveStatus", "0"));
        return row;
    }

    static boolean friends(String a, String b) {
        return follows.contains(a + ">" + b) && follows.contains(b + ">" + a);
    }

    static JsonObject page(Req r, List<JsonObject> all) {
        int size = r.num("pageSize", 20);
        int from = Math.min(all.size(), (r.num("pageNum", 1) - 1) * size);
        JsonObject page = new JsonObject();
        JsonArray rows = new JsonArray();
        all.subList(from, Math.min(all.size(), from + size)).forEach(rows::add);
        page.add("rows", rows);
        page.addProperty("total", all.size());
        return page;
    }

    static List<JsonObject> users(Predicate<JsonObject> filter) {
        return users.values().stream().filter(filter).map(BackendServer::userRow).collect(Collectors.toList());
    }

    // ---- balances: gold is the user's coinCount, diamonds its diamondCount; every change is a bill ----

    static final List<JsonObject> bills = new ArrayList<>();
    /** Every gift sent: senderId, receiverId, roomId, giftId, num, gold (the total price), createTime. */
    static final List<JsonObject> giftLog = new ArrayList<>();

    static double balance(JsonObject u, String field) {
        return str(u, field).isEmpty() ? 0 : u.get(field).getAsDouble();
    }

    /** Adds amount (negative to spend) to the user's coinCount or diamondCount and records the bill; refuses an overdraft. */
    static JsonObject change(JsonObject u, String field, double amount, String type, String title) {
        double left = balance(u, field) + amount;
        if (left < 0) {
            throw new Fail("0", "coinCount".equals(field) ? "金币不足" : "钻石不足");
        }
        u.addProperty(field, left == Math.rint(left) ? (Number) (long) left : left);
        JsonObject bill = new JsonObject();
        bill.addProperty("id", nextId());
        bill.addProperty("userId", str(u, "id"));
        bill.addProperty("field", field);
        bill.addProperty("amount", amount);
        bill.addProperty("balance", left);
        bill.addProperty("type", type);
        bill.addProperty("title", title);
        bill.addProperty("createTime", now());
        bills.add(bill);
        return bill;
    }

    // ---- rooms ----

    static JsonObject room(Req r) {
        JsonObject room = rooms.get(r.get("directSeedingId"));
        if (room == null) {
            throw new Fail("0", "房间不存在");
        }
        return room;
    }

    static String typeTitle(String typeId) {
        for (JsonElement group : seed.getAsJsonArray("roomTypes")) {
            for (JsonElement t : group.getAsJsonObject().getAsJsonArray("directTypeList")) {
                if (typeId.equals(str(t.getAsJsonObject(), "id"))) {
                    return str(t.getAsJsonObject(), "title");
                }
            }
        }
        return "";
    }

    static JsonObject roomRow(JsonObject room) {
        JsonObject row = room.deepCopy();
        JsonObject owner = users.get(str(room, "userId"));
        String id = str(room, "id");
        row.addProperty("directId", id);
        row.addProperty("directTypeTitle", typeTitle(str(room, "directTypeId")));
        row.addProperty("isPassword", roomPasswords.containsKey(id) ? "1" : "0");
        row.addProperty("onlineNumber", String.valueOf(online.getOrDefault(id, Set.of()).size()));
        row.addProperty("nickName", str(owner, "nickname"));
        row.addProperty("avatar", str(owner, "avatar"));
        row.addProperty("sex", str(owner, "sex"));
        row.addProperty("province", str(owner, "provinceName"));
        return row;
    }

    static JsonObject roomDetails(JsonObject room, JsonObject me) {
        JsonObject d = roomRow(room);
        JsonObject owner = users.get(str(room, "userId"));
        boolean mine = str(owner, "id").equals(str(me, "id"));
        d.addProperty("userName", str(owner, "nickname"));
        d.addProperty("userAvatar", str(owner, "avatar"));
        d.addProperty("userSex", str(owner, "sex"));
        d.addProperty("onlineNum", str(d, "onlineNumber"));
        d.addProperty("userIdentity", mine ? 0 : 2);
        d.addProperty("isAtt", follows.contains(str(me, "id") + ">" + str(owner, "id")) ? 1 : 0);
        if (mine && roomPasswords.containsKey(str(room, "id"))) {
            d.addProperty("directPassword", roomPasswords.get(str(room, "id")));
        }
        return d;
    }

    // ---- IM: what the server sends through the IM service's REST API (group or C2C custom messages) ----

    /** Queued for the IM stand-in, which fetches them from /__im/pull as its server connection: seq, groupID or receiver, sender, data. */
    static final List<JsonObject> imOutbox = new ArrayList<>();
    /** The device each user's IM session is on (the newest log-in's). */
    static final Map<String, String> imDevices = new HashMap<>();

    /** Sends {"cmd":"CustomCmdMsg","data":data} to the room's IM group (qexq+roomId), or to one user when toUser is set. */
    static void im(String roomId, String toUser, String sender, String type, JsonObject data) {
        data.addProperty("message_type", type);
        JsonObject body = new JsonObject();
        body.addProperty("cmd", "CustomCmdMsg");
        body.add("data", data);
        JsonObject m = new JsonObject();
        m.addProperty("seq", imOutbox.size() + 1);
        m.addProperty("groupID", roomId == null ? null : "qexq" + roomId);
        m.addProperty("receiver", toUser);
        m.addProperty("sender", sender);
        m.addProperty("data", GSON.toJson(body));
        imOutbox.add(m);
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }

    static JsonElement random(JsonArray list) {
        return list.get(RANDOM.nextInt(list.size()));
    }

    /** Puts a plain placeholder image (one solid colour, told apart by its path) into the store for each store URL of the seed. */
    static void placeholders(JsonElement e) throws IOException {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> child : e.getAsJsonObject().entrySet()) {
                placeholders(child.getValue());
            }
        } else if (e.isJsonArray()) {
            for (JsonElement child : e.getAsJsonArray()) {
                placeholders(child);
            }
        } else if (e.isJsonPrimitive() && e.getAsString().startsWith("http://" + storageHost + "/")) {
            String path = e.getAsString().substring(("http://" + storageHost).length());
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics g = image.getGraphics();
            g.setColor(java.awt.Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f));
            g.fillRect(0, 0, 96, 96);
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", png);
            files.putIfAbsent(path, png.toByteArray());
        }
    }

    static {
        on("/__im/pull", r -> {
            GiftApi.deviceClock(r.get("user"), r.get("clock"));
            JsonObject out = new JsonObject();
            out.addProperty("seq", imOutbox.size());
            // one IM device per user: a log-in on another device ends the earlier device's session
            if (!r.get("user").isEmpty()) {
                if ("1".equals(r.get("login"))) {
                    imDevices.put(r.get("user"), r.get("device"));
                }
                out.addProperty("kicked", !r.get("device").equals(imDevices.getOrDefault(r.get("user"), r.get("device"))));
            }
            JsonArray list = new JsonArray();
            imOutbox.subList(Math.min(imOutbox.size(), r.num("after", imOutbox.size())), imOutbox.size()).forEach(list::add);
            out.add("messages", list);
            return out;
        });
        on("/__backend/sms", r -> {
            String code = smsCodes.get(r.get("mobile"));
            if (code == null) {
                throw new Fail("0", "no code sent to " + r.get("mobile"));
            }
            return code;
        });

        // start / login
        on("sms/cttSend", r -> {
            if (r.get("mobile").isEmpty()) {
                throw new Fail("0", "请输入手机号");
            }
            smsCodes.put(r.get("mobile"), String.format("%06d", RANDOM.nextInt(1000000)));
            return null;
        });
        on("sms/checkSend", r -> {
            checkCode(r);
            return null;
        });
        on("user/register", r -> {
            checkCode(r);
            return signIn(newUser(r));
        });
        on("user/login", r -> {
            JsonObject u = byMobile(r.get("mobile"));
            if (u == null) {
                throw new Fail("0", "账号不存在");
            }
            if (!passwords.get(str(u, "id")).equals(r.get("password")) || r.get("password").isEmpty()) {
                throw new Fail("0", "密码错误");
            }
            return signIn(u);
        });
        on("user/loginForCaptcha", r -> {
            checkCode(r);
            JsonObject u = byMobile(r.get("mobile"));
            if (u == null) {
                throw new Fail("0", "账号不存在");
            }
            return signIn(u);
        });
        on("user/mobileThirdLogin", r -> {
            String id = openIds.get(r.get("openType") + ":" + r.get("unionID"));
            if (id == null) {
                throw new Fail("-999", "请绑定手机号");
            }
            return signIn(users.get(id));
        });
        on("user/bindOpenId", r -> {
            checkCode(r);
            JsonObject u = byMobile(r.get("mobile"));
            if (u == null) {
                u = newUser(r);
            }
            openIds.put(r.get("type") + ":" + r.get("unionID"), str(u, "id"));
            return signIn(u);
        });
        on("user/forgetPwd", r -> {
            checkCode(r);
            JsonObject u = byMobile(r.get("mobile"));
            if (u == null) {
                throw new Fail("0", "账号不存在");
            }
            passwords.put(str(u, "id"), r.get("password"));
            u.addProperty("isSetPassword", 1);
            return null;
        });
        on("random/randomNickname/getRandomNickname", r -> {
            JsonArray names = seed.getAsJsonArray("nicknames");
            int i = RANDOM.nextInt(names.size());
            JsonObject bean = new JsonObject();
            bean.addProperty("id", String.valueOf(i + 1));
            bean.add("nickname", names.get(i));
            bean.addProperty("sort", i + 1);
            return bean;
        });
        on("random/randomAvatar/getRandomAvatar", r -> {
            JsonObject avatars = seed.getAsJsonObject("avatars");
            JsonArray list = avatars.getAsJsonArray(r.get("sex"));
            if (list == null) {
                list = new JsonArray();
                for (String sex : avatars.keySet()) {
                    list.addAll(avatars.getAsJsonArray(sex));
                }
            }
            JsonObject bean = new JsonObject();
            bean.add("avatar", random(list));
            return bean;
        });
        on("user/userExtend/saveUserInfo", r -> {
            JsonObject u = r.user();
            r.p.forEach((k, v) -> {
                String key = "nickName".equals(k) ? "nickname" : k;
                if (!Set.of("id", "userId", "showId", "mobile", "password", "isYung", "isCertification", "realName", "idCard",
                        "coinCount", "diamondCount").contains(key)) {
                    u.add(key, v);
                }
            });
            if (r.p.containsKey("signature")) {
                u.addProperty("userSign", r.get("signature"));
            }
            u.addProperty("age", !str(u, "birthday").matches("\\d{4}-\\d{2}-\\d{2}.*") ? 0
                    : Period.between(LocalDate.parse(str(u, "birthday").substring(0, 10)), LocalDate.now()).getYears());
            boolean sex = !"0".equals(str(u, "sex")) && !str(u, "sex").isEmpty();
            u.addProperty("infoStep", !sex ? 0 : str(u, "nickname").isEmpty() ? 1 : str(u, "avatar").isEmpty() ? 2 : 3);
            return null;
        });
        on("config/getAgreement", r -> {
            JsonElement text = seed.getAsJsonObject("agreements").get(r.get("configName"));
            if (text == null) {
                throw new Fail("0", "未找到配置：" + r.get("configName"));
            }
            return text;
        });
        on("common/getStsSignature", r -> {
            r.user();
            JsonObject sts = new JsonObject();
            String key = "STS." + UUID.randomUUID().toString().replace("-", "");
            stsKeys.add(key);
            sts.addProperty("accessKeyId", key);
            sts.addProperty("accessKeySecret", UUID.randomUUID().toString().replace("-", ""));
            sts.addProperty("securityToken", UUID.randomUUID().toString());
            sts.addProperty("domain", "http://" + storageHost);
            sts.addProperty("bucket", "app");
            return sts;
        });

        // teen mode
        on("user/userExtend/isTeenager", r -> str(r.user(), "isYung"));
        on("user/userExtend/openTeenager", r -> {
            JsonObject u = r.user();
            teenPasswords.put(str(u, "id"), r.get("password"));
            u.addProperty("isYung", 1);
            return null;
        });
        Handler verifyTeen = r -> {
            String given = r.p.containsKey("teenagerCode") ? r.get("teenagerCode") : r.get("password");
            if (!given.equals(teenPasswords.get(str(r.user(), "id")))) {
                throw new Fail("0", "密码错误");
            }
            return null;
        };
        on("user/userExtend/verifyTeenager", verifyTeen);
        on("user/userExtend/closeTeenager", r -> {
            verifyTeen.handle(r);
            r.user().addProperty("isYung", 0);
            return null;
        });

        // home
        on("user/userExtend/myUserCenter", r -> MineApi.center(r.user()));
        on("message/firstMessage", r -> {
            int[] counts = unread.getOrDefault(str(r.user(), "id"), new int[2]);
            JsonObject bean = new JsonObject();
            bean.addProperty("systemMsgNum", counts[0]);
            bean.addProperty("interactiveMsgNum", counts[1]);
            return bean;
        });
        on("user/userFollowersFans/addAttention", r -> {
            String me = str(r.user(), "id");
            String other = r.get("followUserId");
            if (!users.containsKey(other) || other.equals(me)) {
                throw new Fail("0", "用户不存在");
            }
            if (follows.add(me + ">" + other)) {
                unread.computeIfAbsent(other, k -> new int[2])[1]++;
            }
            return null;
        });
        on("user/userFollowersFans/cancelAttention", r -> {
            follows.remove(str(r.user(), "id") + ">" + r.get("followUserId"));
            return null;
        });
    }
}
