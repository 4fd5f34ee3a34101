/*
 * Holds a single KeystoreBlobCipher reference, fixed at construction.
 */
package unnamed;

public final class SourceHolder {
    public final KeystoreBlobCipher source;

    public SourceHolder(KeystoreBlobCipher keystoreBlobCipher) {
        this.source = keystoreBlobCipher;
    }
}
