// Stand-in for kotlinx.coroutines.DisposableHandle under its renamed names.
package unnamed;

/** A registration that can be undone: kotlinx-coroutines' own DisposableHandle. */
public interface DisposableHandle extends kotlinx.coroutines.DisposableHandle {
}
