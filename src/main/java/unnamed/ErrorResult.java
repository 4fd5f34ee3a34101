/*
 * fa0 result pairing a request and an optional image with the Throwable that occurred; b returns
 * the request and c the image.
 */
package unnamed;

public final class ErrorResult implements fa0 {

    public final ba0 request;

    public final K90 image;

    public final Throwable throwable;

    /**
     * Parameter order is image, request, throwable, which differs from the field declaration
     * order.
     */
    public ErrorResult(K90 image, ba0 request, Throwable throwable) {
        this.image = image;
        this.request = request;
        this.throwable = throwable;
    }

    @Override
    public ba0 b() {
        return this.request;
    }

    @Override
    public K90 c() {
        return this.image;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorResult)) return false;
        ErrorResult that = (ErrorResult) other;
        // All three fields must pass Cd0.u, compared image first.
        if (!Cd0.u(this.image, that.image)) return false;
        if (!Cd0.u(this.request, that.request)) return false;
        return Cd0.u(this.throwable, that.throwable);
    }

    @Override
    public int hashCode() {
        // image alone may hash as 0. With image null, request hash 5 and throwable hash 7, h is 0,
        // h2 is (5+0)*31 = 155, and the result is 162.
        int h = (this.image == null ? 0 : this.image.hashCode()) * 31;
        int h2 = (this.request.hashCode() + h) * 31;
        return this.throwable.hashCode() + h2;
    }

    @Override
    public String toString() {
        return "ErrorResult(image=" + this.image + ", request=" + this.request + ", throwable=" + this.throwable + ')';
    }
}
