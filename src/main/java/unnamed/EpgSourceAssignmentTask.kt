/*
 * Runs one of three database jobs on the EPG source assignment given by profileId, instanceId and
 * sourceId, chosen by variant. Variant 0 makes sure the assignment exists and is enabled,
 * inserting it with the next free priority for the instance when it is missing. Variant 1 executes
 * a single AssignmentCallable. Variant 2 disables the assignment and, for a CUSTOM source left
 * with no enabled assignments, removes the source through the EPG DAO. Each step stores label
 * before calling a suspending DAO or Globals helper, so when that call suspends and later resumes
 * invokeSuspend, the branch on label continues right after it.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "MANY_IMPL_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS") // a compiled frame: its invokeSuspend(Any?) is the JVM-level override of the continuation base's
package unnamed

import android.os.CancellationSignal

class EpgSourceAssignmentTask(
    val repository: EpgSourceRepository,
    val profileId: String,
    val instanceId: String,
    val sourceId: String,
    completion: SuspendContinuation?,
    val variant: Int
) : LambdaImpl(1, completion),
        UnaryFunction {

    /**
     * This is the resume point within invokeSuspend, and its meaning differs per variant. For
     * example, 2 means waiting on the MAX(priority) result in variant 0 but on findSourceById in
     * variant 2.
     */
    var label: Int = 0

    /**
     * Builds a fresh task with the same arguments and variant, takes p1 as its completion, and
     * starts it at label 0 by passing UnitValue.INSTANCE.
     */
    override fun invoke(p1: Any?): Any? =
        when (variant) {
            0 -> EpgSourceAssignmentTask(repository, profileId, instanceId, sourceId, p1 as SuspendContinuation?, 0)
                .invokeSuspend(UnitValue.INSTANCE)
            1 -> EpgSourceAssignmentTask(repository, profileId, instanceId, sourceId, p1 as SuspendContinuation?, 1)
                .invokeSuspend(UnitValue.INSTANCE)
            else -> EpgSourceAssignmentTask(repository, profileId, instanceId, sourceId, p1 as SuspendContinuation?, 2)
                .invokeSuspend(UnitValue.INSTANCE)
        }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons2.COROUTINE_SUSPENDED

        return when (variant) {
            0 -> {
                // adds the assignment with the next free priority, or enables an existing disabled one
                val maxPriority: Any?
                if (label == 2) {
                    ResultUtils.throwOnFailure(result)
                    maxPriority = result
                } else {
                    val found: Any?
                    when (label) {
                        0 -> {
                            ResultUtils.throwOnFailure(result)
                            label = 1
                            // Label 1 is stored first, so a suspended lookup resumes in the case 1
                            // branch with the assignment as its result.
                            found = repository.epgSourceDao.findAssignment(profileId, instanceId, sourceId, this)
                            if (found === suspended) return suspended
                        }

                        1 -> {
                            ResultUtils.throwOnFailure(result)
                            found = result
                        }

                        // Label 3 follows the insert and label 4 follows the enable, so nothing is
                        // left to do.
                        3, 4 -> {
                            ResultUtils.throwOnFailure(result)
                            return UnitValue.INSTANCE
                        }

                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }

                    val assignment = found as EpgSourceAssignment?
                    if (assignment != null) {
                        if (!assignment.enabled) {
                            val dao = repository.epgSourceDao
                            label = 4
                            val enableCall = SetAssignmentEnabledCallable(dao, true, profileId, instanceId, sourceId)
                            if (Globals.execute(dao.database, enableCall, this) === suspended) return suspended
                        }
                        return UnitValue.INSTANCE
                    }

                    val dao = repository.epgSourceDao
                    label = 2
                    val query = SqlQueries.acquire(1, "SELECT MAX(priority) FROM epg_source_assignment WHERE instance_id = ?")
                    val signal: CancellationSignal = QueryBinder.bindAndCreateSignal(query, 1, instanceId)
                    val callable = ScalarQueryCallable(dao, query, 11)
                    maxPriority = Globals.query(dao.database, signal, callable, this)
                    if (maxPriority === suspended) return suspended
                }

                // A null maximum, when the instance has no assignments yet, gives priority 0; a
                // maximum of 4 gives 5.
                val priority = ((maxPriority as Int?) ?: -1) + 1
                val dao = repository.epgSourceDao
                val assignment = EpgSourceAssignment(priority, profileId, instanceId, sourceId, true)
                label = 3
                val insertCall = InsertAssignmentCallable(dao, assignment, 1)
                if (Globals.execute(dao.database, insertCall, this) === suspended) return suspended
                UnitValue.INSTANCE
            }

            1 -> {
                // Variant 1 makes one AssignmentCallable call, and on resume at label 1 only its
                // failure is checked.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val dao = repository.epgSourceDao
                    label = 1
                    val callable = AssignmentCallable(dao, profileId, instanceId, sourceId, 3)
                    if (Globals.execute(dao.database, callable, this) === suspended) return suspended
                }
                UnitValue.INSTANCE
            }

            else -> {
                // disables the assignment and removes a custom source that no longer has enabled assignments
                val enabledCount: Any?
                if (label == 3) {
                    ResultUtils.throwOnFailure(result)
                    enabledCount = result
                } else {
                    val found: Any?
                    if (label == 2) {
                        ResultUtils.throwOnFailure(result)
                        found = result
                    } else {
                        when (label) {
                            // The disable runs before the count below, so the assignment just
                            // turned off is not counted among the enabled ones.
                            0 -> {
                                ResultUtils.throwOnFailure(result)
                                val dao = repository.epgSourceDao
                                label = 1
                                val disableCall = SetAssignmentEnabledCallable(dao, false, profileId, instanceId, sourceId)
                                if (Globals.execute(dao.database, disableCall, this) === suspended) return suspended
                            }

                            // Label 1 resumes after the disable and falls through to look up the
                            // source.
                            1 -> ResultUtils.throwOnFailure(result)

                            4 -> {
                                ResultUtils.throwOnFailure(result)
                                return UnitValue.INSTANCE
                            }

                            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        label = 2
                        found = repository.epgSourceDao.findSourceById(sourceId, this)
                        if (found === suspended) return suspended
                    }

                    // A null source has a null type, so it ends the task here just like any source
                    // whose type is not CUSTOM.
                    val source = found as EpgSource?
                    if (source?.type != "CUSTOM") return UnitValue.INSTANCE

                    val dao = repository.epgSourceDao
                    label = 3
                    // Counts the enabled assignments of this source across all profiles and
                    // instances.
                    val query = SqlQueries.acquire(
                        1,
                        "SELECT COUNT(*) FROM epg_source_assignment WHERE source_id = ? AND enabled = 1"
                    )
                    val signal: CancellationSignal = QueryBinder.bindAndCreateSignal(query, 1, sourceId)
                    val callable = ScalarQueryCallable(dao, query, 3)
                    enabledCount = Globals.query(dao.database, signal, callable, this)
                    if (enabledCount === suspended) return suspended
                }

                // Example: if two profiles had the source enabled, disabling one leaves a count of
                // 1 and the source is kept; only a count of 0 reaches removeSource.
                if ((enabledCount as Number).toInt() != 0) return UnitValue.INSTANCE
                val epgDao = repository.epgDao
                label = 4
                if (EpgDaoExtensions.removeSource(epgDao, sourceId, this) === suspended) return suspended
                UnitValue.INSTANCE
            }
        }
    }

}
