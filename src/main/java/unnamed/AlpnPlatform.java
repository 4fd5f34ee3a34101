/*
 * Abstracts ALPN on an SSLSocket: support checks, offering a protocol list, and reading the
 * negotiated protocol.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface AlpnPlatform {
    String getSelectedProtocol(SSLSocket socket);

    boolean supportsAlpn(SSLSocket socket);

    boolean isAlpnSupported();

    void setProtocols(SSLSocket socket, String protocol, List protocols);
}
