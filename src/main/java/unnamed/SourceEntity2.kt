package unnamed

import com.dordavan.source.api.SourceInstance

/** One row of the `saved_source` table: a source the user added, with its settings as JSON. */
data class SourceEntity2(
    val providerId: String,
    val instanceId: String,
    val displayName: String,
    val configJson: String,
    val liveEnabled: Boolean,
    val vodEnabled: Boolean,
    val matchingEnabled: Boolean,
    val sortOrder: Int,
    val createdAt: Long,
    val updatedAt: Long,
) {
    /** The row as the app's immutable source settings. */
    fun toSourceInstance(): SourceInstance =
        SourceInstance(providerId, instanceId, displayName, configJson, liveEnabled, vodEnabled, sortOrder, matchingEnabled)
}

/** The saved-source row under the name SourceRepository2 uses. */
typealias SavedSourceEntity = SourceEntity2
