/*
 * Binds a JDK HttpServer to the loopback address, parses the request body as URL-encoded form
 * fields and reads the data file again on every request. Any failure, including an unknown path or
 * a missing file, becomes the error reply, which is still sent with status 200.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the e-learning server behind ElearnConstants.getDataUrl: POST
 * /handle_elearn/get_data answers the rows of the data file (tv_* lectures, tv_status 1 live, 0
 * removed) created after created_at or updated after updated_at, as {"error":false,"data":[…]}.
 * A request it can't serve gets {"error":true}.
 */
public class ElearnServer {

    public static HttpServer start(int port, String dataFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> reply(exchange, dataFile));
        server.start();
        return server;
    }

    static void reply(HttpExchange exchange, String dataFile) throws IOException {
        JsonObject body = new JsonObject();
        try {
            if (!exchange.getRequestMethod().equals("POST") || !exchange.getRequestURI().getPath().equals("/handle_elearn/get_data")) {
                throw new IllegalArgumentException("not served");
            }
            Map<String, String> params = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
            JsonArray data = new JsonArray();
            for (JsonElement row : JsonParser.parseString(Files.readString(Paths.get(dataFile))).getAsJsonArray()) {
                if (newer(row, "tv_created_at", params.get("created_at")) || newer(row, "tv_updated_at", params.get("updated_at"))) {
                    data.add(row);
                }
            }
            body.addProperty("error", false);
            body.add("data", data);
        } catch (Exception e) {
            body = new JsonObject();
            body.addProperty("error", true);
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Times are "yyyy-MM-dd HH:mm:ss", so text order is time order; no value means every row. */
    static boolean newer(JsonElement row, String key, String since) {
        return since == null || since.isEmpty() || row.getAsJsonObject().get(key).getAsString().compareTo(since) > 0;
    }

    public static void main(String[] args) throws IOException {
        String url = System.getenv("BASE_URL_LIVE");
        int port = url == null || url.isEmpty() ? 18089 : URI.create(url).getPort();
        String dataFile = args.length > 0 ? args[0] : "stubs/server/get_data.json";
        start(port, dataFile);
        System.out.println("Serving " + dataFile + " on http://127.0.0.1:" + port + "/handle_elearn/get_data");
    }
}
