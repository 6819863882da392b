// Stand-in backend logic: sessions and signs, sign-in by SMS code or password, and what write calls send, kept in memory.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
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
import java.util.stream.Stream;

/**
 * Answers one call. Paths with no rule here and no entry in the data files get null (HTTP 404).
 * Payment and spending calls never succeed, but for exchanges of diamonds, silk bags or points the user holds;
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
        /** Comment notices marked read or deleted, by noticeId; the comment types (1, 2) whose notices were all marked read. */
        final Set<String> readComments = new HashSet<>();
        final Set<String> deletedComments = new HashSet<>();
        final Set<String> allCommentsRead = new HashSet<>();
        JsonObject realname;
        final List<JsonObject> banks = new ArrayList<>();
        /** Ledgers by the balance they follow (coins, diamo, silkbag, points), newest row first. */
        final Map<String, List<JsonObject>> ledgers = new HashMap<>();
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
            if (o.has("ledgers")) {
                for (Map.Entry<String, JsonElement> l : o.getAsJsonObject("ledgers").entrySet()) {
                    List<JsonObject> rows = new ArrayList<>();
                    l.getValue().getAsJsonArray().forEach(r -> rows.add(r.getAsJsonObject()));
                    u.state.ledgers.put(l.getKey(), rows);
                }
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

    /** What this phone's user sent to Help/feedback, one form a send. */
    public synchronized List<String> feedback(String phone) {
        return new ArrayList<>(users.get(phone).state.feedback);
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
                || path.equals("Plan/doPay")
                || path.equals("Diamo/doWithdraw") || path.equals("Giftbag/doReceive")) {
            return fault(NO_BALANCE, "余额不足");
        }
        if (path.equals("Coupon/doReceive") || path.equals("User/setNickColor")) {
            // Both would hand out paid extras (a VIP coupon, a nick colour prop); none are held here.
            return fault(2011, "没有可领取或可用的道具");
        }
        if (path.equals("Search/getTagList") && p.getOrDefault("keyword", "").isEmpty()) {
            // A search needs a keyword: the app keeps the one it sent as the tab's last search.
            return fault(2012, "请输入搜索关键词");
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
        // Points the app's socket at this server's own port on the local machine, not at a remote
        // host.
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
                // The code is only printed to standard output; no text message reaches the phone.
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
            case "Points/exchangePTS":
                // 1000 points make one silk bag; the app sends points in steps of 100.
                return exchange(u, "points", p.get("points"), "silkbag", 0.001);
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
                // The day's reward on the calendar (WelfareCenter/getSignIn) is that many points.
                JsonObject calendar = server.area("WelfareCenter").getAsJsonObject("getSignIn");
                credit(u, "points", calendar.getAsJsonArray("coupon").get(calendar.get("times").getAsInt())
                        .getAsJsonObject().get("c_number").getAsDouble(), "每日签到");
                return ok(new JsonObject());
            case "Task/doSignIn":
                if (st.signedInToday) {
                    return fault(2010, "今日已签到");
                }
                st.signedInToday = true;
                u.info.addProperty("signin", 1);
                // The day's silk bags of the week's list (Task/getSilkbag), with its gift.
                JsonObject week = server.area("Task").getAsJsonObject("getSilkbag");
                JsonObject today = week.getAsJsonArray("signin_list").get(week.get("signin_times").getAsInt()).getAsJsonObject();
                credit(u, "silkbag", today.get("silkbag").getAsDouble() + today.get("gift").getAsDouble(), "每周签到");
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
                // noticeType 1: the inbox; 2 and 3: the comment notices of type 1 (赛事互动) and 2 (视频互动).
                if ("2".equals(p.get("noticeType")) || "3".equals(p.get("noticeType"))) {
                    st.allCommentsRead.add(String.valueOf(Integer.parseInt(p.get("noticeType")) - 1));
                } else {
                    st.allNoticesRead = true;
                }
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
                st.readComments.add(p.get("noticeId"));
                return ok(new JsonObject());
            case "Notice/deleteCommentsNotice":
                st.deletedComments.add(p.get("noticeId"));
                return ok(new JsonObject());
            case "Memo/doDelete":
                st.memos.removeIf(m -> m.get("id").getAsString().equals(id));
                return ok(new JsonObject());
            case "Comments/addComment":
            case "Video/addComment": {
                String key = path.startsWith("Video") ? "v" + p.get("videoId") : id;
                JsonObject c = newComment(u, p);
                comments.computeIfAbsent(key, k -> new ArrayList<>()).add(0, c);
                // The video's sheet adds the answer as the new row (CommentItemBean); the match's reloads its list.
                return ok(path.startsWith("Video") ? seen(c, u) : new JsonObject());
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
        credit(u, from, -spend, "兑换" + NAMES.get(to));
        credit(u, to, spend * rate, NAMES.get(from) + "兑换");
        return ok(new JsonObject());
    }

    /** The balances' names, as the ledger rows of an exchange show them. */
    private static final Map<String, String> NAMES = Map.of("coins", "球币", "diamo", "钻石", "silkbag", "锦囊", "points", "积分");

    /** Changes a balance the user holds by prop and writes the change as the newest row of its ledger. */
    private static void credit(User u, String balance, double prop, String typeCn) {
        DecimalFormat format = new DecimalFormat("#.#");
        u.info.addProperty(balance, format.format(u.info.get(balance).getAsDouble() + prop));
        JsonObject row = new JsonObject();
        row.addProperty("type", prop < 0 ? "2" : "1");
        row.addProperty("type_cn", typeCn);
        row.addProperty("op_time", String.valueOf(System.currentTimeMillis() / 1000));
        row.addProperty("prop", format.format(prop));
        u.state.ledgers.computeIfAbsent(balance, k -> new ArrayList<>()).add(0, row);
    }

    /**
     * A ledger as its screens read it: type 1 keeps what came in, 2 what went out, 0 both; day (yyyy-MM) or
     * year (yyyy) keeps the rows of that period; the totals follow.
     */
    private static JsonObject ledger(List<JsonObject> rows, Map<String, String> p) {
        String type = p.getOrDefault("type", "0");
        String period = p.getOrDefault("day", "").isEmpty() ? p.getOrDefault("year", "") : p.get("day");
        SimpleDateFormat month = new SimpleDateFormat("yyyy-MM");
        JsonArray kept = new JsonArray();
        double ins = 0;
        double outs = 0;
        for (JsonObject row : rows) {
            double prop = row.get("prop").getAsDouble();
            if (!("1".equals(type) && prop < 0 || "2".equals(type) && prop >= 0)
                    && month.format(new Date(row.get("op_time").getAsLong() * 1000)).startsWith(period)) {
                kept.add(row.deepCopy());
                ins += Math.max(prop, 0);
                outs -= Math.min(prop, 0);
            }
        }
        DecimalFormat format = new DecimalFormat("#.#");
        JsonObject o = new JsonObject();
        o.addProperty("bills", String.valueOf(kept.size()));
        o.addProperty("ins", format.format(ins));
        o.addProperty("outs", format.format(outs));
        o.add("list", kept);
        return o;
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

    /** Top-level comments of a match or video (parentId given: the replies under it), newest first, but those of users the user blocked. */
    private JsonObject commentPage(String key, String parentId, User u) {
        JsonArray list = new JsonArray();
        for (JsonObject c : comments.getOrDefault(key, new ArrayList<>())) {
            if (c.get("parentId").getAsString().equals(parentId) && (u == null || !u.state.blackList.contains(c.get("userId").getAsString()))) {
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
                return marked(matches(bsk), follows, st, m -> state(m) < 0 && follows.contains(m.get("id").getAsString())
                        && within(day(m), p.get("sdate"), p.get("edate")));
            }
            case "Home/getMatchFocuse": {
                Set<String> follows = bsk ? st.followsBsk : st.follows;
                return marked(matches(bsk), follows, st, m -> follows.contains(m.get("id").getAsString()));
            }
            case "Trend/getTrend":
                return trendCounted(kept(lookup("Trend", "getTrend", p, bsk).getAsJsonObject(), r -> trendKeeps(r, p)));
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
            case "Video/videoInfo":
            case "Video/getMyFav": {
                // Each video with the user's favourite mark and its comments as kept; 我的收藏 the user's favourites.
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
                return path.endsWith("videoInfo") ? null : path.endsWith("getMyFav") ? only(list, v -> v.get("is_fav").getAsInt() == 1) : list;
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
            case "Expert/getPlans": {
                // type_v2 1 亚盘, 2 胜平负, 3 串关 keeps the plans of the kinds 2, 1, 3; 0 all.
                JsonElement all = lookup("Expert", "getPlans", p, bsk);
                if (all == null) {
                    return null;
                }
                int type = Integer.parseInt(p.getOrDefault("type_v2", "0"));
                return only(all.getAsJsonArray(), r -> type == 0 || kind(r) == new int[]{0, 2, 1, 3}[type]);
            }
            case "Expert/getRecordSpread": {
                // The rows of the tab sent: orderby 0 亚盘, then 1 and 2; each row names its tab.
                return only(lookup("Expert", "getRecordSpread", p, bsk).getAsJsonArray(),
                        r -> r.get("orderby").getAsString().equals(p.getOrDefault("orderby", "0")));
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
                return "0".equals(orderby) ? o : sorted(o, (a, b) -> Double.compare(planRank(b, orderby), planRank(a, orderby)));
            }
            case "Plan/getDetails":
            case "Rope/getDetails": {
                JsonElement d = lookup(path.substring(0, path.indexOf('/')), "getDetails", p, bsk);
                if (d != null && d.isJsonObject()) {
                    JsonObject o = d.getAsJsonObject();
                    int fav = st.favPlans.contains(p.get("id")) ? 1 : 0;
                    o.addProperty("isfav", fav);
                    o.getAsJsonObject("plan").addProperty("isfav", fav);
                    // 收藏: the visitors (signed-in users and devices before sign-in) who keep the plan as a favourite.
                    long favs = Stream.concat(users.values().stream().map(x -> x.state), sessions.values().stream().map(x -> x.anon))
                            .filter(x -> x.favPlans.contains(p.get("id"))).count();
                    o.getAsJsonObject("plan").addProperty("total_fav", String.valueOf(favs));
                    JsonObject user = o.getAsJsonObject("user");
                    user.addProperty("gz", st.experts.contains(user.get("id").getAsString()) ? 1 : 0);
                }
                return d;
            }
            case "Plan/getMatchList":
                // The matches of the day tab sent (date yyyy-MM-dd).
                return only(lookup("Plan", "getMatchList", p, bsk).getAsJsonArray(), r -> day(r).equals(p.get("date")));
            case "Data/getFifaRanking": {
                // The ranking of the sex (1 men, 2 women) on the date sent (update; empty: the latest in time_list), of
                // the area at that index in areas (continent; 0 全部).
                JsonObject fifa = lookup("Data", "getFifaRanking", p, bsk).getAsJsonObject();
                String update = p.getOrDefault("update", "").isEmpty() ? fifa.getAsJsonArray("time_list").get(0).getAsString() : p.get("update");
                String continent = p.getOrDefault("continent", "0");
                fifa.add("rankings", only(fifa.getAsJsonArray("rankings"), r -> r.get("sex").getAsString().equals(p.getOrDefault("sex", "1"))
                        && r.get("update").getAsString().equals(update) && ("0".equals(continent) || r.get("continent").getAsString().equals(continent))));
                return fifa;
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
            case "Notice/getCommentsNotice": {
                // The notices of the type with the user's read marks and deletes, as kept.
                JsonObject page = lookup("Notice", "getCommentsNotice", p, bsk).getAsJsonObject();
                JsonArray kept = new JsonArray();
                for (JsonElement e : page.getAsJsonArray("notice")) {
                    JsonObject n = e.getAsJsonObject();
                    if (st.readComments.contains(n.get("noticeId").getAsString()) || st.allCommentsRead.contains(p.get("type"))) {
                        n.addProperty("isRead", "1");
                    }
                    if (!st.deletedComments.contains(n.get("noticeId").getAsString())) {
                        kept.add(n);
                    }
                }
                page.addProperty("count", kept.size());
                page.add("notice", kept);
                return page;
            }
            case "User/getPlans": {
                JsonArray list = new JsonArray();
                st.published.stream().filter(m -> chosen(m, p)).forEach(m -> list.add(m.deepCopy()));
                return list;
            }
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
            case "Vip/getDiscrete":
            case "Vip/getAvgOddsChg":
            case "Vip/getDiscreteChg": {
                // At each time the odds moved (oldest first): the average of the chosen companies' odds (all when
                // companyIds is empty) and their spread, the standard deviation over the average.
                JsonObject discrete = lookup("Vip", "getDiscrete", p, bsk).getAsJsonObject();
                List<String> chosen = Arrays.asList(p.getOrDefault("companyIds", "").split(","));
                Map<String, List<JsonObject>> byTime = new LinkedHashMap<>();
                for (JsonElement e : discrete.remove("odds").getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    if (chosen.contains("") || chosen.contains(o.get("companyId").getAsString())) {
                        byTime.computeIfAbsent(o.get("opTime").getAsString(), k -> new ArrayList<>()).add(o);
                    }
                }
                String[] results = {"homeWin", "draw", "awayWin"};
                List<JsonObject> rows = new ArrayList<>();
                for (Map.Entry<String, List<JsonObject>> t : byTime.entrySet()) {
                    JsonObject row = new JsonObject();
                    row.addProperty("opTime", t.getKey());
                    for (String f : results) {
                        double sum = 0;
                        double squares = 0;
                        for (JsonObject o : t.getValue()) {
                            sum += o.get(f).getAsDouble();
                            squares += o.get(f).getAsDouble() * o.get(f).getAsDouble();
                        }
                        double avg = sum / t.getValue().size();
                        row.addProperty(f + "Avg", String.format("%.2f", avg));
                        row.addProperty(f + "Discrete", String.format("%.3f", Math.sqrt(Math.max(squares / t.getValue().size() - avg * avg, 0)) / avg));
                    }
                    rows.add(row);
                }
                if (!path.equals("Vip/getDiscrete")) {
                    // The change screens list them newest first.
                    JsonArray list = new JsonArray();
                    for (int i = rows.size() - 1; i >= 0; i--) {
                        list.add(rows.get(i));
                    }
                    return page(list);
                }
                // The page shows the first and the latest; each point of the chart carries its time's values.
                JsonObject first = rows.get(0).deepCopy();
                JsonObject latest = rows.get(rows.size() - 1);
                JsonObject lines = new JsonObject();
                for (String f : results) {
                    String name = Character.toUpperCase(f.charAt(0)) + f.substring(1);
                    discrete.add("firstAvg" + name, first.get(f + "Avg"));
                    discrete.add("avg" + name, latest.get(f + "Avg"));
                    discrete.add((f.equals("awayWin") ? "firs" : "first") + name + "Discrete", first.get(f + "Discrete"));
                    discrete.add(f + "Discrete", latest.get(f + "Discrete"));
                    for (JsonObject row : rows) {
                        row.add("firstAvg" + name, first.get(f + "Avg"));
                        row.add("first" + name + "Discrete", first.get(f + "Discrete"));
                    }
                }
                for (String f : results) {
                    JsonArray line = new JsonArray();
                    for (JsonObject row : rows) {
                        JsonObject point = new JsonObject();
                        point.add("opTime", row.get("opTime"));
                        point.add("discrete", row.get(f + "Discrete"));
                        point.add("subData", row);
                        line.add(point);
                    }
                    lines.add(f + "Discrete", line);
                }
                discrete.getAsJsonObject("chgList").add("list", lines);
                return discrete;
            }
            case "Vip/getSameOdds": {
                // The chosen company (the first when none or an unknown one is sent): its first and latest odds, and the
                // oldest and newest counts of its matches with the same odds (all, the five leagues, the same league).
                String company = p.getOrDefault("companyId", "");
                JsonArray odds = server.area("Vip").getAsJsonObject("getDiscrete").getAsJsonArray("odds");
                if (sameMoments(company, 1).size() == 0) {
                    company = odds.get(0).getAsJsonObject().get("companyId").getAsString();
                }
                JsonObject first = new JsonObject();
                JsonObject moment = new JsonObject();
                for (JsonElement e : odds) {
                    JsonObject o = e.getAsJsonObject().deepCopy();
                    if (o.remove("companyId").getAsString().equals(company)) {
                        o.remove("opTime");
                        if (!first.has("odds")) {
                            first.add("odds", o);
                        }
                        moment.add("odds", o);
                    }
                }
                String[] kinds = {"total", "five", "same"};
                for (int type = 1; type <= 3; type++) {
                    JsonArray rows = sameMoments(company, type);
                    moment.add(kinds[type - 1], rows.get(0));
                    first.add(kinds[type - 1], rows.get(rows.size() - 1));
                }
                JsonObject info = new JsonObject();
                info.add("firstOdds", first);
                info.add("momentOdds", moment);
                JsonObject same = lookup("Vip", "getSameOdds", p, bsk).getAsJsonObject();
                same.addProperty("companyId", company);
                same.add("sameInfo", info);
                return same;
            }
            case "Vip/getSameMomentList": {
                // SameChgBean reads its rows from "data".
                JsonObject list = new JsonObject();
                JsonArray rows = sameMoments(p.get("companyId"), Integer.parseInt(p.getOrDefault("type", "1")));
                list.addProperty("count", rows.size());
                list.addProperty("page", 1);
                list.add("data", rows);
                return list;
            }
            case "University/getArticleList":
            case "Information/getArticleList": {
                // The articles of the menu sent as type.
                return only(lookup(path.substring(0, path.indexOf('/')), "getArticleList", p, bsk).getAsJsonArray(),
                        r -> r.get("menu").getAsString().equals(p.get("type")));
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
            case "PlanMarket/getList": {
                // A tab keeps its play types (C.typeStrList: 1-3 胜平负, 4-5 亚洲, 6-7 串关), as its type picker narrows
                // them; 关注 (attach 1) keeps the plans of the experts the user follows. 最新 lists the newest first; a 成功率
                // choice (orderby, an index of C.successStrList; -1 全部) puts the experts best by it first, as rates holds them.
                String types = MARKET_TYPES[Integer.parseInt(p.getOrDefault("tab", "0"))][Integer.parseInt(p.getOrDefault("type", "0"))];
                JsonObject market = kept(lookup("PlanMarket", "getList", p, bsk).getAsJsonObject(), r -> types.contains(r.get("play_type").getAsString())
                        && (!"1".equals(p.get("attach")) || st.experts.contains(r.get("user_id").getAsString())));
                if ("4".equals(p.get("tab"))) {
                    market = sorted(market, Comparator.comparingLong(r -> -r.get("add_time").getAsLong()));
                }
                int rate = Integer.parseInt(p.getOrDefault("orderby", "-1"));
                JsonObject rates = server.area("PlanMarket").getAsJsonObject("rates");
                return rate < 0 ? market : sorted(market, Comparator.comparingDouble(r -> -rates.getAsJsonArray(r.get("user_id").getAsString()).get(rate).getAsDouble()));
            }
            case "Rank/getPointsCG":
                // 回报率榜 (tab 1) orders by the return it shows (rankv), order 1 down and 2 up; 能量分 (3) answers the column sent.
                if ("1".equals(p.get("tab"))) {
                    Comparator<JsonObject> byReturn = Comparator.comparingDouble(r -> r.get("rankv").getAsDouble());
                    return sorted(lookup("Rank", "getPointsCG", new HashMap<>(), bsk).getAsJsonObject(), "2".equals(p.get("order")) ? byReturn : byReturn.reversed());
                }
                return null;
            case "Rank/getLotteryKing":
            case "Rank/getPlanLeagueSingle": {
                // 初级场 (ctab 1) and 高级场 (2) rank the experts of that plan level (plan_type 0, 1), 全部 (3) all;
                // a league's board its own experts. Ranks count within the board.
                String ctab = p.getOrDefault("ctab", "3");
                JsonObject board = kept(lookup("Rank", path.substring(5), p, bsk).getAsJsonObject(), r -> path.endsWith("Single")
                        ? r.get("league_id").getAsString().equals(p.get("league_id"))
                        : ctab.equals("3") || r.get("plan_type").getAsInt() + 1 == Integer.parseInt(ctab));
                int rank = 0;
                for (JsonElement e : board.getAsJsonArray("list")) {
                    e.getAsJsonObject().addProperty("rank", String.valueOf(++rank));
                }
                return board;
            }
            case "PlayValue/getPlayValueList":
            case "Forecast/getPolicyList":
            case "SameOdds/getSameOddsList":
            case "Trade/getTradeList":
            case "Lottery/getSameList":
            case "Feature/getFeatureList":
            case "Rebound/getReboundList":
            case "StaticPredict/getStaticPredictList": {
                // The matches of the day sent; sort DESC or ASC orders them by hit rate.
                JsonObject hits = kept(lookup(path.substring(0, path.indexOf('/')), path.substring(path.indexOf('/') + 1), p, bsk).getAsJsonObject(),
                        r -> r.get("date").getAsString().equals(p.get("date")));
                Comparator<JsonObject> byRate = Comparator.comparingInt(r -> Integer.parseInt(r.get("rightPer").getAsString().replace("%", "")));
                return p.getOrDefault("sort", "").isEmpty() ? hits : sorted(hits, "DESC".equals(p.get("sort")) ? byRate.reversed() : byRate);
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
                    // year ("yyyy") or date ("yyyy-MM") keeps the orders made then.
                    String month = new SimpleDateFormat("yyyy-MM").format(new Date(o.get("op_time").getAsLong() * 1000));
                    if ((play == 0 || Arrays.asList("胜平负", "亚洲", "串关").indexOf(o.get("play_type").getAsString()) + 1 == play)
                            && month.startsWith(p.getOrDefault("year", "")) && month.startsWith(p.getOrDefault("date", ""))) {
                        kept.add(o);
                        money += Integer.parseInt(o.get("prop_num").getAsString());
                    }
                }
                orders.addProperty("bills", String.valueOf(kept.size()));
                orders.addProperty("money", String.valueOf(money));
                orders.add("list", kept);
                return orders;
            }
            case "Points/getMyRecord":
            case "Prop/getCoinsDetailed":
            case "Prop/getDiamoDetailedV2":
            case "User/getSilkbag": {
                // The user's own ledger of that balance.
                String balance = path.startsWith("Points") ? "points" : path.startsWith("User") ? "silkbag"
                        : path.contains("Coins") ? "coins" : "diamo";
                return ledger(st.ledgers.getOrDefault(balance, new ArrayList<>()), p);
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
                st.memos.stream().filter(m -> chosen(m, p)).forEach(m -> list.add(m.deepCopy()));
                // UserPointActivity reads the saved plans as a bare array.
                return list;
            }
            default:
                return null;
        }
    }

    /** A plan's kind as the filters name it: 1 胜平负 (play_type 1-3), 2 亚洲 (4, 5), 3 串关 (6, 7). */
    private static int kind(JsonObject plan) {
        int play = Integer.parseInt(plan.get("play_type").getAsString());
        return play <= 3 ? 1 : play <= 5 ? 2 : 3;
    }

    /** A plan or draft of the kind sent (type 0: any) written from s_date to e_date (either may be empty). */
    private static boolean chosen(JsonObject plan, Map<String, String> p) {
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(plan.get("add_time").getAsLong() * 1000));
        String type = p.getOrDefault("type", "0");
        return ("0".equals(type) || kind(plan) == Integer.parseInt(type)) && within(day, p.get("s_date"), p.get("e_date"));
    }

    /** PlanMarket/getList: the play types of each tab (全部, 亚洲, 胜平负, 串关, 最新) by the index of its type picker. */
    private static final String[][] MARKET_TYPES = {{"1234567"}, {"45", "5", "4"}, {"123", "3", "12"}, {"67", "6", "7"},
            {"1234567", "45", "123", "67"}};

    /** A list answer keeping the rows that pass keep; its count follows. */
    private static JsonObject kept(JsonObject answer, Predicate<JsonObject> keep) {
        JsonArray rows = only(answer.getAsJsonArray("list"), keep);
        if (answer.has("count")) {
            answer.addProperty("count", rows.size());
        }
        answer.add("list", rows);
        return answer;
    }

    /** The rows that pass keep. */
    private static JsonArray only(JsonArray rows, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            if (keep.test(e.getAsJsonObject())) {
                out.add(e);
            }
        }
        return out;
    }

    /** A list answer with its rows in the given order. */
    private static JsonObject sorted(JsonObject answer, Comparator<JsonObject> order) {
        List<JsonObject> rows = new ArrayList<>();
        answer.getAsJsonArray("list").forEach(e -> rows.add(e.getAsJsonObject()));
        rows.sort(order);
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        answer.add("list", list);
        return answer;
    }

    /** A day (yyyy-MM-dd) from one day to another, both kept; the app writes them yyyy-M-d, empty for no limit. */
    private static boolean within(String day, String from, String to) {
        return (from == null || from.isEmpty() || !date(day).before(date(from))) && (to == null || to.isEmpty() || !date(day).after(date(to)));
    }

    private static Date date(String day) {
        try {
            return new SimpleDateFormat("yyyy-M-d").parse(day);
        } catch (ParseException e) {
            throw new IllegalArgumentException(day, e);
        }
    }

    /**
     * Trend/getTrend's filters: dates, weekday (1 Monday .. 7 Sunday, 0 every day), issue number, odds in one of the
     * ranges picked ("SP≤1.3#1.3<SP≤1.5#SP>3.9", of odds1 win, odds2 draw, odds3 loss) and goals ("3球", "7+球").
     */
    private static boolean trendKeeps(JsonObject r, Map<String, String> p) {
        Calendar c = Calendar.getInstance();
        c.setTime(date(r.get("matchTime").getAsString()));
        String week = p.getOrDefault("week", "0");
        String goal = p.getOrDefault("goalNum", "");
        int goals = r.get("homeScore").getAsInt() + r.get("awayScore").getAsInt();
        return within(r.get("matchTime").getAsString(), p.get("startTime"), p.get("endTime"))
                && (week.equals("0") || Integer.parseInt(week) == (c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1)
                && r.get("issueNum").getAsString().contains(p.getOrDefault("issueNum", ""))
                && oddsIn(r, "odds1", p.get("oddsWinRange")) && oddsIn(r, "odds2", p.get("oddsDrawRange"))
                && oddsIn(r, "odds3", p.get("oddsLossRange"))
                && (goal.isEmpty() || (goal.startsWith("7+") ? goals >= 7 : goals == Integer.parseInt(goal.replace("球", ""))));
    }

    /**
     * Trend/getTrend's countData from the rows answered: of each result (胜平负, by matchResult 1-3) or each goal count
     * (0-6, 7+), the times it came (with its share in percent), the longest run of it and the longest run without it;
     * for the goals chart also the goals in all and the share of matches over 2.5 goals.
     */
    private static JsonObject trendCounted(JsonObject trend) {
        JsonArray rows = trend.getAsJsonArray("list");
        JsonObject count = trend.getAsJsonObject("countData");
        boolean goalChart = count.has("goalNum");
        int kinds = goalChart ? 8 : 3;
        int[] times = new int[kinds], longest = new int[kinds], longestGap = new int[kinds], run = new int[kinds], gap = new int[kinds];
        int goals = 0;
        int over = 0;
        for (JsonElement e : rows) {
            JsonObject r = e.getAsJsonObject();
            int n = r.get("homeScore").getAsInt() + r.get("awayScore").getAsInt();
            goals += n;
            over += n >= 3 ? 1 : 0;
            int kind = goalChart ? Math.min(n, 7) : r.get("matchResult").getAsInt() - 1;
            for (int k = 0; k < kinds; k++) {
                times[k] += k == kind ? 1 : 0;
                run[k] = k == kind ? run[k] + 1 : 0;
                gap[k] = k == kind ? 0 : gap[k] + 1;
                longest[k] = Math.max(longest[k], run[k]);
                longestGap[k] = Math.max(longestGap[k], gap[k]);
            }
        }
        int[][] counts = {times, longestGap, longest};
        if (goalChart) {
            count.addProperty("totalGoal", goals);
            count.addProperty("totalGoalStr", goals + "球");
            count.addProperty("overunderPer", (rows.size() == 0 ? 0 : over * 100 / rows.size()) + "%");
            String[] keys = {"goalNum", "streakLostNum", "streakNum"};
            for (int i = 0; i < 3; i++) {
                JsonArray list = new JsonArray();
                Arrays.stream(counts[i]).forEach(c -> list.add(String.valueOf(c)));
                count.add(keys[i], list);
            }
        } else {
            String[] keys = {"total", "streakLostTotal", "streakTotal"};
            String[] results = {"Win", "Draw", "Loss"};
            for (int k = 0; k < kinds; k++) {
                for (int i = 0; i < 3; i++) {
                    count.addProperty(keys[i] + results[k], String.valueOf(counts[i][k]));
                }
                count.addProperty("total" + results[k] + "Per", rows.size() == 0 ? 0 : times[k] * 100.0 / rows.size());
            }
        }
        return trend;
    }

    private static boolean oddsIn(JsonObject r, String field, String ranges) {
        if (ranges == null || ranges.isEmpty() || !r.has(field)) {
            return true;
        }
        double odds = r.get(field).getAsDouble();
        for (String range : ranges.split("#")) {
            double low = range.startsWith("SP>") ? Double.parseDouble(range.substring(3))
                    : range.contains("<") ? Double.parseDouble(range.substring(0, range.indexOf('<'))) : 0;
            double high = range.contains("≤") ? Double.parseDouble(range.substring(range.indexOf('≤') + 1)) : Double.MAX_VALUE;
            if (odds > low && odds <= high) {
                return true;
            }
        }
        return false;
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

    /** A company's counts of one kind (1 all, 2 the five leagues, 3 the same league), newest first, with each result's share. */
    private JsonArray sameMoments(String company, int type) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : server.area("Vip").getAsJsonArray("getSameMomentList")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            if (r.get("companyId").getAsString().equals(company) && r.get("type").getAsInt() == type) {
                double all = r.get("homeWin").getAsDouble() + r.get("draw").getAsDouble() + r.get("awayWin").getAsDouble();
                for (String f : new String[]{"homeWin", "draw", "awayWin"}) {
                    r.addProperty(f + "Per", String.format("%.1f%%", r.get(f).getAsDouble() * 100 / all));
                }
                rows.add(r);
            }
        }
        return rows;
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
