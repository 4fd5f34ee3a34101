// Stand-in for a renamed media3 player callback on the video output view (a marker: no methods are called).
package unnamed;

/** Hears about the player's video view. */
public interface ViewListener extends Listener {
}
