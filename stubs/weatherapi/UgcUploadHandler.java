/*
 * Stand-in for the weather API's photo submission endpoint (part of the API's stand-in server).
 * POST takes a multipart/form-data body: the text fields (name, email, desc, bucket, latitude,
 * longitude) and the image part. It keeps each upload in memory and answers, as JSON, what it
 * stored. GET answers the list of stored uploads.
 */
package weatherapi;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UgcUploadHandler implements HttpHandler {
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");
    private static final Pattern TYPE = Pattern.compile("(?i)content-type:\\s*(\\S+)");
    private static final Gson GSON = new Gson();

    /** The stored uploads: their fields, and the image's name, type and bytes. */
    private final List<Map<String, Object>> stored = new ArrayList<>();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        int status;
        String answer;
        if ("POST".equals(exchange.getRequestMethod())) {
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            int at = type.indexOf("boundary=");
            Map<String, Object> upload = at < 0 ? null
                    : parse(exchange.getRequestBody().readAllBytes(), type.substring(at + 9).replace("\"", ""));
            if (upload == null || !upload.containsKey("image")) {
                status = 400;
                answer = "{\"error\":\"expected a multipart/form-data body with an image part\"}";
            } else {
                synchronized (stored) {
                    upload.put("id", stored.size() + 1);
                    stored.add(upload);
                }
                status = 201;
                answer = toJson(upload);
            }
        } else if ("GET".equals(exchange.getRequestMethod())) {
            StringBuilder list = new StringBuilder("[");
            synchronized (stored) {
                for (Map<String, Object> upload : stored) {
                    list.append(list.length() > 1 ? "," : "").append(toJson(upload));
                }
            }
            status = 200;
            answer = list.append(']').toString();
        } else {
            status = 405;
            answer = "{\"error\":\"method not allowed\"}";
        }
        WeatherApiServer.send(exchange, status, "application/json", answer.getBytes(StandardCharsets.UTF_8));
    }

    /** Splits the body at the boundary; text parts become fields, the part with a filename the image. */
    private static Map<String, Object> parse(byte[] body, String boundary) {
        // ISO-8859-1 keeps one char per byte, so the image part's bytes survive the split.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        Map<String, Object> upload = new LinkedHashMap<>();
        for (String part : text.split("\r?\n?--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            byte[] content = part.substring(split + 4).getBytes(StandardCharsets.ISO_8859_1);
            Matcher name = NAME.matcher(headers);
            if (!name.find()) {
                continue;
            }
            Matcher filename = FILENAME.matcher(headers);
            if (filename.find()) {
                Matcher type = TYPE.matcher(headers);
                Map<String, Object> image = new LinkedHashMap<>();
                image.put("filename", filename.group(1));
                image.put("contentType", type.find() ? type.group(1) : "application/octet-stream");
                image.put("bytes", content.length);
                upload.put("image", image);
                upload.put("imageData", content);
            } else {
                upload.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
        }
        return upload;
    }

    /** An upload as JSON, without the image's bytes. */
    private static String toJson(Map<String, Object> upload) {
        Map<String, Object> shown = new LinkedHashMap<>(upload);
        shown.remove("imageData");
        return GSON.toJson(shown);
    }
}
