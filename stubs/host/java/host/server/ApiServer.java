/*
 * Stand-in for the app's REST server (the host AppNetworkConfig names), which these machines lack.
 * Serves every endpoint of app/api/ApiService on 127.0.0.1 with MockWebServer, written from the
 * app's callers and beans, with state and rules. Envelope {code,msg,data}: code 200 is success;
 * 10001 not logged in, 10002 token expired (TokenRefreshInterceptor refreshes), 10003 refresh token
 * invalid (log in again); other codes carry a message. Catalogue: catalog.json beside this class.
 * There is no SMS gateway, WeChat or payment provider: codes go to the log and to test hooks, and
 * an order becomes paid only through a test's own markPaid(orderId).
 */
package host.server;

import com.google.gson.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.*;
import okio.Buffer;

public final class ApiServer extends Dispatcher {
    public static final int OK = 200, BAD = 400, NOT_FOUND = 404, CONFLICT = 409, WRONG_CODE = 1001,
            NOT_LOGGED_IN = 10001, TOKEN_EXPIRED = 10002, LOGIN_AGAIN = 10003;
    public static final int UNPAID = 2052, TO_SHIP = 2054, TO_RECEIVE = 2056, DONE = 2058;
    public static final int PAY_WAITING = 2022, PAY_PAID = 2025, PAY_FAILED = 2027;
    /** A pay request stays "waiting" for this many status queries, then the provider closes it. */
    public static final int WAITING_QUERIES = 3;
    /** The app id MainApplication registers with WeChat. */
    static final String WX_APP_ID = "YOUR_WECHAT_APP_ID", MCH_ID = "1230000109", KEY = "stand-in-merchant-key";
    static final long CODE_LIFE_MS = 5 * 60_000;

    private static ApiServer instance;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final MockWebServer web = new MockWebServer();
    private final SecureRandom random = new SecureRandom();
    private String base;
    private String okMsg;

    private final Map<Long, JsonObject> works = new LinkedHashMap<>(), sources = new LinkedHashMap<>();
    private JsonArray banners;
    private final Set<Long> sold = new HashSet<>();
    private final Map<String, byte[]> pngs = new HashMap<>();

    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private final Map<String, String> weChatCodes = new HashMap<>();
    private final Map<Long, LinkedHashSet<Long>> favorites = new HashMap<>(), follows = new HashMap<>(), forwards = new HashMap<>();
    private final Map<Long, Address> addresses = new LinkedHashMap<>();
    private final Map<Long, Order> orders = new LinkedHashMap<>();
    private final Map<Long, List<Object>> messages = new HashMap<>(), bills = new HashMap<>();
    private final Map<String, Object[]> files = new HashMap<>();
    private long nextId;

