// Stand-in for a renamed media3 player callback on the video surface (a marker: no methods are called).
package unnamed;

/** Hears about the player's video surface. */
public interface SurfaceListener extends Listener {
}
