package unnamed.factories

import com.dordavan.core.domain.model.SourceTag
import unnamed.ExternalIdType
import unnamed.MediaKind

// In a package of its own because a function of this name beside the Java class would clash with
// its constructor; MediaSourceResolver2.kt imports it.

/**
 * A matched item under the argument names MediaSourceResolver2 builds it with ([exactness]: the
 * lookup that found it, the class's matchedBy).
 */
fun MatchedSource(
    sourceTag: SourceTag,
    itemId: String,
    kind: MediaKind,
    title: String,
    year: Int?,
    exactness: ExternalIdType,
): unnamed.MatchedSource = unnamed.MatchedSource(sourceTag, itemId, kind, title, year, exactness)
