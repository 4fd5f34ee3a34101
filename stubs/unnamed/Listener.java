// Stand-in for media3 ExoPlayer's component-listener callback under the renamed name the first commit's HandlerDispatcher uses.
package unnamed;

/** The name HandlerDispatcher gives {@link PlayerListener}: the listener it posts events to. */
public interface Listener extends PlayerListener {
}
