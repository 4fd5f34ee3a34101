/*
 * Value object requesting a full-screen open: a channel media item, a stream list and a stream
 * rule. equals and hashCode use all three fields, and toString prints them under the label
 * OpenFullScreen.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

import java.util.List;

public final class OpenFullScreenRequest {

    public final MediaItem channel;

    public final List streams;

    public final StreamRule collection;

    /**
     * streams is not null-checked here, unlike channel and collection.
     */
    public OpenFullScreenRequest(MediaItem mediaItem, List list, StreamRule streamRule) {
        AppHelpers3.checkNotNullParameter(mediaItem, "channel");
        AppHelpers3.checkNotNullParameter(streamRule, "collection");
        this.channel = mediaItem;
        this.streams = list;
        this.collection = streamRule;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenFullScreenRequest)) {
            return false;
        }
        OpenFullScreenRequest openFullScreenRequest = (OpenFullScreenRequest) other;
        if (!AppHelpers3.areEqual(this.channel, openFullScreenRequest.channel)) {
            return false;
        }
        List list = this.streams;
        List list2 = openFullScreenRequest.streams;
        if (!AppHelpers3.areEqual(list, list2)) {
            return false;
        }
        StreamRule streamRule = this.collection;
        StreamRule streamRule2 = openFullScreenRequest.collection;
        return AppHelpers3.areEqual(streamRule, streamRule2);
    }

    @Override
    public final int hashCode() {
        // Starts from the channel's hash times 31, folds in streams through ListHashes.combine,
        // then adds the collection's hash.
        int partial = ListHashes.combine(this.channel.hashCode() * 31, 31, this.streams);
        return this.collection.hashCode() + partial;
    }

    @Override
    public final String toString() {
        StringBuilder sbAppendWith = new StringBuilder("OpenFullScreen(channel=").append(this.channel).append(", streams=").append(this.streams).append(", collection=").append(this.collection);
        sbAppendWith.append(")");
        String string = sbAppendWith.toString();
        return string;
    }
}
