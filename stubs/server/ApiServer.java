package server;

import com.google.gson.JsonArray;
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
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's REST server, which cannot be had. It answers the four POST form endpoints
 * the app calls (home_category_images, category_images_new, logo_new, font_new) from the small
 * data set in stubs/server/data.json; is_home_category=1 gives only the home screen's Logo and
 * Name Art. Any *.png path gets a placeholder PNG and any *.zip path stubs/server/Font.zip.
 * "{base}" in the data becomes this server's address. It binds 127.0.0.1 only.
 * Run from the project root: java -cp CLASSPATH server.ApiServer PORT
 */
public final class ApiServer {
    private static final File DIR = new File("stubs/server");

    private ApiServer() {
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("ApiServer on http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
    }

    /** Starts the server; port 0 picks a free one. */
    public static HttpServer start(int port) throws IOException {
        JsonObject data = JsonParser.parseString(
                new String(Files.readAllBytes(new File(DIR, "data.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        byte[] fontZip = Files.readAllBytes(new File(DIR, "Font.zip").toPath());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange, data, fontZip);
            } catch (RuntimeException e) {
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange, JsonObject data, byte[] fontZip) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.endsWith(".png")) {
            send(exchange, 200, "image/png", placeholder(path));
            return;
        }
        if (path.endsWith(".zip")) {
            send(exchange, 200, "application/zip", fontZip);
            return;
        }
        Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        JsonObject answer = new JsonObject();
        String name = path.substring(path.lastIndexOf('/') + 1);
        switch (name) {
            case "home_category_images":
                answer.add("data", withLogos(filter(data.getAsJsonArray("categories"), "is_home_category",
                        form.get("is_home_category"), "id", null), data.getAsJsonArray("logos")));
                break;
            case "category_images_new":
                page(answer, filter(data.getAsJsonArray("images"), "category_id", form.get("category_id"),
                        "sub_category_id", form.get("sub_category_id")), form);
                break;
            case "logo_new":
                page(answer, filter(data.getAsJsonArray("logos"), "home_category_id", form.get("home_category_id"),
                        "sub_category_id", form.get("sub_category_id")), form);
                break;
            case "font_new":
                page(answer, data.getAsJsonArray("fonts"), form);
                answer.addProperty("ResponseMessage", answer.get("ResponseCode").getAsString().equals("1") ? "Success" : "No data");
                break;
            default:
                send(exchange, 404, "text/plain", new byte[0]);
                return;
        }
        if (!answer.has("ResponseCode")) {
            answer.addProperty("ResponseCode", "1");
        }
        String host = exchange.getRequestHeaders().getFirst("Host");
        String json = answer.toString().replace("{base}", "http://" + host);
        send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    /** Logo and Name Art subcategories carry their first two logos, as the home lists show them. */
    private static JsonArray withLogos(JsonArray categories, JsonArray logos) {
        JsonArray result = categories.deepCopy();
        for (JsonElement category : result) {
            for (JsonElement sub : category.getAsJsonObject().getAsJsonArray("sub_category")) {
                JsonObject subCategory = sub.getAsJsonObject();
                if (!subCategory.has("category_new_id")) {
                    continue;
                }
                JsonArray first = filter(logos, "home_category_id", subCategory.get("category_new_id").getAsString(),
                        "sub_category_id", subCategory.get("id").getAsString());
                while (first.size() > 2) {
                    first.remove(first.size() - 1);
                }
                subCategory.add("logo", first);
            }
        }
        return result;
    }

    /** Keeps the rows whose fields equal the given values; a missing, empty or "0" value keeps all. */
    private static JsonArray filter(JsonArray rows, String field1, String value1, String field2, String value2) {
        JsonArray result = new JsonArray();
        for (JsonElement row : rows) {
            if (matches(row.getAsJsonObject(), field1, value1) && matches(row.getAsJsonObject(), field2, value2)) {
                result.add(row);
            }
        }
        return result;
    }

    private static boolean matches(JsonObject row, String field, String value) {
        return value == null || value.isEmpty() || value.equals("0") || row.get(field).getAsString().equals(value);
    }

    /** Pages start at 1; a limit of 0 or less returns everything on page 1. */
    private static void page(JsonObject answer, JsonArray rows, Map<String, String> form) {
        int limit = parse(form.get("limit"), 0);
        int page = Math.max(1, parse(form.get("page"), 1));
        if (limit <= 0) {
            limit = Math.max(1, rows.size());
        }
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(rows.size(), page * limit); i++) {
            slice.add(rows.get(i));
        }
        answer.addProperty("ResponseCode", slice.size() == 0 ? "0" : "1");
        answer.add("data", slice);
        answer.addProperty("total_page", (rows.size() + limit - 1) / limit);
    }

    private static int parse(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    /** A 64x64 PNG of one colour picked from the path, so different images look different. */
    private static byte[] placeholder(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
