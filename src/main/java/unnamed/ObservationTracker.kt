/*
 * Maintains a two-way index between scopes and the state objects they read, and turns a set of
 * changed objects into scopes to invalidate. addObservation records a read under a scope with an
 * Int stamp and registers the scope in readers on the first read. For a DependentState it also
 * saves the value into lastValues and links the state under each of its dependencies in
 * dependents. processChanges invalidates each changed object's readers and compares every derived
 * state depending on it with its saved value: a changed value invalidates that state's readers,
 * and an unchanged one is queued in stale and recorded again under a stamp taken from the current
 * snapshot id. removeObservation and pruneObservations undo these links.
 */
package unnamed

/**
 * Records which scopes read which state objects and, when states change,
 * collects the affected scopes into [invalidated].
 *
 * - `readers` → scopes indexed by the value they read
 * - `scopes` → read values (with their snapshot stamps) indexed by scope
 * - `dependents` → derived states indexed by the states they depend on
 * - `stale` → derived states whose value did not change and must be re-recorded
 */
class ObservationTracker(
    val onChanged: (Any?) -> Unit,
) {
    var currentScope: Any? = null
    var pendingEntries: EntryMap? = null
    /**
     * Set only while processChanges runs the derived-state pass for one changed object. A nested
     * processChanges call made during that pass skips both the derived-state pass and the stale
     * re-recording, and handles only direct readers.
     */
    var isProcessing = false
    /**
     * While above zero, addObservation returns at once, so reads made then leave entries, readers,
     * dependents and lastValues untouched.
     */
    var pauseDepth: Int = 0
    var currentEpoch = -1
    /**
     * Each value is either one scope or a CacheEntry holding several, and the lookups in this
     * class check for CacheEntry before iterating.
     */
    val readers = createScatterMap<Any?, Any>()
    /**
     * Each scope's EntryMap has the read values as keys and the Int stamps passed to
     * addObservation as values. The stale pass in processChanges creates a missing EntryMap on
     * demand.
     */
    val scopes = ControlBlock<Any?, EntryMap>()
    /**
     * processChanges adds each scope it finds here and reports through its return value whether it
     * added any.
     */
    val invalidated = CacheEntry()
    /**
     * Starts with room for 16 derived states. processChanges fills it and empties it with clear()
     * once the re-recording pass has run.
     */
    val stale = NodeVector(arrayOfNulls<DependentState>(16))
    val invalidator = InvalidationTask(1, this)
    /**
     * Values are a single DependentState or a CacheEntry of them, matching the type checks in
     * processChanges.
     */
    val dependents = createScatterMap<Any?, Any>()
    /**
     * Holds each derived state's value as of its last recorded observation. processChanges
     * compares against it, and a missing entry compares as null.
     */
    val lastValues = HashMap<Any?, Any?>()

    /**
     * Returns true when at least one scope was added to invalidated. Each changed object is
     * handled in two steps: first, the derived states depending on it are checked for a value
     * change; then the object's own readers are invalidated. Both branches below do the same work,
     * and the first walks an ObservedSet's backing table directly instead of using the Set
     * iterator.
     */
    fun processChanges(
        changes: Set<Any?>
    ): Boolean {
        val localLastValues = lastValues
        // Used for any derived state whose policy is null.
        val defaultPolicy = ArrangementPolicy.structuralEquality
        val localStale = stale
        val localDependents = dependents
        val localReaders = readers
        val localInvalidated = invalidated
        var foundNotification = false
        if (changes is ObservedSet) {
            val state = changes.elements
            val keys = state.keys
            val ctrl = state.controlBytes
            // With last = size - 2, a control array of fewer than two words gives last < 0 and
            // nothing is scanned. For example, 3 words scan groups 0 and 1.
            val last = ctrl.size - 2
            // Scan the hash table's control words; a byte below 0x80 marks an occupied slot.
            if (0 <= last) {
                var sg = 0
                while (true) {
                    var word = ctrl[sg]
                    // A group that fails this whole-word test is skipped without inspecting its
                    // bytes.
                    if (word.inv().shl(7) and word and -9187201950435737472L != -9187201950435737472L) {
                        // bits is 8 for every group before last and 7 for the last one. At sg ==
                        // last, (sg - last).inv() is -1, and shifting down its top bit gives 1.
                        // For sg < last the inverted value is non-negative and gives 0.
                        val bits = 8 - (sg - last).inv().ushr(31)
                        var bit = 0
                        while (bit < bits) {
                            // Tests the lowest remaining byte. The word is shifted right by 8
                            // after each slot, so bit always indexes the byte now at the bottom.
                            if (word and 0xFF < 128L) {
                                // The slot index is group times 8 plus byte position, so group 2,
                                // byte 3 gives slot 19.
                                val idx = (sg shl 3) + bit
                                val obj = keys[idx]
                                // Objects that are not Invalidatable are always processed, while
                                // Invalidatable ones are processed only when isValidFor(2) returns
                                // true.
                                if (!(obj is Invalidatable) || obj.isValidFor(2)) {
                                    // The derived-state pass runs only for objects that have
                                    // dependents, and only when no such pass is already underway
                                    // on this tracker.
                                    if (!isProcessing && obj in localDependents) {
                                        isProcessing = true
                                        try {
                                            // A single dependent is stored bare and several as a
                                            // CacheEntry, so both shapes are handled below.
                                            val derivedStates = localDependents[obj]
                                            if (derivedStates != null) {
                                                if (derivedStates is CacheEntry) {
                                                    val keys = derivedStates.keys
                                                    val ctrl = derivedStates.controlBytes
                                                    val last = ctrl.size - 2
                                                    if (0 <= last) {
                                                        var sg = 0
                                                        while (true) {
                                                            var word = ctrl[sg]
                                                            if (word.inv().shl(7) and word and -9187201950435737472L != -9187201950435737472L) {
                                                                val bits = 8 - (sg - last).inv().ushr(31)
                                                                var bit = 0
                                                                while (bit < bits) {
                                                                    if (word and 0xFF < 128L) {
                                                                        val idx = (sg shl 3) + bit
                                                                        // The cast relies on addObservation putting only
                                                                        // DependentState values into dependents.
                                                                        val derivedState = keys[idx] as DependentState
                                                                        // This is the value saved by addObservation. It is
                                                                        // null when none was recorded, and the equality
                                                                        // check then compares the current value against
                                                                        // null.
                                                                        val value = localLastValues[derivedState]
                                                                        // The derived state's own policy decides equality
                                                                        // when it has one; otherwise structural equality is
                                                                        // used.
                                                                        val equal =
                                                                            derivedState.policy?.equal(derivedState.currentRecord().value, value)
                                                                                ?: defaultPolicy.equal(
                                                                                    derivedState.currentRecord().value,
                                                                                    value
                                                                                )
                                                                        // A changed derived value invalidates every scope
                                                                        // that reads the derived state. Scopes reading obj
                                                                        // itself are handled after this pass.
                                                                        if (!equal) {
                                                                            val readScopes = localReaders[derivedState]
                                                                            if (readScopes != null) {
                                                                                if (readScopes is CacheEntry) {
                                                                                    val keys = readScopes.keys
                                                                                    val ctrl = readScopes.controlBytes
                                                                                    val last = ctrl.size - 2
                                                                                    if (0 <= last) {
                                                                                        var sg = 0
                                                                                        while (true) {
                                                                                            var word = ctrl[sg]
                                                                                            if (word.inv().shl(7) and word and -9187201950435737472L != -9187201950435737472L) {
                                                                                                val bits = 8 - (sg - last).inv().ushr(31)
                                                                                                var bit = 0
                                                                                                while (bit < bits) {
                                                                                                    if (word and 0xFF < 128L) {
                                                                                                        val idx =
                                                                                                            (sg shl 3) + bit
                                                                                                        val element =
                                                                                                            keys[idx]
                                                                                                        localInvalidated.add(
                                                                                                            element
                                                                                                        )
                                                                                                        foundNotification =
                                                                                                            true
                                                                                                    }
                                                                                                    word = word shr 8
                                                                                                    bit++
                                                                                                }
                                                                                                // Only the last group yields 7 bits, so this break
                                                                                                // ends the scan after it.
                                                                                                if (bits != 8) break
                                                                                            }
                                                                                            if (sg == last) break
                                                                                            sg++
                                                                                        }
                                                                                    }
                                                                                } else {
                                                                                    // A lone reader is stored without a CacheEntry
                                                                                    // wrapper.
                                                                                    localInvalidated.add(readScopes)
                                                                                    foundNotification = true
                                                                                }
                                                                            }
                                                                        } else {
                                                                            // An unchanged value leaves its readers valid, and
                                                                            // the state is queued so the stale pass can record
                                                                            // it again with a fresh stamp.
                                                                            localStale.add(derivedState)
                                                                        }
                                                                    }
                                                                    word = word shr 8
                                                                    bit++
                                                                }
                                                                if (bits != 8) break
                                                            }
                                                            if (sg == last) break
                                                            sg++
                                                        }
                                                    }
                                                } else {
                                                    // In the single-dependent case, the comparison and
                                                    // invalidation are the same as in the CacheEntry
                                                    // loop above.
                                                    val derivedState = derivedStates as DependentState
                                                    val value = localLastValues[derivedState]
                                                    val equal =
                                                        derivedState.policy?.equal(derivedState.currentRecord().value, value) ?: defaultPolicy.equal(
                                                            derivedState.currentRecord().value,
                                                            value
                                                        )
                                                    if (!equal) {
                                                        val readScopes = localReaders[derivedState]
                                                        if (readScopes != null) {
                                                            if (readScopes is CacheEntry) {
                                                                val keys = readScopes.keys
                                                                val ctrl = readScopes.controlBytes
                                                                val last = ctrl.size - 2
                                                                if (0 <= last) {
                                                                    var sg = 0
                                                                    while (true) {
                                                                        var word = ctrl[sg]
                                                                        if (word.inv().shl(7) and word and -9187201950435737472L != -9187201950435737472L) {
                                                                            val bits = 8 - (sg - last).inv().ushr(31)
                                                                            var bit = 0
                                                                            while (bit < bits) {
                                                                                if (word and 0xFF < 128L) {
                                                                                    val idx = (sg shl 3) + bit
                                                                                    val element = keys[idx]
                                                                                    localInvalidated.add(element)
                                                                                    foundNotification = true
                                                                                }
                                                                                word = word shr 8
                                                                                bit++
                                                                            }
                                                                            if (bits != 8) break
                                                                        }
                                                                        if (sg == last) break
                                                                        sg++
                                                                    }
                                                                }
                                                            } else {
                                                                localInvalidated.add(readScopes)
                                                                foundNotification = true
                                                            }
                                                        }
                                                    } else {
                                                        localStale.add(
                                                            derivedState
                                                        )
                                                    }
                                                }
                                            }
                                        } finally {
                                            // Reset in finally so that an exception thrown by a
                                            // policy or by currentRecord() does not make later
                                            // calls skip the derived-state pass.
                                            isProcessing = false
                                        }
                                    }
                                    // Direct readers of obj are invalidated whether or not the
                                    // derived-state pass ran or found changes.
                                    val readScopes = localReaders[obj]
                                    if (readScopes != null) {
                                        if (readScopes is CacheEntry) {
                                            val keys = readScopes.keys
                                            val ctrl = readScopes.controlBytes
                                            val last = ctrl.size - 2
                                            if (0 <= last) {
                                                var sg = 0
                                                while (true) {
                                                    var word = ctrl[sg]
                                                    if (word.inv().shl(7) and word and -9187201950435737472L != -9187201950435737472L) {
                                                        val bits = 8 - (sg - last).inv().ushr(31)
                                                        var bit = 0
                                                        while (bit < bits) {
                                                            if (word and 0xFF < 128L) {
                                                                val idx = (sg shl 3) + bit
                                                                val element = keys[idx]
                                                                localInvalidated.add(element)
                                                                foundNotification = true
                                                            }
                                                            word = word shr 8
                                                            bit++
                                                        }
                                                        if (bits != 8) break
                                                    }
                                                    if (sg == last) break
                                                    sg++
                                                }
                                            }
                                        } else {
                                            localInvalidated.add(readScopes)
                                            foundNotification = true
                                        }
                                    }
                                }
                            }
                            word = word shr 8
                            bit++
                        }
                        if (bits != 8) break
                    }
                    if (sg == last) break
                    sg++
                }
            }
        } else {
            // In the generic Set path, each object goes through the same steps as in the
            // ObservedSet branch, in the set's iteration order.
            for (obj in changes) {
                if (!(obj is Invalidatable) || obj.isValidFor(2)) {
                    if (!isProcessing && obj in localDependents) {
                        isProcessing = true
                        try {
                            val derivedStates = localDependents[obj]
                            if (derivedStates != null) {
                                if (derivedStates is CacheEntry) {
                                    val keys = derivedStates.keys
                                    val ctrl = derivedStates.controlBytes
                                    val last = ctrl.size - 2
                                    if (0 <= last) {
                                        var sg = 0
                                        while (true) {
                                            var word = ctrl[sg]
                                            if (word.inv().shl(7) and word and -9187201950435737472L != -9187201950435737472L) {
                                                val bits = 8 - (sg - last).inv().ushr(31)
                                                var bit = 0
                                                while (bit < bits) {
                                                    if (word and 0xFF < 128L) {
                                                        val idx = (sg shl 3) + bit
                                                        val derivedState = keys[idx] as DependentState
                                                        val value = localLastValues[derivedState]
                                                        val equal =
                                                            derivedState.policy?.equal(derivedState.currentRecord().value, value) ?: defaultPolicy.equal(
                                                                derivedState.currentRecord().value,
                                                                value
                                                            )
                                                        if (!equal) {
                                                            val readScopes = localReaders[derivedState]
                                                            if (readScopes != null) {
                                                                if (readScopes is CacheEntry) {
                                                                    val keys = readScopes.keys
                                                                    val ctrl = readScopes.controlBytes
                                                                    val last = ctrl.size - 2
                                                                    if (0 <= last) {
                                                                        var sg = 0
                                                                        while (true) {
                                                                            var word = ctrl[sg]
                                                                            if (word.inv().shl(7) and word and -9187201950435737472L != -9187201950435737472L) {
                                                                                val bits = 8 - (sg - last).inv().ushr(31)
                                                                                var bit = 0
                                                                                while (bit < bits) {
                                                                                    if (word and 0xFF < 128L) {
                                                                                        val idx = (sg shl 3) + bit
                                                                                        val element = keys[idx]
                                                                                        localInvalidated.add(
                                                                                            element
                                                                                        )
                                                                                        foundNotification = true
                                                                                    }
                                                                                    word = word shr 8
                                                                                    bit++
                                                                                }
                                                                                if (bits != 8) break
                                                                            }
                                                                            if (sg == last) break
                                                                            sg++
                                                                        }
                                                                    }
                                                                } else {
                                                                    localInvalidated.add(readScopes)
                                                                    foundNotification = true
                                                                }
                                                            }
                                                        } else {
                                                            localStale.add(derivedState)
                                                        }
                                                    }
                                                    word = word shr 8
                                                    bit++
                                                }
                                                if (bits != 8) break
                                            }
                                            if (sg == last) break
                                            sg++
                                        }
                                    }
                                } else {
                                    val derivedState = derivedStates as DependentState
                                    val value = localLastValues[derivedState]
                                    val equal =
                                        derivedState.policy?.equal(derivedState.currentRecord().value, value)
                                            ?: defaultPolicy.equal(
                                                derivedState.currentRecord().value,
                                                value
                                            )
                                    if (!equal) {
                                        val readScopes = localReaders[derivedState]
                                        if (readScopes != null) {
                                            if (readScopes is CacheEntry) {
                                                val keys = readScopes.keys
                                                val ctrl = readScopes.controlBytes
                                                val last = ctrl.size - 2
                                                if (0 <= last) {
                                                    var sg = 0
                                                    while (true) {
                                                        var word = ctrl[sg]
                                                        if (word.inv().shl(7) and word and -9187201950435737472L != -9187201950435737472L) {
                                                            val bits = 8 - (sg - last).inv().ushr(31)
                                                            var bit = 0
                                                            while (bit < bits) {
                                                                if (word and 0xFF < 128L) {
                                                                    val idx = (sg shl 3) + bit
                                                                    val element = keys[idx]
                                                                    localInvalidated.add(element)
                                                                    foundNotification = true
                                                                }
                                                                word = word shr 8
                                                                bit++
                                                            }
                                                            if (bits != 8) break
                                                        }
                                                        if (sg == last) break
                                                        sg++
                                                    }
                                                }
                                            } else {
                                                localInvalidated.add(readScopes)
                                                foundNotification = true
                                            }
                                        }
                                    } else {
                                        localStale.add(
                                            derivedState
                                        )
                                    }
                                }
                            }
                        } finally {
                            isProcessing = false
                        }
                    }
                    val readScopes = localReaders[obj]
                    if (readScopes != null) {
                        if (readScopes is CacheEntry) {
                            val keys = readScopes.keys
                            val ctrl = readScopes.controlBytes
                            val last = ctrl.size - 2
                            if (0 <= last) {
                                var sg = 0
                                while (true) {
                                    var word = ctrl[sg]
                                    if (word.inv().shl(7) and word and -9187201950435737472L != -9187201950435737472L) {
                                        val bits = 8 - (sg - last).inv().ushr(31)
                                        var bit = 0
                                        while (bit < bits) {
                                            if (word and 0xFF < 128L) {
                                                val idx = (sg shl 3) + bit
                                                val element = keys[idx]
                                                localInvalidated.add(element)
                                                foundNotification = true
                                            }
                                            word = word shr 8
                                            bit++
                                        }
                                        if (bits != 8) break
                                    }
                                    if (sg == last) break
                                    sg++
                                }
                            }
                        } else {
                            localInvalidated.add(readScopes)
                            foundNotification = true
                        }
                    }
                }
            }
        }

        // Derived states whose value did not change are re-recorded for every scope reading them.
        if (!isProcessing) {
            // Skipped when this call is nested inside another call's derived-state pass. The
            // states stay queued in the shared stale list for the outer call to handle after its
            // own loop.
            val size = localStale.size
            if (size != 0) {
                val items = localStale.items
                for (index in 0 until size) {
                    val derivedState = items[index] as DependentState
                    val epoch = SnapshotHolder.current().id()
                    // epochHash folds the id's high and low 32-bit halves together. For example,
                    // 0x1_00000002 rotates to 0x2_00000001, xors to 0x3_00000003 and truncates to
                    // 3, and any id below 2^32 keeps its low 32 bits unchanged.
                    val epochHash = (epoch.rotateRight(32) xor epoch).toInt()
                    // Every scope reading the state gets the new stamp, and a scope without an
                    // EntryMap in scopes is first given an empty one.
                    val readScopes = localReaders[derivedState]
                    if (readScopes != null) {
                        if (readScopes is CacheEntry) {
                            val keys = readScopes.keys
                            val ctrl = readScopes.controlBytes
                            val last = ctrl.size - 2
                            if (0 <= last) {
                                var sg = 0
                                while (true) {
                                    var word = ctrl[sg]
                                    if (word.inv().shl(7) and word and -9187201950435737472L != -9187201950435737472L) {
                                        val bits = 8 - (sg - last).inv().ushr(31)
                                        var bit = 0
                                        while (bit < bits) {
                                            if (word and 0xFF < 128L) {
                                                val idx = (sg shl 3) + bit
                                                val obj = keys[idx]
                                                val entries = scopes[obj]?.let { existing ->
                                                    existing
                                                } ?: run {
                                                    val created = EntryMap()
                                                    scopes[obj] = created
                                                    created
                                                }
                                                // When the stamp differs from the one stored,
                                                // addObservation saves the current value into
                                                // lastValues and rebuilds the state's dependency
                                                // links, so the next processChanges compares against
                                                // the current value.
                                                addObservation(derivedState, epochHash, obj, entries)
                                            }
                                            word = word shr 8
                                            bit++
                                        }
                                        if (bits != 8) break
                                    }
                                    if (sg == last) break
                                    sg++
                                }
                            }
                        } else {
                            val entries = scopes[readScopes]?.let { existing ->
                                existing
                            } ?: run {
                                val created = EntryMap()
                                scopes[readScopes] = created
                                created
                            }
                            addObservation(derivedState, epochHash, readScopes, entries)
                        }
                    }
                }
                // Cleared only after every queued state has been recorded again. The loop above
                // reads items by index up to the size captured before it started.
                localStale.clear()
            }
        }
        return foundNotification
    }

    /**
     * Records that key read derived with the given stamp, in the EntryMap the caller passes for
     * that key. A stamp different from the stored one refreshes a DependentState's saved value and
     * dependency links, and only a first read adds key to readers.
     */
    fun addObservation(
        derived: Any?,
        stamp: Int,
        key: Any?,
        entries: EntryMap
    ) {
        if (pauseDepth > 0) return
        var index = entries.findOrInsertSlot(derived)
        // A negative slot is the inverted insertion point for a value not yet recorded.
        val prevStamp: Int = if (index < 0) {
            // For example, a returned -4 becomes slot 3, and prevStamp -1 marks the entry as new.
            index = index.inv()
            -1
        } else {
            entries.values[index]
        }
        // Key and stamp are written in both cases, overwriting the old stamp of an existing entry.
        entries.keys[index] = derived
        entries.values[index] = stamp

        // A fresh entry also enters this branch, because its prevStamp of -1 differs from any
        // stamp other than -1.
        if (derived is DependentState && prevStamp != stamp) {
            val item = derived.currentRecord()
            // processChanges later compares the derived state's current value against this saved
            // value.
            lastValues[derived] = item.value
            val refs = item.dependencies
            val map = dependents
            // Removing derived from every dependency first means dependencies no longer listed in
            // the current record stop pointing at it.
            removeValueFromAll(map, derived)
            val keys = refs.keys
            val ctrl = refs.controlBytes
            val last = ctrl.size - 2
            if (0 <= last) {
                var sg = 0
                while (true) {
                    var word = ctrl[sg]
                    if (word.inv().shl(7) and word and -9187201950435737472L != -9187201950435737472L) {
                        val bits = 8 - (sg - last).inv().ushr(31)
                        var bit = 0
                        while (bit < bits) {
                            if (word and 0xFF < 128L) {
                                val idx = (sg shl 3) + bit
                                // Each current dependency is invalidated with 2 when it is
                                // Invalidatable, and derived is added to its dependents entry.
                                val dependency = keys[idx] as DependencyRef
                                if (dependency is Invalidatable) dependency.invalidate(2)
                                putMultiValue(map, dependency, derived)
                            }
                            word = word shr 8
                            bit++
                        }
                        if (bits != 8) break
                    }
                    if (sg == last) break
                    sg++
                }
            }
        }

        // Only a new entry invalidates an Invalidatable derived value and adds key to readers, so
        // later reads with a new stamp do not add the scope again.
        if (prevStamp == -1) {
            if (derived is Invalidatable) derived.invalidate(2)
            putMultiValue(readers, derived, key)
        }
    }

    /**
     * Removes scope as a reader of derived. When derived is a DependentState and readers has no
     * entry left for it, its dependency links and saved value are dropped as well. The scope's
     * EntryMap in scopes is left as it is.
     */
    fun removeObservation(
        scope: Any?,
        derived: Any?
    ) {
        val localReaders = readers
        removeValue(localReaders, derived, scope)
        if (derived !is DependentState || derived in localReaders) return
        removeValueFromAll(dependents, derived)
        lastValues.remove(derived)
    }

    /**
     * Removes every scope for which MultiLambda.scopeFilter returns true. Each value the scope
     * read is first unlinked through removeObservation, and then the scope's slot is removed from
     * scopes. Scopes the predicate rejects keep all their entries.
     */
    fun pruneObservations() {
        val predicate = MultiLambda.scopeFilter
        val scopeMap = scopes
        val ctrl = scopeMap.controlBytes
        val last = ctrl.size - 2
        if (0 <= last) {
            var sg = 0
            while (true) {
                var word = ctrl[sg]
                if (word.inv().shl(7) and word and -9187201950435737472L != -9187201950435737472L) {
                    val bits = 8 - (sg - last).inv().ushr(31)
                    var bit = 0
                    while (bit < bits) {
                        if (word and 0xFF < 128L) {
                            val idx = (sg shl 3) + bit
                            val scope = scopeMap.keys[idx]
                            val entries = scopeMap.values[idx] as EntryMap
                            // The predicate's result is cast to Boolean, and a result that is not
                            // a Boolean makes the cast throw.
                            val shouldRemove = predicate.invoke(scope) as Boolean
                            if (shouldRemove) {
                                val keys = entries.keys
                                val values = entries.values
                                val ctrl = entries.controlBytes
                                val last = ctrl.size - 2
                                if (0 <= last) {
                                    var sg = 0
                                    while (true) {
                                        var word = ctrl[sg]
                                        if (word.inv().shl(7) and word and -9187201950435737472L != -9187201950435737472L) {
                                            val bits = 8 - (sg - last).inv().ushr(31)
                                            var bit = 0
                                            while (bit < bits) {
                                                if (word and 0xFF < 128L) {
                                                    val idx = (sg shl 3) + bit
                                                    val obj = keys[idx]
                                                    val stamp = values[idx]
                                                    // Every read value is unlinked from readers and
                                                    // dependents before the scope's own slot is removed
                                                    // below.
                                                    removeObservation(scope, obj)
                                                }
                                                word = word shr 8
                                                bit++
                                            }
                                            if (bits != 8) break
                                        }
                                        if (sg == last) break
                                        sg++
                                    }
                                }
                            }
                            if (shouldRemove) {
                                // Removal uses the slot index of the scope found in this scan.
                                scopeMap.removeAt(idx)
                            }
                        }
                        word = word shr 8
                        bit++
                    }
                    if (bits != 8) break
                }
                if (sg == last) break
                sg++
            }
        }
    }
}
