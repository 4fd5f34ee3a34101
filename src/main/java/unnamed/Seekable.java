/*
 * Positionable that can also be moved to a given long position.
 */
package unnamed;

public interface Seekable extends Positionable {
    void seekTo(long position);
}
