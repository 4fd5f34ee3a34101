// Stand-in for okhttp3.MediaType under its minified name PB0; hands on to okhttp.
package unnamed;

/** A content type such as "image/jpeg". */
public class PB0 {
    public final okhttp3.MediaType mediaType;

    public PB0(okhttp3.MediaType mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }
}
