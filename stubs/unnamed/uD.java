// Stand-in for kotlin.coroutines.Continuation under its minified name.
package unnamed;

/** The minified name of {@link Continuation}. */
public interface uD extends Continuation {
}
