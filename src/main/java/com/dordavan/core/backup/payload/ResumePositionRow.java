/*
 * Holds an immutable record of nineteen values and converts it to and from a structured encoding
 * through the nested serializer singleton. The static block fixes the element order 0 to 18, and
 * childSerializers, serialize and the deserialize switch all use those same indexes. Decoding
 * collects values into locals while building a bit mask of which indexes arrived, then hands both
 * to the mask-checking constructor. That constructor rejects input missing any of the nine
 * required elements and sets absent optional ones to null. Encoding writes each optional element
 * only when it is non-null or the encoder asks for defaults, so an omitted element decodes back to
 * null.
 */
package com.dordavan.core.backup.payload;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DelayKt;
import unnamed.GeneratedDescriptor;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.LongSerializer;
import unnamed.ParametrizedSerializer;
import unnamed.SerializationErrors;
import unnamed.StringSerializer;
import unnamed.SynthesizedDeclaration;
import unnamed.UnknownFieldException;
import unnamed.WithSerializer;

@WithSerializer
public final class ResumePositionRow {
    public static final Companion Companion = new Companion();

    /**
     * Elements 0 to 5, along with kind, completed and nextUp below, are required: a decode that
     * lacks any of them fails in the constructor, so these reference fields are never left at a
     * decoder's null.
     */
    public final String instanceId;
    public final String itemId;
    public final long positionMillis;
    public final long durationMillis;
    public final long updatedAt;
    public final String title;

    /**
     * Nullable, like every boxed or String field declared after kind apart from the two flags.
     * Each defaults to null when its element was not read, and that null is also what makes
     * serialize skip it.
     */
    public final String posterUrl;
    public final String kind;
    public final boolean completed;

    public final String seriesKey;
    public final Integer season;
    public final Integer episode;
    public final String seriesJson;
    public final boolean nextUp;
    public final String imdbId;
    public final String tmdbId;
    public final Integer year;
    public final String episodeReleaseDate;
    public final Long orphanedAt;

    /**
     * Takes the bit mask built by deserialize, where bit n set means element n was read, together
     * with every value. Values for optional elements whose bit is clear are ignored, whatever the
     * caller passed.
     */
    public ResumePositionRow(
            int seen,
            String instanceId,
            String itemId,
            long positionMillis,
            long durationMillis,
            long updatedAt,
            String title,
            String posterUrl,
            String kind,
            boolean completed,
            String seriesKey,
            Integer season,
            Integer episode,
            String seriesJson,
            boolean nextUp,
            String imdbId,
            String tmdbId,
            Integer year,
            String episodeReleaseDate,
            Long orphanedAt) {
        // All non-optional properties must have been read
        if (8639 != (seen & 8639)) {
            SerializationErrors.throwMissingFieldException(seen, 8639, ResumePositionRow.ResumePositionRowSerializer.INSTANCE.getDescriptor());
            // If the helper ever returned, throw null would still stop construction with a
            // NullPointerException, so no partly assigned row can escape.
            throw null;
        }

        this.instanceId = instanceId;
        this.itemId = itemId;
        this.positionMillis = positionMillis;
        this.durationMillis = durationMillis;
        this.updatedAt = updatedAt;
        this.title = title;
        // Bit 64 is element 6. Every optional field follows this same test against its own bit, 1
        // << index, so a maintainer adding an element must keep the bit, the index and the
        // descriptor position aligned.
        if ((seen & 64) == 0) {
            this.posterUrl = null;
        } else {
            this.posterUrl = posterUrl;
        }

        this.kind = kind;
        this.completed = completed;
        if ((seen & 512) == 0) {
            this.seriesKey = null;
        } else {
            this.seriesKey = seriesKey;
        }

        if ((seen & 1024) == 0) {
            this.season = null;
        } else {
            this.season = season;
        }

        if ((seen & 2048) == 0) {
            this.episode = null;
        } else {
            this.episode = episode;
        }

        if ((seen & 4096) == 0) {
            this.seriesJson = null;
        } else {
            this.seriesJson = seriesJson;
        }

        // nextUp needs no bit test because element 13 is required and already covered by the mask
        // check.
        this.nextUp = nextUp;
        if ((seen & 16384) == 0) {
            this.imdbId = null;
        } else {
            this.imdbId = imdbId;
        }

        if ((seen & 32768) == 0) {
            this.tmdbId = null;
        } else {
            this.tmdbId = tmdbId;
        }

        if ((seen & 65536) == 0) {
            this.year = null;
        } else {
            this.year = year;
        }

        if ((seen & 131072) == 0) {
            this.episodeReleaseDate = null;
        } else {
            this.episodeReleaseDate = episodeReleaseDate;
        }

        if ((seen & 262144) == 0) {
            this.orphanedAt = null;
        } else {
            this.orphanedAt = orphanedAt;
        }
    }

