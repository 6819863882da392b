// Stand-in backend logic: sessions and signs, sign-in by SMS code or password, and what write calls send, kept in memory.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Answers one call. Paths with no rule here and no entry in the data files get null (HTTP 404).
 * Payment and spending calls never succeed, but for exchanges of diamonds or silk bags the user holds;
 * users are not VIP unless a test calls setVip.
 */
public class Backend {

    static final int OK = 200, SIGN_EXPIRED = 1001, LOGGED_OUT = 2000, NO_BALANCE = 2005, NOT_VIP = 3000, UNPAID = 4000;

    /** Areas whose every call needs a signed-in user. */
    private static final Set<String> LOGIN_AREAS = new HashSet<>(Arrays.asList(
            "User", "Prop", "Diamo", "Memo", "PlanFav", "Points", "Coupon", "Giftbag", "Task", "WelfareCenter"));
    private static final Set<String> LOGIN_PATHS = new HashSet<>(Arrays.asList(
            "Expert/setAttach", "Expert/setPush", "Expert/getAttach", "Comments/addComment", "Comments/setLike",
            "Comments/delComment", "Comments/reportComment", "Video/addComment", "Video/setLike", "Video/setFav",
            "Video/getMyFav", "Video/reportComment", "Plan/doPay", "Plan/doPublish", "Rope/doPublish",
            "ActivityMall/getAddress", "ActivityMall/addAddress", "ActivityMall/editAddress", "ActivityMall/delAddress",
            "ActivityMall/orderList", "Notice/getUserList", "Notice/getUserNotice", "Notice/getCommentsNotice",
            "Help/feedback"));

    /** Model hit-rate lists that only members see. */
    private static final Set<String> VIP_AREAS = new HashSet<>(Arrays.asList(
            "Vip", "Forecast", "PlayValue", "SameOdds", "Trade", "Feature", "Lottery", "StaticPredict", "Rebound"));

    /** What one visitor (a signed-in user, or a device before sign-in) has done. */
    static class State {
        final Set<String> follows = new LinkedHashSet<>();
        final Set<String> followsBsk = new LinkedHashSet<>();
        final Map<String, String> notes = new HashMap<>();
        final Set<String> experts = new LinkedHashSet<>();
        final Set<String> expertPush = new HashSet<>();
        final Set<String> blackList = new LinkedHashSet<>();
        final Map<String, JsonObject> addresses = new LinkedHashMap<>();
        final Map<String, String> config = new HashMap<>();
        final List<JsonObject> memos = new ArrayList<>();
        final List<JsonObject> published = new ArrayList<>();
        final Set<String> favPlans = new LinkedHashSet<>();
        final Set<String> favVideos = new LinkedHashSet<>();
        final List<String> feedback = new ArrayList<>();
        final Set<String> readNotices = new HashSet<>();
        final Set<String> deletedNotices = new HashSet<>();
        JsonObject realname;
        final List<JsonObject> banks = new ArrayList<>();
        String payPassword;
        boolean allNoticesRead;
        String filter = "";
        boolean signedInToday;
        boolean signInGiftToday;
    }

    static class User {
        String phone;
        String password;
        boolean vip;
        JsonElement samsungShow;
        JsonObject info;
        final State state = new State();
    }

    static class Session {
        final String sign;
        User user;
        final State anon = new State();

        Session(String sign) {
            this.sign = sign;
        }

        State state() {
            return user != null ? user.state : anon;
        }
    }

    private final StubServer server;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, List<JsonObject>> comments = new HashMap<>();
    private final Random random = new Random();
    private int nextId = 9000;

