// Stand-in for androidx.compose.foundation.lazy.LazyListScope under its readable name.
package unnamed;

/**
 * The receiver of a LazyColumn or LazyRow content block: it adds items, each a composable lambda
 * of (item scope, index, composer, changed) for {@link #items} or of (item scope, composer,
 * changed) for {@link #item}.
 */
public interface LazyListScope {
    /** {@code items(count, key, contentType, itemContent)}. */
    void items(int count, Object key, Object contentType, Object itemContent);

    /** {@code item(key, contentType, content)}. */
    void item(Object key, Object contentType, Object content);
}
