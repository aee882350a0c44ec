/*
 * The server replacement's record of gifts given (part of AppServer), and what is read from it:
 * a user's gift wall, a room's top three givers and the top three by charm and by wealth. All in
 * memory.
 */
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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

    Gifts(AppServer server, Accounts accounts) {
        server.on("/giftwall/get", p -> {
            long uid = Long.parseLong(p.get("uid"));
            Map<Integer, Map<String, Object>> wall = new LinkedHashMap<>();
            for (Given gift : given) {
                if (gift.receiver == uid) {
                    Map<String, Object> row = wall.computeIfAbsent(gift.giftId, id -> {
                        Map<String, Object> item = new LinkedHashMap<>(catalogued(server, id));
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
    }

    /** The catalogue's picUrl and giftName of a gift. */
    private static Map<String, Object> catalogued(AppServer server, int giftId) {
        Map<String, Object> item = new LinkedHashMap<>();
        for (Map<String, Object> gift : server.gifts) {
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
}
