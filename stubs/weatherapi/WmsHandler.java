/*
 * Part of the weather API's stand-in server: answers WMS GetMap (/wms?REQUEST=GetMap&LAYERS=
 * product/config&CRS=EPSG:3857&BBOX=minx,miny,maxx,maxy&WIDTH=w&HEIGHT=h&TIME=ISO-8601) with a
 * transparent PNG of the box: each of the data file's "radarCells" drawn where its motion has
 * taken it at TIME, as rings of falling reflectivity. A product the file does not hold, or a TIME
 * that cannot be one of the product's instances, is a WMS error (400).
 */
package weatherapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.time.Instant;
import java.util.Map;

import javax.imageio.ImageIO;

public class WmsHandler implements HttpHandler {
    private static final double EARTH_RADIUS = 6378137;
    private final JsonObject data;

    public WmsHandler(JsonObject data) {
        this.data = data;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = WeatherApiServer.query(exchange);
        String layer = query.getOrDefault("LAYERS", "");
        JsonObject product = data.getAsJsonObject("products").getAsJsonObject(layer.split("/")[0]);
        Instant time;
        try {
            time = Instant.parse(query.get("TIME"));
        } catch (RuntimeException e) {
            time = null;
        }
        if (!"GetMap".equals(query.get("REQUEST")) || product == null || time == null || !isInstance(product, time)) {
            WeatherApiServer.send(exchange, 400, "text/xml", ("<ServiceExceptionReport><ServiceException>no frame of " + layer + " at "
                    + query.get("TIME") + "</ServiceException></ServiceExceptionReport>").getBytes("UTF-8"));
            return;
        }
        // CRS, FORMAT and STYLES are never read, so BBOX is always taken as EPSG:3857 metres and
        // the reply is always PNG, while a WMS server has to honour the requested CRS and FORMAT
        // or answer with an exception.
        String[] box = query.get("BBOX").split(",");
        double minX = Double.parseDouble(box[0]), minY = Double.parseDouble(box[1]);
        double maxX = Double.parseDouble(box[2]), maxY = Double.parseDouble(box[3]);
        int width = Integer.parseInt(query.get("WIDTH")), height = Integer.parseInt(query.get("HEIGHT"));

        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        JsonArray cells = data.getAsJsonArray("radarCells");
        double hours = Duration.between(Instant.now(), time).getSeconds() / 3600.0;
        for (int i = 0; cells != null && i < cells.size(); i++) {
            JsonObject cell = cells.get(i).getAsJsonObject();
            // Moved along its heading: km north and east, then to degrees.
            double km = number(cell, "speedKmh") * hours;
            double heading = Math.toRadians(number(cell, "headingDeg"));
            double lat = number(cell, "lat") + km * Math.cos(heading) / 111.32;
            double lon = number(cell, "lon") + km * Math.sin(heading) / (111.32 * Math.cos(Math.toRadians(lat)));
            double x = (Math.toRadians(lon) * EARTH_RADIUS - minX) / (maxX - minX) * width;
            double y = (maxY - Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2)) * EARTH_RADIUS) / (maxY - minY) * height;
            // Mercator stretches distances by 1/cos(latitude).
            double radius = number(cell, "radiusKm") * 1000 / Math.cos(Math.toRadians(lat)) / (maxX - minX) * width;
            for (int ring = 0; ring < 3; ring++) {
                double r = radius * (1 - ring / 3.0);
                graphics.setColor(color(number(cell, "dbz") - 15 * (2 - ring)));
                graphics.fillOval((int) (x - r), (int) (y - r), (int) (2 * r), (int) (2 * r));
            }
        }
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        WeatherApiServer.send(exchange, 200, "image/png", png.toByteArray());
    }

    /** A time on the product's step, not after now for past products, after the last step for future ones. */
    private static boolean isInstance(JsonObject product, Instant time) {
        long step = product.get("stepMinutes").getAsLong() * 60;
        Instant latest = Instant.ofEpochSecond(Instant.now().getEpochSecond() / step * step);
        boolean past = "past".equals(product.get("direction").getAsString());
        return time.getEpochSecond() % step == 0 && (past ? !time.isAfter(latest) : time.isAfter(latest.minusSeconds(step)));
    }

    private static double number(JsonObject object, String name) {
        return object.get(name).getAsDouble();
    }

    /** Radar colours: green under 35 dBZ, yellow under 50, red above. */
    private static Color color(double dbz) {
        return dbz < 35 ? new Color(40, 180, 60, 170) : dbz < 50 ? new Color(240, 210, 30, 190) : new Color(220, 30, 30, 210);
    }
}
