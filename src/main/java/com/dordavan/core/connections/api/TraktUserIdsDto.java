/*
 * Holds two string identifiers, slug and uuid, and maps them to and from a keyed structure with
 * kotlinx.serialization. The nested $serializer defines two optional string elements, decodes them
 * in any order into a presence mask and builds the object from that mask. Encoding writes slug
 * then uuid and may skip either when it is null. TraktUserDto uses this serializer for its ids
 * element.
 */
package com.dordavan.core.connections.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Deprecated;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Serializable;
import unnamed.SerializerHelpers;
import unnamed.StringBuilderHelper;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;

@Serializable
public final class TraktUserIdsDto {
    public static final Companion Companion = new Companion();
    public final String slug;
    public final String uuid;

    /**
     * Bit 1 keeps the slug and bit 2 keeps the uuid. For example, seen = 2 keeps only the uuid,
     * and the slug is null even if one was passed.
     */
    public TraktUserIdsDto(int seen, String slug, String uuid) {
        if ((seen & 1) == 0) {
            this.slug = null;
        } else {
            this.slug = slug;
        }
        if ((seen & 2) == 0) {
            this.uuid = null;
        } else {
            this.uuid = uuid;
        }
    }

    @Override
    public final String toString() {
        // The text starts with the slug, and then StringBuilderHelper.appendToString receives the
        // builder, the uuid and the closing parenthesis.
        return StringBuilderHelper.appendToString(new StringBuilder("TraktUserIdsDto(slug=").append(slug).append(", uuid="), uuid, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TraktUserIdsDto)) return false;
        TraktUserIdsDto other = (TraktUserIdsDto) o;
        String slug = other.slug;
        if (!Intrinsics.areEqual(this.slug, slug)) return false;
        if (!Intrinsics.areEqual(uuid, other.uuid)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String slug = this.slug;
        // The slug's hash times 31, plus the uuid's hash, with 0 for each null. For example, with
        // both null the hash is 0, and with only uuid set it is uuid.hashCode().
        int hash = (slug == null ? 0 : slug.hashCode()) * 31;
        String uuid = this.uuid;
        return hash + (uuid != null ? uuid.hashCode() : 0);
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Two elements, slug at index 0 and uuid at index 1, both added with true so either
            // may be missing from the input.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dordavan.core.connections.api.TraktUserIdsDto", INSTANCE, 2);
            generatedDescriptor.addElement("slug", true);
            generatedDescriptor.addElement("uuid", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Both elements share the one StringSerializer instance, each wrapped as nullable, in
            // descriptor order.
            StringSerializer serializer = StringSerializer.INSTANCE;
            return new KSerializer[]{SerializerHelpers.getNullable(serializer), SerializerHelpers.getNullable(serializer)};
        }

        @Override
        public final TraktUserIdsDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String slug = null;
            int reading = 1;
            int seen = 0;
            String uuid = null;
            // The loop reads element indexes until -1 ends the structure. An element that shows up
            // sets its bit whatever its value.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // With only indexes 0 and 1 defined, any other index aborts decoding
                            // with an exception.
                            throw new UnknownFieldException(index);
                        }
                        uuid = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, uuid);
                        seen |= 2;
                        continue;
                    }
                    slug = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, slug);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // Keys that never appeared leave their bit clear, so the constructor turns them into
            // null fields.
            return new TraktUserIdsDto(seen, slug, uuid);
        }

        public final void serialize(Encoder encoder, TraktUserIdsDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Slug and uuid are each written when A returns true or the value is non-null. A null
            // that is skipped decodes back to null, so the round trip keeps the same values.
            boolean shouldEncodeSlug = output.A(descriptor);
            String slug = value.slug;
            if (shouldEncodeSlug || slug != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, slug);
            }
            boolean shouldEncodeUuid = output.A(descriptor);
            String uuid = value.uuid;
            if (shouldEncodeUuid || uuid != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, uuid);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (TraktUserIdsDto) o);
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
            return $serializer.INSTANCE;
        }
    }
}
