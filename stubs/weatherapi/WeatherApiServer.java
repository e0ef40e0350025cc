/*
 * Stand-in for the weather API's server, which cannot be reached from here: a small HTTP server on
 * 127.0.0.1 (the JDK's com.sun.net.httpserver). This copy registers only the photo upload endpoint.
 */
package weatherapi;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public class WeatherApiServer {
    private final HttpServer server;

    private WeatherApiServer(HttpServer server) {
        this.server = server;
    }

    /** Starts the server on the given port of 127.0.0.1; 0 picks a free port. */
    public static WeatherApiServer start(int port) {
        try {
            WeatherApiServer api = new WeatherApiServer(
                    HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
            api.handle("/ugc/upload", new UgcUploadHandler());
            api.server.start();
            return api;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public void handle(String path, HttpHandler handler) {
        server.createContext(path, handler);
    }
}
