/*
 * Adapts Bouncy Castle TLS sockets to the ALPN platform interface. It reads the negotiated
 * application protocol and can push a protocol list into the socket's parameters. Availability
 * comes from a shared flag.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class BouncyCastleAlpnAdapter implements AlpnPlatform {
    public static final AlpnAdapterFactory INSTANCE;

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        // The socket must be a Bouncy Castle socket; any other SSLSocket fails the cast.
        BCSSLSocket bCSSLSocket = (BCSSLSocket) socket;
        String protocolID = bCSSLSocket.getApplicationProtocol();
        if (protocolID != null) {
            // An empty protocol string becomes null, so callers see null both when nothing was
            // negotiated and when the result is empty.
            protocolID = !Intrinsics.areEqual(protocolID, "") ? protocolID : null;
        }
        return protocolID;
    }

    @Override
    public final boolean supportsAlpn(SSLSocket socket) {
        // Always reports no support, so setProtocols returns at its first check and leaves the
        // socket unchanged.
        return false;
    }

    @Override
    public final boolean isAlpnSupported() {
        if (BouncyCastleAvailability.supported) {
            return true;
        }
        return false;
    }

    @Override
    public final void setProtocols(SSLSocket socket, String hostname, List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        if (!this.supportsAlpn(socket)) {
            return;
        }
        BCSSLSocket sSLSocket = (BCSSLSocket) socket;
        BCSSLParameters parms = sSLSocket.getParameters();
        TlsPlatforms r = TlsPlatforms.INSTANCE;
        // Converts the protocol list into name strings and then into the array form the parameters
        // expect.
        String[] stringArray = (String[]) PlexTranscodeResolver
                .toProtocolNames(protocols)
                .toArray(new String[0]);
        parms.setApplicationProtocols(stringArray);
        // Writes the edited parameters back onto the socket so the new protocol list is applied.
        sSLSocket.setParameters(parms);
    }

    static {
        INSTANCE = new AlpnAdapterFactory();
    }
}
