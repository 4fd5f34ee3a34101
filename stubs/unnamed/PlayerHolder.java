// Stand-in for androidx.media3.common.Player under its renamed name PlayerHolder.
package unnamed;

/** Another name of media3's Player; every ExoPlayer, the device stand-in included, is one. */
public interface PlayerHolder extends androidx.media3.common.Player {
}
