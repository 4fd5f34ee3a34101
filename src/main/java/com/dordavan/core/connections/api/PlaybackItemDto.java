/*
 * Describes one entry of a playback list. It holds progress as a Double, the paused time and the
 * type as strings, a Long id, and optional movie, episode and show sub-objects; movie and show
 * share TraktTitleDto, and episode is a PlaybackEpisodeDto. All seven elements are optional and
 * nullable, and decoding tracks their presence in a seven-bit mask. The int-taking constructor
 * sets every field whose bit is clear to null. pausedAt is serialized under the name paused_at,
 * while the other six use their field names. Encoding writes the fields in index order and leaves
 * out nulls unless the A check on the descriptor passes.
 */
package com.dordavan.core.connections.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.LongSerializer;
import unnamed.Intrinsics;
import unnamed.WithSerializer;
import unnamed.GeneratedDescriptor;
import unnamed.DoubleSerializer;
import unnamed.UnknownFieldException;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DelayKt;
import unnamed.StringSerializer;
import unnamed.Serializer;
import unnamed.ParametrizedSerializer;

@WithSerializer
public final class PlaybackItemDto {
    public static final Companion Companion = new Companion();
    /**
     * The class stores whatever sub-objects arrive and checks no combination of movie, episode and
     * show against type.
     */
    public final PlaybackEpisodeDto episode;
    public final TraktTitleDto movie;
    public final String pausedAt;
    public final Double progress;
    public final TraktTitleDto show;
    public final Long id;
    public final String type;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Bits follow element order: 1 progress, 2 pausedAt, 4 id, 8 type, 16 movie, 32 episode, 64
     * show. An entry with progress, paused_at, type and episode gives 1 + 2 + 8 + 32 = 43, so id,
     * movie and show become null.
     */
    public PlaybackItemDto(int seen, Double progress, String pausedAt, Long id, String type, TraktTitleDto movie, PlaybackEpisodeDto episode, TraktTitleDto show) {
        if ((seen & 1) == 0) {
            this.progress = null;
        } else {
            this.progress = progress;
        }
        if ((seen & 2) == 0) {
            this.pausedAt = null;
        } else {
            this.pausedAt = pausedAt;
        }
        if ((seen & 4) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen & 8) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((seen & 16) == 0) {
            this.movie = null;
        } else {
            this.movie = movie;
        }
        if ((seen & 32) == 0) {
            this.episode = null;
        } else {
            this.episode = episode;
        }
        if ((seen & 64) == 0) {
            this.show = null;
        } else {
            this.show = show;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackItemDto)) {
            return false;
        }
        PlaybackItemDto playbackItemDto = (PlaybackItemDto) other;
        // Compares all seven fields with Intrinsics.areEqual in field order and stops at the first
        // mismatch.
        return Intrinsics.areEqual(this.progress, playbackItemDto.progress) && Intrinsics.areEqual(this.pausedAt, playbackItemDto.pausedAt) && Intrinsics.areEqual(this.id, playbackItemDto.id) && Intrinsics.areEqual(this.type, playbackItemDto.type) && Intrinsics.areEqual(this.movie, playbackItemDto.movie) && Intrinsics.areEqual(this.episode, playbackItemDto.episode) && Intrinsics.areEqual(this.show, playbackItemDto.show);
    }

    public int hashCode() {
        Double progress = this.progress;
        // Same scheme as the episode class, extended to seven fields. Each field's hash (0 for
        // null) is added to the running total, which is then multiplied by 31 before the next
        // field; show is added last with no final multiply.
        int hash1 = (progress == null ? 0 : progress.hashCode()) * 31;
        String pausedAt = this.pausedAt;
        int hash2 = (hash1 + (pausedAt == null ? 0 : pausedAt.hashCode())) * 31;
        Long id = this.id;
        int hash3 = (hash2 + (id == null ? 0 : id.hashCode())) * 31;
        String type = this.type;
        int hash4 = (hash3 + (type == null ? 0 : type.hashCode())) * 31;
        TraktTitleDto movie = this.movie;
        int hash5 = (hash4 + (movie == null ? 0 : movie.hashCode())) * 31;
        PlaybackEpisodeDto episode = this.episode;
        int hash6 = (hash5 + (episode == null ? 0 : episode.hashCode())) * 31;
        TraktTitleDto show = this.show;
        return hash6 + (show != null ? show.hashCode() : 0);
    }

    public String toString() {
        // Nested objects are rendered by their own toString, and null fields print as null.
        return "PlaybackItemDto(progress=" + this.progress + ", pausedAt=" + this.pausedAt + ", id=" + this.id + ", type=" + this.type + ", movie=" + this.movie + ", episode=" + this.episode + ", show=" + this.show + ")";
    }

    @Serializer
    public static final class $serializer implements ParametrizedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Seven optional elements. The index order here must match the bit values in the
            // constructor and the case labels in deserialize.
            GeneratedDescriptor genDesc = new GeneratedDescriptor("com.dordavan.core.connections.api.PlaybackItemDto", serializer, 7);
            genDesc.addElement("progress", true);
            // The serialized key is paused_at, while the Java field is pausedAt.
            genDesc.addElement("paused_at", true);
            genDesc.addElement("id", true);
            genDesc.addElement("type", true);
            genDesc.addElement("movie", true);
            genDesc.addElement("episode", true);
            genDesc.addElement("show", true);
            descriptor = genDesc;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return DelayKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // movie and show reuse TraktTitleDto's serializer. Every entry goes through
            // DelayKt.nullable because every field may hold null.
            KSerializer[] serializers = {DelayKt.nullable(DoubleSerializer.INSTANCE), DelayKt.nullable(StringSerializer.INSTANCE), DelayKt.nullable(LongSerializer.INSTANCE), DelayKt.nullable(StringSerializer.INSTANCE), DelayKt.nullable(TraktTitleDto.$serializer.INSTANCE), DelayKt.nullable(PlaybackEpisodeDto.$serializer.INSTANCE), DelayKt.nullable(TraktTitleDto.$serializer.INSTANCE)};
            return new KSerializer[]{serializers[0], serializers[1], serializers[2], serializers[3], serializers[4], serializers[5], serializers[6]};
        }

        @Override
        public PlaybackItemDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            int seen = 0;
            Double progress = null;
            String pausedAt = null;
            Long id = null;
            String type = null;
            TraktTitleDto movie = null;
            PlaybackEpisodeDto episode = null;
            TraktTitleDto show = null;
            boolean reading = true;
            while (reading) {
                int index = beginStructure.decodeElementIndex(serialDesc);
                // -1 ends the loop, and 0 to 6 decode into the matching local and set its bit; any
                // other index throws UnknownFieldException. Each decode passes the current local
                // as the old value.
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        progress = (Double) beginStructure.decodeNullableSerializableElement(serialDesc, 0, DoubleSerializer.INSTANCE, progress);
                        seen |= 1;
                        continue;
                    case 1:
                        pausedAt = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, pausedAt);
                        seen |= 2;
                        continue;
                    case 2:
                        id = (Long) beginStructure.decodeNullableSerializableElement(serialDesc, 2, LongSerializer.INSTANCE, id);
                        seen |= 4;
                        continue;
                    case 3:
                        type = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, type);
                        seen |= 8;
                        continue;
                    case 4:
                        // movie and show, at indexes 4 and 6, decode with the same serializer but
                        // land in separate locals with separate bits.
                        movie = (TraktTitleDto) beginStructure.decodeNullableSerializableElement(serialDesc, 4, TraktTitleDto.$serializer.INSTANCE, movie);
                        seen |= 16;
                        continue;
                    case 5:
                        episode = (PlaybackEpisodeDto) beginStructure.decodeNullableSerializableElement(serialDesc, 5, PlaybackEpisodeDto.$serializer.INSTANCE, episode);
                        seen |= 32;
                        continue;
                    case 6:
                        show = (TraktTitleDto) beginStructure.decodeNullableSerializableElement(serialDesc, 6, TraktTitleDto.$serializer.INSTANCE, show);
                        seen |= 64;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            beginStructure.endStructure(serialDesc);
            // The constructor keeps a value only where its bit is set; unread locals are still
            // null, so the result matches them either way.
            return new PlaybackItemDto(seen, progress, pausedAt, id, type, movie, episode, show);
        }

        public void serialize(Encoder encoder, PlaybackItemDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            // Each field is checked on its own, in index order. A null one is skipped unless
            // beginStructure.A(serialDesc) returns true, and a non-null one is always written.
            if (beginStructure.A(serialDesc) || value.progress != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 0, DoubleSerializer.INSTANCE, value.progress);
            }
            if (beginStructure.A(serialDesc) || value.pausedAt != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.pausedAt);
            }
            if (beginStructure.A(serialDesc) || value.id != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 2, LongSerializer.INSTANCE, value.id);
            }
            if (beginStructure.A(serialDesc) || value.type != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, value.type);
            }
            if (beginStructure.A(serialDesc) || value.movie != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 4, TraktTitleDto.$serializer.INSTANCE, value.movie);
            }
            if (beginStructure.A(serialDesc) || value.episode != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 5, PlaybackEpisodeDto.$serializer.INSTANCE, value.episode);
            }
            if (beginStructure.A(serialDesc) || value.show != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 6, TraktTitleDto.$serializer.INSTANCE, value.show);
            }
            // The structure is closed after all seven checks, even if no element was written.
            beginStructure.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point that casts to PlaybackItemDto, throwing ClassCastException for
            // any other type.
            serialize(encoder, (PlaybackItemDto) value);
        }
    }
}
