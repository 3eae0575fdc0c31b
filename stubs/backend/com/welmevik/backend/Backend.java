/*
 * Backend replacement: a small HTTP server on this machine that stands in for the app's server.
 * It answers the paths the app calls from the seed data in stubs/backend/seed/, which it loads
 * afresh for each instance and changes as the calls ask. The tests and the Launcher start it.
 */
package com.welmevik.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class Backend {

    /** Answers one path: a JsonElement is sent as JSON, anything else as plain text. */
    public interface Route {
        Object handle(JsonObject body, String path) throws Exception;
    }

    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> prefixRoutes = new HashMap<>();
    private final Map<String, JsonArray> tables = new HashMap<>();

    /** Listens on 127.0.0.1:port; port 0 takes a free one. */
    public Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        Auth.register(this);
        Fsr.register(this);
        Jobs.register(this);
        Legacy.register(this);
        Attendance.register(this);
        Upload.register(this);
        Genset.register(this);
        DealerReports.register(this);
        DealerCalls.register(this);
        Engineer.register(this);
        server.start();
    }

    /** The address the app's BASE_URL is set to. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** A route for every path that starts with prefix. */
    public void routePrefix(String prefix, Route route) {
        prefixRoutes.put(prefix, route);
    }

    /** Seed hour counts and the times they become. */
    private static final String[][] TIMES = {{"ageHours", "createdON"}, {"closedHours", "callClosureDate"},
            {"acceptedHours", "seAcceptedOn"}, {"expectedHours", "expectedOn"}};

    /**
     * The rows of seed/NAME.json, loaded on first use; changes stay for this instance. A row's
     * ageHours, closedHours, acceptedHours and expectedHours become its createdON, callClosureDate,
     * seAcceptedOn and expectedOn, that many hours ago (a negative count is still to come).
     */
    public synchronized JsonArray table(String name) {
        return tables.computeIfAbsent(name, n -> {
            try {
                JsonArray rows = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/seed/" + n + ".json"))).getAsJsonArray();
                for (JsonElement row : rows) {
                    JsonObject r = row.getAsJsonObject();
                    for (String[] time : TIMES) {
                        if (r.has(time[0])) {
                            r.addProperty(time[1], hoursAgo(r.get(time[0]).getAsLong()));
                        }
                    }
                }
                return rows;
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** A time as the app's StringUtils.format writes it. */
    public static String hoursAgo(long hours) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - hours * 3600000));
    }

    /** The first row of a table whose field equals value, or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonElement row : table(table)) {
            JsonElement v = row.getAsJsonObject().get(field);
            if (v != null && v.getAsString().equalsIgnoreCase(value)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** The api/ replies: MessageCode and Message. */
    public static JsonObject message(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("MessageCode", code);
        reply.addProperty("Message", message);
        return reply;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] in = exchange.getRequestBody().readAllBytes();
        Route route = routes.get(path);
        for (Map.Entry<String, Route> e : prefixRoutes.entrySet()) {
            if (route == null && path.startsWith(e.getKey())) {
                route = e.getValue();
            }
        }
        int status = 200;
        Object reply;
        if (route == null) {
            status = 404;
            reply = "no such path: " + path;
        } else {
            try {
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                JsonObject body = in.length == 0 ? new JsonObject() : type != null && type.startsWith("multipart/form-data") ? Upload.parts(type, in)
                        : JsonParser.parseString(new String(in, StandardCharsets.UTF_8)).getAsJsonObject();
                synchronized (this) {
                    reply = route.handle(body, path);
                }
            } catch (Exception e) {
                status = 400;
                reply = "bad request: " + e;
            }
        }
        byte[] out = String.valueOf(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (reply instanceof JsonElement ? "application/json" : "text/plain") + "; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** Serves on port 8080, or the first argument, until stopped. */
    public static void main(String[] args) throws IOException {
        Backend backend = new Backend(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend at " + backend.url());
    }
}
