/*
 * Forwards fling calls to the nearest ancestor of the primary node that has the same traverse key
 * and class, found by walking the modifier chains upward one layout at a time. The post dispatch
 * falls back to the fallback node when no ancestor is found, but pre-fling has no fallback. The
 * coroutine scope comes from the scope provider and must not be null.
 */
package unnamed

class NestedScrollHandler {
    /**
     * requireCoroutineScope casts this provider to Clock2 and invokes it to get the scope.
     */
    var scopeProvider: LambdaBase = IndexedLambda(17, this)
    /**
     * Every ancestor search starts here; while this is null, neither dispatch finds an ancestor.
     */
    var primaryNode: NestedScrollNode? = null
    var fallbackNode: NestedScrollNode? = null
    var scope: ScopeContext? = null

    // Nearest ancestor with the same traverse key and class, or null when the node is missing or detached.
    // 0x40000 is the kind bit that candidate ancestors must carry.
    private fun findAncestor(node: NestedScrollNode?): NestedScrollNode? {
        if (node == null || !node.isAttached) return null
        // If the node reports attached but its chain node does not, this throws instead of
        // returning null.
        if (!node.node.isAttached) {
            ErrorHelpers.throwIllegalState("visitAncestors called on an unattached node")
        }
        // The scan starts at the parent of the node's own chain node, so the node itself is never
        // a candidate.
        var current: ChainNode? = node.node.parent
        var layout: LayoutTreeNode? = NodeHelpers.requireLayoutNode(node)
        while (layout != null) {
            // Layouts whose aggregate kind set lacks the bit are skipped without walking their
            // chain.
            if ((layout.nodes.head.aggregateChildKindSet and 0x40000) != 0) {
                while (current != null) {
                    if ((current.kindSet and 0x40000) != 0) {
                        var candidate: ChainNode? = current
                        var stack: GrowableArray<ChainNode>? = null
                        while (candidate != null) {
                            // A ValueProvider2 is either returned on a match or dropped; its
                            // delegates are never searched.
                            if (candidate is ValueProvider2) {
                                if (node.traverseKey() == candidate.traverseKey() && PaddingModifier.isSameClass(node, candidate)) {
                                    return candidate as NestedScrollNode
                                }
                            } else if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingChainNode) {
                                var delegate: ChainNode? = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x40000) != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = GrowableArray(arrayOfNulls<ChainNode>(16))
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // With exactly one match the loop continues with that delegate;
                                // with zero or several it falls through and pops the next stacked
                                // node.
                                if (count == 1) continue
                            }
                            candidate = NodeHelpers.pop(stack)
                        }
                    }
                    current = current.parent
                }
            }
            layout = layout.parent
            // In each parent layout the scan resumes from the tail of that layout's chain.
            current = layout?.nodes?.tail
        }
        return null
    }

    suspend fun dispatchPostScroll(delta: Long, velocity: Long): DeltaResult {
        val primary = findAncestor(primaryNode)

        return DeltaResult(
            if (primary == null) {
                // Zero is wrapped when the fallback node is null or returns null.
                fallbackNode?.onPostFling(delta, velocity)?.packedValue ?: 0L
            } else {
                findAncestor(primaryNode)?.onPostFling(delta, velocity)?.packedValue ?: 0L
            }
        )
    }

    suspend fun dispatchPreFling(velocity: Long): DeltaResult {
        return DeltaResult(
            findAncestor(primaryNode)?.onPreFling(velocity)?.packedValue ?: 0L
        )
    }

    fun requireCoroutineScope(): ScopeContext =
        ((scopeProvider as Clock2).invoke() as ScopeContext?)
            ?: error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
}
