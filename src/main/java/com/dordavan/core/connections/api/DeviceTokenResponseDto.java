/*
 * Carries a token reply in which only status is required. The two tokens, expiry, creation time,
 * scope, token type and refresh binding may each be absent or null. The nested $serializer decodes
 * elements by index and marks each one seen in an eight-bit mask; the mask-taking constructor
 * rejects a missing status and forces every unseen optional field to null. Encoding always writes
 * status and writes an optional field only when it is non-null or the encoder asks for defaults.
 * toString omits everything but status, while equals and hashCode use all eight fields.
 */
package com.dordavan.core.connections.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DelayHelper;
import unnamed.LongSerializer;
import unnamed.Intrinsics;
import unnamed.WithSerializer;
import unnamed.GeneratedDescriptor;
import unnamed.UnknownFieldException;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.StringUtils;
import unnamed.Serializer;
import unnamed.DelayKt;
import unnamed.StringSerializer;
import unnamed.ParametrizedSerializer;

@WithSerializer
public final class DeviceTokenResponseDto {
    public static final Companion Companion = new Companion();

    public final String status;
    public final String accessToken;
    public final String refreshToken;
    public final Long expiresIn;
    public final Long createdAt;
    public final String scope;
    public final String tokenType;
    public final String refreshBinding;

