package unnamed

import com.dordavan.core.domain.model.SourceTag
import com.dordavan.core.domain.model.StreamOption
import com.dordavan.source.api.SourceInstance

// Names that the merged stream code reads for values the models hold under other names.

/** A stream's identity: the provider's stream id, or its url when the provider gives none. */
val StreamOption.id: String
    get() = streamId ?: url

/** The source a stream came from. */
val StreamOption.sourceTag: SourceTag
    get() = origin

/** The provider kind of a source tag. */
val SourceTag.sourceType: String
    get() = providerId

/** The provider instance of a source tag. */
val SourceTag.sourceId: String
    get() = instanceId

/** The provider kind of a source instance. */
val SourceInstance.type: String
    get() = providerId

/** The provider's capabilities when asking an instance for them fails. */
fun SourceEntry.defaultCapabilities(): Set<StateFlag> = capabilities
