// A stand-in of the app's backend, for tests and the start command: the in-memory state that
// ApiServer answers from. It is loaded from seed.json (same directory) and changed only by requests
// and by the accessors tests use.
package server;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class ServerState {

    static class User {
        String userId;
        String nickName;
        String avatar;
        String signature;
        String phone;
        String apiToken;
        String platform;
        String openid;
        int gender;
        int gold;
        int level;
        int isBind;
        List<Integer> subscribeTag = new ArrayList<>();
        List<String> follows = new ArrayList<>();
        List<String> collects = new ArrayList<>();
        List<String> praises = new ArrayList<>();
        List<String> readSystem = new ArrayList<>();
    }

    static class Tag {
        int tagId;
        String tagName;
    }

    /** A work; each of its episodes is a Sets. */
    static class Cartoon {
        String cartoonInfoId;
        String name;
        String desc;
        String userId;
        int type;
        int level;
        long addTime;
        boolean lack;
        List<Integer> tags = new ArrayList<>();
        List<Sets> sets = new ArrayList<>();
    }

    static class Sets {
        String cartoonSetsId;
        int num;
        String title;
        int pages;
        int totalView;
        int totalGold;
    }

    /** A comment, a reply (replyCommentId set) or a danmaku on one page image (cartoonImageId set). */
    static class Comment {
        String commentId;
        String cartoonSetsId;
        String userId;
        String content;
        String cartoonImageId;
        String replyCommentId;
        String replyUserId;
        long addTime;
        boolean read;
    }

    /** type 1 is bought with gold; any other type is a lottery that closes at lotteryEnd. */
    static class GoldItem {
        String id;
        int type;
        String name;
        String desc;
        int gold;
        int lotterySeconds;
        long lotteryEnd;
        List<String> entrants = new ArrayList<>();
        String awardUserId;
        boolean claimed;
    }

    static class Award {
        String awardId;
        String userId;
        String goldItemId;
        int count;
        int gold;
        String status;
        String receiveUser;
        String receivePhone;
        String receiveAddress;
        String receivePostcode;
        long addTime;
    }

    static class GoldLog {
        String userId;
        String content;
        int gold;
        long addTime;
    }

    static class Message {
        String fromUserId;
        String toUserId;
        String content;
        long addTime;
        boolean read;
    }

    static class SystemMessage {
        String id;
        String title;
        String content;
        long addTime;
    }

    /** A request (求片) for a work by name; cartoonSetsId is set once the work is online. */
    static class Need {
        String name;
        String cartoonSetsId;
        List<NeedLog> logs = new ArrayList<>();
    }

    static class NeedLog {
        String userId;
        String content;
        long addTime;
    }

    static class Feedback {
        String userId;
        String content;
        long addTime;
    }

    static class AppUpdate {
        int versionCode;
        String versionName;
        String updateContent;
        String downloadUrl;
        int force;
    }

    List<User> users = new ArrayList<>();
    List<Tag> tags = new ArrayList<>();
    List<String> searchWords = new ArrayList<>();
    List<Cartoon> cartoons = new ArrayList<>();
    List<Comment> comments = new ArrayList<>();
    List<GoldItem> goldItems = new ArrayList<>();
    List<Award> awards = new ArrayList<>();
    List<GoldLog> goldLogs = new ArrayList<>();
    List<Message> messages = new ArrayList<>();
    List<SystemMessage> systemMessages = new ArrayList<>();
    List<Need> needs = new ArrayList<>();
    List<Feedback> feedback = new ArrayList<>();
    AppUpdate appUpdate;
    /** A phone number to the last code sent to it (by either type, "login" or "bind"). */
    Map<String, String> phoneCodes = new HashMap<>();
    /** "userId:tagId" to the offset of the next "换一换" batch. */
    Map<String, Integer> refreshOffsets = new HashMap<>();
    int nextId = 5000;

    static ServerState load() throws IOException {
        InputStream in = ServerState.class.getResourceAsStream("seed.json");
        if (in == null) {
            in = new FileInputStream("stubs/server/seed.json");
        }
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        try (InputStreamReader reader = new InputStreamReader(in, "UTF-8")) {
            ServerState state = gson.fromJson(reader, ServerState.class);
            for (GoldItem item : state.goldItems) {
                item.lotteryEnd = now() + item.lotterySeconds;
            }
            return state;
        }
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    User user(String userId) {
        for (User u : users) {
            if (u.userId.equals(userId)) {
                return u;
            }
        }
        return null;
    }

    Tag tag(int tagId) {
        for (Tag t : tags) {
            if (t.tagId == tagId) {
                return t;
            }
        }
        return null;
    }

    Sets sets(String cartoonSetsId) {
        for (Cartoon c : cartoons) {
            for (Sets s : c.sets) {
                if (s.cartoonSetsId.equals(cartoonSetsId)) {
                    return s;
                }
            }
        }
        return null;
    }

    Cartoon cartoonOf(Sets sets) {
        for (Cartoon c : cartoons) {
            if (c.sets.contains(sets)) {
                return c;
            }
        }
        return null;
    }

    /** The newest episode stands for a work in every list. */
    static Sets latest(Cartoon c) {
        Sets latest = c.sets.get(0);
        for (Sets s : c.sets) {
            if (s.num > latest.num) {
                latest = s;
            }
        }
        return latest;
    }

    Comment comment(String commentId) {
        for (Comment c : comments) {
            if (c.commentId.equals(commentId)) {
                return c;
            }
        }
        return null;
    }

    GoldItem goldItem(String id) {
        for (GoldItem g : goldItems) {
            if (g.id.equals(id)) {
                return g;
            }
        }
        return null;
    }

    Need need(String name) {
        for (Need n : needs) {
            if (n.name.equals(name)) {
                return n;
            }
        }
        return null;
    }

    void log(User user, int gold, String content) {
        GoldLog log = new GoldLog();
        log.userId = user.userId;
        log.gold = gold;
        log.content = content;
        log.addTime = now();
        goldLogs.add(log);
        user.gold += gold;
    }
}
