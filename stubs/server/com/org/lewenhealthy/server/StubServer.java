/*
 * Stand-in for the app's backend gateway (not available here): a small HTTP server on the JDK's
 * com.sun.net.httpserver, state in memory, seeded from seed.json beside it. It serves the paths of
 * app/GlobalConstants with the reply shape the app's beans parse: {code, msg, data}.
 * Run: java -cp <test classpath> com.org.lewenhealthy.server.StubServer [port]
 */
package com.org.lewenhealthy.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {
    /** A route's work: returns the reply's data, or a Raw reply. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A reply that is not the {code, msg, data} envelope: a picture, a file, plain text. */
    public static final class Raw {
        final byte[] bytes;
        final String type;

        public Raw(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    /** Ends a request with a business error code and message. */
    public static final class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store;
    /** The IM service, for routes that send messages for a user. */
    ImApi im;
    private final HttpServer http;
    private final Map<String, Handler> exact = new LinkedHashMap<>();
    private final Map<String, Handler> prefix = new LinkedHashMap<>();

    private StubServer(int port) throws IOException {
        store = Store.seeded();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::serve);
        Routes.registerAll(this);
    }

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String origin() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** Routes a path for any method; a path ending in "/" also takes one more segment (req.tail). */
    public void route(String path, Handler handler) {
        (path.endsWith("/") ? prefix : exact).put(path, handler);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Handler handler = exact.get(path);
        String tail = null;
        if (handler == null) {
            for (Map.Entry<String, Handler> e : prefix.entrySet()) {
                if (path.startsWith(e.getKey()) && path.length() > e.getKey().length()) {
                    handler = e.getValue();
                    tail = path.substring(e.getKey().length());
                    break;
                }
            }
        }
        int status = 200;
        Object body;
        if (handler == null) {
            status = 404;
            body = envelope(404, "no such path: " + path, null);
        } else {
            try {
                Req req = new Req(ex, tail, store);
                Object data;
                // One request at a time changes the store, as a transaction would: two calls that
                // read and rewrite the same row must not lose one another's change.
                synchronized (store) {
                    data = handler.handle(req);
                }
                body = data instanceof Raw ? data : envelope(200, "操作成功", data);
            } catch (Fail f) {
                if (f.code == 401) {
                    status = 401;
                }
                body = envelope(f.code, f.getMessage(), null);
            } catch (Exception e) {
                e.printStackTrace();
                status = 500;
                body = envelope(500, String.valueOf(e), null);
            }
        }
        byte[] bytes;
        String type;
        if (body instanceof Raw) {
            bytes = ((Raw) body).bytes;
            type = ((Raw) body).type;
        } else {
            bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
            type = "application/json;charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("stub server on " + server.origin());
    }
}
