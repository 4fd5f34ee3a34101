/*
 * Sets and reads ALPN protocol choices on TLS sockets through Conscrypt, skipping sockets that
 * Conscrypt does not own. Overall support is reported from ConscryptAvailability.supported.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptAlpnAdapter implements AlpnPlatform {
    public static final ConscryptAlpnAdapterFactory instance = new ConscryptAlpnAdapterFactory();

    @Override
    public void setProtocols(SSLSocket sslSocket, String str, List list) {
        Intrinsics.checkNotNullParameter(list, "protocols");
        // Sockets not owned by Conscrypt get neither session tickets nor protocols, and no error
        // is raised.
        if (supportsAlpn(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true);
            PlatformRegistry platform = PlatformRegistry.instance;
            // The protocol list is converted to plain names before being set as an array.
            Conscrypt.setApplicationProtocols(sslSocket, (String[]) ProtocolLists.toProtocolNames(list).toArray(new String[0]));
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        if (supportsAlpn(sslSocket)) {
            return Conscrypt.getApplicationProtocol(sslSocket);
        }
        // No protocol is reported for sockets that Conscrypt does not own.
        return null;
    }

    @Override
    public boolean supportsAlpn(SSLSocket sslSocket) {
        return Conscrypt.isConscrypt(sslSocket);
    }

    @Override
    public boolean isAlpnSupported() {
        boolean supported = ConscryptAvailability.supported;
        return ConscryptAvailability.supported;
    }
}
