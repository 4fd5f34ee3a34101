/*
 * Holds an optional numeric user id and username, read from the keys user_id and username, and
 * converts them through the nested $serializer. deserialize records in bits 1 and 2 of seenFields
 * which of the two keys appeared, and the constructor keeps only those values. serialize writes
 * each non-null field, and a null one only when A(descriptor) returns true. toString hides both
 * values, while equals and hashCode use both.
 */
package com.dordavan.core.connections.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DelayKt;
import unnamed.GeneratedDescriptor;
import unnamed.Intrinsics;
import unnamed.LongSerializer;
import unnamed.UnknownFieldException;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.WithSerializer;
import unnamed.ParametrizedSerializer;

@WithSerializer
public final class MdbListUserDto {

    public final Long userId;

    public final String username;

    public static final Companion Companion = new Companion();

    // Bit i of seenFields is set when property i was present in the decoded input.
    public MdbListUserDto(final int seenFields, final Long userId, final String username) {
        // seenFields 1 keeps userId and nulls username, 3 keeps both, and 0 gives an instance with
        // both fields null.
        if ((seenFields & 1) == 0) {
            this.userId = null;
        } else {
            this.userId = userId;
        }
        if ((seenFields & 2) == 0) {
            this.username = null;
        } else {
            this.username = username;
        }
    }

    @Override
    public final String toString() {
        // Returns fixed text, so neither the id nor the username ever shows up in the string form.
        return "MdbListUserDto(redacted)";
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MdbListUserDto)) {
            return false;
        }
        final MdbListUserDto mdbListUserDto = (MdbListUserDto) o;
        // Both fields must match for equality, so two instances with the same id but different
        // usernames are unequal.
        if (!Intrinsics.areEqual(this.userId, mdbListUserDto.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, mdbListUserDto.username)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as userIdHash*31 + usernameHash, with 0 for null. For userId 7 and no username,
        // Long.hashCode(7) is 7 and the result is 7*31 + 0 = 217.
        final Long userId = this.userId;
        int userIdHash;
        if (userId == null) {
            userIdHash = 0;
        } else {
            userIdHash = userId.hashCode();
        }
        final int afterUserId = userIdHash * 31;
        final String username = this.username;
        int hashCode;
        if (username == null) {
            hashCode = 0;
        } else {
            hashCode = username.hashCode();
        }
        return afterUserId + hashCode;
    }

    public static final class Companion {

        public final KSerializer serializer() {
            // Every call returns the same $serializer singleton and therefore the same descriptor.
            return MdbListUserDto.$serializer.INSTANCE;
        }
    }

    @Serializer
    public static final class $serializer implements ParametrizedSerializer {

        public static final MdbListUserDto.$serializer INSTANCE = new MdbListUserDto.$serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element names user_id and username are the keys in the encoded form, and their
            // order fixes indices 0 and 1 below.
            final GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.core.connections.api.MdbListUserDto", MdbListUserDto.$serializer.INSTANCE, 2);
            generatedDescriptor.addElement("user_id", true);
            generatedDescriptor.addElement("username", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() { }

        @Override
        public final KSerializer[] childSerializers() {
            // Long, then String, matching the descriptor indices 0 and 1 and the serializers used
            // in deserialize and serialize.
            return new KSerializer[] { DelayKt.nullable((KSerializer)LongSerializer.INSTANCE), DelayKt.nullable((KSerializer)StringSerializer.INSTANCE) };
        }

        @Override
        public final MdbListUserDto deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = MdbListUserDto.$serializer.descriptor;
            // The loop runs until the decoder reports -1. Index 0 fills userId, index 1 fills
            // username, and anything else throws UnknownFieldException.
            final CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seenFields = 0;
            Long userId = null;
            String username = null;
            while (reading) {
                final int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                }
                else if (index == 0) {
                    // The current local is passed as the previous value, so a repeated key sees
                    // the result of its earlier decode, and the bit OR stays set.
                    userId = (Long)composite.decodeNullableSerializableElement(descriptor, 0, (KSerializer)LongSerializer.INSTANCE, (Object)userId);
                    seenFields |= 0x1;
                }
                else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    username = (String)composite.decodeNullableSerializableElement(descriptor, 1, (KSerializer)StringSerializer.INSTANCE, (Object)username);
                    seenFields |= 0x2;
                }
            }
            composite.endStructure(descriptor);
            // A key the decoder never reported keeps its bit clear, so the matching field comes
            // out null.
            return new MdbListUserDto(seenFields, userId, username);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return DelayKt.EMPTY_SERIALIZERS;
        }

        public final void serialize(final Encoder encoder, final MdbListUserDto mdbListUserDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(mdbListUserDto, "value");
            final SerialDescriptor descriptor = MdbListUserDto.$serializer.descriptor;
            final CompositeEncoder composite = encoder.beginStructure(descriptor);
            // A null field is written only when A(descriptor) returns true. With userId 7, a null
            // username and A false, only user_id is emitted.
            if (composite.A(descriptor) || mdbListUserDto.userId != null) {
                composite.encodeNullableSerializableElement(descriptor, 0, (KSerializer)LongSerializer.INSTANCE, (Object)mdbListUserDto.userId);
            }
            if (composite.A(descriptor) || mdbListUserDto.username != null) {
                composite.encodeNullableSerializableElement(descriptor, 1, (KSerializer)StringSerializer.INSTANCE, (Object)mdbListUserDto.username);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(final Encoder encoder, final Object o) {
            // This bridges the untyped interface method; a value that is not an MdbListUserDto
            // fails the cast.
            serialize(encoder, (MdbListUserDto) o);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }
    }
}
