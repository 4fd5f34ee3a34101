// Stand-in for media3's ListenerSet.Event under its renamed name Action.
package unnamed;

/** One event handed to each registered listener in turn. */
public interface Action {
    void invoke(Object listener);
}
