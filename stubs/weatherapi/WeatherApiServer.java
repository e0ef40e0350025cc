// Stand-in for the weather API's server (the real one cannot be reached from here): a small HTTP
// server on 127.0.0.1 that answers the requests velocityweather's Core builds, computing each
// answer from the request (nearest place or station to the point, periods counted from the
// request's time, places matched by name) and the places and weather in stubs/weatherapi/places.json.
package weatherapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class WeatherApiServer {
    /** Points farther than this from every place or station have no data (404). */
    private static final double MAX_DISTANCE_KM = 200;
    private static final String[] MOON_PHASES = {"New", "Waxing Crescent", "First Quarter", "Waxing Gibbous", "Full",
            "Waning Gibbous", "Last Quarter", "Waning Crescent"};

    private final HttpServer server;
    private final JsonObject data;

    private WeatherApiServer(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the data file read from the project root. */
    public static WeatherApiServer start(int port) throws IOException {
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs/weatherapi/places.json"))) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        WeatherApiServer api = new WeatherApiServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0), data);
        api.answer("/observations/metar", api::observation);
        api.answer("/observations/metar/nearby", api::nearbyObservations);
        api.answer("/point/", api::pointQuery);
        api.answer("/forecast/hourly", api::hourly);
        api.answer("/forecast/daily", api::daily);
        api.answer("/alerts", api::alerts);
        api.answer("/geocode", api::geocode);
        api.answer("/geocode/reverse", api::reverseGeocode);
        api.answer("/products/", api::productInstances);
        api.handle("/ugc/upload", new UgcUploadHandler());
        api.handle("/wms", new WmsHandler(api.data));
        api.handle("/observations/buoys", new MarineObservationsHandler(api.data));
        api.handle("/observations/ships", new MarineObservationsHandler(api.data));
        api.handle("/stormvectors/baron", new StormVectorsHandler(api.data));
        api.server.start();
        return api;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Adds (or replaces) the handler of every path that starts with path. */
    public void handle(String path, HttpHandler handler) {
        try {
            server.removeContext(path);
        } catch (IllegalArgumentException notThere) {
            // first handler for this path
        }
        server.createContext(path, handler);
    }

    /** Thrown by an answer to send that HTTP status with the message. */
    private static final class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private interface Answer {
        JsonElement answer(String path, Map<String, String> query);
    }

    private void answer(String path, Answer answer) {
        handle(path, exchange -> {
            int status = 200;
            String body;
            try {
                body = answer.answer(exchange.getRequestURI().getPath(), query(exchange)).toString();
            } catch (Failure failure) {
                status = failure.status;
                body = failure.getMessage();
            } catch (RuntimeException e) {
                status = 400;
                body = String.valueOf(e);
            }
            send(exchange, status, status == 200 ? "application/json; charset=utf-8" : "text/plain; charset=utf-8",
                    body.getBytes(StandardCharsets.UTF_8));
        });
    }

    /** The request's query parameters, decoded (what every handler of this server reads). */
    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    /** Sends status with body, of content type type, as every handler of this server answers. */
    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // ---- looking things up

    private static double number(Map<String, String> query, String name) {
        String value = query.get(name);
        if (value == null) {
            throw new Failure(400, "missing " + name);
        }
        return Double.parseDouble(value);
    }

    private static Instant time(Map<String, String> query) {
        String time = query.get("time");
        return time == null ? Instant.now() : Instant.parse(time);
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    private static double distanceKm(JsonObject item, double lat, double lon) {
        return distanceKm(lat, lon, item.get("latitude").getAsDouble(), item.get("longitude").getAsDouble());
    }

    /** The items of list within MAX_DISTANCE_KM of the request's point, nearest first. */
    private List<JsonObject> near(String list, Map<String, String> query) {
        double lat = number(query, "lat");
        double lon = number(query, "lon");
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement item : data.getAsJsonArray(list)) {
            if (distanceKm(item.getAsJsonObject(), lat, lon) <= MAX_DISTANCE_KM) {
                items.add(item.getAsJsonObject());
            }
        }
        items.sort(Comparator.comparingDouble(item -> distanceKm(item, lat, lon)));
        return items;
    }

    private JsonObject nearest(String list, Map<String, String> query) {
        List<JsonObject> items = near(list, query);
        if (items.isEmpty()) {
            throw new Failure(404, "no data for this point");
        }
        return items.get(0);
    }

    private static JsonObject value(double value, String units) {
        JsonObject json = new JsonObject();
        json.addProperty("value", Math.round(value * 100) / 100.0);
        json.addProperty("units", units);
        return json;
    }

    private static void addValue(JsonObject json, String name, JsonObject source, String field, String units) {
        if (source.has(field) && !source.get(field).isJsonNull()) {
            json.add(name, value(source.get(field).getAsDouble(), units));
        }
    }

    private static JsonObject day(JsonObject place, int index) {
        JsonArray days = place.getAsJsonArray("days");
        return days.get(Math.floorMod(index, days.size())).getAsJsonObject();
    }

    private static ZoneId zone(JsonObject place) {
        return ZoneId.of(place.get("timezone").getAsString());
    }

    // ---- sun and moon

    /** Sunrise and sunset (UTC) on a date at a point: null in a polar night, the whole day in a polar day. */
    private static Instant[] sun(LocalDate date, double lat, double lon) {
        int n = date.getDayOfYear();
        double declination = Math.toRadians(23.44 * Math.sin(2 * Math.PI * (284 + n) / 365.0));
        double cosHourAngle = (Math.sin(Math.toRadians(-0.833)) - Math.sin(Math.toRadians(lat)) * Math.sin(declination))
                / (Math.cos(Math.toRadians(lat)) * Math.cos(declination));
        Instant midnight = date.atStartOfDay(ZoneId.of("UTC")).toInstant();
        if (cosHourAngle > 1) {
            return new Instant[]{null, null};
        } else if (cosHourAngle < -1) {
            return new Instant[]{midnight, midnight.plus(1, ChronoUnit.DAYS)};
        }
        double b = 2 * Math.PI * (n - 81) / 364.0;
        double equationOfTime = 9.87 * Math.sin(2 * b) - 7.53 * Math.cos(b) - 1.5 * Math.sin(b);
        double noonMinutes = 720 - 4 * lon - equationOfTime;
        double halfDayMinutes = 4 * Math.toDegrees(Math.acos(cosHourAngle));
        return new Instant[]{midnight.plusSeconds(Math.round((noonMinutes - halfDayMinutes) * 60)),
                midnight.plusSeconds(Math.round((noonMinutes + halfDayMinutes) * 60))};
    }

    /** Whether the sun is up at time (checking the sun's day on time's UTC date and the one before). */
    private static boolean daylight(Instant time, double lat, double lon) {
        LocalDate date = time.atZone(ZoneId.of("UTC")).toLocalDate();
        for (LocalDate day : new LocalDate[]{date, date.minusDays(1)}) {
            Instant[] sun = sun(day, lat, lon);
            if (sun[0] != null && !time.isBefore(sun[0]) && time.isBefore(sun[1])) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject moon(Instant time) {
        double synodicDays = 29.530588853;
        double age = (time.getEpochSecond() - Instant.parse("2000-01-06T18:14:00Z").getEpochSecond()) / 86400.0;
        double fraction = ((age % synodicDays) + synodicDays) % synodicDays / synodicDays;
        JsonObject moon = new JsonObject();
        moon.addProperty("type", MOON_PHASES[(int) Math.floor(fraction * 8 + 0.5) % 8]);
        moon.add("illumination", value((1 - Math.cos(2 * Math.PI * fraction)) / 2 * 100, "Percent"));
        moon.addProperty("date", time.toString());
        return moon;
    }

    // ---- the answers

    private JsonObject condition(JsonObject station, Instant time) {
        JsonObject json = new JsonObject();
        JsonObject id = new JsonObject();
        id.addProperty("id", station.get("id").getAsString());
        id.addProperty("name", station.get("name").getAsString());
        json.add("station", id);
        addValue(json, "temperature", station, "temperature", "Celsius");
        addValue(json, "dewPoint", station, "dewPoint", "Celsius");
        addValue(json, "relativeHumidity", station, "relativeHumidity", "Percent");
        addValue(json, "windSpeed", station, "windSpeed", "MeterPerSecond");
        addValue(json, "windDirection", station, "windDirection", "Degree");
        addValue(json, "pressure", station, "pressure", "Millibar");
        addValue(json, "visibility", station, "visibility", "Meter");
        addValue(json, "cloudCover", station, "cloudCover", "Percent");
        if (json.has("temperature") && json.has("windSpeed")) {
            double t = station.get("temperature").getAsDouble();
            double kmh = Math.pow(station.get("windSpeed").getAsDouble() * 3.6, 0.16);
            if (t <= 10 && kmh > Math.pow(4.8, 0.16)) {
                json.add("windChill", value(13.12 + 0.6215 * t - 11.37 * kmh + 0.3965 * t * kmh, "Celsius"));
            }
            if (t >= 27 && json.has("relativeHumidity")) {
                double f = t * 9 / 5 + 32;
                double heatIndexF = 0.5 * (f + 61 + (f - 68) * 1.2 + station.get("relativeHumidity").getAsDouble() * 0.094);
                json.add("heatIndex", value((heatIndexF - 32) * 5 / 9, "Celsius"));
            }
        }
        json.add("weatherCode", station.get("code"));
        json.add("weatherText", station.get("text"));
        json.addProperty("daylight", daylight(time, station.get("latitude").getAsDouble(), station.get("longitude").getAsDouble()));
        List<JsonObject> places = new ArrayList<>();
        for (JsonElement place : data.getAsJsonArray("places")) {
            places.add(place.getAsJsonObject());
        }
        double lat = station.get("latitude").getAsDouble();
        double lon = station.get("longitude").getAsDouble();
        places.sort(Comparator.comparingDouble(place -> distanceKm(place, lat, lon)));
        json.addProperty("timezone", places.get(0).get("timezone").getAsString());
        return json;
    }

    private JsonElement observation(String path, Map<String, String> query) {
        return condition(nearest("stations", query), time(query));
    }

    private JsonElement nearbyObservations(String path, Map<String, String> query) {
        int count = query.containsKey("count") ? Integer.parseInt(query.get("count")) : 5;
        JsonArray observations = new JsonArray();
        for (JsonObject station : near("stations", query)) {
            if (observations.size() < count) {
                observations.add(condition(station, time(query)));
            }
        }
        JsonObject json = new JsonObject();
        json.add("observations", observations);
        return json;
    }

    private JsonElement pointQuery(String path, Map<String, String> query) {
        JsonObject place = nearest("places", query);
        ZonedDateTime local = time(query).atZone(zone(place));
        JsonObject json = new JsonObject();
        switch (path.substring("/point/".length())) {
            case "uv-index":
                double hour = local.getHour() + local.getMinute() / 60.0;
                long uv = Math.round(place.get("uvMax").getAsDouble() * Math.max(0, Math.sin(Math.PI * (hour - 6) / 12)));
                json.addProperty("type", "text");
                json.addProperty("description", String.valueOf(uv));
                return json;
            case "air-quality":
                int aqi = place.get("aqi").getAsInt();
                String[] names = {"good", "moderate", "unhealthy for sensitive groups", "unhealthy", "very unhealthy", "hazardous"};
                int[] limits = {50, 100, 150, 200, 300, Integer.MAX_VALUE};
                int category = 0;
                while (aqi > limits[category]) {
                    category++;
                }
                json.addProperty("type", "text");
                json.addProperty("description", aqi + " " + names[category]);
                return json;
            case "precipitation":
                double inches = day(place, 0).get("precipMm").getAsDouble() / 25.4;
                json.addProperty("type", "numeric");
                json.add("value", value(inches, "Inch"));
                json.addProperty("description", String.format(Locale.US, "%.2f in", inches));
                return json;
            default:
                throw new Failure(404, "no such product");
        }
    }

    private static JsonObject product(String name, JsonObject place) {
        JsonObject json = new JsonObject();
        json.addProperty("product", name);
        json.addProperty("timezone", place.get("timezone").getAsString());
        return json;
    }

    /** Temperature at a local time: the day's low at 03:00 rising to its high at 15:00. */
    private static double temperature(JsonObject day, ZonedDateTime local) {
        double low = day.get("low").getAsDouble();
        double high = day.get("high").getAsDouble();
        return low + (high - low) * (1 + Math.cos(2 * Math.PI * (local.getHour() - 15) / 24.0)) / 2;
    }

    private static void addPeriod(JsonObject json, JsonObject day, double temperature) {
        json.add("temperature", value(temperature, "Celsius"));
        json.add("precipitationProbability", value(day.get("pop").getAsDouble(), "Percent"));
        json.add("windSpeed", value(day.get("wind").getAsDouble(), "MeterPerSecond"));
        json.add("windDirection", value(day.get("dir").getAsDouble(), "Degree"));
        json.addProperty("weatherCode", day.get("code").getAsString());
        json.addProperty("weatherText", day.get("text").getAsString());
    }

    /** 24 hours from the request's hour; each hour takes its local day's entry. */
    private JsonElement hourly(String path, Map<String, String> query) {
        JsonObject place = nearest("places", query);
        ZonedDateTime start = time(query).atZone(zone(place)).truncatedTo(ChronoUnit.HOURS);
        JsonArray hours = new JsonArray();
        for (int i = 0; i < 24; i++) {
            ZonedDateTime local = start.plusHours(i);
            JsonObject day = day(place, (int) ChronoUnit.DAYS.between(start.toLocalDate(), local.toLocalDate()));
            JsonObject hour = new JsonObject();
            hour.addProperty("validBegin", local.toInstant().toString());
            addPeriod(hour, day, temperature(day, local));
            hour.addProperty("daylight", daylight(local.toInstant(), place.get("latitude").getAsDouble(), place.get("longitude").getAsDouble()));
            hours.add(hour);
        }
        JsonObject json = product("forecast/hourly", place);
        json.add("hours", hours);
        return json;
    }

    /** Seven days from the request's local date: daytime 07:00-19:00 and the night after it. */
    private JsonElement daily(String path, Map<String, String> query) {
        JsonObject place = nearest("places", query);
        Instant time = time(query);
        LocalDate today = time.atZone(zone(place)).toLocalDate();
        JsonArray days = new JsonArray();
        for (int i = 0; i < 7; i++) {
            JsonObject entry = day(place, i);
            ZonedDateTime midnight = today.plusDays(i).atStartOfDay(zone(place));
            JsonObject daytime = new JsonObject();
            daytime.addProperty("validBegin", midnight.plusHours(7).toInstant().toString());
            daytime.addProperty("validEnd", midnight.plusHours(19).toInstant().toString());
            addPeriod(daytime, entry, entry.get("high").getAsDouble());
            JsonObject nighttime = new JsonObject();
            nighttime.addProperty("validBegin", midnight.plusHours(19).toInstant().toString());
            nighttime.addProperty("validEnd", midnight.plusHours(31).toInstant().toString());
            addPeriod(nighttime, entry, entry.get("low").getAsDouble());
            JsonObject day = new JsonObject();
            day.addProperty("date", midnight.toOffsetDateTime().toString());
            day.add("daytime", daytime);
            day.add("nighttime", nighttime);
            days.add(day);
        }
        Instant[] sun = sun(today, place.get("latitude").getAsDouble(), place.get("longitude").getAsDouble());
        JsonObject sunEvents = new JsonObject();
        sunEvents.addProperty("sunrise", sun[0] == null ? null : sun[0].toString());
        sunEvents.addProperty("sunset", sun[1] == null ? null : sun[1].toString());
        JsonObject json = product("forecast/daily", place);
        json.add("days", days);
        json.add("sun", sunEvents);
        json.add("moon", moon(time));
        return json;
    }

    /** The alerts of the place in the asked zone (else the nearest), each in force from the request's time for its hours. */
    private JsonElement alerts(String path, Map<String, String> query) {
        JsonObject place = null;
        for (JsonElement item : data.getAsJsonArray("places")) {
            if (item.getAsJsonObject().get("zone").getAsString().equals(query.get("zone"))) {
                place = item.getAsJsonObject();
            }
        }
        place = place != null ? place : nearest("places", query);
        JsonArray alerts = new JsonArray();
        for (JsonElement item : place.getAsJsonArray("alerts")) {
            JsonObject alert = item.getAsJsonObject().deepCopy();
            alert.addProperty("expires", time(query).plus(alert.remove("hours").getAsLong(), ChronoUnit.HOURS).toString());
            alerts.add(alert);
        }
        JsonObject json = product("alerts", place);
        json.add("alerts", alerts);
        return json;
    }

    private static JsonObject placemark(JsonObject place) {
        JsonObject json = new JsonObject();
        for (String field : new String[]{"name", "address", "country", "latitude", "longitude"}) {
            json.add(field, place.get(field));
        }
        return json;
    }

    private static JsonObject places(String product, List<JsonObject> places) {
        JsonObject json = new JsonObject();
        json.addProperty("product", product);
        JsonArray array = new JsonArray();
        for (JsonObject place : places) {
            array.add(placemark(place));
        }
        json.add("places", array);
        return json;
    }

    /**
     * Mode 0: places whose name or address starts with q (at most 5); 1: name or address equal to
     * q; 2: any word of q in the address. Nearest to lat/lon first; modes 1 and 2 answer 404 when
     * nothing matches.
     */
    private JsonElement geocode(String path, Map<String, String> query) {
        String q = query.getOrDefault("q", "").trim().toLowerCase(Locale.ROOT);
        int mode = query.containsKey("mode") ? Integer.parseInt(query.get("mode")) : 1;
        List<JsonObject> matches = new ArrayList<>();
        for (JsonElement item : data.getAsJsonArray("places")) {
            JsonObject place = item.getAsJsonObject();
            String name = place.get("name").getAsString().toLowerCase(Locale.ROOT);
            String address = place.get("address").getAsString().toLowerCase(Locale.ROOT);
            boolean match = false;
            if (mode == 0) {
                match = !q.isEmpty() && (name.startsWith(q) || address.startsWith(q));
            } else if (mode == 1) {
                match = name.equals(q) || address.equals(q);
            } else {
                for (String word : q.split("[\\s,]+")) {
                    match |= word.length() > 1 && address.contains(word);
                }
            }
            if (match) {
                matches.add(place);
            }
        }
        if (query.containsKey("lat") && query.containsKey("lon")) {
            double lat = number(query, "lat");
            double lon = number(query, "lon");
            matches.sort(Comparator.comparingDouble(place -> distanceKm(place, lat, lon)));
        }
        if (matches.isEmpty() && mode != 0) {
            throw new Failure(404, "no place matches " + q);
        }
        return places("geocode", matches.subList(0, Math.min(matches.size(), 5)));
    }

    private JsonElement reverseGeocode(String path, Map<String, String> query) {
        return places("geocode/reverse", List.of(nearest("places", query)));
    }

    /**
     * /products/{product}/{config}/instances: limit times step minutes apart, the latest at or
     * before the request's time for past products, from the next step on for future ones.
     */
    private JsonElement productInstances(String path, Map<String, String> query) {
        String[] parts = path.split("/");
        if (parts.length != 5 || !"instances".equals(parts[4]) || !data.getAsJsonObject("products").has(parts[2])) {
            throw new Failure(404, "no such product");
        }
        JsonObject product = data.getAsJsonObject("products").getAsJsonObject(parts[2]);
        long step = product.get("stepMinutes").getAsLong() * 60;
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : 10;
        long latest = time(query).getEpochSecond() / step * step;
        boolean past = "past".equals(product.get("direction").getAsString());
        JsonArray instances = new JsonArray();
        for (int i = 0; i < limit; i++) {
            long at = past ? latest - (limit - 1 - i) * step : latest + (i + 1) * step;
            JsonObject instance = new JsonObject();
            instance.addProperty("time", Instant.ofEpochSecond(at).toString());
            instances.add(instance);
        }
        return instances;
    }
}
