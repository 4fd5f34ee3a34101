package unnamed;

/** The companion of {@link KeystoreBlobCipher}; its callers only touch it, and it holds nothing. */
public final class KeystoreCompanion {
    public KeystoreCompanion() {
    }
}
