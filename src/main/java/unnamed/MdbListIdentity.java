package unnamed;

/**
 * MDBList account identity; [toString] never prints the key.
 *
 * @param userId [Long] MDBList numeric user ID, if known.
 * @param apiKey [String] API key of the account.
 */
public final class MdbListIdentity {

    public final Long userId;
    public final String apiKey;

    public MdbListIdentity(Long userId, String apiKey) {
        this.userId = userId;
        this.apiKey = apiKey;
    }

    /**
     * The key never appears, so logging an identity does not print apiKey.
     */
    public String toString() {
        return "MdbListIdentity(redacted)";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MdbListIdentity)) {
            return false;
        }
        MdbListIdentity mdbListIdentity = (MdbListIdentity) obj;
        // Both fields must match, so the same key with a different userId is a different identity.
        if (!Intrinsics.areEqual(this.userId, mdbListIdentity.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.apiKey, mdbListIdentity.apiKey)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Long l = this.userId;
        // Hash is 31 * userId's hash + apiKey's hash; a null userId counts as 0.
        int i = (l == null ? 0 : l.hashCode()) * 31;
        return this.apiKey.hashCode() + i;
    }
}
