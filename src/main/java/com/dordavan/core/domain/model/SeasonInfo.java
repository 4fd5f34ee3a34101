/*
 * Describes one season by its required number and its optional title, episode count and poster
 * URL, and converts it through kotlinx.serialization. The nested $serializer reads elements in any
 * order into locals plus a bit mask and passes them to the mask constructor. That constructor
 * demands number and leaves the other fields null when absent. serialize always writes number and
 * writes the rest only when non-null or when the encoder asks for defaults.
 */
package com.dordavan.core.domain.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DelayHelper;
import unnamed.Intrinsics;
import unnamed.WithSerializer;
import unnamed.GeneratedDescriptor;
import unnamed.UnknownFieldException;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.IntSerializer2;
import unnamed.Serializer;
import unnamed.DelayKt;
import unnamed.StringSerializer;
import unnamed.ParametrizedSerializer;

@WithSerializer
public final class SeasonInfo {
    public static final Companion Companion = new Companion();
    /**
     * Null when absent; no range is checked, so a negative count is kept as given.
     */
    public final Integer episodeCount;
    public final String posterUrl;
    public final String title;
    /**
     * Required; a primitive int, so it has no null state.
     */
    public final int number;

    @Serializer
    public static final class $serializer implements ParametrizedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element indexes are 0 number, 1 title, 2 episodeCount and 3 posterUrl. Only number
            // is added with false, matching the mask constructor, which insists on bit 1 alone.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.core.domain.model.SeasonInfo", serializer, 4);
            generatedDescriptor.addElement("number", false);
            generatedDescriptor.addElement("title", true);
            generatedDescriptor.addElement("episodeCount", true);
            generatedDescriptor.addElement("posterUrl", true);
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

        @Override
        public final KSerializer[] childSerializers() {
            // title and posterUrl share the string serializer and episodeCount reuses the int one,
            // each wrapped as nullable; number is not.
            IntSerializer2 intSerializer = IntSerializer2.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, DelayKt.nullable(stringSerializer), DelayKt.nullable(intSerializer), DelayKt.nullable(stringSerializer)};
        }

        @Override
        public final SeasonInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String title = null;
            boolean reading = true;
            String posterUrl = null;
            int mask = 0;
            // 0 is a placeholder; if number never arrives, bit 1 stays clear and the constructor
            // rejects the result rather than keeping 0.
            int number = 0;
            Integer episodeCount = null;
            while (reading) {
                // Elements may come in any order; -1 ends the loop.
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    number = beginStructure.decodeIntElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    title = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, title);
                    mask |= 2;
                } else if (index == 2) {
                    episodeCount = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer2.INSTANCE, episodeCount);
                    mask |= 4;
                } else {
                    // Any index outside -1 to 3 throws UnknownFieldException.
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    posterUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, posterUrl);
                    mask |= 8;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Arguments follow the constructor's order, with episodeCount before title, not the
            // descriptor order.
            return new SeasonInfo(mask, number, episodeCount, title, posterUrl);
        }

        public final void serialize(Encoder encoder, SeasonInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // number is always written, and each optional field below only when non-null or when
            // defaults are requested, so a season with just number 3 writes a single element.
            beginStructure.encodeIntElement(serialDescriptor, 0, value.number);
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || value.title != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.title);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || value.episodeCount != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer2.INSTANCE, value.episodeCount);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || value.posterUrl != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.posterUrl);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped entry point; an argument that is not a SeasonInfo fails the cast.
            serialize(encoder, (SeasonInfo) o);
        }
    }

    /**
     * Gives callers the shared $serializer instance.
     */
    public static final class Companion {
        public final KSerializer<SeasonInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Bit 1 marks number, 2 title, 4 episodeCount and 8 posterUrl. Input with number 2 and a
     * posterUrl gives mask 1 | 8 = 9, so title and episodeCount become null.
     */
    public SeasonInfo(int mask, int number, Integer episodeCount, String title, String posterUrl) {
        if ((mask & 1) == 0) {
            DelayHelper.throwMissingField(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.number = number;
        if ((mask & 2) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((mask & 4) == 0) {
            this.episodeCount = null;
        } else {
            this.episodeCount = episodeCount;
        }
        if ((mask & 8) == 0) {
            this.posterUrl = null;
        } else {
            this.posterUrl = posterUrl;
        }
    }

    /**
     * No null or range check on any argument; episodeCount comes before title in this parameter
     * list.
     */
    public SeasonInfo(int number, Integer episodeCount, String title, String posterUrl) {
        this.number = number;
        this.title = title;
        this.episodeCount = episodeCount;
        this.posterUrl = posterUrl;
    }

    // Bit 4 of the mask replaces episodeCount with null; posterUrl is always null.
    public SeasonInfo(int number, String title, Integer episodeCount, int mask) {
        this(number, (mask & 4) != 0 ? null : episodeCount, title, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeasonInfo)) {
            return false;
        }
        SeasonInfo seasonInfo = (SeasonInfo) obj;
        // number is compared as an int, the other three fields with Intrinsics.areEqual.
        return this.number == seasonInfo.number && Intrinsics.areEqual(this.title, seasonInfo.title) && Intrinsics.areEqual(this.episodeCount, seasonInfo.episodeCount) && Intrinsics.areEqual(this.posterUrl, seasonInfo.posterUrl);
    }

    @Override
    public final String toString() {
        return "SeasonInfo(number=" + this.number + ", title=" + this.title + ", episodeCount=" + this.episodeCount + ", posterUrl=" + this.posterUrl + ")";
    }

    @Override
    public final int hashCode() {
        // Combines number, title, episodeCount and posterUrl in that order with multiplier 31,
        // null counting as 0, so equal seasons hash alike.
        int numberHash = this.number * 31;
        String title = this.title;
        int hashCode = (numberHash + (title == null ? 0 : title.hashCode())) * 31;
        Integer episodeCount = this.episodeCount;
        int hashCode2 = (hashCode + (episodeCount == null ? 0 : episodeCount.hashCode())) * 31;
        String posterUrl = this.posterUrl;
        return hashCode2 + (posterUrl != null ? posterUrl.hashCode() : 0);
    }
}
