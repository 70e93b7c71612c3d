// A stand-in of the app's backend, for tests and the start command: an HTTP server on 127.0.0.1
// that serves every path of unnamed.ApiService in the app's envelope {code, msg, data} (code 1 is
// success, any other code carries a message), answering from the in-memory ServerState seeded from
// seed.json, and the plain placeholder PNGs its image URLs point at. A sent SMS code is only
// written to this server's log (System.out) and readable through lastSmsCode.
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import server.ServerState.AppUpdate;
import server.ServerState.Award;
import server.ServerState.Cartoon;
import server.ServerState.Comment;
import server.ServerState.Feedback;
import server.ServerState.GoldItem;
import server.ServerState.GoldLog;
import server.ServerState.Message;
import server.ServerState.Need;
import server.ServerState.NeedLog;
import server.ServerState.Sets;
import server.ServerState.SystemMessage;
import server.ServerState.Tag;
import server.ServerState.User;

public class ApiServer {

    interface Handler {
        Object handle(Call call);
    }

    /** A refused request: answered as the envelope with this code and message. */
    static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** The query parameters, form fields and multipart parts of one request. */
    static class Call {
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();

        String str(String name) {
            return params.get(name);
        }

        String need(String name) {
            String value = params.get(name);
            if (value == null || value.trim().isEmpty()) {
                throw new Refusal(100, "缺少参数" + name);
            }
            return value;
        }

        int num(String name, int fallback) {
            try {
                return Integer.parseInt(params.get(name).trim());
            } catch (RuntimeException e) {
                return fallback;
            }
        }
    }

    private final ServerState state;
    private final Map<String, Handler> routes = new HashMap<>();
    /** Image path (without the "!..." thumbnail suffix the reader appends) to its bytes. */
    private final Map<String, byte[]> images = new HashMap<>();
    private final Random random = new Random();
    private final Gson gson = new Gson();
    private HttpServer http;
    private volatile boolean down;
    private final List<String> imageRequests = new ArrayList<>();

    private ApiServer(ServerState state) {
        this.state = state;
        // accounts
        post("/app/guest_user/create", c -> userInfo(newGuest()));
        get("/app/user/detail", c -> userInfo(user(c)));
        get("/app/get_phone_code", this::sendPhoneCode);
        post("/app/phone/login", this::loginByPhone);
        post("/app/other_platform/login", this::loginByOtherPlatform);
        post("/app/user/bind_phone", this::bindPhone);
        post("/app/user/logout", this::logout);
        post("/app/user/edit/nick_name", c -> bound(c).nickName = c.need("nick_name").trim());
        post("/app/user/edit/signature", c -> bound(c).signature = c.need("signature"));
        post("/app/user/edit/gender", this::updateGender);
        post("/app/user/edit/avatar", this::uploadAvatar);
        // tags, config, update
        post("/app/user/subscribe", this::subscribeTag);
        post("/app/user/subscribe/remove", this::unsubscribeTag);
        get("/app/config", this::appConfig);
        get("/app/update", c -> appUpdate());
        // catalogue
        get("/app/homepage", this::homepage);
        get("/app/subscribe/refresh", this::refreshSubscribe);
        get("/app/rank/top100", c -> page(rows(sorted(state.cartoons, "view")).subList(0, Math.min(100, state.cartoons.size())), c));
        get("/app/rank/new_cartoon", c -> page(rows(sorted(state.cartoons, "time")), c));
        get("/app/list/cartoon", this::cartoonList);
        get("/app/list/lack", this::lackList);
        get("/app/list/user_cartoon", c -> page(rows(sorted(works(c.need("user_id")), "time")), c));
        get("/app/list/user_collect", c -> page(collects(c.need("user_id")), c));
        get("/app/user_search", this::search);
        // one work: detail, reader, download, comments, likes, collections, rewards
        get("/app/cartoon/detail", c -> info(sets(c), user(c)));
        get("/app/cartoon/view", this::cartoonView);
        get("/app/cartoon/download", this::downloadInfo);
        get("/app/list/cartoon_comment", this::comments);
        post("/app/user/add/cartoon_comment", this::addComment);
        post("/app/user/praise_cartoon", this::praise);
        post("/app/user/collect_cartoon", this::collect);
        post("/app/user/reward", this::reward);
        // users: follows, fans, ranking, home pages
        post("/app/user_follow", this::follow);
        get("/app/list/user_fans", this::fans);
        get("/app/list/user_follow", this::follows);
        get("/app/rank/user", this::userRank);
        get("/app/author/detail_page", this::authorDetail);
        // gold: mall, lottery, exchange, awards, log
        get("/app/list/gold_item", this::goldItems);
        post("/app/gold_item/lottery_draw", this::drawLottery);
        post("/app/gold_item/exchange", this::exchange);
        get("/app/list/user_award", this::awards);
        get("/app/gold_item/award_detail", this::awardDetail);
        get("/app/user/gold_log", this::goldLogs);
        // messages
        get("/app/list/personal_message", this::personalMessages);
        get("/app/list/system_message", this::systemMessages);
        get("/app/list/comment_message", this::commentMessages);
        post("/app/user/send_personal_message", this::sendPersonalMessage);
        // requests (求片) and feedback
        get("/app/list/user_need", this::userNeeds);
        get("/app/list/user_need_log", this::userNeedLogs);
        post("/app/user_need", this::postUserNeed);
        post("/app/user_suggest", this::suggest);
    }

