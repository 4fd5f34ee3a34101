/*
 * Value object recording a matched source item: source tag, item id, kind, title, optional year
 * and the external id type it matched by. Equality, hashing and toString all cover all six fields.
 */
package unnamed;

import com.dordavan.core.domain.model.SourceTag;

public final class MatchedSource {
    public final SourceTag sourceTag;
    public final String itemId;
    public final MediaKind kind;
    public final String title;
    public final Integer year;
    public final ExternalIdType matchedBy;

    public MatchedSource(SourceTag sourceTag, String itemId, MediaKind kind, String title, Integer year, ExternalIdType matchedBy) {
        // Only itemId and title go through ParamChecks; the other four values are stored
        // unchecked.
        ParamChecks.checkParam(itemId, "itemId");
        ParamChecks.checkParam(title, "title");
        this.sourceTag = sourceTag;
        this.itemId = itemId;
        this.kind = kind;
        this.title = title;
        this.year = year;
        this.matchedBy = matchedBy;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MatchedSource)) {
            return false;
        }
        MatchedSource other = (MatchedSource) o;
        if (!ParamChecks.nullSafeEquals(sourceTag, other.sourceTag)) {
            return false;
        }
        if (!ParamChecks.nullSafeEquals(itemId, other.itemId)) {
            return false;
        }
        // kind and matchedBy are compared by reference rather than with equals.
        if (kind != other.kind) {
            return false;
        }
        if (!ParamChecks.nullSafeEquals(title, other.title)) {
            return false;
        }
        if (!ParamChecks.nullSafeEquals(year, other.year)) {
            return false;
        }
        return matchedBy == other.matchedBy;
    }

    @Override
    public final int hashCode() {
        // sourceTag, kind and matchedBy are dereferenced directly, so hashing needs them non-null,
        // while a null year adds 0. The strings are folded in through HashUtils.mixString with
        // multiplier 31.
        int result = sourceTag.hashCode() * 31;
        result = HashUtils.mixString(itemId, result, 31);
        result = (kind.hashCode() + result) * 31;
        result = HashUtils.mixString(title, result, 31);
        result = (result + (year == null ? 0 : year.hashCode())) * 31;
        return matchedBy.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "MatchedSource(sourceTag=" + sourceTag + ", itemId=" + itemId + ", kind=" + kind + ", title=" + title
                + ", year=" + year + ", matchedBy=" + matchedBy + ")";
    }
}
