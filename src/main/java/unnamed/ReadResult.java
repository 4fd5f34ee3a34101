/*
 * Holder for a fetch response with value equality: equality and hash depend only on the response,
 * and a null response is allowed and hashes to 0.
 */
package unnamed;

public final class ReadResult {
    public final FetchResponse response;

    public ReadResult(FetchResponse networkResponse) {
        this.response = networkResponse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ReadResult) {
            ReadResult other = (ReadResult) obj;
            other.getClass();
            if (Checks.areEqual(null, null) && Checks.areEqual(this.response, other.response)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        FetchResponse response = this.response;
        return response != null ? response.hashCode() : 0;
    }

    @Override
    public final String toString() {
        // No request is stored, so the text always shows request=null.
        return "ReadResult(request=" + ((Object) null) + ", response=" + this.response + ")";
    }
}
