/*
 * The server replacement's accounts (part of AppServer): SMS and e-mail codes it issues, accounts
 * created or found by phone, access tokens and tickets, profiles, photos, follows, remarks and
 * passwords, all in memory.
 */
package server;

import com.netease.nimlib.sdk.NimCloud;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class Accounts {

    /** One account; a phone may hold several. */
    public static class Account {
        public long uid;
        public long erbanNo;
        public String phone;
        public String email;
        public String openid;
        public String nick;
        public String avatar;
        public int gender;
        public String password;
        /** The level-2 password (set on the settings screen). */
        public String twoPassword;
        public String beInvitationCode;
        /** 1 once the real name is verified. */
        public int nameAuth;
        /** 1: others may not follow this user into a room. */
        public int followEnterRoomStatus;
        /** The teenager mode's code, set on its web page; null while the mode is off. */
        public String teensCipherCode;
        /** The gold to spend (on gifts); none at first. */
        public long gold;
        /** The crystals (from gifts received), to exchange for gold or withdraw; the bound bank card {bankCardName, openBankCode, bankCard}. */
        public long crystals;
        public Map<String, Object> bankCard;
        /** The photo wall: pid, photoUrl. */
        public final List<Map<String, Object>> photos = new ArrayList<>();
        public final Set<Long> following = new LinkedHashSet<>();
        /** The remarks this user gave others, by their uid. */
        public final Map<Long, String> remarks = new LinkedHashMap<>();
        /** The profile's signature, birthday (ms), height (cm) and weight (kg). */
        public String userDesc;
        public long birth;
        public String height;
        public String weight;
        /** The wealth and charm level badges ({currentLevelMixLogo, currentLevelLogo, rankIndex}); none at first. */
        public Map<String, Object> levelExper;
        public Map<String, Object> levelCharm;

        /** Takes amount from the gold, or refuses with message (code 2103) when there is less. */
        public void spend(long amount, String message) {
            if (gold < amount) {
                throw new AppServer.Refusal(2103, message);
            }
            gold -= amount;
        }
    }

    /** The codes issued, by phone number or e-mail address: what the user would receive. */
    public final Map<String, String> codes = new LinkedHashMap<>();
    public final List<Account> accounts = new ArrayList<>();
    /** What the account wears that its profile shows (set by the shop). */
    java.util.function.Function<Account, Map<String, Object>> dress = account -> Map.of();
    private final Map<String, Account> tokens = new LinkedHashMap<>();
    private final Map<String, Account> tickets = new LinkedHashMap<>();
    private final Map<Long, String> imTokens = new LinkedHashMap<>();
    private final Random random = new Random();
    private long nextUid = 10001;
    private long nextPid = 1;

    Accounts(AppServer server) {
        server.on("/acc/sms", p -> issueCode(need(p, "phone")));
        server.on("/acc/google/code", p -> issueCode(need(p, "email")));
        server.on("/acc/phone/loginV2", p -> {
            String phone = need(p, "phone");
            checkCode(phone, p.get("smsCode"));
            return login(phone, byPhone(phone));
        });
        server.on("/acc/google/login", p -> {
            String email = need(p, "email");
            checkCode(email, p.get("smsCode"));
            List<Account> found = new ArrayList<>();
            for (Account account : accounts) {
                if (email.equals(account.email)) {
                    found.add(account);
                }
            }
            if (found.isEmpty()) {
                Account account = create(null);
                account.email = email;
                found.add(account);
            }
            return login(null, found);
        });
        server.on("/oauth/token", p -> {
            String phone = p.getOrDefault("phone", p.get("username"));
            for (Account account : byPhone(phone)) {
                if (account.password != null && account.password.equals(p.get("password"))) {
                    return accountInfo(account);
                }
            }
            throw new AppServer.Refusal(1002, "账号或密码错误");
        });
        server.on("/acc/pwd/reset", p -> {
            String phone = need(p, "phone");
            checkCode(phone, p.get("smsCode"));
            List<Account> found = byPhone(phone);
            if (found.isEmpty()) {
                throw new AppServer.Refusal(1003, "该手机号未注册");
            }
            for (Account account : found) {
                account.password = need(p, "newPwd");
            }
            return "密码已重置";
        });
        server.on("/acc/user/getPhoneAccountListByPhone", p -> beans(byPhone(need(p, "phone"))));
        server.on("/acc/sub/selectLoginV2", p -> {
            Account account = byUid(p.get("uid"));
            if (!account.phone.equals(p.get("phone"))) {
                throw new AppServer.Refusal(1004, "账号不属于该手机号");
            }
            return accountInfo(account);
        });
        AppServer.Endpoint createSub = p -> {
            Account account = create(p.get("phone"));
            update(account, p);
            return bean(account);
        };
        server.on("/acc/sub/createSubAccount", createSub);
        // signed in (the settings screen's 添加账号): a new account on the same phone
        server.on("/acc/user/createSubAccount", p -> {
            Account account = create(signedIn(p).phone);
            update(account, p);
            return bean(account);
        });
        server.on("/acc/third/login", p -> {
            String openid = need(p, "openid");
            for (Account account : accounts) {
                if (openid.equals(account.openid)) {
                    return accountInfo(account);
                }
            }
            Account account = create(null);
            account.openid = openid;
            return accountInfo(account);
        });
        server.on("/oauth/ticket", p -> {
            Account account = tokens.get(p.get("access_token"));
            if (account == null) {
                throw new AppServer.Refusal(401, "登录已失效");
            }
            String ticket = Long.toHexString(random.nextLong());
            tickets.put(ticket, account);
            Map<String, Object> one = new LinkedHashMap<>();
            one.put("ticket", ticket);
            one.put("expires_in", "3600");
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("issue_type", p.getOrDefault("issue_type", "multi"));
            info.put("tickets", List.of(one));
            return info;
        });
        // queryUid 0 (a session whose uid is not known yet): the ticket's own account
        server.on("/user/v3/get", p -> {
            Account account = "0".equals(p.get("queryUid")) ? signedIn(p) : byUid(p.getOrDefault("queryUid", p.get("uid")));
            Account viewer = tickets.get(p.get("ticket"));
            if (viewer == account) {
                imFriends(account);
            }
            return profile(account, viewer);
        });
        server.on("/fans/like", p -> {
            Account me = signedIn(p);
            long liked = byUid(need(p, "likedUid")).uid;
            if ("1".equals(p.get("type"))) {
                me.following.add(liked);
            } else {
                me.following.remove(liked);
            }
            imFriends(me);
            imFriends(byUid(String.valueOf(liked)));
            return liked;
        });
        server.on("/fans/islike", p -> signedIn(p).following.contains(byUid(need(p, "isLikeUid")).uid));
        server.on("/remark/v1/remark", p -> {
            signedIn(p).remarks.put(byUid(need(p, "remarkUid")).uid, need(p, "remark"));
            return "备注成功";
        });
        server.on("/photo/upload", p -> {
            Map<String, Object> photo = new LinkedHashMap<>();
            photo.put("pid", nextPid++);
            photo.put("photoUrl", need(p, "photoStr"));
            signedIn(p).photos.add(photo);
            return "上传成功";
        });
        server.on("/photo/delPhoto", p -> {
            String pid = need(p, "pid");
            if (!signedIn(p).photos.removeIf(photo -> String.valueOf(photo.get("pid")).equals(pid))) {
                throw new AppServer.Refusal(1006, "照片不存在");
            }
            return "删除成功";
        });
        server.on("/user/update", p -> {
            Account account = signedIn(p);
            update(account, p);
            imToken(account);
            return profile(account, account);
        });
        server.on("/users/teens/mode/getUsersTeensMode", p -> {
            Map<String, Object> mode = new LinkedHashMap<>();
            mode.put("cipherCode", signedIn(p).teensCipherCode);
            return mode;
        });

        // The me tab's lists: whom the signed-in user follows, their fans, and their friends (those
        // they follow who follow them back), a page at a time
        server.on("/fans/following", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Account followed : page(byUids(signedIn(p).following), p)) {
                list.add(row(server, followed));
            }
            return list;
        });
        server.on("/fans/fanslist", p -> {
            Account me = signedIn(p);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Account fan : page(fans(me), p)) {
                Map<String, Object> row = row(server, fan);
                row.put("isFriend", me.following.contains(fan.uid));
                list.add(row);
            }
            return Map.of("fansList", list);
        });
        server.on("/fans/v3/fansOwn", p -> {
            Account me = signedIn(p);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Account friend : page(imFriends(me), p)) {
                list.add(row(server, friend));
            }
            return Map.of("fansList", list);
        });
        security(server);
    }

    /** /user/v3/get's profile, as the viewer (or no one) sees it. */
    private Map<String, Object> profile(Account account, Account viewer) {
        Map<String, Object> user = user(account);
        user.put("fansNum", fans(account).size());
        user.put("followNum", account.following.size());
        user.put("privatePhoto", account.photos);
        user.put("userLikeRemark", viewer == null ? null : viewer.remarks.get(account.uid));
        user.put("userDesc", account.userDesc);
        user.put("birth", account.birth);
        user.put("height", account.height);
        user.put("weight", account.weight);
        user.put("goldNum", account.gold);
        user.put("levelExper", account.levelExper);
        user.put("levelCharm", account.levelCharm);
        user.putAll(dress.apply(account));
        return user;
    }

    /**
     * The account's friends: those it follows who follow it back. The real server keeps NetEase's
     * friend relations (and the IM profiles) in step with the follows through NetEase's server API:
     * here they are set in the IM stand-in's cloud, for the account's IM clients to read.
     */
    private List<Account> imFriends(Account account) {
        List<Account> friends = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (Account fan : fans(account)) {
            if (account.following.contains(fan.uid)) {
                friends.add(fan);
                ids.add(String.valueOf(fan.uid));
                NimCloud.putUser(String.valueOf(fan.uid), fan.nick, fan.avatar);
            }
        }
        NimCloud.setFriends(String.valueOf(account.uid), ids);
        return friends;
    }

    /** The account's NetEase IM token (its IM account is its uid), made once; its IM profile and friends set with it. */
    String imToken(Account account) {
        String token = imTokens.computeIfAbsent(account.uid, uid -> Long.toHexString(random.nextLong()));
        NimCloud.register(String.valueOf(account.uid), token, account.nick, account.avatar);
        imFriends(account);
        return token;
    }

    /** A row of the follow, fan and friend lists; isInRoom 1 while the user is in a room. */
    private static Map<String, Object> row(AppServer server, Account account) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("uid", account.uid);
        row.put("nick", account.nick);
        row.put("avatar", account.avatar);
        row.put("erbanNo", account.erbanNo);
        row.put("gender", account.gender);
        row.put("isInRoom", server.rooms.roomOf(account.uid) != null ? 1 : 0);
        return row;
    }

    private List<Account> byUids(Set<Long> uids) {
        List<Account> found = new ArrayList<>();
        for (long uid : uids) {
            found.add(byUid(String.valueOf(uid)));
        }
        return found;
    }

    /** Page pageNo (from 1) of pageSize. */
    private static List<Account> page(List<Account> all, Map<String, String> p) {
        return AppServer.page(all, p, "pageNo", 20);
    }

    /**
     * The settings screen's account security: the bound phone (verified by a code to it, released
     * by /user/replace, bound anew by /withDraw/phone), the login and level-2 passwords, the e-mail
     * (codes from /acc/google/code) and the accounts of the signed-in phone.
     */
    private void security(AppServer server) {
        server.on("/user/isBindPhone", p -> {
            Account account = signedIn(p);
            if (account.phone == null) {
                throw new AppServer.Refusal(1007, "未绑定手机号码");
            }
            return account.phone;
        });
        // a code to the signed-in account's own phone (type 2 before changing it, 3 before a password)
        server.on("/acc/phoneSmsById", p -> issueCode(ownPhone(p)));
        server.on("/user/confirmPhone", p -> {
            checkCode(ownPhone(p), p.get("smsCode"));
            return "验证成功";
        });
        server.on("/user/replace", p -> {
            Account account = signedIn(p);
            checkCode(ownPhone(p), p.get("smsCode"));
            account.phone = null;
            return "验证成功";
        });
        server.on("/withDraw/phoneCode", p -> issueCode(need(p, "phone")));
        server.on("/withDraw/phone", p -> {
            Account account = signedIn(p);
            String phone = need(p, "phone");
            checkCode(phone, p.get("code"));
            account.phone = phone;
            return "绑定成功";
        });
        server.on("/user/setPwd", p -> {
            signedIn(p).password = newPassword(p);
            return "设置成功";
        });
        server.on("/user/setTwoPwd", p -> {
            signedIn(p).twoPassword = newPassword(p);
            return "设置成功";
        });
        server.on("/user/new/getEmail", p -> signedIn(p).email);
        AppServer.Endpoint newEmail = p -> {
            Account account = signedIn(p);
            String email = need(p, "newEmail");
            checkCode(email, p.get("emailCode"));
            account.email = email;
            return email;
        };
        server.on("/user/new/updateEmail", newEmail);
        server.on("/user/new/bindEmail", newEmail);
        server.on("/acc/user/getPhoneBindAccountList", p -> beans(byPhone(signedIn(p).phone)));
        server.on("/acc/user/selectUserLogin", p -> {
            Account account = byUid(need(p, "selectUid"));
            String phone = signedIn(p).phone;
            if (phone == null || !phone.equals(account.phone) || !phone.equals(p.get("phone"))) {
                throw new AppServer.Refusal(1004, "账号不属于该手机号");
            }
            return accountInfo(account);
        });
    }

    /** The phone a request names, which must be the signed-in account's own. */
    private String ownPhone(Map<String, String> p) {
        String phone = need(p, "phone");
        if (!phone.equals(signedIn(p).phone)) {
            throw new AppServer.Refusal(1008, "手机号与账号不符");
        }
        return phone;
    }

    private static String newPassword(Map<String, String> p) {
        String password = need(p, "password");
        if (!password.equals(p.get("confirmPwd"))) {
            throw new AppServer.Refusal(1009, "两次密码不一致");
        }
        return password;
    }

    /** The account a ticket was issued to, or null. */
    public Account ticketHolder(String ticket) {
        return tickets.get(ticket);
    }

    /** The account a request's ticket was issued to; a uid sent with it must be that account's. */
    public Account signedIn(Map<String, String> p) {
        Account account = tickets.get(p.get("ticket"));
        if (account == null || p.containsKey("uid") && !String.valueOf(account.uid).equals(p.get("uid"))) {
            throw new AppServer.Refusal(401, "请先登录");
        }
        return account;
    }

    String issueCode(String to) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(to, code);
        return "验证码已发送";
    }

    void checkCode(String to, String code) {
        if (code == null || code.isEmpty()) {
            throw new AppServer.Refusal(1001, "请输入验证码");
        }
        if (!code.equals(codes.get(to))) {
            throw new AppServer.Refusal(1001, "验证码错误");
        }
        codes.remove(to);
    }

    /** A phone's login: its only account signs in; several are listed to choose from. */
    private Map<String, Object> login(String phone, List<Account> found) {
        if (found.isEmpty()) {
            found.add(create(phone));
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("multiAccount", found.size() > 1);
        result.put("phone", phone == null ? 0L : Long.parseLong(phone));
        if (found.size() > 1) {
            result.put("accountList", beans(found));
        } else {
            result.put("loginResultVO", accountInfo(found.get(0)));
        }
        return result;
    }

    private Account create(String phone) {
        for (Account other : accounts) {
            // past the uids in use (accounts may also be added directly)
            nextUid = Math.max(nextUid, other.uid + 1);
        }
        Account account = new Account();
        account.uid = nextUid++;
        account.erbanNo = 800000 + account.uid;
        account.phone = phone;
        accounts.add(account);
        return account;
    }

    private static void update(Account account, Map<String, String> p) {
        account.nick = p.getOrDefault("nick", account.nick);
        account.avatar = p.getOrDefault("avatar", account.avatar);
        account.gender = Integer.parseInt(p.getOrDefault("gender", String.valueOf(account.gender)));
        account.userDesc = p.getOrDefault("userDesc", account.userDesc);
        account.height = p.getOrDefault("height", account.height);
        account.weight = p.getOrDefault("weight", account.weight);
        if (p.containsKey("birth")) {
            account.birth = java.time.LocalDate.parse(p.get("birth")).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        }
        account.beInvitationCode = p.getOrDefault("beInvitationCode", account.beInvitationCode);
    }

    private List<Account> byPhone(String phone) {
        List<Account> found = new ArrayList<>();
        for (Account account : accounts) {
            if (account.phone != null && account.phone.equals(phone)) {
                found.add(account);
            }
        }
        return found;
    }

    /** The accounts that follow this one. */
    public List<Account> fans(Account account) {
        List<Account> fans = new ArrayList<>();
        for (Account other : accounts) {
            if (other.following.contains(account.uid)) {
                fans.add(other);
            }
        }
        return fans;
    }

    Account byUid(String uid) {
        for (Account account : accounts) {
            if (String.valueOf(account.uid).equals(uid)) {
                return account;
            }
        }
        throw new AppServer.Refusal(1005, "用户不存在");
    }

    static String need(Map<String, String> p, String key) {
        String value = p.get(key);
        if (value == null || value.isEmpty()) {
            throw new AppServer.Refusal(400, "缺少参数 " + key);
        }
        return value;
    }

    private Map<String, Object> accountInfo(Account account) {
        String token = Long.toHexString(random.nextLong());
        tokens.put(token, account);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("uid", account.uid);
        info.put("access_token", token);
        info.put("netEaseToken", imToken(account));
        info.put("token_type", "bearer");
        return info;
    }

    private static List<Map<String, Object>> beans(List<Account> found) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Account account : found) {
            list.add(bean(account));
        }
        return list;
    }

    private static Map<String, Object> bean(Account account) {
        Map<String, Object> bean = user(account);
        bean.put("os", "android");
        bean.put("accountBlock", false);
        bean.put("accountLogout", false);
        return bean;
    }

    static Map<String, Object> user(Account account) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("uid", account.uid);
        user.put("erbanNo", account.erbanNo);
        user.put("phone", account.phone);
        user.put("nick", account.nick);
        user.put("avatar", account.avatar);
        user.put("gender", account.gender);
        user.put("beInvitationCode", account.beInvitationCode);
        user.put("nameAuth", account.nameAuth);
        user.put("followEnterRoomStatus", account.followEnterRoomStatus);
        return user;
    }
}
