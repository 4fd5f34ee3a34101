// Stand-in for kotlin.Lazy under a renamed name.
package unnamed;

/** A value computed on first use: Kotlin's Lazy, so Kotlin code can read it with getValue. */
public interface LazyValue extends kotlin.Lazy<Object> {
}
