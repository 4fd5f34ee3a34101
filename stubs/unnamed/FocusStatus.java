// Stand-in for androidx.compose.ui.focus.FocusState under the renamed name FocusStatus.
package unnamed;

/** A node's focus state as a focus listener is told it (see {@link ValueChange}). */
public interface FocusStatus extends ValueChange {
}
