/*
 * The server replacement's rooms and home page (part of AppServer): a room exists once its owner
 * opens it (/room/reopen) and holds who is in it (/userroom/in, /userroom/out); the home lists,
 * the room lookups and the search read them, the banners are the ones it serves; while a room's
 * charm board is on, the seated users' charm from the gifts they receive. All in memory.
 */
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Rooms {

    /** The party tag: the home list asks for it, and a home-party room (type 2) carries it. */
    public static final int PARTY_TAG = 21;
    public static final int HOME_PARTY = 2;

    /** One seat: -1 is the host's, 0 to 7 the others; uid 0 when nobody sits there. */
    public static class Seat {
        public int position;
        public boolean micMute;
        public boolean micLock;
        public long uid;
    }

    /** One room, kept under its owner's uid. */
    public static class Room {
        public long uid;
        public long roomId;
        public int type;
        public int tagId;
        public String title;
        public String roomPwd;
        public String roomTag;
        public String playInfo;
        public String roomTips;
        /** The background picked from the server's list (its id). */
        public String backPic;
        public int publicChatSwitch;
        public int charmOpen;
        public int roomFixHolderSwitch;
        /** The charm board while it is on: each user's charm from the gifts received on a seat. */
        public final Map<Long, Long> charm = new LinkedHashMap<>();
        /** The time of the board's last change, each one later than the one before. */
        long charmStamp;
        /** Who is in the room now. */
        public final Set<Long> members = new LinkedHashSet<>();
        public final Set<Long> managers = new LinkedHashSet<>();
        public final Set<Long> blackList = new LinkedHashSet<>();
        public final Map<Integer, Seat> seats = new LinkedHashMap<>();

        public Room() {
            for (int position = -1; position < 8; position++) {
                Seat seat = new Seat();
                seat.position = position;
                seats.put(position, seat);
            }
        }

        /** The owner and the room's managers. */
        public boolean canManage(long uid) {
            return uid == this.uid || managers.contains(uid);
        }
    }

    public final Map<Long, Room> rooms = new LinkedHashMap<>();
    /** The banners the home page shows: bannerPic, skipType, skipUri. */
    public final List<Map<String, Object>> banners = new ArrayList<>();
    /** The banners a room shows. */
    public final List<Map<String, Object>> roomBanners = new ArrayList<>();
    private final java.util.Random random = new java.util.Random();
    private final Accounts accounts;
    private final AppServer server;
    private long nextRoomId = 90001;

    /** The hats of the charm board by charm range [needMin, needMax): list for the top seat, list_low for the lowest below zero. */
    private final Map<String, List<Map<String, Object>>> hats = Map.of(
            "list", List.of(hat(1, "铜冠", 1, 1000), hat(2, "金冠", 1000, Long.MAX_VALUE)),
            "list_low", List.of(hat(3, "臭蛋", Long.MIN_VALUE, 0)));

    private static Map<String, Object> hat(int id, String name, long needMin, long needMax) {
        return Map.of("id", id, "levelName", name, "needMin", needMin, "needMax", needMax, "image", "hat/" + id + ".png");
    }

    Rooms(AppServer server, Accounts accounts) {
        this.server = server;
        this.accounts = accounts;
        server.on("/home/getIndexTopBanner/v3", p -> banners);
        server.on("/home/hotRoom", p -> page(byHot(new ArrayList<>(rooms.values())), p));
        server.on("/home/indexRoom", p -> {
            List<Room> tagged = new ArrayList<>();
            for (Room room : rooms.values()) {
                if (String.valueOf(room.tagId).equals(p.get("tagId"))) {
                    tagged.add(room);
                }
            }
            return page(byHot(tagged), p);
        });
        // the room the user is in now, or none
        AppServer.Endpoint userRoom = p -> {
            Room room = roomOf(Long.parseLong(p.get("uid")));
            return room == null ? null : bean(room);
        };
        server.on("/userroom/get", userRoom);
        server.on("/userroom/v2/get", userRoom);
        server.on("/userroom/in", p -> {
            long uid = accounts.signedIn(p).uid;
            Room room = rooms.get(Long.parseLong(p.get("roomUid")));
            if (room == null) {
                throw new AppServer.Refusal(1102, "房间不存在");
            }
            leave(uid);
            room.members.add(uid);
            return "进入成功";
        });
        server.on("/userroom/out", p -> {
            // the room hears it whether this or the socket's exitChatRoom comes first
            server.socket.leave(accounts.signedIn(p).uid);
            return "退出成功";
        });
        server.on("/room/reopen", p -> {
            Accounts.Account owner = accounts.signedIn(p);
            if (owner.nameAuth != 1) {
                throw new AppServer.Refusal(1101, "请先完成实名认证");
            }
            Room room = rooms.get(owner.uid);
            if (room == null) {
                room = new Room();
                room.uid = owner.uid;
                room.roomId = nextRoomId++;
                room.title = owner.nick + "的房间";
                rooms.put(owner.uid, room);
            }
            room.type = Integer.parseInt(p.getOrDefault("tagType", String.valueOf(HOME_PARTY)));
            room.tagId = room.type == HOME_PARTY ? PARTY_TAG : 0;
            room.roomTag = room.type == HOME_PARTY ? "派对" : null;
            room.roomPwd = p.getOrDefault("roomPwd", "");
            return bean(room);
        });
        server.on("/room/getByType", p -> {
            Room room = rooms.get(Long.parseLong(p.get("uid")));
            if (room == null) {
                throw new AppServer.Refusal(13002, "房间不存在");
            }
            return bean(room);
        });
        // the room's audio: a token for the audio engine's room login
        server.on("/zego/getRtcToken", p -> {
            accounts.signedIn(p);
            byRoomId(p.get("roomId"));
            Map<String, Object> token = new LinkedHashMap<>();
            token.put("rtcSDK", "zego");
            token.put("token", Long.toHexString(random.nextLong()));
            return Map.of("accessToken", token);
        });
        server.on("/imroom/v1/fetchRoomManagers", p -> {
            Room room = byRoomId(p.get("room_id"));
            List<Object> managers = new ArrayList<>();
            for (long uid : room.managers) {
                managers.add(server.socket.member(room, uid));
            }
            return managers;
        });
        server.on("/imroom/v1/fetchRoomMembers", p -> {
            Room room = byRoomId(p.get("room_id"));
            int start = Integer.parseInt(p.getOrDefault("start", "0"));
            int limit = Integer.parseInt(p.getOrDefault("limit", "100"));
            List<Object> members = new ArrayList<>();
            for (long uid : room.members) {
                members.add(server.socket.member(room, uid));
            }
            return AppServer.slice(members, start, limit);
        });
        // the hats' pictures and those of the backgrounds that /room/bg/list offers, plain ones
        int[] hatColours = {0xCD7F32, 0xFFD700, 0x8B5A2B};
        int[] backgroundColours = {0x2E3B55, 0x4A235A, 0x1B4F72};
        for (int id = 1; id <= 3; id++) {
            server.store("hat/" + id + ".png", AppServer.placeholder(hatColours[id - 1], 48, 48));
            server.store("bg/" + id + ".png", AppServer.placeholder(backgroundColours[id - 1], 90, 160));
        }
        server.on("/level/getCharmAvatarHead", p -> hats);
        server.on("/home/getRoomInBanner/v2", p -> roomBanners);
        // an @ message: the room hears it as custom message 168
        server.on("/room/sendTargetMessageToUser", p -> {
            accounts.signedIn(p);
            Room room = byRoomId(p.get("roomId"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("msg", p.get("msg"));
            data.put("names", p.get("names"));
            data.put("member", p.get("member"));
            Map<String, Object> custom = new LinkedHashMap<>();
            custom.put("first", 168);
            custom.put("second", 168);
            custom.put("data", data);
            server.socket.pushRoom(room, "sendMessageReport", Map.of("custom", new com.google.gson.Gson().toJson(custom)));
            return "发送成功";
        });
        // the owner's and the managers' tools; each change is pushed to the room
        server.on("/room/mic/lockpos", p -> {
            Room room = managed(p, rooms.get(Long.parseLong(p.get("roomUid"))));
            Seat seat = room.seats.get(Integer.parseInt(p.get("position")));
            seat.micLock = "0".equals(p.get("state"));
            server.socket.micChanged(room, seat);
            return "操作成功";
        });
        server.on("/room/mic/lockmic", p -> {
            Room room = managed(p, rooms.get(Long.parseLong(p.get("roomUid"))));
            Seat seat = room.seats.get(Integer.parseInt(p.get("position")));
            seat.micMute = "1".equals(p.get("state"));
            server.socket.micChanged(room, seat);
            return "操作成功";
        });
        server.on("/imroom/v1/kickMember", p -> {
            Room room = managed(p, byRoomId(p.get("room_id")));
            kick(room, Long.parseLong(p.get("account")), "您已被踢出房间");
            return Map.of();
        });
        server.on("/imroom/v1/markChatRoomBlackList", p -> {
            Room room = managed(p, byRoomId(p.get("room_id")));
            long uid = Long.parseLong(p.get("account"));
            if ("1".equals(p.get("is_add"))) {
                room.blackList.add(uid);
                server.socket.pushRoom(room, "ChatRoomMemberBlackAdd", Map.of("member", server.socket.member(room, uid)));
                kick(room, uid, "拉黑名单踢出");
            } else {
                room.blackList.remove(uid);
            }
            return Map.of();
        });
        server.on("/imroom/v1/fetchRoomBlackList", p -> {
            Room room = byRoomId(p.get("room_id"));
            List<Object> black = new ArrayList<>();
            for (long uid : room.blackList) {
                black.add(server.socket.member(room, uid));
            }
            return black;
        });
        server.on("/imroom/v1/markChatRoomManager", p -> {
            Room room = byRoomId(p.get("room_id"));
            if (accounts.signedIn(p).uid != room.uid) {
                throw new AppServer.Refusal(403, "只有房主可以设置管理员");
            }
            long uid = Long.parseLong(p.get("account"));
            if ("0".equals(p.get("is_add"))) {
                room.managers.remove(uid);
                server.socket.pushRoom(room, "ChatRoomManagerRemove", Map.of("member", server.socket.member(room, uid)));
            } else {
                room.managers.add(uid);
                server.socket.pushRoom(room, "ChatRoomManagerAdd", Map.of("member", server.socket.member(room, uid)));
            }
            return Map.of();
        });
        // without roomUid: the asking owner's own room
        AppServer.Endpoint update = p -> {
            Room room = managed(p, rooms.get(p.containsKey("roomUid") ? Long.parseLong(p.get("roomUid")) : accounts.signedIn(p).uid));
            // an empty field leaves the room's value as it is; the password is taken as typed
            room.title = given(p, "title", room.title);
            room.roomPwd = p.getOrDefault("roomPwd", room.roomPwd);
            room.playInfo = given(p, "playInfo", room.playInfo);
            room.roomTips = given(p, "roomTips", room.roomTips);
            room.backPic = given(p, "backPic", room.backPic);
            room.tagId = Integer.parseInt(given(p, "tagId", String.valueOf(room.tagId)));
            room.publicChatSwitch = Integer.parseInt(given(p, "publicChatSwitch", String.valueOf(room.publicChatSwitch)));
            room.roomFixHolderSwitch = Integer.parseInt(given(p, "roomFixHolderSwitch", String.valueOf(room.roomFixHolderSwitch)));
            server.socket.pushRoom(room, "ChatRoomInfoUpdated", Map.of("room_info", bean(room)));
            return bean(room);
        };
        server.on("/room/update", update);
        server.on("/room/updateByAdmin", update);
        server.on("/room/clearChatByRoomId", p -> {
            Room room = managed(p, byRoomId(p.get("roomId")));
            pushCustom(room, 70, 70, Map.of("roomId", room.roomId, "userType", 1));
            return "清屏成功";
        });
        server.on("/room/enableCharm", p -> {
            Room room = managed(p, byRoomId(p.get("roomId")));
            room.charmOpen = Integer.parseInt(p.get("enableCharm"));
            room.charm.clear();
            pushCustom(room, 33, room.charmOpen == 1 ? 3 : 4, Map.of("timestamp", charmStamp(room)));
            return "操作成功";
        });
        server.on("/userroom/resetRoomCharm", p -> {
            Room room = managed(p, byRoomId(p.get("roomId")));
            room.charm.clear();
            pushCustom(room, 33, 2, Map.of("timestamp", charmStamp(room)));
            return "操作成功";
        });
        // the room types offered: the party tag first
        server.on("/room/tag/v3/gametags", p -> List.of(
                Map.of("id", PARTY_TAG, "name", "派对", "type", HOME_PARTY),
                Map.of("id", PARTY_TAG + 1, "name", "交友", "type", HOME_PARTY)));
        server.on("/room/bg/list", p -> {
            Room room = byRoomId(p.get("roomId"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (int id = 1; id <= 3; id++) {
                Map<String, Object> bg = new LinkedHashMap<>();
                bg.put("id", id);
                bg.put("name", "背景" + id);
                bg.put("picUrl", "bg/" + id + ".png");
                bg.put("isSelect", String.valueOf(id).equals(room.backPic) ? 1 : 0);
                list.add(bg);
            }
            return list;
        });
        // users by nick or ID number, with their room and whether the asking user follows them
        server.on("/search/room", p -> {
            String key = p.getOrDefault("key", "").trim();
            Accounts.Account me = accounts.signedIn(p);
            List<Map<String, Object>> found = new ArrayList<>();
            for (Accounts.Account account : accounts.accounts) {
                if (!key.isEmpty() && (account.nick != null && account.nick.contains(key)
                        || String.valueOf(account.erbanNo).equals(key))) {
                    Room room = rooms.get(account.uid);
                    Map<String, Object> bean = room == null ? new LinkedHashMap<>() : bean(room);
                    bean.putAll(Accounts.user(account));
                    bean.put("follow", me.following.contains(account.uid));
                    found.add(bean);
                }
            }
            return found;
        });
    }

    /** The request's value of the field, or the current one when the request leaves it empty. */
    private static String given(Map<String, String> p, String field, String current) {
        String value = p.get(field);
        return value == null || value.isEmpty() ? current : value;
    }

    /** The room, if the asking user is its owner or one of its managers. */
    private Room managed(Map<String, String> p, Room room) {
        if (room == null) {
            throw new AppServer.Refusal(13002, "房间不存在");
        }
        if (!room.canManage(accounts.signedIn(p).uid)) {
            throw new AppServer.Refusal(403, "没有权限");
        }
        return room;
    }

    /** Takes the user out of the room and tells them why. */
    private void kick(Room room, long uid, String reason) {
        Map<String, Object> kicked = new LinkedHashMap<>();
        kicked.put("uid", String.valueOf(uid));
        kicked.put("reason_no", 1);
        kicked.put("reason_msg", reason);
        server.socket.pushUser(uid, "ChatRoomMemberKicked", kicked);
        if (room.members.contains(uid)) {
            server.socket.leave(uid);
        }
    }

    /**
     * A gift given in the room by the owner's uid: while the board is on, a seated receiver's charm
     * goes up by its gold (down for a rotten egg, type 13) and the board is pushed (33/1).
     */
    void charmed(long roomUid, long receiver, long gold, boolean rotten) {
        Room room = rooms.get(roomUid);
        if (room == null || room.charmOpen != 1 || room.seats.values().stream().noneMatch(seat -> seat.uid == receiver)) {
            return;
        }
        room.charm.merge(receiver, rotten ? -gold : gold, Long::sum);
        long top = room.charm.values().stream().max(Long::compare).orElse(0L);
        long low = room.charm.values().stream().min(Long::compare).orElse(0L);
        Map<String, Object> latest = new LinkedHashMap<>();
        for (Seat seat : room.seats.values()) {
            if (seat.uid != 0) {
                long value = room.charm.getOrDefault(seat.uid, 0L);
                latest.put(String.valueOf(seat.uid), Map.of("value", value, "withHat", value > 0 && value == top, "withShit", value < 0 && value == low));
            }
        }
        pushCustom(room, 33, 1, Map.of("timestamps", charmStamp(room), "latestCharm", latest));
    }

    private static long charmStamp(Room room) {
        room.charmStamp = Math.max(System.currentTimeMillis(), room.charmStamp + 1);
        return room.charmStamp;
    }

    /** A custom message from the server to everyone in the room. */
    private void pushCustom(Room room, int first, int second, Map<String, Object> data) {
        Map<String, Object> custom = new LinkedHashMap<>();
        custom.put("first", first);
        custom.put("second", second);
        custom.put("data", data);
        server.socket.pushRoom(room, "sendMessageReport", Map.of("custom", new com.google.gson.Gson().toJson(custom)));
    }

    public Room byRoomId(String roomId) {
        for (Room room : rooms.values()) {
            if (String.valueOf(room.roomId).equals(roomId)) {
                return room;
            }
        }
        throw new AppServer.Refusal(13002, "房间不存在");
    }

    public Room roomOf(long uid) {
        for (Room room : rooms.values()) {
            if (room.members.contains(uid)) {
                return room;
            }
        }
        return null;
    }

    private void leave(long uid) {
        for (Room room : rooms.values()) {
            room.members.remove(uid);
        }
    }

    private static List<Room> byHot(List<Room> list) {
        list.sort(Comparator.comparingInt((Room room) -> room.members.size()).reversed());
        return list;
    }

    /** Page pageNum (from 1) of pageSize rooms. */
    private List<Map<String, Object>> page(List<Room> list, Map<String, String> p) {
        List<Map<String, Object>> page = new ArrayList<>();
        for (Room room : AppServer.page(list, p, "pageNum", 20)) {
            page.add(bean(room));
        }
        return page;
    }

    Map<String, Object> bean(Room room) {
        Accounts.Account owner = accounts.byUid(String.valueOf(room.uid));
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("uid", room.uid);
        bean.put("roomId", room.roomId);
        bean.put("type", room.type);
        bean.put("tagId", room.tagId);
        bean.put("title", room.title);
        bean.put("roomPwd", room.roomPwd);
        bean.put("roomTag", room.roomTag);
        bean.put("erbanNo", owner.erbanNo);
        bean.put("nick", owner.nick);
        bean.put("avatar", owner.avatar);
        bean.put("hot", room.members.size());
        bean.put("onlineNum", room.members.size());
        bean.put("playInfo", room.playInfo);
        bean.put("roomTips", room.roomTips);
        bean.put("backPic", room.backPic);
        bean.put("backPicUrl", room.backPic == null ? null : "bg/" + room.backPic + ".png");
        bean.put("publicChatSwitch", room.publicChatSwitch);
        bean.put("charmOpen", room.charmOpen);
        bean.put("roomFixHolderSwitch", room.roomFixHolderSwitch);
        // the rooms' audio runs on the one audio channel the server offers
        bean.put("audioChannel", 1);
        return bean;
    }
}
