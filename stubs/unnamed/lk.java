// Stand-in for kotlinx.coroutines.channels.Channel under its minified name.
package unnamed;

/** A coroutine channel under its minified name; m is trySend. */
public interface lk extends kotlinx.coroutines.channels.Channel<Object> {
    /** The minified name of trySend: sends without suspending and returns the (boxed) result. */
    Object m(Object value);
}
