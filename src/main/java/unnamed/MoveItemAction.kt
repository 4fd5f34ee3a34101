/*
 * A three-argument suspend lambda that moves one item a single step within the list held in the
 * host store's current state, then saves the new order. It collects the ids of the current
 * `ActiveState` items, swaps the item with a neighbour, and runs `SaveItemOrder` on the repository
 * dispatcher under an `OperationName` for the category. When the item is absent or already at the
 * relevant end, nothing is saved and `Unit` is returned. The group and category ids arrive as the
 * first two arguments and are set on the new instance.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "MANY_IMPL_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS") // a compiled frame: its invokeSuspend(Any?) is the JVM-level override of the continuation base's
package unnamed

import java.util.ArrayList

class MoveItemAction(
    val host: ItemListEditor,
    val itemId: String?,
    val descending: Boolean,
    completion: Continuation?,
) : SuspendLambda(3, completion), Function3 {
    var label: Int = 0
    var groupId: String? = null
    var categoryId: String? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val groupId = p1 as String?
        val categoryId = p2 as String?
        val completion = p3 as Continuation?
        val action = MoveItemAction(this.host, this.itemId, this.descending, completion)
        action.groupId = groupId
        action.categoryId = categoryId
        return action.invokeSuspend(Unit.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = this.label
        val unit = Unit.INSTANCE
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            val groupId = this.groupId
            val categoryId = this.categoryId
            val host = this.host
            // The state is read once and cast to `ActiveState`, so any other current state fails
            // the cast.
            val items: Iterable<*> = ((host.store.stateFlow as StateFlowImpl).value as ActiveState).items
            val ids = ArrayList<Any?>(CollectionsKt__IterablesKt.collectionSizeOrDefault(items, 10))
            for (item in items) {
                ids.add((item as OrderedItem).id)
            }
            val order = CollectionsKt___CollectionsKt.toMutableList(ids)
            // `indexOf` returns -1 when the id is missing, which the bounds check below rejects.
            val foundIndex = order.indexOf(this.itemId)
            // Swap with the previous entry when descending, with the next one otherwise
            val newIndex: Int = if (this.descending) foundIndex - 1 else foundIndex + 1
            // With ids `[a, b, c]`, moving `b` descending gives found 1 and new 0, so the order
            // becomes `[b, a, c]`. Moving `c` ascending gives new index 3, which is not below the
            // size of 3, so nothing is saved.
            if (foundIndex >= 0 && newIndex >= 0 && newIndex < order.size) {
                val moved = order.get(newIndex)
                order.set(newIndex, order.get(foundIndex))
                order.set(foundIndex, moved)
                // The group id has already been copied into a local for the task, so the frame
                // drops its reference before suspending.
                this.groupId = null
                this.label = 1
                val repository = host.repository
                val operationName = OperationName(categoryId)
                val task = SaveItemOrder(order, repository, groupId, categoryId, null)
                if (ContextRunner.runIn(repository.dispatcher, operationName, task, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
        }
        // `Unit` is returned whether or not a move was saved, and also after resuming from the
        // save.
        return unit
    }
}