    /**
     * Folds every field in declaration order with the usual multiply-by-31 step, letting int
     * overflow wrap. Null optional fields contribute 0. Because it covers the same nineteen fields
     * that equals compares, equal rows always hash alike.
     */
    @Override
    public final int hashCode() {
        int result = this.instanceId.hashCode();
        result = result * 31 + this.itemId.hashCode();
        result = (result * 31 + Long.hashCode(this.positionMillis)) * 31 + Long.hashCode(this.durationMillis);
        result = (result * 31 + Long.hashCode(this.updatedAt)) * 31 + this.title.hashCode();
        result = (result * 31 + (this.posterUrl == null ? 0 : this.posterUrl.hashCode())) * 31 + this.kind.hashCode();
        result = (result * 31 + Boolean.hashCode(this.completed)) * 31 + (this.seriesKey == null ? 0 : this.seriesKey.hashCode());
        result = (result * 31 + (this.season == null ? 0 : this.season.hashCode())) * 31 + (this.episode == null ? 0 : this.episode.hashCode());
        result = (result * 31 + (this.seriesJson == null ? 0 : this.seriesJson.hashCode())) * 31 + Boolean.hashCode(this.nextUp);
        result = result * 31 + (this.imdbId == null ? 0 : this.imdbId.hashCode());
        result = result * 31 + (this.tmdbId == null ? 0 : this.tmdbId.hashCode());
        result = result * 31 + (this.year == null ? 0 : this.year.hashCode());
        result = result * 31 + (this.episodeReleaseDate == null ? 0 : this.episodeReleaseDate.hashCode());
        return result * 31 + (this.orphanedAt == null ? 0 : this.orphanedAt.hashCode());
    }

