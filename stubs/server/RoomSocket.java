/*
 * The server replacement's room socket (part of AppServer): the app's JSON-over-WebSocket room
 * protocol on 127.0.0.1, over Java-WebSocket's server. A request is {route, req_data, id} and is
 * answered {id, route, res_data: {errno, errmsg, data}}; a push is {route, req_data, id: -1}.
 * A connection logs in with its ticket; enterChatRoom / exitChatRoom keep who is in each room,
 * and updateQueue / pollQueue its nine seats (-1 to 7), in Rooms' state; chat lines, custom
 * messages and seat changes are pushed to everyone in the room, the sender too.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Serves the room protocol on a loopback port that the system picks; open() starts the server,
 * waits at most ten seconds for onStart and returns the ws address. Each request is handled while
 * holding the lock on the AppServer, the same lock that Pks takes when it ends a PK. A Refusal
 * becomes the reply's errno and errmsg, and the reply carries the request's id, or 0 if it has
 * none. Except for login and heartbeat, a route needs a connection that has already logged in.
 * When a second connection logs in as the same uid, the old connection gets a kickoff push and is
 * dropped from the map, but it is not closed. When a connection closes, the user leaves their room
 * only if none of their other connections remains. Pushes reach every open connection whose uid is
 * a member of the room.
 */
public class RoomSocket extends WebSocketServer {
    private final AppServer server;
    private final Gson gson = new Gson();
    private final CountDownLatch started = new CountDownLatch(1);
    /** Each connection's signed-in uid. */
    private final Map<WebSocket, Long> uids = new ConcurrentHashMap<>();
    private long timestamp;

    RoomSocket(AppServer server) {
        super(new InetSocketAddress("127.0.0.1", 0));
        this.server = server;
        setReuseAddr(true);
    }

