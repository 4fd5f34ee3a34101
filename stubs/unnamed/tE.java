// Stand-in for kotlinx.coroutines.CoroutineScope under its minified name.
package unnamed;

/**
 * The minified name of {@link CoroutineScope}. It extends the other names of the scope too, so
 * that a receiver made as a tE passes a cast to any of them.
 */
public interface tE extends TaskScope {
}
