/*
 * Keeps every upload in one concurrent map keyed by its key. Both the HTTP handler and the get and
 * put methods that code in this package calls directly use that map. A POST is parsed as multipart
 * form data. Its token is accepted only when the HMAC-SHA1 of the policy, recomputed with the
 * secret drawn once per Store, matches and the policy's deadline is still ahead. Any other method
 * reads the file whose key is the request path without its leading slash. A token signed by an
 * earlier Store fails, since each instance draws a new secret.
 */
package standin.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Stand-in for the cloud file store the app uploads to with the Qiniu SDK: a form upload (multipart
 * POST to the host root with fields token, key, file) answered with {"key","hash"}, and every stored
 * file served back at GET /<key>. Upload tokens are signed here with a per-run secret.
 */
class Store {
    static class Part {
        String filename, type;
        byte[] data;
    }

    private final HttpServer server;
    private final Map<String, Part> files = new ConcurrentHashMap<>();
    private final byte[] secret = new byte[20];

    Store(int port) throws IOException {
        new SecureRandom().nextBytes(secret);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::serve);
        server.start();
    }

    int port() { return server.getAddress().getPort(); }
    void stop() { server.stop(0); }

    byte[] get(String key) {
        Part p = files.get(key);
        return p == null ? null : p.data;
    }

    void put(String key, Part file) { files.put(key, file); }

    /** a token in the Qiniu form accessKey:sign:policy, good for one hour */
    String token(long nowSeconds) {
        String policy = b64(("{\"scope\":\"standin\",\"deadline\":" + (nowSeconds + 3600) + "}").getBytes(StandardCharsets.UTF_8));
        return "standin:" + sign(policy) + ":" + policy;
    }

    boolean valid(String token) {
        String[] t = token == null ? new String[0] : token.split(":");
        if (t.length != 3 || !t[1].equals(sign(t[2]))) return false;
        String policy = new String(Base64.getUrlDecoder().decode(t[2]), StandardCharsets.UTF_8);
        long deadline = Long.parseLong(policy.replaceAll(".*\"deadline\":(\\d+).*", "$1"));
        return deadline > System.currentTimeMillis() / 1000;
    }

    private String sign(String s) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret, "HmacSHA1"));
            return b64(mac.doFinal(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            ex.getResponseHeaders().set("X-Reqid", Long.toHexString(System.nanoTime()));
            if (ex.getRequestMethod().equals("POST")) {
                Map<String, Part> form = multipart(Backend.readAll(ex.getRequestBody()), String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")));
                Part token = form.get("token"), file = form.get("file"), key = form.get("key");
                if (token == null || !valid(new String(token.data, StandardCharsets.UTF_8))) {
                    Backend.send(ex, 401, "application/json", "{\"error\":\"bad token\"}".getBytes(StandardCharsets.UTF_8));
                } else if (file == null) {
                    Backend.send(ex, 400, "application/json", "{\"error\":\"file not specified\"}".getBytes(StandardCharsets.UTF_8));
                } else {
                    String hash = etag(file.data);
                    String k = key == null ? hash : new String(key.data, StandardCharsets.UTF_8);
                    files.put(k, file);
                    String out = "{\"key\":\"" + k.replace("\"", "\\\"") + "\",\"hash\":\"" + hash + "\"}";
                    Backend.send(ex, 200, "application/json", out.getBytes(StandardCharsets.UTF_8));
                }
            } else {
                Part p = files.get(ex.getRequestURI().getPath().substring(1));
                if (p == null) Backend.send(ex, 404, "text/plain", new byte[0]);
                else Backend.send(ex, 200, p.type != null ? p.type : "application/octet-stream", p.data);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Backend.send(ex, 500, "application/json", "{\"error\":\"server error\"}".getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** the store's content hash: 4 MB blocks, SHA-1 of the file (one block) or of the blocks' SHA-1s */
    static String etag(byte[] data) throws Exception {
        int block = 4 << 20;
        if (data.length <= block) return b64(concat((byte) 0x16, MessageDigest.getInstance("SHA-1").digest(data)));
        MessageDigest all = MessageDigest.getInstance("SHA-1");
        for (int i = 0; i < data.length; i += block) {
            MessageDigest one = MessageDigest.getInstance("SHA-1");
            one.update(data, i, Math.min(block, data.length - i));
            all.update(one.digest());
        }
        return b64(concat((byte) 0x96, all.digest()));
    }

    private static byte[] concat(byte first, byte[] rest) {
        byte[] out = new byte[rest.length + 1];
        out[0] = first;
        System.arraycopy(rest, 0, out, 1, rest.length);
        return out;
    }

    static String b64(byte[] b) { return Base64.getUrlEncoder().encodeToString(b); }

    /** multipart/form-data fields by name */
    static Map<String, Part> multipart(byte[] body, String contentType) {
        Map<String, Part> out = new HashMap<>();
        String boundary = contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 2 > body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            int next = indexOf(body, sep, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            int end = next - 2;
            p.data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end));
            String name = head.replaceAll("(?s).*[; ]name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) p.filename = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
            if (head.toLowerCase().contains("content-type:")) p.type = head.replaceAll("(?si).*content-type:\\s*([^\\r\\n]+).*", "$1").trim();
            out.put(name, p);
            pos = next;
        }
        return out;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** a plain square icon whose colour follows its name */
    static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.95f);
        for (int x = 0; x < 96; x++) for (int y = 0; y < 96; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bo);
        return bo.toByteArray();
    }
}
