/*
 * start loads the key store, binds the HTTPS server, registers the token and plant handlers and
 * starts it; stop closes it without waiting. For a plant request, the form-encoded image field is
 * base64-decoded and the answer is JSON, and every answer closes its connection.
 */
package aipstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the image recognition service that Sample reaches through the SDK, which cannot
 * be reached from here. It serves the SDK's two calls over HTTPS on 127.0.0.1:443 with the
 * self-signed certificate for aip.baidubce.com in stubs/aip.p12; stubs/hosts maps that name
 * here. It does not recognise plants: it takes a picture's average colour and answers the
 * flowers of its small table, the nearest colour first.
 */
public class AipStubServer {
    private static final char[] PASSWORD = "changeit".toCharArray();
    private static final double MAX_DISTANCE = Math.sqrt(3 * 255 * 255);
    /** name, colour, description, page */
    private static final Object[][] FLOWERS = {
            {"玫瑰", 0xC8203C, "蔷薇科落叶灌木，茎有刺，花色多为红色，香气浓郁。", "meigui"},
            {"向日葵", 0xF0C81E, "菊科一年生草本，花盘大，舌状花金黄色，常随太阳转动。", "xiangrikui"},
            {"薰衣草", 0x9664C8, "唇形科小灌木，穗状花序紫色，全株有香气。", "xunyicao"},
            {"茉莉花", 0xF0F0EB, "木犀科常绿灌木，花白色，夏季开放，香气清雅。", "moli"},
            {"绿萝", 0x3C963C, "天南星科常绿藤本，叶心形翠绿，耐阴好养。", "lvluo"},
    };

    private final HttpsServer server;
    /**
     * One counter serves both the token suffixes and the log ids, starting from the clock, so each
     * answer gets a larger number than the last.
     */
    private final AtomicLong logId = new AtomicLong(System.currentTimeMillis());

    private AipStubServer() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("stubs/aip.p12")) {
            keyStore.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/oauth/2.0/token", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange, token());
            }
        });
        server.createContext("/rest/2.0/image-classify/v1/plant", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                answer(exchange, plant(formField(body, "image")));
            }
        });
    }

    public static AipStubServer start() throws Exception {
        AipStubServer stub = new AipStubServer();
        stub.server.start();
        return stub;
    }

    public void stop() {
        server.stop(0);
    }

    private static String formField(String body, String name) {
        for (String pair : body.split("&")) {
            if (pair.startsWith(name + "=")) {
                return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private String token() {
        try {
            return new JSONObject().put("access_token", "stub." + logId.incrementAndGet())
                    .put("expires_in", 2592000).put("scope", "public brain_all_scope").toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private String plant(String image) {
        try {
            JSONObject res = new JSONObject().put("log_id", logId.incrementAndGet());
            BufferedImage picture = decode(image);
            if (picture == null) {
                return res.put("error_code", 216201).put("error_msg", "image format error").toString();
            }
            final int colour = averageColour(picture);
            Object[][] nearest = FLOWERS.clone();
            // Every flower is returned, nearest first. The score is 1 minus the distance over the
            // largest RGB distance, 441.7, rounded to four places, so a distance of 10 scores
            // 0.9774.
            Arrays.sort(nearest, Comparator.comparingDouble(f -> distance(colour, (Integer) f[1])));
            JSONArray result = new JSONArray();
            for (Object[] flower : nearest) {
                double score = 1 - distance(colour, (Integer) flower[1]) / MAX_DISTANCE;
                result.put(new JSONObject().put("name", flower[0])
                        .put("score", Math.round(score * 10000) / 10000.0)
                        .put("baike_info", new JSONObject().put("description", flower[2])
                                .put("baike_url", "http://flowerguide.example/baike/" + flower[3] + ".html")));
            }
            return res.put("result", result).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The picture when the field holds a JPEG or PNG in base64, else null. */
    private static BufferedImage decode(String image) {
        try {
            byte[] data = Base64.getMimeDecoder().decode(image);
            boolean jpeg = data.length > 3 && (data[0] & 0xFF) == 0xFF && (data[1] & 0xFF) == 0xD8;
            boolean png = data.length > 8 && (data[0] & 0xFF) == 0x89 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G';
            return jpeg || png ? ImageIO.read(new ByteArrayInputStream(data)) : null;
        } catch (IllegalArgumentException | IOException e) {
            return null;
        }
    }

    private static int averageColour(BufferedImage picture) {
        long r = 0, g = 0, b = 0;
        int count = picture.getWidth() * picture.getHeight();
        for (int y = 0; y < picture.getHeight(); y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                int rgb = picture.getRGB(x, y);
                r += (rgb >> 16) & 0xFF;
                g += (rgb >> 8) & 0xFF;
                b += rgb & 0xFF;
            }
        }
        // Integer division truncates each channel mean.
        return (int) (r / count) << 16 | (int) (g / count) << 8 | (int) (b / count);
    }

    private static double distance(int a, int b) {
        int dr = ((a >> 16) & 0xFF) - ((b >> 16) & 0xFF);
        int dg = ((a >> 8) & 0xFF) - ((b >> 8) & 0xFF);
        int db = (a & 0xFF) - (b & 0xFF);
        return Math.sqrt(dr * dr + dg * dg + db * db);
    }

    private static void answer(HttpExchange exchange, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        // No connection outlives one answer, so none is left open to a stopped stand-in.
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
