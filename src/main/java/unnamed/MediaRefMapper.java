/*
 * Builds MediaItemRef values from two sources. A MediaItem maps straight across, taking the name
 * and value of its SourceTag plus its own fields. A LookupRequest can yield null instead.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.core.domain.model.SourceTag;

public final class MediaRefMapper {

    public static MediaItemRef fromMediaItem(MediaItem item) {
        Cd0.A(item, "item");
        SourceTag sourceTag = item.sourceTag;
        return new MediaItemRef(sourceTag.name, sourceTag.value, item.id, item.kind, item.title, item.year, item.imdbId, item.tmdbId);
    }

    public static MediaItemRef fromRef(LookupRequest ref) {
        Cd0.A(ref, "ref");
        MediaKind mediaKind = ref.kind;
        // Only MOVIE and SERIES requests convert. Any other kind, or a title for which vq1.m0
        // returns true, gives null.
        if (mediaKind != MediaKind.MOVIE && mediaKind != MediaKind.SERIES) {
            return null;
        }
        if (vq1.m0(ref.title)) {
            return null;
        }
        return new MediaItemRef(ref.sourceName, ref.sourceValue, ref.id, ref.kind, ref.title, ref.year, ref.imdbId, ref.tmdbId);
    }
}
