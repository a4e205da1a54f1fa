/*
 * Stand-in for the app's HTTP API: every CommonService endpoint over in-memory state
 * (users, tokens, friends, groups, red envelopes, balances, history), in the BaseResponse envelope
 * {code, msg, message, data}; code "100" when the Authorization token is unknown.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

final class Api {
    static final Gson GSON = new Gson();
    static final String ZONE = "standin", ACCESS_KEY = "standin-access-key";
    private static final String[] SIGN_DAYS = {"0.10", "0.20", "0.30", "0.50", "0.80", "1.00", "2.00"};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault());
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    String base = "http://127.0.0.1/";
    Im im;
    int smsStyle, ossStyle = 2;
    String textKeyWord = "";
    long redTtl = 24L * 3600 * 1000;
    boolean redPush = true;
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Map<String, String> tokens = new HashMap<>(), smsCodes = new HashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Map<String, Rel>> friends = new HashMap<>();
    private final Map<String, Set<String>> black = new HashMap<>();
    private final List<Apply> applies = new ArrayList<>();
    private final Map<String, Group> groups = new LinkedHashMap<>();
    private final Map<String, Red> reds = new HashMap<>();
    private final Map<String, List<Rec>> recs = new HashMap<>();
    private final Map<String, List<JsonObject>> collects = new HashMap<>();
    private final List<Hist> history = new ArrayList<>();
    final List<JsonObject> logs = new ArrayList<>();
    private final Random rnd = new Random();
    private int nextUser = 10001, nextGroup = 50001, nextId = 1;
    private long last;
    private String okMsg;

    static final class User {
        String id, account, phone = "", password, payPwd, nickName, headUrl = "", carZ = "", carF = "";
        int sex = 1, isV = 1, streak;
        long balance;
        LocalDate lastSign;
    }

    static final class Rel {
        String remark = "", label = "";
    }

    static final class Apply {
        int id, isAgree = 2;
        String from, to;
        long time;
    }

    static final class Group {
        String id, name, themImg, leader, announcement = "";
        final Set<String> admins = new LinkedHashSet<>(), members = new LinkedHashSet<>();
        int isMuted, allowPrivateChat = 1, isAllowAdmin = 1, isAllowFriend = 1, invitationConfirmation, allowUpload = 1;
    }

    static final class Red {
        String id, from, to, groupId, password, remark;
        int type, count;
        long amount, created;
        boolean closed;
        final List<Long> shares = new ArrayList<>();
        final Map<String, long[]> claims = new LinkedHashMap<>();
    }

    static final class Rec {
        String type;
        long amount, balance, time;
        int gen, id;
    }

    static final class Hist {
        int id;
        String messageId, innerId, from, to, groupId, json;
        long time;
    }

    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        Fail(String code, String msg) {
            super(msg, null, false, false);
            this.code = code;
        }
    }

    Api() {
        files.put("ad.png", PNG);
        files.put("icon.png", PNG);
        files.put("discover.html", "<html><body><h3>发现</h3></body></html>".getBytes(StandardCharsets.UTF_8));
    }

    synchronized JsonObject handle(String path, String token, JsonObject p) {
        okMsg = "ok";
        try {
            Object data = switch (path) {
                case "/api/appUser/login" -> login(p);
                case "/api/appUser/registerUser" -> register(p);
                case "/api/message/sendSMS" -> sendSms(p);
                case "/api/setting/getSetting" -> settings();
                case "/api/setting/getWebSetInfo" -> obj("initAccountWord", "我们已是好友，开始聊天吧", "findPageSort", 1,
                        "description", "", "initAddAccount", "", "messageInterval", 0, "nickNameKeyWord", "",
                        "sendWordLimit", "", "sortName", "", "webTitle", "QuickIM");
                default -> authed(path, token, p);
            };
            if (data == this) return null;
            return obj("code", "200", "msg", okMsg, "message", okMsg, "data", data);
        } catch (Fail f) {
            return obj("code", f.code, "msg", f.getMessage(), "message", f.getMessage());
        }
    }

    private Object authed(String path, String token, JsonObject p) {
        User me = token == null || !tokens.containsKey(token) ? null : users.get(tokens.get(token));
        if (me == null) throw fail("100", "登录已失效，请重新登录");
        switch (path) {
            case "/api/appUser/loginOut" -> tokens.remove(token);
            case "/api/appUser/getMyUserInfo" -> {
                JsonObject o = userJson(me, me);
                o.addProperty("token", token);
                return o;
            }
            case "/api/appUser/getUserInfo" -> {
                String key = s(p, "userId", "account", "phone", "keyword", "id");
                User u = key == null ? null : users.containsKey(key) ? users.get(key) : byAccount(key);
                if (u == null) throw fail("-1", "用户不存在");
                return userJson(u, me);
            }
            case "/api/appUser/updateUserInfo" -> updateUser(me, p);
            case "/api/appUser/getApplyFriendHistory" -> {
                JsonArray a = new JsonArray();
                for (int k = applies.size() - 1; k >= 0; k--) {
                    Apply x = applies.get(k);
                    if (!me.id.equals(x.from) && !me.id.equals(x.to)) continue;
                    User o = users.get(me.id.equals(x.from) ? x.to : x.from);
                    a.add(obj("id", String.valueOf(x.id), "userId", o.id, "nickName", o.nickName, "headUrl", o.headUrl,
                            "type", me.id.equals(x.from) ? 1 : 0, "isAgree", x.isAgree, "createTime", TIME.format(Instant.ofEpochMilli(x.time))));
                }
                return a;
            }
            case "/api/appUser/getMyUserFriend" -> {
                return friends.getOrDefault(me.id, Map.of()).keySet().stream().map(id -> userJson(users.get(id), me)).collect(Collectors.toList());
            }
            case "/api/appUser/applyForFriend" -> applyFriend(me, user(s(p, "userId", "friendUserId", "id")));
            case "/api/appUser/dealWithForFriend" -> {
                return dealFriend(me, user(s(p, "userId", "friendUserId", "id")), i(p, 1, "type", "isAgree", "status"));
            }
            case "/api/appUser/addBlackList" -> black.computeIfAbsent(me.id, k -> new HashSet<>()).add(user(s(p, "userId", "friendUserId", "id")).id);
            case "/api/appUser/updateFriendRemarks" -> {
                Rel r = rel(me.id, user(s(p, "userId", "friendUserId", "id")).id);
                if (r == null) throw fail("-1", "对方不是你的好友");
                r.remark = nz(s(p, "remarkName", "remark"));
                r.label = nz(s(p, "label", "desc", "description"));
            }
            case "/api/appUser/delUserFriend" -> {
                User o = user(s(p, "userId", "friendUserId", "id"));
                friends.getOrDefault(me.id, new HashMap<>()).remove(o.id);
                friends.getOrDefault(o.id, new HashMap<>()).remove(me.id);
            }
            case "/api/group/createGroup" -> {
                return createGroup(me, p);
            }
            case "/api/group/getMyGroup" -> {
                return groups.values().stream().filter(g -> g.members.contains(me.id)).map(g -> groupJson(g, me)).collect(Collectors.toList());
            }
            case "/api/group/getGroupInfo" -> {
                return groupJson(group(p), me);
            }
            case "/api/group/getGroupMember" -> {
                Group g = group(p);
                return g.members.stream().map(id -> memberJson(g, users.get(id), me)).collect(Collectors.toList());
            }
            case "/api/group/getGroupAdminUserList" -> {
                Group g = group(p);
                return g.admins.stream().map(id -> memberJson(g, users.get(id), me)).collect(Collectors.toList());
            }
            case "/api/group/setGroupInfo" -> setGroupInfo(me, group(p), p);
            case "/api/group/setGroupAdminUser" -> {
                Group g = group(p);
                if (!me.id.equals(g.leader)) throw fail("-1", "只有群主可以设置管理员");
                for (String id : ids(p)) {
                    if (i(p, 1, "type") == 2) g.admins.remove(id);
                    else if (g.members.contains(id) && !id.equals(g.leader)) g.admins.add(id);
                }
            }
            case "/api/group/addGroupMember" -> {
                Group g = manage(me, group(p));
                List<String> added = ids(p).stream().filter(id -> users.containsKey(id) && !g.members.contains(id)).collect(Collectors.toList());
                if (added.isEmpty()) throw fail("-1", "没有可添加的成员");
                g.members.addAll(added);
                notifyGroup(g, 2, me, me.nickName + "邀请" + names(added) + "加入了群聊", null, g.members);
            }
            case "/api/group/removeGroupMember" -> {
                Group g = manage(me, group(p));
                List<String> gone = ids(p).stream().filter(g.members::contains).collect(Collectors.toList());
                if (gone.isEmpty()) throw fail("-1", "没有可移除的成员");
                for (String id : gone) {
                    if (id.equals(g.leader) || (g.admins.contains(id) && !me.id.equals(g.leader))) throw fail("-1", "没有权限移除该成员");
                }
                for (String id : gone) leave(g, id, me, users.get(id).nickName + "被移出了群聊");
            }
            case "/api/group/dropOutGroupMember" -> {
                Group g = group(p);
                if (!g.members.contains(me.id)) throw fail("-1", "你不是群成员");
                leave(g, me.id, me, me.nickName + "退出了群聊");
            }
            case "/api/group/deleteGroup" -> {
                Group g = group(p);
                if (!me.id.equals(g.leader)) throw fail("-1", "只有群主可以解散群聊");
                for (String id : g.members) notifyGroup(g, 3, me, "群聊已解散", id, List.of(id));
                groups.remove(g.id);
            }
            case "/api/redPackage/createTransferRedPackage" -> {
                return createRed(me, p, false);
            }
            case "/api/redPackage/createGroupRedPackage" -> {
                return createRed(me, p, true);
            }
            case "/api/redPackage/openGroupRedPackage" -> {
                return openGroupRed(me, p);
            }
            case "/api/redPackage/getTransferRedPackage" -> {
                return openSingleRed(me, red(s(p, "packageId")));
            }
            case "/api/redPackage/getRedPacketFlow" -> {
                Red r = red(s(p, "packageId"));
                User from = users.get(r.from);
                List<JsonObject> rows = new ArrayList<>();
                r.claims.forEach((id, c) -> rows.add(obj("userId", id, "nickName", users.get(id).nickName, "headUrl", users.get(id).headUrl,
                        "amount", money(c[0]), "sendTime", c[1])));
                return obj("totalAmount", money(r.amount), "totalCount", String.valueOf(r.count), "createNickName", from.nickName,
                        "creatHeadImg", from.headUrl, "redPackageFlowDetailVOS", rows);
            }
            case "/api/appUser/getBalanceRecords" -> {
                List<Rec> list = recs.getOrDefault(me.id, List.of());
                List<JsonObject> rows = new ArrayList<>();
                for (int k = list.size() - 1; k >= 0; k--) {
                    Rec x = list.get(k);
                    rows.add(obj("id", String.valueOf(x.id), "transactionType", x.type, "amount", money(x.amount), "generationType", x.gen,
                            "createTime", TIME.format(Instant.ofEpochMilli(x.time)), "balance", money(x.balance)));
                }
                return page(rows, p);
            }
            case "/api/appUser/withdrawalRequests" -> {
                payCheck(me, p);
                long amount = cents(s(p, "amount"));
                if (amount < 100 || amount > 5000000) throw fail("-1", "提现金额需在1.00到50000.00之间");
                debit(me, amount, 14);
                okMsg = "提现申请已提交，请等待审核";
            }
            case "/api/activity/getSignMessage" -> {
                return signJson(me);
            }
            case "/api/activity/getSignInDay" -> {
                LocalDate today = LocalDate.now();
                if (today.equals(me.lastSign)) throw fail("-1", "今日已签到");
                me.streak = today.minusDays(1).equals(me.lastSign) ? me.streak % 7 + 1 : 1;
                me.lastSign = today;
                credit(me, cents(SIGN_DAYS[me.streak - 1]), 8);
                okMsg = "签到成功";
                return String.valueOf(me.streak);
            }
            case "/api/activity/getScrollingMessageList" -> {
                return List.of(obj("id", "1", "content", "欢迎使用QuickIM，请文明聊天，谨防诈骗"));
            }
            case "/api/activity/getActivityAdvertising" -> {
                return obj("id", "1", "title", "新用户福利", "imgUrl", file("ad.png"), "jumpUrl", file("discover.html"), "browserOpen", 1);
            }
            case "/api/setting/getLinkSettingList" -> {
                return List.of(obj("id", "1", "name", "发现", "iconUrl", file("icon.png"), "androidUrl", file("discover.html"),
                                "isPasswordRequired", 1, "password", ""),
                        obj("id", "2", "name", "会员专区", "iconUrl", file("icon.png"), "androidUrl", file("discover.html"),
                                "isPasswordRequired", 0, "password", "8888"));
            }
            case "/api/setting/getBunnyConfig" -> {
                return obj("bunnyAppDomain", base.substring("http://".length()) + "storage/" + ZONE, "bunnyRegion", "",
                        "bunnySecretKey", ACCESS_KEY, "bunnyStorageZone", ZONE);
            }
            case "/api/setting/getTxUserSig" -> {
                // A Tencent Cloud UserSig is a signed ticket that Tencent's service verifies. Here
                // it is a name-based UUID built from the user id and the access key, so the same
                // user always gets the same value and Tencent would not accept it.
                return obj("appid", 1400000000, "userSig", UUID.nameUUIDFromBytes((me.id + ACCESS_KEY).getBytes(StandardCharsets.UTF_8)).toString());
            }
            case "/api/setting/getAssumeToken", "/api/setting/gets3stsToken", "/api/setting/getCosSts" -> throw fail("-1", "未开通该存储服务");
            case "/api/setting/addUserFileLog" -> {
                p.addProperty("userId", me.id);
                logs.add(p);
            }
            case "/api/collection/get" -> {
                return collects.getOrDefault(me.id, List.of());
            }
            case "/api/collection/add" -> {
                String url = s(p, "url");
                if (url == null) throw fail("-1", "收藏内容为空");
                List<JsonObject> list = collects.computeIfAbsent(me.id, k -> new ArrayList<>());
                for (JsonObject c : list) if (url.equals(s(c, "url"))) return c;
                JsonObject c = obj("id", String.valueOf(nextId++), "url", url);
                list.add(c);
                return c;
            }
            case "/api/collection/delete" -> {
                String id = s(p, "id");
                collects.getOrDefault(me.id, new ArrayList<>()).removeIf(c -> Objects.equals(id, s(c, "id")));
            }
            case "/api/message/getUserHistoryList", "/api/message/getGroupHistoryList" -> {
                return historyPage(me, p, path.endsWith("getGroupHistoryList"));
            }
            default -> {
                return this;
            }
        }
        return null;
    }

    private JsonObject settings() {
        JsonObject o = obj("ossStyle", ossStyle, "smsStyle", smsStyle, "txRtcStyle", 1, "textKeyWord", textKeyWord, "nickNameKeyWord", "",
                "withdrawalRequestsConfig", obj("label1", "", "comment", "", "minAmount", 1, "maxAmount", 50000, "remarkTip", "请填写正确的银行卡信息"));
        for (String k : new String[]{"carNumberFlag", "payPasswordFlag", "envelopeFlag", "transferRedFlag", "redPackageFlag", "newFriendsFlag",
                "announcementTopFlag", "psDisplayAccountFlag", "groupDelNotificationFlag", "withdrawInfoFlag"}) o.addProperty(k, true);
        for (String k : new String[]{"signInIpDayFlag", "pcDisplayIpAddressFlag", "allowIpAccountFlag", "nickNameRepeatedFlag", "recallMessageFlag",
                "kickCWithdrawGroupMessageFlag", "groupProhibitionFlag", "keywordFilteringFlag", "notificationFlag", "groupAddNotificationFlag",
                "readHideFlag", "hideGroupMembersFlag", "freezeAccountNetError"}) o.addProperty(k, false);
        return o;
    }

    private JsonObject login(JsonObject p) {
        User u = byAccount(s(p, "account", "phone", "userName"));
        if (u == null || !u.password.equals(s(p, "password", "passWord"))) throw fail("-1", "账号或密码错误");
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        JsonObject o = userJson(u, u);
        o.addProperty("token", token);
        return o;
    }

    private Object register(JsonObject p) {
        String pwd = s(p, "password"), account;
        if (pwd == null) throw fail("-1", "请输入密码");
        if (i(p, 0, "type") == 1) {
            account = s(p, "phone");
            if (account == null || !Objects.equals(smsCodes.get(account), s(p, "code"))) throw fail("-1", "验证码错误");
        } else {
            account = s(p, "account");
            if (account == null) throw fail("-1", "请输入账号");
        }
        if (byAccount(account) != null) throw fail("-1", "该账号已被注册");
        User u = new User();
        u.id = String.valueOf(nextUser++);
        u.account = account;
        if (i(p, 0, "type") == 1) {
            smsCodes.remove(account);
            u.phone = account;
        }
        u.nickName = s(p, "nickName") == null ? account : s(p, "nickName");
        u.sex = i(p, 1, "sex");
        u.password = pwd;
        users.put(u.id, u);
        credit(u, 100000, 12);
        return null;
    }

    private Object sendSms(JsonObject p) {
        String phone = s(p, "phone", "mobile");
        if (phone == null) throw fail("-1", "请输入手机号");
        String code = String.format("%06d", rnd.nextInt(1000000));
        smsCodes.put(phone, code);
        // The verification code is only printed to standard output and stored in smsCodes for
        // register to compare; no message reaches the phone.
        System.out.println("stand-in sms: " + phone + " code " + code);
        okMsg = "验证码已发送";
        return null;
    }

    private void updateUser(User me, JsonObject p) {
        String v, old = s(p, "oldPassword", "oldPassWord"), oldPay = s(p, "oldPayPassWord", "oldPayPassword");
        if (old != null && !old.equals(me.password)) throw fail("-1", "原密码错误");
        if (oldPay != null && me.payPwd != null && !oldPay.equals(me.payPwd)) throw fail("-1", "原支付密码错误");
        if ((v = s(p, "nickName")) != null) me.nickName = v;
        if ((v = s(p, "headUrl")) != null) me.headUrl = v;
        if ((v = s(p, "carNumberZ")) != null) me.carZ = v;
        if ((v = s(p, "carNumberF")) != null) me.carF = v;
        if ((v = s(p, "password", "newPassword")) != null) me.password = v;
        if ((v = s(p, "payPassWord", "payPassword")) != null) me.payPwd = v;
        me.sex = i(p, me.sex, "sex");
    }

    private void applyFriend(User me, User o) {
        if (o == me) throw fail("-1", "不能添加自己为好友");
        if (rel(me.id, o.id) != null) throw fail("-1", "对方已经是你的好友");
        if (black.getOrDefault(o.id, Set.of()).contains(me.id)) throw fail("-1", "对方拒绝了你的好友申请");
        applies.removeIf(x -> x.from.equals(me.id) && x.to.equals(o.id));
        Apply x = new Apply();
        x.id = nextId++;
        x.from = me.id;
        x.to = o.id;
        x.time = now();
        applies.add(x);
        pushFriend(o, "0", me);
    }

    private JsonObject dealFriend(User me, User o, int type) {
        Apply x = applies.stream().filter(a -> a.from.equals(o.id) && a.to.equals(me.id) && a.isAgree == 2).findFirst().orElse(null);
        if (x == null) throw fail("-1", "没有待处理的好友申请");
        x.isAgree = type == 1 ? 1 : 3;
        if (type == 1) {
            friends.computeIfAbsent(me.id, k -> new LinkedHashMap<>()).putIfAbsent(o.id, new Rel());
            friends.computeIfAbsent(o.id, k -> new LinkedHashMap<>()).putIfAbsent(me.id, new Rel());
            applies.stream().filter(a -> a.from.equals(me.id) && a.to.equals(o.id) && a.isAgree == 2).forEach(a -> a.isAgree = 1);
        }
        pushFriend(o, type == 1 ? "1" : "2", me);
        return userJson(o, me);
    }

    private void pushFriend(User to, String type, User from) {
        im.push(to.id, obj("sysType", "sysFriend", "time", now(), "jsonObject",
                obj("friendType", type, "nickName", from.nickName, "headUrl", from.headUrl, "fromUserId", from.id, "toUserId", to.id)));
    }

    private String createGroup(User me, JsonObject p) {
        Group g = new Group();
        g.id = String.valueOf(nextGroup++);
        g.leader = me.id;
        g.members.add(me.id);
        for (String id : ids(p)) if (users.containsKey(id)) g.members.add(id);
        g.name = nz(s(p, "name", "groupName"));
        if (g.name.isEmpty()) g.name = names(g.members.stream().limit(3).collect(Collectors.toList()));
        g.themImg = nz(s(p, "themImg", "headUrl"));
        groups.put(g.id, g);
        notifyGroup(g, 1, me, me.nickName + "创建了群聊", null, g.members);
        return g.id;
    }

    private void setGroupInfo(User me, Group g, JsonObject p) {
        manage(me, g);
        String leader = s(p, "leaderUserId");
        if (leader == null || leader.equals(g.leader)) leader = s(p, "owner");
        boolean transfer = leader != null && !leader.equals(g.leader) && g.members.contains(leader);
        if (transfer && !me.id.equals(g.leader)) throw fail("-1", "只有群主可以转让群");
        String v;
        if ((v = s(p, "name")) != null) g.name = v;
        if ((v = s(p, "themImg")) != null) g.themImg = v;
        if (p.has("announcement") && !nz(s(p, "announcement")).equals(g.announcement)) {
            g.announcement = nz(s(p, "announcement"));
            notifyGroup(g, 4, me, "群公告：" + g.announcement, null, g.members);
        }
        int muted = i(p, g.isMuted, "isMuted");
        if (muted != g.isMuted) {
            g.isMuted = muted;
            notifyGroup(g, 4, me, me.nickName + (muted == 1 ? "开启了全员禁言" : "关闭了全员禁言"), null, g.members);
        }
        g.allowPrivateChat = i(p, g.allowPrivateChat, "allowPrivateChat");
        g.isAllowAdmin = i(p, g.isAllowAdmin, "isAllowAdmin");
        g.isAllowFriend = i(p, g.isAllowFriend, "isAllowFriend");
        g.invitationConfirmation = i(p, g.invitationConfirmation, "invitationConfirmation");
        g.allowUpload = i(p, g.allowUpload, "allowUpload");
        if (transfer) {
            g.admins.remove(leader);
            g.leader = leader;
            notifyGroup(g, 4, me, users.get(leader).nickName + "已成为新群主", null, g.members);
        }
    }

    private Group manage(User me, Group g) {
        if (!me.id.equals(g.leader) && !g.admins.contains(me.id)) throw fail("-1", "只有群主或管理员可以操作");
        return g;
    }

    private void leave(Group g, String id, User by, String text) {
        notifyGroup(g, 3, by, text, id, new ArrayList<>(g.members));
        g.members.remove(id);
        g.admins.remove(id);
        if (g.members.isEmpty()) groups.remove(g.id);
        else if (id.equals(g.leader)) g.leader = (g.admins.isEmpty() ? g.members : g.admins).iterator().next();
        g.admins.remove(g.leader);
    }

    private void notifyGroup(Group g, int type, User from, String text, String deleted, Collection<String> to) {
        for (String id : new ArrayList<>(to)) {
            im.push(id, obj("sysType", "sysGroup", "time", now(), "jsonObject", obj("type", type, "groupId", g.id, "groupName", g.name,
                    "themImg", g.themImg, "text", text, "fromUserId", from.id, "toUserId", id, "deleteUserId", deleted)));
        }
    }

    private JsonObject createRed(User me, JsonObject p, boolean inGroup) {
        int type = i(p, inGroup ? 11 : 3, "type");
        Red r = new Red();
        r.id = "rp" + System.currentTimeMillis() + nextId++;
        r.from = me.id;
        r.type = type;
        r.amount = cents(s(p, "amount"));
        r.remark = nz(s(p, "remark"));
        r.created = now();
        if (inGroup) {
            Group g = group(p);
            if (!g.members.contains(me.id)) throw fail("-1", "你不是群成员");
            if (type != 0 && type != 1 && type != 11) throw fail("-1", "红包类型错误");
            r.groupId = g.id;
            r.count = i(p, 0, "count");
            r.password = s(p, "passWord", "password");
            if (r.count < 1 || r.amount < r.count) throw fail("-1", "每个红包至少0.01元");
            if (type == 1 && r.password == null) throw fail("-1", "请输入口令");
        } else {
            User to = user(s(p, "userId"));
            if (type != 2 && type != 3) throw fail("-1", "类型错误");
            if (to == me) throw fail("-1", "不能发给自己");
            r.to = to.id;
            r.count = 1;
        }
        payCheck(me, p);
        debit(me, r.amount, type);
        long left = r.amount;
        for (int k = r.count; k > 1; k--) {
            long share = type == 11 ? r.amount / r.count : 1 + (long) (rnd.nextDouble() * Math.max(0, Math.min(left - k, 2 * left / k - 1)));
            r.shares.add(share);
            left -= share;
        }
        r.shares.add(left);
        reds.put(r.id, r);
        if (redPush) {
            for (String id : inGroup ? groups.get(r.groupId).members : List.of(r.to)) {
                if (id.equals(me.id)) continue;
                im.push(id, obj("sysType", "redPackage", "time", now(), "jsonObject", obj("type", type, "packageId", r.id, "packageRemark", r.remark,
                        "nickName", me.nickName, "headUrl", me.headUrl, "fromUserId", me.id, "userIdOrGroupId", inGroup ? r.groupId : r.to, "amount", money(r.amount))));
            }
        }
        return obj("packageId", r.id);
    }

    private Object openGroupRed(User me, JsonObject p) {
        Red r = red(s(p, "packageId"));
        if (r.groupId == null) return openSingleRed(me, r);
        Group g = groups.get(r.groupId);
        if (g == null || !g.members.contains(me.id)) throw fail("-1", "你不是群成员");
        if (r.claims.containsKey(me.id)) throw fail("101", "你已经领取过该红包");
        if (r.claims.size() >= r.count) throw fail("102", "红包已被领完");
        if (expired(r)) throw fail("103", "红包已过期");
        if (r.type == 1 && !r.password.equals(s(p, "password", "passWord"))) throw fail("-1", "口令错误");
        long share = r.shares.get(r.claims.size());
        r.claims.put(me.id, new long[]{share, now()});
        credit(me, share, 5);
        return money(share);
    }

    private JsonObject openSingleRed(User me, Red r) {
        if (r.groupId != null || (!me.id.equals(r.to) && !me.id.equals(r.from))) throw fail("-1", "无权查看");
        String what = r.type == 2 ? "转账" : "红包";
        if (!r.claims.isEmpty()) throw fail("101", me.id.equals(r.to) ? "你已领取该" + what : "对方已领取该" + what);
        if (expired(r)) throw fail("103", what + "已过期");
        if (!me.id.equals(r.to)) throw fail("-1", "等待对方接收");
        r.claims.put(me.id, new long[]{r.amount, now()});
        credit(me, r.amount, r.type == 2 ? 7 : 4);
        return obj("packageId", r.id, "amount", money(r.amount), "type", r.type, "remark", r.remark, "fromUserId", r.from, "userId", r.to);
    }

    private boolean expired(Red r) {
        if (!r.closed && now() - r.created >= redTtl) {
            r.closed = true;
            long left = r.amount - r.claims.values().stream().mapToLong(c -> c[0]).sum();
            if (left > 0) credit(users.get(r.from), left, r.type == 2 ? 10 : 9);
        }
        return r.closed;
    }

    private void payCheck(User me, JsonObject p) {
        if (me.payPwd == null) throw fail("900000", "请先设置支付密码");
        if (!me.payPwd.equals(s(p, "payPassWord", "payPassword"))) throw fail("-1", "支付密码错误");
    }

    private void credit(User u, long amount, int gen) {
        u.balance += amount;
        record(u, "INCOME", amount, gen);
    }

    private void debit(User u, long amount, int gen) {
        if (u.balance < amount) throw fail("-1", "余额不足");
        u.balance -= amount;
        record(u, "EXPENSE", amount, gen);
    }

    private void record(User u, String type, long amount, int gen) {
        Rec x = new Rec();
        x.id = nextId++;
        x.type = type;
        x.amount = amount;
        x.gen = gen;
        x.time = now();
        x.balance = u.balance;
        recs.computeIfAbsent(u.id, k -> new ArrayList<>()).add(x);
    }

    private JsonObject signJson(User me) {
        LocalDate today = LocalDate.now();
        boolean signed = today.equals(me.lastSign);
        int days = signed || today.minusDays(1).equals(me.lastSign) ? me.streak : 0;
        return obj("id", "1", "enabled", 0, "isPopup", "0", "todaySign", signed, "checkInsDay", days == 7 && !signed ? 0 : days,
                "dayOne", SIGN_DAYS[0], "dayTwo", SIGN_DAYS[1], "dayThree", SIGN_DAYS[2], "dayFour", SIGN_DAYS[3], "dayFive", SIGN_DAYS[4],
                "daySix", SIGN_DAYS[5], "daySeven", SIGN_DAYS[6], "description", "连续签到7天奖励更多",
                "explain", "每天签到可领取余额奖励，中断后从第一天重新开始", "disableUsers", "");
    }

    String[] canSend(String uid, String chatType, String to) {
        if ("group_chat".equals(chatType)) {
            Group g = groups.get(to);
            if (g == null) return new String[]{"107", "群聊已解散"};
            if (!g.members.contains(uid)) return new String[]{"106", "你已不在该群聊中"};
            if (g.isMuted == 1 && !uid.equals(g.leader) && !g.admins.contains(uid)) return new String[]{"105", "全员禁言中"};
            return null;
        }
        if (!users.containsKey(to)) return new String[]{"103", "用户不存在"};
        if (black.getOrDefault(to, Set.of()).contains(uid)) return new String[]{"103", "消息已发出，但被对方拒收了"};
        boolean shared = groups.values().stream().anyMatch(g -> g.allowPrivateChat == 1 && g.members.contains(uid) && g.members.contains(to));
        return rel(uid, to) != null || rel(to, uid) != null || shared || uid.equals(to) ? null : new String[]{"103", "对方不是你的好友"};
    }

    List<String> recipients(String uid, String chatType, String to) {
        if (!"group_chat".equals(chatType)) return List.of(to);
        return groups.get(to).members.stream().filter(id -> !id.equals(uid)).collect(Collectors.toList());
    }

    void addHistory(String messageId, String innerId, String from, String chatType, String to, String json, long time) {
        Hist h = new Hist();
        h.id = nextId++;
        h.messageId = messageId;
        h.innerId = innerId;
        h.from = from;
        if ("group_chat".equals(chatType)) h.groupId = to;
        else h.to = to;
        h.json = json;
        h.time = time;
        history.add(h);
    }

    void removeHistory(String messageId) {
        history.removeIf(h -> Objects.equals(messageId, h.messageId) || Objects.equals(messageId, h.innerId));
    }

    private JsonObject historyPage(User me, JsonObject p, boolean group) {
        String a = nz(s(p, "friendUserId")).isEmpty() ? me.id : s(p, "friendUserId"), b = s(p, "userId"), gid = s(p, "groupId");
        if (group ? gid == null || !groups.containsKey(gid) || !groups.get(gid).members.contains(me.id) : b == null || !me.id.equals(a) && !me.id.equals(b)) {
            throw fail("-1", "无权查看该记录");
        }
        long before = s(p, "sendTime") == null ? Long.MAX_VALUE : new BigDecimal(s(p, "sendTime")).longValue();
        List<JsonObject> rows = new ArrayList<>();
        history.stream().filter(h -> h.time < before && (group ? gid.equals(h.groupId)
                        : h.groupId == null && (a.equals(h.from) && b.equals(h.to) || b.equals(h.from) && a.equals(h.to))))
                .sorted(Comparator.comparingLong((Hist h) -> h.time).reversed())
                .forEach(h -> rows.add(group ? obj("id", h.id, "messageId", h.messageId, "groupId", h.groupId, "fromUser", h.from, "message", h.json, "sendTime", h.time)
                        : obj("id", h.id, "messageId", h.messageId, "fromUser", h.from, "toUser", h.to, "message", h.json, "sendTime", h.time)));
        return page(rows, p);
    }

    private JsonObject page(List<JsonObject> rows, JsonObject p) {
        int size = Math.max(1, i(p, 20, "size")), current = Math.max(1, i(p, 1, "current"));
        List<JsonObject> part = rows.stream().skip((long) (current - 1) * size).limit(size).collect(Collectors.toList());
        return obj("records", part, "total", rows.size(), "size", size, "current", current, "pages", (rows.size() + size - 1) / size,
                "searchCount", true, "optimizeCountSql", true, "orders", new JsonArray());
    }

    private JsonObject userJson(User u, User viewer) {
        JsonObject o = obj("id", u.id, "account", u.account, "nickName", u.nickName, "headUrl", u.headUrl, "sex", u.sex, "isV", u.isV, "phone", u.phone);
        if (u == viewer) {
            o.add("balance", el(money(u.balance)));
            o.addProperty("payPassWord", u.payPwd != null);
            o.addProperty("carNumberZ", u.carZ);
            o.addProperty("carNumberF", u.carF);
            o.addProperty("isMyFriend", false);
        } else {
            Rel r = rel(viewer.id, u.id);
            o.addProperty("isMyFriend", r != null);
            o.addProperty("remarkName", r == null ? "" : r.remark);
            o.addProperty("label", r == null ? "" : r.label);
        }
        return o;
    }

    private JsonObject groupJson(Group g, User v) {
        return obj("id", g.id, "name", g.name, "themImg", g.themImg, "owner", g.leader, "leaderUserId", g.leader, "isLeaderUser", v.id.equals(g.leader),
                "isAdminUser", g.admins.contains(v.id), "adminUserIds", String.join(",", g.admins), "announcement", g.announcement,
                "memberCount", g.members.size(), "isMuted", g.isMuted, "allowPrivateChat", g.allowPrivateChat, "isAllowAdmin", g.isAllowAdmin,
                "isAllowFriend", g.isAllowFriend, "invitationConfirmation", g.invitationConfirmation, "allowUpload", g.allowUpload,
                "isInvisible", false, "isSurveillance", false, "userId", v.id);
    }

    private JsonObject memberJson(Group g, User u, User viewer) {
        Rel r = rel(viewer.id, u.id);
        return obj("userId", u.id, "groupId", g.id, "nickName", u.nickName, "remarkName", r == null ? "" : r.remark, "phone", u.phone,
                "headUrl", u.headUrl, "account", u.account, "label", r == null ? "" : r.label, "online", im.isOnline(u.id) ? 1 : 0,
                "isLeaderUser", u.id.equals(g.leader), "isAdminUser", g.admins.contains(u.id), "isMuted", false, "sex", u.sex, "extra", "", "type", 0);
    }

    synchronized long now() {
        last = Math.max(System.currentTimeMillis(), last + 1);
        return last;
    }

    private Rel rel(String owner, String other) {
        return friends.getOrDefault(owner, Map.of()).get(other);
    }

    private User byAccount(String acc) {
        return acc == null ? null : users.values().stream().filter(u -> acc.equals(u.account) || acc.equals(u.phone)).findFirst().orElse(null);
    }

    private User user(String id) {
        User u = id == null ? null : users.get(id);
        if (u == null) throw fail("-1", "用户不存在");
        return u;
    }

    private Group group(JsonObject p) {
        Group g = groups.get(nz(s(p, "groupId", "id")));
        if (g == null) throw fail("-1", "群聊不存在或已解散");
        return g;
    }

    private Red red(String id) {
        Red r = id == null ? null : reds.get(id);
        if (r == null) throw fail("-1", "红包不存在");
        return r;
    }

    private String names(Collection<String> ids) {
        return ids.stream().map(id -> users.get(id).nickName).collect(Collectors.joining("、"));
    }

    private String file(String name) {
        return base + "storage/" + ZONE + "/" + name;
    }

    private static List<String> ids(JsonObject p) {
        for (String k : new String[]{"userIds", "memberIds", "ids", "members", "memberStr", "userId"}) {
            JsonElement e = p.get(k);
            if (e == null || e.isJsonNull()) continue;
            List<String> out = new ArrayList<>();
            if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> out.add(x.getAsString()));
            else for (String x : s(p, k).split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
            return out;
        }
        return new ArrayList<>();
    }

    private static long cents(String v) {
        try {
            long c = new BigDecimal(v).setScale(2, RoundingMode.HALF_UP).movePointRight(2).longValueExact();
            if (c > 0) return c;
        } catch (RuntimeException ignored) {
        }
        throw fail("-1", "请输入正确的金额");
    }

    private static String money(long cents) {
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }

    private static String nz(String v) {
        return v == null ? "" : v;
    }

    static Fail fail(String code, String msg) {
        return new Fail(code, msg);
    }

    static String s(JsonObject p, String... keys) {
        for (String k : keys) {
            JsonElement e = p.get(k);
            if (e == null || !e.isJsonPrimitive()) continue;
            JsonPrimitive v = e.getAsJsonPrimitive();
            String out = v.isNumber() ? new BigDecimal(v.getAsString()).stripTrailingZeros().toPlainString() : v.getAsString();
            if (!out.isEmpty()) return out;
        }
        return null;
    }

    static int i(JsonObject p, int def, String... keys) {
        String v = s(p, keys);
        if ("true".equals(v) || "false".equals(v)) return "true".equals(v) ? 1 : 0;
        try {
            return v == null ? def : new BigDecimal(v).intValue();
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) if (kv[k + 1] != null) o.add((String) kv[k], el(kv[k + 1]));
        return o;
    }

    private static JsonElement el(Object v) {
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(el(x));
            return a;
        }
        return GSON.toJsonTree(v);
    }
}
