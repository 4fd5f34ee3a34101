// Stand-in for the art host's logo images (v1/art/img/...) on https://127.0.0.1/ (port 443), over the images a test or try hands it.
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The art host as the logo lookup asks it: v1/art/img{path} answers the image handed in for that
 * path (404 for any other) and needs an "Authorization: Bearer" (the licence token; else 401), as
 * the art documents do. The app takes the host only as https on port 443, so the stand-in serves
 * TLS on 127.0.0.1:443 (root only) with a self-signed certificate for the address 127.0.0.1 that
 * it makes on start with the JDK's keytool; a client trusts it through the trust store
 * {@link #trustStore()} (password {@link #PASSWORD}). Point the app at it with the system property
 * "dordavan.logo.baseUrl".
 */
public final class LogoServerStandIn extends StandInServer {
    public static final String PASSWORD = "logo-stand-in";

    private final Map<String, byte[]> images = new LinkedHashMap<>();
    private final File directory;

    private LogoServerStandIn(File directory) {
        this.directory = directory;
    }

    /** Makes the key and certificate and starts a stand-in with no images. */
    public static LogoServerStandIn start() throws IOException, GeneralSecurityException, InterruptedException {
        LogoServerStandIn standIn = new LogoServerStandIn(Files.createTempDirectory("logo-stand-in").toFile());
        File keys = new File(standIn.directory, "server.p12");
        Process keytool = new ProcessBuilder(new File(new File(System.getProperty("java.home"), "bin"), "keytool").getPath(),
                "-genkeypair", "-keystore", keys.getPath(), "-storetype", "PKCS12", "-storepass", PASSWORD, "-alias", "logo",
                "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-validity", "2")
                .redirectErrorStream(true).start();
        String output = new String(keytool.getInputStream().readAllBytes());
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool: " + output);
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys)) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, null);
        trusted.setCertificateEntry("logo", keyStore.getCertificate("logo"));
        try (OutputStream out = new FileOutputStream(standIn.trustStore())) {
            trusted.store(out, PASSWORD.toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, PASSWORD.toCharArray());
        // The default TLS provider: under Robolectric that is Conscrypt, first in the provider list,
        // beside which the JDK's own TLS fails to start.
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);
        standIn.listenHttps(ssl);
        return standIn;
    }

    /** The trust store (PKCS12) holding the stand-in's certificate. */
    public File trustStore() {
        return new File(directory, "trust.p12");
    }

    /** The image served at v1/art/img{path} ([path] as the art document gives it, "/logo.png"). */
    public synchronized LogoServerStandIn image(String path, byte[] bytes) {
        images.put(path, bytes);
        return this;
    }

    @Override
    protected synchronized Reply answer(Call call) {
        if (!call.method.equals("GET") || !call.path.startsWith("v1/art/img/")) {
            return new Reply(404, "{\"error\":\"route_not_found\"}");
        }
        String authorization = call.header("Authorization");
        if (authorization == null || !authorization.startsWith("Bearer ") || authorization.length() == "Bearer ".length()) {
            return new Reply(401, "{\"error\":\"unauthorised\"}");
        }
        String path = call.path.substring("v1/art/img".length());
        byte[] image = images.get(path);
        if (image == null) {
            return new Reply(404, "{\"error\":\"not_found\"}");
        }
        String type = URLConnection.guessContentTypeFromName(path);
        return new Reply(200, image, type != null ? type : "application/octet-stream");
    }

    @Override
    public void close() {
        super.close();
        for (File file : directory.listFiles()) {
            file.delete();
        }
        directory.delete();
    }
}
