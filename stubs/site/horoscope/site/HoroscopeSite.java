/*
 * Stand-in for the horoscope site that the app reads its pages from, which can't be reached here.
 * An HTTP server on this machine that answers each request with the file, under the folder it is given,
 * whose path matches the request's path, and with 404 where there is none. It takes requests sent
 * to it as a proxy (absolute request URIs), so the app keeps its own http:// addresses and only the
 * JVM's http.proxyHost and http.proxyPort point it here. Tests only: it is not part of the app.
 */
package horoscope.site;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public final class HoroscopeSite {

    private final Path folder;
    private final HttpServer server;

    /** Starts serving the files under folder on a free port of the loopback address. */
    public HoroscopeSite(Path folder) throws IOException {
        this.folder = folder.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        try (exchange) {
            Path file = folder.resolve("." + exchange.getRequestURI().getPath()).normalize();
            if (!file.startsWith(folder) || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(HttpURLConnection.HTTP_NOT_FOUND, -1);
                return;
            }
            byte[] body = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
            exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
