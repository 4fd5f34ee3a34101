/*
 * Performs one of four tree edits, chosen by type. Type 0 creates a node, inserts it top-down and
 * descends into it; type 1 ascends and inserts an anchored node bottom-up; types 2 and 3 replace a
 * slot value. Inputs come from home by position, nodes are placed through navController and slots
 * through participant, while preferences records which holders are remembered or forgotten.
 */
package unnamed

/**
 * Compose operation capable of modifying the tree.
 */
class ComposeOperation(
    numChildren: Int,
    numValues: Int,
    val type: Int
) : BoxSize(numChildren, numValues) {

    override fun draw(
        home: NodeScope,
        navController: Modifier6,
        participant: MeasureScope2,
        preferences: DrawContext2,
        whiteBalance: ParentData
    ) {
        when (type) {
            0 -> {
                // Object 0 is the node factory, object 1 the anchor to bind the node to, and int 0
                // the insert index.
                val operation = (home.objectAt(0) as Clock2).invoke()
                val leadInVal = home.objectAt(1) as LocationValue
                val effectAffordance = home.intAt(0)
                participant.updateNode(participant.anchorIndex(leadInVal), operation)
                navController.insertTopDown(effectAffordance, operation)
                navController.down(operation)
            }
            1 -> {
                val LocationValue = home.objectAt(0) as LocationValue
                val effectAffordance = home.intAt(0)
                navController.up()
                navController.insertBottomUp(effectAffordance, participant.node(participant.anchorIndex(LocationValue)))
            }
            2 -> {
                val operation = home.objectAt(0)
                val leadInVal = home.objectAt(1) as LocationValue
                val effectAffordance = home.intAt(0)

                // A holder about to be stored leaves the abandoned set and joins the remembered
                // one first.
                if (operation is ObserverHolder) {
                    val result: ObserverHolder = operation
                    preferences.abandoned.remove(result)
                    preferences.remembered.add(result)
                }

                val want = participant.anchorIndex(leadInVal)
                val holder: Any? = participant.replaceSlot(want, operation, effectAffordance)
                // The displaced value is cleaned up: holders are forgotten, releasable scopes are
                // released, and anything else is left alone.
                if (holder is ObserverHolder) {
                    preferences.forget(holder)
                } else if (holder is ReleasableScope) {
                    holder.release()
                }
            }
            else -> {
                // Every type other than 0 to 2 lands here; it works like type 2 but targets
                // participant's current group instead of an anchored slot.
                val operation = home.objectAt(0)
                val effectAffordance = home.intAt(0)

                if (operation is ObserverHolder) {
                    val result: ObserverHolder = operation
                    preferences.abandoned.remove(result)
                    preferences.remembered.add(result)
                }

                val unset = participant.currentGroup
                val units: Any? = participant.replaceSlot(unset, operation, effectAffordance)

                if (units is ObserverHolder) {
                    preferences.forget(units)
                } else if (units is ReleasableScope) {
                    units.release()
                }
            }
        }
    }

    override fun createNode(home: NodeScope): LocationValue? {
        // Types 0 and 1 return the same anchor that draw reads for them; other types defer to the
        // base class.
        val result = when (type) {
            0 -> home.objectAt(1) as LocationValue
            1 -> home.objectAt(0) as LocationValue
            else -> return super.createNode(home)
        }

        return result
    }

    /**
     * The counts match what draw reads: one int each, two objects for types 0 and 2, and one for
     * types 1 and 3.
     */
    companion object {
        val Zero = ComposeOperation(numChildren = 1, numValues = 2, type = 0)
        val One = ComposeOperation(numChildren = 1, numValues = 1, type = 1)
        val Two = ComposeOperation(numChildren = 1, numValues = 2, type = 2)
        val Three = ComposeOperation(numChildren = 1, numValues = 1, type = 3)
    }
}
