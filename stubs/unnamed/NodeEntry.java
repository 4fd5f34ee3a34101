// Stand-in for androidx.compose.ui.focus.FocusRequesterModifierNode under the renamed name NodeEntry.
package unnamed;

/** A modifier node that a focus requester is attached to; the requester keeps these in its node list. */
public interface NodeEntry {
}
