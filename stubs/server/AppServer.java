/*
 * The app's backend replacement (the real server cannot be had): a small HTTP server on 127.0.0.1.
 * Every answer is the {code, message, data} envelope, code 200 meaning success; parameters come in
 * the query string, even on POST. Its state lives in memory and every answer is computed from the
 * requests it has seen. Requests carrying a signature ("sn") must carry the right one.
 * It also stands in for the object storage the app uploads files to (Qiniu's form upload: a
 * multipart POST to / with the upload token, the key and the file), and serves the files back.
 */
package server;

import app.util.click.SignUtils;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.crypto.Mac;
import javax.imageio.ImageIO;
import javax.crypto.spec.SecretKeySpec;

public class AppServer {

    /** A refusal: the envelope's code and message. */
    public static class Refusal extends RuntimeException {
        final int code;

        public Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One endpoint: the request's parameters in, the envelope's data out. */
    public interface Endpoint {
        Object answer(Map<String, String> params);
    }

    private final Gson gson = new Gson();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private HttpServer http;

    /** The address the app's files (images) are served under. */
    public String ossUrl;

    /** The splash image the server offers, with its type and link: its own launch image (type 0, no link). */
    public final Map<String, Object> splash = new LinkedHashMap<>();

    /** The newest app version offered (status, updateVersion, updateVersionDesc, downloadUrl): its own release 1.0.1. */
    public final Map<String, Object> version = new LinkedHashMap<>();

    /** The face (emoji / dice) list offered, as FaceListInfo (version, faces); none at first. Its pictures are the file face9.zip. */
    public final Map<String, Object> faces = new LinkedHashMap<>();

    public final Accounts accounts;
    public final Rooms rooms;
    public final Gifts giving;
    public final Headlines headlines;
    public final Pks pks;
    public final Shop shop;
    public final Families families;
    public final Wallet wallet;
    public final Feed feed;
    public final Chat chat;
    public final RoomSocket socket = new RoomSocket(this);

    /** The storage's bucket and keys: the app's uploads must be signed with them. */
    static final String BUCKET = "yangyang", ACCESS_KEY = "local-ak", SECRET_KEY = "local-sk";

    /** Uploaded files by key; their bytes are served back under ossUrl + key. */
    private final Map<String, byte[]> files = new HashMap<>();

    public AppServer() {
        // one IM cloud with each server: it starts empty too
        com.netease.nimlib.sdk.NimCloud.reset();
        endpoints.put("/client/init", params -> {
            Map<String, Object> init = new LinkedHashMap<>();
            init.put("ossUrl", ossUrl);
            init.put("interactionUid", 0L);
            if (!faces.isEmpty()) {
                init.put("faceJson", Map.of("json2", gson.toJson(faces)));
            }
            // the room's PKs are offered: by mic, between rooms and by team
            init.put("yy_showPK", 1);
            init.put("yy_showRoomsPK", 1);
            init.put("yy_showGroupPK", 1);
            return init;
        });
        splash.put("id", 1);
        splash.put("status", 1);
        splash.put("type", 0);
        splash.put("image", "launch.png");
        // the launch image: a plain 90 x 160 purple placeholder
        files.put("launch.png", placeholder(0x7B4DFF, 90, 160));
        version.put("status", 1);
        version.put("updateVersion", "1.0.1");
        version.put("updateVersionDesc", "修复已知问题");
        endpoints.put("/launch/get", params -> splash);
        endpoints.put("/version/getNewAndroidVersion", params -> version);
        accounts = new Accounts(this);
        rooms = new Rooms(this, accounts);
        giving = new Gifts(this, accounts);
        headlines = new Headlines(this, accounts);
        pks = new Pks(this, accounts);
        shop = new Shop(this, accounts);
        families = new Families(this, accounts);
        wallet = new Wallet(this, accounts, giving);
        feed = new Feed(this, accounts);
        chat = new Chat(this, accounts);
    }

    /** The rows from index from on, at most size of them (none past the end). */
    static <T> List<T> slice(List<T> all, int from, int size) {
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
    }

    /** Page number `key` (from 1; less is the first) of pageSize rows (defaultSize when not given). */
    static <T> List<T> page(List<T> all, Map<String, String> p, String key, int defaultSize) {
        int size = Integer.parseInt(p.getOrDefault("pageSize", String.valueOf(defaultSize)));
        return slice(all, (Math.max(Integer.parseInt(p.getOrDefault(key, "1")), 1) - 1) * size, size);
    }

