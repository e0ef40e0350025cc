/*
 * Part of the weather API's stand-in server: answers /stormvectors/baron[?id=storm]
 * ({"stormVectors": [...]}) with the data file's storm vectors, or those of the storm whose
 * identifier is id (404 when no storm has it).
 */
package weatherapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class StormVectorsHandler implements HttpHandler {
    private final JsonObject data;

    public StormVectorsHandler(JsonObject data) {
        this.data = data;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String id = WeatherApiServer.query(exchange).get("id");
        JsonArray vectors = new JsonArray();
        for (JsonElement vector : data.getAsJsonArray("stormVectors")) {
            if (id == null || id.equals(vector.getAsJsonObject().get("identifier").getAsString())) {
                vectors.add(vector);
            }
        }
        if (id != null && vectors.size() == 0) {
            WeatherApiServer.send(exchange, 404, "text/plain", ("no storm " + id).getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject answer = new JsonObject();
        answer.add("stormVectors", vectors);
        WeatherApiServer.send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }
}
