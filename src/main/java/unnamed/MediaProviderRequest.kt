/*
 * Resolves the item through the provider registered for its source tag; a missing provider or a
 * thrown error becomes a failed Result.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class MediaProviderRequest(
    private val controller: DetailsOpenController,
    private val args: LaunchArgs,
) {

    suspend fun run(): Any? = controller.registry.getProvider(args.item.sourceTag.providerId)
        ?.let { provider ->
            try {
                Result.success(provider.resolve(args.item))
            } catch (e: CancellationException) {
                // Cancellation is rethrown rather than turned into a failed Result.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        } ?: Result.failure(IllegalStateException("Provider not registered."))
}