    public static ApiServer start() throws IOException {
        return start(0);
    }

    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer(ServerState.load());
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.http.createContext("/", server::serve);
        server.http.start();
        System.out.println("[ApiServer] listening on " + server.baseUrl());
        return server;
    }

    /** Runs the stand-in alone: java server.ApiServer [port]. */
    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** While down, every request is dropped unanswered, as if the server were stopped. */
    public void setDown(boolean down) {
        this.down = down;
    }

    // ---- accessors for tests

    public synchronized String lastSmsCode(String phone) {
        return state.phoneCodes.get(phone);
    }

    public synchronized void setAppVersion(int versionCode, String versionName, String updateContent, boolean force) {
        state.appUpdate.versionCode = versionCode;
        state.appUpdate.versionName = versionName;
        state.appUpdate.updateContent = updateContent;
        state.appUpdate.force = force ? 1 : 0;
    }

    public synchronized int gold(String userId) {
        return state.user(userId).gold;
    }

    public synchronized void setGold(String userId, int gold) {
        state.user(userId).gold = gold;
    }

    /** Sets how long a lottery stays open from now; 0 closes it, and the next list draws the winner. */
    public synchronized void setLotterySeconds(String goldItemId, int seconds) {
        state.goldItem(goldItemId).lotteryEnd = ServerState.now() + seconds;
    }

    public synchronized List<String> feedback() {
        List<String> contents = new ArrayList<>();
        for (Feedback f : state.feedback) {
            contents.add(f.content);
        }
        return contents;
    }

    public synchronized List<Integer> subscribeTags(String userId) {
        return new ArrayList<>(state.user(userId).subscribeTag);
    }

    public synchronized List<String> follows(String userId) {
        return new ArrayList<>(state.user(userId).follows);
    }

    /** The private messages one user sent another, oldest first. */
    public synchronized List<String> messages(String fromUserId, String toUserId) {
        List<String> contents = new ArrayList<>();
        for (Message m : state.messages) {
            if (m.fromUserId.equals(fromUserId) && m.toUserId.equals(toUserId)) {
                contents.add(m.content);
            }
        }
        return contents;
    }

    public synchronized boolean collects(String userId, String cartoonSetsId) {
        return state.user(userId).collects.contains(cartoonSetsId);
    }

    /** The comments, replies and danmaku of an episode, oldest first, with the fields they were posted with. */
    public synchronized List<Map<String, Object>> comments(String cartoonSetsId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Comment c : state.comments) {
            if (c.cartoonSetsId.equals(cartoonSetsId)) {
                list.add(json("user_id", c.userId, "content", c.content, "cartoon_image_id", c.cartoonImageId,
                        "reply_comment_id", c.replyCommentId, "reply_user_id", c.replyUserId));
            }
        }
        return list;
    }

    /** The paths of the images asked for, in order, as requested (with any "!..." suffix). */
    public synchronized List<String> imageRequests() {
        return new ArrayList<>(imageRequests);
    }

    public synchronized void addComment(String cartoonSetsId, String userId, String content) {
        Comment comment = new Comment();
        comment.commentId = state.newId();
        comment.cartoonSetsId = cartoonSetsId;
        comment.userId = userId;
        comment.content = content;
        comment.addTime = ServerState.now();
        state.comments.add(comment);
    }

    // ---- transport

    private void get(String path, Handler handler) {
        routes.put("GET " + path, handler);
    }

    private void post(String path, Handler handler) {
        routes.put("POST " + path, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        if (down) {
            exchange.close();
            return;
        }
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/image/")) {
            synchronized (this) {
                imageRequests.add(path);
            }
            byte[] image = image(path);
            send(exchange, image == null ? 404 : 200, "image/png", image == null ? new byte[0] : image);
            return;
        }
        String method = exchange.getRequestMethod();
        Handler handler = routes.get(method + " " + path);
        boolean known = routes.containsKey("GET " + path) || routes.containsKey("POST " + path);
        Map<String, Object> answer;
        if (handler == null) {
            answer = known ? envelope(405, "请求method错误", null) : envelope(404, "没有这个接口", null);
        } else {
            Call call = parse(exchange);
            synchronized (this) {
                try {
                    answer = envelope(1, "ok", handler.handle(call));
                } catch (Refusal r) {
                    answer = envelope(r.code, r.getMessage(), null);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    answer = envelope(50, "服务器错误", null);
                }
            }
        }
        send(exchange, known ? 200 : 404, "application/json; charset=UTF-8", gson.toJson(answer).getBytes("UTF-8"));
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        return json("code", code, "msg", msg, "data", data);
    }

    /** A JSON object from key, value pairs, in their order. */
    private static Map<String, Object> json(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            m.put((String) pairs[i], pairs[i + 1]);
        }
        return m;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Call parse(HttpExchange exchange) throws IOException {
        Call call = new Call();
        decode(exchange.getRequestURI().getRawQuery(), call.params);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            decode(body.toString("UTF-8"), call.params);
        } else if (type != null && type.startsWith("multipart/form-data")) {
            parts(body.toString("ISO-8859-1"), type.substring(type.indexOf("boundary=") + 9), call);
        }
        return call;
    }

    private static void decode(String encoded, Map<String, String> into) throws UnsupportedEncodingException {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Splits a multipart body (read as ISO-8859-1, so bytes survive) into text fields and files. */
    private static void parts(String body, String boundary, Call call) throws UnsupportedEncodingException {
        Pattern namePattern = Pattern.compile("name=\"([^\"]*)\"");
        for (String part : body.split(Pattern.quote("--" + boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            Matcher name = namePattern.matcher(headers);
            if (!name.find()) {
                continue;
            }
            byte[] value = part.substring(headerEnd + 4, part.length() - 2).getBytes("ISO-8859-1");
            if (headers.contains("filename=")) {
                call.files.put(name.group(1), value);
            } else {
                call.params.put(name.group(1), new String(value, "UTF-8"));
            }
        }
    }

    /** An uploaded image, or a solid placeholder PNG whose colour comes from the path. */
    private synchronized byte[] image(String path) {
        int suffix = path.indexOf('!');
        String key = suffix < 0 ? path : path.substring(0, suffix);
        byte[] bytes = images.get(key);
        if (bytes == null && key.matches("/image/(cover|page|avatar|tag|item)/[^/]+\\.png")) {
            int size = key.startsWith("/image/page/") ? 120 : 60;
            BufferedImage img = new BufferedImage(size * 3 / 4, size, BufferedImage.TYPE_INT_RGB);
            int rgb = key.hashCode() & 0xFFFFFF;
            for (int y = 0; y < img.getHeight(); y++) {
                for (int x = 0; x < img.getWidth(); x++) {
                    img.setRGB(x, y, rgb);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            bytes = out.toByteArray();
            images.put(key, bytes);
        }
        return bytes;
    }

    private String url(String path) {
        return path.startsWith("/") ? baseUrl() + path : path;
    }

    // ---- users and tokens

    /** The caller named by user_id, checked against api_token. */
    private User user(Call c) {
        User u = state.user(c.str("user_id"));
        if (u == null || u.apiToken == null || !u.apiToken.equals(c.str("api_token"))) {
            throw new Refusal(401, "登录token失效");
        }
        return u;
    }

    /** The caller, who must have logged in (a guest is refused). */
    private User bound(Call c) {
        User u = user(c);
        if (u.isBind != 1) {
            throw new Refusal(403, "请先登录");
        }
        return u;
    }

    private User other(String userId) {
        User u = state.user(userId);
        if (u == null) {
            throw new Refusal(0, "用户不存在");
        }
        return u;
    }

    private User newGuest() {
        User u = new User();
        u.userId = state.newId();
        u.nickName = "游客" + u.userId;
        u.apiToken = ServerState.newToken();
        u.level = 1;
        state.users.add(u);
        return u;
    }

    private Object sendPhoneCode(Call c) {
        String phone = c.need("phone");
        String type = c.need("type");
        if (!phone.matches("1[34578][0-9]{9}")) {
            throw new Refusal(0, "手机号错误");
        }
        if (!type.equals("login") && !type.equals("bind")) {
            throw new Refusal(100, "type错误");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        state.phoneCodes.put(phone, code);
        System.out.println("[ApiServer] SMS to " + phone + " (" + type + "): " + code);
        return "验证码已发送";
    }

    private void checkCode(String phone, String code) {
        if (!code.equals(state.phoneCodes.get(phone))) {
            throw new Refusal(0, "验证码错误");
        }
        state.phoneCodes.remove(phone);
    }

    private User byPhone(String phone) {
        for (User u : state.users) {
            if (phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    /** The guest named by user_id becomes the account; without one, a new account is made. */
    private User guestOrNew(Call c) {
        User u = state.user(c.str("user_id"));
        return u != null && u.isBind == 0 && u.phone == null && u.openid == null ? u : newGuest();
    }

    private Object loginByPhone(Call c) {
        String phone = c.need("phone");
        checkCode(phone, c.need("code"));
        User u = byPhone(phone);
        if (u == null) {
            u = guestOrNew(c);
            u.phone = phone;
            u.nickName = "用户" + phone.substring(7);
        }
        u.isBind = 1;
        if (u.apiToken == null) {
            u.apiToken = ServerState.newToken();
        }
        return userInfo(u);
    }

    private Object loginByOtherPlatform(Call c) {
        String platform = c.need("platform");
        String openid = c.need("openid");
        c.need("access_token");
        if (!Arrays.asList("QQ", "WeiXin", "SinaWeibo").contains(platform)) {
            throw new Refusal(100, "platform错误");
        }
        User u = null;
        for (User each : state.users) {
            if (platform.equals(each.platform) && openid.equals(each.openid)) {
                u = each;
            }
        }
        if (u == null) {
            u = guestOrNew(c);
            u.platform = platform;
            u.openid = openid;
            String name = blankToNull(c.str("name"));
            u.nickName = name != null ? name : platform + "用户";
            u.avatar = blankToNull(c.str("avatar"));
        }
        u.isBind = 1;
        if (u.apiToken == null) {
            u.apiToken = ServerState.newToken();
        }
        return userInfo(u);
    }

    private Object bindPhone(Call c) {
        User u = user(c);
        String phone = c.need("phone");
        checkCode(phone, c.need("code"));
        User owner = byPhone(phone);
        if (owner != null && owner != u) {
            throw new Refusal(0, "该手机号已被绑定");
        }
        u.phone = phone;
        u.isBind = 1;
        return "绑定成功";
    }

    /** Ends the session (the token stops working) and hands out a fresh guest. */
    private Object logout(Call c) {
        user(c).apiToken = null;
        return userInfo(newGuest());
    }

    private Object updateGender(Call c) {
        User u = bound(c);
        int gender = c.num("gender", 0);
        if (gender != 1 && gender != 2) {
            throw new Refusal(100, "gender错误");
        }
        u.gender = gender;
        return String.valueOf(gender);
    }

    private Object uploadAvatar(Call c) {
        User u = bound(c);
        byte[] avatar = c.files.get("avatar");
        if (avatar == null || avatar.length == 0) {
            throw new Refusal(100, "缺少参数avatar");
        }
        u.avatar = "/image/upload/" + u.userId + "-" + state.newId() + ".jpg";
        images.put(u.avatar, avatar);
        return url(u.avatar);
    }

    private String avatar(User u) {
        return u.avatar != null ? url(u.avatar) : baseUrl() + "/image/avatar/" + u.userId + ".png";
    }

    private int fans(User u) {
        int n = 0;
        for (User each : state.users) {
            n += each.follows.contains(u.userId) ? 1 : 0;
        }
        return n;
    }

    private List<Cartoon> works(String userId) {
        List<Cartoon> works = new ArrayList<>();
        for (Cartoon c : state.cartoons) {
            if (c.userId.equals(userId)) {
                works.add(c);
            }
        }
        return works;
    }

    /** UserIntroduction; is_follow tells whether viewer follows u. */
    private Map<String, Object> userIntro(User u, User viewer) {
        int views = 0;
        for (Cartoon c : works(u.userId)) {
            for (Sets s : c.sets) {
                views += s.totalView;
            }
        }
        return json("user_id", u.userId, "nick_name", u.nickName, "avatar", avatar(u), "gender", u.gender,
                "fans", fans(u), "follows", u.follows.size(), "total_cartoon", works(u.userId).size(), "total_view", views,
                "total_collect", u.collects.size(), "is_follow", viewer != null && viewer.follows.contains(u.userId) ? 1 : 0);
    }

    /** UserInfo: the caller's own account. */
    private Map<String, Object> userInfo(User u) {
        Map<String, Object> m = userIntro(u, null);
        m.put("phone", u.phone);
        m.put("api_token", u.apiToken);
        m.put("gold", u.gold);
        m.put("level", u.level);
        m.put("signature", u.signature);
        m.put("subscribe_tag", tags(u));
        int personal = 0;
        for (Message message : state.messages) {
            personal += u.userId.equals(message.toUserId) && !message.read ? 1 : 0;
        }
        m.put("msg_count", json("comment", replies(u, true).size(), "personal", personal,
                "system", state.systemMessages.size() - u.readSystem.size()));
        m.put("is_bind", u.isBind);
        return m;
    }

    // ---- tags, config, update

    private List<Object> tags(User u) {
        List<Object> list = new ArrayList<>();
        for (Integer tagId : u.subscribeTag) {
            list.add(json("tag_id", tagId, "tag_name", state.tag(tagId).tagName));
        }
        return list;
    }

    private Tag tag(Call c) {
        Tag t = state.tag(c.num("tag_id", -1));
        if (t == null) {
            throw new Refusal(0, "标签不存在");
        }
        return t;
    }

    private Object subscribeTag(Call c) {
        User u = bound(c);
        Tag t = tag(c);
        if (!u.subscribeTag.contains(t.tagId)) {
            u.subscribeTag.add(t.tagId);
        }
        return tags(u);
    }

    private Object unsubscribeTag(Call c) {
        User u = bound(c);
        u.subscribeTag.remove(Integer.valueOf(tag(c).tagId));
        return tags(u);
    }

    private Object appConfig(Call c) {
        List<Object> list = new ArrayList<>();
        String type = c.need("type");
        if (type.equals("tag")) {
            for (Tag t : state.tags) {
                list.add(json("id", t.tagId, "name", t.tagName));
            }
        } else if (type.equals("search_word")) {
            for (int i = 0; i < state.searchWords.size(); i++) {
                list.add(json("id", i + 1, "name", state.searchWords.get(i)));
            }
        } else {
            throw new Refusal(100, "type错误");
        }
        return list;
    }

    private Object appUpdate() {
        AppUpdate update = state.appUpdate;
        return json("version_code", update.versionCode, "version_name", update.versionName,
                "update_content", update.updateContent, "download_url", url(update.downloadUrl), "force", update.force);
    }

    // ---- catalogue

    private int commentCount(Sets s) {
        int n = 0;
        for (Comment c : state.comments) {
            n += c.cartoonSetsId.equals(s.cartoonSetsId) && c.cartoonImageId == null ? 1 : 0;
        }
        return n;
    }

    private int praiseCount(Sets s) {
        int n = 0;
        for (User u : state.users) {
            n += u.praises.contains(s.cartoonSetsId) ? 1 : 0;
        }
        return n;
    }

    /** CartoonIntroduction of one episode. */
    private Map<String, Object> intro(Sets s) {
        Cartoon c = state.cartoonOf(s);
        return json("cartoon_info_id", c.cartoonInfoId, "cartoon_sets_id", s.cartoonSetsId, "name", c.name,
                "title", s.title, "cover_image", baseUrl() + "/image/cover/" + c.cartoonInfoId + ".png",
                "user_name", state.user(c.userId).nickName, "total_view", s.totalView, "total_comment", commentCount(s),
                "total_praise", praiseCount(s), "add_time", c.addTime);
    }

    /** One row per work, shown by its newest episode. */
    private List<Object> rows(List<Cartoon> cartoons) {
        List<Object> rows = new ArrayList<>();
        for (Cartoon c : cartoons) {
            rows.add(intro(ServerState.latest(c)));
        }
        return rows;
    }

    /** Newest first ("time"), most viewed first ("view") or most commented first ("comment"). */
    private List<Cartoon> sorted(List<Cartoon> cartoons, String sort) {
        List<Cartoon> list = new ArrayList<>(cartoons);
        Comparator<Cartoon> order;
        if (sort.equals("view")) {
            order = Comparator.comparingInt(c -> -ServerState.latest(c).totalView);
        } else if (sort.equals("comment")) {
            order = Comparator.comparingInt(c -> -commentCount(ServerState.latest(c)));
        } else if (sort.equals("time")) {
            order = Comparator.comparingLong(c -> -c.addTime);
        } else {
            throw new Refusal(100, "sort错误");
        }
        Collections.sort(list, order);
        return list;
    }

    /** One page of a list as {items, page_info}; page counts from 1. */
    private static Map<String, Object> page(List<?> all, Call c) {
        int size = c.num("page_size", 10);
        size = size > 0 ? size : 10;
        int page = Math.max(1, c.num("page", 1));
        int from = Math.min((page - 1) * size, all.size());
        return json("items", new ArrayList<>(all.subList(from, Math.min(from + size, all.size()))),
                "page_info", json("current_page", page, "last_page", Math.max(1, (all.size() + size - 1) / size),
                        "total", all.size()));
    }

    private List<Cartoon> tagged(int tagId) {
        List<Cartoon> list = new ArrayList<>();
        for (Cartoon c : state.cartoons) {
            if (tagId == 0 || c.tags.contains(tagId)) {
                list.add(c);
            }
        }
        return sorted(list, "view");
    }

    /** Four works of a tag (0: all) from offset on, wrapping round. */
    private List<Object> batch(int tagId, int offset) {
        List<Object> rows = rows(tagged(tagId));
        List<Object> batch = new ArrayList<>();
        for (int i = 0; i < Math.min(4, rows.size()); i++) {
            batch.add(rows.get((offset + i) % rows.size()));
        }
        return batch;
    }

    private Map<String, Object> tagRow(int tagId, String name) {
        return json("tag_id", tagId, "tag_name", name, "tag_url", baseUrl() + "/image/tag/" + tagId + ".png",
                "data", batch(tagId, 0));
    }

    /** The recommend row (tag 0), then a row per subscribed tag (every tag when none is). */
    private Object homepage(Call c) {
        User viewer = state.user(c.str("user_id"));
        List<Object> rows = new ArrayList<>();
        rows.add(tagRow(0, "推荐"));
        for (Tag t : state.tags) {
            boolean shown = viewer == null || viewer.subscribeTag.isEmpty() || viewer.subscribeTag.contains(t.tagId);
            if (shown && !tagged(t.tagId).isEmpty()) {
                rows.add(tagRow(t.tagId, t.tagName));
            }
        }
        return rows;
    }

    /** "换一换": the next four works of the tag for this user. */
    private Object refreshSubscribe(Call c) {
        int tagId = c.num("tag_id", 0);
        String key = c.str("user_id") + ":" + tagId;
        int offset = state.refreshOffsets.containsKey(key) ? state.refreshOffsets.get(key) + 4 : 4;
        state.refreshOffsets.put(key, offset);
        return batch(tagId, offset);
    }

    private Object cartoonList(Call c) {
        int tagId = c.num("tag_id", 0);
        int type = c.num("type", 0);
        List<Cartoon> list = new ArrayList<>();
        for (Cartoon each : tagged(tagId)) {
            if (type == 0 || each.type == type) {
                list.add(each);
            }
        }
        return page(rows(sorted(list, c.str("sort") == null ? "time" : c.str("sort"))), c);
    }

    private Object lackList(Call c) {
        List<Cartoon> list = new ArrayList<>();
        for (Cartoon each : state.cartoons) {
            if (each.lack) {
                list.add(each);
            }
        }
        return page(rows(sorted(list, "time")), c);
    }

    private List<Object> collects(String userId) {
        User u = other(userId);
        List<Object> rows = new ArrayList<>();
        for (int i = u.collects.size() - 1; i >= 0; i--) {
            rows.add(intro(state.sets(u.collects.get(i))));
        }
        return rows;
    }

    private Object search(Call c) {
        String name = c.str("name") == null ? "" : c.str("name").trim().toLowerCase();
        List<Cartoon> list = new ArrayList<>();
        for (Cartoon each : state.cartoons) {
            if (each.name.toLowerCase().contains(name)) {
                list.add(each);
            }
        }
        return rows(sorted(list, "view"));
    }

    // ---- one work

    private Sets sets(Call c) {
        Sets s = state.sets(c.need("cartoon_sets_id"));
        if (s == null) {
            throw new Refusal(0, "作品不存在");
        }
        return s;
    }

    /** CartoonInfo of one episode, seen by viewer (may be null). */
    private Map<String, Object> info(Sets s, User viewer) {
        Cartoon c = state.cartoonOf(s);
        Map<String, Object> m = intro(s);
        m.put("level", c.level);
        m.put("is_praise", viewer != null && viewer.praises.contains(s.cartoonSetsId) ? 1 : 0);
        m.put("is_collect", viewer != null && viewer.collects.contains(s.cartoonSetsId) ? 1 : 0);
        m.put("num", s.num);
        m.put("total_image", s.pages);
        m.put("total_gold", s.totalGold);
        m.put("desc", c.desc);
        List<String> tagNames = new ArrayList<>();
        for (Integer tagId : c.tags) {
            tagNames.add(state.tag(tagId).tagName);
        }
        m.put("tag", tagNames);
        List<Object> sets = new ArrayList<>();
        for (Sets each : c.sets) {
            sets.add(json("cartoon_sets_id", each.cartoonSetsId, "num", each.num));
        }
        m.put("sets", sets);
        m.put("user_info", userIntro(state.user(c.userId), viewer));
        List<Object> comments = commentList(s);
        m.put("comments", new ArrayList<>(comments.subList(0, Math.min(3, comments.size()))));
        m.put("share_url", baseUrl() + "/share/" + s.cartoonSetsId);
        return m;
    }

    /** The ids of an episode's page images: "<cartoon_sets_id>-<page>". */
    private static List<String> imageIds(Sets s) {
        List<String> ids = new ArrayList<>();
        for (int n = 1; n <= s.pages; n++) {
            ids.add(s.cartoonSetsId + "-" + n);
        }
        return ids;
    }

    /** CartoonImageInfo of each page of an episode. */
    private List<Object> imageList(Sets s) {
        List<Object> list = new ArrayList<>();
        for (String imageId : imageIds(s)) {
            list.add(json("cartoon_image_id", imageId, "src", baseUrl() + "/image/page/" + imageId + ".png",
                    "desc", "第" + (list.size() + 1) + "页"));
        }
        return list;
    }

    /** The reader's payload; reading counts a view. */
    private Object cartoonView(Call c) {
        Sets s = sets(c);
        User viewer = state.user(c.str("user_id"));
        s.totalView++;
        List<Object> danmakuLists = new ArrayList<>();
        for (String imageId : imageIds(s)) {
            List<Object> items = new ArrayList<>();
            for (Comment comment : state.comments) {
                if (imageId.equals(comment.cartoonImageId)) {
                    items.add(json("content", comment.content));
                }
            }
            danmakuLists.add(json("cartoon_image_id", imageId, "items", items));
        }
        return json("cartoon_sets_id", s.cartoonSetsId, "total_comment", commentCount(s),
                "is_collect", viewer != null && viewer.collects.contains(s.cartoonSetsId) ? 1 : 0,
                "image_list", imageList(s), "image_danmaku_list", danmakuLists);
    }

    private Object downloadInfo(Call c) {
        Sets s = sets(c);
        double size = 0;
        for (String imageId : imageIds(s)) {
            size += image("/image/page/" + imageId + ".png").length;
        }
        return json("total_size", size, "items", imageList(s), "cartoon_info", info(s, state.user(c.str("user_id"))));
    }

    /** UserComment; a reply names the user it answers. */
    private Map<String, Object> userComment(Comment comment) {
        User author = state.user(comment.userId);
        return json("comment_id", comment.commentId, "user_id", author.userId, "user_name", author.nickName,
                "user_avatar", avatar(author), "content", comment.content,
                "reply_user_name", comment.replyUserId == null ? null : state.user(comment.replyUserId).nickName,
                "add_time", comment.addTime);
    }

    /** Comments of an episode (danmaku left out), newest first. */
    private List<Object> commentList(Sets s) {
        List<Object> list = new ArrayList<>();
        for (int i = state.comments.size() - 1; i >= 0; i--) {
            Comment comment = state.comments.get(i);
            if (comment.cartoonSetsId.equals(s.cartoonSetsId) && comment.cartoonImageId == null) {
                list.add(userComment(comment));
            }
        }
        return list;
    }

    private Object comments(Call c) {
        return page(commentList(sets(c)), c);
    }

    private static String blankToNull(String value) {
        return value == null || value.trim().isEmpty() ? null : value;
    }

    private Object addComment(Call c) {
        User u = bound(c);
        Sets s = sets(c);
        Comment comment = new Comment();
        comment.commentId = state.newId();
        comment.cartoonSetsId = s.cartoonSetsId;
        comment.userId = u.userId;
        comment.content = c.need("content");
        comment.cartoonImageId = blankToNull(c.str("cartoon_image_id"));
        comment.replyCommentId = blankToNull(c.str("reply_comment_id"));
        comment.replyUserId = blankToNull(c.str("reply_user_id"));
        comment.addTime = ServerState.now();
        if (comment.cartoonImageId != null && !imageIds(s).contains(comment.cartoonImageId)) {
            throw new Refusal(0, "图片不存在");
        }
        if (comment.replyCommentId != null) {
            Comment replied = state.comment(comment.replyCommentId);
            if (replied == null) {
                throw new Refusal(0, "评论不存在");
            }
            comment.replyUserId = comment.replyUserId != null ? other(comment.replyUserId).userId : replied.userId;
        } else if (comment.replyUserId != null) {
            other(comment.replyUserId);
        }
        state.comments.add(comment);
        return comment.cartoonImageId != null ? "弹幕发送成功" : "评论成功";
    }

    private Object praise(Call c) {
        User u = bound(c);
        Sets s = sets(c);
        if (u.praises.contains(s.cartoonSetsId)) {
            throw new Refusal(0, "已经赞过了");
        }
        u.praises.add(s.cartoonSetsId);
        return "点赞成功";
    }

    /** Toggles: a message with "取消" tells the app it is no longer collected. */
    private Object collect(Call c) {
        User u = bound(c);
        Sets s = sets(c);
        if (u.collects.remove(s.cartoonSetsId)) {
            return "取消收藏";
        }
        u.collects.add(s.cartoonSetsId);
        return "收藏成功";
    }

    /** Moves gold from the caller to the work's author; refused when the caller has too little. */
    private Object reward(Call c) {
        User u = bound(c);
        Sets s = sets(c);
        int gold = c.num("gold", 0);
        if (gold <= 0) {
            throw new Refusal(100, "gold错误");
        }
        if (u.gold < gold) {
            throw new Refusal(0, "金币不足");
        }
        Cartoon cartoon = state.cartoonOf(s);
        state.log(u, -gold, "打赏《" + cartoon.name + "》");
        state.log(state.user(cartoon.userId), gold, "收到打赏《" + cartoon.name + "》");
        s.totalGold += gold;
        return "打赏成功";
    }

    // ---- users

    /** Toggles: a message with "取消" tells the app it is no longer followed. */
    private Object follow(Call c) {
        User u = bound(c);
        User target = other(c.need("follow_user_id"));
        if (target == u) {
            throw new Refusal(0, "不能关注自己");
        }
        if (u.follows.remove(target.userId)) {
            return "取消关注";
        }
        u.follows.add(target.userId);
        return "关注成功";
    }

    private Object fans(Call c) {
        User owner = other(c.need("user_id"));
        List<Object> list = new ArrayList<>();
        for (User each : state.users) {
            if (each.follows.contains(owner.userId)) {
                list.add(userIntro(each, owner));
            }
        }
        return page(list, c);
    }

    private Object follows(Call c) {
        User owner = other(c.need("user_id"));
        List<Object> list = new ArrayList<>();
        for (String followed : owner.follows) {
            list.add(userIntro(state.user(followed), owner));
        }
        return page(list, c);
    }

    /** Logged-in users, most fans first. */
    private Object userRank(Call c) {
        User viewer = state.user(c.str("user_id"));
        List<User> users = new ArrayList<>();
        for (User each : state.users) {
            if (each.isBind == 1) {
                users.add(each);
            }
        }
        Collections.sort(users, Comparator.comparingInt(u -> -fans(u)));
        List<Object> list = new ArrayList<>();
        for (User each : users) {
            list.add(userIntro(each, viewer));
        }
        return page(list, c);
    }

    private static Map<String, Object> firstTwo(List<Object> items) {
        return json("items", new ArrayList<>(items.subList(0, Math.min(2, items.size()))), "total", items.size());
    }

    /** UserDetailPage of an author, seen by user_id. */
    private Object authorDetail(Call c) {
        User author = other(c.need("author_user_id"));
        Map<String, Object> m = userIntro(author, state.user(c.str("user_id")));
        m.put("signature", author.signature);
        m.put("gold", author.gold);
        m.put("level", author.level);
        m.put("user_cartoon", firstTwo(rows(sorted(works(author.userId), "time"))));
        m.put("user_collect", firstTwo(collects(author.userId)));
        return m;
    }

    // ---- gold

    /** Draws a closed lottery's winner among its entrants, once. */
    private void settle(GoldItem item) {
        if (item.type != 1 && item.awardUserId == null && ServerState.now() >= item.lotteryEnd && !item.entrants.isEmpty()) {
            item.awardUserId = item.entrants.get(random.nextInt(item.entrants.size()));
        }
    }

    private GoldItem goldItem(Call c) {
        GoldItem item = state.goldItem(c.need("gold_item_id"));
        if (item == null) {
            throw new Refusal(0, "商品不存在");
        }
        settle(item);
        return item;
    }

    private Object goldItems(Call c) {
        User viewer = state.user(c.str("user_id"));
        List<Object> list = new ArrayList<>();
        for (GoldItem item : state.goldItems) {
            settle(item);
            list.add(json("id", item.id, "type", item.type, "name", item.name, "desc", item.desc, "gold", item.gold,
                    "logo", baseUrl() + "/image/item/" + item.id + ".png",
                    "is_lottery", viewer != null && item.entrants.contains(viewer.userId) ? 1 : 0,
                    "surplus_lottery_time", item.type == 1 ? 0 : Math.max(0, item.lotteryEnd - ServerState.now()),
                    "award_user_id", item.awardUserId,
                    "award_user_name", item.awardUserId == null ? null : state.user(item.awardUserId).nickName));
        }
        return page(list, c);
    }

    private Object drawLottery(Call c) {
        User u = bound(c);
        GoldItem item = goldItem(c);
        if (item.type == 1) {
            throw new Refusal(0, "该商品只能兑换");
        }
        if (ServerState.now() >= item.lotteryEnd) {
            throw new Refusal(0, "抽奖已结束");
        }
        if (item.entrants.contains(u.userId)) {
            throw new Refusal(0, "您已参与过该抽奖");
        }
        if (u.gold < item.gold) {
            throw new Refusal(0, "金币不足");
        }
        state.log(u, -item.gold, "参与抽奖 " + item.name);
        item.entrants.add(u.userId);
        return "参与成功，等待开奖";
    }

    /** Buys a type-1 item with gold, or claims a lottery item the caller has won. */
    private Object exchange(Call c) {
        User u = bound(c);
        GoldItem item = goldItem(c);
        Award award = new Award();
        award.receiveUser = c.need("receive_user");
        award.receivePhone = c.need("receive_phone");
        award.receiveAddress = c.need("receive_address");
        award.receivePostcode = c.need("receive_postcode");
        if (item.type == 1) {
            award.count = c.num("count", 0);
            if (award.count < 1) {
                throw new Refusal(100, "count错误");
            }
            award.gold = item.gold * award.count;
            if (u.gold < award.gold) {
                throw new Refusal(0, "金币不足");
            }
            state.log(u, -award.gold, "兑换 " + item.name + " x" + award.count);
        } else {
            if (!u.userId.equals(item.awardUserId)) {
                throw new Refusal(0, "您没有中奖");
            }
            if (item.claimed) {
                throw new Refusal(0, "奖品已领取");
            }
            item.claimed = true;
            award.count = 1;
            award.gold = item.gold;
        }
        award.awardId = state.newId();
        award.userId = u.userId;
        award.goldItemId = item.id;
        award.status = "待发货";
        award.addTime = ServerState.now();
        state.awards.add(award);
        return award(award);
    }

    /** UserAward. */
    private Map<String, Object> award(Award award) {
        GoldItem item = state.goldItem(award.goldItemId);
        return json("award_id", award.awardId, "name", item.name, "desc", item.desc,
                "logo", baseUrl() + "/image/item/" + item.id + ".png", "gold", award.gold, "count", award.count,
                "status", award.status, "add_time", award.addTime,
                "express", json("receive_user", award.receiveUser, "receive_phone", award.receivePhone,
                        "receive_address", award.receiveAddress, "receive_postcode", award.receivePostcode));
    }

    private Object awards(Call c) {
        User u = user(c);
        List<Object> list = new ArrayList<>();
        for (int i = state.awards.size() - 1; i >= 0; i--) {
            if (state.awards.get(i).userId.equals(u.userId)) {
                list.add(award(state.awards.get(i)));
            }
        }
        return page(list, c);
    }

    private Object awardDetail(Call c) {
        User u = user(c);
        String awardId = c.need("award_id");
        for (Award award : state.awards) {
            if (award.awardId.equals(awardId) && award.userId.equals(u.userId)) {
                return award(award);
            }
        }
        throw new Refusal(0, "奖品不存在");
    }

    private Object goldLogs(Call c) {
        User u = user(c);
        List<Object> list = new ArrayList<>();
        for (int i = state.goldLogs.size() - 1; i >= 0; i--) {
            GoldLog log = state.goldLogs.get(i);
            if (log.userId.equals(u.userId)) {
                list.add(json("add_time", log.addTime, "content", log.content, "gold", (log.gold > 0 ? "+" : "") + log.gold));
            }
        }
        return page(list, c);
    }

    // ---- messages (listing them marks them read)

    private Map<String, Object> fromUser(User sender, long addTime, String content) {
        return json("add_time", addTime, "content", content, "user_id", sender.userId, "user_avatar", avatar(sender),
                "user_name", sender.nickName);
    }

    private Object personalMessages(Call c) {
        User u = user(c);
        List<Object> list = new ArrayList<>();
        for (int i = state.messages.size() - 1; i >= 0; i--) {
            Message message = state.messages.get(i);
            if (message.toUserId.equals(u.userId)) {
                list.add(fromUser(state.user(message.fromUserId), message.addTime, message.content));
                message.read = true;
            }
        }
        return page(list, c);
    }

    private Object sendPersonalMessage(Call c) {
        User u = bound(c);
        Message message = new Message();
        message.fromUserId = u.userId;
        message.toUserId = other(c.need("receive_user_id")).userId;
        message.content = c.need("content");
        message.addTime = ServerState.now();
        state.messages.add(message);
        return "发送成功";
    }

    private Object systemMessages(Call c) {
        User u = user(c);
        List<Object> list = new ArrayList<>();
        for (int i = state.systemMessages.size() - 1; i >= 0; i--) {
            SystemMessage message = state.systemMessages.get(i);
            list.add(json("title", message.title, "content", message.content, "add_time", message.addTime));
            if (!u.readSystem.contains(message.id)) {
                u.readSystem.add(message.id);
            }
        }
        return page(list, c);
    }

    /** Others' replies to u, newest first (only the unread ones when unreadOnly). */
    private List<Comment> replies(User u, boolean unreadOnly) {
        List<Comment> list = new ArrayList<>();
        for (int i = state.comments.size() - 1; i >= 0; i--) {
            Comment comment = state.comments.get(i);
            if (u.userId.equals(comment.replyUserId) && !u.userId.equals(comment.userId) && !(unreadOnly && comment.read)) {
                list.add(comment);
            }
        }
        return list;
    }

    private Object commentMessages(Call c) {
        User u = user(c);
        List<Object> list = new ArrayList<>();
        for (Comment reply : replies(u, false)) {
            Sets s = state.sets(reply.cartoonSetsId);
            Comment replied = reply.replyCommentId == null ? null : state.comment(reply.replyCommentId);
            Map<String, Object> m = fromUser(state.user(reply.userId), reply.addTime, reply.content);
            m.put("comment", json("cartoon_info_id", state.cartoonOf(s).cartoonInfoId, "cartoon_sets_id", s.cartoonSetsId,
                    "content", replied == null ? null : replied.content));
            m.put("cartoon", intro(s));
            list.add(m);
            reply.read = true;
        }
        return page(list, c);
    }

    // ---- requests (求片) and feedback

    private static int users(Need need) {
        List<String> users = new ArrayList<>();
        for (NeedLog log : need.logs) {
            if (!users.contains(log.userId)) {
                users.add(log.userId);
            }
        }
        return users.size();
    }

    /** Requests, most wanted first: status 2 once online, 1 when the caller asked for it, else 0. */
    private Object userNeeds(Call c) {
        User u = user(c);
        List<Need> needs = new ArrayList<>(state.needs);
        Collections.sort(needs, Comparator.comparingInt(n -> -users(n)));
        List<Object> items = new ArrayList<>();
        for (Need need : needs) {
            int status = 0;
            for (NeedLog log : need.logs) {
                status = log.userId.equals(u.userId) ? 1 : status;
            }
            Sets s = need.cartoonSetsId == null ? null : state.sets(need.cartoonSetsId);
            items.add(json("name", need.name, "total_user", users(need), "status", s != null ? 2 : status,
                    "cartoon_info_id", s == null ? null : state.cartoonOf(s).cartoonInfoId, "cartoon_sets_id", need.cartoonSetsId));
        }
        List<NeedLog> logs = new ArrayList<>();
        for (Need need : state.needs) {
            logs.addAll(need.logs);
        }
        Collections.sort(logs, Comparator.comparingLong(l -> -l.addTime));
        List<Object> danmaku = new ArrayList<>();
        for (NeedLog log : logs.subList(0, Math.min(20, logs.size()))) {
            danmaku.add(json("content", log.content));
        }
        return json("items", items, "danmaku", danmaku);
    }

    private Object userNeedLogs(Call c) {
        user(c);
        Need need = state.need(c.need("name"));
        if (need == null) {
            throw new Refusal(0, "求片不存在");
        }
        List<Object> list = new ArrayList<>();
        for (int i = need.logs.size() - 1; i >= 0; i--) {
            NeedLog log = need.logs.get(i);
            list.add(fromUser(state.user(log.userId), log.addTime, log.content));
        }
        Map<String, Object> m = page(list, c);
        m.put("name", need.name);
        m.put("total_user", users(need));
        return m;
    }

    private Object postUserNeed(Call c) {
        User u = bound(c);
        String name = c.need("name").trim();
        Need need = state.need(name);
        if (need == null) {
            need = new Need();
            need.name = name;
            state.needs.add(need);
        }
        NeedLog log = new NeedLog();
        log.userId = u.userId;
        log.content = c.need("content");
        log.addTime = ServerState.now();
        need.logs.add(log);
        return "发布成功";
    }

    private Object suggest(Call c) {
        Feedback feedback = new Feedback();
        feedback.userId = user(c).userId;
        feedback.content = c.str("content") == null ? "" : c.str("content");
        feedback.addTime = ServerState.now();
        state.feedback.add(feedback);
        return "感谢您的反馈";
    }
}
