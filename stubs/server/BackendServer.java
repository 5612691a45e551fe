/*
 * Stand-in for the app's HTTP back-end: the lingzhi/ API that com.ralrazo.http.HttpClient and
 * com.ralrazo.util.net.LingzhiApi call (members and SMS login, friends, groups, schedules, covers,
 * pay orders). The SMS gateway is this server's console: sendCaptcha prints the code there.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A small back-end on 127.0.0.1 with its state in memory. Answers are the envelopes the app parses
 * with Gson: {code, tip_msg, result}, and {code, tip_msg, list | schedule} for scheduleList and
 * detailWorkSchedule. Code 1 is success (addFriend: 0; addWorkSchedule without VIP time: 2); a
 * refusal is code -1 with a tip_msg the app shows.
 */
public final class BackendServer {

    /** A member. Only test code sets vipUntil (epoch millis, 0 = none). */
    public static final class Member {
        public final int id;
        public final String phone;
        public final String nickId;
        public volatile long vipUntil;
        String nickName;
        String cover;
        int noticeStatus = 1;
        /** This member's friend records, by the friend's id. */
        final Map<Integer, Friend> friends = new LinkedHashMap<>();
        /** Members whose friend application to this member waits. */
        final Set<Integer> applicants = new LinkedHashSet<>();

        Member(int id, String phone) {
            this.id = id;
            this.phone = phone;
            this.nickId = String.valueOf(100000 + id);
            this.nickName = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        }
    }

    /** A member's record of one friend: the record's id and the remark given ("" when none). */
    private static final class Friend {
        final int recordId;
        String remark = "";

        Friend(int recordId) {
            this.recordId = recordId;
        }
    }

    private static final class Group {
        final int id;
        final int owner;
        String name;
        final List<Integer> members = new ArrayList<>();

        Group(int id, int owner, String name) {
            this.id = id;
            this.owner = owner;
            this.name = name;
        }
    }

    private static final class Schedule {
        final int id;
        final int owner;
        String title;
        List<String> matters;
        /** Reminded members: id -> the name the owner gave them. */
        Map<Integer, String> reminded;
        List<LocalDateTime> times;
        /** Members that marked it done (hadRead). */
        final Set<Integer> done = new HashSet<>();

        Schedule(int id, int owner) {
            this.id = id;
            this.owner = owner;
        }
    }

