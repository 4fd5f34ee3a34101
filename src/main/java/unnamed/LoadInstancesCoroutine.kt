package unnamed

import com.dordavan.source.api.SourceInstance
import com.dordavan.source.plex.PlexAuthRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The suspend lambda PlexUrlResolver2 runs to load the saved Plex sources: a function of the
 * coroutine scope and the continuation, as the Java side hands suspend lambdas to the coroutine
 * helpers.
 */
class LoadInstancesCoroutine(
    private val resolver: PlexUrlResolver2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val load: suspend () -> List<SourceInstance> = {
            resolver.registry.listSourcesByProvider(PlexAuthRepository.PROVIDER_ID)
        }
        @Suppress("UNCHECKED_CAST")
        return load.startCoroutineUninterceptedOrReturn(continuation as Continuation<List<SourceInstance>>)
    }
}
