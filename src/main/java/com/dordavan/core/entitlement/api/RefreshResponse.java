/*
 * Holds a token string, a tier string, an optional expiry string and a lifetime in seconds, and
 * maps them to the elements "token", "tier", "expires_at" and "token_lifetime_seconds" through a
 * nested serializer singleton. There is no plain constructor: instances come from the mask-taking
 * constructor that deserialize calls. That constructor requires token, tier and
 * token_lifetime_seconds and leaves expiresAt null when it is absent. Serialization always writes
 * the three required elements and writes expires_at only when it is non-null or the encoder check
 * returns true.
 */
package com.dordavan.core.entitlement.api;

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
import unnamed.Serializer;
import unnamed.DelayKt;
import unnamed.StringSerializer;
import unnamed.ParametrizedSerializer;
import unnamed.HashUtils;

@WithSerializer
public final class RefreshResponse {

    public static final Companion Companion = new Companion();
    public final String token;
    public final String tier;
    public final String expiresAt;
    public final long tokenLifetimeSeconds;

    /**
     * Generated serializer for [RefreshResponse], returned by the companion's [serializer].
     */
    @Serializer
    public static final class RefreshResponseSerializer implements ParametrizedSerializer {

        public static final RefreshResponseSerializer INSTANCE = new RefreshResponseSerializer();

        private static final SerialDescriptor descriptor;

        static {
            // Element indexes are token 0, tier 1, expires_at 2 and token_lifetime_seconds 3. Only
            // expires_at is flagged true, so the constructor's required mask is 1 + 2 + 8 = 11,
            // skipping bit 4.
            GeneratedDescriptor generatedSerialDescriptor = new GeneratedDescriptor("com.dordavan.core.entitlement.api.RefreshResponse", INSTANCE, 4);
            generatedSerialDescriptor.addElement("token", false);
            generatedSerialDescriptor.addElement("tier", false);
            generatedSerialDescriptor.addElement("expires_at", true);
            generatedSerialDescriptor.addElement("token_lifetime_seconds", false);
            descriptor = generatedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The nullable wrapper on the third slot allows a null expires_at; the lifetime uses
            // LongSerializer, not a string serializer.
            return new KSerializer[]{stringSerializer, stringSerializer, DelayKt.getNullable(stringSerializer), LongSerializer.INSTANCE};
        }

        @Override
        public final RefreshResponse deserialize(final Decoder decoder) {
            final SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.a(serialDescriptor);
            int reading = 1;
            int seen = 0;
            String token = null;
            String tier = null;
            String expiresAt = null;
            long tokenLifetimeSeconds = 0;
            // Bits follow the index: token 1, tier 2, expires_at 4, lifetime 8. A response with
            // token, tier and lifetime but no expiry gives seen 11. Any index outside 0 to 3,
            // other than -1, throws UnknownFieldException.
            while (reading != 0) {
                int index = compositeDecoder.n(serialDescriptor);
                if (index == -1) {
                    reading = 0;
                } else if (index == 0) {
                    token = compositeDecoder.j(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    tier = compositeDecoder.j(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    // Unlike the other elements, expires_at is read through a serializer argument
                    // and cast, with the value held so far passed back in.
                    expiresAt = (String) compositeDecoder.q(serialDescriptor, 2, StringSerializer.INSTANCE, expiresAt);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    tokenLifetimeSeconds = compositeDecoder.o(serialDescriptor, 3);
                    seen |= 8;
                }
            }
            compositeDecoder.b(serialDescriptor);
            return new RefreshResponse(seen, token, tier, expiresAt, tokenLifetimeSeconds);
        }

        public final void serialize(final Encoder encoder, final RefreshResponse obj) {
            final SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.a(serialDescriptor);
            compositeEncoder.encodeStringElement(serialDescriptor, 0, obj.token);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, obj.tier);
            // A null expiresAt is omitted unless the encoder check returns true, and decoding maps
            // an absent expires_at back to null, so both encodings carry the same value.
            if (compositeEncoder.A(serialDescriptor) || obj.expiresAt != null) {
                compositeEncoder.F(serialDescriptor, 2, StringSerializer.INSTANCE, obj.expiresAt);
            }
            compositeEncoder.encodeLongElement(serialDescriptor, 3, obj.tokenLifetimeSeconds);
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return DelayKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(final Encoder encoder, final Object obj) {
            serialize(encoder, (RefreshResponse) obj);
        }

        private RefreshResponseSerializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    @Override
    public final int hashCode() {
        long tokenLifetimeSeconds = this.tokenLifetimeSeconds;
        // Computes (combine(tier, token.hashCode() * 31, 31) + expiresAt's hash, or 0 when null) *
        // 31, plus the lifetime's high and low 32 bits XORed. For example, a lifetime of 3600 has
        // zero high bits and contributes 3600.
        return (((HashUtils.combine(this.tier, this.token.hashCode() * 31, 31) + (this.expiresAt == null ? 0 : this.expiresAt.hashCode())) * 31) + (int) (tokenLifetimeSeconds ^ (tokenLifetimeSeconds >>> 32)));
    }

    @Override
    public final String toString() {
        return "RefreshResponse(token=" + this.token + ", tier=" + this.tier + ", expiresAt=" + this.expiresAt + ", tokenLifetimeSeconds=" + this.tokenLifetimeSeconds + ")";
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshResponse)) {
            return false;
        }
        RefreshResponse refreshResponse = (RefreshResponse) obj;
        if (!Intrinsics.areEqual(this.token, refreshResponse.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tier, refreshResponse.tier)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiresAt, refreshResponse.expiresAt)) {
            return false;
        }
        if (this.tokenLifetimeSeconds != refreshResponse.tokenLifetimeSeconds) {
            return false;
        }
        return true;
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return RefreshResponse.RefreshResponseSerializer.INSTANCE;
        }
    }

    // Used by the serializer; "token", "tier" and "token_lifetime_seconds" are required, "expires_at" is optional.
    public RefreshResponse(final int seen0, final String token, final String tier, final String expiresAt, final long tokenLifetimeSeconds) {
        // Mask 11 checks bits 0, 1 and 3. For example, seen0 7 (no token_lifetime_seconds) gives 7
        // & 11 = 3 and throws, while seen0 11 passes, with expiresAt set to null below.
        if (11 != (seen0 & 11)) {
            DelayHelper.throwMissingFieldException(seen0, 11, RefreshResponse.RefreshResponseSerializer.INSTANCE.getDescriptor());
            // Not reached: the call above always throws.
            throw null;
        }
        this.token = token;
        this.tier = tier;
        // Bit 4 alone decides expiresAt; a present but null expires_at also yields null, so null
        // and absent cannot be told apart after decoding.
        if (4 == (seen0 & 4)) {
            this.expiresAt = expiresAt;
        } else {
            this.expiresAt = null;
        }
        this.tokenLifetimeSeconds = tokenLifetimeSeconds;
    }
}