    void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** Starts on free ports of 127.0.0.1, points the app's upload and room socket settings here and returns the base URL. */
    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.createContext("/file/", this::serveFile);
        http.start();
        String base = "http://127.0.0.1:" + http.getAddress().getPort();
        ossUrl = base + "/file/";
        version.put("downloadUrl", ossUrl + "yangyang-1.0.1.apk");
        System.setProperty("upload.url", base);
        System.setProperty("upload.bucket", BUCKET);
        System.setProperty("upload.accessKey", ACCESS_KEY);
        System.setProperty("upload.secretKey", SECRET_KEY);
        try {
            System.setProperty("socket.url", socket.open());
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        return base;
    }

    public void stop() {
        http.stop(0);
        try {
            socket.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getPath().equals("/") && "POST".equals(exchange.getRequestMethod())) {
            upload(exchange);
            return;
        }
        Map<String, Object> envelope = new LinkedHashMap<>();
        Endpoint endpoint = endpoints.get(exchange.getRequestURI().getPath());
        if (endpoint == null) {
            envelope.put("code", 404);
            envelope.put("message", "no such endpoint");
        } else {
            try {
                Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
                checkSign(params);
                Object data;
                synchronized (this) {
                    data = endpoint.answer(params);
                }
                envelope.put("code", 200);
                envelope.put("errno", 0);
                envelope.put("message", "success");
                envelope.put("data", data);
            } catch (Refusal refusal) {
                envelope.put("code", refusal.code);
                envelope.put("message", refusal.getMessage());
            }
        }
        byte[] body = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A plain picture of one colour (PNG): the server's own images. */
    static byte[] placeholder(int rgb, int width, int height) {
        return placeholder(rgb, width, height, 0);
    }

    /** The same with its middle clear from this border in: a headwear's frame, through which the avatar shows. */
    static byte[] placeholder(int rgb, int width, int height, int border) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(rgb));
        graphics.fillRect(0, 0, width, height);
        if (border > 0) {
            graphics.setComposite(AlphaComposite.Clear);
            graphics.fillRect(border, border, width - 2 * border, height - 2 * border);
        }
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return png.toByteArray();
    }

    /** Puts one of the server's own files into the storage, served under ossUrl + key. */
    synchronized void store(String key, byte[] bytes) {
        files.put(key, bytes);
    }

    /** An animation effect's file (SVGA or MP4) in the storage: placeholder bytes, as its players are stand-ins. */
    void storeEffect(String key) {
        store(key, ("effect " + key).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** GET /file/<key> gives an uploaded file's bytes back. */
    private void serveFile(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] bytes;
        synchronized (this) {
            bytes = files.get(path.substring("/file/".length()));
        }
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The storage's form upload: the multipart fields token, key and file. A token signed with the
     * bucket's keys and not expired stores the file under the key; the answer is {key, hash}.
     */
    private void upload(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, byte[]> fields = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        for (String part : body.split(new String(boundary, StandardCharsets.ISO_8859_1))) {
            int head = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (head > 0 && name > 0 && name < head) {
                String field = part.substring(name + 6, part.indexOf('"', name + 6));
                fields.put(field, part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        String key = fields.containsKey("key") ? new String(fields.get("key"), StandardCharsets.UTF_8) : null;
        Map<String, Object> answer = new LinkedHashMap<>();
        int status = 200;
        if (!validToken(fields.containsKey("token") ? new String(fields.get("token"), StandardCharsets.UTF_8) : "")) {
            status = 401;
            answer.put("error", "bad token");
        } else if (key == null || !fields.containsKey("file")) {
            status = 400;
            answer.put("error", "no key or file");
        } else {
            synchronized (this) {
                files.put(key, fields.get("file"));
            }
            answer.put("key", key);
            answer.put("hash", Integer.toHexString(java.util.Arrays.hashCode(fields.get("file"))));
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.getResponseHeaders().set("X-Reqid", Long.toHexString(System.nanoTime()));
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    /** access key : HMAC-SHA1 of the policy : policy, the policy naming the bucket and a deadline to come. */
    private static boolean validToken(String token) {
        String[] parts = token.split(":");
        if (parts.length != 3 || !parts[0].equals(ACCESS_KEY)) {
            return false;
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SECRET_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String sign = Base64.getUrlEncoder().encodeToString(mac.doFinal(parts[2].getBytes(StandardCharsets.UTF_8)));
            Map<?, ?> policy = new Gson().fromJson(new String(Base64.getUrlDecoder().decode(parts[2]), StandardCharsets.UTF_8), Map.class);
            return sign.equals(parts[1]) && BUCKET.equals(policy.get("scope"))
                    && ((Number) policy.get("deadline")).longValue() > System.currentTimeMillis() / 1000;
        } catch (Exception e) {
            return false;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    /** A signed request (one with "sn") must carry the signature the app's SignUtils makes. */
    private static void checkSign(Map<String, String> params) {
        String sn = params.get("sn");
        if (sn != null && !SignUtils.INSTANCE.sign(params, params.getOrDefault("t", "")).equals(sn)) {
            throw new Refusal(401, "签名错误");
        }
    }
}
