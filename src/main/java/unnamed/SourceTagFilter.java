/*
 * Predicate over a SourceTag and MediaKind. Companion exposes the shared
 * SourceTagFilterCompanion.INSTANCE.
 */
package unnamed;

import com.dordavan.core.domain.model.SourceTag;

public interface SourceTagFilter {
    SourceTagFilterCompanion Companion = SourceTagFilterCompanion.INSTANCE;

    boolean matches(SourceTag sourceTag, MediaKind kind);
}
