/*
 * Handles a pointer gesture as a coroutine state machine. After a first event whose state matches
 * kind 3 or 4, it watches the same pointer. Moving beyond the touch slop before the long-press
 * timeout triggers it, while release, consumption, the timeout or an event of type 2 end it
 * quietly. On trigger it may request focus, invokes epgRepository.callback, and then consumes the
 * pointer's changes until release. label marks the pending wait: 1 for the first event, 2 for move
 * events, 3 for following the pointer.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "MANY_IMPL_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS") // a compiled frame: its invokeSuspend(Any?) is the JVM-level override of the continuation base's
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SyncCollector(
    val epgRepository: SyncOwner,
    completion: Continuation<Any?>,
) : RenderableLambda(2, completion),
    Function2<Any?, Any?, Any?> {

    /**
     * entry, mode and source carry the first event, the chosen pass and the scope across each
     * suspension. entry is set whenever label becomes 2 or 3, so it is never null when those
     * branches read it.
     */
    var entry: WrappedResponse? = null
    var mode: PointerPass? = null
    var label = 0
    var source: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<Any?>, p1) as SyncCollector).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val collector = SyncCollector(epgRepository, completion)
        collector.source = value
        return collector
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val scope = source as NodeDensityScope
                source = scope
                label = 1
                val firstEvent = PointerGestures.awaitDirectionChange(scope, true, PointerPass.Initial, this)
                if (firstEvent === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                onFirstEvent(scope, firstEvent as WrappedResponse)
            }

            1 -> {
                val scope = source as NodeDensityScope
                ResultChecks.throwOnFailure(result)
                onFirstEvent(scope, result as WrappedResponse)
            }

            2 -> {
                val pass = mode
                val firstEvent = entry!!
                val scope = source as NodeDensityScope
                ResultChecks.throwOnFailure(result)
                onMoveEvent(scope, firstEvent, pass, result)
            }

            3 -> {
                val firstEvent = entry!!
                val scope = source as NodeDensityScope
                ResultChecks.throwOnFailure(result)
                followPointer(scope, firstEvent, result)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    private fun onFirstEvent(scope: NodeDensityScope, firstEvent: WrappedResponse): Any? {
        // Only a first event whose state matches kind 3 or 4 goes on; any other ends the gesture
        // with Unit.
        if (!PointerKinds.matches(firstEvent.state, 3) && !PointerKinds.matches(firstEvent.state, 4)) {
            return Unit
        }
        val position = firstEvent.position
        val inside = isInside(scope, position)
        // A down outside the node's bounds on a device that is not new is watched in the Main
        // pass; every other case uses Initial.
        val pass = if (epgRepository.isNewDevice || inside) PointerPass.Initial else PointerPass.Main
        source = scope
        entry = firstEvent
        mode = pass
        label = 2
        val event = scope.awaitPointerEvent(pass, this)
        if (event === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return onMoveEvent(scope, firstEvent, pass, event)
    }

    private fun onMoveEvent(
        scope: NodeDensityScope,
        firstEvent: WrappedResponse,
        pass: PointerPass?,
        result: Any?,
    ): Any? {
        var eventResult = result
        while (true) {
            val event = eventResult as InputEvent
            var change = findPressedChange(event, firstEvent)
            if (change != null) {
                // Example: long-press timeout 500, down at 1000, change at 1300, touch slop 8. A
                // move of (6, 8) has distance 10, beyond the slop, so the change falls through and
                // triggers. A move of (3, 4) has distance 5 and keeps waiting.
                if (change.uptimeMillis - firstEvent.uptimeMillis < scope.viewConfiguration().longPressTimeoutMillis() &&
                    event.type != 2
                ) {
                    // Keep waiting while the pointer stays within the touch slop.
                    if (!(Offsets.distance(Offsets.minus(change.position, firstEvent.position)) > scope.viewConfiguration().touchSlop())) {
                        source = scope
                        entry = firstEvent
                        mode = pass
                        label = 2
                        eventResult = scope.awaitPointerEvent(pass, this)
                        if (eventResult === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        continue
                    }
                } else {
                    // Reaching the timeout, or an event of type 2, drops the change so the gesture
                    // ends with Unit.
                    change = null
                }
            }
            if (change == null) {
                return Unit
            }
            if (!epgRepository.isNewDevice) {
                requestFocus()
            }
            epgRepository.callback.invoke()
            // Consuming the change makes findPressedChange, and any handler that checks
            // consumption, skip it.
            change.consume()
            source = scope
            entry = firstEvent
            mode = null
            label = 3
            // Following always uses the Initial pass, whatever pass was chosen earlier.
            val next = scope.awaitPointerEvent(PointerPass.Initial, this)
            if (next === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            return followPointer(scope, firstEvent, next)
        }
    }

    // Consumes every further change of the same pointer until it is released.
    private fun followPointer(scope: NodeDensityScope, firstEvent: WrappedResponse, result: Any?): Any? {
        var eventResult = result
        do {
            // Returns Unit as soon as the event lacks an unconsumed, pressed change of the first
            // pointer.
            val change = findPressedChange(eventResult as InputEvent, firstEvent) ?: return Unit
            change.consume()
            source = scope
            entry = firstEvent
            mode = null
            label = 3
            eventResult = scope.awaitPointerEvent(PointerPass.Initial, this)
        } while (eventResult !== COROUTINE_SUSPENDED)
        return COROUTINE_SUSPENDED
    }

    private fun findPressedChange(event: InputEvent, firstEvent: WrappedResponse): WrappedResponse? {
        val changes = event.changes
        for (i in 0 until changes.size) {
            val change = changes[i] as WrappedResponse
            // Only a change with the first event's id, still pressed and not yet consumed, counts.
            if (!change.isConsumed() && PointerIds.matches(change.id, firstEvent.id) && change.pressed) {
                return change
            }
        }
        return null
    }

    // Requests focus on the first node of kind 0x400, looking at the owner first and then below it.
    private fun requestFocus() {
        if (requestFocusInChain(epgRepository.node)) {
            return
        }
        // Reached only when the owner's own chain yielded no focus target.
        if (!epgRepository.node.attached) {
            Checks.illegalState("visitChildren called on an unattached node")
        }
        // Explicit stack of branches still to visit, popped from the end, so the search is depth
        // first.
        val branches = NodeStack(arrayOfNulls<TreeNode>(16))
        val self = epgRepository.node
        val child = self.child
        if (child == null) {
            NodeUtils.addChildren(branches, self)
        } else {
            branches.add(child)
        }
        outer@ while (branches.size != 0) {
            val branch = branches.removeAt(branches.size - 1) as TreeNode
            // A branch whose aggregate set lacks 0x400 is not walked itself; its children are
            // pushed instead.
            if ((branch.aggregateChildKindSet and 0x400) == 0) {
                NodeUtils.addChildren(branches, branch)
                continue
            }
            // Otherwise descends the child chain to the first node of kind 0x400 and tries it. If
            // that chain holds no focus target, the next stacked branch is taken without
            // descending further here.
            var node: TreeNode? = branch
            while (node != null) {
                if ((node.kindSet and 0x400) != 0) {
                    if (requestFocusInChain(node)) {
                        return
                    }
                    continue@outer
                }
                node = node.child
            }
        }
    }

    // Walks a node and its delegates of kind 0x400; returns true once focus was requested.
    private fun requestFocusInChain(start: TreeNode?): Boolean {
        var node = start
        var pending: NodeStack? = null
        while (node != null) {
            if (node is FocusTarget) {
                FocusRequests.request(node)
                return true
            }
            // Delegates of kind 0x400 are collected. With exactly one, the walk moves straight to
            // it. With two or more, all of them, starting with the first, go onto pending, and the
            // last one pushed is explored first.
            if ((node.kindSet and 0x400) != 0 && node is DelegatingTreeNode) {
                var delegate = node.firstDelegate
                var count = 0
                while (delegate != null) {
                    if ((delegate.kindSet and 0x400) != 0) {
                        count++
                        if (count == 1) {
                            node = delegate
                        } else {
                            if (pending == null) {
                                pending = NodeStack(arrayOfNulls<TreeNode>(16))
                            }
                            if (node != null) {
                                pending.add(node)
                                node = null
                            }
                            pending.add(delegate)
                        }
                    }
                    delegate = delegate.child
                }
                if (count == 1) {
                    continue
                }
            }
            // With no single delegate to follow, the next node comes from pending.
            node = NodeUtils.pop(pending)
        }
        return false
    }

    private fun isInside(scope: NodeDensityScope, position: Long): Boolean {
        // Example: x bits of 12.5 in the high half and y bits of 50.0 in the low half, against a
        // size of (100 shl 32) or 40, give an x within 0 to 100 but a y not below 40, so the
        // result is false.
        val x = Float.fromBits((position ushr 32).toInt())
        val y = Float.fromBits((position and 0xffffffffL).toInt())
        return x >= 0f && x < (scope.node.size shr 32).toInt() &&
            y >= 0f && y < (scope.node.size and 0xffffffffL).toInt()
    }
}