    static final class User { long id; String phone = "", nick, avatar, created, weChat; }
    static final class Session { long uid; String token, refresh; boolean expired; }
    static final class Address { long id, uid; int isDefault; String name, phone, location, detail; }
    static final class Order {
        long id, uid, worksId; double amount; int state = UNPAID, queries;
        String no, created, paidAt = "", sendType = "", express = "", nft = "", name, phone, address, payWay;
    }
    @SuppressWarnings("serial")
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg, null, false, false); this.code = code; }
    }

    /** Starts the server once per JVM on 127.0.0.1 and points the app at it (app.api.host). */
    public static synchronized ApiServer start() {
        if (instance == null) {
            ApiServer s = new ApiServer();
            try {
                s.web.setDispatcher(s);
                s.web.start(InetAddress.getByName("127.0.0.1"), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            s.base = "http://127.0.0.1:" + s.web.getPort() + "/";
            s.reset();
            instance = s;
        }
        System.setProperty("app.api.host", instance.base);
        return instance;
    }

    public String url() { return base; }

    /** Drops every user, session, order and upload, and reloads the catalogue from catalog.json. */
    public synchronized void reset() {
        for (Map<?, ?> m : List.of(works, sources, users, sessions, smsCodes, weChatCodes, favorites, follows,
                forwards, addresses, orders, messages, bills, files)) m.clear();
        sold.clear();
        nextId = 1000;
        String text;
        try (InputStream in = ApiServer.class.getResourceAsStream("catalog.json")) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("$HOST/", base);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        JsonObject c = JsonParser.parseString(text).getAsJsonObject();
        for (JsonElement e : c.getAsJsonArray("sources")) sources.put(e.getAsJsonObject().get("Id").getAsLong(), e.getAsJsonObject());
        for (JsonElement e : c.getAsJsonArray("works")) {
            JsonObject w = e.getAsJsonObject();
            long id = w.get("Id").getAsLong();
            JsonObject src = sources.get(w.get("SourceId").getAsLong());
            boolean cheap = w.get("Price").getAsDouble() < 100;
            String thumb = base + "img/work-" + id + ".png";
            JsonArray pics = new JsonArray();
            pics.add(thumb);
            pics.add(base + "img/work-" + id + "-detail.png");
            putDefault(w, "IsRelease", 1);
            putDefault(w, "SourceType", src.get("SourceType"));
            putDefault(w, "PriceCategoryId", cheap ? 1 : 2);
            putDefault(w, "PriceCategoryName", cheap ? "百元以内" : "百元以上");
            putDefault(w, "ThumbnailLink", thumb);
            putDefault(w, "IntroducePictures", pics);
            putDefault(w, "Details", "<p>" + w.get("Description").getAsString() + "</p><p>作者：" + src.get("Name").getAsString()
                    + "</p><img src=\"" + thumb + "\"/>");
            if (w.has("IsSold") && w.get("IsSold").getAsInt() == 1) sold.add(id);
            works.put(id, w);
        }
        banners = c.getAsJsonArray("banners");
    }

    private void putDefault(JsonObject o, String k, Object v) {
        if (!o.has(k)) o.add(k, v instanceof JsonElement ? (JsonElement) v : gson.toJsonTree(v));
    }

    // ---- test hooks (there is no SMS gateway, WeChat app or payment provider) ----

    /** The SMS code last sent to this phone, or null. */
    public synchronized String codeFor(String phone) {
        String[] c = smsCodes.get(phone);
        return c == null ? null : c[0];
    }

    /** What WeChat's OAuth gives the WeChat app for the default test account: a one-use auth code. */
    public String issueWeChatCode() { return issueWeChatCode("wechat-tester"); }

    public synchronized String issueWeChatCode(String account) {
        String code = "wx" + hex(8);
        weChatCodes.put(code, account);
        System.out.println("WeChat auth code for " + account + ": " + code);
        return code;
    }

    /** Every access token issued so far answers 10002 from now on; refresh tokens stay valid. */
    public synchronized void expireTokens() {
        for (Session s : sessions.values()) s.expired = true;
    }

    /** The id of the newest order, or 0. */
    public synchronized long lastOrderId() { return orders.keySet().stream().reduce(0L, (a, b) -> b); }

    public synchronized int orderState(long orderId) { return order(orderId).state; }

    /** The payment provider's word that the order is paid: 2052 -> 2054, a bill, the work sold. */
    public synchronized void markPaid(long orderId) {
        Order o = order(orderId);
        if (o.state != UNPAID) throw new IllegalStateException("order " + orderId + " is not unpaid: " + o.state);
        o.state = TO_SHIP;
        o.paidAt = now();
        o.nft = base + "h5/works/" + o.worksId + "?hash=" + sha(o.no).substring(0, 32);
        sold.add(o.worksId);
        add(bills, o.uid, obj("Amount", o.amount, "CreateDate", o.paidAt, "Id", ++nextId, "WorksName", works.get(o.worksId).get("Name")));
        message(o.uid, "订单" + o.no + "支付成功，等待发货。");
    }

    /** The shop ships a paid order: 2054 -> 2056 with an express number, which it returns. */
    public synchronized String ship(long orderId) {
        Order o = order(orderId);
        if (o.state != TO_SHIP) throw new IllegalStateException("order " + orderId + " is not paid: " + o.state);
        o.state = TO_RECEIVE;
        o.sendType = "顺丰速运";
        o.express = "SF" + (1_000_000_000L + o.id);
        message(o.uid, "订单" + o.no + "已发货，快递单号" + o.express + "。");
        return o.express;
    }

    private Order order(long id) {
        Order o = orders.get(id);
        if (o == null) throw new IllegalArgumentException("no order " + id);
        return o;
    }

    // ---- HTTP ----

    @Override
    public synchronized MockResponse dispatch(RecordedRequest r) {
        String path = r.getRequestUrl().encodedPath().substring(1);
        byte[] raw = r.getBody().readByteArray();
        okMsg = "success";
        try {
            if (path.startsWith("img/")) return bytes("image/png", png(path));
            if (path.startsWith("files/")) {
                Object[] f = files.get(path);
                if (f == null) return new MockResponse().setResponseCode(404);
                return bytes((String) f[0], (byte[]) f[1]);
            }
            if (path.startsWith("h5/")) return page(path);
            if (!path.startsWith("api/App/")) throw new Fail(NOT_FOUND, "接口不存在");
            String[] seg = path.substring(8).split("/");
            if (seg.length < 2) throw new Fail(NOT_FOUND, "接口不存在");
            long id = seg.length > 2 ? Long.parseLong(seg[2]) : 0;
            JsonObject p = new JsonObject();
            String type = r.getHeader("Content-Type");
            if (raw.length > 0 && (type == null || !type.startsWith("multipart/"))) {
                JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (e.isJsonObject()) p = e.getAsJsonObject();
            }
            Object data = route(seg[0] + "/" + seg[1], id, p, r, raw);
            return envelope(OK, okMsg, data);
        } catch (Fail f) {
            return envelope(f.code, f.getMessage(), null);
        } catch (RuntimeException e) {
            System.out.println("ApiServer: bad request " + path + ": " + e);
            return envelope(BAD, "参数错误", null);
        }
    }

    private Object route(String key, long id, JsonObject p, RecordedRequest r, byte[] raw) {
        switch (key) {
            case "Token/RefreshAppToken": return refresh(p);
            case "Sms/SendLoginSms": return sendSms(p);
            case "User/Login": return login(p);
            case "User/LoginWeChat": return loginWeChat(p);
            case "Home/Query": return banners;
            default:
        }
        Session s = session(r);
        Long me = s == null ? null : s.uid;
        switch (key) {
            case "Works/Query": return searchWorks(p, me);
            case "Works/QueryFavoritesSort": return homeWorks(p, me);
            case "Works/Get": return goods(released(id), me);
            case "WorksSource/Get": return source(author(id), me);
            case "WorksSource/QueryBySource": return worksBySource(p, me);
            default:
        }
        if (!key.matches("(User|File|DeliveryAddress|Favorites|WorksSourceFavorites|Forward|Message|Order|Payment)/.*")) throw new Fail(NOT_FOUND, "接口不存在");
        if (s == null) throw new Fail(NOT_LOGGED_IN, "当前未登录，请登录");
        long uid = s.uid;
        switch (key) {
            case "User/GetMyBasiclInfo": return userInfo(s);
            case "User/UpdateMyBasiclInfo": return updateUser(s, p);
            case "User/UserBindPhone": return bindPhone(s, p);
            case "User/LogoutUser": sessions.remove(s.token); return null;
            case "User/UnregisterUser": unregister(uid); return null;
            case "File/UploadFile": return upload(r, raw);
            case "DeliveryAddress/Query": return addressList(uid);
            case "DeliveryAddress/GetDefault":
                for (Address a : addresses.values()) if (a.uid == uid && a.isDefault == 1) return addressJson(a);
                return null;
            case "DeliveryAddress/Add": saveAddress(uid, new Address(), p); return null;
            case "DeliveryAddress/Update": saveAddress(uid, myAddress(uid, num(p, "Id", 0)), p); return null;
            case "DeliveryAddress/Delete": addresses.remove(myAddress(uid, id).id); return null;
            case "Favorites/AddFavorites": set(favorites, uid).add(released(id)); return null;
            case "Favorites/RemoveFavorites": set(favorites, uid).remove(id); return null;
            case "Favorites/Query": return goodsPage(newestFirst(set(favorites, uid)), p, uid, false);
            case "WorksSourceFavorites/AddFavorites": set(follows, uid).add(author(id)); return null;
            case "WorksSourceFavorites/RemoveFavorites": set(follows, uid).remove(id); return null;
            case "Forward/AddForward": {
                LinkedHashSet<Long> f = set(forwards, uid);
                f.remove(released(id));
                f.add(id);
                return obj("WorkDetailH5Url", base + "h5/works/" + id);
            }
            case "Forward/Query": return goodsPage(newestFirst(set(forwards, uid)), p, uid, true);
            case "Message/Query": return page(messages.getOrDefault(uid, List.of()), p, true);
            case "Order/QueryBill": return page(bills.getOrDefault(uid, List.of()), p, true);
            case "Order/QueryMyOrder": {
                long state = num(p, "OrderState", 0);
                List<JsonObject> list = new ArrayList<>();
                for (Order o : orders.values()) if (o.uid == uid && (state <= 0 || o.state == state)) list.add(0, orderJson(o));
                return page(list, p, true);
            }
            case "Order/GetOrder": return orderJson(myOrder(uid, id));
            case "Order/ConfirmReceipt": {
                Order o = myOrder(uid, id);
                if (o.state != TO_RECEIVE) throw new Fail(CONFLICT, "订单当前状态不能确认收货");
                o.state = DONE;
                message(uid, "订单" + o.no + "已确认收货，交易完成。");
                return null;
            }
            case "Payment/OrderCreateRequest": return createOrder(uid, p);
            case "Payment/AlipayPayment": return alipay(myOrder(uid, num(p, "OrderId", 0)));
            case "Payment/WechatPayment": return weChatPay(myOrder(uid, num(p, "OrderId", 0)));
            case "Payment/AlipayOrderSearch":
            case "Payment/WechatOrderSearch": return payState(myOrder(uid, num(p, "OrderId", 0)));
            default: throw new Fail(NOT_FOUND, "接口不存在");
        }
    }

    // ---- accounts and tokens ----

    /** The session of the raw Authorization token (the last one sent), null if none or unknown; 10002 if expired. */
    private Session session(RecordedRequest r) {
        String token = r.getHeaders().get("Authorization");
        Session s = token == null ? null : sessions.get(token.trim());
        if (s != null && s.expired) throw new Fail(TOKEN_EXPIRED, "登录信息已过期");
        return s;
    }

    private Session newSession(long uid) {
        Session s = new Session();
        s.uid = uid;
        s.token = hex(24);
        s.refresh = hex(24);
        sessions.put(s.token, s);
        return s;
    }

    private JsonObject userInfo(Session s) {
        User u = users.get(s.uid);
        return obj("HeadPortraitFileUrl", u.avatar, "NickName", u.nick, "Phone", u.phone, "RefreshToken", s.refresh,
                "Token", s.token, "UserId", u.id, "CreateDate", u.created, "IsBindPhone", u.phone.isEmpty() ? 0 : 1);
    }

    private User newUser(String phone, String weChat) {
        User u = new User();
        u.id = ++nextId;
        u.phone = phone;
        u.weChat = weChat;
        u.nick = weChat == null ? "用户" + phone.substring(phone.length() - 4) : "微信用户" + u.id;
        u.avatar = base + "img/avatar-" + u.id + ".png";
        u.created = now();
        users.put(u.id, u);
        message(u.id, "欢迎加入，祝您收藏愉快！");
        return u;
    }

    private Object sendSms(JsonObject p) {
        String phone = str(p, "Phone");
        if (!phone.matches("1\\d{10}")) throw new Fail(BAD, "手机号格式不正确");
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis())});
        System.out.println("SMS code for " + phone + ": " + code);
        return null;
    }

    private String checkSms(JsonObject p) {
        String phone = str(p, "Phone");
        String[] c = smsCodes.get(phone);
        if (c == null || !c[0].equals(str(p, "VerificationCode"))
                || System.currentTimeMillis() - Long.parseLong(c[1]) > CODE_LIFE_MS) throw new Fail(WRONG_CODE, "验证码错误或已过期");
        smsCodes.remove(phone);
        return phone;
    }

    private Object login(JsonObject p) {
        String phone = checkSms(p);
        for (User u : users.values()) if (u.phone.equals(phone)) return userInfo(newSession(u.id));
        return userInfo(newSession(newUser(phone, null).id));
    }

    private Object loginWeChat(JsonObject p) {
        String account = weChatCodes.remove(str(p, "Code"));
        if (account == null) throw new Fail(WRONG_CODE, "微信授权失败，请重试");
        for (User u : users.values()) if (account.equals(u.weChat)) return userInfo(newSession(u.id));
        return userInfo(newSession(newUser("", account).id));
    }

    private Object bindPhone(Session s, JsonObject p) {
        String phone = checkSms(p);
        for (User u : users.values()) if (u.id != s.uid && u.phone.equals(phone)) throw new Fail(CONFLICT, "该手机号已绑定其他账号");
        users.get(s.uid).phone = phone;
        return userInfo(s);
    }

    private Object refresh(JsonObject p) {
        String refresh = str(p, "RefreshToken"), phone = str(p, "Phone");
        for (Session s : sessions.values()) {
            if (!refresh.isEmpty() && s.refresh.equals(refresh) && users.get(s.uid).phone.equals(phone)) {
                sessions.remove(s.token);
                Session n = newSession(s.uid);
                return obj("RefreshToken", n.refresh, "Token", n.token);
            }
        }
        throw new Fail(LOGIN_AGAIN, "登录已失效，请重新登录");
    }

    private Object updateUser(Session s, JsonObject p) {
        User u = users.get(s.uid);
        if (p.has("NickName")) {
            String nick = str(p, "NickName").trim();
            if (nick.isEmpty() || nick.length() > 20) throw new Fail(BAD, "昵称长度应为1-20个字符");
            u.nick = nick;
        }
        if (p.has("HeadPortraitFileUrl")) {
            String url = str(p, "HeadPortraitFileUrl");
            if (!url.startsWith(base + "files/") || !files.containsKey(url.substring(base.length()))) throw new Fail(BAD, "头像文件不存在");
            u.avatar = url;
        }
        return userInfo(s);
    }

    private void unregister(long uid) {
        users.remove(uid);
        sessions.values().removeIf(s -> s.uid == uid);
        for (Map<Long, ?> m : List.of(favorites, follows, forwards, messages, bills)) m.remove(uid);
        addresses.values().removeIf(a -> a.uid == uid);
        orders.values().removeIf(o -> o.uid == uid);
    }

    private Object upload(RecordedRequest r, byte[] raw) {
        MediaType type = MediaType.parse(String.valueOf(r.getHeader("Content-Type")));
        String boundary = type == null ? null : type.parameter("boundary");
        if (boundary == null) throw new Fail(BAD, "请上传文件");
        try (MultipartReader reader = new MultipartReader(new Buffer().write(raw), boundary)) {
            for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                String disposition = String.valueOf(part.headers().get("Content-Disposition"));
                byte[] bytes = part.body().readByteArray();
                if (!disposition.contains("name=\"File\"")) continue;
                if (bytes.length == 0) throw new Fail(BAD, "文件为空");
                String name = disposition.replaceAll(".*filename=\"([^\"]*)\".*", "$1");
                String ext = name.contains(".") && !name.equals(disposition) ? name.substring(name.lastIndexOf('.')) : "";
                String ct = part.headers().get("Content-Type");
                String key = "files/" + (++nextId) + ext;
                files.put(key, new Object[]{ct == null ? "application/octet-stream" : ct, bytes});
                return obj("FileUrl", base + key);
            }
        } catch (IOException e) {
            throw new Fail(BAD, "文件上传失败");
        }
        throw new Fail(BAD, "请上传文件");
    }

    // ---- catalogue ----

    private long released(long id) {
        JsonObject w = works.get(id);
        if (w == null || w.get("IsRelease").getAsInt() != 1) throw new Fail(NOT_FOUND, "作品不存在");
        return id;
    }

    private long author(long id) {
        if (!sources.containsKey(id)) throw new Fail(NOT_FOUND, "作者不存在");
        return id;
    }

    private JsonObject source(long id, Long uid) {
        JsonObject s = sources.get(id).deepCopy();
        s.addProperty("isFavorites", uid != null && set(follows, uid).contains(id));
        return s;
    }

    private JsonObject goods(long id, Long uid) {
        JsonObject w = works.get(id).deepCopy();
        w.add("WorksSource", source(w.get("SourceId").getAsLong(), uid));
        w.addProperty("isFavorites", uid != null && set(favorites, uid).contains(id));
        w.addProperty("IsSold", sold.contains(id) ? 1 : 0);
        return w;
    }

    private List<Long> releasedIds() {
        List<Long> ids = new ArrayList<>();
        for (JsonObject w : works.values()) if (w.get("IsRelease").getAsInt() == 1) ids.add(w.get("Id").getAsLong());
        ids.sort(Comparator.comparing((Long i) -> works.get(i).get("CreateDate").getAsString()).reversed());
        return ids;
    }

    private Object searchWorks(JsonObject p, Long uid) {
        String k = p.has("Keywords") ? str(p, "Keywords").trim().toLowerCase() : "";
        List<Long> ids = new ArrayList<>();
        for (long id : releasedIds()) {
            JsonObject w = works.get(id);
            String text = (w.get("Name").getAsString() + " " + w.get("Description").getAsString() + " " + w.get("WorksCategoryName").getAsString()
                    + " " + sources.get(w.get("SourceId").getAsLong()).get("Name").getAsString()).toLowerCase();
            if (text.contains(k)) ids.add(id);
        }
        return goodsPage(ids, p, uid, false);
    }

    /** The home list: most favourited first, then newest. */
    private Object homeWorks(JsonObject p, Long uid) {
        Map<Long, Integer> count = new HashMap<>();
        for (Set<Long> f : favorites.values()) for (long id : f) count.merge(id, 1, Integer::sum);
        List<Long> ids = releasedIds();
        ids.sort(Comparator.comparing((Long i) -> -count.getOrDefault(i, 0)));
        return goodsPage(ids, p, uid, false);
    }

    private Object worksBySource(JsonObject p, Long uid) {
        long sourceId = author(num(p, "SourceId", 0));
        List<Long> ids = new ArrayList<>();
        for (long id : releasedIds()) if (works.get(id).get("SourceId").getAsLong() == sourceId) ids.add(id);
        return goodsPage(ids, p, uid, true);
    }

    private JsonObject goodsPage(List<Long> ids, JsonObject p, Long uid, boolean stamp) {
        List<JsonObject> list = new ArrayList<>();
        for (long id : ids) list.add(goods(id, uid));
        return page(list, p, stamp);
    }

    /** {total, items} for PageIndex (from 1) and PageSize (default 10); BaseArrayBean adds timestamp. */
    private JsonObject page(List<?> all, JsonObject p, boolean stamp) {
        int size = (int) Math.max(1, Math.min(1000, num(p, "PageSize", 10))), index = (int) Math.max(1, num(p, "PageIndex", 1));
        JsonArray items = new JsonArray();
        for (long i = (long) (index - 1) * size; i < Math.min(all.size(), (long) index * size); i++) items.add(gson.toJsonTree(all.get((int) i)));
        JsonObject o = obj("total", all.size(), "items", items);
        if (stamp) o.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
        return o;
    }

    // ---- addresses ----

    private Address myAddress(long uid, long id) {
        Address a = addresses.get(id);
        if (a == null || a.uid != uid) throw new Fail(NOT_FOUND, "收货地址不存在");
        return a;
    }

    private void saveAddress(long uid, Address a, JsonObject p) {
        String name = str(p, "Name").trim(), phone = str(p, "Phone").trim(), loc = str(p, "Location").trim(),
                detail = str(p, "DetailedAddress").trim();
        for (String v : new String[]{name, phone, loc, detail}) if (v.isEmpty() || v.equals("null")) throw new Fail(BAD, "请填写完整的收货信息");
        if (!phone.matches("1\\d{10}")) throw new Fail(BAD, "手机号格式不正确");
        boolean first = true;
        for (Address o : addresses.values()) if (o.uid == uid && o != a) first = false;
        if (a.id == 0) {
            a.id = ++nextId;
            a.uid = uid;
            addresses.put(a.id, a);
        }
        a.name = name;
        a.phone = phone;
        a.location = loc;
        a.detail = detail;
        a.isDefault = first || num(p, "IsDefault", 0) == 1 ? 1 : 0;
        if (a.isDefault == 1) for (Address o : addresses.values()) if (o.uid == uid && o != a) o.isDefault = 0;
    }

    private JsonArray addressList(long uid) {
        List<Address> mine = new ArrayList<>();
        for (Address a : addresses.values()) if (a.uid == uid) mine.add(a);
        mine.sort(Comparator.comparing(a -> -a.isDefault));
        JsonArray list = new JsonArray();
        for (Address a : mine) list.add(addressJson(a));
        return list;
    }

    private JsonObject addressJson(Address a) {
        return obj("Id", a.id, "IsDefault", a.isDefault, "Name", a.name, "Phone", a.phone, "Location", a.location, "DetailedAddress", a.detail);
    }

    // ---- orders and payment ----

    private Order myOrder(long uid, long id) {
        Order o = orders.get(id);
        if (o == null || o.uid != uid) throw new Fail(NOT_FOUND, "订单不存在");
        return o;
    }

    private Object createOrder(long uid, JsonObject p) {
        long worksId = released(num(p, "WorksId", 0));
        if (sold.contains(worksId)) throw new Fail(CONFLICT, "该作品已售出");
        Address a = myAddress(uid, num(p, "ReceivingAddressId", 0));
        Order o = new Order();
        o.id = ++nextId;
        o.uid = uid;
        o.worksId = worksId;
        o.amount = works.get(worksId).get("Price").getAsDouble();
        o.created = now();
        o.no = "MT" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + o.id;
        o.name = a.name;
        o.phone = a.phone;
        o.address = a.location + a.detail;
        orders.put(o.id, o);
        message(uid, "订单" + o.no + "已创建，请尽快完成支付。");
        return obj("OrderId", o.id);
    }

    private JsonObject orderJson(Order o) {
        return obj("Amount", o.amount, "CreateDate", o.created, "Id", o.id, "IsPaymentAgain", o.state == UNPAID, "OrderNo", o.no,
                "OrderState", o.state, "PaymentDate", o.paidAt, "ReceivingAddress", o.address, "ReceivingName", o.name,
                "ReceivingPhone", o.phone, "SendType", o.sendType, "ExpressNumber", o.express, "Work", goods(o.worksId, o.uid),
                "WorksId", o.worksId, "NFTHashUrl", o.nft);
    }

    private void payable(Order o, String way) {
        if (o.state != UNPAID) throw new Fail(CONFLICT, "订单不是待付款状态");
        o.payWay = way;
        o.queries = 0;
    }

    /** The Alipay order string the app hands to PayTask.payV2; the order stays unpaid. */
    private Object alipay(Order o) {
        payable(o, "alipay");
        String biz = gson.toJson(obj("out_trade_no", o.no, "total_amount", String.format(Locale.ROOT, "%.2f", o.amount), "subject",
                works.get(o.worksId).get("Name").getAsString(), "product_code", "QUICK_MSECURITY_PAY"));
        // Alipay's app-pay order string, with sign_type=RSA2, carries an RSA signature made with
        // the merchant's private key and checked by Alipay. Here the sign is the hex SHA-256 of
        // this string plus KEY. The string has the same shape as a real order string, but its sign
        // is not one Alipay would verify.
        String s = "app_id=2021000000000000&biz_content=" + enc(biz) + "&charset=utf-8&method=alipay.trade.app.pay"
                + "&sign_type=RSA2&timestamp=" + enc(now()) + "&version=1.0";
        return obj("EncryptData", s + "&sign=" + enc(sha(s + KEY)), "orderId", o.id);
    }

    /** The PayReq fields for WeChat; the order stays unpaid. */
    private Object weChatPay(Order o) {
        payable(o, "wechat");
        Map<String, String> f = new TreeMap<>(Map.of("appid", WX_APP_ID, "noncestr", hex(16), "package", "Sign=WXPay",
                "partnerid", MCH_ID, "prepayid", "wx" + hex(14), "timestamp", String.valueOf(System.currentTimeMillis() / 1000)));
        StringBuilder s = new StringBuilder();
        for (Map.Entry<String, String> e : f.entrySet()) s.append(e.getKey()).append('=').append(e.getValue()).append('&');
        JsonObject bean = gson.toJsonTree(f).getAsJsonObject();
        // WeChat Pay's v2 signature over the sorted fields plus "key=" is an uppercase MD5 or
        // HMAC-SHA256 digest. Here a SHA-256 hex digest is cut to 32 characters and uppercased, so
        // it has the length and case of an MD5 sign but not its value.
        bean.addProperty("sign", sha(s + "key=" + KEY).substring(0, 32).toUpperCase());
        bean.addProperty("orderId", o.id);
        return bean;
    }

    /** 2025 once paid; 2022 for the first queries after a pay request, then 2027 (the request closes). */
    private Object payState(Order o) {
        int state;
        if (o.state != UNPAID) state = PAY_PAID;
        else if (o.payWay == null) { state = PAY_FAILED; okMsg = "订单未发起支付"; }
        else if (o.queries++ < WAITING_QUERIES) { state = PAY_WAITING; okMsg = "等待支付"; }
        else { state = PAY_FAILED; okMsg = "订单未支付"; o.payWay = null; }
        return obj("PaymentState", state);
    }

    // ---- pages served beside the API ----

    /** The share page of a work (also its certificate page, with ?hash=). */
    private MockResponse page(String path) {
        JsonObject w = path.startsWith("h5/works/") ? works.get(Long.parseLong(path.substring(9))) : null;
        if (w == null) return new MockResponse().setResponseCode(404);
        String name = w.get("Name").getAsString();
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                + name + "</title></head><body><h3>" + name + "</h3>" + w.get("Details").getAsString() + "<p>¥" + w.get("Price") + "</p></body></html>");
    }

    /** A small picture whose colours come from its name. */
    private byte[] png(String name) {
        return pngs.computeIfAbsent(name, n -> {
            int h = n.hashCode();
            BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.getHSBColor((h & 0xffff) / 65536f, 0.35f, 0.95f));
            g.fillRect(0, 0, 120, 120);
            g.setColor(Color.getHSBColor(((h >>> 16) & 0xffff) / 65536f, 0.6f, 0.7f));
            g.fillOval(30, 30, 60, 60);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return out.toByteArray();
        });
    }

    // ---- helpers ----

    private MockResponse envelope(int code, String msg, Object data) {
        JsonObject o = obj("code", code, "msg", msg);
        if (data != null) o.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(o));
    }

    private static MockResponse bytes(String type, byte[] b) {
        return new MockResponse().setHeader("Content-Type", type).setBody(new Buffer().write(b));
    }

    private JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : gson.toJsonTree(kv[i + 1]));
        return o;
    }

    private static String str(JsonObject p, String k) {
        JsonElement e = p.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long num(JsonObject p, String k, long def) {
        JsonElement e = p.get(k);
        return e == null || e.isJsonNull() ? def : (long) e.getAsDouble();
    }

    private static LinkedHashSet<Long> set(Map<Long, LinkedHashSet<Long>> m, long uid) {
        return m.computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }

    private static List<Long> newestFirst(Set<Long> ids) {
        List<Long> l = new ArrayList<>(ids);
        java.util.Collections.reverse(l);
        return l;
    }

    private void message(long uid, String text) { add(messages, uid, obj("content", text)); }

    private static void add(Map<Long, List<Object>> m, long uid, Object o) { m.computeIfAbsent(uid, k -> new ArrayList<>()).add(0, o); }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static String sha(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
