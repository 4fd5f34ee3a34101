/*
 * Forwards each handled frame to callback; handle throws a NullPointerException if callback is
 * unset.
 */
package unnamed;

public final class ActionForwarder extends BaseEvent implements FrameHandler {
    public V20 callback;

    @Override
    public final void handle(Frame frame) {
        callback.invoke(frame);
    }
}
