/*
 * Maps a favourite item or a channel-history entry to AssignmentResult.lookup for its source tag
 * and media kind.
 */
package unnamed;

import com.dordavan.core.domain.model.SourceTag;

public final class SourceTagMapper implements Function1 {
    public final int kind;
    public final AssignmentResult repository;

    /**
     * The argument order is repository, then kind. Kind 0 expects FavoriteItem inputs and any
     * other kind expects ChannelHistoryEntry inputs.
     */
    public SourceTagMapper(final AssignmentResult repository, final int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                final FavoriteItem favoriteItem = (FavoriteItem)o;
                final SourceTag tag = favoriteItem.tag;
                final MediaKind kind = favoriteItem.kind;
                return this.repository.lookup(tag, kind);
            }
            default: {
                final ChannelHistoryEntry channelHistoryEntry = (ChannelHistoryEntry)o;
                // History entries carry no tag or kind, so the tag is rebuilt from providerId and
                // instanceId, and the kind is always LIVE.
                final SourceTag tag = new SourceTag(channelHistoryEntry.providerId, channelHistoryEntry.instanceId);
                final MediaKind kind = MediaKind.LIVE;
                return this.repository.lookup(tag, kind);
            }
        }
    }
}
