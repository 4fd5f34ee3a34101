/*
 * Pointer-input helpers that loop on events awaited from a NodeDensityScope and inspect each
 * event's pointer changes. awaitCompletion drains a gesture. firstMatching and
 * firstMatchingDefault wait for an event whose every pointer passes allSatisfied. awaitUntilReady
 * waits for every pointer to be dismissed and gives up on consumption or leaving the bounds.
 * timedRequest runs a block under the density's timeout and reports the value the block stored.
 */
package unnamed

object FlowUtils {
    val sharedBuffer: UnitSuspendLambda = UnitSuspendLambda(3, null, 2)

    // Consumes every change of each event until no pointer is pressed any more.
    internal suspend fun awaitCompletion(scope: NodeDensityScope) {
        var snapshot: PointerEventSnapshot

        while (true) {
            snapshot = StringUtils.awaitEvent(scope)
            val pointers = snapshot.pointers
            var index = 0

            while (index < pointers.size) {
                pointers[index].consume()
                index += 1
            }

            val pointers2 = snapshot.pointers
            val hasDown = pointers2.any { it.pressed }
            // The event in which the last pointer is released has already been consumed by the
            // loop above before this returns.
            if (!hasDown) return
        }
    }

    internal suspend fun firstMatching(
        scope: NodeDensityScope,
        idle: Boolean,
        dispatcher: EventPass
    ): PointerChange {
        while (true) {
            val snapshot = scope.awaitDirectionChange(dispatcher)
            // Events with any failing pointer are skipped, and waiting goes on until one passes.
            if (allSatisfied(snapshot, idle)) {
                return snapshot.pointers[0]
            }
        }
    }

    // Bit 0 of the mask selects the stricter check.
    internal suspend fun firstMatchingDefault(
        scope: NodeDensityScope,
        mask: Int
    ): PointerChange {
        // Example: mask 3 has bit 0 set, so idle is true; mask 2 gives false. The Main pass is
        // always used.
        val idle = (mask and 1) != 0
        return firstMatching(scope, idle, EventPass.Main)
    }

    fun allSatisfied(snapshot: PointerEventSnapshot, idle: Boolean): Boolean {
        val pointers = snapshot.pointers
        var index = 0

        while (index < pointers.size) {
            val pointer = pointers[index]
            // When idle is true each pointer must pass isVisibleIdle, otherwise isIdleVisible; the
            // first failure returns false.
            val isDown = if (idle) {
                !isVisibleIdle(pointer)
            } else {
                !isIdleVisible(pointer)
            }

            if (isDown) {
                return false
            }
            index += 1
        }

        // An event with no pointers also passes.
        return true
    }

    internal fun launchUndispatched(
        scope: ScopeContext,
        job: TaskHandle,
        block: Function2<ScopeContext, Any?, Any?>
    ): ExceptionNotifier {
        // The ResumeChain wraps job and block, and UNDISPATCHED start mode is passed so the block
        // starts in the caller's frame.
        return CoroutineLauncher.launchTask(
            scope,
            start = StartMode.UNDISPATCHED,
            block = ResumeChain(job, block, null)
        )
    }

    // Runs the block under the scope's timeout; a timeout yields EmptyState.
    internal suspend fun timedRequest(
        scope: NodeDensityScope,
        dispatcher: EventPass
    ): Any? {
        val result = ConnectionState(0)
        // If the block stores nothing before finishing, InitialState is returned.
        result.value = InitialState

        return try {
            val timeout = scope.getDensity().timeoutMillis()
            val block = TimedEventBlock(dispatcher, result, null)
            scope.runWithTimeout(timeout, block)
            result.value
        } catch (e: WaitTimeoutException) {
            EmptyState
        }
    }

    // Returns the first change once all pointers are dismissed, or null when
    // a change is consumed or leaves the bounds.
    internal suspend fun awaitUntilReady(
        scope: NodeDensityScope,
        timeoutPass: EventPass
    ): PointerChange? {
        while (true) {
            val firstPass = scope.awaitDirectionChange(timeoutPass)
            // While any change is not dismissed, the consumed and bounds checks run before the
            // next event is awaited.
            val allChecked = firstPass.pointers.all(::isHiddenDismissed)

            if (!allChecked) {
                for (pointer in firstPass.pointers) {
                    if (pointer.isConsumed() || isOutsideBounds(pointer, scope.node.touchBounds, scope.centerOffset())) {
                        return null
                    }
                }

                // A change consumed by the Final pass of the awaited event also ends the wait with
                // null.
                val secondPass = scope.awaitDirectionChange(EventPass.Final)
                for (pointer in secondPass.pointers) {
                    if (pointer.isConsumed()) {
                        return null
                    }
                }
            } else {
                return firstPass.pointers[0]
            }
        }
    }
}
