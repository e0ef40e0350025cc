/*
 * Part of the weather API's stand-in server: answers /observations/buoys and /observations/ships
 * ({"buoys": [...]} or {"ships": [...]}) with the data file's buoys or ships; a ship's issueTime
 * is its "ageMinutes" before the request's time (?time=ISO-8601, default now).
 */
package weatherapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;

public class MarineObservationsHandler implements HttpHandler {
    private final JsonObject data;

    public MarineObservationsHandler(JsonObject data) {
        this.data = data;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String kind = exchange.getRequestURI().getPath().substring("/observations/".length());
        if (!kind.equals("buoys") && !kind.equals("ships")) {
            WeatherApiServer.send(exchange, 404, "text/plain", "no such observations".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String time = WeatherApiServer.query(exchange).get("time");
        Instant at = time == null ? Instant.now() : Instant.parse(time);
        JsonArray items = new JsonArray();
        for (JsonElement element : data.getAsJsonArray(kind)) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            if (item.has("ageMinutes")) {
                item.addProperty("issueTime", at.minusSeconds(item.remove("ageMinutes").getAsLong() * 60).toString());
            }
            items.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add(kind, items);
        WeatherApiServer.send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }
}
