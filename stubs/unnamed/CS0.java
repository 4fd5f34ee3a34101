// Stand-in for the media player library's Player interface under its minified name.
package unnamed;

/** A media player, as analytics code receives it; {@link tW} is the player itself. */
public interface CS0 {
}
