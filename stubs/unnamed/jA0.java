// Stand-in for androidx.compose.ui.layout.Measurable under a minified name.
package unnamed;

/** A child to measure; {@code k} is its parent data. */
public interface jA0 {
    Object k();
}
