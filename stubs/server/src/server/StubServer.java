// Stand-in for the app's backend (the HTTP API behind URLConstant.MATCH_URL / MATCHPAY_URL) and its live score WebSocket feed, on 127.0.0.1 only.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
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
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * HTTP side: every path answers {"code":..,"data":..,"msg":..}, GZIP-compressed as
 * utils.CompressUtils.uncompress reads it (no Content-Encoding header). Data comes from
 * stubs/server/data/&lt;Area&gt;.json (key = method; "name@BSK" for basketball calls;
 * {"_by":"field", "value":.., "*":..} picks by a request field; {"_parts":{..}} joins entries).
 * Images under /img/ are plain one-colour PNGs, pages under /h5/ plain HTML, files under /app/ a small
 * package archive (a zip holding a manifest entry), made on request. Start with start() /
 * start(httpPort, wsPort) or main [httpPort [wsPort]]; the app is pointed here by setting
 * URLConstant.MATCH_URL, MATCHPAY_URL and their GREEN twins to getBaseUrl(). The feed's address
 * reaches the app in the Init/check answer (socket_ip, socket_port).
 */
public class StubServer {

    private static final Pattern NOW = Pattern.compile("\\{NOW([+-]\\d+)?\\}");
    private static final Pattern MONTH = Pattern.compile("\\{MONTH-(\\d+)\\}");
    private static final Pattern DAY = Pattern.compile("\\{DAY([+-]\\d+)?\\}");
    private static final Pattern TIME = Pattern.compile("\\{TIME([+-]\\d+)?\\}");

