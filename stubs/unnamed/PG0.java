// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (the interface) under its minified name.
package unnamed;

/** A state flow whose value can be set: kotlinx-coroutines' own MutableStateFlow. */
public interface PG0 extends io1, kotlinx.coroutines.flow.MutableStateFlow {
}
