// Stand-in for androidx.compose.ui.node.DelegatableNode under its minified name.
package unnamed;

/** The minified name of {@link Sink}; every {@link XE0} is one. */
public interface PK extends Sink {
}
