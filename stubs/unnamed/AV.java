// Stand-in for Coil's ErrorResult under its minified name AV.
package unnamed;

/** A request that failed: the image to show instead (may be null), the request and why it failed. */
public final class AV {
    public final K90 image;
    public final ba0 request;
    public final Throwable throwable;

    public AV(K90 image, ba0 request, Throwable throwable) {
        this.image = image;
        this.request = request;
        this.throwable = throwable;
    }
}
