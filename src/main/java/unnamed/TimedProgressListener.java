/*
 * Callback receiving a position, a duration and a float fraction.
 */
package unnamed;

public interface TimedProgressListener {
    void onProgress(long position, long duration, float fraction);
}
