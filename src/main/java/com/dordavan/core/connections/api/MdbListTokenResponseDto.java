/*
 * Holds five optional values of a token response (access token, refresh token, lifetime, token
 * type and scope) and converts them through the nested $serializer. The descriptor maps the keys
 * access_token, refresh_token, expires_in, token_type and scope to element indices 0 to 4.
 * deserialize turns those indices into bits 1, 2, 4, 8 and 16 of seenFields for the constructor.
 * serialize writes the same five elements in that order, skipping null ones unless A(descriptor)
 * returns true. toString hides every value, while equals and hashCode use all five fields.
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
public final class MdbListTokenResponseDto {

    /**
     * This is null whenever access_token was absent or decoded to null, so a caller has to check
     * it before use.
     */
    public final String accessToken;

    public final String refreshToken;

    /**
     * Boxed Long, so an absent expires_in stays null instead of turning into 0.
     */
    public final Long expiresIn;

    public final String tokenType;

    public final String scope;

    public static final Companion Companion = new Companion();

    // Bit i of seenFields is set when property i was present in the decoded input.
    public MdbListTokenResponseDto(final int seenFields, final String accessToken, final String refreshToken, final Long expiresIn, final String tokenType, final String scope) {
        // The bits map in order: 1 for accessToken, 2 for refreshToken, 4 for expiresIn, 8 for
        // tokenType and 16 for scope. For example, seenFields 0x15 (16+4+1) keeps accessToken,
        // expiresIn and scope and nulls the other two.
        if ((seenFields & 1) == 0) {
            this.accessToken = null;
        } else {
            this.accessToken = accessToken;
        }
        if ((seenFields & 2) == 0) {
            this.refreshToken = null;
        } else {
            this.refreshToken = refreshToken;
        }
        if ((seenFields & 4) == 0) {
            this.expiresIn = null;
        } else {
            this.expiresIn = expiresIn;
        }
        if ((seenFields & 8) == 0) {
            this.tokenType = null;
        } else {
            this.tokenType = tokenType;
        }
        if ((seenFields & 0x10) == 0) {
            this.scope = null;
        } else {
            this.scope = scope;
        }
    }

    @Override
    public final String toString() {
        // Fixed text, so neither token nor any other field value ever appears in the string form.
        return "MdbListTokenResponseDto(redacted)";
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MdbListTokenResponseDto)) {
            return false;
        }
        final MdbListTokenResponseDto mdbListTokenResponseDto = (MdbListTokenResponseDto) o;
        // Two responses are equal only when all five fields match, the tokens included.
        if (!Intrinsics.areEqual(this.accessToken, mdbListTokenResponseDto.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshToken, mdbListTokenResponseDto.refreshToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiresIn, mdbListTokenResponseDto.expiresIn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenType, mdbListTokenResponseDto.tokenType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scope, mdbListTokenResponseDto.scope)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the five field hashes left to right as h = (h + fieldHash)*31, with 0 for null and
        // no multiply after scope. With only expiresIn 3600 set, Long.hashCode gives 3600 and the
        // steps run 0, 0, 111600, 3459600, then plus 0 gives 3459600. Longer strings can overflow
        // the int and wrap silently.
        final String accessToken = this.accessToken;
        int accessTokenHash;
        if (accessToken == null) {
            accessTokenHash = 0;
        } else {
            accessTokenHash = accessToken.hashCode();
        }
        final int afterAccessToken = accessTokenHash * 31;
        final String refreshToken = this.refreshToken;
        int refreshTokenHash;
        if (refreshToken == null) {
            refreshTokenHash = 0;
        } else {
            refreshTokenHash = refreshToken.hashCode();
        }
        final int afterRefreshToken = (afterAccessToken + refreshTokenHash) * 31;
        final Long expiresIn = this.expiresIn;
        int expiresInHash;
        if (expiresIn == null) {
            expiresInHash = 0;
        } else {
            expiresInHash = expiresIn.hashCode();
        }
        final int afterExpiresIn = (afterRefreshToken + expiresInHash) * 31;
        final String tokenType = this.tokenType;
        int tokenTypeHash;
        if (tokenType == null) {
            tokenTypeHash = 0;
        } else {
            tokenTypeHash = tokenType.hashCode();
        }
        final int afterTokenType = (afterExpiresIn + tokenTypeHash) * 31;
        final String scope = this.scope;
        int hashCode;
        if (scope == null) {
            hashCode = 0;
        } else {
            hashCode = scope.hashCode();
        }
        return afterTokenType + hashCode;
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return MdbListTokenResponseDto.$serializer.INSTANCE;
        }
    }

    @Serializer
    public static final class $serializer implements ParametrizedSerializer {

        public static final MdbListTokenResponseDto.$serializer INSTANCE = new MdbListTokenResponseDto.$serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Five elements in this order. The string names are the keys read from and written to
            // the encoded form, and their positions are the indices used below.
            final GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.core.connections.api.MdbListTokenResponseDto", MdbListTokenResponseDto.$serializer.INSTANCE, 5);
            generatedDescriptor.addElement("access_token", true);
            generatedDescriptor.addElement("refresh_token", true);
            generatedDescriptor.addElement("expires_in", true);
            generatedDescriptor.addElement("token_type", true);
            generatedDescriptor.addElement("scope", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() { }

        @Override
        public final KSerializer[] childSerializers() {
            final StringSerializer instance = StringSerializer.INSTANCE;
            // One StringSerializer reference serves the four string elements, and the Long
            // serializer sits at index 2 to match expires_in.
            return new KSerializer[] { DelayKt.nullable((KSerializer)instance), DelayKt.nullable((KSerializer)instance), DelayKt.nullable((KSerializer)LongSerializer.INSTANCE), DelayKt.nullable((KSerializer)instance), DelayKt.nullable((KSerializer)instance) };
        }

        @Override
        public final MdbListTokenResponseDto deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = MdbListTokenResponseDto.$serializer.descriptor;
            // Each pass decodes whichever element the decoder reports next, so the keys may arrive
            // in any order. The value -1 ends the loop, and an index above 4 throws
            // UnknownFieldException.
            final CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seenFields = 0;
            String accessToken = null;
            String refreshToken = null;
            Long expiresIn = null;
            String tokenType = null;
            String scope = null;
            while (reading) {
                final int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                }
                else if (index == 0) {
                    accessToken = (String)composite.decodeNullableSerializableElement(descriptor, 0, (KSerializer)StringSerializer.INSTANCE, (Object)accessToken);
                    seenFields |= 0x1;
                }
                else if (index == 1) {
                    refreshToken = (String)composite.decodeNullableSerializableElement(descriptor, 1, (KSerializer)StringSerializer.INSTANCE, (Object)refreshToken);
                    seenFields |= 0x2;
                }
                else if (index == 2) {
                    // The bit is set even when the value decodes to null, and the constructor then
                    // stores that null unchanged.
                    expiresIn = (Long)composite.decodeNullableSerializableElement(descriptor, 2, (KSerializer)LongSerializer.INSTANCE, (Object)expiresIn);
                    seenFields |= 0x4;
                }
                else if (index == 3) {
                    tokenType = (String)composite.decodeNullableSerializableElement(descriptor, 3, (KSerializer)StringSerializer.INSTANCE, (Object)tokenType);
                    seenFields |= 0x8;
                }
                else {
                    if (index != 4) {
                        throw new UnknownFieldException(index);
                    }
                    scope = (String)composite.decodeNullableSerializableElement(descriptor, 4, (KSerializer)StringSerializer.INSTANCE, (Object)scope);
                    seenFields |= 0x10;
                }
            }
            composite.endStructure(descriptor);
            // Locals for keys that never appeared stay null and their bits stay clear, so the
            // constructor nulls those fields.
            return new MdbListTokenResponseDto(seenFields, accessToken, refreshToken, expiresIn, tokenType, scope);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return DelayKt.EMPTY_SERIALIZERS;
        }

        public final void serialize(final Encoder encoder, final MdbListTokenResponseDto mdbListTokenResponseDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(mdbListTokenResponseDto, "value");
            final SerialDescriptor descriptor = MdbListTokenResponseDto.$serializer.descriptor;
            final CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Each field is emitted only if it is non-null or A(descriptor) returns true. So a
            // response with just accessToken and tokenType set, and A false, encodes two keys.
            if (composite.A(descriptor) || mdbListTokenResponseDto.accessToken != null) {
                composite.encodeNullableSerializableElement(descriptor, 0, (KSerializer)StringSerializer.INSTANCE, (Object)mdbListTokenResponseDto.accessToken);
            }
            if (composite.A(descriptor) || mdbListTokenResponseDto.refreshToken != null) {
                composite.encodeNullableSerializableElement(descriptor, 1, (KSerializer)StringSerializer.INSTANCE, (Object)mdbListTokenResponseDto.refreshToken);
            }
            if (composite.A(descriptor) || mdbListTokenResponseDto.expiresIn != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, (KSerializer)LongSerializer.INSTANCE, (Object)mdbListTokenResponseDto.expiresIn);
            }
            if (composite.A(descriptor) || mdbListTokenResponseDto.tokenType != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, (KSerializer)StringSerializer.INSTANCE, (Object)mdbListTokenResponseDto.tokenType);
            }
            if (composite.A(descriptor) || mdbListTokenResponseDto.scope != null) {
                composite.encodeNullableSerializableElement(descriptor, 4, (KSerializer)StringSerializer.INSTANCE, (Object)mdbListTokenResponseDto.scope);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(final Encoder encoder, final Object o) {
            // This bridges the untyped interface method by casting; a value of another type throws
            // ClassCastException.
            serialize(encoder, (MdbListTokenResponseDto) o);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }
    }
}
