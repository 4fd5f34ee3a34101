/*
 * Reads the l value of the three M11 flags and passes them with sourceKey to
 * CatalogSearchMigration.updateToggles as one suspending call, then returns NW1.a. The flags are
 * read once at label 0, so later changes are not seen in this run. After a resume at label 1, the
 * result is only handed to bj0.A.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "MANY_IMPL_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS") // a compiled frame: its invokeSuspend(Any?) is the JVM-level override of the continuation base's
package unnamed

class ToggleStateContinuation(
    val migration: CatalogSearchMigration,
    val sourceKey: SourceKey3,
    val firstFlag: M11,
    val secondFlag: M11,
    val thirdFlag: M11,
    continuation: uD?,
) : Or1(2, continuation), Z20
{
    var label = 0
    override fun g(value: Any?, completion: Any?): Any? {
        return (s(completion as uD, value as tE) as ToggleStateContinuation).u(NW1.a)
    }
    // s copies all five inputs into a new instance starting at label 0, so each g call runs the
    // update again.
    override fun s(completion: uD?, value: Any?): uD {
        return ToggleStateContinuation(
            migration,
            sourceKey,
            firstFlag,
            secondFlag,
            thirdFlag,
            completion,
        )
    }
    override fun u(result: Any?): Any? {
        when (label)
        {
            0 -> {
                bj0.A(result)
                val first = firstFlag.l
                val second = secondFlag.l
                val third = thirdFlag.l
                label = 1
                if (CatalogSearchMigration.updateToggles(migration, sourceKey, first, second, third, this) === uE.COROUTINE_SUSPENDED)
                {
                    return uE.COROUTINE_SUSPENDED
                }
            }
            1 -> bj0.A(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return NW1.a
    }
}
