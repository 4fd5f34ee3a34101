/*
 * Forwards ALPN calls to one platform adapter that it creates lazily. The first socket that the
 * factory reports as matching creates the delegate, and that delegate is kept for every later
 * socket. Until one exists, setting protocols does nothing and the selected protocol is null.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

public final class DelegatingSocketAdapter implements AlpnPlatform {

    public final SslSocketPolicy factory;
    public AlpnPlatform delegate;

    public DelegatingSocketAdapter(SslSocketPolicy sslSocketPolicy) {
        this.factory = sslSocketPolicy;
    }

    @Override
    public final void setProtocols(SSLSocket socket, String hostname, List protocols) {
        RuntimeChecks.checkParameter(protocols, "protocols");
        AlpnPlatform alpnProvider = this.findDelegate(socket);
        if (alpnProvider != null) {
            alpnProvider.setProtocols(socket, hostname, protocols);
        }
    }

    @Override
    public final boolean isAlpnSupported() {
        // Reports support regardless of whether a delegate exists.
        return true;
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        AlpnPlatform alpnProvider = this.findDelegate(socket);
        if (alpnProvider != null) {
            return alpnProvider.getSelectedProtocol(socket);
        }
        return null;
    }

    @Override
    public final boolean supportsAlpn(SSLSocket socket) {
        // Asks the factory directly and does not create the delegate.
        return this.factory.matchesSocket(socket);
    }

    /**
     * Synchronized, so concurrent first calls create at most one delegate; a non-matching socket
     * leaves the delegate null and a later socket can still create it.
     */
    public final synchronized AlpnPlatform findDelegate(SSLSocket socket) {
        if (this.delegate == null) {
            if (this.factory.matchesSocket(socket)) {
                this.delegate = this.factory.createSocketSession(socket);
            }
        }
        return this.delegate;
    }
}
