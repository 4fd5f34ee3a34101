/*
 * Asks the registry to refresh the given source instance, passing false as the second argument.
 */
package unnamed

import com.dordavan.source.api.SourceInstance

internal class SourceInstanceRefresh(
    private val registry: SourceInstanceRegistry,
    private val instance: SourceInstance
) : LambdaDispatch() {

    override suspend fun invokeSuspend(result: Any) {
        this.registry.refreshInstance(this.instance, false)
    }
}
