/*
 * Holds the watchlist's last-change text and its item count, and carries them through
 * kotlinx.serialization as updated_at (index 0) and item_count (index 1), both optional and
 * nullable. Decoding records each element it meets in a presence mask and builds through the mask
 * constructor, which keeps only the values whose bit is set. Encoding writes each field when it is
 * non-null or when shouldEncodeElementDefault is true. Equality and hash cover both fields.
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
 * The state of the watchlist after a sync: when it last changed and how many items it holds.
 */
@Serializable
public final class WatchlistListStateDto {
    public static final Companion Companion = new Companion();
    public final String updatedAt;
    /**
     * Null when item_count was absent or null; a count of 0 stays 0.
     */
    public final Integer itemCount;

    public WatchlistListStateDto(String updatedAt, Integer itemCount) {
        this.updatedAt = updatedAt;
        this.itemCount = itemCount;
    }

    /** Used by the serializer: a field whose bit is clear in seen was absent and stays null. */
    public WatchlistListStateDto(int seen, String updatedAt, Integer itemCount) {
        // Example: input {"item_count":3} gives seen 2, so updatedAt is null and itemCount is 3.
        this.updatedAt = (seen & 1) == 0 ? null : updatedAt;
        this.itemCount = (seen & 2) == 0 ? null : itemCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatchlistListStateDto)) {
            return false;
        }
        WatchlistListStateDto that = (WatchlistListStateDto) other;
        // Both fields are compared null-safely, matching the Objects.hash below.
        return Objects.equals(updatedAt, that.updatedAt) && Objects.equals(itemCount, that.itemCount);
    }

    @Override
    public int hashCode() {
        return Objects.hash(updatedAt, itemCount);
    }

    @Override
    public String toString() {
        return "WatchlistListStateDto(" + "updatedAt=" + updatedAt + ", " + "itemCount=" + itemCount + ")";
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
            // The count 2 must equal the number of addElement calls; true marks each element
            // optional, so its absence is not an error.
            GeneratedDescriptor generated = new GeneratedDescriptor("com.dordavan.core.connections.api.WatchlistListStateDto", INSTANCE, 2);
            generated.addElement("updated_at", true);
            generated.addElement("item_count", true);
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
            // Serializers in descriptor order: a nullable string, then a nullable int.
            return new KSerializer[]{SerializerHelpers.nullable(StringSerializer.INSTANCE), SerializerHelpers.nullable(IntSerializer2.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public WatchlistListStateDto deserialize(Decoder decoder) {
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            int seen = 0;
            String updatedAt = null;
            Integer itemCount = null;
            while (true) {
                // A result of -1 means no elements remain; the two elements may arrive in either
                // order.
                int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    break;
                }
                switch (index) {
                    case 0:
                        updatedAt = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, updatedAt);
                        // Bits are set even for an explicit null, so seen records presence, not a
                        // value.
                        seen |= 1;
                        break;
                    case 1:
                        itemCount = (Integer) composite.decodeNullableSerializableElement(descriptor, 1, IntSerializer2.INSTANCE, itemCount);
                        seen |= 2;
                        break;
                    default:
                        // Any index other than 0 or 1 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            // The mask constructor applies the presence bits, so the nulls it produces match what
            // the input actually held.
            return new WatchlistListStateDto(seen, updatedAt, itemCount);
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            WatchlistListStateDto value = (WatchlistListStateDto) object;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // When defaults are wanted, a null updatedAt is written as an explicit null; otherwise
            // a null is left out.
            if (composite.shouldEncodeElementDefault(descriptor) || value.updatedAt != null) {
                composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.updatedAt);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || value.itemCount != null) {
                composite.encodeNullableSerializableElement(descriptor, 1, IntSerializer2.INSTANCE, value.itemCount);
            }
            // The structure is closed only after both optional writes have been considered.
            composite.endStructure(descriptor);
        }
    }
}
