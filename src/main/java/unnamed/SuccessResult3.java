/*
 * Success result that wraps a nullable body, with equality, hashing and text all based on that
 * body.
 */
package unnamed;

public final class SuccessResult3 implements RequestResult {
    public final Object body;

    public SuccessResult3(Object obj) {
        this.body = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult3)) {
            return false;
        }
        SuccessResult3 approveSuccess = (SuccessResult3) obj;
        // The comparison is null-aware, so two results that both have null bodies are equal.
        if (!Intrinsics.areEqual(this.body, approveSuccess.body)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.body;
        // A null body hashes to 0, which agrees with equals.
        return obj == null ? 0 : obj.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(body=" + this.body + ")";
    }
}
