/*
 * Holds one nullable updated_at text and carries it through kotlinx.serialization.
 * Companion.serializer() hands out the single $serializer, whose descriptor lists that one
 * optional element. Decoding collects the value and a presence mask, then builds the object
 * through the mask constructor. Encoding writes the value back unless it is null and the encoder
 * declines defaults. Equality, hash and text form all rest on updatedAt alone.
 */
package com.dordavan.core.connections.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.Objects;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer2;
import unnamed.LongSerializer;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.SerializerHelpers;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;

/**
 * When one kind of list activity last happened (an ISO-8601 time).
 */
@Serializable
public final class ActivityTimestampsDto {
    public static final Companion Companion = new Companion();
    /**
     * Null when the input lacked updated_at or gave it as null; once the object is built, the two
     * cases cannot be told apart.
     */
    public final String updatedAt;

    public ActivityTimestampsDto(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /** Used by the serializer: a field whose bit is clear in seen was absent and stays null. */
    public ActivityTimestampsDto(int seen, String updatedAt) {
        // Only bit 1 (element 0) is consulted and higher bits are ignored, so a mask of 0 keeps
        // the field null whatever value is passed.
        this.updatedAt = (seen & 1) == 0 ? null : updatedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityTimestampsDto)) {
            return false;
        }
        ActivityTimestampsDto that = (ActivityTimestampsDto) other;
        // Objects.equals makes two null timestamps equal, and Objects.hash below gives them the
        // same hash, keeping equals and hashCode consistent.
        return Objects.equals(updatedAt, that.updatedAt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(updatedAt);
    }

    @Override
    public String toString() {
        return "ActivityTimestampsDto(" + "updatedAt=" + updatedAt + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /** The serializer: every element is optional and nullable, absent ones read as null and null ones are left out. */
    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The count 1 must match the number of addElement calls; the true flag marks the
            // element optional, so its absence is no decoding error.
            GeneratedDescriptor generated = new GeneratedDescriptor("com.dordavan.core.connections.api.ActivityTimestampsDto", INSTANCE, 1);
            generated.addElement("updated_at", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{SerializerHelpers.nullable(StringSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public ActivityTimestampsDto deserialize(Decoder decoder) {
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            int seen = 0;
            String updatedAt = null;
            while (true) {
                // A result of -1 means no elements remain; any other index not handled by the
                // switch is rejected.
                int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    break;
                }
                switch (index) {
                    case 0:
                        updatedAt = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, updatedAt);
                        // The bit is set even when the value read is null, so seen records that
                        // the element appeared, not that it held a value.
                        seen |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed only after the loop has drained every element, and before
            // the result is built.
            composite.endStructure(descriptor);
            return new ActivityTimestampsDto(seen, updatedAt);
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            ActivityTimestampsDto value = (ActivityTimestampsDto) object;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Writes updated_at when it is non-null, or when shouldEncodeElementDefault returns
            // true; in that case a null is written as an explicit null instead of being left out.
            if (composite.shouldEncodeElementDefault(descriptor) || value.updatedAt != null) {
                composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.updatedAt);
            }
            composite.endStructure(descriptor);
        }
    }
}
