/*
 * Backend stand-in: the app's server can't be had here, so this small HTTP server (JDK
 * com.sun.net.httpserver) listens at the address res/raw/config's appserver.url names (this machine).
 * State lives in memory, seeded from stubdata.json (whose "{appserver.url}" stands for that address)
 * and from the files under files/ beside it; each area's paths are in routes/*Routes.java.
 * A success answers 200 with the JSON the listeners parse, or a file's bytes with its content type;
 * a refusal answers 400 with RETURN_MSG.
 */
package com.bravelin.classmates.stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

public final class StubServer {

    /** A refusal: answered with the given status and {"RETURN_MSG": message}. */
    public static class Refusal extends RuntimeException {
        public final int status;

        public Refusal(String message) {
            this(400, message);
        }

        public Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A file's bytes, answered with the content type of its name. */
    public static class Bytes {
        public final byte[] data;
        public final String type;

        public Bytes(String name, byte[] data) {
            this.data = data;
            String n = name.toLowerCase();
            type = n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg"
                    : n.endsWith(".html") ? "text/html;charset=UTF-8"
                    : n.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        }
    }

    /** One request: its method, path, query and form parameters, the bytes of its file parts and its body. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final Map<String, byte[]> files;
        public final byte[] body;

        Request(String method, String path, Map<String, String> params, Map<String, byte[]> files, byte[] body) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.files = files;
            this.body = body;
        }

        public String param(String name) {
            return params.get(name);
        }

        public String param(String name, String fallback) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? fallback : v;
        }

        /** The parameter, or a refusal naming it when it is missing or empty. */
        public String required(String name) {
            String v = params.get(name);
            if (v == null || v.isEmpty()) {
                throw new Refusal("缺少参数" + name);
            }
            return v;
        }

