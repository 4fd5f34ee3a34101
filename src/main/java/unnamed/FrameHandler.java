/*
 * A Sink that additionally accepts Frame objects through handle.
 */
package unnamed;

public interface FrameHandler extends Sink {
    void handle(Frame frame);
}
