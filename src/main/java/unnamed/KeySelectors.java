/*
 * Bundles many key and equality functions into one Function2, with the branch chosen by variant.
 * Most branches take a list index and an element, check that the element is non-null, and return a
 * key built from it. The index is only unboxed and then discarded, so it must be a non-null
 * Integer. Variants 9 and 16 compare two cache keys by id, and 10 and 17 compare two values by key
 * and items. Every variant outside 0 to 20 falls through to the MediaItem branch.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.core.domain.model.SourceTag;

public final class KeySelectors implements Function2 {
    public final int variant;

    public KeySelectors(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // An instance is fixed to one branch for its whole life. An argument of the wrong type for
        // that branch fails with a ClassCastException at the cast.
        switch (this.variant) {
            case 0:
                ((Integer) p1).intValue();
                Intrinsics.checkNotNullParameter((GuideDay) p2, "day");
                return ((GuideDay) p2).id;
            case 1:
                ((Integer) p1).intValue();
                Intrinsics.checkNotNullParameter((ProgrammeRow) p2, "row");
                return ((ProgrammeRow) p2).programme.id;
            case 2:
                ((Integer) p1).intValue();
                Intrinsics.checkNotNullParameter((ChannelRow) p2, "row");
                return ((ChannelRow) p2).entry.channel.source.id;
            case 3:
                ((Integer) p1).intValue();
                Intrinsics.checkNotNullParameter((Capability) p2, "capability");
                return ((Capability) p2).id;
            case 4:
                ((Integer) p1).intValue();
                Intrinsics.checkNotNullParameter((SourceInstance) p2, "s");
                // Prefixes such as cz-, u-, rail-, sp-, af- and srv- keep keys from different
                // branches apart even when their ids coincide. For example, instanceId 7 gives
                // "cz-7" here and id 7 gives "u-7" in case 5.
                return "cz-" + ((SourceInstance) p2).instanceId;
            case 5:
                ((Integer) p1).intValue();
                Intrinsics.checkNotNullParameter((UserEntry) p2, "r");
                return "u-" + ((UserEntry) p2).id;
            case 6:
                ((Integer) p1).intValue();
                Intrinsics.checkNotNullParameter((CatalogRef) p2, "c");
                // Type and id are joined by a slash; for example, type "movie" and id "tt1" give
                // "movie/tt1".
                return ((CatalogRef) p2).type + "/" + ((CatalogRef) p2).id;
            case 7:
                ((Integer) p1).intValue();
                Intrinsics.checkNotNullParameter((GuideRow) p2, "row");
                // The key is whatever GuideComposablesKt.buildSourcePath returns for the row.
                return GuideComposablesKt.buildSourcePath((GuideRow) p2);
            case 8:
                ((Integer) p1).intValue();
                Intrinsics.checkNotNullParameter((Rail) p2, "rail");
                return "rail-" + ((Rail) p2).id;
            case 9:
                // This branch is an equality test rather than a key. It returns true when both ids
                // are equal under Intrinsics.areEqual, which also counts two null ids as equal.
                Intrinsics.checkNotNullParameter((CacheKey) p1, "a");
                Intrinsics.checkNotNullParameter((CacheKey) p2, "b");
                return Boolean.valueOf(Intrinsics.areEqual(((CacheKey) p1).id, ((CacheKey) p2).id));
            case 10:
                // There are no null checks here, so both arguments and their key fields must be
                // non-null. The result is true only when both key and items match by equals.
                return Boolean.valueOf(((ListBundle) p1).key.equals(((ListBundle) p2).key) && ((ListBundle) p1).items.equals(((ListBundle) p2).items));
            case 11:
                ((Integer) p1).intValue();
                Intrinsics.checkNotNullParameter((Slot) p2, "slot");
                return "sp-" + ((Slot) p2).id;
            case 12:
                ((Integer) p1).intValue();
                Intrinsics.checkNotNullParameter((String) p2, "q");
                // The query string itself serves as the key.
                return (String) p2;
            case 13: {
                ((Integer) p1).intValue();
                Intrinsics.checkNotNullParameter((AiringProgrammeHit) p2, "it");
                MediaItem item = ((AiringProgrammeHit) p2).channel;
                SourceTag tag = item.sourceTag;
                // SharedHelpers.newBuilder starts the text from the provider and "/", then the
                // instance, "/" and the channel item's id are appended.
                return SharedHelpers.newBuilder(tag.provider, "/").append(tag.instance).append("/").append(item.id).toString();
            }
            case 14: {
                ((Integer) p1).intValue();
                Intrinsics.checkNotNullParameter((RankedMediaItem) p2, "it");
                MediaItem item = ((RankedMediaItem) p2).item;
                SourceTag tag = item.sourceTag;
                // Uses the same key form as case 13, taken from the ranked item; cases 14 and 15
                // are identical.
                return SharedHelpers.newBuilder(tag.provider, "/").append(tag.instance).append("/").append(item.id).toString();
            }
            case 15: {
                ((Integer) p1).intValue();
                Intrinsics.checkNotNullParameter((RankedMediaItem) p2, "it");
                MediaItem item = ((RankedMediaItem) p2).item;
                SourceTag tag = item.sourceTag;
                return SharedHelpers.newBuilder(tag.provider, "/").append(tag.instance).append("/").append(item.id).toString();
            }
            case 16:
                Intrinsics.checkNotNullParameter((CacheKey2) p1, "a");
                Intrinsics.checkNotNullParameter((CacheKey2) p2, "b");
                return Boolean.valueOf(Intrinsics.areEqual(((CacheKey2) p1).id, ((CacheKey2) p2).id));
            case 17:
                // Same rule as case 10, applied to TreeNode: true only when both key and items are
                // equal, with no null checks.
                return Boolean.valueOf(((TreeNode) p1).key.equals(((TreeNode) p2).key) && ((TreeNode) p1).items.equals(((TreeNode) p2).items));
            case 18:
                ((Integer) p1).intValue();
                Intrinsics.checkNotNullParameter((FilterOption) p2, "f");
                return "af-" + ((FilterOption) p2).id;
            case 19:
                ((Integer) p1).intValue();
                Intrinsics.checkNotNullParameter((ServerEntry) p2, "s");
                return "srv-" + ((ServerEntry) p2).stableId;
            case 20:
                ((Integer) p1).intValue();
                Intrinsics.checkNotNullParameter((SourceRow) p2, "row");
                // The key is whatever PlexLinkContent.sourceSummary returns for the row.
                return PlexLinkContent.sourceSummary((SourceRow) p2);
            default:
                ((Integer) p1).intValue();
                Intrinsics.checkNotNullParameter((MediaItem) p2, "item");
                return AppHelpers3.sourceKey((MediaItem) p2);
        }
    }
}
