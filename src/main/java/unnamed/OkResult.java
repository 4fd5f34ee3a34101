/*
 * Successful VerifyResult wrapping a Payload, with equality, hash and toString, e.g.
 * Ok(payload=...), all based on that payload alone.
 */
package unnamed;

public final class OkResult implements VerifyResult {
    public final Payload payload;

    public OkResult(Payload payload) {
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OkResult)) {
            return false;
        }
        OkResult result = (OkResult)other;
        if (!Cd0.u(this.payload, result.payload)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on payload directly, so it needs a non-null payload.
        return this.payload.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Ok(payload=");
        stringBuilder.append(this.payload);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
