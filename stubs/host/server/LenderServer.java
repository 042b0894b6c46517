/*
 * Stand-in for the lender's server, which can't be had here: a small HTTP server on this machine
 * that answers the repayment display request with the JSON of the data file named at its start,
 * read anew for each request (500 when it can't be read).
 * Run: java stubs/host/server/LenderServer.java <port> <data file>
 */
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class LenderServer {

    private final HttpServer http;

    public LenderServer(int port, Path dataFile) throws IOException {
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/repayment/display", exchange -> {
            int status = 200;
            byte[] body;
            try {
                body = Files.readAllBytes(dataFile);
            } catch (IOException e) {
                status = 500;
                body = e.toString().getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        new LenderServer(Integer.parseInt(args[0]), Path.of(args[1]));
        System.out.println("Lender server on localhost:" + args[0] + ", serving " + args[1]);
    }
}
