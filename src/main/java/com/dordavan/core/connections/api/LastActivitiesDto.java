/*
 * Wraps an optional watchlist timestamps object and converts it to and from a structure with the
 * single optional element "watchlist". Decoding records whether the element appeared, and the mask
 * constructor leaves the field null when it did not. Encoding skips the element when it is null,
 * unless the encoder asks for defaults. The Companion hands out the one $serializer instance.
 */
package com.dordavan.core.connections.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.Serializable;
import unnamed.SerializerUtils;
import unnamed.SynthesizedDeclaration;
import unnamed.UnknownFieldException;

@Serializable
public final class LastActivitiesDto {
    /**
     * Null both when the element is absent and when it was given as an explicit null.
     */
    public final ActivityTimestampsDto watchlist;
    public static final Companion Companion = new Companion();

    // Bit 0 of i is set when "watchlist" was read; otherwise it stays null.
    public LastActivitiesDto(int i, ActivityTimestampsDto activityTimestampsDto) {
        // Only bit 0 matters. For example, i = 0 leaves watchlist null even if an argument is
        // passed, and i = 1 keeps the argument.
        int i2 = i & 1;
        if (i2 == 0 || i2 != 1) {
            this.watchlist = null;
        } else {
            this.watchlist = activityTimestampsDto;
        }
    }

    @Override
    public final String toString() {
        return "LastActivitiesDto(watchlist=" + this.watchlist + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LastActivitiesDto)) {
            return false;
        }
        return Intrinsics.areEqual(this.watchlist, ((LastActivitiesDto) obj).watchlist);
    }

    @Override
    public final int hashCode() {
        ActivityTimestampsDto activityTimestampsDto = this.watchlist;
        // A null watchlist hashes to 0, consistent with equals treating two null watchlists as
        // equal.
        if (activityTimestampsDto == null) {
            return 0;
        }
        return activityTimestampsDto.hashCode();
    }

    @SynthesizedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.core.connections.api.LastActivitiesDto", INSTANCE, 1);
            // true marks the element optional, so input without "watchlist" decodes without error.
            generatedDescriptor.addElement("watchlist", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The nullable wrapper lets an explicit null in the input be accepted as well as a
            // missing element.
            return new KSerializer[]{SerializerUtils.nullable(ActivityTimestampsDto.$serializer.INSTANCE)};
        }

        @Override
        public final LastActivitiesDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            ActivityTimestampsDto activityTimestampsDto = null;
            int seenFields = 0;
            boolean decoding = true;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    activityTimestampsDto = (ActivityTimestampsDto) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, ActivityTimestampsDto.$serializer.INSTANCE, activityTimestampsDto);
                    // Plain assignment is enough here, since this class has only one bit to set.
                    seenFields = 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new LastActivitiesDto(seenFields, activityTimestampsDto);
        }

        public final void serialize(Encoder encoder, LastActivitiesDto value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // With defaults off, a null watchlist is left out entirely. Reading that output back
            // yields null again through the mask constructor, so the value survives the round
            // trip.
            boolean encodeDefaults = compositeEncoder.shouldEncodeDefaults(serialDescriptor);
            ActivityTimestampsDto watchlist = value.watchlist;
            if (encodeDefaults || watchlist != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, ActivityTimestampsDto.$serializer.INSTANCE, watchlist);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so there are no per-parameter serializers to report.
            return SerializerUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; any other type fails the cast.
            serialize(encoder, (LastActivitiesDto) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<LastActivitiesDto> serializer() {
            // Always the same shared instance; the serializer keeps no per-call state, since the
            // decoder and encoder carry it.
            return $serializer.INSTANCE;
        }
    }
}
