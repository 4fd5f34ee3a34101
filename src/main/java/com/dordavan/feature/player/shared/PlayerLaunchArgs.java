/*
 * Bundles everything the player needs to start one item: identity strings, a url with headers,
 * subtitles, start position, series and catalog context, an episode queue, catch-up times and
 * stream choices. It carries all of this as a JSON string in an Intent extra. putIntoIntent swaps
 * the stream list for a token from StreamTokenViewModel, strips the chosen stream and each queued
 * item down through copies, and encodes the result with Companion.serializer().
 * Companion.fromIntent decodes the extra: the nested $serializer records one presence bit per
 * element and hands them to the mask constructor, which fills in defaults, and fromIntent then
 * asks CachedListViewModel for the list named by streamsRef. findStream picks the playing stream
 * from that list, or from the serialized selectedStream when the list is absent. Descriptor
 * element indices, fieldSerializers slots, deserialize cases and mask bits all number elements the
 * same way and must change together.
 */
package com.dordavan.feature.player.shared;

import android.content.Intent;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.core.domain.model.StreamOption;
import com.dordavan.core.domain.model.SubtitleOption;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CachedListViewModel;
import unnamed.CollectionUtils;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.EmptyMap;
import unnamed.GeneratedDescriptor;
import unnamed.HashUtils;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.JsonCodec;
import unnamed.JsonHolder;
import unnamed.ListHasher;
import unnamed.ListSerializer;
import unnamed.LongSerializer;
import unnamed.MapSerializer;
import unnamed.MediaKind;
import unnamed.MissingFieldReporter;
import unnamed.ParametrizedSerializer;
import unnamed.ResultKt;
import unnamed.SerializerHelpers;
import unnamed.SerializerMarker;
import unnamed.StreamTokenViewModel;
import unnamed.StringSerializer;
import unnamed.StringUtils;
import unnamed.UnknownFieldException;
import unnamed.WithSerializer;

/**
 * Launch arguments for the player, serialized to JSON and carried in the
 * launch intent. [streams] is not serialized; it is handed over through
 * [streamsRef] instead.
 */
@WithSerializer
public final class PlayerLaunchArgs {
    /**
     * Singleton through which fromIntent and serializer() are reached; putIntoIntent also gets its
     * serializer from here.
     */
    public static final Companion Companion = new Companion();
    /**
     * Prebuilt serializers indexed by descriptor element index, not by field order: slot 5 is the
     * headers map, 6 the subtitle list, 8 the kind serializer and 22 the episode queue list. Every
     * other slot is null because childSerializers, serialize and deserialize use a fixed
     * serializer instance for those elements.
     */
    public static final KSerializer[] fieldSerializers;
    /**
     * First of the five required elements (itemId, providerId, instanceId, title, url), which
     * occupy bits 0 to 4 of the decode mask and have no default.
     */
    public final String itemId;
    public final String providerId;
    public final String instanceId;
    public final String title;
    public final String url;
    /**
     * String-to-string map, per its serializer in fieldSerializers. It defaults to the empty map
     * when absent from the JSON and is omitted while equal to it, unless the encoder asks for
     * defaults.
     */
    public final Map headers;
    public final List subtitles;
    /**
     * Defaults to 0 when the element is absent. serialize leaves it out while it is 0.
     */
    public final long startPositionMs;
    /**
     * Defaults to MediaKind.MOVIE, so input with no kind element decodes as that kind.
     */
    public final MediaKind kind;
    /**
     * Has no descriptor element and is never encoded. The decoding constructor always sets it to
     * the empty list, and only fromIntent puts a list back. It does take part in equals and
     * hashCode, so a decoded instance whose streams were not restored is not equal to the instance
     * that was sent.
     */
    public final List streams;
    public final String posterUrl;
    public final String imdbId;
    public final String tmdbId;
    public final Integer year;
    public final String seriesKey;
    public final Integer season;
    public final Integer episode;
    public final MediaItem series;
    public final String collectionProviderId;
    public final String collectionInstanceId;
    public final String collectionCatalogId;
    public final boolean collectionFavourites;
    public final boolean collectionRecentlyWatched;
    /**
     * Defaults to the empty list. putIntoIntent encodes copies of these items made through
     * MediaItem.copy$default, not the items held here.
     */
    public final List episodeQueue;
    public final boolean autoAdvanced;
    public final boolean restartFromBeginning;
    public final String catchupChannelItemId;
    public final Long catchupProgrammeStartMs;
    public final Long catchupProgrammeStopMs;
    public final boolean adoptWarmSession;
    /**
     * Token naming a list in the list cache. putIntoIntent sets it only for a non-empty streams
     * list, and fromIntent replaces it with null when the cache no longer returns that list.
     */
    public final String streamsRef;
    /**
     * Fallback for findStream and putIntoIntent when no entry of streams has the launch url. It is
     * an encoded element, so it survives even when streams cannot be restored.
     */
    public final StreamOption selectedStream;

    static {
        // A single string serializer instance serves as both the key serializer and the value
        // serializer of the headers map.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array has 31 slots, one per descriptor element. The trailing eight nulls cover
        // elements 23 to 30, so inserting an element means shifting slots 5, 6, 8 and 22 in step
        // with the descriptor.
        fieldSerializers = new KSerializer[]{null, null, null, null, null, new MapSerializer(stringSerializer, stringSerializer),
                new ListSerializer(SubtitleOption.$serializer.INSTANCE, 0), null, MediaKind.Companion.serializer(), null, null, null,
                null, null, null, null, null, null, null, null, null, null, new ListSerializer(MediaItem.$serializer.INSTANCE, 0),
                null, null, null, null, null, null, null, null};
    }

