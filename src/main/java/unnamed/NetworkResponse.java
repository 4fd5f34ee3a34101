/*
 * Value object for one network result: status code, request and response times in milliseconds,
 * headers, an optional body and an optional delegate, with field-based equality, hashing and a
 * readable toString.
 */
package unnamed;

public final class NetworkResponse {
    public final int code;
    public final Object delegate;
    public final Sj1 body;
    public final NI0 headers;
    public final long requestMillis;
    public final long responseMillis;

    /**
     * The arguments come in the order code, request time, response time, headers, body, delegate,
     * which differs from the field declaration order.
     */
    public NetworkResponse(int i, long j, long j2, NI0 headers, Sj1 body, Object obj) {
        this.code = i;
        this.requestMillis = j;
        this.responseMillis = j2;
        this.headers = headers;
        this.body = body;
        this.delegate = obj;
    }

    /**
     * Compares the three primitive fields first, then headers, body and delegate through Cd0.u.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkResponse)) {
            return false;
        }
        NetworkResponse networkResponse = (NetworkResponse) obj;
        if (this.code != networkResponse.code) {
            return false;
        }
        if (this.requestMillis != networkResponse.requestMillis) {
            return false;
        }
        if (this.responseMillis != networkResponse.responseMillis) {
            return false;
        }
        return Cd0.u(this.headers, networkResponse.headers) && Cd0.u(this.body, networkResponse.body) && Cd0.u(this.delegate, networkResponse.delegate);
    }

    /**
     * Uses a 31-multiplier chain over the fields; headers must be non-null because its a field is
     * read directly, while a null body or delegate adds 0; for example, code 200 starts the chain
     * at 6200.
     */
    public final int hashCode() {
        int i = this.code * 31;
        long j = this.requestMillis;
        int i2 = (i + ((int) (j ^ (j >>> 32)))) * 31;
        long j2 = this.responseMillis;
        int iCombine = ew.e(this.headers.a, (i2 + ((int) (j2 ^ (j2 >>> 32)))) * 31, 31);
        Sj1 body = this.body;
        int iHashCode = (iCombine + (body == null ? 0 : body.l.hashCode())) * 31;
        Object obj = this.delegate;
        return iHashCode + (obj != null ? obj.hashCode() : 0);
    }

    public final String toString() {
        return "NetworkResponse(code=" + this.code + ", requestMillis=" + this.requestMillis + ", responseMillis=" + this.responseMillis + ", headers=" + this.headers + ", body=" + this.body + ", delegate=" + this.delegate + ")";
    }
}
