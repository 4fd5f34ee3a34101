/*
 * Carries the launch parameters for the TV stream picker and converts them to and from a
 * serialized form. The constructor that takes a String last is the main one: it rejects null for
 * six required references and stores all fields. The mask constructor fills in defaults, and
 * copy$default rebuilds an instance with a new stream list or relay reference. $serializer writes
 * and reads eighteen elements, covering every field except streams, so a decoded instance holds an
 * empty stream list until a caller swaps one in with copy$default. Decoding records the elements
 * it read in an int bit set, which the deserialization constructor checks for the four required
 * strings and uses to pick defaults for the rest.
 */
package com.dordavan.feature.streampicker.tv;

import com.dordavan.core.domain.model.MediaItem;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DelayHelper;
import unnamed.EmptyList;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.IntSerializer;
import unnamed.InternalApi;
import unnamed.Intrinsics;
import unnamed.ListHasher;
import unnamed.LongSerializer;
import unnamed.MediaKind;
import unnamed.SerializerUtils;
import unnamed.StringSerializer;
import unnamed.StringUtils;
import unnamed.UnknownFieldException;
import unnamed.WithSerializer;

@WithSerializer
public final class StreamPickerLaunchArgs {
    /**
     * Entry point callers use to reach the serializer singleton, as TvStreamPickerActivity does
     * when decoding its intent extra.
     */
    public static final StreamPickerLaunchArgs.Companion Companion = new StreamPickerLaunchArgs.Companion();

    /**
     * Per-element serializers indexed like the descriptor's eighteen elements. Only slot 4 (kind)
     * is filled, because every other element is read and written with a serializer chosen directly
     * inside $serializer.
     */
    public static final KSerializer[] serializers = {
        null,
        null,
        null,
        null,
        MediaKind.Companion.serializer(),
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null
    };

    public final String itemId;
    public final String providerId;
    public final String instanceId;
    public final String title;
    public final MediaKind kind;
    /**
     * Has no element in the descriptor, so serialize never writes it and the deserialization
     * constructor always sets an empty list here.
     */
    public final List streams;
    public final String posterUrl;
    public final String backdropUrl;
    public final Integer runtimeMinutes;
    public final String imdbId;
    public final String tmdbId;
    public final Integer year;
    public final String seriesKey;
    public final Integer season;
    public final Integer episode;
    /**
     * Defaults to 0 when absent on decode, and serialize omits it when it is 0 unless the encoder
     * asks for defaults.
     */
    public final long startPositionMs;
    public final MediaItem series;
    public final boolean restartFromBeginning;
    /**
     * Key passed to the view model's removeRelay to fetch the streams kept out of the serialized
     * payload; null means the payload has no relay.
     */
    public final String streamsRef;

