package unnamed

import kotlinx.coroutines.flow.Flow

/** The app's settings under the name the catalog store uses: the same class as [Settings4]. */
typealias Settings = Settings4

/** A setting's text as a flow, [default] while it is unset: [Settings4.observeString] as the catalog store calls it. */
fun Settings4.flow(key: String, default: String): Flow<String> = observeString(key, default)
