/*
 * Loads a request through the loader, then, under the lock on its callbacks, registers them with
 * the owner's context on first use or unregisters them once the owner is gone. Finally it packages
 * the snapshot into a LoadResult.
 */
package unnamed

class ComponentStateLoader(private val loader: ResultLoader, private val request: LoadRequest, private val key: Any, private val config: LoadConfig, private val listener: LoadListener, private val options: RequestKey, private val fallbackSource: LoaderInstance) {
    suspend fun load(): LoadResult {
        val snapshot = loader.load(request, key, config, listener)
        synchronized(loader.callbacks) {
            val activity = loader.callbacks.ownerRef.get()
            if (activity != null) {
                val requestDelegate = loader.callbacks
                // A null context means the callbacks are not yet registered. Setting it under the
                // lock keeps later loads from registering them twice.
                if (requestDelegate.context == null) {
                    val context = activity.settings.context
                    requestDelegate.context = context
                    context.registerComponentCallbacks(requestDelegate)
                }
            } else {
                loader.callbacks.unregister()
            }
        }
        // options appear in the result only when the cache service reports ready.
        val isSampled = loader.cacheService.isReady(options, request, snapshot)
        return LoadResult(
            snapshot.content,
            request,
            snapshot.dataSource,
            options.takeIf { isSampled },
            snapshot.cacheKey,
            snapshot.sampled,
            fallbackSource.enabled,
        )
    }
}