    private final HttpServer http;
    private final ExecutorService workers = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "stub-http");
        t.setDaemon(true);
        return t;
    });
    private final LiveFeed feed;
    private final Backend backend;
    private final File dataDir;
    private final Map<String, JsonObject> areas = new HashMap<>();
    private final long startSeconds = System.currentTimeMillis() / 1000;

    private StubServer(int httpPort, int wsPort) throws IOException {
        dataDir = findDataDir();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        http.setExecutor(workers);
        http.createContext("/", this::handle);
        feed = new LiveFeed(new InetSocketAddress("127.0.0.1", wsPort), this);
        backend = new Backend(this);
        http.start();
        feed.startAndWait();
    }

    public static StubServer start() throws IOException {
        return start(0, 0);
    }

    public static StubServer start(int httpPort, int wsPort) throws IOException {
        return new StubServer(httpPort, wsPort);
    }

    public void stop() {
        http.stop(0);
        workers.shutdownNow();
        feed.shutdown();
    }

    /** e.g. http://127.0.0.1:40123/ (with the trailing slash Retrofit wants). */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public int getWsPort() {
        return feed.getPort();
    }

    public String getWsUrl() {
        return "ws://127.0.0.1:" + getWsPort();
    }

    public Backend getBackend() {
        return backend;
    }

    public static void main(String[] args) throws IOException {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.http.port", 0);
        int wsPort = args.length > 1 ? Integer.parseInt(args[1]) : Integer.getInteger("stub.ws.port", 0);
        StubServer server = start(httpPort, wsPort);
        System.out.println("[stub-server] http " + server.getBaseUrl());
        System.out.println("[stub-server] ws   " + server.getWsUrl());
        System.out.println("[stub-server] set URLConstant.MATCH_URL, MATCHPAY_URL, MATCH_GREEN_URL, MATCHPAY_GREEN_URL to the http address");
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            server.stop();
        }
    }

    private static File findDataDir() {
        String prop = System.getProperty("stub.server.data");
        if (prop != null) {
            return new File(prop);
        }
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        while (dir != null) {
            File data = new File(dir, "stubs/server/data");
            if (data.isDirectory()) {
                return data;
            }
            dir = dir.getParentFile();
        }
        throw new IllegalStateException("stubs/server/data not found; set -Dstub.server.data");
    }

    /** The data of one area file, tokens replaced; read once and kept. */
    synchronized JsonObject area(String name) {
        JsonObject obj = areas.get(name);
        if (obj == null) {
            File file = new File(dataDir, name + ".json");
            obj = new JsonObject();
            if (file.isFile()) {
                try {
                    String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                    obj = JsonParser.parseString(fill(text)).getAsJsonObject();
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
            areas.put(name, obj);
        }
        return obj;
    }

    /**
     * {BASE} = this server, {IMG} = its image folder, {NOW+s} = unix seconds, {DAY+d} = yyyy-MM-dd, {TIME+s} = yyyy-MM-dd HH:mm:ss;
     * {MONTH-s} (s under a day) = {NOW-s} kept in the month of the start: in the month's first day the offsets shrink to the
     * share of the day gone, so the rows stay in the past and in their order.
     */
    private String fill(String text) {
        text = text.replace("{BASE}", getBaseUrl()).replace("{IMG}", getBaseUrl() + "img/");
        Matcher m = NOW.matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            long off = m.group(1) == null ? 0 : Long.parseLong(m.group(1));
            m.appendReplacement(sb, String.valueOf(startSeconds + off));
        }
        m.appendTail(sb);
        m = MONTH.matcher(sb.toString());
        sb = new StringBuffer();
        Calendar month = Calendar.getInstance();
        month.setTimeInMillis(startSeconds * 1000);
        month.set(month.get(Calendar.YEAR), month.get(Calendar.MONTH), 1, 0, 0, 0);
        long gone = Math.min(startSeconds - month.getTimeInMillis() / 1000, 86400);
        while (m.find()) {
            m.appendReplacement(sb, String.valueOf(startSeconds - Long.parseLong(m.group(1)) * gone / 86400));
        }
        m.appendTail(sb);
        m = DAY.matcher(sb.toString());
        sb = new StringBuffer();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        while (m.find()) {
            long off = m.group(1) == null ? 0 : Long.parseLong(m.group(1));
            m.appendReplacement(sb, format.format(new Date((startSeconds + off * 86400) * 1000)));
        }
        m.appendTail(sb);
        m = TIME.matcher(sb.toString());
        sb = new StringBuffer();
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        while (m.find()) {
            long off = m.group(1) == null ? 0 : Long.parseLong(m.group(1));
            m.appendReplacement(sb, format.format(new Date((startSeconds + off) * 1000)));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            if (path.startsWith("img/")) {
                sendImage(ex, path);
                return;
            }
            if (path.startsWith("h5/")) {
                byte[] page = ("<html><body><h3>" + path.substring(3) + "</h3></body></html>").getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                ex.sendResponseHeaders(200, page.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(page);
                }
                return;
            }
            if (path.startsWith("app/")) {
                ByteArrayOutputStream apk = new ByteArrayOutputStream();
                try (ZipOutputStream zip = new ZipOutputStream(apk)) {
                    zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
                    zip.write("<manifest package=\"net.thqcfw.sw\" versionName=\"2.0.0\"/>".getBytes(StandardCharsets.UTF_8));
                }
                ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
                ex.sendResponseHeaders(200, apk.size());
                try (OutputStream out = ex.getResponseBody()) {
                    apk.writeTo(out);
                }
                return;
            }
            Map<String, String> params = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.contains("multipart/form-data")) {
                parseMultipart(body, type, params);
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            List<String> sport = ex.getRequestHeaders().get("SPORTTYPE");
            boolean bsk = sport != null && sport.contains("BSK");
            JsonObject answer = backend.answer(path, params, bsk);
            if (answer == null) {
                System.out.println("[stub-server] not served: " + path);
                ex.sendResponseHeaders(404, -1);
                return;
            }
            byte[] json = answer.toString().getBytes(StandardCharsets.UTF_8);
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (GZIPOutputStream gz = new GZIPOutputStream(zipped)) {
                gz.write(json);
            }
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.getResponseHeaders().set("Cache-Control", "no-store");
            ex.sendResponseHeaders(200, zipped.size());
            try (OutputStream out = ex.getResponseBody()) {
                zipped.writeTo(out);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    /** A plain square of one colour, picked from the file name. */
    private void sendImage(HttpExchange ex, String path) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                img.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        try (OutputStream out = ex.getResponseBody()) {
            png.writeTo(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (IOException | IllegalArgumentException e) {
                params.put(key, value);
            }
        }
    }

    /** Text parts become params; a file part is noted by its name with the value "(file)". */
    private static void parseMultipart(byte[] body, String type, Map<String, String> params) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            String value = part.substring(split + 4).replaceAll("\r\n$", "");
            params.put(name.group(1), head.contains("filename=") ? "(file)"
                    : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    static JsonElement parse(String json) {
        return JsonParser.parseString(json);
    }
}
