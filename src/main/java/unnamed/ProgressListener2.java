package unnamed;

/**
 * Callback that receives a position together with a BitReader.
 */
public interface ProgressListener2 {
    void onProgress(long position, BitReader data);
}
