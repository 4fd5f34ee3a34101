// Stand-in for kotlin.Lazy under a renamed name.
package unnamed;

/** Another name of {@link LazyValue}. */
public interface Lazy extends LazyValue {
}
