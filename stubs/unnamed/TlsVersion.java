// Stand-in for okhttp3.TlsVersion under its renamed name.
package unnamed;

/** A TLS or SSL protocol version; each hands on to okhttp's own constant. */
public enum TlsVersion {
    TLS_1_3(okhttp3.TlsVersion.TLS_1_3),
    TLS_1_2(okhttp3.TlsVersion.TLS_1_2),
    TLS_1_1(okhttp3.TlsVersion.TLS_1_1),
    TLS_1_0(okhttp3.TlsVersion.TLS_1_0),
    SSL_3_0(okhttp3.TlsVersion.SSL_3_0);

    public final okhttp3.TlsVersion version;

    TlsVersion(okhttp3.TlsVersion version) {
        this.version = version;
    }

    /** The protocol name as the JVM's SSL engine spells it, e.g. "TLSv1.2". */
    public String javaName() {
        return version.javaName();
    }
}
