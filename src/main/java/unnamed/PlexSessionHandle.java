/*
 * Value object for a session, holding a session id, an endpoint base URL, an auth token and an
 * instance id, all required non-null. equals compares all four fields. toString prints a fixed
 * placeholder, so none of the values, including the token, appear in string output.
 */
package unnamed;

public final class PlexSessionHandle {
    public final String authToken;
    public final String endpointBaseUrl;
    public final String instanceId;
    public final String sessionId;

    public PlexSessionHandle(String sessionId, String endpointBaseUrl, String authToken, String instanceId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(endpointBaseUrl, "endpointBaseUrl");
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        this.sessionId = sessionId;
        this.endpointBaseUrl = endpointBaseUrl;
        this.authToken = authToken;
        this.instanceId = instanceId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlexSessionHandle)) {
            return false;
        }
        PlexSessionHandle plexSessionHandle = (PlexSessionHandle) other;
        if (!Intrinsics.areEqual(this.sessionId, plexSessionHandle.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endpointBaseUrl, plexSessionHandle.endpointBaseUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authToken, plexSessionHandle.authToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.instanceId, plexSessionHandle.instanceId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // sessionId's hash is multiplied by 31, then endpointBaseUrl and authToken are folded in
        // through HashUtils.addHash; instanceId's hash is added last without a further multiply.
        return this.instanceId.hashCode() + HashUtils.addHash(this.authToken, HashUtils.addHash(this.endpointBaseUrl, this.sessionId.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        return "PlexSessionHandle(REDACTED)";
    }
}
