// Stand-in for an R8-merged class under the minified name I01; only kind 1, a response body over a source, is here (hands on to okhttp).
package unnamed;

/**
 * One of the classes the minifier merged; the int picks the face. Kind 1 is a response body made
 * from a content type, a length and a source of its bytes.
 */
public class I01 extends r51 {
    public final int kind;

    public I01(PB0 contentType, long contentLength, o01 source, int kind) {
        super(okhttp3.ResponseBody.Companion.create(source.source, contentType == null ? null : contentType.mediaType, contentLength));
        this.kind = kind;
    }
}
