/*
 * Three-input suspend step that combines media items with stored matches. q makes a fresh instance
 * holding the inputs and runs u. When the flag is set, u returns MergeResult.EMPTY. Otherwise it
 * indexes the stored matches by source tag and item id. For each item it records that key, gathers
 * external keys from the item and from a stored match of the same kind, and builds one GroupValue.
 * The result bundles keys, external keys and groups.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.core.domain.model.SourceTag;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

public final class MergeSourceItems extends Or1 implements b30 {
    public List items;
    public List existing;
    public boolean isEmpty;

    public MergeSourceItems(int arity, uD completion) {
        super(arity, completion);
    }

    @Override
    public final Object q(Object itemsArg, Object existingArg, Object isEmptyArg, Object completionArg) {
        List items = (List) itemsArg;
        List existing = (List) existingArg;
        boolean isEmpty = (Boolean) isEmptyArg;
        uD continuation = (uD) completionArg;
        MergeSourceItems mergeSourceItems = new MergeSourceItems(4, continuation);
        mergeSourceItems.items = items;
        mergeSourceItems.existing = existing;
        mergeSourceItems.isEmpty = isEmpty;
        return mergeSourceItems.u(NW1.a);
    }

    @Override
    public final Object u(Object result) {
        bj0.A(result);
        List items = this.items;
        List existing = this.existing;
        if (this.isEmpty) {
            return MergeResult.EMPTY;
        }
        // The map capacity comes from Ft0.C applied to Pv.D0(existing, 10), raised to at least 16.
        int capacity = Ft0.C(Pv.D0(existing, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap byKey = new LinkedHashMap(capacity);
        for (MediaMatch match : (List<MediaMatch>) existing) {
            // Matches that share a source tag and item id overwrite each other, so the last one in
            // the list wins.
            byKey.put(new uq0(new SourceTag(match.sourceKind, match.sourceId), match.itemId), match);
        }
        // Duplicate item keys collapse in this set, while groups still gets one entry per item.
        HashSet keys = new HashSet(items.size());
        HashSet externalKeys = new HashSet();
        ArrayList groups = new ArrayList(items.size());
        for (MediaItem mediaItem : (List<MediaItem>) items) {
            uq0 input = new uq0(mediaItem.sourceTag, mediaItem.id);
            keys.add(input);
            // Only SERIES stays SERIES; every other item kind is treated as MOVIE.
            MediaKind kind = MediaKind.SERIES;
            if (mediaItem.kind != kind) {
                kind = MediaKind.MOVIE;
            }
            // The item contributes keys from its own imdb and tmdb ids only, with no external id.
            Tv.H0(externalKeys, DelayHelper.keysFor(kind, mediaItem.imdbId, mediaItem.tmdbId, null));
            MediaMatch match = (MediaMatch) byKey.get(input);
            // A stored match is used only when its kind string equals kind.name(); a stored MOVIE
            // for a SERIES item is dropped.
            if (!Cd0.u(match != null ? match.kind : null, kind.name())) {
                match = null;
            }
            if (match != null) {
                // A kept match adds its external id alongside its ids.
                Tv.H0(externalKeys, DelayHelper.keysFor(kind, match.imdbId, match.tmdbId, match.externalId));
            }
            String matchedImdbId = match != null ? match.imdbId : null;
            String matchedTmdbId = match != null ? match.tmdbId : null;
            String imdbId = mediaItem.imdbId;
            String tmdbId = mediaItem.tmdbId;
            String title = mediaItem.title;
            Integer year = mediaItem.year;
            // The matched ids are null when no usable match exists, while the item's own ids are
            // always kept.
            groups.add(new GroupValue(kind, title, year, imdbId, tmdbId, matchedImdbId, matchedTmdbId));
        }
        return new MergeResult(keys, externalKeys, groups);
    }
}