    /** Starts and returns the socket's address. */
    String open() throws InterruptedException {
        start();
        started.await(10, TimeUnit.SECONDS);
        return "ws://127.0.0.1:" + getPort() + "/";
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        Long uid = uids.remove(conn);
        if (uid != null && !uids.containsValue(uid)) {
            synchronized (server) {
                leave(uid);
            }
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        JsonObject request = JsonParser.parseString(text).getAsJsonObject();
        String route = request.get("route").getAsString();
        JsonObject in = request.has("req_data") ? request.getAsJsonObject("req_data") : new JsonObject();
        Map<String, Object> data = new LinkedHashMap<>();
        int errno = 0;
        String errmsg = "";
        synchronized (server) {
            try {
                if (route.equals("login")) {
                    login(conn, in);
                } else if (!route.equals("heartbeat")) {
                    Long uid = uids.get(conn);
                    if (uid == null) {
                        throw new AppServer.Refusal(100100, "请先登录");
                    }
                    answer(uid, route, in, data);
                }
            } catch (AppServer.Refusal refusal) {
                errno = refusal.code;
                errmsg = refusal.getMessage();
            }
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("errno", errno);
        res.put("errmsg", errmsg);
        res.put("data", data);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("id", request.has("id") ? request.get("id").getAsInt() : 0);
        reply.put("route", route);
        reply.put("res_data", res);
        conn.send(gson.toJson(reply));
    }

    private void login(WebSocket conn, JsonObject in) {
        Accounts.Account account = server.accounts.ticketHolder(in.get("ticket").getAsString());
        if (account == null || !String.valueOf(account.uid).equals(in.get("uid").getAsString())) {
            throw new AppServer.Refusal(100101, "登录已失效");
        }
        // a second login of the same user ends the first one
        for (Map.Entry<WebSocket, Long> other : uids.entrySet()) {
            if (other.getValue() == account.uid && other.getKey() != conn) {
                Map<String, Object> kick = new LinkedHashMap<>();
                kick.put("errno", 100102);
                kick.put("errmsg", "您的账号在其他设备登录");
                push(other.getKey(), "kickoff", kick);
                uids.remove(other.getKey());
            }
        }
        uids.put(conn, account.uid);
    }

    private void answer(long uid, String route, JsonObject in, Map<String, Object> data) {
        switch (route) {
            case "enterChatRoom": {
                Rooms.Room room = server.rooms.byRoomId(in.get("room_id").getAsString());
                if (room.blackList.contains(uid)) {
                    throw new AppServer.Refusal(13003, "您已被该房间拉黑");
                }
                leave(uid);
                room.members.add(uid);
                data.put("room_info", server.rooms.bean(room));
                data.put("member", member(room, uid));
                List<Map<String, Object>> queue = new ArrayList<>();
                for (Rooms.Seat seat : room.seats.values()) {
                    Map<String, Object> value = new LinkedHashMap<>();
                    value.put("mic_info", micInfo(seat));
                    if (seat.uid != 0) {
                        value.put("member", member(room, seat.uid));
                    }
                    Map<String, Object> entry = new LinkedHashMap<>();
                    entry.put("key", seat.position);
                    entry.put("value", value);
                    queue.add(entry);
                }
                data.put("queue_list", queue);
                Map<String, Object> in_ = new LinkedHashMap<>();
                in_.put("member", member(room, uid));
                in_.put("online_num", room.members.size());
                in_.put("timestamp", ++timestamp);
                if (in.has("client_custom_data")) {
                    in_.put("client_custom_data", JsonParser.parseString(in.get("client_custom_data").getAsString()));
                }
                pushRoom(room, "chatRoomMemberIn", in_);
                break;
            }
            case "exitChatRoom":
                leave(uid);
                break;
            case "sendText": {
                Rooms.Room room = inRoom(uid, in);
                Map<String, Object> line = new LinkedHashMap<>();
                // the sender as their client gave them, with the badge of the owner's fans team they joined
                JsonObject member = JsonParser.parseString(in.get("member").getAsString()).getAsJsonObject();
                gson.toJsonTree(fansBadge(room, uid)).getAsJsonObject().entrySet().forEach(field -> member.add(field.getKey(), field.getValue()));
                line.put("member", member);
                line.put("content", in.get("content").getAsString());
                pushRoom(room, "sendTextReport", line);
                break;
            }
            case "sendMessage": {
                Rooms.Room room = inRoom(uid, in);
                Map<String, Object> message = new LinkedHashMap<>();
                for (String key : new String[]{"custom", "member", "giftInfo"}) {
                    if (in.has(key)) {
                        message.put(key, in.get(key).getAsString());
                    }
                }
                pushRoom(room, "sendMessageReport", message);
                break;
            }
            case "updateQueue": {
                Rooms.Room room = inRoom(uid, in);
                Rooms.Seat seat = room.seats.get(in.get("key").getAsInt());
                long sitter = in.get("uid").getAsLong();
                if (seat == null || seat.micLock && sitter == uid && !room.canManage(uid)) {
                    throw new AppServer.Refusal(100300, "该麦位已被锁定");
                }
                for (Rooms.Seat other : room.seats.values()) {
                    if (other.uid == sitter) {
                        other.uid = 0;
                    }
                }
                seat.uid = sitter;
                Map<String, Object> notice = new LinkedHashMap<>();
                notice.put("key", seat.position);
                notice.put("type", 1);
                notice.put("value", member(room, sitter));
                pushRoom(room, "QueueMemberUpdateNotice", notice);
                break;
            }
            case "pollQueue": {
                Rooms.Room room = inRoom(uid, in);
                Rooms.Seat seat = room.seats.get(in.get("key").getAsInt());
                if (seat != null && seat.uid != 0) {
                    down(room, seat);
                }
                break;
            }
            default:
                throw new AppServer.Refusal(404, "no such route " + route);
        }
    }

    private Rooms.Room inRoom(long uid, JsonObject in) {
        Rooms.Room room = server.rooms.byRoomId(in.get("room_id").getAsString());
        if (!room.members.contains(uid)) {
            throw new AppServer.Refusal(13001, "不在房间内");
        }
        return room;
    }

    /** Takes the user out of the room they are in: off their seat first, then out. */
    void leave(long uid) {
        Rooms.Room room = server.rooms.roomOf(uid);
        if (room == null) {
            return;
        }
        for (Rooms.Seat seat : room.seats.values()) {
            if (seat.uid == uid) {
                down(room, seat);
            }
        }
        room.members.remove(uid);
        Map<String, Object> exit = new LinkedHashMap<>();
        exit.put("uid", String.valueOf(uid));
        exit.put("online_num", room.members.size());
        exit.put("timestamp", ++timestamp);
        pushRoom(room, "chatRoomMemberExit", exit);
    }

    private void down(Rooms.Room room, Rooms.Seat seat) {
        // off the seat, a user's charm goes (the owner's stays), as the app clears it
        if (seat.uid != room.uid) {
            room.charm.remove(seat.uid);
        }
        seat.uid = 0;
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("key", seat.position);
        notice.put("type", 2);
        pushRoom(room, "QueueMemberUpdateNotice", notice);
    }

    /** Tells everyone in the room of a seat's mic state. */
    void micChanged(Rooms.Room room, Rooms.Seat seat) {
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("mic_info", micInfo(seat));
        pushRoom(room, "QueueMicUpdateNotice", notice);
    }

    private static Map<String, Object> micInfo(Rooms.Seat seat) {
        Map<String, Object> mic = new LinkedHashMap<>();
        mic.put("position", seat.position);
        mic.put("micMute", seat.micMute);
        mic.put("micLock", seat.micLock);
        return mic;
    }

    /** A user as the room shows them: profile, roles and the owner's fans team's badge once they joined it. */
    Map<String, Object> member(Rooms.Room room, long uid) {
        Accounts.Account account = server.accounts.byUid(String.valueOf(uid));
        Map<String, Object> member = new LinkedHashMap<>();
        member.put("account", String.valueOf(uid));
        member.put("nick", account.nick);
        member.put("avatar", account.avatar);
        member.put("erban_no", account.erbanNo);
        member.put("gender", account.gender);
        member.put("is_manager", room.managers.contains(uid));
        member.put("is_supermanager", false);
        member.put("is_new_user", false);
        member.putAll(server.shop.entering(account));
        member.putAll(fansBadge(room, uid));
        return member;
    }

    /** The badge of the owner's fans team that a member wears once they joined it (by its gift), as the room shows it. */
    private Map<String, Object> fansBadge(Rooms.Room room, long uid) {
        Map<String, Object> team = server.giving.fansTeam(uid, server.accounts.byUid(String.valueOf(room.uid)));
        Map<String, Object> badge = new LinkedHashMap<>();
        if ((int) team.get("fansTeamShowStatus") == 2) {
            badge.put("fans_team_icon", team.get("levelIcon"));
            badge.put("fans_team_color", team.get("color"));
            badge.put("fans_team_nick", team.get("fansTeamNick"));
            badge.put("fans_team_level", team.get("level"));
        }
        return badge;
    }

    void pushRoom(Rooms.Room room, String route, Object data) {
        for (Map.Entry<WebSocket, Long> conn : uids.entrySet()) {
            if (room.members.contains(conn.getValue())) {
                push(conn.getKey(), route, data);
            }
        }
    }

    /** Pushes to every connection of the user. */
    void pushUser(long uid, String route, Object data) {
        for (Map.Entry<WebSocket, Long> conn : uids.entrySet()) {
            if (conn.getValue() == uid) {
                push(conn.getKey(), route, data);
            }
        }
    }

    private void push(WebSocket conn, String route, Object data) {
        Map<String, Object> push = new LinkedHashMap<>();
        push.put("route", route);
        push.put("req_data", data);
        push.put("id", -1);
        if (conn.isOpen()) {
            conn.send(gson.toJson(push));
        }
    }
}
