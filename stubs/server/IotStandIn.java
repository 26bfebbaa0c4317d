/*
 * Stand-in for the school's IoT controller (中控), the server that ControllerApiClient calls at
 * https://<ip>:<port>/api/v1/... (ip and port come from the platform's dmIot/findDmIotOneBySchoolId
 * answer). Plain JDK (com.sun.net.httpserver), HTTPS on 127.0.0.1 only, with a self-signed
 * certificate for 127.0.0.1 made by the JDK's keytool at start; sslContext() trusts it.
 *
 *   java stubs/server/IotStandIn.java <data file> <port>
 *
 * Data file (UTF-8), one answer a line, '#' starts a comment line:
 *   METHOD path<TAB>json
 * path is the full path without the query (e.g. POST /api/v1/scene/getScene); json is the whole
 * answer body, sent as it is (this server has no envelope). A path with no line answers {}.
 * Every request is printed to stdout with its query and body.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class IotStandIn {
    private static final char[] PASS = "iot-stand-in".toCharArray();

    private final HttpsServer server;
    private final SSLContext trusting;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private IotStandIn(HttpsServer server, SSLContext trusting) {
        this.server = server;
        this.trusting = trusting;
    }

    /**
     * Starts the stand-in on 127.0.0.1.
     *
     * @param dataFile answers, or null to start with none
     * @param port     port to listen on, 0 for a free one
     */
    public static IotStandIn start(Path dataFile, int port) throws IOException, GeneralSecurityException, InterruptedException {
        KeyStore keys = selfSignedKeyStore();
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, PASS);
        SSLContext serverContext = SSLContext.getInstance("TLS");
        serverContext.init(kmf.getKeyManagers(), null, null);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keys);
        SSLContext trusting = SSLContext.getInstance("TLS");
        trusting.init(null, tmf.getTrustManagers(), null);

        HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(serverContext));
        IotStandIn standIn = new IotStandIn(https, trusting);
        if (dataFile != null) {
            List<String> lines = Files.readAllLines(dataFile, StandardCharsets.UTF_8);
            for (int i = 0; i < lines.size(); i++) {
                String line = lines.get(i);
                if (line.trim().isEmpty() || line.startsWith("#")) continue;
                int tab = line.indexOf('\t');
                String[] key = (tab < 0 ? line : line.substring(0, tab)).trim().split("\\s+");
                if (tab < 0 || key.length != 2) {
                    throw new IOException(dataFile + ":" + (i + 1) + ": expected METHOD path<TAB>json");
                }
                standIn.answer(key[0], key[1], line.substring(tab + 1));
            }
        }
        https.createContext("/", standIn::handle);
        https.start();
        return standIn;
    }

    /** A key store holding a new self-signed key and certificate for 127.0.0.1. */
    private static KeyStore selfSignedKeyStore() throws IOException, GeneralSecurityException, InterruptedException {
        File file = File.createTempFile("iot-stand-in", ".p12");
        file.delete();
        String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-keystore", file.getPath(), "-storetype", "PKCS12",
                "-storepass", new String(PASS), "-keypass", new String(PASS), "-alias", "iot", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "2", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1")
                .redirectErrorStream(true).start();
        p.getInputStream().readAllBytes();
        if (p.waitFor() != 0) throw new IOException("keytool failed");
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            keys.load(in, PASS);
        } finally {
            file.delete();
        }
        return keys;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** A client context that trusts this stand-in's certificate. */
    public SSLContext sslContext() {
        return trusting;
    }

    public void stop() {
        server.stop(0);
    }

    /** Adds or replaces the answer to METHOD path. */
    public void answer(String method, String path, String json) {
        answers.put(method.toUpperCase() + " " + path, json.trim());
    }

    /** Forgets all answers and the requests so far. */
    public void clear() {
        answers.clear();
        requests.clear();
    }

    /** Requests so far, each as "METHOD path?query body". */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod().toUpperCase();
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getQuery();
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            String asked = method + " " + path + (query == null ? "" : "?" + query) + (body.isEmpty() ? "" : " " + body);
            requests.add(asked);
            System.out.println(asked);
            String answer = answers.getOrDefault(method + " " + path, "{}");
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        } finally {
            exchange.close();
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 2) {
            System.err.println("usage: java stubs/server/IotStandIn.java <data file> <port>");
            System.exit(2);
        }
        IotStandIn standIn = start(Paths.get(args[0]), Integer.parseInt(args[1]));
        System.out.println("IoT controller stand-in on https://127.0.0.1:" + standIn.port() + "/api/v1/");
    }
}