    /** Used by the serializer; [mask] holds one bit per element that was present. */
    public PlayerLaunchArgs(int mask, String itemId, String providerId, String instanceId, String title, String url, Map headers, List subtitles, long startPositionMs, MediaKind kind, String posterUrl, String imdbId, String tmdbId, Integer year, String seriesKey, Integer season, Integer episode, MediaItem series, String collectionProviderId, String collectionInstanceId, String collectionCatalogId, boolean collectionFavourites, boolean collectionRecentlyWatched, List episodeQueue, boolean autoAdvanced, boolean restartFromBeginning, String catchupChannelItemId, Long catchupProgrammeStartMs, Long catchupProgrammeStopMs, boolean adoptWarmSession, String streamsRef, StreamOption selectedStream) {
        // The low five bits (0x1f = 31) stand for the required strings. For example, input missing
        // url gives a mask whose low bits are 0x0f = 15, which is not 31, so the missing-field
        // exception is raised instead of building an object with a null url.
        if (31 != (mask & 0x1f)) {
            MissingFieldReporter.throwMissingFieldException(mask, 31, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.itemId = itemId;
        this.providerId = providerId;
        this.instanceId = instanceId;
        this.title = title;
        this.url = url;
        // Each bit below is 1 << element index, which is not the parameter position because
        // streams has no element: bit 9 (0x200) is posterUrl and bit 30 (0x40000000) is
        // selectedStream. A clear bit takes the same default that serialize compares against when
        // it decides to omit the element.
        this.headers = (mask & 0x20) == 0 ? EmptyMap.INSTANCE : headers;
        EmptyList emptyList = EmptyList.INSTANCE;
        this.subtitles = (mask & 0x40) == 0 ? emptyList : subtitles;
        this.startPositionMs = (mask & 0x80) == 0 ? 0L : startPositionMs;
        this.kind = (mask & 0x100) == 0 ? MediaKind.MOVIE : kind;
        // Streams never come from JSON, so every decoded instance starts with none whatever the
        // mask says.
        this.streams = emptyList;
        this.posterUrl = (mask & 0x200) == 0 ? null : posterUrl;
        this.imdbId = (mask & 0x400) == 0 ? null : imdbId;
        this.tmdbId = (mask & 0x800) == 0 ? null : tmdbId;
        this.year = (mask & 0x1000) == 0 ? null : year;
        this.seriesKey = (mask & 0x2000) == 0 ? null : seriesKey;
        this.season = (mask & 0x4000) == 0 ? null : season;
        this.episode = (mask & 0x8000) == 0 ? null : episode;
        this.series = (mask & 0x10000) == 0 ? null : series;
        this.collectionProviderId = (mask & 0x20000) == 0 ? null : collectionProviderId;
        this.collectionInstanceId = (mask & 0x40000) == 0 ? null : collectionInstanceId;
        this.collectionCatalogId = (mask & 0x80000) == 0 ? null : collectionCatalogId;
        this.collectionFavourites = (mask & 0x100000) == 0 ? false : collectionFavourites;
        this.collectionRecentlyWatched = (mask & 0x200000) == 0 ? false : collectionRecentlyWatched;
        // The default reads this.streams, which has just been set to the shared empty list. This
        // assignment therefore has to stay after the streams assignment.
        this.episodeQueue = (mask & 0x400000) == 0 ? this.streams : episodeQueue;
        this.autoAdvanced = (mask & 0x800000) == 0 ? false : autoAdvanced;
        this.restartFromBeginning = (mask & 0x1000000) == 0 ? false : restartFromBeginning;
        this.catchupChannelItemId = (mask & 0x2000000) == 0 ? null : catchupChannelItemId;
        this.catchupProgrammeStartMs = (mask & 0x4000000) == 0 ? null : catchupProgrammeStartMs;
        this.catchupProgrammeStopMs = (mask & 0x8000000) == 0 ? null : catchupProgrammeStopMs;
        this.adoptWarmSession = (mask & 0x10000000) == 0 ? false : adoptWarmSession;
        this.streamsRef = (mask & 0x20000000) == 0 ? null : streamsRef;
        this.selectedStream = (mask & 0x40000000) == 0 ? null : selectedStream;
    }

    /**
     * The general constructor, used by callers and by copy. It stores the given map and lists
     * themselves. Only the five identity strings, headers, subtitles, kind, streams and
     * episodeQueue are checked for null; every other reference parameter may be null.
     */
    public PlayerLaunchArgs(String itemId, String providerId, String instanceId, String title, String url, Map headers, List subtitles, long startPositionMs, MediaKind kind, List streams, String posterUrl, String imdbId, String tmdbId, Integer year, String seriesKey, Integer season, Integer episode, MediaItem series, String collectionProviderId, String collectionInstanceId, String collectionCatalogId, boolean collectionFavourites, boolean collectionRecentlyWatched, List episodeQueue, boolean autoAdvanced, boolean restartFromBeginning, String catchupChannelItemId, Long catchupProgrammeStartMs, Long catchupProgrammeStopMs, boolean adoptWarmSession, String streamsRef, StreamOption selectedStream) {
        // Each check throws before any field is assigned, so a null in one of these slots produces
        // an exception and no object.
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(providerId, "providerId");
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(headers, "headers");
        Intrinsics.checkNotNullParameter(subtitles, "subtitles");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(streams, "streams");
        Intrinsics.checkNotNullParameter(episodeQueue, "episodeQueue");
        this.itemId = itemId;
        this.providerId = providerId;
        this.instanceId = instanceId;
        this.title = title;
        this.url = url;
        this.headers = headers;
        this.subtitles = subtitles;
        this.startPositionMs = startPositionMs;
        this.kind = kind;
        this.streams = streams;
        this.posterUrl = posterUrl;
        this.imdbId = imdbId;
        this.tmdbId = tmdbId;
        this.year = year;
        this.seriesKey = seriesKey;
        this.season = season;
        this.episode = episode;
        this.series = series;
        this.collectionProviderId = collectionProviderId;
        this.collectionInstanceId = collectionInstanceId;
        this.collectionCatalogId = collectionCatalogId;
        this.collectionFavourites = collectionFavourites;
        this.collectionRecentlyWatched = collectionRecentlyWatched;
        this.episodeQueue = episodeQueue;
        this.autoAdvanced = autoAdvanced;
        this.restartFromBeginning = restartFromBeginning;
        this.catchupChannelItemId = catchupChannelItemId;
        this.catchupProgrammeStartMs = catchupProgrammeStartMs;
        this.catchupProgrammeStopMs = catchupProgrammeStopMs;
        this.adoptWarmSession = adoptWarmSession;
        this.streamsRef = streamsRef;
        this.selectedStream = selectedStream;
    }

    /** Fills in defaults for each argument whose bit is set in [mask]. */
    public PlayerLaunchArgs(String itemId, String providerId, String instanceId, String title, String url, Map headers, List subtitles, long startPositionMs, MediaKind kind, List streams, String posterUrl, String imdbId, String tmdbId, Integer year, String seriesKey, Integer season, Integer episode, MediaItem series, boolean collectionRecentlyWatched, List episodeQueue, boolean autoAdvanced, boolean restartFromBeginning, String catchupChannelItemId, Long catchupProgrammeStartMs, Long catchupProgrammeStopMs, boolean adoptWarmSession, String streamsRef, int mask) {
        // Bits follow the general constructor's parameter positions, even for parameters this
        // overload lacks. streams sits at bit 9, so 0x400 means posterUrl here but imdbId in the
        // decoding constructor. Bits 18 to 21 are unused, collectionRecentlyWatched is bit 22 and
        // episodeQueue is bit 23. streams is passed through whatever its bit. The three collection
        // ids and selectedStream are always null and collectionFavourites is always false. For
        // example, mask 0x80 with a startPositionMs of 5000 still yields 0.
        this(itemId, providerId, instanceId, title, url, (mask & 0x20) != 0 ? EmptyMap.INSTANCE : headers,
                (mask & 0x40) != 0 ? EmptyList.INSTANCE : subtitles, (mask & 0x80) != 0 ? 0L : startPositionMs,
                (mask & 0x100) != 0 ? MediaKind.MOVIE : kind, streams, (mask & 0x400) != 0 ? null : posterUrl,
                (mask & 0x800) != 0 ? null : imdbId, (mask & 0x1000) != 0 ? null : tmdbId,
                (mask & 0x2000) != 0 ? null : year, (mask & 0x4000) != 0 ? null : seriesKey,
                (mask & 0x8000) != 0 ? null : season, (mask & 0x10000) != 0 ? null : episode,
                (mask & 0x20000) != 0 ? null : series, null, null, null, false,
                (mask & 0x400000) != 0 ? false : collectionRecentlyWatched,
                (mask & 0x800000) != 0 ? EmptyList.INSTANCE : episodeQueue,
                (mask & 0x1000000) != 0 ? false : autoAdvanced, (mask & 0x2000000) != 0 ? false : restartFromBeginning,
                (mask & 0x4000000) != 0 ? null : catchupChannelItemId,
                (mask & 0x8000000) != 0 ? null : catchupProgrammeStartMs,
                (mask & 0x10000000) != 0 ? null : catchupProgrammeStopMs,
                (mask & 0x20000000) != 0 ? false : adoptWarmSession, (mask & 0x40000000) != 0 ? null : streamsRef,
                null);
    }

    /** Copies [args]; each argument whose bit is set in [mask] keeps the value of [args]. */
    public static PlayerLaunchArgs copy(PlayerLaunchArgs args, List streams, String collectionProviderId, String collectionInstanceId, String collectionCatalogId, boolean collectionFavourites, boolean collectionRecentlyWatched, ArrayList episodeQueue, String streamsRef, StreamOption selectedStream, int mask) {
        // Bits follow the general constructor's parameter positions: 0x200 is streams, 0x40000
        // through 0x400000 are the five collection fields, 0x800000 is episodeQueue, 0x40000000 is
        // streamsRef and the sign bit 0x80000000 is selectedStream. Every other field is always
        // taken from args. For example, putIntoIntent passes 1065353215, which is 0x3F7FFFFF; its
        // clear bits 23, 30 and 31 bring in the new queue, token and stream, while bit 9 and bits
        // 18 to 22 keep streams and the collection fields.
        return new PlayerLaunchArgs(
                args.itemId, args.providerId, args.instanceId, args.title, args.url, args.headers, args.subtitles, args.startPositionMs, args.kind, (mask & 0x200) != 0 ? args.streams : streams, args.posterUrl, args.imdbId, args.tmdbId, args.year, args.seriesKey, args.season, args.episode, args.series, (mask & 0x40000) != 0 ? args.collectionProviderId : collectionProviderId, (mask & 0x80000) != 0 ? args.collectionInstanceId : collectionInstanceId, (mask & 0x100000) != 0 ? args.collectionCatalogId : collectionCatalogId, (mask & 0x200000) != 0 ? args.collectionFavourites : collectionFavourites, (mask & 0x400000) != 0 ? args.collectionRecentlyWatched : collectionRecentlyWatched, (mask & 0x800000) != 0 ? args.episodeQueue : episodeQueue, args.autoAdvanced, args.restartFromBeginning, args.catchupChannelItemId, args.catchupProgrammeStartMs, args.catchupProgrammeStopMs, args.adoptWarmSession, (mask & 0x40000000) != 0 ? args.streamsRef : streamsRef, (mask & 0x80000000) != 0 ? args.selectedStream : selectedStream
        );
    }

    /** The stream whose url matches [url], else the matching selected stream with this launch's subtitles. */
    public final StreamOption findStream() {
        // The url is compared with equals, and the loop stops at the first hit, so when several
        // streams share the url the earliest one wins.
        String str = this.url;
        StreamOption copy = null;
        Object obj = null;
        for (Object obj2 : this.streams) {
            if (Intrinsics.areEqual(((StreamOption) obj2).url, str)) {
                obj = obj2;
                break;
            }
        }
        StreamOption streamOption = (StreamOption) obj;
        // No list entry matched; this is the only path when streams is empty, as after a decode
        // whose list was not restored. selectedStream counts only if its own url equals the launch
        // url; otherwise the method returns null.
        if (streamOption == null) {
            StreamOption streamOption2 = this.selectedStream;
            if (streamOption2 != null) {
                if (!Intrinsics.areEqual(streamOption2.url, str)) {
                    streamOption2 = null;
                }
                if (streamOption2 != null) {
                    // This copy passes this.subtitles in the argument slot that putIntoIntent
                    // fills with the empty list, so a selected stream stored with that slot
                    // emptied gets the launch subtitles back here.
                    copy = StreamOption.copy(streamOption2, null, null, null, null, null, null, null, null, null, this.subtitles, null, null, null, null, null, false, false, null, -32769);
                }
            }
        } else {
            // A stream found in the list is returned as it stands, with no subtitle copy.
            copy = streamOption;
        }
        return copy;
    }

    /** Writes these arguments into [intent], handing the streams over through a token. */
    public final void putIntoIntent(Intent intent, StreamTokenViewModel tokenViewModel) {
        Object streamOption;
        List list = this.streams;
        // An empty list needs no token, so the token is null. Given a view model, a new token is
        // acquired for the list. Without one, the streamsRef this instance already holds is
        // reused, which may itself be null.
        String intentKeyToken = list.isEmpty() ? null : (tokenViewModel == null ? this.streamsRef : tokenViewModel.acquireToken(list));
        if (!(list.isEmpty() || intentKeyToken != null)) {
            list.size();
        }

        // Same lookup as findStream: the first stream whose url equals this.url, then
        // selectedStream when its url matches, else null.
        Iterator iterator = list.iterator();
        while (true) {
            if (iterator.hasNext()) {
                streamOption = iterator.next();
                if (Intrinsics.areEqual(((StreamOption) streamOption).url, this.url)) {
                    break;
                }
            } else {
                streamOption = null;
                break;
            }
        }
        StreamOption streamOption2 = (StreamOption) streamOption;
        if (streamOption2 == null) {
            StreamOption streamOption3 = this.selectedStream;
            if (streamOption3 != null) {
                if (!Intrinsics.areEqual(streamOption3.url, this.url)) {
                    streamOption3 = null;
                }
                streamOption2 = streamOption3;
            } else {
                streamOption2 = null;
            }
        }
        EmptyList emptyList = EmptyList.INSTANCE;
        // The chosen stream is stored with the empty list in the slot that findStream later fills
        // with this.subtitles, so that list travels once, in the top-level subtitles element.
        if (streamOption2 != null) {
            streamOption2 = StreamOption.copy(streamOption2, null, null, null, null, null, null, null, null, null, emptyList, null, null, null, null, null, false, false, null, -32769);
        }
        JsonCodec json = JsonHolder.json;
        KSerializer serializer = Companion.serializer();
        List queue = this.episodeQueue;
        // The result list is sized from the queue, with 10 passed as the fallback capacity.
        ArrayList episodes = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(queue, 10));
        for (MediaItem item : (Iterable<MediaItem>) queue) {
            // Each queued item is copied with the empty list as one argument and null for the
            // others; the mask 81711 decides which fields keep the item's own values. The encoded
            // queue holds these copies, and this.episodeQueue itself is not reassigned.
            episodes.add(MediaItem.copy$default(item, null, null, null, null, null, null, null, null, null, null, null, null, null, emptyList, null, null, 81711));
        }

        // streams is kept in the copy, but serialize never writes it, so the JSON names the list
        // only through the token in streamsRef. With an empty list the token is null, and
        // streamsRef is omitted or written as null depending on whether the encoder asks for
        // defaults.
        String string = json.encodeToString(serializer, copy(this, null, null, null, null, false, false, episodes, intentKeyToken, streamOption2, 1065353215));

        // fromIntent reads this same extra key, so the two strings must stay identical.
        intent.putExtra("com.dordavan.feature.player.LAUNCH_ARGS", string);
    }

    @Override
    public final int hashCode() {
        // Folds every field, streams included, in the same order that equals compares them,
        // multiplying by 31 between steps. A nullable field adds 0 when null.
        int hashCode = this.itemId.hashCode() * 31;
        int hashCode2 = StringUtils.hashInto(this.providerId, hashCode, 31);
        int hashCode3 = StringUtils.hashInto(this.instanceId, hashCode2, 31);
        int hashCode4 = StringUtils.hashInto(this.title, hashCode3, 31);
        int hashCode5 = StringUtils.hashInto(this.url, hashCode4, 31);
        int hashCode6 = ListHasher.hashInto(HashUtils.hashInto(this.headers, hashCode5, 31), 31, this.subtitles);
        long position = this.startPositionMs;
        // The long is reduced to an int by XOR of its high and low halves, the same reduction
        // Long.hashCode uses. For example, 5000 has a zero high half, so it contributes 5000.
        int hashCode7 = ListHasher.hashInto((this.kind.hashCode() + (hashCode6 + (int) (position ^ position >>> 32)) * 31) * 31, 31, this.streams);
        int hashCode8 = (hashCode7 + (this.posterUrl == null ? 0 : this.posterUrl.hashCode())) * 31;
        int hashCode9 = (hashCode8 + (this.imdbId == null ? 0 : this.imdbId.hashCode())) * 31;
        int hashCode10 = (hashCode9 + (this.tmdbId == null ? 0 : this.tmdbId.hashCode())) * 31;
        int hashCode11 = (hashCode10 + (this.year == null ? 0 : this.year.hashCode())) * 31;
        int hashCode12 = (hashCode11 + (this.seriesKey == null ? 0 : this.seriesKey.hashCode())) * 31;
        int hashCode13 = (hashCode12 + (this.season == null ? 0 : this.season.hashCode())) * 31;
        int hashCode14 = (hashCode13 + (this.episode == null ? 0 : this.episode.hashCode())) * 31;
        int hashCode15 = (hashCode14 + (this.series == null ? 0 : this.series.hashCode())) * 31;
        int hashCode16 = (hashCode15 + (this.collectionProviderId == null ? 0 : this.collectionProviderId.hashCode())) * 31;
        int hashCode17 = (hashCode16 + (this.collectionInstanceId == null ? 0 : this.collectionInstanceId.hashCode())) * 31;
        // Booleans add 1231 for true and 1237 for false, the values Boolean.hashCode uses.
        int hashCode18 = ((ListHasher.hashInto((((hashCode17 + (this.collectionCatalogId == null ? 0 : this.collectionCatalogId.hashCode())) * 31 + (this.collectionFavourites ? 1231 : 1237)) * 31 + (this.collectionRecentlyWatched ? 1231 : 1237))
                * 31, 31, this.episodeQueue) + (this.autoAdvanced ? 1231 : 1237)) * 31 + (this.restartFromBeginning ? 1231 : 1237)) * 31;
        int hashCode19 = (hashCode18 + (this.catchupChannelItemId == null ? 0 : this.catchupChannelItemId.hashCode())) * 31;
        Long l = this.catchupProgrammeStartMs;
        int hashCode20 = (hashCode19 + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.catchupProgrammeStopMs;
        int hashCode21 = ((hashCode20 + (l2 == null ? 0 : l2.hashCode())) * 31 + (this.adoptWarmSession ? 1231 : 1237)) * 31;
        int hashCode22 = (hashCode21 + (this.streamsRef == null ? 0 : this.streamsRef.hashCode())) * 31;
        StreamOption streamOption = this.selectedStream;
        return hashCode22 + (streamOption != null ? streamOption.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all 32 fields, including streams, which the JSON never carries. kind and the
        // primitives are compared with ==, and the rest with areEqual, which treats two nulls as
        // equal.
        if (this == other) {
            return true;
        }
        if (other instanceof PlayerLaunchArgs) {
            PlayerLaunchArgs args = (PlayerLaunchArgs) other;
            if (Intrinsics.areEqual(this.itemId, args.itemId)
                    && Intrinsics.areEqual(this.providerId, args.providerId)
                    && Intrinsics.areEqual(this.instanceId, args.instanceId)
                    && Intrinsics.areEqual(this.title, args.title)
                    && Intrinsics.areEqual(this.url, args.url)
                    && Intrinsics.areEqual(this.headers, args.headers)
                    && Intrinsics.areEqual(this.subtitles, args.subtitles)
                    && this.startPositionMs == args.startPositionMs
                    && this.kind == args.kind
                    && Intrinsics.areEqual(this.streams, args.streams)
                    && Intrinsics.areEqual(this.posterUrl, args.posterUrl)
                    && Intrinsics.areEqual(this.imdbId, args.imdbId)
                    && Intrinsics.areEqual(this.tmdbId, args.tmdbId)
                    && Intrinsics.areEqual(this.year, args.year)
                    && Intrinsics.areEqual(this.seriesKey, args.seriesKey)
                    && Intrinsics.areEqual(this.season, args.season)
                    && Intrinsics.areEqual(this.episode, args.episode)
                    && Intrinsics.areEqual(this.series, args.series)
                    && Intrinsics.areEqual(this.collectionProviderId, args.collectionProviderId)
                    && Intrinsics.areEqual(this.collectionInstanceId, args.collectionInstanceId)
                    && Intrinsics.areEqual(this.collectionCatalogId, args.collectionCatalogId)
                    && this.collectionFavourites == args.collectionFavourites && this.collectionRecentlyWatched == args.collectionRecentlyWatched && Intrinsics.areEqual(this.episodeQueue, args.episodeQueue)
                    && this.autoAdvanced == args.autoAdvanced && this.restartFromBeginning == args.restartFromBeginning && Intrinsics.areEqual(this.catchupChannelItemId, args.catchupChannelItemId)
                    && Intrinsics.areEqual(this.catchupProgrammeStartMs, args.catchupProgrammeStartMs)
                    && Intrinsics.areEqual(this.catchupProgrammeStopMs, args.catchupProgrammeStopMs) && this.adoptWarmSession == args.adoptWarmSession && Intrinsics.areEqual(this.streamsRef, args.streamsRef)
                    && Intrinsics.areEqual(this.selectedStream, args.selectedStream)) return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, including the full streams list, headers map
        // and episode queue.
        return "PlayerLaunchArgs(itemId=" + this.itemId + ", providerId=" + this.providerId + ", instanceId=" + this.instanceId + ", title=" + this.title + ", url=" + this.url + ", headers=" + this.headers + ", subtitles=" + this.subtitles + ", startPositionMs=" + this.startPositionMs + ", kind=" + this.kind + ", streams=" + this.streams + ", posterUrl=" + this.posterUrl + ", imdbId=" + this.imdbId + ", tmdbId=" + this.tmdbId + ", year=" + this.year + ", seriesKey=" + this.seriesKey + ", season=" + this.season + ", episode=" + this.episode + ", series=" + this.series + ", collectionProviderId=" + this.collectionProviderId + ", collectionInstanceId=" + this.collectionInstanceId + ", collectionCatalogId=" + this.collectionCatalogId + ", collectionFavourites=" + this.collectionFavourites + ", collectionRecentlyWatched=" + this.collectionRecentlyWatched + ", episodeQueue=" + this.episodeQueue + ", autoAdvanced=" + this.autoAdvanced + ", restartFromBeginning=" + this.restartFromBeginning + ", catchupChannelItemId=" + this.catchupChannelItemId + ", catchupProgrammeStartMs=" + this.catchupProgrammeStartMs + ", catchupProgrammeStopMs=" + this.catchupProgrammeStopMs + ", adoptWarmSession=" + this.adoptWarmSession + ", streamsRef=" + this.streamsRef + ", selectedStream=" + this.selectedStream + ")";
    }

    /**
     * Serializer for the 31 encoded elements. Index i in the descriptor, slot i of
     * childSerializers, case i of the deserialize switch and bit 1 << i of the decode mask all
     * refer to the same element.
     */
    @SerializerMarker
    public static final class $serializer implements ParametrizedSerializer {
        /**
         * Declared before the static block that passes INSTANCE into the descriptor. Static
         * initializers run in textual order, so moving this declaration below that block would
         * hand the descriptor a null.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Thirty-one elements, every field except streams. The boolean argument of addElement
            // marks an element optional, and only the first five are required, matching the 0x1f
            // check in the decoding constructor.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.feature.player.shared.PlayerLaunchArgs", INSTANCE, 31);
            generatedDescriptor.addElement("itemId", false);
            generatedDescriptor.addElement("providerId", false);
            generatedDescriptor.addElement("instanceId", false);
            generatedDescriptor.addElement("title", false);
            generatedDescriptor.addElement("url", false);
            generatedDescriptor.addElement("headers", true);
            generatedDescriptor.addElement("subtitles", true);
            generatedDescriptor.addElement("startPositionMs", true);
            generatedDescriptor.addElement("kind", true);
            // From here on, element indices run one behind the field order because streams is
            // skipped: element 9 is posterUrl.
            generatedDescriptor.addElement("posterUrl", true);
            generatedDescriptor.addElement("imdbId", true);
            generatedDescriptor.addElement("tmdbId", true);
            generatedDescriptor.addElement("year", true);
            generatedDescriptor.addElement("seriesKey", true);
            generatedDescriptor.addElement("season", true);
            generatedDescriptor.addElement("episode", true);
            generatedDescriptor.addElement("series", true);
            generatedDescriptor.addElement("collectionProviderId", true);
            generatedDescriptor.addElement("collectionInstanceId", true);
            generatedDescriptor.addElement("collectionCatalogId", true);
            generatedDescriptor.addElement("collectionFavourites", true);
            generatedDescriptor.addElement("collectionRecentlyWatched", true);
            generatedDescriptor.addElement("episodeQueue", true);
            generatedDescriptor.addElement("autoAdvanced", true);
            generatedDescriptor.addElement("restartFromBeginning", true);
            generatedDescriptor.addElement("catchupChannelItemId", true);
            generatedDescriptor.addElement("catchupProgrammeStartMs", true);
            generatedDescriptor.addElement("catchupProgrammeStopMs", true);
            generatedDescriptor.addElement("adoptWarmSession", true);
            generatedDescriptor.addElement("streamsRef", true);
            generatedDescriptor.addElement("selectedStream", true);
            descriptor = generatedDescriptor;
        }

        /**
         * Private, so INSTANCE is the only instance.
         */
        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] fieldSerializers = PlayerLaunchArgs.fieldSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer kSerializer = fieldSerializers[5];
            KSerializer kSerializer2 = fieldSerializers[6];
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            KSerializer kSerializer3 = fieldSerializers[8];
            KSerializer nullable = SerializerHelpers.nullable(stringSerializer);
            KSerializer nullable2 = SerializerHelpers.nullable(stringSerializer);
            KSerializer nullable3 = SerializerHelpers.nullable(stringSerializer);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            KSerializer nullable4 = SerializerHelpers.nullable(intSerializer);
            KSerializer nullable5 = SerializerHelpers.nullable(stringSerializer);
            KSerializer nullable6 = SerializerHelpers.nullable(intSerializer);
            KSerializer nullable7 = SerializerHelpers.nullable(intSerializer);
            KSerializer nullable8 = SerializerHelpers.nullable(MediaItem.$serializer.INSTANCE);
            KSerializer nullable9 = SerializerHelpers.nullable(stringSerializer);
            KSerializer nullable10 = SerializerHelpers.nullable(stringSerializer);
            KSerializer nullable11 = SerializerHelpers.nullable(stringSerializer);
            KSerializer kSerializer4 = fieldSerializers[22];
            KSerializer nullable12 = SerializerHelpers.nullable(stringSerializer);
            KSerializer nullable13 = SerializerHelpers.nullable(longSerializer);
            KSerializer nullable14 = SerializerHelpers.nullable(longSerializer);
            KSerializer nullable15 = SerializerHelpers.nullable(stringSerializer);
            KSerializer nullable16 = SerializerHelpers.nullable(StreamOption.$serializer.INSTANCE);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // For example, index 16 holds nullable8 for series, index 22 kSerializer4 for the
            // queue, and index 30 nullable16 for selectedStream.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, kSerializer, kSerializer2, longSerializer, kSerializer3, nullable, nullable2, nullable3, nullable4, nullable5, nullable6, nullable7, nullable8, nullable9, nullable10, nullable11, booleanSerializer, booleanSerializer, kSerializer4, booleanSerializer, booleanSerializer, nullable12, nullable13, nullable14, booleanSerializer, nullable15, nullable16};
        }

        /**
         * The five required strings are written unconditionally. Each optional element is written
         * only if the encoder asks for defaults or the value differs from the default the decoding
         * constructor fills in. Those two sets of defaults must stay the same, or an omitted
         * element would decode to a different value.
         */
        public void serialize(Encoder encoder, PlayerLaunchArgs value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            beginStructure.encodeStringElement(descriptor, 0, value.itemId);
            beginStructure.encodeStringElement(descriptor, 1, value.providerId);
            beginStructure.encodeStringElement(descriptor, 2, value.instanceId);
            beginStructure.encodeStringElement(descriptor, 3, value.title);
            beginStructure.encodeStringElement(descriptor, 4, value.url);
            boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(descriptor);
            KSerializer[] kSerializerArr = PlayerLaunchArgs.fieldSerializers;
            Map headers = value.headers;
            // areEqual compares with equals, so an empty map of any class counts as the default
            // and is left out.
            if (shouldEncodeElementDefault || !Intrinsics.areEqual(headers, EmptyMap.INSTANCE)) {
                beginStructure.encodeSerializableElement(descriptor, 5, kSerializerArr[5], headers);
            }
            boolean shouldEncodeElementDefault2 = beginStructure.shouldEncodeElementDefault(descriptor);
            EmptyList emptyList = EmptyList.INSTANCE;
            List subtitles = value.subtitles;
            if (shouldEncodeElementDefault2 || !Intrinsics.areEqual(subtitles, emptyList)) {
                beginStructure.encodeSerializableElement(descriptor, 6, kSerializerArr[6], subtitles);
            }
            boolean shouldEncodeElementDefault3 = beginStructure.shouldEncodeElementDefault(descriptor);
            long j = value.startPositionMs;
            // For example, a start position of 0 is left out and decodes back to 0 through the
            // mask constructor, while 5000 is always written.
            if (shouldEncodeElementDefault3 || j != 0) {
                beginStructure.encodeLongElement(descriptor, 7, j);
            }
            boolean shouldEncodeElementDefault4 = beginStructure.shouldEncodeElementDefault(descriptor);
            MediaKind mediaKind = value.kind;
            // MOVIE is the default, so only other kinds are written unless defaults are requested.
            if (shouldEncodeElementDefault4 || mediaKind != MediaKind.MOVIE) {
                beginStructure.encodeSerializableElement(descriptor, 8, kSerializerArr[8], mediaKind);
            }
            boolean shouldEncodeElementDefault5 = beginStructure.shouldEncodeElementDefault(descriptor);
            String str = value.posterUrl;
            // Nullable elements are skipped while null. When defaults are requested, the nullable
            // encode call writes an explicit null.
            if (shouldEncodeElementDefault5 || str != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, str);
            }
            boolean shouldEncodeElementDefault6 = beginStructure.shouldEncodeElementDefault(descriptor);
            String str2 = value.imdbId;
            if (shouldEncodeElementDefault6 || str2 != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, str2);
            }
            boolean shouldEncodeElementDefault7 = beginStructure.shouldEncodeElementDefault(descriptor);
            String str3 = value.tmdbId;
            if (shouldEncodeElementDefault7 || str3 != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, str3);
            }
            boolean shouldEncodeElementDefault8 = beginStructure.shouldEncodeElementDefault(descriptor);
            Integer num = value.year;
            if (shouldEncodeElementDefault8 || num != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 12, IntSerializer.INSTANCE, num);
            }
            boolean shouldEncodeElementDefault9 = beginStructure.shouldEncodeElementDefault(descriptor);
            String str4 = value.seriesKey;
            if (shouldEncodeElementDefault9 || str4 != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, str4);
            }
            boolean shouldEncodeElementDefault10 = beginStructure.shouldEncodeElementDefault(descriptor);
            Integer num2 = value.season;
            if (shouldEncodeElementDefault10 || num2 != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 14, IntSerializer.INSTANCE, num2);
            }
            boolean shouldEncodeElementDefault11 = beginStructure.shouldEncodeElementDefault(descriptor);
            Integer num3 = value.episode;
            if (shouldEncodeElementDefault11 || num3 != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 15, IntSerializer.INSTANCE, num3);
            }
            boolean shouldEncodeElementDefault12 = beginStructure.shouldEncodeElementDefault(descriptor);
            MediaItem mediaItem = value.series;
            if (shouldEncodeElementDefault12 || mediaItem != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 16, MediaItem.$serializer.INSTANCE, mediaItem);
            }
            boolean shouldEncodeElementDefault13 = beginStructure.shouldEncodeElementDefault(descriptor);
            String str5 = value.collectionProviderId;
            if (shouldEncodeElementDefault13 || str5 != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, str5);
            }
            boolean shouldEncodeElementDefault14 = beginStructure.shouldEncodeElementDefault(descriptor);
            String str6 = value.collectionInstanceId;
            if (shouldEncodeElementDefault14 || str6 != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, str6);
            }
            boolean shouldEncodeElementDefault15 = beginStructure.shouldEncodeElementDefault(descriptor);
            String str7 = value.collectionCatalogId;
            if (shouldEncodeElementDefault15 || str7 != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, str7);
            }
            boolean shouldEncodeElementDefault16 = beginStructure.shouldEncodeElementDefault(descriptor);
            boolean z = value.collectionFavourites;
            // False is the default and is skipped, while true is always written; the same holds
            // for the other boolean elements below.
            if (shouldEncodeElementDefault16 || z) {
                beginStructure.encodeBooleanElement(descriptor, 20, z);
            }
            boolean shouldEncodeElementDefault17 = beginStructure.shouldEncodeElementDefault(descriptor);
            boolean z2 = value.collectionRecentlyWatched;
            if (shouldEncodeElementDefault17 || z2) {
                beginStructure.encodeBooleanElement(descriptor, 21, z2);
            }
            boolean shouldEncodeElementDefault18 = beginStructure.shouldEncodeElementDefault(descriptor);
            List episodesOfCatalog = value.episodeQueue;
            // Compared with the empty list, the same default the decoding constructor takes
            // through streams. When called from putIntoIntent, this is the list of copies built
            // there.
            if (shouldEncodeElementDefault18 || !Intrinsics.areEqual(episodesOfCatalog, emptyList)) {
                beginStructure.encodeSerializableElement(descriptor, 22, kSerializerArr[22], episodesOfCatalog);
            }
            boolean shouldEncodeElementDefault19 = beginStructure.shouldEncodeElementDefault(descriptor);
            boolean z3 = value.autoAdvanced;
            if (shouldEncodeElementDefault19 || z3) {
                beginStructure.encodeBooleanElement(descriptor, 23, z3);
            }
            boolean shouldEncodeElementDefault20 = beginStructure.shouldEncodeElementDefault(descriptor);
            boolean z4 = value.restartFromBeginning;
            if (shouldEncodeElementDefault20 || z4) {
                beginStructure.encodeBooleanElement(descriptor, 24, z4);
            }
            boolean shouldEncodeElementDefault21 = beginStructure.shouldEncodeElementDefault(descriptor);
            String str8 = value.catchupChannelItemId;
            if (shouldEncodeElementDefault21 || str8 != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 25, StringSerializer.INSTANCE, str8);
            }
            boolean shouldEncodeElementDefault22 = beginStructure.shouldEncodeElementDefault(descriptor);
            Long l = value.catchupProgrammeStartMs;
            if (shouldEncodeElementDefault22 || l != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 26, LongSerializer.INSTANCE, l);
            }
            boolean shouldEncodeElementDefault23 = beginStructure.shouldEncodeElementDefault(descriptor);
            Long l2 = value.catchupProgrammeStopMs;
            if (shouldEncodeElementDefault23 || l2 != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 27, LongSerializer.INSTANCE, l2);
            }
            boolean shouldEncodeElementDefault24 = beginStructure.shouldEncodeElementDefault(descriptor);
            boolean z5 = value.adoptWarmSession;
            if (shouldEncodeElementDefault24 || z5) {
                beginStructure.encodeBooleanElement(descriptor, 28, z5);
            }
            boolean shouldEncodeElementDefault25 = beginStructure.shouldEncodeElementDefault(descriptor);
            String str9 = value.streamsRef;
            if (shouldEncodeElementDefault25 || str9 != null) {
                // The token is the only trace of the stream list in the output.
                beginStructure.encodeNullableSerializableElement(descriptor, 29, StringSerializer.INSTANCE, str9);
            }
            boolean shouldEncodeElementDefault26 = beginStructure.shouldEncodeElementDefault(descriptor);
            StreamOption streamOption = value.selectedStream;
            if (shouldEncodeElementDefault26 || streamOption != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 30, StreamOption.$serializer.INSTANCE, streamOption);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override
        public PlayerLaunchArgs deserialize(Decoder decoder) {
            // Reads elements in whatever order the input gives, recording each seen index as bit 1
            // << index in mask. It then hands every local, read or not, to the decoding
            // constructor, which replaces the unread optional ones with defaults.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = PlayerLaunchArgs.fieldSerializers;
            int mask = 0;
            boolean reading = true;
            String itemId = null;
            String providerId = null;
            String instanceId = null;
            String title = null;
            String url = null;
            Map headers = null;
            List subtitles = null;
            // These starting values are placeholders: the constructor uses a local only when its
            // bit is set, so they never reach a field on their own.
            long startPositionMs = 0L;
            MediaKind kind = null;
            String posterUrl = null;
            String imdbId = null;
            String tmdbId = null;
            Integer year = null;
            String seriesKey = null;
            Integer season = null;
            Integer episode = null;
            MediaItem series = null;
            String collectionProviderId = null;
            String collectionInstanceId = null;
            String collectionCatalogId = null;
            boolean collectionFavourites = false;
            boolean collectionRecentlyWatched = false;
            List episodeQueue = null;
            boolean autoAdvanced = false;
            boolean restartFromBeginning = false;
            String catchupChannelItemId = null;
            Long catchupProgrammeStartMs = null;
            Long catchupProgrammeStopMs = null;
            boolean adoptWarmSession = false;
            String streamsRef = null;
            StreamOption selectedStream = null;
            while (reading) {
                // decodeElementIndex returns -1 once the structure has no more elements, which
                // ends the loop.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        itemId = beginStructure.decodeStringElement(serialDescriptor, 0);
                        // Each case sets its element's bit, from 1 for element 0 up to 1073741824
                        // (1 << 30) for selectedStream.
                        mask |= 1;
                        break;
                    case 1:
                        providerId = beginStructure.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        instanceId = beginStructure.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        title = beginStructure.decodeStringElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        url = beginStructure.decodeStringElement(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        // The value read so far, null on first sight, is passed as the previous
                        // value, so a repeated key goes through the element serializer again
                        // instead of silently starting over.
                        headers = (Map) beginStructure.decodeSerializableElement(serialDescriptor, 5, kSerializerArr[5], headers);
                        mask |= 32;
                        break;
                    case 6:
                        subtitles = (List) beginStructure.decodeSerializableElement(serialDescriptor, 6, kSerializerArr[6], subtitles);
                        mask |= 64;
                        break;
                    case 7:
                        startPositionMs = beginStructure.decodeLongElement(serialDescriptor, 7);
                        mask |= 128;
                        break;
                    case 8:
                        kind = (MediaKind) beginStructure.decodeSerializableElement(serialDescriptor, 8, kSerializerArr[8], kind);
                        mask |= 256;
                        break;
                    case 9:
                        posterUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, posterUrl);
                        mask |= 512;
                        break;
                    case 10:
                        imdbId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, imdbId);
                        mask |= 1024;
                        break;
                    case 11:
                        tmdbId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, tmdbId);
                        mask |= 2048;
                        break;
                    case 12:
                        year = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, IntSerializer.INSTANCE, year);
                        mask |= 4096;
                        break;
                    case 13:
                        seriesKey = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, seriesKey);
                        mask |= 8192;
                        break;
                    case 14:
                        season = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, IntSerializer.INSTANCE, season);
                        mask |= 16384;
                        break;
                    case 15:
                        episode = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 15, IntSerializer.INSTANCE, episode);
                        mask |= 32768;
                        break;
                    case 16:
                        series = (MediaItem) beginStructure.decodeNullableSerializableElement(serialDescriptor, 16, MediaItem.$serializer.INSTANCE, series);
                        mask |= 65536;
                        break;
                    case 17:
                        collectionProviderId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, collectionProviderId);
                        mask |= 131072;
                        break;
                    case 18:
                        collectionInstanceId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, collectionInstanceId);
                        mask |= 262144;
                        break;
                    case 19:
                        collectionCatalogId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, collectionCatalogId);
                        mask |= 524288;
                        break;
                    case 20:
                        collectionFavourites = beginStructure.decodeBooleanElement(serialDescriptor, 20);
                        mask |= 1048576;
                        break;
                    case 21:
                        collectionRecentlyWatched = beginStructure.decodeBooleanElement(serialDescriptor, 21);
                        mask |= 2097152;
                        break;
                    case 22:
                        episodeQueue = (List) beginStructure.decodeSerializableElement(serialDescriptor, 22, kSerializerArr[22], episodeQueue);
                        mask |= 4194304;
                        break;
                    case 23:
                        autoAdvanced = beginStructure.decodeBooleanElement(serialDescriptor, 23);
                        mask |= 8388608;
                        break;
                    case 24:
                        restartFromBeginning = beginStructure.decodeBooleanElement(serialDescriptor, 24);
                        mask |= 16777216;
                        break;
                    case 25:
                        catchupChannelItemId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 25, StringSerializer.INSTANCE, catchupChannelItemId);
                        mask |= 33554432;
                        break;
                    case 26:
                        catchupProgrammeStartMs = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 26, LongSerializer.INSTANCE, catchupProgrammeStartMs);
                        mask |= 67108864;
                        break;
                    case 27:
                        catchupProgrammeStopMs = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 27, LongSerializer.INSTANCE, catchupProgrammeStopMs);
                        mask |= 134217728;
                        break;
                    case 28:
                        adoptWarmSession = beginStructure.decodeBooleanElement(serialDescriptor, 28);
                        mask |= 268435456;
                        break;
                    case 29:
                        streamsRef = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 29, StringSerializer.INSTANCE, streamsRef);
                        mask |= 536870912;
                        break;
                    case 30:
                        selectedStream = (StreamOption) beginStructure.decodeNullableSerializableElement(serialDescriptor, 30, StreamOption.$serializer.INSTANCE, selectedStream);
                        mask |= 1073741824;
                        break;
                    default:
                        // Any index other than -1 or 0 to 30 aborts decoding with that index in
                        // the exception.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // The structure is closed before the constructor runs, so a missing required field is
            // reported only after the whole object has been consumed.
            beginStructure.endStructure(serialDescriptor);
            // Worked case: input with the five required strings plus kind gives mask 0x1f | 0x100
            // = 0x11F. The constructor keeps the kind that was read, and every other optional
            // field takes its default.
            return new PlayerLaunchArgs(mask, itemId, providerId, instanceId, title, url, headers, subtitles, startPositionMs, kind, posterUrl, imdbId, tmdbId, year, seriesKey, season, episode, series, collectionProviderId, collectionInstanceId, collectionCatalogId, collectionFavourites, collectionRecentlyWatched, episodeQueue, autoAdvanced, restartFromBeginning, catchupChannelItemId, catchupProgrammeStartMs, catchupProgrammeStopMs, adoptWarmSession, streamsRef, selectedStream);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class takes no type parameters, so the shared empty array is returned.
            return SerializerHelpers.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point for callers holding a serializer of unknown type; a value of any
            // other class fails on the cast.
            serialize(encoder, (PlayerLaunchArgs) value);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // The same descriptor that serialize and deserialize pass to the encoder and decoder.
            return descriptor;
        }
    }

    /**
     * Holds the intent-reading entry point and the serializer accessor used by both putIntoIntent
     * and fromIntent.
     */
    public static final class Companion {
        /** Reads the arguments from [intent] and restores the streams referenced by [PlayerLaunchArgs.streamsRef]. */
        public final PlayerLaunchArgs fromIntent(Intent intent, CachedListViewModel cachedListViewModel) {
            // Stays null, and is returned as null, when the intent is null, the extra is missing
            // or decoding fails.
            PlayerLaunchArgs playerLaunchArgs1 = null;
            if (intent != null) {
                String str = intent.getStringExtra("com.dordavan.feature.player.LAUNCH_ARGS");
                if (str != null) {
                    Object decoded;
                    try {
                        // The cast sits inside the try, so a wrong result type is caught along
                        // with malformed JSON or a missing required field.
                        decoded = (PlayerLaunchArgs) JsonHolder.json.decodeFromString(str, serializer());
                    } catch (Throwable th) {
                        // Every Throwable becomes a failure value instead of propagating, and the
                        // check below maps that failure to null.
                        decoded = ResultKt.createFailure(th);
                    }
                    PlayerLaunchArgs playerLaunchArgs = (PlayerLaunchArgs) (decoded instanceof kotlin.Result.Failure ? null : decoded);
                    if (playerLaunchArgs != null) {
                        String str2 = playerLaunchArgs.streamsRef;
                        // With no token there is nothing to restore, so the decoded arguments are
                        // returned with empty streams, and findStream can still fall back to
                        // selectedStream.
                        if (str2 == null) {
                            playerLaunchArgs1 = playerLaunchArgs;
                        } else {
                            // cachedListViewModel is dereferenced only on this path, so it may be
                            // null when the decoded streamsRef is null but must not be null
                            // otherwise.
                            List list = cachedListViewModel.loadList(str2);
                            if (list == null) {
                                // Mask -1073741825 has every bit set except bit 30 (0x40000000),
                                // so copy replaces only streamsRef, with null, and keeps the empty
                                // streams.
                                playerLaunchArgs1 = PlayerLaunchArgs.copy(playerLaunchArgs, null, null, null, null, false, false, null, null, null, -1073741825);
                            } else {
                                // Mask -513 has every bit set except bit 9 (0x200), so copy
                                // replaces only streams, with the cached list, and keeps
                                // streamsRef.
                                playerLaunchArgs1 = PlayerLaunchArgs.copy(playerLaunchArgs, list, null, null, null, false, false, null, null, null, -513);
                            }
                        }
                    }
                }
            }
            return playerLaunchArgs1;
        }

        public final KSerializer serializer() {
            // Always the same singleton, so every encode and decode shares one descriptor and one
            // fieldSerializers array.
            return $serializer.INSTANCE;
        }
    }
}