    Backend(StubServer server) {
        this.server = server;
        JsonArray list = server.area("users").getAsJsonArray("users");
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.phone = o.get("phone").getAsString();
            u.password = o.get("password").getAsString();
            u.info = o.getAsJsonObject("info");
            u.samsungShow = o.get("samsung_show");
            if (o.has("realname")) {
                u.state.realname = o.getAsJsonObject("realname");
            }
            users.put(u.phone, u);
        }
        // Comments already written, by match id (a video's by "v" and its id), newest first.
        for (Map.Entry<String, JsonElement> e : server.area("Comments").getAsJsonObject("seed").entrySet()) {
            List<JsonObject> written = new ArrayList<>();
            e.getValue().getAsJsonArray().forEach(c -> written.add(c.getAsJsonObject()));
            comments.put(e.getKey(), written);
        }
    }

    // ---- for tests and the launcher ----

    /** The last code Sms/send gave this phone, or null. */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Only tests call this: marks a user as a paid VIP. */
    public synchronized void setVip(String phone, boolean vip) {
        User u = users.get(phone);
        if (u != null) {
            u.vip = vip;
        }
    }

    synchronized Map<String, String> config(Session s) {
        return new HashMap<>(s.state().config);
    }

    synchronized Session session(String sign) {
        return sign == null ? null : sessions.get(sign.trim());
    }

    // ---- envelope ----

    static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", OK);
        o.add("data", data);
        o.addProperty("msg", "");
        return o;
    }

    static JsonObject fault(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private Session newSession(User user) {
        Session s = new Session(UUID.randomUUID().toString().replace("-", ""));
        s.user = user;
        sessions.put(s.sign, s);
        return s;
    }

    // ---- dispatch ----

    synchronized JsonObject answer(String path, Map<String, String> p, boolean bsk) {
        int slash = path.indexOf('/');
        if (slash < 0) {
            return null;
        }
        String area = path.substring(0, slash);
        String name = path.substring(slash + 1);
        if (area.startsWith("Pay")) {
            return fault(UNPAID, "支付未开通，订单未支付");
        }
        if (path.equals("Init/check")) {
            return initCheck(p);
        }
        Session s = null;
        if (p.containsKey("sign")) {
            s = session(p.get("sign"));
            if (s == null) {
                // The app stores the new sign it gets with 1001 and sends the call again.
                JsonObject o = fault(SIGN_EXPIRED, "签名已更新");
                o.addProperty("data", newSession(null).sign);
                return o;
            }
        }
        User user = s == null ? null : s.user;
        JsonObject login = login(path, p, s);
        if (login != null) {
            return login;
        }
        // The coin packages show before sign-in too: the app sells them to a device without an account.
        // So do a gift bag's detail, which the app opens without sign-in (its page key has no ".login"), and the
        // sign-in gift calendar, which the home popup shows to every visitor (claiming asks for sign-in).
        if ((LOGIN_AREAS.contains(area) || LOGIN_PATHS.contains(path)) && user == null && !path.equals("Prop/getCoins")
                && !path.equals("Giftbag/getDetail") && !path.equals("WelfareCenter/getSignIn")) {
            return fault(LOGGED_OUT, "请先登录");
        }
        if (area.startsWith("ActivityMall") && name.equals("makeOrder")
                || path.equals("Plan/doPay") || path.equals("Points/exchangePTS")
                || path.equals("Diamo/doWithdraw") || path.equals("Giftbag/doReceive")) {
            return fault(NO_BALANCE, "余额不足");
        }
        if (path.equals("Coupon/doReceive") || path.equals("User/setNickColor")) {
            // Both would hand out paid extras (a VIP coupon, a nick colour prop); none are held here.
            return fault(2011, "没有可领取或可用的道具");
        }
        if (VIP_AREAS.contains(area) && !name.equals("clickMenu") && !name.equals("getMenu") && (user == null || !user.vip)) {
            // The member tab reads data as the number of matches members can open today.
            JsonObject o = fault(NOT_VIP, "开通会员后查看");
            o.addProperty("data", String.valueOf(matches(bsk).size()));
            return o;
        }
        JsonObject write = write(path, p, s, bsk);
        if (write != null) {
            return write;
        }
        JsonElement data = read(path, p, s, bsk);
        if (data == null) {
            data = lookup(area, name, p, bsk);
        }
        if (data != null && p.containsKey("page") && !"1".equals(p.get("page")) && !"0".equals(p.get("page"))) {
            // The data holds one page; later pages are empty so load-more stops.
            if (data.isJsonArray()) {
                data = new JsonArray();
            } else if (data.isJsonObject() && data.getAsJsonObject().has("list")) {
                data.getAsJsonObject().add("list", new JsonArray());
            }
        }
        return data == null ? null : ok(data);
    }

    /**
     * Data of a path from its area file: "name@BSK" first for basketball, then "name".
     * {"_parts":{"Key":"otherName",..}} builds an object from other entries of the same file.
     */
    JsonElement lookup(String area, String name, Map<String, String> p, boolean bsk) {
        JsonObject file = server.area(area);
        JsonElement e = bsk && file.has(name + "@BSK") ? file.get(name + "@BSK") : file.get(name);
        if (e != null && e.isJsonObject() && e.getAsJsonObject().has("_parts")) {
            JsonObject whole = new JsonObject();
            for (Map.Entry<String, JsonElement> part : e.getAsJsonObject().getAsJsonObject("_parts").entrySet()) {
                JsonElement value = lookup(area, part.getValue().getAsString(), p, bsk);
                boolean empty = value == null || value.isJsonNull() || value.isJsonArray() && value.getAsJsonArray().size() == 0
                        || value.isJsonPrimitive() && value.getAsString().isEmpty();
                if (!empty) {
                    whole.add(part.getKey(), value);
                }
            }
            // A match with nothing to show answers an empty string, as the detail pages expect.
            return whole.size() == 0 ? new JsonPrimitive("") : whole;
        }
        while (e != null && e.isJsonObject() && e.getAsJsonObject().has("_by")) {
            JsonObject by = e.getAsJsonObject();
            String value = p.get(by.get("_by").getAsString());
            e = value != null && by.has(value) ? by.get(value) : by.get("*");
        }
        return e == null ? null : e.deepCopy();
    }

    private JsonObject initCheck(Map<String, String> p) {
        Session s = session(p.get("sign"));
        if (s == null) {
            s = newSession(null);
        }
        JsonObject data = server.area("Init").getAsJsonObject("check").deepCopy();
        data.addProperty("sign", s.sign);
        data.addProperty("socket_ip", "127.0.0.1");
        data.addProperty("socket_port", String.valueOf(server.getWsPort()));
        data.addProperty("focuse_count", s.state().follows.size());
        if (s.user != null && s.user.samsungShow != null) {
            // The layout (full or simple) the app takes for this user.
            data.add("samsung_show", s.user.samsungShow);
        }
        return ok(data);
    }

    // ---- sign-in ----

    private JsonObject login(String path, Map<String, String> p, Session s) {
        String phone = p.get("phone");
        switch (path) {
            case "Sms/send": {
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(phone, code);
                System.out.println("[stub-server] SMS code for " + phone + ": " + code);
                JsonObject data = new JsonObject();
                data.addProperty("countdown", "60");
                return ok(data);
            }
            case "Login/byCode": {
                if (!codeMatches(phone, p.get("code"))) {
                    return fault(2001, "验证码错误");
                }
                User u = users.get(phone);
                JsonObject data = new JsonObject();
                if (u == null || u.password == null) {
                    // New phone: the app asks for a password, then calls Login/setPassword.
                    data.addProperty("setPass", 1);
                    return ok(data);
                }
                smsCodes.remove(phone);
                data.addProperty("setPass", 0);
                data.addProperty("sign", newSession(u).sign);
                return ok(data);
            }
            case "Login/byPassword": {
                User u = users.get(phone);
                if (u == null || u.password == null || !u.password.equals(p.get("password"))) {
                    return fault(2002, "手机号或密码错误");
                }
                JsonObject data = new JsonObject();
                data.addProperty("sign", newSession(u).sign);
                return ok(data);
            }
            case "Login/setPassword":
            case "Login/resetPassword": {
                if (!codeMatches(phone, p.get("code"))) {
                    return fault(2001, "验证码错误");
                }
                if (p.containsKey("password2") && !p.get("password2").equals(p.get("password"))) {
                    return fault(2003, "两次密码不一致");
                }
                smsCodes.remove(phone);
                User u = users.get(phone);
                if (u == null) {
                    u = newUser(phone);
                }
                u.password = p.get("password");
                JsonObject data = new JsonObject();
                data.addProperty("sign", newSession(u).sign);
                return ok(data);
            }
            case "Live/getLiveBroadcast":
                return fault(2020, "暂无直播信号");
            case "Login/byWechat":
            case "Login/bindWechat":
                return fault(2004, "微信登录不可用");
            case "Login/doCancellation":
                if (s != null && s.user != null) {
                    users.remove(s.user.phone);
                    s.user = null;
                }
                return ok(new JsonObject());
            default:
                return null;
        }
    }

    private boolean codeMatches(String phone, String code) {
        return phone != null && code != null && code.equals(smsCodes.get(phone));
    }

    private User newUser(String phone) {
        User u = new User();
        u.phone = phone;
        u.info = server.area("users").getAsJsonObject("newUser").deepCopy();
        u.info.addProperty("phone", phone);
        u.info.addProperty("id", nextId++);
        u.info.addProperty("nick", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        users.put(phone, u);
        return u;
    }

    // ---- writes: kept in memory ----

    private JsonObject write(String path, Map<String, String> p, Session s, boolean bsk) {
        State st = s == null ? new State() : s.state();
        User u = s == null ? null : s.user;
        String id = p.get("id");
        switch (path) {
            case "Home/setMatchFoucse": {
                Set<String> set = bsk ? st.followsBsk : st.follows;
                if ("2".equals(p.get("type"))) {
                    set.remove(id);
                } else {
                    set.add(id);
                }
                return ok(new JsonObject());
            }
            case "Home/setNote":
                st.notes.put(id, p.get("note"));
                return ok(new JsonObject());
            case "Expert/setAttach":
                if ("2".equals(p.get("type"))) {
                    st.experts.remove(p.get("uid"));
                } else {
                    st.experts.add(p.get("uid"));
                }
                return ok(new JsonObject());
            case "Expert/setPush":
                if (!st.expertPush.remove(p.get("uid"))) {
                    st.expertPush.add(p.get("uid"));
                }
                return ok(new JsonObject());
            case "User/setBlackList":
                st.blackList.add(p.get("userId"));
                return ok(new JsonObject());
            case "User/delBlackList":
                st.blackList.remove(p.get("userId"));
                return ok(new JsonObject());
            case "User/setNick":
            case "User/setNickV2":
                u.info.addProperty("nick", p.getOrDefault("nick", ""));
                return ok(new JsonObject());
            case "User/setProfile":
                u.info.addProperty("profile", p.getOrDefault("profile", ""));
                return ok(new JsonObject());
            case "User/setHeadimg": {
                String img = server.getBaseUrl() + "img/head" + (nextId++) + ".png";
                u.info.addProperty("headimg", img);
                return ok(new JsonPrimitive(img));
            }
            case "User/checkOldPassword":
                return p.get("oldPass") != null && p.get("oldPass").equals(u.password)
                        ? ok(new JsonObject()) : fault(2002, "原密码错误");
            case "User/setPassword":
                if (p.get("oldPass") == null || !p.get("oldPass").equals(u.password)) {
                    return fault(2002, "原密码错误");
                }
                if (p.get("newPass") == null || !p.get("newPass").equals(p.get("newPass2"))) {
                    return fault(2003, "两次密码不一致");
                }
                u.password = p.get("newPass");
                return ok(new JsonObject());
            case "User/checkOldPhone":
                return u.phone.equals(p.get("phone")) && codeMatches(u.phone, p.get("code"))
                        ? ok(new JsonObject()) : fault(2001, "验证码错误");
            case "User/setPhone": {
                String phone2 = p.get("phone2") != null ? p.get("phone2") : p.get("phone");
                String code2 = p.get("code2") != null ? p.get("code2") : p.get("code");
                if (!codeMatches(phone2, code2) || users.containsKey(phone2)) {
                    return fault(2001, "验证码错误");
                }
                users.remove(u.phone);
                u.phone = phone2;
                u.info.addProperty("phone", phone2);
                users.put(phone2, u);
                return ok(new JsonObject());
            }
            case "Prop/exchangeCoins":
                // Diamonds the user holds go one to one into coins.
                return exchange(u, "diamo", p.get("diamo"), "coins", 1);
            case "Points/exchangeSTP":
                // One silk bag is 1000 points.
                return exchange(u, "silkbag", p.get("silkbag"), "points", 1000);
            case "Diamo/checkRealname":
                return codeMatches(u.phone, p.get("code")) ? ok(new JsonObject()) : fault(2001, "验证码错误");
            case "Diamo/addRealname": {
                if (!codeMatches(u.phone, p.get("code"))) {
                    return fault(2001, "验证码错误");
                }
                // No one reviews here: the name passes at once (type 1), so cards and the withdraw password can follow.
                JsonObject r = new JsonObject();
                r.addProperty("type", 1);
                r.addProperty("realname", p.get("realname"));
                r.addProperty("idcard", p.get("idcard"));
                r.addProperty("reason", "");
                st.realname = r;
                return ok(new JsonObject());
            }
            case "Diamo/addMyBank":
            case "Diamo/changeMyBank": {
                if (!codeMatches(u.phone, p.get("code"))) {
                    return fault(2001, "验证码错误");
                }
                JsonObject b = new JsonObject();
                b.addProperty("id", path.endsWith("addMyBank") ? String.valueOf(nextId++) : id);
                for (String f : new String[]{"bank_holder", "bank_card", "bank_info", "bank_deposit"}) {
                    b.addProperty(f, p.getOrDefault(f, ""));
                }
                st.banks.removeIf(old -> old.get("id").getAsString().equals(b.get("id").getAsString()));
                st.banks.add(b);
                return ok(new JsonObject());
            }
            case "Diamo/checkChangePassword":
                return p.get("password") != null && p.get("password").equals(st.payPassword)
                        ? ok(new JsonObject()) : fault(2002, "支付密码错误");
            case "Diamo/checkForgetPassword":
                return codeMatches(u.phone, p.get("code")) && st.realname != null && st.realname.get("idcard").getAsString().equals(p.get("idcard"))
                        ? ok(new JsonObject()) : fault(2001, "验证码或身份证号错误");
            case "Diamo/setPassword":
            case "Diamo/changePassword":
            case "Diamo/forgetPassword":
                if (path.endsWith("changePassword") && (p.get("oldpassword") == null || !p.get("oldpassword").equals(st.payPassword))) {
                    return fault(2002, "支付密码错误");
                }
                if (path.endsWith("forgetPassword") && (!codeMatches(u.phone, p.get("code"))
                        || st.realname == null || !st.realname.get("idcard").getAsString().equals(p.get("idcard")))) {
                    return fault(2001, "验证码或身份证号错误");
                }
                if (p.get("password") == null || !p.get("password").equals(p.get("repassword"))) {
                    return fault(2003, "两次密码不一致");
                }
                st.payPassword = p.get("password");
                return ok(new JsonObject());
            case "ActivityMall/addAddress":
            case "ActivityMall/editAddress": {
                String key = path.endsWith("addAddress") ? String.valueOf(nextId++) : id;
                JsonObject a = new JsonObject();
                a.addProperty("id", key);
                for (String f : new String[]{"receiver", "phone", "address1", "address2", "default"}) {
                    a.addProperty(f, p.get(f));
                }
                a.addProperty("address", p.get("address1") + " " + p.get("address2"));
                if ("1".equals(p.get("default"))) {
                    for (JsonObject other : st.addresses.values()) {
                        other.addProperty("default", "0");
                    }
                }
                st.addresses.put(key, a);
                // The app takes the saved address (its id) from the answer.
                return ok(a.deepCopy());
            }
            case "ActivityMall/delAddress":
                st.addresses.remove(id);
                return ok(new JsonObject());
            case "Setting/setConfig":
                st.config.put(p.get("key"), p.get("val"));
                return ok(new JsonObject());
            case "Setting/setFilter":
                st.filter = p.get("choose");
                return ok(new JsonObject());
            case "Setting/setPush":
            case "Cool/doRecord":
            case "Video/doPlay":
            case "Vip/clickMenu":
                return ok(new JsonObject());
            case "Help/feedback":
                st.feedback.add(String.valueOf(p));
                return ok(new JsonObject());
            case "Giftbag/doReceiveSignIn":
                if (st.signInGiftToday) {
                    return fault(2010, "今日已领取");
                }
                st.signInGiftToday = true;
                return ok(new JsonObject());
            case "Task/doSignIn":
                if (st.signedInToday) {
                    return fault(2010, "今日已签到");
                }
                st.signedInToday = true;
                u.info.addProperty("signin", 1);
                return ok(new JsonObject());
            case "PlanFav/doFav":
                toggle(st.favPlans, id, p.get("type"));
                return ok(new JsonObject());
            case "Video/setFav":
                toggle(st.favVideos, id, p.get("type"));
                return ok(new JsonObject());
            case "Memo/doSaveDan":
            case "Memo/doSaveChuan": {
                JsonObject memo = new JsonObject();
                for (Map.Entry<String, String> e : p.entrySet()) {
                    if (!e.getKey().equals("sign")) {
                        memo.addProperty(e.getKey(), e.getValue());
                    }
                }
                memo.addProperty("match_id", p.get("id"));
                memo.addProperty("id", String.valueOf(nextId++));
                memo.addProperty("memo_type", path.endsWith("Dan") ? 1 : 2);
                memo.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
                memo.addProperty("total_read", "0");
                memo.addProperty("total_pay", "0");
                if (path.endsWith("Chuan")) {
                    // A parlay draft's match count: choselst is a JSON list, one {id, chose} a match.
                    memo.addProperty("play_chose", String.valueOf(StubServer.parse(p.getOrDefault("choselst", "[]")).getAsJsonArray().size()));
                }
                if (path.endsWith("Dan")) {
                    addMatchInfo(memo, p.get("id"));
                }
                st.memos.add(memo);
                return ok(new JsonObject());
            }
            // ids come as "1,2,3" or, from the inbox, as a JSON list "[1,2]".
            case "Notice/setUserNotice":
                st.readNotices.addAll(Arrays.asList(p.getOrDefault("ids", "").replaceAll("[\\[\\]\\s\"]", "").split(",")));
                return ok(new JsonObject());
            case "Notice/setAllNoticeRead":
                st.allNoticesRead = true;
                return ok(new JsonObject());
            case "Notice/deleteUserNotice":
                st.deletedNotices.addAll(Arrays.asList(p.getOrDefault("ids", "").replaceAll("[\\[\\]\\s\"]", "").split(",")));
                return ok(new JsonObject());
            case "Plan/doPublish": {
                // Kept as a row of the user's own plan list (User/getPlans).
                JsonObject row = publishedRow(p, "title", "play_type", "play_let", "play_chose", "odds1", "odds3", "prop_num", "is_lock");
                row.addProperty("schedule_id", id);
                addMatchInfo(row, id);
                st.published.add(0, row);
                return ok(new JsonObject());
            }
            case "Rope/doPublish": {
                // A parlay plan, kept in the same list: no match_info; play_chose counts the picked matches
                // (choselst [{"id":..,"chose":..}]), match_time is the first of them to start.
                JsonObject row = publishedRow(p, "title", "plan_type", "play_type", "play_let", "odds1", "odds2", "prop_num", "is_lock");
                Set<String> picked = new LinkedHashSet<>();
                for (JsonElement e : StubServer.parse(p.getOrDefault("choselst", "[]")).getAsJsonArray()) {
                    picked.add(e.getAsJsonObject().get("id").getAsString());
                }
                row.addProperty("schedule_id", String.join(",", picked));
                row.addProperty("play_chose", String.valueOf(picked.size()));
                JsonArray all = matches(false);
                synchronized (all) {
                    for (JsonElement e : all) {
                        JsonObject m = e.getAsJsonObject();
                        if (picked.contains(m.get("id").getAsString()) && (!row.has("match_time")
                                || m.get("match_time").getAsLong() < row.get("match_time").getAsLong())) {
                            row.add("match_time", m.get("match_time"));
                        }
                    }
                }
                st.published.add(0, row);
                return ok(new JsonObject());
            }
            case "User/doDelete":
                st.published.removeIf(m -> m.get("id").getAsString().equals(id));
                return ok(new JsonObject());
            case "Notice/setCommentsNoticeRead":
            case "Notice/deleteCommentsNotice":
                return ok(new JsonObject());
            case "Memo/doDelete":
                st.memos.removeIf(m -> m.get("id").getAsString().equals(id));
                return ok(new JsonObject());
            case "Comments/addComment":
            case "Video/addComment": {
                String key = path.startsWith("Video") ? "v" + p.get("videoId") : id;
                JsonObject c = newComment(u, p);
                comments.computeIfAbsent(key, k -> new ArrayList<>()).add(0, c);
                return ok(new JsonObject());
            }
            case "Comments/setLike":
            case "Video/setLike": {
                JsonObject c = findComment(p.get("commentId"));
                if (c != null) {
                    c.addProperty("likeCount", String.valueOf(Integer.parseInt(c.get("likeCount").getAsString()) + 1));
                    c.addProperty("isSelfLike", 1);
                }
                return ok(new JsonObject());
            }
            case "Comments/delComment":
            case "Video/delComment":
                for (List<JsonObject> list : comments.values()) {
                    list.removeIf(c -> c.get("commentId").getAsString().equals(p.get("commentId")));
                }
                return ok(new JsonObject());
            case "Comments/reportComment":
            case "Video/reportComment":
                System.out.println("[stub-server] report " + p);
                return ok(new JsonObject());
            default:
                return null;
        }
    }

    /** type 1 adds, 2 removes. */
    private static void toggle(Set<String> set, String id, String type) {
        if ("2".equals(type)) {
            set.remove(id);
        } else {
            set.add(id);
        }
    }

    /** Adds a football match's info, start time and issue number to a plan or draft row, as the lists show them. */
    private void addMatchInfo(JsonObject row, String matchId) {
        JsonArray all = matches(false);
        synchronized (all) {
            for (JsonElement e : all) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("id").getAsString().equals(matchId)) {
                    JsonObject info = new JsonObject();
                    for (String f : new String[]{"id", "league_id", "match_time", "home_id", "away_id", "home_score", "away_score", "match_state"}) {
                        info.add(f, m.get(f));
                    }
                    row.add("match_info", info);
                    row.add("match_time", m.get("match_time"));
                    row.add("issue_num", m.get("issue_num"));
                }
            }
        }
    }

    /** A plan the user has just published, as their plan list shows it: the given fields as sent, nothing read or sold yet. */
    private JsonObject publishedRow(Map<String, String> p, String... fields) {
        JsonObject row = new JsonObject();
        row.addProperty("is_self", true);
        row.addProperty("id", String.valueOf(nextId++));
        for (String f : fields) {
            row.addProperty(f, p.getOrDefault(f, ""));
        }
        row.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
        row.addProperty("play_succ", "0");
        row.addProperty("total_read", "0");
        row.addProperty("total_pay", "0");
        row.addProperty("state", "0");
        row.addProperty("guess_succ", 0);
        return row;
    }

    /** Spends amount of a balance the user holds for rate times as much of another; 2005 when it is short. */
    private static JsonObject exchange(User u, String from, String amount, String to, double rate) {
        double have = u.info.get(from).getAsDouble();
        double spend = amount == null ? 0 : Double.parseDouble(amount);
        if (spend <= 0 || spend > have) {
            return fault(NO_BALANCE, "余额不足");
        }
        DecimalFormat format = new DecimalFormat("#.#");
        u.info.addProperty(from, format.format(have - spend));
        u.info.addProperty(to, format.format(u.info.get(to).getAsDouble() + spend * rate));
        return ok(new JsonObject());
    }

    private JsonObject newComment(User u, Map<String, String> p) {
        JsonObject c = new JsonObject();
        c.addProperty("commentId", String.valueOf(nextId++));
        c.addProperty("scheduleId", p.containsKey("videoId") ? p.get("videoId") : p.get("id"));
        c.addProperty("parentId", p.getOrDefault("parentId", "0"));
        c.addProperty("userId", u.info.get("id").getAsString());
        c.addProperty("commentContents", p.get("commentContents"));
        c.addProperty("likeCount", "0");
        c.addProperty("ip", "本地");
        c.addProperty("isTop", "0");
        c.addProperty("opTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        c.addProperty("userNick", u.info.get("nick").getAsString());
        c.addProperty("userHeadImg", u.info.get("headimg").getAsString());
        JsonObject reply = findComment(p.get("replyCommentId"));
        c.addProperty("replyUserNick", reply == null ? "" : reply.get("userNick").getAsString());
        c.addProperty("replyUserHeadImg", reply == null ? "" : reply.get("userHeadImg").getAsString());
        c.addProperty("replyCount", 0);
        c.addProperty("isSelfReply", 0);
        c.addProperty("isVip", u.vip ? 1 : 0);
        c.addProperty("vipIcon", "");
        c.addProperty("replyIsVip", 0);
        c.addProperty("replyVipIcon", "");
        c.addProperty("isSelfLike", 0);
        JsonObject parent = findComment(c.get("parentId").getAsString());
        if (parent != null) {
            parent.addProperty("replyCount", parent.get("replyCount").getAsInt() + 1);
        }
        return c;
    }

    /** Top-level comments of a match or video (parentId given: the replies under it), newest first. */
    private JsonObject commentPage(String key, String parentId, User u) {
        JsonArray list = new JsonArray();
        for (JsonObject c : comments.getOrDefault(key, new ArrayList<>())) {
            if (c.get("parentId").getAsString().equals(parentId)) {
                JsonObject row = seen(c, u);
                JsonObject child = new JsonObject();
                child.addProperty("count", 0);
                child.addProperty("page", 1);
                child.add("list", new JsonArray());
                row.add("child", child);
                list.add(row);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("count", list.size());
        o.addProperty("page", 1);
        o.add("list", list);
        return o;
    }

    /** A comment as the user sees it: their own ones are marked (isSelfReply 1), which offers 删除. */
    private static JsonObject seen(JsonObject c, User u) {
        JsonObject row = c.deepCopy();
        row.addProperty("isSelfReply", u != null && u.info.get("id").getAsString().equals(c.get("userId").getAsString()) ? 1 : 0);
        return row;
    }

    /** The thread a comment notice points at: the top comment with every reply under it. */
    private JsonObject noticeThread(String noticeId, User u) {
        JsonObject c = null;
        for (Map.Entry<String, JsonElement> e : server.area("Notice").getAsJsonObject("getCommentsNotice").entrySet()) {
            if (e.getValue().isJsonObject()) {
                for (JsonElement n : e.getValue().getAsJsonObject().getAsJsonArray("notice")) {
                    if (n.getAsJsonObject().get("noticeId").getAsString().equals(noticeId)) {
                        c = findComment(n.getAsJsonObject().get("commentId").getAsString());
                    }
                }
            }
        }
        JsonArray list = new JsonArray();
        if (c != null && !c.get("parentId").getAsString().equals("0")) {
            c = findComment(c.get("parentId").getAsString());
        }
        if (c != null) {
            JsonArray replies = new JsonArray();
            for (List<JsonObject> all : comments.values()) {
                for (JsonObject r : all) {
                    if (r.get("parentId").getAsString().equals(c.get("commentId").getAsString())) {
                        replies.add(seen(r, u));
                    }
                }
            }
            JsonObject row = seen(c, u);
            JsonObject child = new JsonObject();
            child.addProperty("count", replies.size());
            child.addProperty("page", 1);
            child.add("list", replies);
            row.add("child", child);
            list.add(row);
        }
        JsonObject o = new JsonObject();
        o.addProperty("bulletin", "文明观赛，理性评论");
        o.add("list", list);
        return o;
    }

    private JsonObject findComment(String commentId) {
        for (List<JsonObject> list : comments.values()) {
            for (JsonObject c : list) {
                if (c.get("commentId").getAsString().equals(commentId)) {
                    return c;
                }
            }
        }
        return null;
    }

    // ---- reads that show what was written ----

    private JsonElement read(String path, Map<String, String> p, Session s, boolean bsk) {
        State st = s == null ? new State() : s.state();
        User u = s == null ? null : s.user;
        switch (path) {
            case "User/getUserData": {
                if (u == null) {
                    return null;
                }
                JsonObject info = u.info.deepCopy();
                info.addProperty("phone", u.phone);
                info.addProperty("is_vip", u.vip ? 1 : 0);
                info.addProperty("c_attach", String.valueOf(st.experts.size()));
                return info;
            }
            case "User/vipLevel": {
                // The user's own level card; one who is not VIP stands at level 0.
                JsonObject level = lookup("User", "vipLevel", p, bsk).getAsJsonObject();
                level.add("nick", u.info.get("nick"));
                level.add("headimg", u.info.get("headimg"));
                level.addProperty("is_vip", u.vip ? 1 : 0);
                if (!u.vip) {
                    level.addProperty("vip_level", 0);
                    level.addProperty("next_vip_level", 1);
                    level.addProperty("total_vip_per", "0");
                    level.addProperty("current_day", 0);
                }
                return level;
            }
            case "Page/getWholeV2": {
                // vip 2: the signed-in user's membership ran out (it has an end date, and the user is not VIP now).
                JsonObject whole = lookup("Page", "getWholeV2", p, bsk).getAsJsonObject();
                whole.addProperty("vip", u != null && !u.vip && !u.info.get("vip_expire_time").getAsString().isEmpty() ? 2 : 0);
                return whole;
            }
            case "Diamo/getRealname":
                return st.realname != null ? st.realname.deepCopy() : lookup("Diamo", "getRealname", p, bsk);
            case "Diamo/getMyBank":
            case "Diamo/getWithdrawBank": {
                // bank_has: 2 no real name yet, 3 under review or refused, 1 passed.
                JsonObject o = lookup("Diamo", path.substring(6), p, bsk).getAsJsonObject();
                o.addProperty("bank_has", st.realname == null ? 2 : st.realname.get("type").getAsInt() == 1 ? 1 : 3);
                JsonArray banks = new JsonArray();
                for (JsonObject b : st.banks) {
                    JsonObject row = b.deepCopy();
                    String card = b.get("bank_card").getAsString();
                    String tail = card.substring(Math.max(0, card.length() - 4));
                    row.addProperty("bank_card_sub", tail);
                    if (path.endsWith("getWithdrawBank")) {
                        // The withdraw screen shows the card as "（尾号 …）".
                        row.addProperty("bank_card", tail);
                    }
                    banks.add(row);
                }
                // With no card, the withdraw answer keeps its null list: the screen then offers to add one.
                if (banks.size() > 0) {
                    o.add("bank", banks);
                }
                if (path.endsWith("getWithdrawBank")) {
                    o.addProperty("password_has", st.payPassword == null ? 0 : 1);
                    o.addProperty("diamo", u.info.get("diamo").getAsInt());
                }
                return o;
            }
            case "Home/getMatchList":
                return marked(matches(bsk), bsk ? st.followsBsk : st.follows, st, m -> live(m) || near(m));
            case "Home/getMatchFeature":
                return marked(matches(bsk), bsk ? st.followsBsk : st.follows, st,
                        m -> state(m) == 0 && day(m).equals(p.get("date")));
            case "Home/getMatchHistory":
                return marked(matches(bsk), bsk ? st.followsBsk : st.follows, st,
                        m -> state(m) < 0 && day(m).equals(p.get("date")));
            case "Home/getMatchFocuseHistory": {
                Set<String> follows = bsk ? st.followsBsk : st.follows;
                return marked(matches(bsk), follows, st, m -> state(m) < 0 && follows.contains(m.get("id").getAsString()));
            }
            case "Home/getMatchFocuse": {
                Set<String> follows = bsk ? st.followsBsk : st.follows;
                return marked(matches(bsk), follows, st, m -> follows.contains(m.get("id").getAsString()));
            }
            case "Expert/getAttach": {
                JsonObject experts = server.area("Expert").getAsJsonObject("experts");
                JsonArray list = new JsonArray();
                for (String id : st.experts) {
                    if (experts.has(id)) {
                        JsonObject row = experts.get(id).getAsJsonObject().deepCopy();
                        row.addProperty("is_push", st.expertPush.contains(id) ? 1 : 0);
                        row.addProperty("gz", 1);
                        list.add(row);
                    }
                }
                return page(list);
            }
            case "User/blackList": {
                JsonArray list = new JsonArray();
                JsonObject people = server.area("Expert").getAsJsonObject("experts");
                for (String id : st.blackList) {
                    JsonObject row = new JsonObject();
                    // UserShieldSettingItemBean: id, nick, headimg, profile.
                    row.addProperty("id", id);
                    row.addProperty("nick", people.has(id) ? people.getAsJsonObject(id).get("nick").getAsString() : "用户" + id);
                    row.addProperty("headimg", people.has(id) ? people.getAsJsonObject(id).get("headimg").getAsString() : "");
                    row.addProperty("profile", people.has(id) ? people.getAsJsonObject(id).get("profile").getAsString() : "");
                    list.add(row);
                }
                return list;
            }
            case "ActivityMall/getAddress": {
                JsonArray list = new JsonArray();
                st.addresses.values().forEach(a -> list.add(a.deepCopy()));
                return list;
            }
            case "Comments/getCommentsList":
            case "Video/getCommentsList": {
                JsonObject page = commentPage(path.startsWith("Video") ? "v" + p.get("videoId") : p.get("id"), "0", u);
                page.addProperty("bulletin", "文明观赛，理性评论");
                page.addProperty("replyStatus", "0");
                return page;
            }
            case "Comments/getReplyList":
            case "Video/getReplyList":
                return commentPage(path.startsWith("Video") ? "v" + p.get("videoId") : p.get("id"), p.get("parentId"), u);
            case "Comments/getCommentsByCommentId":
            case "Video/getCommentsByCommentId":
                return noticeThread(p.get("noticeId"), u);
            case "Video/getVideoList":
            case "Video/videoInfo": {
                // Each video with the user's favourite mark and its comments as kept.
                JsonArray list = new JsonArray();
                for (JsonElement e : server.area("Video").getAsJsonArray("getVideoList")) {
                    JsonObject v = e.getAsJsonObject().deepCopy();
                    String id = v.get("id").getAsString();
                    v.addProperty("is_fav", st.favVideos.contains(id) ? 1 : 0);
                    v.addProperty("commentsTotal", comments.getOrDefault("v" + id, new ArrayList<>()).size());
                    if (path.endsWith("videoInfo") && id.equals(p.get("videoId"))) {
                        return v;
                    }
                    list.add(v);
                }
                return path.endsWith("videoInfo") ? null : list;
            }
            case "Live/getMatchInfo": {
                JsonElement info = lookup("Live", "getMatchInfo", p, bsk);
                if (info != null && info.isJsonObject()) {
                    JsonArray all = matches(bsk);
                    synchronized (all) {
                        for (JsonElement e : all) {
                            if (e.getAsJsonObject().get("id").getAsString().equals(p.get("id"))) {
                                for (String f : new String[]{"match_state", "home_score", "away_score", "start_time_1", "start_time_3"}) {
                                    if (e.getAsJsonObject().has(f)) {
                                        info.getAsJsonObject().add(f, e.getAsJsonObject().get(f));
                                    }
                                }
                            }
                        }
                    }
                    info.getAsJsonObject().addProperty("is_attach", (bsk ? st.followsBsk : st.follows).contains(p.get("id")) ? 1 : 0);
                }
                return info;
            }
            case "Expert/getDetails": {
                JsonElement d = lookup("Expert", "getDetails", p, bsk);
                if (d != null && d.isJsonObject()) {
                    int gz = st.experts.contains(p.get("id")) ? 1 : 0;
                    d.getAsJsonObject().addProperty("gz", gz);
                    d.getAsJsonObject().getAsJsonObject("user").addProperty("gz", gz);
                }
                return d;
            }
            case "Expert/getMatchPlan": {
                // orderby 0 (综合) keeps the data's order; 1 puts the plans of the expert with the best win rate first, 2 the best return.
                JsonObject o = lookup("Expert", "getMatchPlan", p, bsk).getAsJsonObject();
                String orderby = p.getOrDefault("orderby", "0");
                if (!"0".equals(orderby)) {
                    List<JsonObject> plans = new ArrayList<>();
                    o.getAsJsonArray("list").forEach(e -> plans.add(e.getAsJsonObject()));
                    plans.sort((a, b) -> Double.compare(planRank(b, orderby), planRank(a, orderby)));
                    JsonArray sorted = new JsonArray();
                    plans.forEach(sorted::add);
                    o.add("list", sorted);
                }
                return o;
            }
            case "Plan/getDetails": {
                JsonElement d = lookup("Plan", "getDetails", p, bsk);
                if (d != null && d.isJsonObject()) {
                    JsonObject o = d.getAsJsonObject();
                    int fav = st.favPlans.contains(p.get("id")) ? 1 : 0;
                    o.addProperty("isfav", fav);
                    o.getAsJsonObject("plan").addProperty("isfav", fav);
                    JsonObject user = o.getAsJsonObject("user");
                    user.addProperty("gz", st.experts.contains(user.get("id").getAsString()) ? 1 : 0);
                }
                return d;
            }
            case "Notice/getUserNotice":
                // Opening a notice reads it; the inbox shows it as read from then on.
                st.readNotices.add(p.get("id"));
                return lookup("Notice", "getUserNotice", p, bsk);
            case "Notice/getSysList":
            case "Notice/getUserList": {
                JsonArray list = new JsonArray();
                for (JsonElement e : server.area("Notice").getAsJsonArray(path.substring(7))) {
                    JsonObject n = e.getAsJsonObject().deepCopy();
                    String id = n.get("id").getAsString();
                    if (st.allNoticesRead || st.readNotices.contains(id)) {
                        n.addProperty("is_read", "1");
                    }
                    if (!st.deletedNotices.contains(id)) {
                        list.add(n);
                    }
                }
                return list;
            }
            case "User/getPlans": {
                JsonArray list = new JsonArray();
                st.published.forEach(m -> list.add(m.deepCopy()));
                return list;
            }
            case "Video/getMyFav":
                return new JsonArray();
            case "Vip/getMenu": {
                // The member tab's pages; one who is not VIP gets each page's VIP offer (showBuyVip 1, its tiers).
                JsonObject menu = lookup("Vip", "getMenu", p, bsk).getAsJsonObject();
                boolean vip = u != null && u.vip;
                for (Map.Entry<String, JsonElement> e : menu.entrySet()) {
                    e.getValue().getAsJsonObject().addProperty("showBuyVip", vip ? 0 : 1);
                    if (!vip) {
                        e.getValue().getAsJsonObject().addProperty("WinAndDefeat", "");
                        e.getValue().getAsJsonObject().add("shopsingle", lookup("Prop", "getVipSingle", p, bsk));
                    }
                }
                menu.addProperty("Match", String.valueOf(matches(bsk).size()));
                return menu;
            }
            case "PlanFav/getMyFav": {
                JsonObject rows = server.area("Plan").getAsJsonObject("rows");
                JsonArray list = new JsonArray();
                for (String id : st.favPlans) {
                    if (rows.has(id)) {
                        list.add(rows.get(id).deepCopy());
                    }
                }
                return list;
            }
            case "Rope/getMatchInfo": {
                // Only the picked matches (ids joined with "#", as RopeSaishiChooseActivity sends them).
                JsonElement info = lookup("Rope", "getMatchInfo", p, bsk);
                if (info != null && info.isJsonObject() && p.get("ids") != null) {
                    Set<String> ids = new HashSet<>(Arrays.asList(p.get("ids").split("#")));
                    JsonArray picked = new JsonArray();
                    for (JsonElement m : info.getAsJsonObject().getAsJsonArray("match")) {
                        if (ids.contains(m.getAsJsonObject().get("id").getAsString())) {
                            picked.add(m);
                        }
                    }
                    info.getAsJsonObject().add("match", picked);
                }
                return info;
            }
            case "Search/getTagList":
                return search(p.get("tab"), p.getOrDefault("keyword", ""), bsk, st);
            case "Search/getList": {
                // Leagues and teams whose name holds the keyword.
                JsonObject found = lookup("Search", "getList", p, bsk).getAsJsonObject();
                String keyword = p.getOrDefault("keyword", "");
                for (String key : new String[]{"leagues", "teams"}) {
                    JsonArray kept = new JsonArray();
                    for (JsonElement e : found.getAsJsonArray(key)) {
                        JsonObject o = e.getAsJsonObject();
                        if (o.get("name_cn").getAsString().contains(keyword) || o.get("name_cn_short").getAsString().contains(keyword)) {
                            kept.add(o);
                        }
                    }
                    found.add(key, kept);
                }
                return found;
            }
            case "User/getMyOrders": {
                // The data holds the orders of the type (0 paid by the user, 1 paid to the user); play 1-3 keeps one kind.
                JsonObject orders = lookup("User", "getMyOrders", p, bsk).getAsJsonObject();
                int play = Integer.parseInt(p.getOrDefault("play", "0"));
                JsonArray kept = new JsonArray();
                int money = 0;
                for (JsonElement e : orders.getAsJsonArray("list")) {
                    JsonObject o = e.getAsJsonObject();
                    if (play == 0 || Arrays.asList("胜平负", "亚洲", "串关").indexOf(o.get("play_type").getAsString()) + 1 == play) {
                        kept.add(o);
                        money += Integer.parseInt(o.get("prop_num").getAsString());
                    }
                }
                orders.addProperty("bills", String.valueOf(kept.size()));
                orders.addProperty("money", String.valueOf(money));
                orders.add("list", kept);
                return orders;
            }
            case "Points/getMyRecord": {
                // type 1 keeps what came in, 2 what went out, 0 both; the totals follow.
                JsonObject record = lookup("Points", "getMyRecord", p, bsk).getAsJsonObject();
                String type = p.getOrDefault("type", "0");
                JsonArray kept = new JsonArray();
                int ins = 0;
                int outs = 0;
                for (JsonElement e : record.getAsJsonArray("list")) {
                    int prop = Integer.parseInt(e.getAsJsonObject().get("prop").getAsString());
                    if (!("1".equals(type) && prop < 0 || "2".equals(type) && prop >= 0)) {
                        kept.add(e);
                        ins += Math.max(prop, 0);
                        outs -= Math.min(prop, 0);
                    }
                }
                record.addProperty("bills", String.valueOf(kept.size()));
                record.addProperty("ins", String.valueOf(ins));
                record.addProperty("outs", String.valueOf(outs));
                record.add("list", kept);
                return record;
            }
            case "WelfareCenter/getSignIn":
            case "Task/getSilkbag": {
                // A sign-in of today counts as one more day.
                JsonElement e = lookup(path.substring(0, path.indexOf('/')), path.substring(path.indexOf('/') + 1), p, bsk);
                boolean today = path.startsWith("Task") ? st.signedInToday : st.signInGiftToday;
                if (e != null && e.isJsonObject() && today) {
                    JsonObject o = e.getAsJsonObject();
                    String key = o.has("signin_times") ? "signin_times" : "times";
                    int times = o.get(key).getAsInt() + 1;
                    o.addProperty(key, String.valueOf(times));
                    if (o.has("today")) {
                        o.addProperty("today", "1");
                    }
                    if (o.has("signin_list")) {
                        double bags = o.get("silkbag").getAsDouble()
                                + o.getAsJsonArray("signin_list").get(times - 1).getAsJsonObject().get("silkbag").getAsDouble();
                        o.addProperty("silkbag", new DecimalFormat("#.#").format(bags));
                    }
                }
                return e;
            }
            case "Memo/getPlans": {
                JsonArray list = new JsonArray();
                st.memos.forEach(m -> list.add(m.deepCopy()));
                // UserPointActivity reads the saved plans as a bare array.
                return list;
            }
            default:
                return null;
        }
    }

    /** A match plan's sort value in percent: orderby 1 its expert's win rate (rt_succ), 2 the return of the expert's last ten. */
    private double planRank(JsonObject plan, String orderby) {
        String rate = "1".equals(orderby) ? server.area("Expert").getAsJsonObject("getDetails").getAsJsonObject(plan.get("user_id").getAsString())
                .getAsJsonObject("user").get("rt_succ").getAsString() : plan.get("rt_return").getAsString();
        return Double.parseDouble(rate.replace("%", ""));
    }

    /** tab 0: matches whose team or league name holds the keyword; 1: experts by nick; 2: plans by title. */
    private JsonArray search(String tab, String keyword, boolean bsk, State st) {
        JsonArray out = new JsonArray();
        if ("1".equals(tab)) {
            for (Map.Entry<String, JsonElement> e : server.area("Expert").getAsJsonObject("experts").entrySet()) {
                if (e.getValue().getAsJsonObject().get("nick").getAsString().contains(keyword)) {
                    JsonObject row = e.getValue().getAsJsonObject().deepCopy();
                    row.addProperty("gz", st.experts.contains(e.getKey()) ? 1 : 0);
                    out.add(row);
                }
            }
        } else if ("2".equals(tab)) {
            for (JsonElement e : server.area("Page").getAsJsonArray("getPlanV2")) {
                if (e.getAsJsonObject().get("title").getAsString().contains(keyword)) {
                    out.add(e.deepCopy());
                }
            }
        } else {
            Map<String, String> names = new HashMap<>();
            JsonObject cool = server.area("Cool");
            for (JsonElement e : cool.getAsJsonArray(bsk ? "getLeague@BSK" : "getLeague")) {
                names.put("l" + e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject().get("name_nomal").getAsString());
            }
            JsonElement teams = cool.get(bsk ? "getTeam@BSK" : "getTeam");
            for (JsonElement e : teams.isJsonArray() ? teams.getAsJsonArray() : teams.getAsJsonObject().getAsJsonArray("lst")) {
                names.put("t" + e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject().get("name_nomal").getAsString());
            }
            Set<String> follows = bsk ? st.followsBsk : st.follows;
            for (JsonElement e : marked(matches(bsk), follows, st, m -> !keyword.isEmpty()
                    && (names.getOrDefault("t" + m.get("home_id").getAsString(), "").contains(keyword)
                    || names.getOrDefault("t" + m.get("away_id").getAsString(), "").contains(keyword)
                    || names.getOrDefault("l" + m.get("league_id").getAsString(), "").contains(keyword)))) {
                out.add(e);
            }
        }
        return out;
    }

    /** The match list of the data, shared with the live feed, which changes scores in it. */
    JsonArray matches(boolean bsk) {
        return server.area("Home").getAsJsonArray(bsk ? "getMatchList@BSK" : "getMatchList");
    }

    private static int state(JsonObject m) {
        return m.get("match_state").getAsInt();
    }

    private static boolean live(JsonObject m) {
        return state(m) > 0;
    }

    private static String day(JsonObject m) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(m.get("match_time").getAsLong() * 1000));
    }

    /** Within twelve hours of now: the current list of the match tabs. */
    private static boolean near(JsonObject m) {
        return Math.abs(m.get("match_time").getAsLong() - System.currentTimeMillis() / 1000) < 12 * 3600;
    }

    private static JsonArray marked(JsonArray all, Set<String> follows, State st, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        synchronized (all) {
            for (JsonElement e : all) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                String id = m.get("id").getAsString();
                m.addProperty("is_attach", follows.contains(id) ? 1 : 0);
                if (st.notes.containsKey(id)) {
                    m.addProperty("notes", st.notes.get(id));
                }
                if (keep.test(m)) {
                    out.add(m);
                }
            }
        }
        return out;
    }

    private static JsonObject page(JsonArray list) {
        JsonObject o = new JsonObject();
        o.addProperty("count", list.size());
        o.addProperty("page", 1);
        o.addProperty("pagePer", 20);
        o.add("list", list);
        return o;
    }
}
