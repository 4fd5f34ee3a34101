/*
 * Turns an array of combined values into one emitted value, using one of eight variants chosen by
 * the variant field. invoke takes a collector, the value array and a continuation. It builds a
 * fresh EmitterLambda with the same variant, stores the collector and array in it, and runs
 * invokeSuspend with Unit. In label 0, invokeSuspend derives the value for its variant, sets label
 * to 1 and passes the value to collector.n with itself as the continuation. If that call returns
 * uE.COROUTINE_SUSPENDED, the marker is returned, and a later resume with label 1 only rethrows a
 * failed result before finishing with Unit.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS") // a compiled frame: its invokeSuspend(Any?) is the JVM-level override of the continuation base's
package unnamed

/**
 * The variant constructor value selects the branch that both invoke and invokeSuspend take; in
 * invokeSuspend any value outside 0 to 6 falls into the last branch.
 */
@Suppress("UNCHECKED_CAST")
class EmitterLambda(
    arity: Int,
    frame: uD?,
    @JvmField val variant: Int,
) : SuspendLambda(arity, frame), TernaryFunction {
    /**
     * Resume point for invokeSuspend: 0 before the value reaches the collector, 1 after; any other
     * value throws IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Set by invoke right after construction and before invokeSuspend runs; because it is
     * lateinit, reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var collector: aZ<Any?>

    /**
     * Value array for the current call; each variant casts it, or its elements, to the types it
     * expects, so a mismatched array fails with ClassCastException.
     */
    lateinit var args: Array<Any?>

    // Each variant builds a fresh lambda of the same kind and runs it
    override fun invoke(collector: Any?, values: Any?, frame: Any?): Any? {
        // The receiving instance serves only as a template: its own label, collector and args are
        // never touched, so it can be invoked any number of times and each call gets separate
        // state.
        val variant = this.variant
        // These casts throw ClassCastException if the caller passes other types; the continuation
        // becomes the parent frame of the new lambda.
        val target = collector as aZ<Any?>
        val array = values as Array<Any?>
        val continuation = frame as uD
        when (variant) {
            0 -> {
                // 3 is passed as the arity, matching the three parameters of invoke.
                val lambda = EmitterLambda(3, continuation, 0)
                lambda.collector = target
                lambda.args = array
                return lambda.invokeSuspend(Unit)
            }
            1 -> {
                val lambda = EmitterLambda(3, continuation, 1)
                lambda.collector = target
                lambda.args = array
                return lambda.invokeSuspend(Unit)
            }
            2 -> {
                val lambda = EmitterLambda(3, continuation, 2)
                lambda.collector = target
                lambda.args = array
                return lambda.invokeSuspend(Unit)
            }
            3 -> {
                val lambda = EmitterLambda(3, continuation, 3)
                lambda.collector = target
                lambda.args = array
                return lambda.invokeSuspend(Unit)
            }
            4 -> {
                val lambda = EmitterLambda(3, continuation, 4)
                lambda.collector = target
                lambda.args = array
                return lambda.invokeSuspend(Unit)
            }
            5 -> {
                val lambda = EmitterLambda(3, continuation, 5)
                lambda.collector = target
                lambda.args = array
                return lambda.invokeSuspend(Unit)
            }
            6 -> {
                val lambda = EmitterLambda(3, continuation, 6)
                lambda.collector = target
                lambda.args = array
                return lambda.invokeSuspend(Unit)
            }
            else -> {
                // Any variant outside 0 to 6 is rebuilt as variant 7, which takes the same else
                // branch of invokeSuspend, so the emitted value is unchanged.
                val lambda = EmitterLambda(3, continuation, 7)
                lambda.collector = target
                lambda.args = array
                return lambda.invokeSuspend(Unit)
            }
        }
    }

    /**
     * Every branch is the same two-state machine: label 0 checks result, computes and emits; label
     * 1 is the resume after a suspended emit and only checks result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (variant) {
            0 -> {
                val suspended = uE.COROUTINE_SUSPENDED
                val state = this.label
                val unit = Unit
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Reaching label 1 means the emit has already completed; throwOnFailure
                    // rethrows if result carries a failure, and otherwise the branch ends with
                    // Unit.
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector = this.collector
                    // The values are expected to be Longs; only the signal is emitted
                    args as Array<Long>
                    // label is set before the call so that a resume enters the label-1 path rather
                    // than emitting a second time.
                    this.label = 1
                    if (collector.n(unit, this) === suspended) {
                        return suspended
                    }
                }
                unit
            }
            1 -> {
                val suspended = uE.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector = this.collector
                    // Emits the array elements as a list, kept in array order.
                    val list = ArrayHelpers.toList(args as Array<EntryKey2>)
                    this.label = 1
                    if (collector.n(list, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            2 -> {
                val suspended = uE.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector = this.collector
                    val values = this.args
                    // The eight slots are read by fixed position, so a shorter array throws
                    // ArrayIndexOutOfBoundsException and a slot of the wrong type throws
                    // ClassCastException.
                    val loaded = values[0] as Boolean
                    val firstLevel = values[1] as Int
                    val secondLevel = values[2] as Int
                    val hasSource = values[3] as Boolean
                    val libraryBusy = values[4] as Boolean
                    val access = values[5] as Access
                    val libraryFailed = values[6] as Boolean
                    val libraryReady = values[7] as Boolean
                    // Both levels must reach their thresholds: for example, 2 and 6 pass, while 3
                    // and 5 fail because the second is below 6.
                    val meetsMinimum = firstLevel >= 2 && secondLevel >= 6
                    val blocked = GateState.Blocked
                    val resolving = GateState.Resolving
                    // Maps the three known Access values to a gate state; any other value throws
                    // UnmatchedBranchException.
                    val gate: GateState = if (access == ResolvingAccess) {
                        resolving
                    } else if (access == AllowedAccess) {
                        GateState.Allowed
                    } else {
                        if (access != BlockedAccess) {
                            throw UnmatchedBranchException(0)
                        }
                        blocked
                    }
                    // Counts as loading only while busy and not yet ready, so a ready library is
                    // not shown as loading even if the busy flag is still set.
                    val libraryLoading = libraryBusy && !libraryReady
                    // Picks the screen to show from the combined start-up flags
                    val destination = if (loaded && gate != resolving) {
                        // The checks run in this order and the first hit wins: for example,
                        // loaded, levels 2 and 6, gate Allowed, a source present and libraryFailed
                        // true give LibraryLoadFailed even when libraryLoading is also true.
                        if (!meetsMinimum) {
                            StartDestination.Legal
                        } else if (gate == blocked) {
                            StartDestination.Activate
                        } else if (!hasSource) {
                            StartDestination.AddSource
                        } else if (libraryFailed) {
                            StartDestination.LibraryLoadFailed
                        } else if (libraryLoading) {
                            StartDestination.LibraryLoading
                        } else {
                            StartDestination.Shell
                        }
                    } else {
                        // Loading is emitted while loaded is false or the gate is still resolving,
                        // whatever the other flags hold.
                        StartDestination.Loading
                    }
                    this.label = 1
                    if (collector.n(destination, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            3 -> {
                val suspended = uE.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector = this.collector
                    // Same as variant 1, but the elements are EntityEntry values.
                    val list = ArrayHelpers.toList(args as Array<EntityEntry>)
                    this.label = 1
                    if (collector.n(list, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            4 -> {
                val suspended = uE.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector = this.collector
                    val pairs = args as Array<EntityEntry>
                    // Keys of the pairs whose flag is set
                    val selected = ArrayList<EntityEntry>()
                    for (pair in pairs) {
                        // second must hold a Boolean, otherwise ClassCastException is thrown; for
                        // example, pairs (a, true), (b, false), (a, true) emit the set {a}.
                        if (pair.second as Boolean) {
                            selected.add(pair)
                        }
                    }
                    val keys = ArrayList<Any?>(CollectionHelpers.sizeOrDefault(selected, 10))
                    for (pair in selected) {
                        keys.add(pair.first)
                    }
                    // Duplicate keys collapse into one set entry, and if no pair is flagged an
                    // empty set is emitted.
                    val set = IterableHelpers.toSet(keys)
                    this.label = 1
                    if (collector.n(set, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            5 -> {
                val suspended = uE.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector = this.collector
                    // Emits the EntityEntry pairs as the map built by MapHelpers.toMap.
                    val map = MapHelpers.toMap(args as Array<EntityEntry>)
                    this.label = 1
                    if (collector.n(map, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            6 -> {
                val suspended = uE.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector = this.collector
                    val map = MapHelpers.toMap(args as Array<EntityEntry>)
                    this.label = 1
                    if (collector.n(map, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            else -> {
                val suspended = uE.COROUTINE_SUSPENDED
                val state = this.label
                // This branch tests label 0 first, but it keeps the same two states as the other
                // branches.
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                    val collector = this.collector
                    val statuses = args as Array<Status>
                    // Emits the first status that differs from DefaultStatus, or DefaultStatus itself
                    var found: Status? = null
                    for (candidate in statuses) {
                        // The comparison uses equals, not identity.
                        if (candidate != DefaultStatus) {
                            found = candidate
                            break
                        }
                    }
                    // For example, [DefaultStatus, A, B] emits A, while an empty array or one
                    // holding only DefaultStatus emits DefaultStatus.
                    val status = found ?: DefaultStatus
                    this.label = 1
                    if (collector.n(status, this) === suspended) {
                        return suspended
                    }
                } else {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                }
                Unit
            }
        }
    }
}
