/*
 * Value describing a loaded source screen. It holds the chosen source instance, which may be null,
 * its sibling instances, a title, an optional type label, catalogs grouped by media kind and, for
 * each kind, integer counts keyed by string. equals, hashCode and toString cover all six fields.
 */
package unnamed;

import com.dordavan.core.domain.model.BrowseCatalog;
import com.dordavan.source.api.SourceInstance;

import java.util.List;
import java.util.Map;

public final class LoadedState {
    public final SourceInstance instance;
    public final List<SourceInstance> siblings;
    public final String title;
    public final String typeLabel;
    public final Map<MediaKind, List<BrowseCatalog>> catsByKind;
    public final Map<MediaKind, Map<String, Integer>> countsByKind;

    /**
     * Only siblings, title, catsByKind and countsByKind are checked for null; instance and
     * typeLabel may be null.
     */
    public LoadedState(SourceInstance sourceInstance, List<SourceInstance> siblings, String title, String typeLabel, Map<MediaKind, List<BrowseCatalog>> catsByKind, Map<MediaKind, Map<String, Integer>> countsByKind) {
        Intrinsics.checkNotNullParameter(siblings, "siblings");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(catsByKind, "catsByKind");
        Intrinsics.checkNotNullParameter(countsByKind, "countsByKind");
        this.instance = sourceInstance;
        this.siblings = siblings;
        this.title = title;
        this.typeLabel = typeLabel;
        this.catsByKind = catsByKind;
        this.countsByKind = countsByKind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedState)) {
            return false;
        }
        LoadedState other = (LoadedState) obj;
        // areEqual is null-safe, so two states whose instance is null match on that field.
        if (!Intrinsics.areEqual(this.instance, other.instance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.siblings, other.siblings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeLabel, other.typeLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.catsByKind, other.catsByKind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countsByKind, other.countsByKind)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        SourceInstance sourceInstance = this.instance;
        // A null instance hashes as 0, which keeps two states with null instances hashing alike,
        // as equals requires.
        int hashCode = sourceInstance == null ? 0 : sourceInstance.hashCode();
        return this.countsByKind.hashCode() + StringUtils.combineHash(this.catsByKind, HashUtils.combine(this.typeLabel, HashUtils.combine(this.title, ListHasher.combine(hashCode * 31, 31, this.siblings), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "Loaded(instance=" + this.instance + ", siblings=" + this.siblings + ", title=" + this.title + ", typeLabel=" + this.typeLabel + ", catsByKind=" + this.catsByKind + ", countsByKind=" + this.countsByKind + ")";
    }
}