    @Override
    public final int hashCode() {
        // Combines all nineteen fields in declaration order with the multiply-by-31 pattern, so
        // any two instances that equals accepts give the same value. The locals are named one
        // field ahead of what they hold: title holds the running hash seeded from itemId.
        int title = this.itemId.hashCode() * 31;
        int providerId = HashUtils.combine(this.providerId, title, 31);
        int instanceId = HashUtils.combine(this.instanceId, providerId, 31);
        int kind = HashUtils.combine(this.title, instanceId, 31);
        // kind is non-null after the primary constructor's check, so its hashCode is called
        // directly before the stream list is mixed in.
        int streams = ListHasher.mix((kind + this.kind.hashCode()) * 31, 31, this.streams);
        // From here each nullable field contributes 0 when it is null.
        int posterUrl = this.posterUrl == null ? 0 : this.posterUrl.hashCode();
        int backdropUrl = this.backdropUrl == null ? 0 : this.backdropUrl.hashCode();
        int runtimeMinutes = this.runtimeMinutes == null ? 0 : this.runtimeMinutes.hashCode();
        int imdbId = this.imdbId == null ? 0 : this.imdbId.hashCode();
        int tmdbId = this.tmdbId == null ? 0 : this.tmdbId.hashCode();
        int year = this.year == null ? 0 : this.year.hashCode();
        int seriesKey = this.seriesKey == null ? 0 : this.seriesKey.hashCode();
        int season = this.season == null ? 0 : this.season.hashCode();
        int episode = this.episode == null ? 0 : this.episode.hashCode();
        // Folds the high 32 bits of the long into the low ones, the same value Long.hashCode
        // gives; for example 1L << 32 folds to 1.
        int startPositionMs = (int)(this.startPositionMs ^ this.startPositionMs >>> 32);
        int series = this.series == null ? 0 : this.series.hashCode();
        // Uses the same two constants as Boolean.hashCode for true and false.
        int restartFromBeginning = this.restartFromBeginning ? 1231 : 1237;
        int streamsRef = this.streamsRef == null ? 0 : this.streamsRef.hashCode();
        // Each later field is added after the running total is multiplied by 31, so swapping two
        // fields' values changes the result.
        return ((((((((((((streams + posterUrl)
                * 31 + backdropUrl)
                * 31 + runtimeMinutes)
                * 31 + imdbId)
                * 31 + tmdbId)
                * 31 + year)
                * 31 + seriesKey)
                * 31 + season)
                * 31 + episode)
                * 31 + startPositionMs)
                * 31 + series)
                * 31 + restartFromBeginning)
                * 31 + streamsRef;
    }

