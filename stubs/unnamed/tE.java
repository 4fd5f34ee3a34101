// Stand-in for kotlinx.coroutines.CoroutineScope under its minified name.
package unnamed;

/** The minified name of {@link CoroutineScope}. */
public interface tE extends CoroutineScope {
}
