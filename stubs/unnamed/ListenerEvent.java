// Stand-in for media3's Consumer under its renamed name ListenerEvent.
package unnamed;

/** Takes values one at a time, for example cues as a subtitle parser produces them. */
public interface ListenerEvent {
    void accept(Object value);
}