    // Bit 0x20 of mask keeps the current streams, bit 0x40000 keeps the current streamsRef.
    public static StreamPickerLaunchArgs copy$default(
            StreamPickerLaunchArgs args,
            List streams,
            String streamsRef,
            int mask
    ) {
        List newStreams;
        // Bit 0x20 is argument position 5, counting from bit 0 at itemId, which is streams. With
        // the bit set, the list passed in is ignored and the existing one is kept.
        if ((mask & 32) != 0) {
            newStreams = args.streams;
        } else {
            newStreams = streams;
        }
        // Bit 0x40000 is position 18, streamsRef. The activity passes mask 524255, which is all of
        // the low nineteen bits except 0x20, so it keeps the old streamsRef and swaps in only the
        // relayed streams.
        String newStreamsRef = (mask & 262144) != 0 ? args.streamsRef : streamsRef;
        String itemId = args.itemId;
        // Required references are checked again before construction. The five field checks see
        // values that a constructor already stored.
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        String providerId = args.providerId;
        Intrinsics.checkNotNullParameter(providerId, "providerId");
        String instanceId = args.instanceId;
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        String title = args.title;
        Intrinsics.checkNotNullParameter(title, "title");
        MediaKind kind = args.kind;
        Intrinsics.checkNotNullParameter(kind, "kind");
        // Rejects a null list when the caller cleared bit 0x20 and passed null for streams.
        Intrinsics.checkNotNullParameter(newStreams, "streams");
        // Every field other than streams and streamsRef is carried over unchanged from args.
        return new StreamPickerLaunchArgs(
                itemId,
                providerId,
                instanceId,
                title,
                kind,
                newStreams,
                args.posterUrl,
                args.backdropUrl,
                args.runtimeMinutes,
                args.imdbId,
                args.tmdbId,
                args.year,
                args.seriesKey,
                args.season,
                args.episode,
                args.startPositionMs,
                args.series,
                args.restartFromBeginning,
                newStreamsRef
        );
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, including the whole stream list. The last value
        // and the closing parenthesis are appended through StringUtils.appendAndFinish.
        StringBuilder builder = new StringBuilder("StreamPickerLaunchArgs(itemId=");
        builder.append(this.itemId);
        builder.append(", providerId=");
        builder.append(this.providerId);
        builder.append(", instanceId=");
        builder.append(this.instanceId);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", kind=");
        builder.append(this.kind);
        builder.append(", streams=");
        builder.append(this.streams);
        builder.append(", posterUrl=");
        builder.append(this.posterUrl);
        builder.append(", backdropUrl=");
        builder.append(this.backdropUrl);
        builder.append(", runtimeMinutes=");
        builder.append(this.runtimeMinutes);
        builder.append(", imdbId=");
        builder.append(this.imdbId);
        builder.append(", tmdbId=");
        builder.append(this.tmdbId);
        builder.append(", year=");
        builder.append(this.year);
        builder.append(", seriesKey=");
        builder.append(this.seriesKey);
        builder.append(", season=");
        builder.append(this.season);
        builder.append(", episode=");
        builder.append(this.episode);
        builder.append(", startPositionMs=");
        builder.append(this.startPositionMs);
        builder.append(", series=");
        builder.append(this.series);
        builder.append(", restartFromBeginning=");
        builder.append(this.restartFromBeginning);
        builder.append(", streamsRef=");
        return StringUtils.appendAndFinish(builder, this.streamsRef, ")");
    }

    // Default-argument constructor: set bits of mask replace the matching argument with its default.
    public StreamPickerLaunchArgs(
            String itemId,
            String providerId,
            String instanceId,
            String title,
            MediaKind kind,
            List streams,
            String posterUrl,
            String backdropUrl,
            Integer runtimeMinutes,
            String imdbId,
            String tmdbId,
            Integer year,
            String seriesKey,
            Integer season,
            Integer episode,
            long startPositionMs,
            MediaItem series,
            boolean restartFromBeginning,
            int mask
    ) {
        // Bits count arguments from bit 0 at itemId, so bit 128 (position 7) is backdropUrl and
        // bit 131072 (position 17) is restartFromBeginning. Only positions 7 to 17 can be
        // defaulted. posterUrl is always passed through, and streamsRef is always null. For
        // example, mask 2304 (256 | 2048) nulls runtimeMinutes and year.
        this(
                itemId,
                providerId,
                instanceId,
                title,
                kind,
                streams,
                posterUrl,
                (mask & 128) != 0 ? null : backdropUrl,
                (mask & 256) != 0 ? null : runtimeMinutes,
                (mask & 512) != 0 ? null : imdbId,
                (mask & 1024) != 0 ? null : tmdbId,
                (mask & 2048) != 0 ? null : year,
                (mask & 4096) != 0 ? null : seriesKey,
                (mask & 8192) != 0 ? null : season,
                (mask & 16384) != 0 ? null : episode,
                (mask & '耀') != 0 ? 0L : startPositionMs,
                (mask & 65536) != 0 ? null : series,
                (mask & 131072) != 0 ? false : restartFromBeginning,
                null
        );
    }

    /**
     * Main constructor. The mask constructor and copy$default both end here; the deserialization
     * constructor sets fields on its own.
     */
    public StreamPickerLaunchArgs(
            String itemId,
            String providerId,
            String instanceId,
            String title,
            MediaKind kind,
            List streams,
            String posterUrl,
            String backdropUrl,
            Integer runtimeMinutes,
            String imdbId,
            String tmdbId,
            Integer year,
            String seriesKey,
            Integer season,
            Integer episode,
            long startPositionMs,
            MediaItem series,
            boolean restartFromBeginning,
            String streamsRef
    ) {
        // These six null checks are the only validation here. Numeric fields such as season,
        // episode or startPositionMs are stored without range checks.
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(providerId, "providerId");
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(streams, "streams");
        this.itemId = itemId;
        this.providerId = providerId;
        this.instanceId = instanceId;
        this.title = title;
        this.kind = kind;
        this.streams = streams;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.runtimeMinutes = runtimeMinutes;
        this.imdbId = imdbId;
        this.tmdbId = tmdbId;
        this.year = year;
        this.seriesKey = seriesKey;
        this.season = season;
        this.episode = episode;
        this.startPositionMs = startPositionMs;
        this.series = series;
        this.restartFromBeginning = restartFromBeginning;
        this.streamsRef = streamsRef;
    }

    // Deserialization constructor: seen holds one bit per element present in the input.
    public StreamPickerLaunchArgs(
            int seen,
            String itemId,
            String providerId,
            String instanceId,
            String title,
            MediaKind kind,
            String posterUrl,
            String backdropUrl,
            Integer runtimeMinutes,
            String imdbId,
            String tmdbId,
            Integer year,
            String seriesKey,
            Integer season,
            Integer episode,
            long startPositionMs,
            MediaItem series,
            boolean restartFromBeginning,
            String streamsRef
    ) {
        // Bits 0 to 3 are itemId, providerId, instanceId and title, all four of which must have
        // been read. For example, seen = 11 (bits 1, 2 and 8) lacks bit 4, so instanceId is the
        // missing element.
        if ((seen & 15) != 15) {
            // Hands the seen bits, the required mask and the descriptor to the helper.
            // Construction does not continue past this branch.
            DelayHelper.throwMissingFieldException(seen, 15, StreamPickerLaunchArgs.$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.itemId = itemId;
            this.providerId = providerId;
            this.instanceId = instanceId;
            this.title = title;
            // A missing kind falls back to MOVIE, the same value that serialize treats as the
            // default and omits.
            this.kind = (seen & 16) == 0 ? MediaKind.MOVIE : kind;
            // streams has no serialized element, so every decoded instance starts with an empty
            // list. The activity replaces it through copy$default when streamsRef is set.
            this.streams = EmptyList.INSTANCE;
            // Each optional field from here takes its decoded value only when its bit, 1 shifted
            // by its descriptor index, is set; otherwise it gets the default that serialize omits.
            // These bits sit one position lower than in the mask constructor because streams has
            // no index here, so posterUrl is 32 here but 64 there.
            if ((seen & 32) == 0) {
                this.posterUrl = null;
            } else {
                this.posterUrl = posterUrl;
            }

            if ((seen & 64) == 0) {
                this.backdropUrl = null;
            } else {
                this.backdropUrl = backdropUrl;
            }

            if ((seen & 128) == 0) {
                this.runtimeMinutes = null;
            } else {
                this.runtimeMinutes = runtimeMinutes;
            }

            if ((seen & 256) == 0) {
                this.imdbId = null;
            } else {
                this.imdbId = imdbId;
            }

            if ((seen & 512) == 0) {
                this.tmdbId = null;
            } else {
                this.tmdbId = tmdbId;
            }

            if ((seen & 1024) == 0) {
                this.year = null;
            } else {
                this.year = year;
            }

            if ((seen & 2048) == 0) {
                this.seriesKey = null;
            } else {
                this.seriesKey = seriesKey;
            }

            if ((seen & 4096) == 0) {
                this.season = null;
            } else {
                this.season = season;
            }

            if ((seen & 8192) == 0) {
                this.episode = null;
            } else {
                this.episode = episode;
            }

            // startPositionMs is element 14 and falls back to 0 when absent.
            if ((seen & 16384) == 0) {
                this.startPositionMs = 0L;
            } else {
                this.startPositionMs = startPositionMs;
            }

            if ((seen & '耀') == 0) {
                this.series = null;
            } else {
                this.series = series;
            }

            if ((seen & 65536) == 0) {
                this.restartFromBeginning = false;
            } else {
                this.restartFromBeginning = restartFromBeginning;
            }

            // streamsRef is element 17 and stays null when absent, which sends the activity down
            // its inline-streams check instead of the relay lookup.
            if ((seen & 131072) == 0) {
                this.streamsRef = null;
            } else {
                this.streamsRef = streamsRef;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all nineteen fields in the same order hashCode combines them. kind is compared
        // by reference, and the long and boolean are compared by value.
        if (this == other) {
            return true;
        }

        // Any other type, and null, is unequal.
        if (!(other instanceof StreamPickerLaunchArgs)) {
            return false;
        }

        StreamPickerLaunchArgs that = (StreamPickerLaunchArgs) other;
        if (!Intrinsics.areEqual(this.itemId, that.itemId)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.providerId, that.providerId)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.instanceId, that.instanceId)) {
            return false;
        }
        if (
            !Intrinsics.areEqual(this.title, that.title)
        ) {
            return false;
        } else if (this.kind != that.kind) {
            return false;
        } else if (
            !Intrinsics.areEqual(this.streams, that.streams)
        ) {
            return false;
        } else if (!Intrinsics.areEqual(this.posterUrl, that.posterUrl)) {
            return false;
        } else if (!Intrinsics.areEqual(this.backdropUrl, that.backdropUrl)) {
            return false;
        } else if (!Intrinsics.areEqual(this.runtimeMinutes, that.runtimeMinutes)) {
            return false;
        } else if (!Intrinsics.areEqual(this.imdbId, that.imdbId)) {
            return false;
        } else if (!Intrinsics.areEqual(this.tmdbId, that.tmdbId)) {
            return false;
        } else if (!Intrinsics.areEqual(this.year, that.year)) {
            return false;
        } else if (!Intrinsics.areEqual(this.seriesKey, that.seriesKey)) {
            return false;
        } else if (!Intrinsics.areEqual(this.season, that.season)) {
            return false;
        } else if (!Intrinsics.areEqual(this.episode, that.episode)) {
            return false;
        } else if (this.startPositionMs != that.startPositionMs) {
            return false;
        } else if (
            !Intrinsics.areEqual(this.series, that.series)
        ) {
            return false;
        } else if (this.restartFromBeginning != that.restartFromBeginning) {
            return false;
        } else if (
            !Intrinsics.areEqual(
                this.streamsRef, that.streamsRef
            )
        ) {
            return false;
        }

        return true;
    }

    /**
     * Serializer singleton that maps the class to an eighteen-element descriptor that leaves out
     * streams.
     */
    @InternalApi
    public static final class $serializer implements GeneratedSerializer {
        public static final StreamPickerLaunchArgs.$serializer INSTANCE = new StreamPickerLaunchArgs.$serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // The order of the addElement calls fixes the element indices used by
            // childSerializers, deserialize, serialize and the seen bits, so a reorder has to
            // change all four together.
            GeneratedDescriptor generated = new GeneratedDescriptor(
                "com.dordavan.feature.streampicker.tv.StreamPickerLaunchArgs", INSTANCE, 18
            );
            // The four string elements added with false are exactly those the deserialization
            // constructor requires through its check against 15; all later elements are added with
            // true.
            generated.addElement("itemId", false);
            generated.addElement("providerId", false);
            generated.addElement("instanceId", false);
            generated.addElement("title", false);
            generated.addElement("kind", true);
            generated.addElement("posterUrl", true);
            generated.addElement("backdropUrl", true);
            generated.addElement("runtimeMinutes", true);
            generated.addElement("imdbId", true);
            generated.addElement("tmdbId", true);
            generated.addElement("year", true);
            generated.addElement("seriesKey", true);
            generated.addElement("season", true);
            generated.addElement("episode", true);
            generated.addElement("startPositionMs", true);
            generated.addElement("series", true);
            generated.addElement("restartFromBeginning", true);
            generated.addElement("streamsRef", true);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Returns one serializer per descriptor index, in the same order. Each element whose
            // field can hold null gets a nullable wrapper, and kind reuses slot 4 of the shared
            // array.
            KSerializer[] serializers = StreamPickerLaunchArgs.serializers;
            StringSerializer string = StringSerializer.INSTANCE;
            KSerializer kind = serializers[4];
            KSerializer posterUrl = SerializerUtils.nullable(string);
            KSerializer backdropUrl = SerializerUtils.nullable(string);
            IntSerializer integer = IntSerializer.INSTANCE;
            KSerializer runtimeMinutes = SerializerUtils.nullable(integer);
            KSerializer imdbId = SerializerUtils.nullable(string);
            KSerializer tmdbId = SerializerUtils.nullable(string);
            KSerializer year = SerializerUtils.nullable(integer);
            KSerializer seriesKey = SerializerUtils.nullable(string);
            KSerializer season = SerializerUtils.nullable(integer);
            KSerializer episode = SerializerUtils.nullable(integer);
            KSerializer series = SerializerUtils.nullable(MediaItem.$serializer.INSTANCE);
            KSerializer streamsRef = SerializerUtils.nullable(string);
            return new KSerializer[]{
                string,
                string,
                string,
                string,
                kind,
                posterUrl,
                backdropUrl,
                runtimeMinutes,
                imdbId,
                tmdbId,
                year,
                seriesKey,
                season,
                episode,
                LongSerializer.INSTANCE,
                series,
                BooleanSerializer.INSTANCE,
                streamsRef
            };
        }

        @Override
        public final StreamPickerLaunchArgs deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            // Paired with the endStructure call after the loop.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = StreamPickerLaunchArgs.serializers;
            // Every local starts at the same default the deserialization constructor would
            // substitute, and seen starts empty.
            String backdropUrl = null;
            String seriesKey = null;
            Integer year = null;
            String tmdbId = null;
            String streamsRef = null;
            MediaItem series = null;
            Integer episode = null;
            Integer season = null;
            MediaKind kind = null;
            String posterUrl = null;
            String title = null;
            String instanceId = null;
            String providerId = null;
            String itemId = null;
            long startPositionMs = 0L;
            int seen = 0;
            boolean reading = true;
            boolean restartFromBeginning = false;
            Integer runtimeMinutes = null;
            String imdbId = null;

            while (reading) {
                // Reads whichever element index the decoder reports next until it reports -1.
                // Elements may arrive in any order or not at all, and seen records which ones were
                // read.
                int index = input.decodeElementIndex(descriptor);
                int flag;
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        itemId = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        providerId = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        instanceId = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        title = input.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        // kind is decoded with slot 4 of the shared serializers array rather than
                        // with a fixed serializer.
                        kind = (MediaKind) input.decodeSerializableElement(descriptor, 4, serializers[4], kind);
                        seen |= 16;
                        continue;
                    case 5:
                        posterUrl = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, posterUrl);
                        seen |= 32;
                        continue;
                    case 6:
                        backdropUrl = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, backdropUrl);
                        seen |= 64;
                        continue;
                    case 7:
                        runtimeMinutes = (Integer) input.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, runtimeMinutes);
                        seen |= 128;
                        continue;
                    case 8:
                        imdbId = (String) input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, imdbId);
                        seen |= 256;
                        continue;
                    case 9:
                        tmdbId = (String) input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, tmdbId);
                        seen |= 512;
                        continue;
                    case 10:
                        year = (Integer) input.decodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, year);
                        seen |= 1024;
                        continue;
                    case 11:
                        seriesKey = (String) input.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, seriesKey);
                        seen |= 2048;
                        continue;
                    case 12:
                        season = (Integer) input.decodeNullableSerializableElement(descriptor, 12, IntSerializer.INSTANCE, season);
                        seen |= 4096;
                        continue;
                    case 13:
                        episode = (Integer) input.decodeNullableSerializableElement(descriptor, 13, IntSerializer.INSTANCE, episode);
                        seen |= 8192;
                        continue;
                    case 14:
                        startPositionMs = input.decodeLongElement(descriptor, 14);
                        seen |= 16384;
                        continue;
                    case 15:
                        series = (MediaItem) input.decodeNullableSerializableElement(descriptor, 15, MediaItem.$serializer.INSTANCE, series);
                        // Cases 15 to 17 leave the switch with break and set their bit through the
                        // shared statement after it, while earlier cases set theirs inline and
                        // continue; either way the bit for that element is recorded.
                        flag = 32768;
                        break;
                    case 16:
                        restartFromBeginning = input.decodeBooleanElement(descriptor, 16);
                        flag = 65536;
                        break;
                    case 17:
                        streamsRef = (String) input.decodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, streamsRef);
                        flag = 131072;
                        break;
                    default:
                        // Any index other than -1 and 0 to 17 aborts decoding.
                        throw new UnknownFieldException(index);
                }
                seen |= flag;
            }

            input.endStructure(descriptor);
            // For example, input holding only the four required strings and streamsRef gives seen
            // = 15 | 131072 = 131087. The constructor accepts it, sets kind to MOVIE and leaves
            // the other optional fields at their defaults.
            return new StreamPickerLaunchArgs(
                    seen,
                    itemId,
                    providerId,
                    instanceId,
                    title,
                    kind,
                    posterUrl,
                    backdropUrl,
                    runtimeMinutes,
                    imdbId,
                    tmdbId,
                    year,
                    seriesKey,
                    season,
                    episode,
                    startPositionMs,
                    series,
                    restartFromBeginning,
                    streamsRef
            );
        }

        /**
         * Writes the four required strings unconditionally. Each optional element is written only
         * when the encoder asks for defaults or its value differs from the deserialization
         * default, so omitted elements decode back to the same value. streams is never written.
         */
        public final void serialize(Encoder encoder, StreamPickerLaunchArgs value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.itemId);
            output.encodeStringElement(descriptor, 1, value.providerId);
            output.encodeStringElement(descriptor, 2, value.instanceId);
            output.encodeStringElement(descriptor, 3, value.title);
            // For example, a MOVIE kind is left out unless defaults are requested.
            if (output.shouldEncodeElementDefault(descriptor) || value.kind != MediaKind.MOVIE) {
                output.encodeSerializableElement(descriptor, 4, StreamPickerLaunchArgs.serializers[4], value.kind);
            }

            if (output.shouldEncodeElementDefault(descriptor) || value.posterUrl != null) {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.posterUrl);
            }

            if (output.shouldEncodeElementDefault(descriptor) || value.backdropUrl != null) {
                output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.backdropUrl);
            }

            if (output.shouldEncodeElementDefault(descriptor) || value.runtimeMinutes != null) {
                output.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, value.runtimeMinutes);
            }

            if (output.shouldEncodeElementDefault(descriptor) || value.imdbId != null) {
                output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, value.imdbId);
            }

            if (output.shouldEncodeElementDefault(descriptor) || value.tmdbId != null) {
                output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.tmdbId);
            }

            if (output.shouldEncodeElementDefault(descriptor) || value.year != null) {
                output.encodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, value.year);
            }

            if (output.shouldEncodeElementDefault(descriptor) || value.seriesKey != null) {
                output.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, value.seriesKey);
            }

            if (output.shouldEncodeElementDefault(descriptor) || value.season != null) {
                output.encodeNullableSerializableElement(descriptor, 12, IntSerializer.INSTANCE, value.season);
            }

            if (output.shouldEncodeElementDefault(descriptor) || value.episode != null) {
                output.encodeNullableSerializableElement(descriptor, 13, IntSerializer.INSTANCE, value.episode);
            }

            if (output.shouldEncodeElementDefault(descriptor) || value.startPositionMs != 0L) {
                output.encodeLongElement(descriptor, 14, value.startPositionMs);
            }

            if (output.shouldEncodeElementDefault(descriptor) || value.series != null) {
                output.encodeNullableSerializableElement(descriptor, 15, MediaItem.$serializer.INSTANCE, value.series);
            }

            // false is the default, so only true is written unless defaults are requested.
            if (output.shouldEncodeElementDefault(descriptor) || value.restartFromBeginning) {
                output.encodeBooleanElement(descriptor, 16, value.restartFromBeginning);
            }

            if (output.shouldEncodeElementDefault(descriptor) || value.streamsRef != null) {
                output.encodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, value.streamsRef);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so this returns the shared empty array.
            return SerializerUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed one; a value of any other type
            // fails the cast.
            serialize(encoder, (StreamPickerLaunchArgs) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            // Returns the descriptor built once in the static block.
            return descriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer instance.
         */
        public final KSerializer serializer() {
            return StreamPickerLaunchArgs.$serializer.INSTANCE;
        }
    }
}
