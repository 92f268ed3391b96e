// Stand-in for the app's ad config server (which can't be had): a small local HTTP server that
// answers each POST carrying "app_package" with the JSON config in stubs/server/adconfig.json.
// Run: java stubs/server/adconfig/AdConfigServer.java [port], then point the app at it with the system
// property adconfig.url=http://localhost:<port>/203/getAds.php.
package adconfig;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class AdConfigServer {

    /** Starts the server on the port (0 takes a free one) and returns it, already serving. */
    public static HttpServer start(int port, Path config) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] answer;
            int status;
            if (!"POST".equals(exchange.getRequestMethod())) {
                status = 405;
                answer = "POST only".getBytes(StandardCharsets.UTF_8);
            } else if (!body.contains("app_package=")) {
                status = 400;
                answer = "app_package missing".getBytes(StandardCharsets.UTF_8);
            } else {
                status = 200;
                answer = Files.readAllBytes(config);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            }
            exchange.sendResponseHeaders(status, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path config = Path.of(System.getProperty("adconfig.file", "stubs/server/adconfig.json"));
        HttpServer server = start(port, config);
        System.out.println("Ad config stand-in on http://localhost:" + server.getAddress().getPort() + "/203/getAds.php");
    }
}
