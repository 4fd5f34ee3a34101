/*
 * Delegates to source.fetch, so its return type follows that call.
 */
package unnamed

import com.dordavan.source.api.SourceInstance

private suspend fun fetchSource(source: SourceSync, request: SourceInstance) = source.fetch(request)
