package unnamed;

import java.security.interfaces.ECPublicKey;
import java.util.Objects;

/**
 * One key of the updater's trust state (a root or a listing key): its key id, its two P-256
 * coordinates as the file writes them, and the public key they make.
 */
public class TrustKeyEntry {
    public final String keyId;
    public final String firstHex;
    public final String secondHex;
    public final ECPublicKey publicKey;

    public TrustKeyEntry(String keyId, String firstHex, String secondHex, ECPublicKey publicKey) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        Intrinsics.checkNotNullParameter(firstHex, "firstHex");
        Intrinsics.checkNotNullParameter(secondHex, "secondHex");
        Intrinsics.checkNotNullParameter(publicKey, "publicKey");
        this.keyId = keyId;
        this.firstHex = firstHex;
        this.secondHex = secondHex;
        this.publicKey = publicKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrustKeyEntry)) {
            return false;
        }
        TrustKeyEntry that = (TrustKeyEntry) other;
        return keyId.equals(that.keyId) && firstHex.equals(that.firstHex) && secondHex.equals(that.secondHex)
                && publicKey.equals(that.publicKey);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(keyId, firstHex, secondHex, publicKey);
    }

    @Override
    public String toString() {
        return "TrustKeyEntry(keyId=" + keyId + ", firstHex=" + firstHex + ", secondHex=" + secondHex + ")";
    }
}