    /** A refusal: answered as {code, tip_msg}. */
    private static final class Refused extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Refused(int code, String tip) {
            super(tip, null, false, false);
            this.code = code;
        }
    }

    private interface Handler {
        Map<String, Object> handle(Map<String, String> q);
    }

    private static final DateTimeFormatter APP_TIME = DateTimeFormatter.ofPattern("yyyy-M-d H:mm[:ss]");
    private static final DateTimeFormatter ECHO_TIME = DateTimeFormatter.ofPattern("yyyy-M-d HH:mm:ss");
    private static final DateTimeFormatter ROW_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter APP_DAY = DateTimeFormatter.ofPattern("yyyy-M-d");
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)");
    /** A part's filename parameter; group 1 is its extension (a dot and 1-5 letters or digits). */
    private static final Pattern PART_FILE = Pattern.compile("(?i);\\s*filename=\"[^\"]*?(\\.[A-Za-z0-9]{1,5})?\"");
    /** The pay account this stand-in's orders name. */
    private static final String APP_ID = "wxstandin0000000";
    private static final String MERCHANT_ID = "1900000000";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<Integer, Member> members = new LinkedHashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, String> pendingCodes = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<Integer, Group> groups = new LinkedHashMap<>();
    private final Map<Integer, Schedule> schedules = new LinkedHashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private int nextMember = 1;
    private int nextFriend = 1;
    private int nextGroup = 1;
    private int nextSchedule = 1;
    private int nextOrder = 1;
    private HttpServer http;

    private BackendServer() {
        routes.put("personCenter/sendCaptcha", this::sendCaptcha);
        routes.put("personCenter/login", this::login);
        routes.put("personCenter/getMemberInfo", this::getMemberInfo);
        routes.put("personCenter/updatePersonalInfo", this::updatePersonalInfo);
        routes.put("personCenter/switchNotice", this::switchNotice);
        routes.put("workSchedule/vipTime", this::vipTime);
        routes.put("personCenter/searchFriend", this::searchFriend);
        routes.put("personCenter/addFriend", this::addFriend);
        routes.put("personCenter/applyFriends", this::applyFriends);
        routes.put("personCenter/applyFriendss", this::friendsByLetter);
        routes.put("personCenter/confirmApply", this::confirmApply);
        routes.put("personCenter/remarksFriend", this::remarksFriend);
        routes.put("personCenter/deleteFriend", this::deleteFriend);
        routes.put("personCenter/addRemindFriendList", this::addRemindFriendList);
        routes.put("personCenter/createGroup", this::createGroup);
        routes.put("personCenter/deleteGroup", this::deleteGroup);
        routes.put("personCenter/myGroups", this::myGroups);
        routes.put("personCenter/remarksGroup", this::remarksGroup);
        routes.put("personCenter/addFriendToGroup", this::addFriendToGroup);
        routes.put("personCenter/groupsAndFriends", this::groupsAndFriends);
        routes.put("personCenter/deleteFriendFromGroup", this::deleteFriendFromGroup);
        routes.put("workSchedule/addWorkSchedule", this::addWorkSchedule);
        routes.put("workSchedule/updateWorkSchedule", this::updateWorkSchedule);
        routes.put("workSchedule/detailWorkSchedule", this::detailWorkSchedule);
        routes.put("workSchedule/deleteWorkSchedule", this::deleteWorkSchedule);
        routes.put("workSchedule/hadRead", this::hadRead);
        routes.put("workSchedule/countWorkScheduleForMeAndAt", this::countForMeAndAt);
        routes.put("workSchedule/scheduleList", q -> scheduleList(q, "list"));
        // LingzhiApi parses `result` only, so its list path answers the rows there.
        routes.put("workSchedule/listSchedule", q -> scheduleList(q, "result"));
        routes.put("workSchedule/scheduleNumber", this::scheduleNumber);
        routes.put("workSchedule/workScheduleListTwo", this::workScheduleListTwo);
        routes.put("pay/frontWxPay", this::frontWxPay);
    }

    // ---- public API (start command and tests) ----

    /** Starts a server on 127.0.0.1:port (0 = a free port). */
    public static BackendServer start(int port) {
        BackendServer server = new BackendServer();
        try {
            server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.http.createContext("/", server::serve);
        server.http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last code sent to the phone, as printed; null when none. */
    public synchronized String captchaFor(String phone) {
        return lastCodes.get(phone);
    }

    /** The member with this phone (or nick id: phones have 11 digits, nick ids 6). */
    public synchronized Member member(String phone) {
        for (Member m : members.values()) {
            if (m.phone.equals(phone) || m.nickId.equals(phone)) {
                return m;
            }
        }
        return null;
    }

    public synchronized Member memberById(int id) {
        return members.get(id);
    }

    // ---- HTTP plumbing ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/upload/")) {
                byte[] data;
                synchronized (this) {
                    data = uploads.get(path.substring("/upload/".length()));
                }
                if (data == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    String type = URLConnection.guessContentTypeFromName(path);
                    send(ex, 200, type == null ? "application/octet-stream" : type, data);
                }
                return;
            }
            String route = path.startsWith("/lingzhi/") ? path.substring("/lingzhi/".length()) : "";
            // The cover upload is the one handler that reads the request's header and body.
            Handler handler = route.equals("personCenter/uploadCover")
                    ? q -> uploadCover(q, ex.getRequestHeaders().getFirst("Content-Type"), body) : routes.get(route);
            if (handler == null) {
                send(ex, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            Map<String, Object> answer;
            synchronized (this) {
                try {
                    answer = handler.handle(q);
                } catch (Refused r) {
                    answer = envelope(r.code, r.getMessage(), "result", null);
                }
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        ex.getResponseBody().write(data);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                q.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private static Map<String, Object> envelope(int code, String tip, String key, Object value) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("tip_msg", tip);
        answer.put(key, value);
        return answer;
    }

    private static Map<String, Object> ok(String tip, Object result) {
        return envelope(1, tip, "result", result);
    }

    private static Refused refuse(String tip) {
        return new Refused(-1, tip);
    }

    /** Builds a JSON object from key/value pairs; null values are left out. */
    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> o = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) {
                o.put((String) kv[i], kv[i + 1]);
            }
        }
        return o;
    }

    private static String text(Map<String, String> q, String key) {
        String v = q.get(key);
        return v == null ? "" : v.trim();
    }

    /** The parameter's text, refused with the tip when empty. */
    private static String required(Map<String, String> q, String key, String tip) {
        String v = text(q, key);
        if (v.isEmpty()) {
            throw refuse(tip);
        }
        return v;
    }

    private static int number(Map<String, String> q, String key, int otherwise) {
        try {
            return Integer.parseInt(text(q, key));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private Member memberParam(Map<String, String> q, String key) {
        Member m = members.get(number(q, key, -1));
        if (m == null) {
            throw refuse("用户不存在");
        }
        return m;
    }

    private static <T> List<T> page(List<T> all, Map<String, String> q) {
        int num = Math.max(1, number(q, "page_num", 1));
        int size = number(q, "page_size", 0);
        if (size <= 0) {
            return all;
        }
        int from = (int) Math.min(all.size(), (long) (num - 1) * size);
        return new ArrayList<>(all.subList(from, (int) Math.min(all.size(), (long) from + size)));
    }

    // ---- members and login ----

    private Map<String, Object> sendCaptcha(Map<String, String> q) {
        String phone = text(q, "phone");
        if (!phone.matches("\\d{11}")) {
            throw refuse("请输入正确的手机号");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        lastCodes.put(phone, code);
        pendingCodes.put(phone, code);
        System.out.println("[sms] " + phone + " -> code " + code);
        return ok("验证码已发送", null);
    }

    private Map<String, Object> login(Map<String, String> q) {
        String phone = text(q, "phone");
        String code = pendingCodes.get(phone);
        if (code == null || !code.equals(text(q, "captcha"))) {
            throw refuse("验证码错误");
        }
        pendingCodes.remove(phone);
        Member m = member(phone);
        if (m == null) {
            m = new Member(nextMember++, phone);
            members.put(m.id, m);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, m.id);
        return ok("登录成功", obj("token_value", token));
    }

    private static Map<String, Object> memberInfo(Member m) {
        return obj("id", m.id, "nick_id", m.nickId, "nick_name", m.nickName, "cover", m.cover,
                "notice_status", m.noticeStatus, "phone", m.phone);
    }

    private Map<String, Object> getMemberInfo(Map<String, String> q) {
        Integer id = tokens.get(text(q, "token_value"));
        if (id == null) {
            throw refuse("请先登录");
        }
        return ok("获取成功", memberInfo(members.get(id)));
    }

    private Map<String, Object> updatePersonalInfo(Map<String, String> q) {
        Member m = memberParam(q, "member_id");
        m.nickName = required(q, "nick_name", "昵称不能为空");
        return ok("修改成功", null);
    }

    private Map<String, Object> switchNotice(Map<String, String> q) {
        Member m = memberParam(q, "member_id");
        int status = number(q, "notice_status", -1);
        if (status != 0 && status != 1) {
            throw refuse("通知状态不正确");
        }
        m.noticeStatus = status;
        return ok(status == 1 ? "已开启通知" : "已关闭通知", null);
    }

    /** Stores the multipart body's "cover" part as the member's cover. */
    private Map<String, Object> uploadCover(Map<String, String> q, String type, byte[] body) {
        Member m = memberParam(q, "member_id");
        Matcher b = BOUNDARY.matcher(type == null ? "" : type);
        // ISO-8859-1 maps each byte to one char, so the text's indexes are the body's.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int part = b.find() ? text.indexOf("; name=\"cover\"") : -1;
        int start = part < 0 ? -1 : text.indexOf("\r\n\r\n", part);
        int end = start < 0 ? -1 : text.indexOf("\r\n--" + b.group(1), start + 4);
        if (end < 0) {
            throw refuse("请上传图片");
        }
        Matcher file = PART_FILE.matcher(text.substring(part, start));
        String ext = file.find() && file.group(1) != null ? file.group(1).toLowerCase(Locale.ROOT) : "";
        String stored = "cover" + (uploads.size() + 1) + ext;
        uploads.put(stored, Arrays.copyOfRange(body, start + 4, end));
        m.cover = url() + "/upload/" + stored;
        return ok("上传成功", obj("access_path", m.cover));
    }

    private Map<String, Object> vipTime(Map<String, String> q) {
        Member m = memberParam(q, "member_id");
        long until = m.vipUntil;
        String end = until > System.currentTimeMillis()
                ? DAY.format(Instant.ofEpochMilli(until).atZone(ZoneId.systemDefault())) : "";
        return ok(end.isEmpty() ? "您还不是会员" : "会员有效期至" + end, end);
    }

    // ---- friends ----

    /** The name a member shows for a friend: the remark, else the friend's nick name. */
    private String shownName(Member m, int friendId) {
        String remark = m.friends.get(friendId).remark;
        return !remark.isEmpty() ? remark : members.get(friendId).nickName;
    }

    private Map<String, Object> friendRow(Member m, int friendId) {
        Member f = members.get(friendId);
        Friend record = m.friends.get(friendId);
        // group_id carries the friend record's id: the friend list keys each row's swipe state by it.
        return obj("id", f.id, "name", shownName(m, friendId), "nick_name", f.nickName, "cover", f.cover,
                "remarks", record.remark.isEmpty() ? null : record.remark, "group_id", record.recordId);
    }

    private Member friendParam(Member m, Map<String, String> q) {
        Member f = members.get(number(q, "linked_member_id", -1));
        if (f == null || !m.friends.containsKey(f.id)) {
            throw refuse("对方不是您的好友");
        }
        return f;
    }

    private Map<String, Object> searchFriend(Map<String, String> q) {
        Member found = member(text(q, "nick_id"));
        return ok(found == null ? "没有找到该用户" : "", found == null ? null : memberInfo(found));
    }

    private Map<String, Object> addFriend(Map<String, String> q) {
        Member m = memberParam(q, "member_id");
        Member f = memberParam(q, "linked_member_id");
        if (f.id == m.id) {
            throw refuse("不能添加自己为好友");
        }
        if (m.friends.containsKey(f.id)) {
            throw refuse("对方已经是您的好友");
        }
        f.applicants.add(m.id);
        // The app reads code 0 as success here.
        return envelope(0, "好友申请已发送", "result", null);
    }

    private Map<String, Object> applyFriends(Map<String, String> q) {
        Member m = memberParam(q, "member_id");
        List<Object> rows = new ArrayList<>();
        if (number(q, "status", 1) == 2) {
            for (int id : m.applicants) {
                Member a = members.get(id);
                rows.add(obj("id", a.id, "name", a.nickName, "nick_name", a.nickName, "cover", a.cover));
            }
        } else {
            for (int id : sortedFriends(m)) {
                rows.add(friendRow(m, id));
            }
        }
        return ok("", obj("list", page(rows, q)));
    }

    private List<Integer> sortedFriends(Member m) {
        List<Integer> ids = new ArrayList<>(m.friends.keySet());
        ids.sort((a, b) -> shownName(m, a).compareToIgnoreCase(shownName(m, b)));
        return ids;
    }

    /** applyFriendss: friends grouped by the first letter of their shown name, A..Z then #. */
    private Map<String, Object> friendsByLetter(Map<String, String> q) {
        Member m = memberParam(q, "member_id");
        String filter = text(q, "friend_name").toLowerCase(Locale.ROOT);
        List<Integer> ids = new ArrayList<>();
        for (int id : sortedFriends(m)) {
            if (shownName(m, id).toLowerCase(Locale.ROOT).contains(filter)
                    || members.get(id).nickName.toLowerCase(Locale.ROOT).contains(filter)) {
                ids.add(id);
            }
        }
        TreeMap<String, List<Object>> byLetter = new TreeMap<>((a, b) ->
                a.equals(b) ? 0 : a.equals("#") ? 1 : b.equals("#") ? -1 : a.compareTo(b));
        for (int id : page(ids, q)) {
            char c = Character.toUpperCase(shownName(m, id).charAt(0));
            String letter = c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
            byLetter.computeIfAbsent(letter, k -> new ArrayList<>()).add(friendRow(m, id));
        }
        List<Object> result = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : byLetter.entrySet()) {
            result.add(obj("lieet", e.getKey(), "list", e.getValue()));
        }
        return ok("", result);
    }

    private Map<String, Object> confirmApply(Map<String, String> q) {
        Member m = memberParam(q, "member_id");
        Member a = members.get(number(q, "linked_member_id", -1));
        if (a == null || !m.applicants.remove(a.id)) {
            throw refuse("没有该好友申请");
        }
        a.applicants.remove(m.id);
        m.friends.put(a.id, new Friend(nextFriend++));
        a.friends.put(m.id, new Friend(nextFriend++));
        return ok("已添加为好友", null);
    }

    private Map<String, Object> remarksFriend(Map<String, String> q) {
        Member m = memberParam(q, "member_id");
        Member f = friendParam(m, q);
        m.friends.get(f.id).remark = text(q, "remarks");
        return ok("备注成功", null);
    }

    private Map<String, Object> deleteFriend(Map<String, String> q) {
        Member m = memberParam(q, "member_id");
        Member f = friendParam(m, q);
        m.friends.remove(f.id);
        f.friends.remove(m.id);
        for (Group g : groups.values()) {
            if (g.owner == m.id || g.owner == f.id) {
                g.members.remove(Integer.valueOf(g.owner == m.id ? f.id : m.id));
            }
        }
        return ok("已删除好友", null);
    }

    private Map<String, Object> addRemindFriendList(Map<String, String> q) {
        Member m = memberParam(q, "member_id");
        List<Object> rows = new ArrayList<>();
        for (int id : sortedFriends(m)) {
            rows.add(obj("id", id, "name", shownName(m, id), "cover", members.get(id).cover));
        }
        return ok("", obj("list", page(rows, q)));
    }

    // ---- groups ----

    private Group groupParam(Map<String, String> q, Member owner) {
        Group g = groups.get(number(q, "group_id", -1));
        if (g == null || owner != null && g.owner != owner.id) {
            throw refuse("分组不存在");
        }
        return g;
    }

    private Map<String, Object> createGroup(Map<String, String> q) {
        Member m = memberParam(q, "member_id");
        Group g = new Group(nextGroup++, m.id, required(q, "name", "请输入分组名称"));
        groups.put(g.id, g);
        return ok("分组已创建", null);
    }

    private Map<String, Object> deleteGroup(Map<String, String> q) {
        Group g = groupParam(q, memberParam(q, "member_id"));
        groups.remove(g.id);
        return ok("分组已删除", null);
    }

    private Map<String, Object> myGroups(Map<String, String> q) {
        Member m = memberParam(q, "member_id");
        List<Object> rows = new ArrayList<>();
        for (Group g : groups.values()) {
            if (g.owner == m.id) {
                rows.add(obj("group_id", g.id, "name", g.name));
            }
        }
        return ok("", rows);
    }

    private Map<String, Object> remarksGroup(Map<String, String> q) {
        Group g = groupParam(q, memberParam(q, "member_id"));
        g.name = required(q, "name", "请输入分组名称");
        return ok("分组已改名", null);
    }

    private Map<String, Object> addFriendToGroup(Map<String, String> q) {
        Group g = groupParam(q, null);
        Member owner = members.get(g.owner);
        List<Integer> ids = new ArrayList<>();
        for (String part : text(q, "linked_member_ids").replaceAll("[\\[\\]\\s]", "").split(",")) {
            if (part.isEmpty()) {
                continue;
            }
            int id;
            try {
                id = Integer.parseInt(part);
            } catch (NumberFormatException e) {
                throw refuse("好友id不正确");
            }
            if (!owner.friends.containsKey(id)) {
                throw refuse("只能添加好友到分组");
            }
            ids.add(id);
        }
        if (ids.isEmpty()) {
            throw refuse("请选择好友");
        }
        int added = 0;
        for (int id : ids) {
            if (!g.members.contains(id)) {
                g.members.add(id);
                added++;
            }
        }
        return ok(added == 0 ? "好友已在分组中" : "已添加" + added + "位好友到" + g.name, null);
    }

    private Map<String, Object> groupsAndFriends(Map<String, String> q) {
        Group g = groupParam(q, null);
        List<Object> rows = new ArrayList<>();
        for (int id : g.members) {
            Member f = members.get(id);
            rows.add(obj("group_id", g.id, "member_id", f.id, "nick_name", f.nickName, "cover", f.cover));
        }
        return ok(rows.isEmpty() ? "该分组还没有好友" : "", obj("list", page(rows, q)));
    }

    private Map<String, Object> deleteFriendFromGroup(Map<String, String> q) {
        Group g = groupParam(q, null);
        if (!g.members.remove(Integer.valueOf(number(q, "linked_member_id", -1)))) {
            throw refuse("该好友不在分组中");
        }
        return ok("已移出分组", null);
    }

    // ---- schedules ----

    /** Fills a schedule from the ScheduleBean JSON text in json_data. */
    private void fill(Schedule s, Member owner, Map<String, String> q) {
        JsonObject o;
        try {
            o = JsonParser.parseString(text(q, "json_data")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw refuse("待办内容无法识别");
        }
        String title = field(o.getAsJsonObject("work_schedule"), "title");
        if (title.isEmpty()) {
            throw refuse("请填写标题");
        }
        List<String> matters = new ArrayList<>();
        for (JsonObject item : items(o, "work_matter")) {
            if (!field(item, "content").isEmpty()) {
                matters.add(field(item, "content"));
            }
        }
        Map<Integer, String> reminded = new LinkedHashMap<>();
        for (JsonObject item : items(o, "member_friend")) {
            int id;
            try {
                id = item.get("id").getAsInt();
            } catch (RuntimeException e) {
                id = -1;
            }
            if (!owner.friends.containsKey(id)) {
                throw refuse("只能提醒好友");
            }
            reminded.put(id, field(item, "name").isEmpty() ? shownName(owner, id) : field(item, "name"));
        }
        List<LocalDateTime> times = new ArrayList<>();
        for (JsonObject item : items(o, "work_time")) {
            try {
                times.add(LocalDateTime.parse(field(item, "gmt_work"), APP_TIME));
            } catch (RuntimeException e) {
                throw refuse("时间格式不正确: " + field(item, "gmt_work"));
            }
        }
        if (times.isEmpty()) {
            throw refuse("请完成时间设置");
        }
        times.sort(null);
        s.title = title;
        s.matters = matters;
        s.reminded = reminded;
        s.times = times;
    }

    private static String field(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    private static List<JsonObject> items(JsonObject o, String key) {
        List<JsonObject> list = new ArrayList<>();
        if (o.get(key) instanceof JsonArray) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                if (e.isJsonObject()) {
                    list.add(e.getAsJsonObject());
                }
            }
        }
        return list;
    }

    private Schedule scheduleParam(Map<String, String> q, Member m, boolean ownerOnly) {
        Schedule s = schedules.get(number(q, "id", -1));
        if (s == null || s.owner != m.id && (ownerOnly || !s.reminded.containsKey(m.id))) {
            throw refuse(s != null && ownerOnly && s.reminded.containsKey(m.id) ? "只有创建者可以修改或删除该待办" : "待办不存在");
        }
        return s;
    }

    private Map<String, Object> addWorkSchedule(Map<String, String> q) {
        Member m = memberParam(q, "member_id");
        if (m.vipUntil <= System.currentTimeMillis()) {
            throw new Refused(2, "会员已到期，请开通会员");
        }
        Schedule s = new Schedule(nextSchedule++, m.id);
        fill(s, m, q);
        schedules.put(s.id, s);
        return ok("添加成功", null);
    }

    private Map<String, Object> updateWorkSchedule(Map<String, String> q) {
        Member m = memberParam(q, "member_id");
        fill(scheduleParam(q, m, true), m, q);
        return ok("修改成功", null);
    }

    private Map<String, Object> detailWorkSchedule(Map<String, String> q) {
        Schedule s = scheduleParam(q, memberParam(q, "memberId"), false);
        List<Object> matters = new ArrayList<>();
        for (int i = 0; i < s.matters.size(); i++) {
            matters.add(obj("id", i + 1, "content", s.matters.get(i)));
        }
        List<Object> friends = new ArrayList<>();
        for (Map.Entry<Integer, String> e : s.reminded.entrySet()) {
            friends.add(obj("id", e.getKey(), "name", e.getValue(), "cover", members.get(e.getKey()).cover));
        }
        List<Object> times = new ArrayList<>();
        for (int i = 0; i < s.times.size(); i++) {
            times.add(obj("id", i + 1, "gmt_work", ECHO_TIME.format(s.times.get(i))));
        }
        Map<String, Object> bean = obj("work_schedule", obj("id", s.id, "title", s.title),
                "work_matter", matters, "member_friend", friends, "work_time", times);
        return envelope(1, "", "schedule", bean);
    }

    private Map<String, Object> deleteWorkSchedule(Map<String, String> q) {
        schedules.remove(scheduleParam(q, memberParam(q, "member_id"), true).id);
        return ok("已删除", null);
    }

    private Map<String, Object> hadRead(Map<String, String> q) {
        Member m = memberParam(q, "member_id");
        scheduleParam(q, m, false).done.add(m.id);
        return ok("已完成", null);
    }

    /** Schedules of a type for the member: 0 all that concern it, 1 its own, 2 others' reminding it. */
    private List<Schedule> concerning(Member m, int type) {
        List<Schedule> list = new ArrayList<>();
        for (Schedule s : schedules.values()) {
            boolean own = s.owner == m.id;
            boolean atMe = !own && s.reminded.containsKey(m.id);
            if (type == 1 ? own : type == 2 ? atMe : own || atMe) {
                list.add(s);
            }
        }
        list.sort((a, b) -> a.times.get(0).equals(b.times.get(0))
                ? Integer.compare(a.id, b.id) : a.times.get(0).compareTo(b.times.get(0)));
        return list;
    }

    private static Map<String, Object> row(Schedule s, Member m, LocalDateTime time) {
        return obj("id", s.id, "title", s.title, "gmt_work", ROW_TIME.format(time),
                "is_read", s.done.contains(m.id) ? 1 : 0);
    }

    private Map<String, Object> countForMeAndAt(Map<String, String> q) {
        Member m = memberParam(q, "member_id");
        return ok("", obj("me", concerning(m, 1).size(), "at_me", concerning(m, 2).size()));
    }

    private Map<String, Object> scheduleList(Map<String, String> q, String key) {
        Member m = memberParam(q, "member_id");
        String word = text(q, "parameter").toLowerCase(Locale.ROOT);
        List<Object> rows = new ArrayList<>();
        for (Schedule s : concerning(m, number(q, "schedule_type", 0))) {
            boolean hit = s.title.toLowerCase(Locale.ROOT).contains(word);
            for (String matter : s.matters) {
                hit |= matter.toLowerCase(Locale.ROOT).contains(word);
            }
            if (hit) {
                rows.add(row(s, m, s.times.get(0)));
            }
        }
        return envelope(1, "", key, page(rows, q));
    }

    private Map<String, Object> scheduleNumber(Map<String, String> q) {
        Member m = memberParam(q, "member_id");
        TreeMap<String, Integer> perDay = new TreeMap<>();
        for (Schedule s : concerning(m, 0)) {
            Set<String> days = new HashSet<>();
            for (LocalDateTime t : s.times) {
                days.add(DAY.format(t));
            }
            for (String day : days) {
                perDay.merge(day, 1, Integer::sum);
            }
        }
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<String, Integer> e : perDay.entrySet()) {
            rows.add(obj("date", e.getKey(), "number", e.getValue()));
        }
        return ok("", rows);
    }

    private Map<String, Object> workScheduleListTwo(Map<String, String> q) {
        Member m = memberParam(q, "member_id");
        LocalDate day;
        try {
            day = LocalDate.parse(text(q, "time"), APP_DAY);
        } catch (RuntimeException e) {
            throw refuse("日期格式不正确");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Schedule s : concerning(m, 0)) {
            for (LocalDateTime t : s.times) {
                if (t.toLocalDate().equals(day)) {
                    rows.add(row(s, m, t));
                    break;
                }
            }
        }
        rows.sort((a, b) -> ((String) a.get("gmt_work")).compareTo((String) b.get("gmt_work")));
        return ok("", obj("list", rows));
    }

    // ---- pay ----

    /** Creates an order for the member; nothing here ever pays it. */
    private Map<String, Object> frontWxPay(Map<String, String> q) {
        memberParam(q, "member_id");
        long now = System.currentTimeMillis();
        String order = String.format("LZ%d%04d", now, nextOrder++);
        return ok("订单已创建", obj("appid", APP_ID, "partnerid", MERCHANT_ID, "prepayid", "wx" + order,
                "nonce_str", UUID.randomUUID().toString().replace("-", ""), "packageValue", "Sign=WXPay",
                "timestamp", String.valueOf(now / 1000)));
    }
}
