/*
 * Describes a user with a username, a display name and a nested id block, and converts it for
 * kotlinx.serialization. Decoding fills three locals and a presence mask, then builds the object
 * through the mask-aware constructor. Encoding writes username, name and ids as elements 0, 1 and
 * 2, and may leave out any that are null. The nested ids are handled by
 * TraktUserIdsDto.$serializer, so this class depends on that serializer for element 2.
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
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;

@Serializable
public final class TraktUserDto {
    public static final Companion Companion = new Companion();
    public final String username;
    public final String name;
    public final TraktUserIdsDto ids;

    /**
     * Presence bits are 1 for username, 2 for name and 4 for ids. With seen = 3 the username and
     * name are kept and ids becomes null; with seen = 0 every field is null, which is also the
     * result for an empty input structure.
     */
    public TraktUserDto(int seen, String username, String name, TraktUserIdsDto ids) {
        if ((seen & 1) == 0) {
            this.username = null;
        } else {
            this.username = username;
        }
        if ((seen & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 4) == 0) {
            this.ids = null;
        } else {
            this.ids = ids;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TraktUserDto)) return false;
        TraktUserDto other = (TraktUserDto) o;
        String username = other.username;
        if (!Intrinsics.areEqual(this.username, username)) return false;
        if (!Intrinsics.areEqual(name, other.name)) return false;
        if (!Intrinsics.areEqual(ids, other.ids)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String username = this.username;
        // The hash combines the fields in declaration order as (h(username)*31 + h(name))*31 +
        // h(ids), with 0 for each null field. For example, with username and name null and ids
        // present, the result is just the hash of ids.
        int hash = (username == null ? 0 : username.hashCode()) * 31;
        String name = this.name;
        int hash1 = (hash + (name == null ? 0 : name.hashCode())) * 31;
        TraktUserIdsDto ids = this.ids;
        return hash1 + (ids != null ? ids.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TraktUserDto(username=" + username + ", name=" + name + ", ids=" + ids + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element names here are the keys read and written. Their order (username, name,
            // ids) gives indexes 0 to 2, which deserialize and serialize rely on.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dordavan.core.connections.api.TraktUserDto", INSTANCE, 3);
            generatedDescriptor.addElement("username", true);
            generatedDescriptor.addElement("name", true);
            generatedDescriptor.addElement("ids", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One StringSerializer instance serves both string elements. Each is wrapped as
            // nullable so null values pass through.
            StringSerializer serializer = StringSerializer.INSTANCE;
            return new KSerializer[]{SerializerHelpers.getNullable(serializer), SerializerHelpers.getNullable(serializer), SerializerHelpers.getNullable(TraktUserIdsDto.$serializer.INSTANCE)};
        }

        @Override
        public final TraktUserDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String username = null;
            int reading = 1;
            int seen = 0;
            String name = null;
            TraktUserIdsDto ids = null;
            // Keys may arrive in any order and any subset. The loop ends only when the decoder
            // reports -1.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // An index of 3 or more means the decoder reported an element this
                                // descriptor does not have, and decoding stops with an exception.
                                throw new UnknownFieldException(index);
                            }
                            ids = (TraktUserIdsDto) input.decodeNullableSerializableElement(descriptor, 2, TraktUserIdsDto.$serializer.INSTANCE, ids);
                            seen |= 4;
                            continue;
                        }
                        // The bit for name is set even when the decoded name is null. An explicit
                        // null and an absent key therefore produce the same object.
                        name = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
                        seen |= 2;
                        continue;
                    }
                    username = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, username);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // The mask, not the values alone, decides which fields the constructor keeps.
            return new TraktUserDto(seen, username, name, ids);
        }

        public final void serialize(Encoder encoder, TraktUserDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // A is asked once per element before that element's field is read. A null field is
            // written only when A returns true, and otherwise its key is dropped.
            boolean shouldEncodeUsername = output.A(descriptor);
            String username = value.username;
            if (shouldEncodeUsername || username != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, username);
            }
            boolean shouldEncodeName = output.A(descriptor);
            String name = value.name;
            if (shouldEncodeName || name != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
            }
            boolean shouldEncodeIds = output.A(descriptor);
            TraktUserIdsDto ids = value.ids;
            if (shouldEncodeIds || ids != null) {
                output.encodeNullableSerializableElement(descriptor, 2, TraktUserIdsDto.$serializer.INSTANCE, ids);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (TraktUserDto) o);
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
