/*
 * Adapts Android's platform SSLSockets API for ALPN. c reports whether the adapter can be used, b
 * accepts only sockets the platform recognises, d writes the application protocols into the
 * socket's SSLParameters, and a reads back the negotiated protocol.
 */
package unnamed;

import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AndroidSslSocketAdapter implements gi1
{
    @Override
    public final String a(final SSLSocket sslSocket) {
        String s;
        // An empty protocol string is treated the same as null, so callers get null whenever
        // nothing was negotiated.
        if ((s = sslSocket.getApplicationProtocol()) != null && !s.equals("")) {
            return s;
        }
        return null;
    }

    @Override
    public final boolean c() {
        final zR0 platform = zR0.a;
        // SSLSockets and SSLParameters.setApplicationProtocols exist only from API 29, so both
        // lJ0.z() and that SDK level must hold.
        return lJ0.z() && Build.VERSION.SDK_INT >= 29;
    }

    @Override
    public final void d(final SSLSocket sslSocket, final String s, final List list) {
        try {
            Cd0.A(list, "protocols");
            try {
                q1.c(sslSocket);
                final SSLParameters sslParameters = sslSocket.getSSLParameters();
                final zR0 platform = zR0.a;
                // The list is passed through lJ0.m before it becomes the String array, so the
                // protocols set may differ from the raw list.
                sslParameters.setApplicationProtocols((String[])lJ0.m(list).toArray(new String[0]));
                sslSocket.setSSLParameters(sslParameters);
            }
            catch (final IllegalArgumentException e) {
                // The platform signals some socket problems with IllegalArgumentException, and
                // this wraps them as IOException.
                throw new IOException("Android internal error", e);
            }
        }
        catch (final Throwable thrown) {
            // d does not declare IOException, so the checked exception is rethrown unchecked
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean b(final SSLSocket sslSocket) {
        return SSLSockets.isSupportedSocket(sslSocket);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
