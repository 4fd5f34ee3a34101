// Stand-in for androidx.compose.ui.focus.FocusRequesterNode (the node of Modifier.focusRequester) under its readable name.
package unnamed;

/** The modifier node that ties a layout node to its focus requester, in whose node list it sits. */
final class FocusRequesterNode extends BaseEvent implements NodeEntry {
    public FocusRequester focusRequester;
}
