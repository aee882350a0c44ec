/*
 * The app's backend replacement (the real server cannot be had): a small HTTP server on 127.0.0.1.
 * Every answer is the {code, message, data} envelope, code 200 meaning success; parameters come in
 * the query string, even on POST (only /file/upload also reads the body: the file). Its state
 * lives in memory and every answer is computed from the requests it has seen. Requests carrying a
 * signature ("sn") must carry the right one.
 */
package server;

import app.util.click.SignUtils;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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

    /** The splash image the server offers, with its type and link; none at first. */
    public final Map<String, Object> splash = new LinkedHashMap<>();

    /** The newest app version offered (status, updateVersion, updateVersionDesc, downloadUrl); none at first. */
    public final Map<String, Object> version = new LinkedHashMap<>();

    /** The gift catalogue; empty at first. */
    public final List<Map<String, Object>> gifts = new ArrayList<>();

    public final Accounts accounts;

    /** Uploaded files by key; their bytes are served back under ossUrl + key. */
    private final Map<String, byte[]> files = new HashMap<>();

    public AppServer() {
        endpoints.put("/client/init", params -> {
            Map<String, Object> init = new LinkedHashMap<>();
            init.put("ossUrl", ossUrl);
            init.put("interactionUid", 0L);
            return init;
        });
        endpoints.put("/launch/get", params -> splash);
        endpoints.put("/version/getNewAndroidVersion", params -> version);
        endpoints.put("/gift/listV3", params -> Map.of("gift", gifts));
        accounts = new Accounts(this);
    }

    void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** Starts on a free port of 127.0.0.1 and returns the base URL. */
    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.createContext("/file/", this::serveFile);
        http.start();
        String base = "http://127.0.0.1:" + http.getAddress().getPort();
        ossUrl = base + "/file/";
        return base;
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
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

    /**
     * POST /file/upload stores the request body (the one endpoint that reads the body) and answers
     * {key}; GET /file/<key> gives the stored bytes back.
     */
    private void serveFile(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/file/upload")) {
            Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
            byte[] bytes = exchange.getRequestBody().readAllBytes();
            String name = params.getOrDefault("name", "");
            String key;
            synchronized (this) {
                key = "upload/" + params.getOrDefault("type", "0") + "/" + (files.size() + 1)
                        + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
                files.put(key, bytes);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("key", key);
            Map<String, Object> envelope = new LinkedHashMap<>();
            envelope.put("code", 200);
            envelope.put("message", "success");
            envelope.put("data", data);
            byte[] body = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            return;
        }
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
