package unnamed

import com.dordavan.source.api.SourceInstance

/** One row of the `saved_source` table: a source the user added, with its settings as JSON. */
data class SourceEntity2(
    @JvmField val providerId: String,
    @JvmField val instanceId: String,
    @JvmField val displayName: String,
    @JvmField val configJson: String,
    @JvmField val liveEnabled: Boolean,
    @JvmField val vodEnabled: Boolean,
    @JvmField val matchingEnabled: Boolean,
    @JvmField val sortOrder: Int,
    val createdAt: Long,
    val updatedAt: Long,
) {
    /** The row as the app's immutable source settings. */
    fun toSourceInstance(): SourceInstance =
        SourceInstance(providerId, instanceId, displayName, configJson, liveEnabled, vodEnabled, sortOrder, matchingEnabled)
}

/** The saved-source row under the name SourceRepository2 uses. */
typealias SavedSourceEntity = SourceEntity2
