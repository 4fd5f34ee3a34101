/*
 * Holds one media item together with its optional seasons, a map from integer keys to media item
 * lists, a trailer URL and recommendations, and converts it to and from kotlinx.serialization
 * formats. The nested $serializer describes five elements in a fixed order, with item first and
 * required. Its deserialize loop records which elements arrived as bits of an int mask, and the
 * mask constructor turns those bits into fields or null defaults. serialize walks the same order
 * and leaves out null optional fields unless the encoder asks for defaults. The static serializers
 * array is indexed by that element order and is shared by both directions.
 */
package com.dordavan.core.domain.model;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DelayHelper;
import unnamed.Intrinsics;
import unnamed.WithSerializer;
import unnamed.GeneratedDescriptor;
import unnamed.ListSerializer;
import unnamed.UnknownFieldException;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.IntSerializer2;
import unnamed.MapSerializer;
import unnamed.Serializer;
import unnamed.DelayKt;
import unnamed.StringSerializer;
import unnamed.ParametrizedSerializer;
import unnamed.HashUtils;

/**
 * Details of a media item, with optional seasons, episodes, trailer URL and recommendations.
 */
@WithSerializer
public final class MediaItemDetails {
    public static final Companion Companion = new Companion();
    /**
     * Required, and checked non-null by the public constructor; hashCode dereferences it directly.
     */
    public final MediaItem item;
    public final List<MediaItem> recommendations;
    public final List<SeasonInfo> seasons;
    public final String trailerUrl;
    /**
     * Null when the element is absent from the input.
     */
    public final Map<Integer, List<MediaItem>> episodes;
    /**
     * Slot i holds the serializer for descriptor element i: slot 1 is for seasons, slot 2 for
     * episodes and slot 4 for recommendations. Slots 0 and 3 are null because item and trailerUrl
     * use MediaItem.$serializer and StringSerializer directly.
     */
    public static final KSerializer[] serializers = {null, new ListSerializer(SeasonInfo.$serializer.INSTANCE, 0), new MapSerializer(IntSerializer2.INSTANCE, new ListSerializer(MediaItem.$serializer.INSTANCE, 0)), null, new ListSerializer(MediaItem.$serializer.INSTANCE, 0)};

    /**
     * Used by deserialize: bit 1 marks item, 2 seasons, 4 episodes, 8 trailerUrl and 16
     * recommendations. Input carrying only item and trailerUrl gives mask 1 | 8 = 9, so seasons,
     * episodes and recommendations become null and the trailer is kept.
     */
    public MediaItemDetails(int mask, MediaItem item, List seasons, Map episodes, String trailerUrl, List recommendations) {
        // Without bit 1 the required item is reported missing through
        // DelayHelper.throwMissingField, and the throw that follows means no object is built
        // either way.
        if ((mask & 1) == 0) {
            DelayHelper.throwMissingField(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.item = item;
        if ((mask & 2) == 0) {
            this.seasons = null;
        } else {
            this.seasons = seasons;
        }
        if ((mask & 4) == 0) {
            this.episodes = null;
        } else {
            this.episodes = episodes;
        }
        if ((mask & 8) == 0) {
            this.trailerUrl = null;
        } else {
            this.trailerUrl = trailerUrl;
        }
        if ((mask & 16) == 0) {
            this.recommendations = null;
        } else {
            this.recommendations = recommendations;
        }
    }

    /**
     * Only item is checked; every other field may be null.
     */
    public MediaItemDetails(MediaItem item, List<SeasonInfo> seasons, Map<Integer, List<MediaItem>> episodes, String trailerUrl, List<MediaItem> recommendations) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
        this.seasons = seasons;
        this.episodes = episodes;
        this.trailerUrl = trailerUrl;
        this.recommendations = recommendations;
    }

    // Bits 2, 4 and 8 of the mask replace the matching argument with null; recommendations are always null.
    public MediaItemDetails(MediaItem item, List seasons, Map episodes, String trailerUrl, int mask) {
        this(item, (mask & 2) != 0 ? null : seasons, (mask & 4) != 0 ? null : episodes, (mask & 8) != 0 ? null : trailerUrl, null);
    }

    /**
     * One shared instance, created in the static block, serves every call. Its descriptor adds
     * item with false and the other four with true, which matches the mask constructor insisting
     * on item alone.
     */
    @Serializer
    public static final class $serializer implements ParametrizedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.core.domain.model.MediaItemDetails", serializer, 5);
            generatedDescriptor.addElement("item", false);
            generatedDescriptor.addElement("seasons", true);
            generatedDescriptor.addElement("episodes", true);
            generatedDescriptor.addElement("trailerUrl", true);
            generatedDescriptor.addElement("recommendations", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return DelayKt.EMPTY_SERIALIZERS;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Lists element serializers in descriptor order; the three collections and trailerUrl are
         * wrapped with DelayKt.nullable because those fields may hold null, while item is not.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] elementSerializers = MediaItemDetails.serializers;
            return new KSerializer[]{MediaItem.$serializer.INSTANCE, DelayKt.nullable(elementSerializers[1]), DelayKt.nullable(elementSerializers[2]), DelayKt.nullable(StringSerializer.INSTANCE), DelayKt.nullable(elementSerializers[4])};
        }

