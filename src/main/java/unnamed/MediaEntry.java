/*
 * Immutable record of one catalog entry from a provider, holding its position, programme, name
 * parts, errors, events, tags and sources. The constructor passes five arguments to Cd0.A, stores
 * every field, and derives id from the repository's source tag and identifier. isEligible combines
 * source, error and hidden into a single test.
 */
package unnamed;

import com.dordavan.core.domain.model.SourceTag;

import java.util.ArrayList;
import java.util.List;

public final class MediaEntry {
    public final CatalogKey repository;
    public final String providerName;
    public final int index;
    public final int total;
    public final EpgProgramme source;
    public final LiveChannelNameParts quality;
    public final String cleanTitle;
    public final EntryError error;
    public final boolean hidden;
    public final LiveEvents titleEvents;
    public final LiveEvents nameEvents;
    public final boolean flagged;
    public final ArrayList tags;
    public final ArrayList sources;
    public final Object extras;
    public final String sortName;
    public final String id;

    /**
     * extras is declared as a List here but stored in a field of type Object.
     */
    public MediaEntry(CatalogKey repository, String providerName, int index, int total, EpgProgramme source, LiveChannelNameParts quality, String cleanTitle, EntryError error, boolean hidden, LiveEvents titleEvents, LiveEvents nameEvents, boolean flagged, ArrayList tags, ArrayList sources, List extras, String sortName) {
        Cd0.A(providerName, "providerName");
        Cd0.A(cleanTitle, "cleanTitle");
        Cd0.A(titleEvents, "titleEvents");
        Cd0.A(nameEvents, "nameEvents");
        Cd0.A(sortName, "sortName");
        this.repository = repository;
        this.providerName = providerName;
        this.index = index;
        this.total = total;
        this.source = source;
        this.quality = quality;
        this.cleanTitle = cleanTitle;
        this.error = error;
        this.hidden = hidden;
        this.titleEvents = titleEvents;
        this.nameEvents = nameEvents;
        this.flagged = flagged;
        this.tags = tags;
        this.sources = sources;
        this.extras = extras;
        this.sortName = sortName;
        // Computed once, so id keeps the tag values seen at construction. For tag a "p", tag b "q"
        // and repository.a.a 7, id is "p/q/7". repository must be non-null, since getSourceTag
        // dereferences it.
        this.id = getSourceTag().a + "/" + getSourceTag().b + "/" + repository.a.a;
    }

    /**
     * Reads through repository.a on each call rather than caching the tag.
     */
    public final SourceTag getSourceTag() {
        return this.repository.a.i;
    }

    /**
     * True only if a programme source is present, no error is recorded and hidden is false; an
     * entry with a source and no error but hidden set to true is not eligible.
     */
    public final boolean isEligible() {
        return this.source != null && this.error == null && !this.hidden;
    }
}
