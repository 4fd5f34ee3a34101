// Stand-in for androidx.compose.foundation.lazy.LazyListScope under the renamed name LazyListBuilder.
package unnamed;

/** The lazy list receiver under another name; see {@link LazyListScope}. */
public interface LazyListBuilder extends LazyListScope {
}