    // Used by the generated serializer; properties not flagged in seenMask stay null.
    public DeviceTokenResponseDto(int seenMask, String status, String accessToken, String refreshToken, Long expiresIn, Long createdAt,
            String scope, String tokenType, String refreshBinding) {
        // Bit 1 (status) is the only required bit. The other seven bits only decide which optional
        // arguments are kept.
        if (1 != (seenMask & 1)) {
            DelayHelper.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.status = status;
        // Example: a reply with only status and access_token gives mask 0x03. accessToken is kept,
        // and the six later fields are set to null whatever was passed in.
        this.accessToken = (seenMask & 2) == 0 ? null : accessToken;
        this.refreshToken = (seenMask & 4) == 0 ? null : refreshToken;
        this.expiresIn = (seenMask & 8) == 0 ? null : expiresIn;
        this.createdAt = (seenMask & 0x10) == 0 ? null : createdAt;
        this.scope = (seenMask & 0x20) == 0 ? null : scope;
        this.tokenType = (seenMask & 0x40) == 0 ? null : tokenType;
        this.refreshBinding = (seenMask & 0x80) == 0 ? null : refreshBinding;
    }

    // Tokens are left out on purpose.
    @Override
    public final String toString() {
        // Only status is printed. Scope, token type, the two times and the binding are dropped
        // along with the tokens.
        return StringUtils.buildWithString(new StringBuilder("DeviceTokenResponseDto(status="), status, ", redacted)");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceTokenResponseDto)) {
            return false;
        }
        DeviceTokenResponseDto other = (DeviceTokenResponseDto) o;
        // Compares all eight fields, including the token values that toString omits.
        if (!Intrinsics.areEqual(status, other.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(accessToken, other.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(refreshToken, other.refreshToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(expiresIn, other.expiresIn)) {
            return false;
        }
        if (!Intrinsics.areEqual(createdAt, other.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(scope, other.scope)) {
            return false;
        }
        if (!Intrinsics.areEqual(tokenType, other.tokenType)) {
            return false;
        }
        return Intrinsics.areEqual(refreshBinding, other.refreshBinding);
    }

    @Override
    public final int hashCode() {
        // status is dereferenced directly, so it must be non-null. Each nullable field adds 0 when
        // null before the next multiply by 31.
        int result = status.hashCode() * 31;
        result = (result + (accessToken == null ? 0 : accessToken.hashCode())) * 31;
        result = (result + (refreshToken == null ? 0 : refreshToken.hashCode())) * 31;
        result = (result + (expiresIn == null ? 0 : expiresIn.hashCode())) * 31;
        result = (result + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        result = (result + (scope == null ? 0 : scope.hashCode())) * 31;
        result = (result + (tokenType == null ? 0 : tokenType.hashCode())) * 31;
        return result + (refreshBinding == null ? 0 : refreshBinding.hashCode());
    }

    @Serializer
    public static final class $serializer implements ParametrizedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Eight elements. Only status is marked false; the seven marked true are exactly the
            // ones the constructor defaults to null when unseen.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.core.connections.api.DeviceTokenResponseDto", INSTANCE, 8);
            generatedDescriptor.addElement("status", false);
            generatedDescriptor.addElement("access_token", true);
            generatedDescriptor.addElement("refresh_token", true);
            generatedDescriptor.addElement("expires_in", true);
            generatedDescriptor.addElement("created_at", true);
            generatedDescriptor.addElement("scope", true);
            generatedDescriptor.addElement("token_type", true);
            generatedDescriptor.addElement("refresh_binding", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index 0 is a plain string serializer. Indices 1–7 go through DelayKt.nullable,
            // matching the nullable decode and encode calls used for them, with the Long
            // serializer at indices 3 and 4.
            KSerializer accessTokenSerializer = DelayKt.nullable(stringSerializer);
            KSerializer refreshTokenSerializer = DelayKt.nullable(stringSerializer);
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            return new KSerializer[] {stringSerializer, accessTokenSerializer, refreshTokenSerializer, DelayKt.nullable(longSerializer), DelayKt.nullable(longSerializer),
                    DelayKt.nullable(stringSerializer), DelayKt.nullable(stringSerializer), DelayKt.nullable(stringSerializer)};
        }

        @Override
        public final DeviceTokenResponseDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seenMask = 0;
            String status = null;
            String accessToken = null;
            String refreshToken = null;
            Long expiresIn = null;
            Long createdAt = null;
            String scope = null;
            String tokenType = null;
            String refreshBinding = null;
            // Decodes elements in whatever order they arrive until decodeElementIndex returns -1.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        status = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        // The current value is passed in as the previous one, and a repeated key
                        // replaces it. The bit is set even when the decoded value is null, so the
                        // mask records that the key was present, not that it had a value.
                        accessToken = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, accessToken);
                        seenMask |= 2;
                        break;
                    case 2:
                        refreshToken = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, refreshToken);
                        seenMask |= 4;
                        break;
                    case 3:
                        expiresIn = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, expiresIn);
                        seenMask |= 8;
                        break;
                    case 4:
                        createdAt = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, createdAt);
                        seenMask |= 16;
                        break;
                    case 5:
                        scope = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, scope);
                        seenMask |= 32;
                        break;
                    case 6:
                        tokenType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, tokenType);
                        seenMask |= 64;
                        break;
                    case 7:
                        refreshBinding = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, refreshBinding);
                        seenMask |= 128;
                        break;
                    default:
                        // Indices above 7 have no matching property and abort decoding.
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // All eight locals are handed over; the constructor keeps the optional ones only where
            // their bit is set.
            return new DeviceTokenResponseDto(seenMask, status, accessToken, refreshToken, expiresIn, createdAt, scope, tokenType, refreshBinding);
        }

        public final void serialize(Encoder encoder, DeviceTokenResponseDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // status is always written, as element 0.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.status);
            // Each optional field is written when the encoder asks for default values or the field
            // is non-null. Otherwise it is omitted, and decoding the missing key leaves that field
            // null, so the value survives a round trip.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || value.accessToken != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.accessToken);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || value.refreshToken != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.refreshToken);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || value.expiresIn != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, value.expiresIn);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || value.createdAt != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, value.createdAt);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || value.scope != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.scope);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || value.tokenType != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, value.tokenType);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || value.refreshBinding != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, value.refreshBinding);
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
            serialize(encoder, (DeviceTokenResponseDto) value);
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
