/*
 * Checks a server certificate chain for a hostname through the platform's
 * X509TrustManagerExtensions and returns the chain that call produces. A CertificateException is
 * rethrown as an SSLPeerUnverifiedException that carries the original as its cause, without being
 * declared. Two instances are equal exactly when they hold the same trustManager object, and the
 * hash follows that identity.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class CertificateCleaner extends au0 {

   public final X509TrustManager trustManager;
   public final X509TrustManagerExtensions trustManagerExtensions;


   public CertificateCleaner(X509TrustManager trustManager, X509TrustManagerExtensions trustManagerExtensions) {
      super();
      this.trustManager = trustManager;
      this.trustManagerExtensions = trustManagerExtensions;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same = false;
      if(other instanceof CertificateCleaner && ((CertificateCleaner)other).trustManager == this.trustManager) {
         same = true;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      // The identity hash of trustManager matches equals, which compares that field by reference,
      // so equal instances always hash alike.
      return System.identityHashCode(this.trustManager);
   }

   @Override
   public final List n(String hostname, List chain) {
      Cd0.A(chain, "chain");
      Cd0.A(hostname, "hostname");

      X509Certificate[] certificates = (X509Certificate[])chain.toArray(new X509Certificate[0]);

      List<X509Certificate> trusted;
      try {
         // The authentication type is fixed to "RSA" whatever the chain contains.
         trusted = this.trustManagerExtensions.checkServerTrusted(certificates, "RSA", hostname);
         Cd0.z(trusted, "x509TrustManagerExtensio\u2026ficates, \"RSA\", hostname)");
      } catch (CertificateException e) {
         SSLPeerUnverifiedException unverified = new SSLPeerUnverifiedException(e.getMessage());
         unverified.initCause(e);
         // sneakyThrow never returns; the throw here only lets the compiler see that the branch
         // ends.
         throw sneakyThrow(unverified);
      }

      return trusted;
   }

   // Throws a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
