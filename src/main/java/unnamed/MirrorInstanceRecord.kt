package unnamed

/**
 * One source's row of mirror_instance_state, in the terms of the staged generation's publish:
 * the identity the published catalog was built from ([sourceVersion], [sourceFingerprint]), the
 * published and the pending generation, the phase ([status]) and the published counts.
 * [currentGeneration] is when the published generation was published (last_publication_at);
 * [published] is true while a published generation exists (it is not a column of its own).
 */
data class MirrorInstanceRecord(
    val providerId: String,
    val instanceId: String,
    val sourceVersion: Int? = null,
    val sourceFingerprint: String? = null,
    val publishedGeneration: Long? = null,
    val pendingGeneration: Long? = null,
    val status: String? = null,
    val channelCount: Int? = null,
    val movieCount: Int? = null,
    val seriesCount: Int? = null,
    val categoryCount: Int? = null,
    val buildStartedAt: Long? = null,
    val currentGeneration: Long? = null,
    val lastFailureCategory: String? = null,
    val cleanupRequired: Boolean = false,
    val published: Boolean = publishedGeneration != null,
)

// The publish's names for a generation's columns.

/** The kinds the generation covers, as stored (kind_scope). */
val MirrorGenerationEntity.scope: String? get() = kindScope

/** The source identity the generation was built from (identity_fingerprint). */
val MirrorGenerationEntity.sourceFingerprint: String? get() = identityFingerprint

/** The version of the identity scheme of [sourceFingerprint] (identity_scheme_version). */
val MirrorGenerationEntity.sourceVersion: Int? get() = identitySchemeVersion
