/*
 * Decides per TLS socket whether to apply and builds its ALPN platform.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SslSocketPolicy {
    boolean matchesSocket(SSLSocket sslSocket);

    AlpnPlatform createSocketSession(SSLSocket sslSocket);
}
