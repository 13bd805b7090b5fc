// Stand-in for the app's two web hosts, www.wallpaper-source.example (the packs JSON) and
// www.image.example (the pictures), which can't be had here. A small HTTP server on 127.0.0.1 that
// serves the files of a folder laid out <host>/<path>; it is made the JVM's HTTP proxy, so the
// app's own URLs reach it unchanged. It serves files and nothing else.
package com.example.slideview.web;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;

public final class WebStandIn {
    /** The sample data beside this file, relative to the project folder. */
    public static final File SAMPLE_DATA = new File("stubs/web/data");

    private final HttpServer server;
    private final File root;

    private WebStandIn(File root) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
        // These properties route only http: URLs; https: ones bypass this server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    /** Starts serving root and points the JVM's HTTP at it. */
    public static WebStandIn start(File root) throws IOException {
        return new WebStandIn(root);
    }

    public void stop() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        // A proxy receives the whole URL; a plain request names its host in the Host header.
        URI uri = exchange.getRequestURI();
        String host = uri.getHost() != null ? uri.getHost()
                : exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
        File file = new File(root, host + uri.getPath());
        if (!file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file.toPath());
        exchange.getResponseHeaders().set("Content-Type",
                file.getName().endsWith(".json") ? "application/json" : "image/png");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
