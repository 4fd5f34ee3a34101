/*
 * Sends the player's content errors to the view model through DispatchAction, and never returns
 * normally.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DeferredStarter(val owner: LiveTvViewModel) : suspend (CoroutineScope) -> Nothing {

    override suspend fun invoke(scope: CoroutineScope): Nothing {
        val contentError = owner.playerController.contentError
        (contentError.flow as StateSource).collect(DispatchAction(4, owner))
    }
}
