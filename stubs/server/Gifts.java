/*
 * The server replacement's gifts (part of AppServer): the catalogue it offers (gifts.json beside
 * this file), the gold and crystal balances, sending to one user or to several at once (the gold
 * taken, a record of each gift given, the receiver given crystals by Wallet.crystals), and what is
 * read from that record: a user's gift wall, a gift's top givers, a room's top three givers and the
 * top three by charm and by wealth, a user's fans team; redeem codes for gold. All in memory.
 */
package server;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.awt.Color;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class Gifts {

    /** One gift given: count of gift giftId, worth gold in all. */
    public static class Given {
        public long sender;
        public long receiver;
        public long roomUid;
        public int giftId;
        public int count;
        public long gold;
        public long time = System.currentTimeMillis();
    }

    public final List<Given> given = new ArrayList<>();

    /** The gift catalogue (giftId, giftName, giftType, goldPrice, giftUrl, vggUrl ...), read from gifts.json. */
    public final List<Map<String, Object>> catalogue;

    /** The exchanged gifts each user holds (id, name, pic, num, gold), by uid: the gift panel's package tab; none at first. */
    public final Map<Long, List<Map<String, Object>>> packages = new LinkedHashMap<>();

    /** Redeem codes not yet used, with the gold each gives, and the codes used. */
    private final Map<String, Long> codes = new HashMap<>();
    private final Set<String> redeemed = new HashSet<>();
    private final Random random = new Random();
    private final AppServer server;

    Gifts(AppServer server, Accounts accounts) {
        this.server = server;
        try {
            catalogue = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(
                    Files.readString(Path.of("stubs/server/gifts.json"), StandardCharsets.UTF_8),
                    new TypeToken<List<Map<String, Object>>>() { }.getType());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // the gifts' pictures (one plain colour each), the dearer gifts' effects and the fans team's level icon, in the storage
        for (Map<String, Object> gift : catalogue) {
            server.store((String) gift.get("giftUrl"), AppServer.placeholder(Color.HSBtoRGB(((Number) gift.get("giftId")).intValue() / 8f, 0.6f, 0.9f), 48, 48));
            if (gift.get("vggUrl") != null) {
                server.storeEffect((String) gift.get("vggUrl"));
            }
            if (gift.get("fansTeamLevel") != null) {
                server.store("fans/level" + ((Number) gift.get("fansTeamLevel")).intValue() + ".png", AppServer.placeholder(0xFFE4EC, 72, 24));
            }
        }
        server.on("/gift/listV3", p -> Map.of("gift", catalogue));
        server.on("/purse/query", p -> Map.of("goldNum", accounts.signedIn(p).gold, "diamondNum", accounts.signedIn(p).crystals));
        server.on("/user/topMessage/getUserTopExchange", p -> packages.getOrDefault(accounts.signedIn(p).uid, List.of()));
        // one gift to one user: count times its price taken from the sender
        server.on("/gift/sendV3", p -> {
            Accounts.Account me = accounts.signedIn(p);
            Accounts.Account target = accounts.byUid(p.get("targetUid"));
            Map<String, Object> gift = send(me, List.of(target), p);
            Map<String, Object> sent = sent(me, gift, p);
            sent.put("targetUid", target.uid);
            sent.put("targetNick", target.nick);
            sent.put("targetAvatar", target.avatar);
            return emperor(sent, gift, me, target);
        });
        // one gift to each of the users in targetUids
        server.on("/gift/sendWholeMicroV3", p -> {
            Accounts.Account me = accounts.signedIn(p);
            List<Accounts.Account> targets = new ArrayList<>();
            List<Long> uids = new ArrayList<>();
            for (String uid : p.get("targetUids").split(",")) {
                Accounts.Account target = accounts.byUid(uid.trim());
                targets.add(target);
                uids.add(target.uid);
            }
            Map<String, Object> gift = send(me, targets, p);
            Map<String, Object> sent = sent(me, gift, p);
            sent.put("targetUids", uids);
            return emperor(sent, gift, me, null);
        });
        server.on("/fans/team/getShowFansTeamInfo", p -> fansTeam(accounts.signedIn(p).uid, accounts.byUid(p.get("fansTeamUid"))));
        // who gave the most of one gift: the first three, and where the asking user stands
        server.on("/gift/rank/godGiftRank", p -> {
            Accounts.Account me = accounts.signedIn(p);
            long giftId = Long.parseLong(p.get("giftId"));
            Map<Long, Long> counts = new LinkedHashMap<>();
            for (Given gift : given) {
                if (gift.giftId == giftId) {
                    counts.merge(gift.sender, (long) gift.count, Long::sum);
                }
            }
            List<Long> givers = new ArrayList<>(counts.keySet());
            givers.sort(Comparator.comparing(counts::get).reversed());
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < Math.min(3, givers.size()); i++) {
                Accounts.Account giver = accounts.byUid(String.valueOf(givers.get(i)));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("uid", giver.uid);
                row.put("nick", giver.nick);
                row.put("avatar", giver.avatar);
                row.put("rank", i + 1);
                list.add(row);
            }
            Map<String, Object> rank = new LinkedHashMap<>();
            rank.put("giftId", giftId);
            rank.put("myRankIndex", givers.contains(me.uid) ? givers.indexOf(me.uid) + 1 : -1);
            rank.put("list", list);
            return rank;
        });
        server.on("/giftwall/get", p -> {
            long uid = Long.parseLong(p.get("uid"));
            Map<Integer, Map<String, Object>> wall = new LinkedHashMap<>();
            for (Given gift : given) {
                if (gift.receiver == uid) {
                    Map<String, Object> row = wall.computeIfAbsent(gift.giftId, id -> {
                        Map<String, Object> item = new LinkedHashMap<>(catalogued(id));
                        item.put("uid", uid);
                        item.put("giftId", id);
                        item.put("reciveCount", 0);
                        return item;
                    });
                    row.put("reciveCount", (Integer) row.get("reciveCount") + gift.count);
                }
            }
            List<Map<String, Object>> list = new ArrayList<>(wall.values());
            list.sort(Comparator.comparingInt((Map<String, Object> row) -> (Integer) row.get("reciveCount")).reversed());
            return list;
        });
        // the room's three biggest givers: their avatars
        server.on("/roomctrb/queryTopThree", p -> {
            long roomUid = Long.parseLong(p.get("uid"));
            Map<Long, Long> totals = new LinkedHashMap<>();
            for (Given gift : given) {
                if (gift.roomUid == roomUid) {
                    totals.merge(gift.sender, gift.gold, Long::sum);
                }
            }
            String[] places = {"first", "second", "third"};
            Map<String, Object> top = new LinkedHashMap<>();
            List<Long> givers = new ArrayList<>(totals.keySet());
            givers.sort(Comparator.comparing(totals::get).reversed());
            for (int i = 0; i < Math.min(3, givers.size()); i++) {
                top.put(places[i], accounts.byUid(String.valueOf(givers.get(i))).avatar);
            }
            return top;
        });
        // a room's ranks: type 1 charm (who received), 2 wealth (who gave); dataType 1 today, 2 this
        // week, 3 this month, 4 all time
        server.on("/roomctrb/queryByType", p -> {
            long roomUid = Long.parseLong(p.get("uid"));
            long since = since(Integer.parseInt(p.getOrDefault("dataType", "4")));
            return ranks(accounts, roomUid, since, Long.MAX_VALUE, "1".equals(p.get("type")));
        });
        // the income log of the asking user's room on one day (date in seconds): type 1 who gave,
        // 2 who received
        server.on("/roomctrb/queryByDate", p -> {
            Accounts.Account me = accounts.signedIn(p);
            Rooms.Room room = server.rooms.roomOf(me.uid);
            long roomUid = room != null ? room.uid : me.uid;
            java.time.ZoneId zone = java.time.ZoneId.systemDefault();
            java.time.LocalDate day = java.time.Instant.ofEpochSecond(Long.parseLong(p.get("date"))).atZone(zone).toLocalDate();
            long from = day.atStartOfDay(zone).toInstant().toEpochMilli();
            return ranks(accounts, roomUid, from, from + 24 * 3600 * 1000L, "2".equals(p.get("type")));
        });
        server.on("/allrank/getTop3", p -> {
            Map<String, Object> top = new LinkedHashMap<>();
            top.put("rankCharmVoList", top3(accounts, true));
            top.put("rankGoldVoList", top3(accounts, false));
            return top;
        });
        // a redeem code: its gold to the account, once; an unknown or used code is refused
        server.on("/activity/user/exchangeCode", p -> {
            Accounts.Account me = accounts.signedIn(p);
            String code = p.get("exchangeCode");
            if (redeemed.contains(code)) {
                throw new AppServer.Refusal(2102, "兑换码已被使用");
            }
            Long gold = codes.remove(code);
            if (gold == null) {
                throw new AppServer.Refusal(2101, "兑换码不存在");
            }
            redeemed.add(code);
            me.gold += gold;
            return "兑换成功，获得" + gold + "金币";
        });
    }

    /** Issues a new redeem code worth gold (the operator's side) and gives it. */
    public String issueCode(long gold) {
        String code = Long.toString(Math.abs(random.nextLong()), 36).toUpperCase();
        codes.put(code, gold);
        return code;
    }

    /**
     * Takes giftNum of the gift giftId for each target from the sender's gold, or refuses when the
     * gold is not enough; records each gift given in the room roomUid. Gives the catalogue's gift.
     */
    private Map<String, Object> send(Accounts.Account me, List<Accounts.Account> targets, Map<String, String> p) {
        Map<String, Object> gift = null;
        for (Map<String, Object> item : catalogue) {
            if (String.valueOf(item.get("giftId")).equals(p.get("giftId"))) {
                gift = item;
            }
        }
        if (gift == null) {
            throw new AppServer.Refusal(8000, "礼物不存在");
        }
        int count = Integer.parseInt(p.get("giftNum"));
        long each = ((Number) gift.get("goldPrice")).longValue() * count;
        me.spend(each * targets.size(), "金币不足，请先充值");
        for (Accounts.Account target : targets) {
            Given record = new Given();
            record.sender = me.uid;
            record.receiver = target.uid;
            record.roomUid = Long.parseLong(p.get("roomUid"));
            record.giftId = Integer.parseInt(p.get("giftId"));
            record.count = count;
            record.gold = each;
            given.add(record);
            target.crystals += Wallet.crystals(each);
            server.rooms.charmed(record.roomUid, target.uid, each, ((Number) gift.get("giftType")).intValue() == 13);
        }
        return gift;
    }

    /** What a send answers (GiftReceiveInfo): the sender, the gift and its count. */
    private static Map<String, Object> sent(Accounts.Account me, Map<String, Object> gift, Map<String, String> p) {
        Map<String, Object> sent = new LinkedHashMap<>();
        sent.put("uid", me.uid);
        sent.put("nick", me.nick);
        sent.put("avatar", me.avatar);
        sent.put("giftId", gift.get("giftId"));
        sent.put("giftNum", Integer.parseInt(p.get("giftNum")));
        sent.put("giftName", gift.get("giftName"));
        sent.put("giftType", gift.get("giftType"));
        sent.put("goldPrice", gift.get("goldPrice"));
        sent.put("giftUrl", gift.get("giftUrl"));
        sent.put("vggUrl", gift.get("vggUrl"));
        sent.put("hasEffect", gift.getOrDefault("hasEffect", false));
        sent.put("giftSendTime", System.currentTimeMillis());
        return sent;
    }

    /** A type 10 (emperor) gift answers as an EmperorBean: the send again as its king gift, with who sent it to whom. */
    private static Map<String, Object> emperor(Map<String, Object> sent, Map<String, Object> gift, Accounts.Account me, Accounts.Account target) {
        if (((Number) gift.get("giftType")).intValue() != 10) {
            return sent;
        }
        Map<String, Object> king = new LinkedHashMap<>();
        king.put("sendUid", me.uid);
        king.put("sendNick", me.nick);
        king.put("sendAvatar", me.avatar);
        if (target != null) {
            king.put("recvUid", target.uid);
            king.put("recvNick", target.nick);
            king.put("recvAvatar", target.avatar);
        }
        king.put("giftName", gift.get("giftName"));
        king.put("giftType", gift.get("giftType"));
        king.put("kingGift", new LinkedHashMap<>(sent));
        king.put("createTime", sent.get("giftSendTime"));
        sent.put("isKingGift", 1);
        sent.put("kingGift", king);
        return sent;
    }

    String giftName(int giftId) {
        return String.valueOf(catalogued(giftId).get("giftName"));
    }

    /** The catalogue's picUrl and giftName of a gift. */
    private Map<String, Object> catalogued(int giftId) {
        Map<String, Object> item = new LinkedHashMap<>();
        for (Map<String, Object> gift : catalogue) {
            if (String.valueOf(giftId).equals(String.valueOf(gift.get("giftId")))) {
                item.put("picUrl", gift.get("giftUrl"));
                item.put("giftName", gift.get("giftName"));
            }
        }
        return item;
    }

    /** The start of today, this week or this month; 0 for all time. */
    private static long since(int dataType) {
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        java.time.LocalDate today = java.time.LocalDate.now(zone);
        java.time.LocalDate from = dataType == 1 ? today
                : dataType == 2 ? today.with(java.time.DayOfWeek.MONDAY)
                : dataType == 3 ? today.withDayOfMonth(1) : null;
        return from == null ? 0 : from.atStartOfDay(zone).toInstant().toEpochMilli();
    }

    /** Who received (charm) or gave most in the room between the times, biggest first. */
    private List<Map<String, Object>> ranks(Accounts accounts, long roomUid, long from, long to, boolean charm) {
        Map<Long, Long> totals = new LinkedHashMap<>();
        for (Given gift : given) {
            if (gift.roomUid == roomUid && gift.time >= from && gift.time < to) {
                totals.merge(charm ? gift.receiver : gift.sender, gift.gold, Long::sum);
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        totals.entrySet().stream().sorted(Map.Entry.<Long, Long>comparingByValue().reversed()).forEach(entry -> {
            Map<String, Object> row = Accounts.user(accounts.byUid(String.valueOf(entry.getKey())));
            row.put("ctrbUid", entry.getKey());
            row.put("sumGold", entry.getValue());
            rows.add(row);
        });
        return rows;
    }

    /** The three who received (charm) or gave (wealth) the most gold. */
    private List<Map<String, Object>> top3(Accounts accounts, boolean charm) {
        Map<Long, Long> totals = new LinkedHashMap<>();
        for (Given gift : given) {
            totals.merge(charm ? gift.receiver : gift.sender, gift.gold, Long::sum);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        totals.entrySet().stream().sorted(Map.Entry.<Long, Long>comparingByValue().reversed()).limit(3).forEach(entry -> {
            Map<String, Object> row = Accounts.user(accounts.byUid(String.valueOf(entry.getKey())));
            row.put("totalNum", entry.getValue());
            rows.add(row);
        });
        return rows;
    }

    /** A user's fans team as a user sees it: joined (2) once they gave the user the fans-team gift (type 9), else open to join (1) by giving it. */
    Map<String, Object> fansTeam(long me, Accounts.Account user) {
        Map<String, Object> join = catalogue.stream().filter(gift -> ((Number) gift.get("giftType")).intValue() == 9).findFirst().orElseThrow();
        Map<String, Object> team = new LinkedHashMap<>();
        team.put("fansTeamUid", user.uid);
        team.put("fansTeamNick", user.nick);
        team.put("level", ((Number) join.get("fansTeamLevel")).intValue());
        team.put("levelIcon", "fans/level" + team.get("level") + ".png");
        team.put("color", "#FF6A8A");
        boolean joined = given.stream().anyMatch(gift -> gift.sender == me && gift.receiver == user.uid
                && String.valueOf(gift.giftId).equals(String.valueOf(join.get("giftId"))));
        team.put("fansTeamShowStatus", joined ? 2 : 1);
        team.put("joinFansTeamGift", join);
        return team;
    }
}
