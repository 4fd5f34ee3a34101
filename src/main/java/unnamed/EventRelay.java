/*
 * Forwards each event to the callback of handler, which must be set beforehand.
 */
package unnamed;

public final class EventRelay extends BaseEvent implements EventListener {

    public EventSource handler;

    @Override
    public void onEvent(ConfigContract event) {
        handler.callback.invoke(event);
    }
}
