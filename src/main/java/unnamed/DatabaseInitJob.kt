/*
 * Suspends until the owner database's readyGate await returns.
 */
package unnamed

internal class DatabaseInitJob internal constructor(
    private val owner: DatabaseHost
) : LambdaDispatch() {

    override suspend fun invokeSuspend(result: Any) {
        val database = this.owner.database
        database.readyGate.await()
    }
}
