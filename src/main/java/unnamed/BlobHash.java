/*
 * Builds a blob identity from a size and a SHA-256 hex string, rejecting sizes below 1 or text
 * other than 64 lower-case hex characters, and keeps the digest as 32 raw bytes.
 */
package unnamed;

public final class BlobHash {
    private static final BlobHashCompanion Companion = new BlobHashCompanion();
    public static final CompiledRegex HEX_SHA256_PATTERN = new CompiledRegex("^[0-9a-f]{64}$");
    public final byte[] sha256Bytes;
    public final long sizeBytes;

    public BlobHash(long l, String string2) {
        this.sizeBytes = l;
        // Holds the size error unless the size passes and the hex check then fails, so one throw
        // covers both cases.
        String string3 = "sizeBytes must be ≥ 1";
        if (l >= 1L) {
            if (BlobHash.HEX_SHA256_PATTERN.matches(string2)) {
                // Decode each pair of hex digits into one byte
                byte[] byArray = new byte[32];
                for (int i = 0; i < 32; ++i) {
                    int n = i * 2;
                    int n2 = n + 2;
                    String string4 = string2.substring(n, n2);
                    AppHelpers.checkRadix(16);
                    n = 16;
                    int n3 = Integer.parseInt(string4, n);
                    // The narrowing cast keeps the low 8 bits, so "ff" parses to 255 and is stored
                    // as -1.
                    byArray[i] = (byte)n3;
                }
                this.sha256Bytes = byArray;
                return;
            }
            string3 = "sha256 must be 64 lower-case hex characters";
        }
        throw new IllegalArgumentException(string3.toString());
    }
}
