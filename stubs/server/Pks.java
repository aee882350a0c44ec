/*
 * The server replacement's PKs (part of AppServer): a room's mic PK (/room/micPk/*), its team PK
 * (/room/grouppk/*) and the PK of two rooms (/rooms/pk/*). Each PK keeps who is in it, since when
 * and for how long, and its votes; its gift values are read from the record of gifts given
 * (Gifts.Given) in its room while it ran. Its start, each change and its end are pushed to the
 * room(s) as the custom messages the app reads: 58 (mic PK), 331 (team PK), 257 / 258 / 259 (two
 * rooms). When its time is up a PK ends by itself (end(...)). All in memory.
 */
package server;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class Pks {

    /** PKs by votes (the number of voters) or by the gold of the gifts received. */
    public static final int PERSON_NUM = 1, GIFT_PRICE = 2;

    /** A mic PK: seated users of a room against each other. */
    public static class MicPk {
        public long id;
        public long roomId;
        public long roomUid;
        /** Who started it. */
        public long opUid;
        public int pkType;
        public int expireSeconds;
        public long createTime = System.currentTimeMillis();
        /** Who is in it, with their seat (micSeq). */
        public final Map<Long, Integer> users = new LinkedHashMap<>();
        /** Who voted for whom. */
        public final Map<Long, Set<Long>> voters = new LinkedHashMap<>();
        /** Over with its result; cancelled (nobody wins, it is not kept in the history). */
        public boolean over;
        public boolean cancelled;
        public long endTime;
    }

    /** A team PK: seats 1, 2, 5, 6 against 3, 4, 7, 8 of a room, scored by the gold they receive. */
    public static class GroupPk {
        public long id;
        public long roomId;
        public long roomUid;
        public long uid;
        /** The eight seats' users in seat order, 0 for an empty seat. */
        public final List<Long> uids = new ArrayList<>();
        public int expireSeconds;
        public long createTime = System.currentTimeMillis();
        public long updateTime = createTime;
        /** 0 while it runs, 1 once over. */
        public int pkStatus;
    }

    /** The PK of two rooms: the inviting room against the invited one, by the gold given in each. */
    public static class RoomsPk {
        public long id;
        public long pkRoomUid;
        public long bePkRoomUid;
        public int expireSeconds;
        public long inviteTime = System.currentTimeMillis();
        /** When it was accepted and started. */
        public long createTime;
        /** 0 invited, 1 running, 2 refused, 3 over. */
        public int state;
    }

    /** How long an invitation to a PK of two rooms can be answered. */
    static final long INVITE_MILLIS = 30_000;

    public final List<MicPk> micPks = new ArrayList<>();
    public final List<GroupPk> groupPks = new ArrayList<>();
    public final List<RoomsPk> roomsPks = new ArrayList<>();

    private final AppServer server;
    private final Accounts accounts;
    private final Gson gson = new Gson();
    private final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(run -> {
        Thread thread = new Thread(run, "pk-clock");
        thread.setDaemon(true);
        return thread;
    });
    private long nextId = 1;

    Pks(AppServer server, Accounts accounts) {
        this.server = server;
        this.accounts = accounts;

        // the mic PK: pkUsers is "uid*seat,uid*seat..."
        server.on("/room/micPk/save", p -> {
            Rooms.Room room = managed(p, server.rooms.byRoomId(p.get("roomId")));
            if (running(room.roomId) != null) {
                throw new AppServer.Refusal(1501, "房间内正在PK");
            }
            MicPk pk = new MicPk();
            for (String user : p.getOrDefault("pkUsers", "").split(",")) {
                String[] parts = user.split("\\*");
                if (parts.length == 2) {
                    pk.users.put(Long.parseLong(parts[0]), Integer.parseInt(parts[1]));
                }
            }
            if (pk.users.size() < 2) {
                throw new AppServer.Refusal(1502, "请至少选择两人PK");
            }
            pk.id = nextId++;
            pk.roomId = room.roomId;
            pk.roomUid = room.uid;
            pk.opUid = accounts.signedIn(p).uid;
            pk.pkType = Integer.parseInt(p.getOrDefault("pkType", String.valueOf(GIFT_PRICE)));
            pk.expireSeconds = Integer.parseInt(p.getOrDefault("expireSeconds", "60"));
            micPks.add(pk);
            clock.schedule(() -> end(pk), pk.expireSeconds, TimeUnit.SECONDS);
            pushCustom(room, 58, 1, detail(pk, pk.opUid));
            return detail(pk, pk.opUid);
        });
        // the room's running mic PK, none when none runs
        server.on("/room/micPk/get", p -> {
            MicPk pk = running(server.rooms.byRoomId(p.get("roomId")).roomId);
            return pk == null ? null : detail(pk, pk.opUid);
        });
        // a vote in a PK by votes: each user counts once for each candidate
        server.on("/room/micPk/vote", p -> {
            Rooms.Room room = server.rooms.byRoomId(p.get("roomId"));
            MicPk pk = running(room.roomId);
            if (pk == null) {
                throw new AppServer.Refusal(1503, "PK已结束");
            }
            long voteUid = Long.parseLong(p.get("voteUid"));
            if (pk.pkType != PERSON_NUM || !pk.users.containsKey(voteUid)) {
                throw new AppServer.Refusal(1504, "不能投票");
            }
            long voter = accounts.signedIn(p).uid;
            pk.voters.computeIfAbsent(voteUid, uid -> new LinkedHashSet<>()).add(voter);
            pushCustom(room, 58, 4, detail(pk, voter));
            return "投票成功";
        });
        server.on("/room/micPk/cancel", p -> {
            Rooms.Room room = managed(p, server.rooms.byRoomId(p.get("roomId")));
            MicPk pk = running(room.roomId);
            if (pk == null) {
                throw new AppServer.Refusal(1503, "PK已结束");
            }
            pk.cancelled = true;
            pk.endTime = System.currentTimeMillis();
            pushCustom(room, 58, 2, detail(pk, accounts.signedIn(p).uid));
            return "取消成功";
        });
        // the room's past mic PKs, newest first
        server.on("/room/micPk/listV2", p -> {
            long roomId = server.rooms.byRoomId(p.get("roomId")).roomId;
            List<Map<String, Object>> list = new ArrayList<>();
            for (MicPk pk : micPks) {
                if (pk.roomId == roomId && pk.over) {
                    list.add(0, history(pk));
                }
            }
            return list;
        });

        // the team PK: uids are the eight seats' users in seat order, "0" for an empty seat
        server.on("/room/grouppk/save", p -> {
            Rooms.Room room = managed(p, server.rooms.byRoomId(p.get("roomId")));
            GroupPk last = latestGroupPk(room.roomId);
            if (last != null && last.pkStatus == 0) {
                throw new AppServer.Refusal(1501, "房间内正在PK");
            }
            GroupPk pk = new GroupPk();
            pk.id = nextId++;
            pk.roomId = room.roomId;
            pk.roomUid = room.uid;
            pk.uid = accounts.signedIn(p).uid;
            for (String uid : p.getOrDefault("uids", "").split(",")) {
                pk.uids.add(uid.isEmpty() ? 0L : Long.parseLong(uid));
            }
            pk.expireSeconds = Integer.parseInt(p.getOrDefault("expireSeconds", "600"));
            groupPks.add(pk);
            clock.schedule(() -> end(pk), pk.expireSeconds, TimeUnit.SECONDS);
            pushCustom(room, 331, 331, bean(pk));
            return bean(pk);
        });
        // the room's team PK running or last run, with its users in seat order (null for empty seats)
        server.on("/room/grouppk/detail", p -> {
            GroupPk pk = latestGroupPk(server.rooms.byRoomId(p.get("roomId")).roomId);
            return pk == null ? null : detail(pk);
        });
        // a room's past team PKs, newest first, 20 a page
        server.on("/room/grouppk/list", p -> {
            long roomUid = Long.parseLong(p.get("roomUid"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (GroupPk pk : groupPks) {
                if (pk.roomUid == roomUid && pk.pkStatus == 1) {
                    list.add(0, detail(pk));
                }
            }
            return page(list, p);
        });

        // the PK of two rooms: the owner (or a manager) of one room invites the room of pkUid
        server.on("/rooms/pk/save", p -> {
            Rooms.Room room = managed(p, server.rooms.rooms.get(Long.parseLong(p.get("roomUid"))));
            Rooms.Room other = server.rooms.rooms.get(Long.parseLong(p.get("pkUid")));
            if (other == null || other == room) {
                throw new AppServer.Refusal(13002, "对方房间不存在");
            }
            for (RoomsPk pk : roomsPks) {
                if (pk.state == 1 && (involves(pk, room.uid) || involves(pk, other.uid))) {
                    throw new AppServer.Refusal(1501, "房间正在PK");
                }
            }
            RoomsPk pk = new RoomsPk();
            pk.id = nextId++;
            pk.pkRoomUid = room.uid;
            pk.bePkRoomUid = other.uid;
            pk.expireSeconds = Integer.parseInt(p.getOrDefault("expireSeconds", "600"));
            roomsPks.add(pk);
            pushCustom(other, 257, 257, invitation(pk, room));
            // the screen reads the answer's own code and message
            Map<String, Object> sent = new LinkedHashMap<>();
            sent.put("code", 200);
            sent.put("message", "已发送跨房pk邀请");
            sent.put("roomsPkId", pk.id);
            return sent;
        });
        // the invited room's owner or one of its seated users: accept 1, refuse 3
        server.on("/rooms/pk/acceptRoomsPk", p -> {
            RoomsPk pk = null;
            for (RoomsPk each : roomsPks) {
                if (String.valueOf(each.id).equals(p.get("roomsPkId"))) {
                    pk = each;
                }
            }
            if (pk == null || pk.state != 0 || System.currentTimeMillis() - pk.inviteTime > INVITE_MILLIS) {
                throw new AppServer.Refusal(1505, "邀请已失效");
            }
            Rooms.Room invited = server.rooms.rooms.get(pk.bePkRoomUid);
            long uid = accounts.signedIn(p).uid;
            if (uid != invited.uid && invited.seats.values().stream().noneMatch(seat -> seat.uid == uid)) {
                throw new AppServer.Refusal(403, "没有权限");
            }
            Rooms.Room inviting = server.rooms.rooms.get(pk.pkRoomUid);
            if ("1".equals(p.get("accept"))) {
                pk.state = 1;
                pk.createTime = System.currentTimeMillis();
                RoomsPk started = pk;
                clock.schedule(() -> end(started), pk.expireSeconds, TimeUnit.SECONDS);
                pushCustom(inviting, 258, 1, invitation(pk, invited));
                pushCustom(inviting, 259, 259, bean(pk));
                pushCustom(invited, 259, 259, bean(pk));
            } else {
                pk.state = 2;
                pushCustom(inviting, 258, 3, invitation(pk, invited));
            }
            return Map.of("code", 200);
        });
        // the PKs of the asking user's room (the one they are in, else their own), newest first
        server.on("/rooms/pk/list", p -> {
            long uid = accounts.signedIn(p).uid;
            Rooms.Room in = server.rooms.roomOf(uid);
            long roomUid = in != null ? in.uid : uid;
            List<Map<String, Object>> list = new ArrayList<>();
            for (RoomsPk pk : roomsPks) {
                if ((pk.state == 1 || pk.state == 3) && involves(pk, roomUid)) {
                    list.add(0, bean(pk));
                }
            }
            return page(list, p);
        });
    }

    /** The mic PK's time is up: its result goes to the room. */
    public void end(MicPk pk) {
        synchronized (server) {
            if (pk.over || pk.cancelled) {
                return;
            }
            pk.over = true;
            pk.endTime = System.currentTimeMillis();
            pushCustom(server.rooms.rooms.get(pk.roomUid), 58, 3, detail(pk, pk.opUid));
        }
    }

    /** The team PK's time is up: its final scores go to the room. */
    public void end(GroupPk pk) {
        synchronized (server) {
            if (pk.pkStatus == 1) {
                return;
            }
            pk.pkStatus = 1;
            pk.updateTime = System.currentTimeMillis();
            pushCustom(server.rooms.rooms.get(pk.roomUid), 331, 331, bean(pk));
        }
    }

    /** The PK of two rooms is over: both rooms hear its final counts. */
    public void end(RoomsPk pk) {
        synchronized (server) {
            if (pk.state != 1) {
                return;
            }
            pk.state = 3;
            pushCustom(server.rooms.rooms.get(pk.pkRoomUid), 259, 259, bean(pk));
            pushCustom(server.rooms.rooms.get(pk.bePkRoomUid), 259, 259, bean(pk));
        }
    }

    private MicPk running(long roomId) {
        for (MicPk pk : micPks) {
            if (pk.roomId == roomId && !pk.over && !pk.cancelled) {
                return pk;
            }
        }
        return null;
    }

    private GroupPk latestGroupPk(long roomId) {
        GroupPk latest = null;
        for (GroupPk pk : groupPks) {
            if (pk.roomId == roomId) {
                latest = pk;
            }
        }
        return latest;
    }

    private static boolean involves(RoomsPk pk, long roomUid) {
        return pk.pkRoomUid == roomUid || pk.bePkRoomUid == roomUid;
    }

    /** The gold of the gifts given in the room from the time on (to its end, or now). */
    private long gold(long roomUid, long from, long to, Long sender, Long receiver) {
        long sum = 0;
        for (Gifts.Given gift : server.giving.given) {
            if (gift.roomUid == roomUid && gift.time >= from && gift.time <= to
                    && (sender == null || gift.sender == sender) && (receiver == null || gift.receiver == receiver)) {
                sum += gift.gold;
            }
        }
        return sum;
    }

    private static long until(long endTime) {
        return endTime == 0 ? Long.MAX_VALUE : endTime;
    }

    private long score(MicPk pk, long uid) {
        return pk.pkType == PERSON_NUM ? pk.voters.getOrDefault(uid, Set.of()).size()
                : gold(pk.roomUid, pk.createTime, until(pk.endTime), null, uid);
    }

    /** The mic PK as the room reads it (/room/micPk/get and the 58 messages): its users by score, the winners marked once it is over. */
    private Map<String, Object> detail(MicPk pk, long uid) {
        long best = 0;
        for (long user : pk.users.keySet()) {
            best = Math.max(best, score(pk, user));
        }
        List<Map<String, Object>> users = new ArrayList<>();
        for (Map.Entry<Long, Integer> user : pk.users.entrySet()) {
            Accounts.Account account = accounts.byUid(String.valueOf(user.getKey()));
            long score = score(pk, user.getKey());
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", pk.id);
            row.put("uid", user.getKey());
            row.put("nick", account.nick);
            row.put("avatar", account.avatar);
            row.put("micSeq", user.getValue());
            row.put("voteCount", score);
            row.put("isWinner", pk.over && best > 0 && score == best ? 1 : 0);
            users.add(row);
        }
        users.sort(Comparator.comparingLong((Map<String, Object> row) -> (Long) row.get("voteCount")).reversed());
        Accounts.Account account = accounts.byUid(String.valueOf(uid));
        long left = pk.createTime + pk.expireSeconds * 1000L - System.currentTimeMillis();
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("uid", uid);
        detail.put("nick", account.nick);
        detail.put("avatar", account.avatar);
        detail.put("pkType", pk.pkType);
        detail.put("createTime", pk.createTime);
        detail.put("expireSeconds", pk.expireSeconds);
        detail.put("duration", pk.over || pk.cancelled ? 0 : Math.max(0, left / 1000));
        detail.put("timestamps", System.currentTimeMillis());
        detail.put("detailList", users);
        return detail;
    }

    /** A past mic PK of the history: when, which kind, how long and who won. */
    private Map<String, Object> history(MicPk pk) {
        List<Map<String, Object>> winners = new ArrayList<>();
        List<String> avatars = new ArrayList<>();
        for (Object row : (List<?>) detail(pk, pk.opUid).get("detailList")) {
            Map<?, ?> user = (Map<?, ?>) row;
            if (Integer.valueOf(1).equals(user.get("isWinner"))) {
                Map<String, Object> winner = new LinkedHashMap<>();
                winner.put("uid", user.get("uid"));
                winner.put("winnerAvatar", user.get("avatar"));
                winner.put("concealedEntry", 0);
                winners.add(winner);
                avatars.add((String) user.get("avatar"));
            }
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", pk.id);
        bean.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(pk.createTime)));
        bean.put("expireSeconds", pk.expireSeconds);
        bean.put("pkType", pk.pkType);
        bean.put("listWinnerV2", winners);
        bean.put("winnerAvatar", avatars);
        return bean;
    }

    /** The team PK as the 331 message carries it: info is each seat's gold received, in seat order. */
    private Map<String, Object> bean(GroupPk pk) {
        List<String> info = new ArrayList<>();
        for (long uid : pk.uids) {
            info.add(String.valueOf(uid == 0 ? 0 : gold(pk.roomUid, pk.createTime, pk.pkStatus == 1 ? pk.updateTime : Long.MAX_VALUE, null, uid)));
        }
        List<String> uids = new ArrayList<>();
        for (long uid : pk.uids) {
            uids.add(String.valueOf(uid));
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", pk.id);
        bean.put("roomId", pk.roomId);
        bean.put("roomUid", pk.roomUid);
        bean.put("uid", pk.uid);
        bean.put("uids", String.join(",", uids));
        bean.put("expireSeconds", pk.expireSeconds);
        bean.put("createTime", pk.createTime);
        bean.put("updateTime", pk.updateTime);
        bean.put("pkStatus", pk.pkStatus);
        bean.put("info", String.join(",", info));
        return bean;
    }

    private Map<String, Object> detail(GroupPk pk) {
        Map<String, Object> detail = bean(pk);
        String[] charms = ((String) detail.get("info")).split(",");
        List<Map<String, Object>> users = new ArrayList<>();
        for (int i = 0; i < pk.uids.size(); i++) {
            long uid = pk.uids.get(i);
            if (uid == 0) {
                users.add(null);
                continue;
            }
            Accounts.Account account = accounts.byUid(String.valueOf(uid));
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("uid", uid);
            user.put("nick", account.nick);
            user.put("avatar", account.avatar);
            user.put("erbanNo", account.erbanNo);
            user.put("gender", account.gender);
            user.put("charm", Long.parseLong(charms[i]));
            users.add(user);
        }
        detail.put("userList", users);
        return detail;
    }

    /** The 257 / 258 message: the PK and the room that asks or answers. */
    private Map<String, Object> invitation(RoomsPk pk, Rooms.Room from) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("pkId", pk.id);
        data.put("nick", from.title);
        data.put("avatar", accounts.byUid(String.valueOf(from.uid)).avatar);
        data.put("seconds", pk.expireSeconds);
        return data;
    }

    /** The PK of two rooms as the 259 message and the history carry it: both rooms, their gold and who gave and received it. */
    private Map<String, Object> bean(RoomsPk pk) {
        long to = pk.state == 3 ? pk.createTime + pk.expireSeconds * 1000L : Long.MAX_VALUE;
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("pkid", pk.id);
        bean.put("createTime", pk.createTime);
        bean.put("expireSeconds", pk.expireSeconds);
        bean.put("isEnd", pk.state == 3);
        String[] sides = {"pkRoom", "bePkRoom"};
        String[] lists = {"pkroom", "bepkroom"};
        long[] uids = {pk.pkRoomUid, pk.bePkRoomUid};
        for (int i = 0; i < 2; i++) {
            Rooms.Room room = server.rooms.rooms.get(uids[i]);
            Accounts.Account owner = accounts.byUid(String.valueOf(room.uid));
            bean.put(sides[i] + "Id", room.roomId);
            bean.put(sides[i] + "Uid", room.uid);
            bean.put(sides[i] + "Title", room.title);
            bean.put(sides[i] + "Avatar", owner.avatar);
            bean.put(sides[i] + "Erbanno", owner.erbanNo);
            bean.put(sides[i] + "Count", gold(room.uid, pk.createTime, to, null, null));
            bean.put(lists[i] + "SendgoldList", givers(room.uid, pk.createTime, to, true));
            bean.put(lists[i] + "RecvgoldList", givers(room.uid, pk.createTime, to, false));
        }
        return bean;
    }

    /** Who gave (or received) gold in the room between the times, with how much. */
    private List<Map<String, Object>> givers(long roomUid, long from, long to, boolean gave) {
        Map<Long, Long> totals = new LinkedHashMap<>();
        for (Gifts.Given gift : server.giving.given) {
            if (gift.roomUid == roomUid && gift.time >= from && gift.time <= to) {
                totals.merge(gave ? gift.sender : gift.receiver, gift.gold, Long::sum);
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<Long, Long> total : totals.entrySet()) {
            Accounts.Account account = accounts.byUid(String.valueOf(total.getKey()));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("uid", total.getKey());
            row.put("nick", account.nick);
            row.put("avatar", account.avatar);
            row.put("goldCount", total.getValue());
            rows.add(row);
        }
        return rows;
    }

    /** The room, if the asking user is its owner or one of its managers. */
    private Rooms.Room managed(Map<String, String> p, Rooms.Room room) {
        if (room == null) {
            throw new AppServer.Refusal(13002, "房间不存在");
        }
        if (!room.canManage(accounts.signedIn(p).uid)) {
            throw new AppServer.Refusal(403, "没有权限");
        }
        return room;
    }

    /** Page pageNum (from 1) of pageSize (20) rows. */
    private static List<Map<String, Object>> page(List<Map<String, Object>> list, Map<String, String> p) {
        return AppServer.page(list, p, "pageNum", 20);
    }

    /** A custom message from the server to everyone in the room. */
    private void pushCustom(Rooms.Room room, int first, int second, Map<String, Object> data) {
        Map<String, Object> custom = new LinkedHashMap<>();
        custom.put("first", first);
        custom.put("second", second);
        custom.put("data", data);
        server.socket.pushRoom(room, "sendMessageReport", Map.of("custom", gson.toJson(custom)));
    }
}