        @Override
        public final MediaItemDetails deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] elementSerializers = MediaItemDetails.serializers;
            boolean reading = true;
            // Each decoded element ORs in its bit, so the constructor can tell a missing element
            // from one decoded as null.
            int mask = 0;
            MediaItem item = null;
            List seasons = null;
            List recommendations = null;
            Map episodes = null;
            String trailerUrl = null;
            while (reading) {
                // Elements are handled in whatever order they arrive; -1 ends the loop, and any
                // index outside -1 to 4 throws UnknownFieldException.
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    item = (MediaItem) beginStructure.decodeSerializableElement(serialDescriptor, 0, MediaItem.$serializer.INSTANCE, item);
                    mask |= 1;
                } else if (index == 1) {
                    seasons = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, elementSerializers[1], seasons);
                    mask |= 2;
                } else if (index == 2) {
                    episodes = (Map) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, elementSerializers[2], episodes);
                    mask |= 4;
                } else if (index == 3) {
                    trailerUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, trailerUrl);
                    mask |= 8;
                } else {
                    if (index != 4) {
                        throw new UnknownFieldException(index);
                    }
                    recommendations = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, elementSerializers[4], recommendations);
                    mask |= 16;
                }
            }
            // endStructure runs before the constructor, so a missing item is reported only after
            // all input elements were read.
            beginStructure.endStructure(serialDescriptor);
            return new MediaItemDetails(mask, item, seasons, episodes, trailerUrl, recommendations);
        }

        public final void serialize(Encoder encoder, MediaItemDetails value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // item is always written with no default check, since it has no default to fall back
            // on.
            beginStructure.encodeSerializableElement(serialDescriptor, 0, MediaItem.$serializer.INSTANCE, value.item);
            KSerializer[] elementSerializers = MediaItemDetails.serializers;
            // Each optional field is written when the encoder asks for defaults or the value is
            // non-null. With defaults off, a null seasons list writes no element, and reading it
            // back yields null through the mask constructor, so the round trip still matches.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || value.seasons != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, elementSerializers[1], value.seasons);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || value.episodes != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, elementSerializers[2], value.episodes);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || value.trailerUrl != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.trailerUrl);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || value.recommendations != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, elementSerializers[4], value.recommendations);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        /**
         * Untyped entry point; an argument that is not a MediaItemDetails fails the cast with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (MediaItemDetails) o);
        }
    }

    /**
     * Gives callers the shared $serializer instance.
     */
    public static final class Companion {
        public final KSerializer<MediaItemDetails> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Two details are equal when all five fields match, item included.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaItemDetails)) {
            return false;
        }
        MediaItemDetails mediaItemDetails = (MediaItemDetails) obj;
        return Intrinsics.areEqual(this.item, mediaItemDetails.item) && Intrinsics.areEqual(this.seasons, mediaItemDetails.seasons) && Intrinsics.areEqual(this.episodes, mediaItemDetails.episodes) && Intrinsics.areEqual(this.trailerUrl, mediaItemDetails.trailerUrl) && Intrinsics.areEqual(this.recommendations, mediaItemDetails.recommendations);
    }

    /**
     * Renders every field as MediaItemDetails(item=..., ..., recommendations=...), passing the
     * last value and the closing text to HashUtils.appendAndClose.
     */
    @Override
    public final String toString() {
        MediaItem item = this.item;
        List<SeasonInfo> seasons = this.seasons;
        Map<Integer, List<MediaItem>> episodes = this.episodes;
        String trailerUrl = this.trailerUrl;
        List<MediaItem> recommendations = this.recommendations;
        StringBuilder sb = new StringBuilder();
        sb.append("MediaItemDetails(item=").append(item);
        sb.append(", seasons=").append(seasons);
        sb.append(", episodes=").append(episodes);
        sb.append(", trailerUrl=").append(trailerUrl);
        sb.append(", recommendations=");
        return HashUtils.appendAndClose(sb, recommendations, ")");
    }

    /**
     * Folds item, seasons, episodes, trailerUrl and recommendations in that order, multiplying by
     * 31 between steps and counting null as 0, so it agrees with equals.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.item.hashCode() * 31;
        List<SeasonInfo> seasons = this.seasons;
        int hashCode2 = (hashCode + (seasons == null ? 0 : seasons.hashCode())) * 31;
        Map<Integer, List<MediaItem>> episodes = this.episodes;
        int hashCode3 = (hashCode2 + (episodes == null ? 0 : episodes.hashCode())) * 31;
        String trailerUrl = this.trailerUrl;
        int hashCode4 = (hashCode3 + (trailerUrl == null ? 0 : trailerUrl.hashCode())) * 31;
        List<MediaItem> recommendations = this.recommendations;
        return hashCode4 + (recommendations != null ? recommendations.hashCode() : 0);
    }
}
