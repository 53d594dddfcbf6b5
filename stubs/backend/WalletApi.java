// Stand-in for the app's backend: wallet and guild (family) endpoints (registered by BackendServer.main).

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

class WalletApi extends BackendServer {
    /** Pay orders handed to the pay SDKs (unpaid until the pay service's signed notice confirms one: recharge/payNotify). */
    static final List<JsonObject> orders = new ArrayList<>();
    static final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    static final List<JsonObject> withdrawals = new ArrayList<>();
    static final Map<String, JsonObject> unions = new LinkedHashMap<>();
    /** Join applications: id, unionId, userId, applyStatus (0 waiting, 1 agreed, 2 refused), createTime. */
    static final List<JsonObject> applies = new ArrayList<>();
    static final List<JsonObject> exitApplies = new ArrayList<>();

    static JsonObject cfg() {
        return seed.getAsJsonObject("walletConfig");
    }

    static double num(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** The user's bills of one balance in the month monthDay (yyyy-MM), only in (1) or out (-1) when inOut is given. */
    static Object billList(Req r, String field) {
        String me = str(r.user(), "id");
        int inOut = r.num("inOut", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (int i = bills.size() - 1; i >= 0; i--) {
            JsonObject b = bills.get(i);
            double amount = b.get("amount").getAsDouble();
            if (me.equals(str(b, "userId")) && field.equals(str(b, "field")) && str(b, "createTime").startsWith(r.get("monthDay"))
                    && (inOut == 0 || inOut == Math.signum(amount))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", str(b, "id"));
                row.addProperty("userId", me);
                row.addProperty("message", str(b, "title"));
                row.addProperty("inOut", amount < 0 ? -1 : 1);
                row.addProperty("integralNum", plain(Math.abs(amount)));
                row.addProperty("createTime", str(b, "createTime"));
                rows.add(row);
            }
        }
        return page(r, rows);
    }

    static String plain(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    static JsonObject account(JsonObject u) {
        return accounts.computeIfAbsent(str(u, "id"), id -> {
            JsonObject a = new JsonObject();
            a.addProperty("id", nextId());
            a.addProperty("userId", id);
            a.addProperty("zfbIsBind", 0);
            a.addProperty("wxIsBind", 0);
            a.addProperty("bankIsBind", 0);
            a.addProperty("aliAccountIsMySelf", 1);
            a.addProperty("createTime", now());
            return a;
        });
    }

    static JsonObject pay(Req r, String channel) {
        JsonObject me = r.user();
        double money = num(r.get("money"));
        if (!r.get("goldTypeId").isEmpty()) {
            JsonObject item = null;
            for (JsonElement e : seed.getAsJsonObject("rechargeMenu").getAsJsonArray("1")) {
                if (r.get("goldTypeId").equals(str(e.getAsJsonObject(), "id"))) {
                    item = e.getAsJsonObject();
                }
            }
            if (item == null || num(str(item, "money")) != money) {
                throw new Fail("0", "充值套餐不存在");
            }
        }
        if (!(money > 0)) {
            throw new Fail("0", "请输入充值金额");
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", nextId());
        order.addProperty("orderNo", "R" + System.currentTimeMillis() + seq);
        order.addProperty("userId", str(me, "id"));
        order.addProperty("channel", channel);
        order.addProperty("money", plain(money));
        order.addProperty("gold", plain(money * cfg().get("goldPerYuan").getAsDouble()));
        order.addProperty("status", "unpaid");
        order.addProperty("createTime", now());
        orders.add(order);
        return order;
    }

    // ---- guilds ----

    static JsonObject union(Req r) {
        JsonObject u = unions.get(r.get("unionId"));
        if (u == null) {
            throw new Fail("0", "公会不存在");
        }
        return u;
    }

    static JsonObject ownUnion(Req r) {
        JsonObject u = union(r);
        if (!str(u, "userId").equals(str(r.user(), "id"))) {
            throw new Fail("0", "只有会长可以操作");
        }
        return u;
    }

    static List<JsonObject> members(String unionId) {
        return users.values().stream().filter(u -> unionId.equals(str(u, "unionId"))).collect(Collectors.toList());
    }

    /** The guild as the user me sees it: member count, its members' received gift gold as heat, and me's status (0 none, 1 applied, 2 member). */
    static JsonObject unionRow(JsonObject union, JsonObject me) {
        JsonObject row = union.deepCopy();
        String id = str(union, "id");
        List<String> ids = members(id).stream().map(u -> str(u, "id")).collect(Collectors.toList());
        row.addProperty("userNum", String.valueOf(ids.size()));
        row.addProperty("anchorNum", String.valueOf(ids.size()));
        row.addProperty("integralNum", plain(giftLog.stream().filter(g -> ids.contains(str(g, "receiverId")))
                .mapToDouble(g -> g.get("gold").getAsDouble()).sum()));
        boolean applied = applies.stream().anyMatch(a -> id.equals(str(a, "unionId")) && str(me, "id").equals(str(a, "userId"))
                && "0".equals(str(a, "applyStatus")));
        row.addProperty("userStatus", id.equals(str(me, "unionId")) ? 2 : applied ? 1 : 0);
        return row;
    }

    static JsonObject memberRow(JsonObject u, String ownerId, JsonObject apply) {
        JsonObject row = userRow(u);
        row.addProperty("identity", str(u, "id").equals(ownerId) ? 1 : 0);
        if (apply != null) {
            row.addProperty("id", str(apply, "id"));
            row.addProperty("userId", str(u, "id"));
            row.addProperty("applyStatus", apply.get("applyStatus").getAsInt());
        }
        return row;
    }

    static void init() {
        // wallet: balances are the user's coinCount and diamondCount (myUserCenter); every change is a bill
        on("bill/integralBill/integralList", r -> billList(r, "coinCount"));
        on("bill/integralBill/diamondList", r -> billList(r, "diamondCount"));
        on("recharge/queryRechargeMenu", r -> {
            JsonElement menu = seed.getAsJsonObject("rechargeMenu").get(r.get("type"));
            if (menu == null) {
                throw new Fail("0", "充值类型不存在");
            }
            return menu;
        });
        on("recharge/aliPay", r -> {
            JsonObject order = pay(r, "alipay");
            JsonObject bean = new JsonObject();
            // The order string carries no sign or sign_type parameter, unlike the one a real
            // merchant server hands to the Alipay SDK, which is signed with the merchant's private
            // key; Alipay turns away an unsigned order string.
            bean.addProperty("result", "app_id=" + str(cfg(), "alipayAppId") + "&method=alipay.trade.app.pay&charset=utf-8"
                    + "&biz_content=%7B%22out_trade_no%22%3A%22" + str(order, "orderNo") + "%22%2C%22total_amount%22%3A%22"
                    + str(order, "money") + "%22%2C%22subject%22%3A%22" + str(order, "gold") + "%E9%87%91%E5%B8%81%22%7D"
                    + "&timestamp=" + str(order, "createTime").replace(" ", "+") + "&version=1.0");
            return bean;
        });
        on("recharge/wxPay", r -> {
            JsonObject order = pay(r, "wechat");
            JsonObject req = new JsonObject();
            req.addProperty("partnerid", str(cfg(), "wxPartnerId"));
            // The prepay id is built here from the order number, whereas WeChat Pay issues it from
            // its unified order call, so no real WeChat Pay order stands behind it.
            req.addProperty("prepayid", "wx" + str(order, "orderNo"));
            req.addProperty("package", "Sign=WXPay");
            req.addProperty("noncestr", Long.toHexString(RANDOM.nextLong()));
            req.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // The sign is the hex of Java's String.hashCode over the JSON built so far, not the
            // MD5 or HMAC-SHA256 signature WeChat Pay computes over the sorted fields with the
            // merchant key; the request also has no appid field, which WeChat's PayReq needs.
            req.addProperty("sign", Integer.toHexString(req.toString().hashCode()));
            JsonObject bean = new JsonObject();
            bean.add("result", req);
            return bean;
        });
        // The pay service's notice that the user's newest unpaid order is paid. Only a caller holding the key that
        // started this stand-in (PAY_NOTIFY_KEY: the test host, acting as the pay service) signs it; else nothing is paid.
        on("recharge/payNotify", r -> {
            String key = System.getenv("PAY_NOTIFY_KEY");
            if (key == null || !key.equals(r.get("sign"))) {
                throw new Fail("0", "签名错误");
            }
            for (int i = orders.size() - 1; i >= 0; i--) {
                JsonObject order = orders.get(i);
                if (r.get("userId").equals(str(order, "userId")) && "unpaid".equals(str(order, "status"))) {
                    order.addProperty("status", "paid");
                    change(users.get(r.get("userId")), "coinCount", order.get("gold").getAsDouble(), "recharge", "充值");
                    return str(order, "orderNo");
                }
            }
            throw new Fail("0", "订单不存在");
        });
        on("bill/integralBill/goldExchange", r -> {
            JsonObject me = r.user();
            double diamonds = num(r.get("diamondNum"));
            if (!(diamonds > 0)) {
                throw new Fail("0", "请输入兑换数量");
            }
            double gold = diamonds * cfg().get("goldPerDiamond").getAsDouble();
            change(me, "diamondCount", -diamonds, "exchange", "钻石兑换金币");
            change(me, "coinCount", gold, "exchange", "钻石兑换金币");
            return plain(gold);
        });

        // withdrawal accounts
        on("user/userAccount/myAccount", r -> account(r.user()));
        on("user/userAccount/bindUserAccount", r -> {
            JsonObject me = r.user();
            String code = smsCodes.get(str(me, "mobile"));
            if (code == null || !code.equals(r.get("captcha"))) {
                throw new Fail("0", "验证码错误");
            }
            if (r.get("accountName").isEmpty()) {
                throw new Fail("0", "请输入姓名");
            }
            JsonObject a = account(me);
            if ("1".equals(r.get("type"))) {
                if (r.get("aliAccountNo").isEmpty()) {
                    throw new Fail("0", "请输入支付宝账号");
                }
                a.addProperty("zfbName", r.get("accountName"));
                a.addProperty("aliAccountNo", r.get("aliAccountNo"));
                a.addProperty("aliAccountIsMySelf", r.num("aliAccountIsMySelf", 1));
                a.addProperty("zfbIsBind", 1);
            } else if ("2".equals(r.get("type"))) {
                if (r.get("qrCode").isEmpty()) {
                    throw new Fail("0", "请上传微信收款码");
                }
                a.addProperty("wxName", r.get("accountName"));
                a.addProperty("wxQrCode", r.get("qrCode"));
                a.addProperty("wxIsBind", 1);
            } else {
                throw new Fail("0", "账户类型错误");
            }
            smsCodes.remove(str(me, "mobile"));
            a.addProperty("updateTime", now());
            return null;
        });
        on("userAccount/bindBankCard", r -> {
            JsonObject me = r.user();
            String code = smsCodes.get(str(me, "mobile"));
            if (code == null || !code.equals(r.get("captcha"))) {
                throw new Fail("0", "验证码错误");
            }
            for (String k : List.of("accountName", "cardNo", "holder", "open")) {
                if (r.get(k).isEmpty()) {
                    throw new Fail("0", "请填写完整的银行卡信息");
                }
            }
            smsCodes.remove(str(me, "mobile"));
            JsonObject a = account(me);
            a.addProperty("bankName", r.get("accountName"));
            a.addProperty("bankCardNo", r.get("cardNo"));
            a.addProperty("bankCardHolder", r.get("holder"));
            a.addProperty("bankOpen", r.get("open"));
            a.addProperty("bankIsBind", 1);
            a.addProperty("updateTime", now());
            return null;
        });

        // withdrawals: the diamonds are held (taken from the balance) while the request waits for review
        on("user/userWithdraw/getWithdrawConfigData", r -> {
            JsonObject c = new JsonObject();
            for (String k : List.of("minMoney", "maxMoney", "moneyToDiamond", "withdrawRatio")) {
                c.add(k, cfg().get(k));
            }
            return c;
        });
        on("user/userWithdraw/YZHUseSignContract", r -> seed.get("withdrawContract"));
        on("user/userWithdraw/applyWithdraw", r -> {
            JsonObject me = r.user();
            if (!"1".equals(str(me, "isCertification"))) {
                throw new Fail("0", "请先实名认证");
            }
            JsonObject a = account(me);
            String type = r.get("type");
            if ("1".equals(type) && a.get("zfbIsBind").getAsInt() != 1 || "2".equals(type) && a.get("wxIsBind").getAsInt() != 1
                    || "0".equals(type) && a.get("bankIsBind").getAsInt() != 1) {
                throw new Fail("0", "请先绑定提现账户");
            }
            double diamonds = num(r.get("integralNum"));
            double rate = num(str(cfg(), "moneyToDiamond"));
            if (!(diamonds >= num(str(cfg(), "minMoney")) * rate)) {
                throw new Fail("0", "提现金额不能低于" + str(cfg(), "minMoney") + "元");
            }
            if (diamonds > num(str(cfg(), "maxMoney")) * rate) {
                throw new Fail("0", "提现金额不能高于" + str(cfg(), "maxMoney") + "元");
            }
            change(me, "diamondCount", -diamonds, "withdraw", "钻石提现");
            JsonObject w = new JsonObject();
            w.addProperty("id", nextId());
            w.addProperty("userId", str(me, "id"));
            w.addProperty("type", type);
            w.addProperty("integralNum", plain(diamonds));
            double money = diamonds / rate;
            w.addProperty("money", plain(Math.round(money * (100 - num(str(cfg(), "withdrawRatio")))) / 100.0));
            w.addProperty("status", "0");
            w.addProperty("createTime", now());
            withdrawals.add(w);
            return str(w, "id");
        });
        Handler mine = r -> {
            String me = str(r.user(), "id");
            if (r.p.containsKey("pageNo")) {
                r.p.put("pageNum", r.p.get("pageNo"));
            }
            List<JsonObject> list = withdrawals.stream().filter(w -> me.equals(str(w, "userId")))
                    .sorted(Comparator.comparing((JsonObject w) -> Integer.parseInt(str(w, "id"))).reversed()).collect(Collectors.toList());
            return page(r, list);
        };
        on("user/userWithdraw/withdrawList", mine);
        on("user/userAccountBill/queryUserAccountBillList", r -> {
            JsonObject page = (JsonObject) mine.handle(r);
            page.add("records", page.remove("rows"));
            return page;
        });
        on("user/userWithdraw/cancelApply", r -> {
            JsonObject me = r.user();
            JsonObject w = withdrawals.stream().filter(x -> r.get("id").equals(str(x, "id")) && str(me, "id").equals(str(x, "userId")))
                    .findFirst().orElseThrow(() -> new Fail("0", "提现记录不存在"));
            if (!"0".equals(str(w, "status"))) {
                throw new Fail("0", "该提现申请已处理");
            }
            w.addProperty("status", "3");
            change(me, "diamondCount", num(str(w, "integralNum")), "withdrawCancel", "取消提现退回");
            return null;
        });
        on("user/userWithdraw/getWithdrawTotal", r -> {
            String id = r.get("othUserId").isEmpty() ? str(r.user(), "id") : r.get("othUserId");
            return plain(withdrawals.stream().filter(w -> id.equals(str(w, "userId")) && "2".equals(str(w, "status")))
                    .mapToDouble(w -> num(str(w, "money"))).sum());
        });

        // guilds (公会): made by the platform, applied to from the app, approved by the guild's owner
        on("union/union/add", r -> {
            JsonObject me = r.user();
            if (r.get("name").isEmpty()) {
                throw new Fail("0", "请输入公会名称");
            }
            if (!str(me, "unionId").isEmpty()) {
                throw new Fail("0", "您已加入公会");
            }
            JsonObject u = new JsonObject();
            String id = nextId();
            u.addProperty("id", id);
            u.addProperty("showId", String.valueOf(800000 + seq));
            u.addProperty("userId", str(me, "id"));
            for (String k : List.of("name", "avatar", "linkman", "contactWay", "intro")) {
                u.addProperty(k, r.get(k));
            }
            u.addProperty("isJoin", 1);
            u.addProperty("status", "1");
            u.addProperty("createTime", now().substring(0, 10));
            unions.put(id, u);
            me.addProperty("unionId", id);
            return id;
        });
        on("union/union/unionList", r -> {
            JsonObject me = r.user();
            String key = r.get("keyWord");
            int way = r.num("sortWay", 2);
            Comparator<JsonObject> order = null;
            if (r.num("sortType", 0) == 1) {
                order = Comparator.comparing((JsonObject u) -> Integer.parseInt(str(u, "id")));
            } else if (r.num("sortType", 0) == 2) {
                order = Comparator.comparing((JsonObject u) -> num(str(u, "integralNum")))
                        .thenComparing(u -> Integer.parseInt(str(u, "userNum")));
            }
            List<JsonObject> list = unions.values().stream().map(u -> unionRow(u, me))
                    .filter(u -> key.isEmpty() || str(u, "name").contains(key) || key.equals(str(u, "showId")))
                    .collect(Collectors.toList());
            if (order != null) {
                list.sort(way == 1 ? order : order.reversed());
            }
            return page(r, list);
        });
        on("union/union/detail", r -> unionRow(union(r), r.user()));
        on("union/unionUser/joinUnionApply", r -> {
            JsonObject me = r.user();
            JsonObject union = union(r);
            if (!str(me, "unionId").isEmpty()) {
                throw new Fail("0", "您已加入公会");
            }
            if (union.get("isJoin").getAsInt() != 1) {
                throw new Fail("0", "该公会暂未开放申请");
            }
            if (unionRow(union, me).get("userStatus").getAsInt() == 1) {
                throw new Fail("0", "已申请，待审核");
            }
            JsonObject a = new JsonObject();
            a.addProperty("id", nextId());
            a.addProperty("unionId", str(union, "id"));
            a.addProperty("userId", str(me, "id"));
            a.addProperty("applyStatus", 0);
            a.addProperty("createTime", now());
            applies.add(a);
            return str(a, "id");
        });
        on("union/union/unionUserList", r -> {
            JsonObject union = ownUnion(r);
            String status = r.get("applyStatus");
            return page(r, applies.stream().filter(a -> str(union, "id").equals(str(a, "unionId"))
                            && (status.isEmpty() || status.equals(str(a, "applyStatus"))))
                    .map(a -> memberRow(users.get(str(a, "userId")), str(union, "userId"), a)).collect(Collectors.toList()));
        });
        on("union/unionUser/unionHandle", r -> {
            JsonObject a = applies.stream().filter(x -> r.get("id").equals(str(x, "id"))).findFirst()
                    .orElseThrow(() -> new Fail("0", "申请不存在"));
            r.p.put("unionId", a.get("unionId"));
            ownUnion(r);
            if (a.get("applyStatus").getAsInt() != 0) {
                throw new Fail("0", "该申请已处理");
            }
            int status = r.num("status", 0);
            if (status != 1 && status != 2) {
                throw new Fail("0", "处理状态错误");
            }
            JsonObject u = users.get(str(a, "userId"));
            if (status == 1 && !str(u, "unionId").isEmpty()) {
                throw new Fail("0", "该用户已加入公会");
            }
            a.addProperty("applyStatus", status);
            if (status == 1) {
                u.addProperty("unionId", str(a, "unionId"));
            }
            return null;
        });
        on("union/unionUser/unionUserList", r -> {
            JsonObject union = union(r);
            String name = r.get("name");
            return page(r, members(str(union, "id")).stream().filter(u -> name.isEmpty() || str(u, "nickname").contains(name))
                    .map(u -> memberRow(u, str(union, "userId"), null)).collect(Collectors.toList()));
        });
        on("union/union/setIntro", r -> {
            JsonObject union = ownUnion(r);
            if (r.get("intro").isEmpty()) {
                throw new Fail("0", "公会简介不能为空");
            }
            union.addProperty("intro", r.get("intro"));
            return null;
        });
        on("union/unionUserExit/outUnionApply", r -> {
            JsonObject me = r.user();
            JsonObject union = union(r);
            if (!str(union, "id").equals(str(me, "unionId"))) {
                throw new Fail("0", "您不是该公会成员");
            }
            if (str(union, "userId").equals(str(me, "id"))) {
                throw new Fail("0", "会长不能退出公会");
            }
            if (exitApplies.stream().anyMatch(e -> str(me, "id").equals(str(e, "userId")) && "0".equals(str(e, "status")))) {
                throw new Fail("0", "已提交退会申请");
            }
            JsonObject e = new JsonObject();
            e.addProperty("id", nextId());
            e.addProperty("unionId", str(union, "id"));
            e.addProperty("userId", str(me, "id"));
            e.addProperty("status", "0");
            e.addProperty("createTime", now());
            exitApplies.add(e);
            return str(e, "id");
        });
        on("union/union/dismiss", r -> {
            JsonObject union = ownUnion(r);
            String id = str(union, "id");
            members(id).forEach(u -> u.remove("unionId"));
            applies.removeIf(a -> id.equals(str(a, "unionId")));
            unions.remove(id);
            return null;
        });
    }
}
