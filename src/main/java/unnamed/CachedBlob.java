/*
 * Holds an int id, a byte array and a compressed flag; the constructor takes the flag before the
 * data.
 */
package unnamed;

public final class CachedBlob {
    public final int id;
    public final byte[] data;
    public final boolean compressed;

    public CachedBlob(int id, boolean compressed, byte[] data) {
        this.id = id;
        this.data = data;
        this.compressed = compressed;
    }
}
