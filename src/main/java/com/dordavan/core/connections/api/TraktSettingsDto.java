/*
 * Holds an optional nested user record and converts it to and from a keyed structure through
 * kotlinx.serialization. Decoding goes through $serializer.deserialize, which reads the single
 * "user" element and records in a bit mask whether it appeared. That mask goes to the constructor,
 * which keeps the user only when bit 1 is set. Encoding in $serializer.serialize writes the user
 * under the same descriptor, and skips it when it is null and output.A returns false.
 * Companion.serializer hands out the one shared $serializer instance.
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
import unnamed.UnknownFieldException;

@Serializable
public final class TraktSettingsDto {
    public static final Companion Companion = new Companion();
    public final TraktUserDto user;

    /**
     * The seen mask tells which elements were present in the input, and bit 1 stands for element
     * 0. When that bit is clear the user stays null whatever value is passed, so new
     * TraktSettingsDto(0, u) yields user == null.
     */
    public TraktSettingsDto(int seen, TraktUserDto user) {
        if ((seen & 1) == 0) {
            this.user = null;
        } else {
            this.user = user;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TraktSettingsDto)) return false;
        TraktSettingsDto other = (TraktSettingsDto) o;
        if (!Intrinsics.areEqual(user, other.user)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        TraktUserDto user = this.user;
        // The hash depends only on the user, and a missing user hashes to 0. This matches equals,
        // which also compares nothing but the user.
        return user == null ? 0 : user.hashCode();
    }

    @Override
    public final String toString() {
        return "TraktSettingsDto(user=" + user + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The descriptor has exactly one element, so index 0 is "user". deserialize and
            // serialize use that index directly and must stay in step with this position.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dordavan.core.connections.api.TraktSettingsDto", INSTANCE, 1);
            // The true flag lets the element be absent, which the constructor covers by leaving
            // user null when its bit was never set.
            generatedDescriptor.addElement("user", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The serializer is made nullable, so an explicit null in the input decodes instead of
            // failing.
            return new KSerializer[]{SerializerHelpers.getNullable(TraktUserDto.$serializer.INSTANCE)};
        }

        @Override
        public final TraktSettingsDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            TraktUserDto user = null;
            int reading = 1;
            int seen = 0;
            // Element indexes are read until the decoder returns -1, which ends the structure.
            // Elements may arrive in any order and need not all appear.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        // An index other than 0 matches no element of this descriptor, so decoding
                        // stops with an exception instead of dropping the data.
                        throw new UnknownFieldException(index);
                    }
                    // The value read so far is passed in as the previous value. The seen flag is
                    // set even when the decoded user is null, so an explicit null and a missing
                    // key both end with user == null.
                    user = (TraktUserDto) input.decodeNullableSerializableElement(descriptor, 0, TraktUserDto.$serializer.INSTANCE, user);
                    seen = 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            return new TraktSettingsDto(seen, user);
        }

        public final void serialize(Encoder encoder, TraktSettingsDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The user is written when A returns true or when the user is non-null; otherwise the
            // key is left out entirely. Decoding that output then yields null again, which keeps
            // the round trip intact.
            boolean shouldEncodeUser = output.A(descriptor);
            TraktUserDto user = value.user;
            if (shouldEncodeUser || user != null) {
                output.encodeNullableSerializableElement(descriptor, 0, TraktUserDto.$serializer.INSTANCE, user);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (TraktSettingsDto) o);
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
