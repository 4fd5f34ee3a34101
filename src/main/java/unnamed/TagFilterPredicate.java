/*
 * Boolean test against availableTags whose meaning depends on kind; the result comes back boxed as
 * an Object.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

import java.util.Set;

public final class TagFilterPredicate implements Function1
{
    public final int kind;
    public final Set availableTags;

    public TagFilterPredicate(final int kind, final Set availableTags) {
        this.kind = kind;
        this.availableTags = availableTags;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        boolean equals2 = true;
        switch (kind) {
            default: {
                final HomeRailDescriptor homeRailDescriptor = (HomeRailDescriptor)o;
                Intrinsics.A(homeRailDescriptor, "it");
                // Other kinds: true only for a rail that is hidden by default and whose id is not
                // in the set.
                return homeRailDescriptor.defaultHidden && !this.availableTags.contains(homeRailDescriptor.id);
            }
            case 1: {
                final String tag = (String)o;
                Intrinsics.A(tag, "it");
                // Kind 1: true for a tag missing from the set, false for one it contains.
                return !this.availableTags.contains(tag);
            }
            case 0: {
                final ResumeProgress resumeProgress = (ResumeProgress)o;
                Intrinsics.A(resumeProgress, "it");
                final Set availableTags = this.availableTags;
                Intrinsics.A(availableTags, "availableTags");
                final MediaItem seriesSnapshot = resumeProgress.seriesSnapshot;
                // Kind 0: a null seriesSnapshot fails. An empty set accepts every snapshot;
                // otherwise the snapshot's sourceTag must be in the set. Example: set {} gives
                // true, and set {T} with tag U gives false.
                if (seriesSnapshot == null || (!availableTags.isEmpty() && !availableTags.contains((Object)seriesSnapshot.sourceTag))) {
                    equals2 = false;
                }
                return equals2;
            }
        }
    }
}
