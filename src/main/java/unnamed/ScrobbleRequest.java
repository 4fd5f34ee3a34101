/*
 * Write request carrying one scrobble body. Its route is fixed at RemoteEndpoint.SCROBBLE_STOP, so
 * equality depends on the body alone.
 */
package unnamed;

import com.dordavan.core.connections.api.MdbListScrobbleBodyDto;

public final class ScrobbleRequest implements WriteRequest {
    public final MdbListScrobbleBodyDto body;

    public ScrobbleRequest(MdbListScrobbleBodyDto body) {
        this.body = body;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScrobbleRequest)) {
            return false;
        }
        ScrobbleRequest other = (ScrobbleRequest) obj;
        other.getClass();
        return this.body.equals(other.body);
    }

    @Override
    public final int hashCode() {
        // Multiplies the fixed route's hash by 31 and adds the body's hash. Because the route
        // never varies, equal bodies give equal hashes, which matches equals.
        int hashCode = RemoteEndpoint.SCROBBLE_STOP.hashCode() * 31;
        return this.body.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "Scrobble(route=" + RemoteEndpoint.SCROBBLE_STOP + ", body=" + this.body + ")";
    }
}
