// Stand-in for androidx.compose.foundation.lazy.LazyListScope under its minified name ej0.
package unnamed;

/** The lazy list receiver under its minified name; {@link #a0} is items(count, key, contentType, itemContent). */
public interface ej0 extends LazyListBuilder {
    default void a0(int count, Object key, Object contentType, Object itemContent) {
        items(count, key, contentType, itemContent);
    }
}
