/*
 * Comparator whose ordering is chosen by kind; each case casts both arguments to one type and
 * passes one field from each to T8.x. Cases 0, 4, 9, 10, 11 and 13 pass obj2's field first, so
 * their argument order is swapped relative to the other cases. The kind must match the type of the
 * elements being compared, because a mismatch throws ClassCastException. Kinds above 15, and
 * negative kinds, use the SortKeyed key.
 */
package unnamed;

import com.dordavan.core.connections.sync.EpisodeRef;
import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.core.domain.model.SeasonInfo;
import com.dordavan.core.domain.model.StreamOption;
import com.dordavan.source.xtream.model.XtreamEpisode;

import java.io.File;
import java.util.Comparator;

public final class MultiComparator implements Comparator {
    public final int kind;

    public MultiComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return T8.x(((ScheduledMediaEntry) obj2).position, ((ScheduledMediaEntry) obj).position);
            case 1:
                return T8.x(((SourceEntry) obj).getSortKey(), ((SourceEntry) obj2).getSortKey());
            case 2:
                // Compares the ordinals of the ShelfType held in each EntryKey2's first field, so
                // enum declaration order decides.
                return T8.x(((ShelfType) ((EntryKey2) obj).first).ordinal(), ((ShelfType) ((EntryKey2) obj2).first).ordinal());
            case 3:
                return T8.x(((SeasonInfo) obj).number, ((SeasonInfo) obj2).number);
            case 4:
                // A missing size is replaced by -1 on each side; for example, obj with size 5 and
                // obj2 with a null size gives T8.x(-1, 5).
                Long l = ((StreamOption) obj2).sizeBytes;
                if (l == null) {
                    l = (Long) (-1L);
                }
                Long l2 = ((StreamOption) obj).sizeBytes;
                return T8.x(l, l2 == null ? (Long) (-1L) : l2);
            case 5:
                // File.lastModified returns 0 for a file that does not exist, so such files
                // compare as time 0.
                return T8.x(((File) obj).lastModified(), ((File) obj2).lastModified());
            case 6:
                return T8.x(((EpisodeRef) obj).episode, ((EpisodeRef) obj2).episode);
            case 7:
                // A null episode counts as 0; for example, null against 3 becomes T8.x(0, 3).
                Integer num = ((MediaItem) obj).episode;
                int iIntValue = num != null ? num.intValue() : 0;
                Integer num2 = ((MediaItem) obj2).episode;
                return T8.x(iIntValue, num2 != null ? num2.intValue() : 0);
            case 8:
                return T8.x(((EpgProgramme) obj).start, ((EpgProgramme) obj2).start);
            case 9:
                return T8.x((Double) ((EntityEntry) obj2).second, (Double) ((EntityEntry) obj).second);
            case 10:
                return T8.x(((EpisodeWatchState) obj2).updatedAt, ((EpisodeWatchState) obj).updatedAt);
            case 11:
                return T8.x(((GroupItem) obj2).updatedAt, ((GroupItem) obj).updatedAt);
            case 12:
                return T8.x(((MergedWatchlistItem) obj).rank, ((MergedWatchlistItem) obj2).rank);
            case 13:
                return T8.x(((MergedWatchlistItem) obj2).item.updatedAt, ((MergedWatchlistItem) obj).item.updatedAt);
            // Identical to case 3: both compare SeasonInfo number with obj first.
            case 14:
                return T8.x(((SeasonInfo) obj).number, ((SeasonInfo) obj2).number);
            case 15:
                return T8.x(((XtreamEpisode) obj).episode, ((XtreamEpisode) obj2).episode);
            default:
                return T8.x(((SortKeyed) obj).key, ((SortKeyed) obj2).key);
        }
    }
}
