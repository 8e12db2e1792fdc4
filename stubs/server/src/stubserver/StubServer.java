package stubserver;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * A small working replacement of the app's backend, for running and testing the app here: a plain
 * HTTP server on localhost that keeps its state in memory, seeded from seed.json, and answers the
 * app's form posts as its beans read them. It also serves the files under files/ and the uploads.
 * <p>
 * Stand-ins inside it: the SMS gateway keeps each code it "sends" in {@link #smsOutbox} and prints
 * it; Alipay and WeChat orders stay unpaid until {@link #markPaid} is called, which only test code
 * does.
 * <p>
 * Start: {@code java stubserver.StubServer [port] [stubs/server]}; the app then points at
 * {@code http://127.0.0.1:<port>/index.php/} through its setting userclient.server.
 */
public class StubServer {
    /** Answers one request; throws {@link Fail} to refuse it. */
    public interface Handler {
        Map<String, Object> handle(Req req);
    }

    /** A refusal: the code and the reason, sent as both msg and info. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String reason) {
            super(reason);
            this.code = code;
        }
    }

    /** The form fields, uploaded files and caller of one request. */
    public class Req {
        final Map<String, List<String>> form = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fileNames = new LinkedHashMap<>();

        public String p(String key) {
            List<String> values = form.get(key);
            return values == null || values.isEmpty() ? "" : values.get(0).trim();
        }

        public List<String> list(String key) {
            List<String> values = form.get(key);
            return values == null ? new ArrayList<>() : values;
        }

        public double num(String key) {
            try {
                return Double.parseDouble(p(key));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        public int page() {
            return Math.max(1, (int) num("page"));
        }

        /** The user the token names, or null. */
        public Map<String, Object> userOrNull() {
            String userId = tokens.get(p("token"));
            return userId == null ? null : data.find("users", "id", userId);
        }

        /** The user the token names; refuses the request without one. */
        public Map<String, Object> user() {
            Map<String, Object> user = userOrNull();
            if (user == null) throw new Fail(401, "请先登录");
            return user;
        }
    }

    public final Map<String, String> smsOutbox = new ConcurrentHashMap<>();
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    public final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    final Map<String, Handler> routes = new LinkedHashMap<>();
    final ObjectMapper json = new ObjectMapper();
    final Random random = new Random();
    final File dir;
    public Data data;
    private HttpServer http;

    public StubServer(int port, File dir) throws IOException {
        this.dir = dir;
        reset();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        AccountApi.register(this);
        AccountApi.registerUserCenter(this);
        BuyApi.register(this);
        ConsumApi.register(this);
        MarketApi.register(this);
        CardBagApi.register(this);
        WalletApi.register(this);
        MyApi.register(this);
        ShopApi.register(this);
        HomeApi.register(this);
        StartApi.register(this);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        File dir = new File(args.length > 1 ? args[1] : "stubs/server");
        StubServer server = new StubServer(port, dir);
        server.start();
        System.out.println("stub server on " + server.apiUrl());
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address the app's setting userclient.server takes. */
    public String apiUrl() {
        return base() + "/index.php/";
    }

    /** Where the files are served: image paths are appended to it. */
    public String base() {
        return "http://127.0.0.1:" + port();
    }

    /** Back to the seed: the data, the codes, the tokens and the uploads. */
    public synchronized void reset() throws IOException {
        data = new Data(json.readValue(new File(dir, "seed.json"), Map.class));
        smsOutbox.clear();
        tokens.clear();
        uploads.clear();
    }

    /** A token for a seeded or registered user, as a login gives it. */
    public synchronized String login(String phone) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, String.valueOf(data.find("users", "phone", phone).get("id")));
        return token;
    }

    /**
     * The payment of the order went through: it turns paid and takes effect. Only test code calls
     * this; the stand-in gateways never pay.
     */
    public synchronized void markPaid(String outsn) {
        Map<String, Object> order = data.find("orders", "outsn", outsn);
        if (order == null || !"unpaid".equals(order.get("state"))) throw new IllegalStateException("no unpaid order " + outsn);
        order.put("state", "paid");
        order.put("paytime", now());
        BuyApi.paid(this, order);
    }

    void route(String path, Handler handler) {
        routes.put(path.toLowerCase(), handler);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static Map<String, Object> ok(Object... keyValues) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", 200);
        reply.put("msg", "成功");
        reply.put("info", "成功");
        for (int i = 0; i < keyValues.length; i += 2) reply.put((String) keyValues[i], keyValues[i + 1]);
        return reply;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
            if ("GET".equals(exchange.getRequestMethod())) {
                serveFile(exchange, path);
                return;
            }
            Req req = new Req();
            parse(exchange, req);
            Handler handler = routes.get(path.replaceFirst("^index\\.php/", "").toLowerCase());
            Map<String, Object> reply;
            if (handler == null) {
                reply = refusal(404, "没有这个接口: " + path);
            } else {
                try {
                    synchronized (this) {
                        reply = handler.handle(req);
                    }
                } catch (Fail fail) {
                    reply = refusal(fail.code, fail.getMessage());
                }
            }
            send(exchange, 200, "application/json; charset=utf-8", json.writeValueAsBytes(reply));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Map<String, Object> refusal(int code, String reason) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("msg", reason);
        reply.put("info", reason);
        return reply;
    }

    private void serveFile(HttpExchange exchange, String path) throws IOException {
        byte[] body = uploads.get("/" + path);
        File file = new File(new File(dir, "files"), path.replaceFirst("^files/", ""));
        if (body == null && file.isFile() && !path.contains("..")) body = Files.readAllBytes(file.toPath());
        if (body == null) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = path.endsWith(".html") ? "text/html; charset=utf-8" : path.endsWith(".mp4") ? "video/mp4"
                : path.endsWith(".png") ? "image/png" : "image/jpeg";
        send(exchange, 200, type, body);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private void parse(HttpExchange exchange, Req req) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, "--" + type.replaceFirst(".*boundary=", ""), req);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), req);
        }
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) parseForm(query, req);
    }

    private static void parseForm(String text, Req req) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            req.form.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req req) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4).replaceFirst("\r\n$", "");
            String name = headers.replaceFirst("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=\"")) {
                req.files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
                req.fileNames.put(name, headers.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1"));
            } else {
                req.form.computeIfAbsent(name, k -> new ArrayList<>())
                        .add(new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
