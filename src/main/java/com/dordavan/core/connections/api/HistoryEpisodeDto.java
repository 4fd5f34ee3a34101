/*
 * Holds an episode number and an optional watched-at string, and converts them to and from a
 * structured format keyed number and watched_at. The nested $serializer decodes by index, setting
 * bit 1 for number and bit 2 for watched_at. It passes the mask to a constructor that requires
 * number and nulls watchedAt when it was absent. A second constructor takes both values directly.
 * Encoding always writes number, and writes watched_at only when it is non-null or the encoder
 * asks for defaults.
 */
package com.dordavan.core.connections.api;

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
public final class HistoryEpisodeDto {
    public static final Companion Companion = new Companion();

    public final int number;
    public final String watchedAt;

    // Used by the generated serializer; watchedAt stays null unless flagged in seenMask.
    public HistoryEpisodeDto(String watchedAt, int seenMask, int number) {
        // The argument order here is (watchedAt, seenMask, number), unlike the direct (int,
        // String) constructor; deserialize calls it in exactly this order.
        if (1 != (seenMask & 1)) {
            DelayHelper.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.number = number;
        // Example: mask 0x01 (only number read) stores null here even if a string was passed.
        this.watchedAt = (seenMask & 2) == 0 ? null : watchedAt;
    }

    /**
     * Builds directly with no mask check; watchedAt may be null.
     */
    public HistoryEpisodeDto(int number, String watchedAt) {
        this.number = number;
        this.watchedAt = watchedAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HistoryEpisodeDto)) {
            return false;
        }
        HistoryEpisodeDto other = (HistoryEpisodeDto) o;
        if (number != other.number) {
            return false;
        }
        return Intrinsics.areEqual(watchedAt, other.watchedAt);
    }

    @Override
    public final int hashCode() {
        // number times 31, plus watchedAt's hash or 0 when it is null. For example, number 3 with
        // no watchedAt hashes to 93.
        int result = number * 31;
        return result + (watchedAt == null ? 0 : watchedAt.hashCode());
    }

    @Override
    public final String toString() {
        return "HistoryEpisodeDto(number=" + number + ", watchedAt=" + watchedAt + ")";
    }

    @Serializer
    public static final class $serializer implements ParametrizedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.core.connections.api.HistoryEpisodeDto", INSTANCE, 2);
            generatedDescriptor.addElement("number", false);
            // true marks watched_at optional, matching the null default in the constructor; number
            // is required.
            generatedDescriptor.addElement("watched_at", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer watchedAtSerializer = DelayKt.nullable(StringSerializer.INSTANCE);
            return new KSerializer[] {IntSerializer2.INSTANCE, watchedAtSerializer};
        }

        @Override
        public final HistoryEpisodeDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int number = 0;
            int seenMask = 0;
            String watchedAt = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    number = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    watchedAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, watchedAt);
                    seenMask |= 2;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Arguments follow the mask constructor's order: watchedAt, seenMask, number.
            return new HistoryEpisodeDto(watchedAt, seenMask, number);
        }

        public final void serialize(Encoder encoder, HistoryEpisodeDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeIntElement(serialDescriptor, 0, value.number);
            // watched_at is skipped when null unless the encoder asks for defaults. Decoding the
            // omitted key yields null again.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || value.watchedAt != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.watchedAt);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so the array is empty.
            return DelayKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; a value of any other type fails the cast.
            serialize(encoder, (HistoryEpisodeDto) value);
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared singleton serializer.
            return $serializer.INSTANCE;
        }
    }
}
