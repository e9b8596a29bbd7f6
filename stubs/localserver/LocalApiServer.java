// Stand-in for the servers the app reaches by URL (recommendation list, media files, elevation and geoid lookups, the internet check), on this machine.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * A small HTTP server on 127.0.0.1 answering each request from its own content:
 * <ul>
 * <li>GET /api/recommend/android/{domain}?language=xx&amp;format=json: the apps added with
 *     {@link #addApp}, less the asking app's own domain, as a JSON list;</li>
 * <li>GET /media/{name}: an image drawn in a colour worked out from the name, PNG for a name
 *     ending in .png, else JPEG (names with no extension too, as the app stores downloads as .jpg);
 *     the list's icons are served so over HTTPS on a second port, as the app puts "https://" before
 *     each icon's address (host, port and path) in the list;</li>
 * <li>GET /elevation?latitude=..&amp;longitude=..: the ground elevation in metres as a plain number,
 *     from a smooth synthetic terrain (0 m at sea, up to about 3000 m);</li>
 * <li>GET /geoid?latitude=..&amp;longitude=..: the geoid height in metres as a plain number, from a
 *     smooth synthetic geoid between about -100 m and +80 m;</li>
 * <li>GET or HEAD /: 204, the answer of the internet check's address; any other path is 404.</li>
 * </ul>
 * A missing or unreadable position is answered with 400 and a plain-text reason.
 * {@link #pointAppHere()} sets the base-address settings the app reads to this server.
 */
public final class LocalApiServer implements AutoCloseable {
    /** The settings (system properties) that hold the base addresses of the app's servers. */
    public static final String RECOMMEND_BASE_PROPERTY = "apps.api.base";
    public static final String FILES_BASE_PROPERTY = "files.api.base";
    public static final String LOCATION_BASE_PROPERTY = "location.api.base";
    /** The setting that holds the address the app pings to see whether it is online. */
    public static final String INTERNET_CHECK_PROPERTY = "internet.check.url";

    private static final String KEY_PASSWORD = "localserver";
    private static SSLContext tls;

    private final HttpServer server;
    private final List<JSONObject> apps = new ArrayList<>();
    private HttpsServer icons;

    private LocalApiServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static LocalApiServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        LocalApiServer local = new LocalApiServer(http);
        http.createContext("/api/recommend/android/", local::recommend);
        http.createContext("/media/", local::media);
        http.createContext("/elevation", local::elevation);
        http.createContext("/geoid", local::geoid);
        http.createContext("/", local::online);
        http.start();
        return local;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Points the app's base-address settings at this server. */
    public void pointAppHere() {
        System.setProperty(RECOMMEND_BASE_PROPERTY, baseUrl());
        System.setProperty(FILES_BASE_PROPERTY, baseUrl());
        System.setProperty(LOCATION_BASE_PROPERTY, baseUrl());
        System.setProperty(INTERNET_CHECK_PROPERTY, baseUrl() + "/");
    }

    /** Adds an app to the recommendation list. */
    public synchronized void addApp(String domain, String name, String description, String rating, String firebaseUrl) {
        try {
            JSONObject app = new JSONObject();
            app.put("domain", domain);
            app.put("imageUrl", iconsHost() + "/media/" + domain + ".png");
            app.put("name", name == null ? JSONObject.NULL : name);
            app.put("description", description == null ? JSONObject.NULL : description);
            app.put("rating", rating == null ? JSONObject.NULL : rating);
            app.put("firebaseUrl", firebaseUrl == null ? JSONObject.NULL : firebaseUrl);
            apps.add(app);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Host and port of the HTTPS server of the list's icons, started with the first app added. */
    private String iconsHost() throws IOException {
        if (icons == null) {
            icons = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            icons.setHttpsConfigurator(new HttpsConfigurator(tls()));
            icons.createContext("/media/", this::media);
            icons.start();
        }
        return "127.0.0.1:" + icons.getAddress().getPort();
    }

    /**
     * TLS with a key and self-signed certificate for 127.0.0.1, made once by the JDK's keytool; the
     * device's trust store (javax.net.ssl.trustStore) is set to hold that certificate, as a phone
     * trusts the app's servers.
     */
    private static synchronized SSLContext tls() throws IOException {
        if (tls != null) return tls;
        try {
            Path store = Files.createTempDirectory("localserver").resolve("tls.p12");
            Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-keystore", store.toString(), "-storetype", "PKCS12", "-storepass", KEY_PASSWORD,
                    "-alias", "localserver", "-keyalg", "EC", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-validity", "2")
                    .redirectErrorStream(true).start();
            String output = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (keytool.waitFor() != 0) throw new IOException("keytool failed: " + output);
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(store)) {
                keys.load(in, KEY_PASSWORD.toCharArray());
            }
            KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            managers.init(keys, KEY_PASSWORD.toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(managers.getKeyManagers(), null, null);
            System.setProperty("javax.net.ssl.trustStore", store.toString());
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            System.setProperty("javax.net.ssl.trustStorePassword", KEY_PASSWORD);
            tls = context;
            return tls;
        } catch (GeneralSecurityException | InterruptedException e) {
            throw new IOException(e);
        }
    }

    @Override
    public void close() {
        server.stop(0);
        if (icons != null) icons.stop(0);
    }

    private void recommend(HttpExchange exchange) throws IOException {
        String domain = exchange.getRequestURI().getPath().substring("/api/recommend/android/".length());
        Map<String, String> query = query(exchange);
        if (domain.isEmpty() || !"json".equals(query.getOrDefault("format", "json"))) {
            send(exchange, 400, "text/plain", "domain and format=json are required".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JSONArray list = new JSONArray();
        synchronized (this) {
            for (JSONObject app : apps) {
                if (!domain.equals(app.optString("domain"))) list.put(app);
            }
        }
        send(exchange, 200, "application/json", list.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void media(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/media/".length());
        int dot = name.lastIndexOf('.');
        String ext = dot < 0 ? "" : name.substring(dot + 1).toLowerCase();
        String format = ext.equals("png") ? "png" : (dot < 0 || ext.equals("jpg") || ext.equals("jpeg")) ? "jpg" : null;
        if (name.isEmpty() || format == null) {
            send(exchange, 404, "text/plain", ("no such file: " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        // Not the stored file a real file server sends: every name gets a 64 by 64 picture of one
        // colour, its hue from the name's hash.
        Color color = Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.6f, 0.9f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) image.setRGB(x, y, color.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, format, out);
        send(exchange, 200, format.equals("png") ? "image/png" : "image/jpeg", out.toByteArray());
    }

    private void elevation(HttpExchange exchange) throws IOException {
        try {
            double[] position = position(exchange);
            sendNumber(exchange, terrain(position[0], position[1]));
        } catch (IllegalArgumentException e) {
            send(exchange, 400, "text/plain", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void geoid(HttpExchange exchange) throws IOException {
        try {
            double[] position = position(exchange);
            sendNumber(exchange, geoidHeight(position[0], position[1]));
        } catch (IllegalArgumentException e) {
            send(exchange, 400, "text/plain", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Answers the internet check at the root; no other unknown path exists. */
    private void online(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestURI().getPath().equals("/")) {
            send(exchange, 404, "text/plain", ("no such path: " + exchange.getRequestURI().getPath()).getBytes(StandardCharsets.UTF_8));
            return;
        }
        exchange.sendResponseHeaders(204, -1);
        exchange.close();
    }

    /** The latitude and longitude of a request's query, each within its range. */
    private static double[] position(HttpExchange exchange) {
        Map<String, String> query = query(exchange);
        String latitude = query.get("latitude");
        String longitude = query.get("longitude");
        if (latitude == null || longitude == null) throw new IllegalArgumentException("latitude and longitude are required");
        double lat = Double.parseDouble(latitude.trim());
        double lng = Double.parseDouble(longitude.trim());
        if (!(Math.abs(lat) <= 90 && Math.abs(lng) <= 180)) throw new IllegalArgumentException("out of range: " + lat + "," + lng);
        return new double[] {lat, lng};
    }

    private static void sendNumber(HttpExchange exchange, double metres) throws IOException {
        send(exchange, 200, "text/plain", Double.toString(metres).getBytes(StandardCharsets.UTF_8));
    }

    /** Synthetic terrain in metres: rolling hills, clipped to 0 where it dips below sea level. */
    static double terrain(double lat, double lng) {
        double phi = Math.toRadians(lat);
        double lambda = Math.toRadians(lng);
        // Made-up heights, not the ground a real elevation lookup reports, and the 0 floor follows
        // this sum, not any coast; at 0,0 the three terms give 0, 0 and 600, so 600.0.
        double h = 1200 * Math.sin(3 * phi) * Math.cos(2 * lambda) + 900 * Math.sin(7 * lambda + phi) + 600 * Math.cos(11 * phi - 5 * lambda);
        return Math.round(Math.max(0, h) * 10) / 10.0;
    }

    /** Synthetic geoid undulation in metres, a few low-order waves over the sphere. */
    static double geoidHeight(double lat, double lng) {
        double phi = Math.toRadians(lat);
        double lambda = Math.toRadians(lng);
        // Made-up undulation, not the Earth's geoid; at 0,0 every wave term is 0, leaving the
        // constant, so -10.0.
        double n = -10 + 45 * Math.cos(2 * phi) * Math.sin(lambda) + 30 * Math.sin(phi) * Math.cos(3 * lambda) - 20 * Math.pow(Math.sin(phi), 2);
        return Math.round(n * 100) / 100.0;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> values = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return values;
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8);
            values.put(key, value);
        }
        return values;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!head) out.write(body);
        }
    }
}
