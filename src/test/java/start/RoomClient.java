/*
 * Acts as a second room user next to the app. signIn gets a token and a ticket over HTTP, opens
 * the socket named by the socket.url property and sends a login request. Every incoming frame is
 * parsed into heard. request matches answers there by id, and pushes picks out the frames that
 * carry no res_data.
 */
package start;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/** A second user in the room: signs in over HTTP and speaks the room socket's protocol, keeping what it hears. */
public final class RoomClient extends WebSocketClient {
    /**
     * Written by the socket thread in onMessage while request and pushes iterate it on the
     * caller's thread; a copy-on-write list lets both go on without locking.
     */
    public final List<JsonObject> heard = new CopyOnWriteArrayList<>();
    public final long uid;
    public final String ticket;
    /**
     * Each request takes the next id, from 100000 upward, and its answer is found by that id.
     */
    private int nextId = 100000;

    private RoomClient(long uid, String ticket) {
        // The socket address is read when the client is built, so socket.url must be set before
        // signIn is called.
        super(URI.create(System.getProperty("socket.url")));
        this.uid = uid;
        this.ticket = ticket;
    }

    /** Signs in with phone and password as the app does, then logs the socket in. */
    public static RoomClient signIn(String base, String phone, String password) throws Exception {
        JsonObject token = get(base + "/oauth/token?phone=" + phone + "&password=" + password).getAsJsonObject("data");
        String access = token.get("access_token").getAsString();
        JsonObject tickets = get(base + "/oauth/ticket?issue_type=multi&access_token=" + access).getAsJsonObject("data");
        // The client keeps the uid from the token answer and the first ticket the server issues.
        RoomClient client = new RoomClient(token.get("uid").getAsLong(), tickets.getAsJsonArray("tickets").get(0).getAsJsonObject().get("ticket").getAsString());
        client.connectBlocking(5, TimeUnit.SECONDS);
        JsonObject login = new JsonObject();
        login.addProperty("ticket", client.ticket);
        // The socket login sends the uid as a string, not a number.
        login.addProperty("uid", String.valueOf(client.uid));
        client.request("login", login);
        return client;
    }

    /** A request as the app's HTTP layer sends it, signed in as this user. */
    public JsonObject http(String base, String path, String query) throws Exception {
        // Appends the query only when it is non-empty: with uid 10001, ticket T and query "a=1"
        // the URL is base+path+"?uid=10001&ticket=T&a=1"; an empty query stops after the ticket.
        return get(base + path + "?uid=" + uid + "&ticket=" + ticket + (query.isEmpty() ? "" : "&" + query));
    }

    private static JsonObject get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    public static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    /** Sends a request and waits for its answer. */
    public JsonObject request(String route, JsonObject data) throws InterruptedException {
        int id = nextId++;
        JsonObject request = new JsonObject();
        request.addProperty("route", route);
        request.add("req_data", data);
        request.addProperty("id", id);
        send(request.toString());
        // Polls up to 200 times at 25 ms, about five seconds, and then throws if no answer has
        // come.
        for (int i = 0; i < 200; i++) {
            for (JsonObject frame : heard) {
                // Answers carry res_data and echo the request's id; a frame with res_data but
                // another id belongs to another request and is skipped.
                if (frame.has("res_data") && frame.get("id").getAsInt() == id) {
                    return frame.getAsJsonObject("res_data");
                }
            }
            Thread.sleep(25);
        }
        throw new IllegalStateException("no answer to " + route);
    }

    /** The pushes of this route heard so far. */
    public List<JsonObject> pushes(String route) {
        // Returns a new list of the matching req_data bodies, so pushes heard later do not appear
        // in it.
        List<JsonObject> found = new CopyOnWriteArrayList<>();
        for (JsonObject frame : heard) {
            if (!frame.has("res_data") && route.equals(frame.get("route").getAsString())) {
                found.add(frame.getAsJsonObject("req_data"));
            }
        }
        return found;
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
    }

    @Override
    public void onMessage(String message) {
        // Every frame is kept, answers and pushes alike; nothing is ever removed, so later lookups
        // also see earlier frames.
        heard.add(JsonParser.parseString(message).getAsJsonObject());
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
    }

    @Override
    public void onError(Exception ex) {
    }
}
