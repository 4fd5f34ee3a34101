package unnamed;

/**
 * A token that failed verification; the result says why.
 */
public final class TokenRejection implements TokenVerification {
    public final LicenceResult result;

    public TokenRejection(LicenceResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.result = result;
    }

    /** The failure as a licence status, under the name Kotlin callers read. */
    public LicenceResult getStatus() {
        return result;
    }

    @Override
    public String toString() {
        return "TokenRejection(result=" + result + ")";
    }
}
