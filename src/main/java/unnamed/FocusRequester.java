/*
 * Tells whether any node registered with a FocusRequester has a descendant in focus state 7. The
 * three static instances serve as markers, and Default and Cancel are refused. For each entry,
 * hasFocusedChild walks depth first below the entry's node and prunes branches whose aggregate
 * kinds lack bit 1024. On each path it stops at the first node carrying that bit and expands
 * delegating nodes through a pending stack.
 */
package unnamed;

public final class FocusRequester extends O00 {
    public static final FocusRequester Default = new FocusRequester();
    public static final FocusRequester Cancel = new FocusRequester();
    public static final FocusRequester Fallback = new FocusRequester();
    /**
     * Registered entries, with initial room for 16. When the stack is empty, hasFocusedChild
     * prints a warning and returns false.
     */
    public final StateStack nodes = new StateStack(new NodeEntry[16]);

    public static boolean hasFocusedChild(FocusRequester requester) {
        // Both checks compare by identity, so only the Default and Cancel instances throw;
        // Fallback goes on to the search.
        if (requester == Default) {
            throw new IllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        }
        if (requester == Cancel) {
            throw new IllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        }
        StateStack entries = requester.nodes;
        int size = entries.size;
        boolean found = false;
        if (size == 0) {
            System.out.println((Object) "FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
        } else {
            Object[] items = entries.items;
            // found is not reset for each entry, so a match under any entry makes the result true.
            found = false;
            for (int index = 0; index < size; index++) {
                BaseEvent entry = (BaseEvent) (NodeEntry) items[index];
                if (!entry.node.isAttached) {
                    // A detached node is reported through Checks.check before its children are
                    // read.
                    Checks.check("visitChildren called on an unattached node");
                }
                StateStack branches = new StateStack(new BaseEvent[16]);
                BaseEvent root = entry.node;
                BaseEvent child = root.child;
                // The walk starts from the root's child when there is one; otherwise
                // Comparisons.collectChildren fills the stack from the root.
                if (child == null) {
                    Comparisons.collectChildren(branches, root);
                } else {
                    branches.push(child);
                }
                // Depth-first walk over the descendants looking for a matching focus node
                search:
                while (true) {
                    int remaining = branches.size;
                    if (remaining == 0) {
                        break;
                    }
                    remaining--;
                    BaseEvent node = (BaseEvent) branches.removeAt(remaining);
                    // When bit 1024 is absent from the aggregate set, the node itself is not
                    // examined and Comparisons.collectChildren queues its children instead.
                    if ((node.aggregateChildKindSet & 1024) == 0) {
                        Comparisons.collectChildren(branches, node);
                        continue;
                    }
                    // Follows the child chain to the first node whose own kind set has bit 1024.
                    // That node's children are never pushed, so the search does not descend past
                    // it.
                    for (; node != null; node = node.child) {
                        if ((node.kindSet & 1024) != 0) {
                            StateStack pending = null;
                            while (node != null) {
                                if (node instanceof FocusAwareNode) {
                                    // A match sets found; break search leaves only this entry's
                                    // while loop, so later entries are still walked.
                                    if (((FocusAwareNode) node).hasFocusState(7)) {
                                        found = true;
                                        break search;
                                    }
                                } else if ((node.kindSet & 1024) != 0 && node instanceof AggregateNode) {
                                    BaseEvent delegate = ((AggregateNode) node).head;
                                    int matches = 0;
                                    // Counts delegates carrying bit 1024. A single one replaces
                                    // node and is examined again. With two or more, all go onto
                                    // pending, and the first is moved there when the second
                                    // appears. With none, or after pushing, the next node comes
                                    // from Comparisons.pop.
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 1024) != 0) {
                                            if (++matches == 1) {
                                                node = delegate;
                                            } else {
                                                if (pending == null) {
                                                    pending = new StateStack(new BaseEvent[16]);
                                                }
                                                if (node != null) {
                                                    pending.push(node);
                                                    node = null;
                                                }
                                                pending.push(delegate);
                                            }
                                        }
                                    }
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                node = Comparisons.pop(pending);
                            }
                            break;
                        }
                    }
                }
            }
        }
        return found;
    }
}
