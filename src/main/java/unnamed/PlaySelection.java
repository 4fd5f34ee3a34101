/*
 * Immutable record of a chosen stream: the source tag, the item id, the media kind, the picked
 * StreamOption and the full stream list. Every constructor argument is checked, and equals,
 * hashCode and toString cover all five fields.
 */
package unnamed;

import com.dordavan.core.domain.model.SourceTag;
import com.dordavan.core.domain.model.StreamOption;

import java.util.List;

public final class PlaySelection implements Picker {
    public final SourceTag sourceTag;
    public final String itemId;
    public final MediaKind kind;
    public final StreamOption stream;
    public final List allStreams;

    /**
     * Each argument goes through Intrinsics.checkNotNullParameter, with its parameter name, before
     * any field is assigned.
     */
    public PlaySelection(SourceTag sourceTag, String itemId, MediaKind kind, StreamOption stream, List all) {
        Intrinsics.checkNotNullParameter(sourceTag, "sourceTag");
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(stream, "stream");
        Intrinsics.checkNotNullParameter(all, "all");
        this.sourceTag = sourceTag;
        this.itemId = itemId;
        this.kind = kind;
        this.stream = stream;
        this.allStreams = all;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaySelection)) {
            return false;
        }
        PlaySelection o = (PlaySelection) other;
        // kind is compared by identity with ==, and the other four fields go through
        // Intrinsics.areEqual.
        return Intrinsics.areEqual(this.sourceTag, o.sourceTag) && Intrinsics.areEqual(this.itemId, o.itemId) && this.kind == o.kind && Intrinsics.areEqual(this.stream, o.stream) && Intrinsics.areEqual(this.allStreams, o.allStreams);
    }

    @Override
    public final int hashCode() {
        int result = this.sourceTag.hashCode();
        // Folds the fields in declaration order. The source tag hash, times 31, is combined with
        // itemId by HashUtils.hash, and kind, stream and allStreams are then added in turn after
        // multiplying the running value by 31.
        return this.allStreams.hashCode() + ((this.stream.hashCode() + ((this.kind.hashCode() + HashUtils.hash(this.itemId, result * 31, 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The printed name is Play, and allStreams is labelled all, as the constructor parameter
        // is, rather than by its field name.
        StringBuilder builder = new StringBuilder("Play(sourceTag=").append(this.sourceTag).append(", itemId=").append(this.itemId).append(", kind=").append(this.kind).append(", stream=").append(this.stream).append(", all=");
        return HashUtils.appendList(builder, this.allStreams, ")");
    }
}