        public int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(params.get(name).trim());
            } catch (Exception e) {
                return fallback;
            }
        }
    }

    /** Answers a request: a String is sent as it is, Bytes as a file, anything else as JSON. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    private static StubServer instance;

    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private JSONObject data;
    /** Files stored since the seed, by path; a null value is a seed file that was removed. */
    private final Map<String, byte[]> files = new HashMap<>();
    /** The user whose sign-in the server accepted last: the session of the one app it serves. */
    private JSONObject session;

    private StubServer() {
        reset();
        Routes.registerAll(this);
    }

    /**
     * Starts the server on the address of res/raw/config's appserver.url, or has it answer with
     * this server's routes and state. Robolectric loads this class once per sandbox (tests of
     * another graphics mode run in another), while the JDK's HttpServer is shared by all: the one
     * listener stays, so the app's open connections to it stay good, and the sandbox that asked
     * last answers.
     */
    public static synchronized StubServer start() {
        if (instance == null) {
            instance = new StubServer();
        }
        Properties system = System.getProperties();
        String key = StubServer.class.getName();
        if (system.get(key + ".owner") != instance) {
            HttpServer http = (HttpServer) system.get(key);
            if (http == null) {
                try {
                    URI address = URI.create(configuredUrl());
                    http = HttpServer.create(new InetSocketAddress(address.getHost(), address.getPort()), 0);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                http.start();
                system.put(key, http);
            } else {
                http.removeContext("/");
            }
            http.createContext("/", instance::serve);
            system.put(key + ".owner", instance);
        }
        return instance;
    }

    /** res/raw/config's appserver.url: where the app finds this server. */
    public static String configuredUrl() throws Exception {
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(new File("src/main/res/raw/config"))) {
            p.load(in);
        }
        return p.getProperty("appserver.url");
    }

    /** Puts the stored state back to the seed data (tests call it before each run). */
    public synchronized void reset() {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubdata.json")) {
            data = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{appserver.url}", url("")));
            session = null;
            files.clear();
        } catch (Exception e) {
            throw new IllegalStateException("stubdata.json", e);
        }
    }

    /** Answers the path; a path ending in "/" answers every path under it that has no route of its own. */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** The address of a path on this server, as the app reaches it. */
    public static String url(String path) {
        try {
            return configuredUrl() + path;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The file stored at the path, else the seed's file under files/, else null. */
    public synchronized byte[] file(String path) {
        if (files.containsKey(path)) {
            return files.get(path);
        }
        try (InputStream in = StubServer.class.getResourceAsStream("/files" + path)) {
            return in == null ? null : in.readAllBytes();
        } catch (Exception e) {
            throw new IllegalStateException(path, e);
        }
    }

    /** Stores the bytes at the path; null removes the file. */
    public synchronized void putFile(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    /** The stored state: one JSON object whose keys are tables (arrays of rows) and settings. */
    public synchronized JSONObject data() {
        return data;
    }

    /** A stored table, created empty when missing. */
    public synchronized JSONArray table(String name) {
        JSONArray t = data.getJSONArray(name);
        if (t == null) {
            t = new JSONArray();
            data.put(name, t);
        }
        return t;
    }

    /** The first row of a table whose field equals the value, or null. */
    public synchronized JSONObject find(String table, String field, Object value) {
        for (Object o : table(table)) {
            JSONObject row = (JSONObject) o;
            if (String.valueOf(value).equals(String.valueOf(row.get(field)))) {
                return row;
            }
        }
        return null;
    }

    /** Starts the session of a user who signed in (null signs out). */
    public synchronized void signIn(JSONObject user) {
        session = user;
    }

    /** The signed-in user, or null. */
    public synchronized JSONObject sessionUser() {
        return session;
    }

    /** The user a request's UID (or USERID) names, else the signed-in one; a refusal when there is none. */
    public synchronized JSONObject user(Request r) {
        String uid = r.param("UID", r.param("USERID", r.param("userId")));
        JSONObject user = uid == null ? session : find("users", "UID", uid);
        if (user == null) {
            throw new Refusal("用户未登录");
        }
        return user;
    }

    /** A page of rows: PAGE (from 1) and PAGESIZE, or the given defaults. */
    public static JSONArray page(JSONArray rows, Request r) {
        int page = Math.max(1, r.intParam("PAGE", r.intParam("PAGEINDEX", r.intParam("pageNum", 1))));
        int size = Math.max(1, r.intParam("PAGESIZE", r.intParam("pageSize", 10)));
        return page(rows, page, size);
    }

    /** A page of rows: PAGENUM (from 1) and PAGESIZE, 20 unless given. */
    public static JSONArray pageNum(List<?> rows, Request r) {
        return page(rows, r.intParam("PAGENUM", 1), r.intParam("PAGESIZE", 20));
    }

    /** "1" when rows are left after pageNum's page, else "0". */
    public static String hasMore(List<?> rows, Request r) {
        return rows.size() > Math.max(1, r.intParam("PAGENUM", 1)) * Math.max(1, r.intParam("PAGESIZE", 20)) ? "1" : "0";
    }

    /** Page num (from 1) of the rows, size rows a page. */
    public static JSONArray page(List<?> rows, int num, int size) {
        num = Math.max(1, num);
        size = Math.max(1, size);
        JSONArray out = new JSONArray();
        for (int i = (num - 1) * size; i < Math.min(rows.size(), num * size); i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    /** Every row of a table whose field (as text) equals the value. */
    public synchronized List<JSONObject> rows(String table, String field, String value) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : table(table)) {
            if (value.equals(((JSONObject) o).getString(field))) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    private void serve(HttpExchange ex) {
        int status = 200;
        byte[] bytes;
        String type = "application/json;charset=UTF-8";
        try {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            ex.getRequestBody().transferTo(buf);
            Map<String, byte[]> parts = new HashMap<>();
            Request request = new Request(ex.getRequestMethod(), ex.getRequestURI().getPath(), params(ex, buf.toByteArray(), parts),
                    parts, buf.toByteArray());
            Handler h = routes.get(request.path);
            for (Map.Entry<String, Handler> e : routes.entrySet()) {
                if (h == null && e.getKey().endsWith("/") && request.path.startsWith(e.getKey())) {
                    h = e.getValue();
                }
            }
            if (h == null) {
                throw new Refusal(404, "无此接口" + request.path);
            }
            Object out;
            synchronized (this) {
                out = h.handle(request);
            }
            if (out instanceof Bytes) {
                bytes = ((Bytes) out).data;
                type = ((Bytes) out).type;
            } else {
                bytes = (out instanceof String ? (String) out : JSON.toJSONString(out)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Refusal e) {
            status = e.status;
            JSONObject err = new JSONObject();
            err.put("RETURN_MSG", e.getMessage());
            bytes = err.toJSONString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = 500;
            JSONObject err = new JSONObject();
            err.put("RETURN_MSG", "服务器错误" + e);
            bytes = err.toJSONString().getBytes(StandardCharsets.UTF_8);
        }
        try {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        } catch (Exception ignored) {
            // the client went away
        }
    }

    private static Map<String, String> params(HttpExchange ex, byte[] body, Map<String, byte[]> parts) throws Exception {
        Map<String, String> out = new HashMap<>();
        decode(ex.getRequestURI().getRawQuery(), out);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            multipart(new String(body, StandardCharsets.ISO_8859_1), type, out, parts);
        } else if (!"PUT".equals(ex.getRequestMethod())) {
            decode(new String(body, StandardCharsets.UTF_8), out);
        }
        return out;
    }

    private static void decode(String query, Map<String, String> out) throws Exception {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            out.put(k, v);
        }
    }

    /**
     * Text parts of a multipart form (the body read byte for byte as ISO-8859-1); a file part's
     * parameter is its file name, and its bytes go into parts.
     */
    private static void multipart(String body, String type, Map<String, String> out, Map<String, byte[]> parts) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).split(";")[0].trim().replace("\"", "");
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = new String(part.substring(0, head).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            String value = part.substring(head + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
            if (file.find()) {
                out.put(name.group(1), file.group(1));
                parts.put(name.group(1), bytes);
            } else {
                out.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    /** A JSON object from alternating keys and values. */
    public static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.put(String.valueOf(kv[i]), kv[i + 1]);
        }
        return o;
    }
}
