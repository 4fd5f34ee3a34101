// Stand-in for kotlin.sequences.Sequence under its minified name.
package unnamed;

/** A lazily computed sequence of values: Kotlin's Sequence, so Kotlin code can iterate it. */
public interface sd1 extends kotlin.sequences.Sequence<Object> {
}
