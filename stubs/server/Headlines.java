/*
 * The server replacement's headlines and hour chart (part of AppServer). A headline is a line a
 * user pays gold for: its price must top the one up by increaseGold (or be at least minGold when
 * none is up), and at most maxGold; it is pushed to every room as custom message 274 and, after
 * `seconds`, cleared in every room by 275. The hour chart ranks the rooms (rankType 1) and the
 * givers (rankType 2) by the gold of the gifts given this hour, from Gifts' record. All in memory.
 */
package server;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class Headlines {

    /** The price rules, in gold. */
    public int minGold = 1;
    public long maxGold = 500;
    public long increaseGold = 10;
    /** How long a headline stays up. */
    public long seconds = 300;
    /** The headline up now, as 274 carried it; null when none is. */
    public Map<String, Object> current;

    private final AppServer server;
    private final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "headlines");
        thread.setDaemon(true);
        return thread;
    });
    private ScheduledFuture<?> clearing;

    Headlines(AppServer server, Accounts accounts) {
        this.server = server;
        server.on("/user/topMessage/getConfigGold", p -> {
            Map<String, Object> config = new LinkedHashMap<>();
            config.put("minGold", minGold);
            config.put("maxGold", maxGold);
            config.put("increaseGold", increaseGold);
            return config;
        });
        // the price to top: the headline up now (start false), or the lowest price (start true)
        server.on("/user/topMessage/lastTopMessageGold", p -> {
            Map<String, Object> gold = new LinkedHashMap<>();
            gold.put("gold", current == null ? minGold : current.get("gold"));
            gold.put("start", current == null);
            return gold;
        });
        server.on("/user/topMessage/last", p -> {
            Map<String, Object> last = new LinkedHashMap<>();
            last.put("hasFullGift", 0);
            last.put("hasTopMessage", current == null ? 0 : 1);
            last.put("topMessageData", current);
            return last;
        });
        server.on("/user/topMessage/up", p -> {
            Accounts.Account me = accounts.signedIn(p);
            long gold = Long.parseLong(p.get("gold"));
            long least = current == null ? minGold : ((Number) current.get("gold")).longValue() + increaseGold;
            if (gold < least || gold > maxGold) {
                throw new AppServer.Refusal(2201, "头条价格需在" + least + "到" + maxGold + "金币之间");
            }
            me.spend(gold, "金币不足");
            Rooms.Room room = server.rooms.roomOf(me.uid);
            Map<String, Object> headline = new LinkedHashMap<>();
            headline.put("uid", me.uid);
            headline.put("nick", me.nick);
            headline.put("avatar", me.avatar);
            headline.put("gender", me.gender);
            headline.put("gold", gold);
            headline.put("topMessage", p.get("topMessage"));
            // the banner's look, by the quarter of the price range the price is in
            headline.put("bgStyleId", 1 + (int) Math.min(3, (gold - 1) * 4 / maxGold));
            headline.put("roomUid", room == null ? 0L : room.uid);
            headline.put("followEnterRoomStatus", me.followEnterRoomStatus);
            headline.put("concealedEntry", 0);
            headline.put("concealedRankIndex", "");
            headline.put("receiveUid", new ArrayList<Long>());
            headline.put("title", "");
            headline.put("picUrl", "");
            headline.put("svgUrl", "");
            headline.put("isPublich", false);
            current = headline;
            pushEverywhere(274, headline);
            if (clearing != null) {
                clearing.cancel(false);
            }
            clearing = clock.schedule(this::clear, seconds, TimeUnit.SECONDS);
            return "发布成功";
        });
        server.on("/hourStat/rank", p -> hourRank(accounts, p));
    }

    private void clear() {
        synchronized (server) {
            current = null;
            pushEverywhere(275, new LinkedHashMap<>());
        }
    }

    /** A custom message from the server to everyone in every room. */
    private void pushEverywhere(int first, Map<String, Object> data) {
        Map<String, Object> custom = new LinkedHashMap<>();
        custom.put("first", first);
        custom.put("second", first);
        custom.put("data", data);
        String json = new Gson().toJson(custom);
        for (Rooms.Room room : server.rooms.rooms.values()) {
            server.socket.pushRoom(room, "sendMessageReport", Map.of("custom", json));
        }
    }

    /**
     * This hour's rank (page pageNum of pageSize), the last hour's ten first and the place of uid
     * (a room's owner for rankType 1, a giver for 2); rankIndex -1 when uid is not on it.
     */
    private Map<String, Object> hourRank(Accounts accounts, Map<String, String> p) {
        boolean rooms = "1".equals(p.get("rankType"));
        long uid = Long.parseLong(p.get("uid"));
        long hour = System.currentTimeMillis() / 3_600_000L * 3_600_000L;
        List<Map<String, Object>> rank = rank(accounts, rooms, hour, hour + 3_600_000L);
        List<Map<String, Object>> previous = rank(accounts, rooms, hour - 3_600_000L, hour);
        int size = Integer.parseInt(p.getOrDefault("pageSize", "10"));
        int from = (Math.max(Integer.parseInt(p.getOrDefault("pageNum", "1")), 1) - 1) * size;
        Map<String, Object> mine = null;
        for (Map<String, Object> row : rank) {
            if (((Long) row.get("uid")) == uid) {
                mine = new LinkedHashMap<>(row);
            }
        }
        if (mine == null) {
            mine = row(accounts, rooms, uid, 0);
            mine.put("rankIndex", -1);
        } else if ((Integer) mine.get("rankIndex") > size) {
            // off the first page: how far from its last place
            mine.put("distanceScore", (Double) rank.get(size - 1).get("score") - (Double) mine.get("score"));
        }
        Map<String, Object> chart = new LinkedHashMap<>();
        chart.put("myRank", mine);
        chart.put("tenPreviousRank", previous.subList(0, Math.min(10, previous.size())));
        chart.put("currentRank", AppServer.slice(rank, from, size));
        return chart;
    }

    /** The rooms (by their owner's uid) or the givers by the gold given between the times, biggest first. */
    private List<Map<String, Object>> rank(Accounts accounts, boolean rooms, long from, long to) {
        Map<Long, Long> totals = new LinkedHashMap<>();
        for (Gifts.Given gift : server.giving.given) {
            if (gift.time >= from && gift.time < to) {
                totals.merge(rooms ? gift.roomUid : gift.sender, gift.gold, Long::sum);
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        totals.entrySet().stream().sorted(Map.Entry.<Long, Long>comparingByValue().reversed()).forEach(entry -> {
            Map<String, Object> row = row(accounts, rooms, entry.getKey(), entry.getValue());
            row.put("rankIndex", rows.size() + 1);
            row.put("distanceScore", rows.isEmpty() ? 0.0 : (Double) rows.get(rows.size() - 1).get("score") - entry.getValue());
            rows.add(row);
        });
        return rows;
    }

    /** A room as its owner and title show it, or a user. */
    private Map<String, Object> row(Accounts accounts, boolean rooms, long uid, long gold) {
        Accounts.Account account = accounts.byUid(String.valueOf(uid));
        Rooms.Room room = server.rooms.rooms.get(uid);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("uid", uid);
        row.put("logo", account.avatar);
        row.put("nick", rooms && room != null ? room.title : account.nick);
        row.put("score", (double) gold);
        row.put("distanceScore", 0.0);
        row.put("concealedEntry", 0);
        row.put("followEnterRoomStatus", account.followEnterRoomStatus);
        return row;
    }
}
