/*
 * Replacement of the product's setting and report server, on the JDK's HttpServer alone.
 * GET /setting?app_id=X answers the file X.json of the settings folder (404 and a JSON message for
 * an unknown app id); POST /report prints the body and keeps it for whoever started the server
 * in-process. Alone: java stubs/server/SettingServer.java [port] [settings folder]
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SettingServer {

    public static final int DEFAULT_PORT = 8765;

    /** the bodies of the reports received, in order */
    public final List<String> reports = new CopyOnWriteArrayList<>();
    /** how long a setting answer is held back, to let a client's timeout run out */
    public volatile long settingDelayMillis;

    private final Path settingsDir;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public SettingServer(int port, Path settingsDir) throws IOException {
        this.settingsDir = settingsDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/setting", this::setting);
        server.createContext("/report", this::report);
        server.setExecutor(executor);
    }

    public SettingServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void setting(HttpExchange exchange) throws IOException {
        String appId = null;
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("app_id=")) {
                appId = URLDecoder.decode(pair.substring("app_id=".length()), "UTF-8");
            }
        }
        try {
            Thread.sleep(settingDelayMillis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        Path file = appId == null || appId.contains("/") ? null : settingsDir.resolve(appId + ".json");
        if (file != null && Files.isRegularFile(file)) {
            answer(exchange, 200, Files.readAllBytes(file));
        } else {
            answer(exchange, 404, ("{\"code\":404,\"msg\":\"unknown app_id " + appId + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        System.out.println("SettingServer GET /setting?" + query + " -> " + exchange.getResponseCode());
    }

    private void report(HttpExchange exchange) throws IOException {
        String report;
        try (InputStream in = exchange.getRequestBody()) {
            report = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        System.out.println("SettingServer POST /report " + report);
        reports.add(report);
        answer(exchange, 200, "{\"code\":200}".getBytes(StandardCharsets.UTF_8));
    }

    private static void answer(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path settings = Paths.get(args.length > 1 ? args[1] : "stubs/server/settings");
        new SettingServer(port, settings).start();
        System.out.println("SettingServer on http://127.0.0.1:" + port + " serving " + settings.toAbsolutePath());
    }
}