    /**
     * Compares fields in declaration order and returns false at the first difference. Primitives
     * use !=, and the object and nullable fields go through Intrinsics.areEqual. Only another
     * ResumePositionRow can be equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof ResumePositionRow) {
            ResumePositionRow row = (ResumePositionRow)other;
            if (!Intrinsics.areEqual(this.instanceId, row.instanceId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.itemId, row.itemId)) {
                return false;
            } else if (this.positionMillis != row.positionMillis) {
                return false;
            } else if (this.durationMillis != row.durationMillis) {
                return false;
            } else if (this.updatedAt != row.updatedAt) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, row.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.posterUrl, row.posterUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.kind, row.kind)) {
                return false;
            } else if (this.completed != row.completed) {
                return false;
            } else if (!Intrinsics.areEqual(this.seriesKey, row.seriesKey)) {
                return false;
            } else if (!Intrinsics.areEqual(this.season, row.season)) {
                return false;
            } else if (!Intrinsics.areEqual(this.episode, row.episode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.seriesJson, row.seriesJson)) {
                return false;
            } else if (this.nextUp != row.nextUp) {
                return false;
            } else if (!Intrinsics.areEqual(this.imdbId, row.imdbId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tmdbId, row.tmdbId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.year, row.year)) {
                return false;
            } else if (!Intrinsics.areEqual(this.episodeReleaseDate, row.episodeReleaseDate)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.orphanedAt, row.orphanedAt);
            }
        } else {
            return false;
        }
    }

    @Override
    public final String toString() {
        // String concatenation prints absent optional fields as the text null, so a decoded row
        // that omitted them shows each one that way.
        return "ResumePositionRow(instanceId=" + this.instanceId + ", itemId=" + this.itemId + ", positionMillis=" + this.positionMillis + ", durationMillis=" + this.durationMillis + ", updatedAt=" + this.updatedAt + ", title=" + this.title + ", posterUrl=" + this.posterUrl + ", kind=" + this.kind + ", completed=" + this.completed + ", seriesKey=" + this.seriesKey + ", season=" + this.season + ", episode=" + this.episode + ", seriesJson=" + this.seriesJson + ", nextUp=" + this.nextUp + ", imdbId=" + this.imdbId + ", tmdbId=" + this.tmdbId + ", year=" + this.year + ", episodeReleaseDate=" + this.episodeReleaseDate + ", orphanedAt=" + this.orphanedAt + ")";
    }

    public static final class Companion {
        /**
         * Returns the single serializer instance rather than building a new one, so every caller
         * shares the descriptor created in the static block.
         */
        public final KSerializer serializer() {
            return ResumePositionRow.ResumePositionRowSerializer.INSTANCE;
        }
    }

    @SynthesizedDeclaration
    public static final class ResumePositionRowSerializer implements ParametrizedSerializer {
        public static final ResumePositionRow.ResumePositionRowSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private ResumePositionRowSerializer() {
        }

        /**
         * Returns one serializer per element, indexed like the descriptor. The ten optional
         * elements get nullable wrappers around the base string, int or long serializer, while
         * required elements use the plain ones. One boolean instance is shared by slots 8 and 13.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            KSerializer posterUrlSerializer = DelayKt.nullable(stringSerializer);
            KSerializer seriesKeySerializer = DelayKt.nullable(stringSerializer);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            KSerializer seasonSerializer = DelayKt.nullable(intSerializer);
            KSerializer episodeSerializer = DelayKt.nullable(intSerializer);
            KSerializer seriesJsonSerializer = DelayKt.nullable(stringSerializer);
            KSerializer imdbIdSerializer = DelayKt.nullable(stringSerializer);
            KSerializer tmdbIdSerializer = DelayKt.nullable(stringSerializer);
            KSerializer yearSerializer = DelayKt.nullable(intSerializer);
            KSerializer episodeReleaseDateSerializer = DelayKt.nullable(stringSerializer);
            KSerializer orphanedAtSerializer = DelayKt.nullable(longSerializer);
            // Length 19 equals the element count passed to GeneratedDescriptor; a new element
            // needs a slot here in the same position.
            KSerializer[] serializers = new KSerializer[19];
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = longSerializer;
            serializers[3] = longSerializer;
            serializers[4] = longSerializer;
            serializers[5] = stringSerializer;
            serializers[6] = posterUrlSerializer;
            serializers[7] = stringSerializer;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            serializers[8] = booleanSerializer;
            serializers[9] = seriesKeySerializer;
            serializers[10] = seasonSerializer;
            serializers[11] = episodeSerializer;
            serializers[12] = seriesJsonSerializer;
            serializers[13] = booleanSerializer;
            serializers[14] = imdbIdSerializer;
            serializers[15] = tmdbIdSerializer;
            serializers[16] = yearSerializer;
            serializers[17] = episodeReleaseDateSerializer;
            serializers[18] = orphanedAtSerializer;
            return serializers;
        }

        /**
         * Writes the required elements unconditionally and in index order. Each optional element
         * is written only if the encoder wants defaults or the value is non-null. With defaults
         * off, a null posterUrl therefore produces no element 6 at all, and deserialize leaves bit
         * 64 clear so the constructor restores null, which gives the same row back.
         */
        public final void serialize(Encoder encoder, ResumePositionRow value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            // beginStructure and the endStructure call at the end bracket all element writes; the
            // encoder must see them in between, against the same descriptor.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.instanceId);
            output.encodeStringElement(descriptor, 1, value.itemId);
            output.encodeLongElement(descriptor, 2, value.positionMillis);
            output.encodeLongElement(descriptor, 3, value.durationMillis);
            output.encodeLongElement(descriptor, 4, value.updatedAt);
            output.encodeStringElement(descriptor, 5, value.title);
            if (output.shouldEncodeDefaults(descriptor) || value.posterUrl != null) {
                // The base StringSerializer is passed here, not the nullable wrapper from
                // childSerializers, because encodeNullableSerializableElement itself accepts a
                // null value.
                output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.posterUrl);
            }

            output.encodeStringElement(descriptor, 7, value.kind);
            output.encodeBooleanElement(descriptor, 8, value.completed);
            if (output.shouldEncodeDefaults(descriptor) || value.seriesKey != null) {
                output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.seriesKey);
            }

            if (output.shouldEncodeDefaults(descriptor) || value.season != null) {
                output.encodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, value.season);
            }

            if (output.shouldEncodeDefaults(descriptor) || value.episode != null) {
                output.encodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, value.episode);
            }

            if (output.shouldEncodeDefaults(descriptor) || value.seriesJson != null) {
                output.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, value.seriesJson);
            }

            // nextUp is required, so it is written even when false, unlike the optional elements
            // around it.
            output.encodeBooleanElement(descriptor, 13, value.nextUp);
            if (output.shouldEncodeDefaults(descriptor) || value.imdbId != null) {
                output.encodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, value.imdbId);
            }

            if (output.shouldEncodeDefaults(descriptor) || value.tmdbId != null) {
                output.encodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, value.tmdbId);
            }

            if (output.shouldEncodeDefaults(descriptor) || value.year != null) {
                output.encodeNullableSerializableElement(descriptor, 16, IntSerializer.INSTANCE, value.year);
            }

            if (output.shouldEncodeDefaults(descriptor) || value.episodeReleaseDate != null) {
                output.encodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, value.episodeReleaseDate);
            }

            if (output.shouldEncodeDefaults(descriptor) || value.orphanedAt != null) {
                // orphanedAt is the only optional long, so it is the one element written through
                // LongSerializer in nullable form.
                output.encodeNullableSerializableElement(descriptor, 18, LongSerializer.INSTANCE, value.orphanedAt);
            }

            output.endStructure(descriptor);
        }

        /**
         * Untyped entry point from the serializer interface. It casts and delegates, so a value of
         * any other type fails with ClassCastException before anything is encoded.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ResumePositionRow) value);
        }

        /**
         * Reads elements in whatever order the decoder reports them until it returns -1, storing
         * each into a local and setting bit 1 << index in seen. The constructor then decides which
         * elements are missing. Required primitives start at 0 or false only to satisfy definite
         * assignment; if their element never arrives, the mask check fails, so those placeholders
         * never reach a row.
         */
        @Override
        public final ResumePositionRow deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String posterUrl = null;
            String imdbId = null;
            String seriesJson = null;
            Integer episode = null;
            String instanceId = null;
            String itemId = null;
            Long orphanedAt = null;
            Integer year = null;
            String episodeReleaseDate = null;
            String tmdbId = null;
            String title = null;
            String kind = null;
            long updatedAt = 0L;
            long durationMillis = 0L;
            long positionMillis = 0L;
            // Bit mask of the properties read so far
            int seen = 0;
            boolean reading = true;
            boolean completed = false;
            boolean nextUp = false;
            String seriesKey = null;
            Integer season = null;

            while (reading) {
                // The decoder chooses the order, so a format that does not preserve field order
                // still decodes correctly. If an index repeats, the later value replaces the
                // earlier one and the bit stays set.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 marks the end of the structure and is the only way the loop ends without
                    // throwing.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        instanceId = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        itemId = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        positionMillis = input.decodeLongElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        durationMillis = input.decodeLongElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        updatedAt = input.decodeLongElement(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        title = input.decodeStringElement(descriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        // The current local, null unless the element appeared earlier, is passed
                        // as the previous value the decoder may use when decoding element 6 again.
                        // Every nullable case below does the same with its own local.
                        posterUrl = (String)input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, posterUrl);
                        seen |= 64;
                        break;
                    case 7:
                        kind = input.decodeStringElement(descriptor, 7);
                        seen |= 128;
                        break;
                    case 8:
                        completed = input.decodeBooleanElement(descriptor, 8);
                        seen |= 256;
                        break;
                    case 9:
                        seriesKey = (String)input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, seriesKey);
                        seen |= 512;
                        break;
                    case 10:
                        season = (Integer)input.decodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, season);
                        seen |= 1024;
                        break;
                    case 11:
                        episode = (Integer)input.decodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, episode);
                        seen |= 2048;
                        break;
                    case 12:
                        seriesJson = (String)input.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, seriesJson);
                        seen |= 4096;
                        break;
                    case 13:
                        nextUp = input.decodeBooleanElement(descriptor, 13);
                        seen |= 8192;
                        break;
                    case 14:
                        imdbId = (String)input.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, imdbId);
                        seen |= 16384;
                        break;
                    case 15:
                        tmdbId = (String)input.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, tmdbId);
                        seen |= 32768;
                        break;
                    case 16:
                        year = (Integer)input.decodeNullableSerializableElement(descriptor, 16, IntSerializer.INSTANCE, year);
                        seen |= 65536;
                        break;
                    case 17:
                        episodeReleaseDate = (String)input.decodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, episodeReleaseDate);
                        seen |= 131072;
                        break;
                    case 18:
                        orphanedAt = (Long)input.decodeNullableSerializableElement(descriptor, 18, LongSerializer.INSTANCE, orphanedAt);
                        seen |= 262144;
                        break;
                    // Any index outside 0 to 18 means the decoder reports an element this
                    // serializer does not know, so decoding stops with UnknownFieldException
                    // carrying that index.
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // endStructure runs before construction, so the input structure is closed even when
            // the constructor then rejects a missing required element.
            input.endStructure(descriptor);
            return new ResumePositionRow(seen, instanceId, itemId, positionMillis, durationMillis, updatedAt, title, posterUrl, kind, completed, seriesKey, season, episode, seriesJson, nextUp, imdbId, tmdbId, year, episodeReleaseDate, orphanedAt);
        }

        /**
         * The row has no type parameters, so there are no parameter serializers to supply.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return DelayKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // INSTANCE is assigned before the descriptor is built, so both exist once class
            // initialization finishes. The constructor's error path reads the descriptor through
            // INSTANCE.
            ResumePositionRow.ResumePositionRowSerializer serializer = new ResumePositionRow.ResumePositionRowSerializer();
            INSTANCE = serializer;
            // Registers the serial name and exactly 19 elements. The order of the addElement calls
            // fixes each element's index, and the boolean marks the element optional. The ten true
            // entries are exactly the nullable fields given defaults in the constructor, and the
            // nine false entries are the bits summed into 8639.
            GeneratedDescriptor generated = new GeneratedDescriptor("com.dordavan.core.backup.payload.ResumePositionRow", serializer, 19);
            generated.addElement("instanceId", false);
            generated.addElement("itemId", false);
            generated.addElement("positionMillis", false);
            generated.addElement("durationMillis", false);
            generated.addElement("updatedAt", false);
            generated.addElement("title", false);
            generated.addElement("posterUrl", true);
            generated.addElement("kind", false);
            generated.addElement("completed", false);
            generated.addElement("seriesKey", true);
            generated.addElement("season", true);
            generated.addElement("episode", true);
            generated.addElement("seriesJson", true);
            generated.addElement("nextUp", false);
            generated.addElement("imdbId", true);
            generated.addElement("tmdbId", true);
            generated.addElement("year", true);
            generated.addElement("episodeReleaseDate", true);
            generated.addElement("orphanedAt", true);
            descriptor = generated;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
