// Stand-in for the operator's configuration (ACS) server, a host this machine cannot reach: it
// serves the configuration document held in a file over HTTP on this machine's loopback address.
package imsnetwork;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

/** The configuration server: each GET gets the file's document, or 404 while there is none. */
public final class ConfigurationServer implements AutoCloseable {
  private final HttpServer server;
  /** How many requests it has served. */
  public final AtomicInteger requests = new AtomicInteger();

  public ConfigurationServer(File document) throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", exchange -> {
      requests.incrementAndGet();
      if (!document.exists()) {
        exchange.sendResponseHeaders(404, -1);
      } else {
        byte[] body = Files.readAllBytes(document.toPath());
        exchange.getResponseHeaders().set("Content-Type", "text/xml");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
          out.write(body);
        }
      }
      exchange.close();
    });
    server.start();
  }

  public String url() {
    return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
  }

  @Override
  public void close() {
    server.stop(0);
  }
}
