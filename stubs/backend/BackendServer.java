/*
 * A stand-in for the app's backend, which can't be reached here: a small HTTP server (the JDK's
 * com.sun.net.httpserver) on this machine's loopback address that answers AtGoUrl's three calls in
 * the JSON shape of the app's beans (AtGoProInfoBean, AtGoAdBean, AtGoLogBean).
 * - GET  api/pro_info: every "config.<key>=<value>" of its settings as a ProInfoExtensionBean
 *        (key in cofqxd, value in ilkdurshcly);
 * - GET  api/ad_data:  one AtGoListBean (by name) for each comma-separated entry of "ads";
 * - POST api/log:      answers AtGoLogBean success;
 * - GET  api/received: every request kept so far (path, signed headers, JSON body), as JSON.
 * Each request it gets (the uploaded events among them) is kept in memory and printed.
 * The status label of each answer is the setting "status". Settings are read at start from the
 * file named by the system property "backend.settings" (default stubs/backend/backend.properties,
 * relative to the working directory, which is the project root).
 * Start: java -cp <classes>:<gson jar> backend.BackendServer [port]   (default port 8089)
 */
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class BackendServer {

    private static final String[] SIGNED_HEADERS = {"packageName", "Referer", "hallmark", "timeout", "Authorization"};
    private static final Properties settings = new Properties();
    private static final List<Map<String, Object>> received = new ArrayList<>();
    private static final Gson gson = new Gson();
    private static HttpServer server;

    public static void main(String[] args) throws IOException {
        System.out.println("Backend stand-in serving at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8089));
    }

    /** Starts the server (port 0 picks a free one) and returns its base URL, e.g. http://127.0.0.1:8089/ */
    public static synchronized String start(int port) throws IOException {
        settings.clear();
        received.clear();
        try (Reader in = Files.newBufferedReader(Paths.get(System.getProperty("backend.settings", "stubs/backend/backend.properties")), StandardCharsets.UTF_8)) {
            settings.load(in);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", BackendServer::handle);
        server.start();
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getHostString() + ":" + address.getPort() + "/";
    }

    /** Stops outside the lock: the stop waits for a request in flight, whose handler takes the lock. */
    public static void stop() {
        HttpServer running;
        synchronized (BackendServer.class) {
            running = server;
            server = null;
        }
        if (running != null) running.stop(0);
    }

    /** Changes one setting while running (tests vary the answers with it). */
    public static synchronized void set(String key, String value) {
        settings.setProperty(key, value);
    }

    private static synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/api/received")) {
            reply(exchange, received);
            return;
        }
        Map<String, Object> request = new LinkedHashMap<>();
        request.put("path", path);
        Map<String, String> headers = new LinkedHashMap<>();
        for (String name : SIGNED_HEADERS) headers.put(name, exchange.getRequestHeaders().getFirst(name));
        request.put("headers", headers);
        request.put("body", gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), Object.class));
        received.add(request);
        System.out.println("backend stand-in received: " + gson.toJson(request));

        String status = settings.getProperty("status", "success");
        Map<String, Object> payload = new LinkedHashMap<>();
        if (path.equals("/api/pro_info")) {
            List<Map<String, String>> entries = new ArrayList<>();
            for (String key : settings.stringPropertyNames()) {
                if (key.startsWith("config.")) entries.add(Map.of("cofqxd", key.substring(7), "ilkdurshcly", settings.getProperty(key)));
            }
            payload.put("bxdvnzbaets", status);
            payload.put("zgmbrzxgnckp", 200);
            payload.put("wxxjpscnfr", Map.of("ulagecxeikf", entries));
        } else if (path.equals("/api/ad_data")) {
            List<Map<String, String>> ads = new ArrayList<>();
            for (String name : settings.getProperty("ads", "").split(",")) {
                if (!name.trim().isEmpty()) ads.add(Map.of("name", name.trim()));
            }
            payload.put("nzvqudgu", status);
            payload.put("ososkdewisavk", 200);
            payload.put("vzamio", ads);
        } else if (path.equals("/api/log")) {
            payload.put("naedizutlzqz", status);
            payload.put("gjcvaqmqk", 200);
        } else {
            exchange.sendResponseHeaders(HttpURLConnection.HTTP_NOT_FOUND, -1);
            exchange.close();
            return;
        }
        // The beans nest their payload four levels down: xpipuoxb.jsjlky.czbcsvorru.kihlodcwsc.dsfztoswrg
        Object body = Map.of("dsfztoswrg", payload);
        for (String level : new String[]{"kihlodcwsc", "czbcsvorru", "jsjlky", "xpipuoxb"}) body = Map.of(level, body);
        reply(exchange, body);
    }

    private static void reply(HttpExchange exchange, Object body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
