/*
 * Holds the three strings of an activation answer and converts them to and from their serial form.
 * The serializer maps activationId to device_id, refreshToken to device_secret and token to token.
 * It reads them back through a second constructor that fails unless all three were seen. toString
 * prints only activationId, while equality and hashing use all three fields.
 */
package com.dordavan.core.entitlement.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DelayHelper;
import unnamed.DelayKt;
import unnamed.GeneratedDescriptor;
import unnamed.Intrinsics;
import unnamed.ParametrizedSerializer;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;
import unnamed.WithSerializer;

/**
 * Answer to POST v1/activate: the device id the server gave this activation ("device_id"), the
 * secret that later refreshes send with it ("device_secret") and a first signed token. The
 * activation is only kept once a refresh with a fresh nonce has returned a token that verifies.
 */
@WithSerializer
public final class ActivateResponse {

    public static final Companion Companion = new Companion();
    /**
     * Public final fields, which the serializer reads and writes directly.
     */
    public final String activationId;
    public final String refreshToken;
    public final String token;

    public static KSerializer<ActivateResponse> serializer() {
        return Companion.serializer();
    }

    /**
     * Each argument goes through a not-null check before it is stored.
     */
    public ActivateResponse(final String activationId, final String refreshToken, final String token) {
        Intrinsics.checkNotNullParameter(activationId, "activationId");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        Intrinsics.checkNotNullParameter(token, "token");
        this.activationId = activationId;
        this.refreshToken = refreshToken;
        this.token = token;
    }

    /** Used by the serializer; all three fields are required. */
    public ActivateResponse(final int seen0, final String activationId, final String refreshToken, final String token) {
        // Bits 1, 2 and 4 stand for device_id, device_secret and token. An answer without
        // device_secret gives seen0 5, and 5 & 7 = 5 is not 7, so decoding fails here rather than
        // keep a null secret.
        if (7 != (seen0 & 7)) {
            DelayHelper.throwMissingFieldException(seen0, 7, ActivateResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.activationId = activationId;
        this.refreshToken = refreshToken;
        this.token = token;
    }

    // The secret and the token are left out, so a logged answer does not give them away.
    @Override
    public final String toString() {
        return "ActivateResponse(activationId=" + activationId + ")";
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivateResponse)) {
            return false;
        }
        ActivateResponse other = (ActivateResponse) obj;
        // Compares the secret and the token too, though toString hides them.
        return activationId.equals(other.activationId) && refreshToken.equals(other.refreshToken) && token.equals(other.token);
    }

    @Override
    public final int hashCode() {
        // A multiplier-31 fold over the fields in the order equals uses: activationId, then
        // refreshToken, then token.
        return (activationId.hashCode() * 31 + refreshToken.hashCode()) * 31 + token.hashCode();
    }

    /** Serializer for [ActivateResponse], returned by the companion's [serializer]. */
    @Serializer
    public static final class ActivateResponseSerializer implements ParametrizedSerializer {

        /**
         * Set before the static block runs, since the descriptor is built with INSTANCE and Java
         * initializes statics in textual order.
         */
        public static final ActivateResponseSerializer INSTANCE = new ActivateResponseSerializer();

        private static final SerialDescriptor descriptor;

        static {
            // Three elements, none of them optional.
            GeneratedDescriptor generatedSerialDescriptor = new GeneratedDescriptor("com.dordavan.core.entitlement.api.ActivateResponse", INSTANCE, 3);
            // These are wire names, not field names: the refresh secret arrives as device_secret
            // and the activation id as device_id.
            generatedSerialDescriptor.addElement("device_id", false);
            generatedSerialDescriptor.addElement("device_secret", false);
            generatedSerialDescriptor.addElement("token", false);
            descriptor = generatedSerialDescriptor;
        }

        private ActivateResponseSerializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Three string serializers, one per element in index order.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final ActivateResponse deserialize(final Decoder decoder) {
            final SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.a(serialDescriptor);
            int seen = 0;
            String activationId = null;
            String refreshToken = null;
            String token = null;
            // Reads elements in any order until the index is -1; indices past 2 throw
            // UnknownFieldException. Fields absent from the input stay null and are caught by the
            // seen check.
            while (true) {
                int index = compositeDecoder.n(serialDescriptor);
                if (index == -1) {
                    break;
                }
                switch (index) {
                    case 0:
                        activationId = compositeDecoder.j(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        refreshToken = compositeDecoder.j(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        token = compositeDecoder.j(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.b(serialDescriptor);
            // The constructor, not this method, rejects missing fields.
            return new ActivateResponse(seen, activationId, refreshToken, token);
        }

        public final void serialize(final Encoder encoder, final ActivateResponse obj) {
            final SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.a(serialDescriptor);
            // Always writes all three elements in index order.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, obj.activationId);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, obj.refreshToken);
            compositeEncoder.encodeStringElement(serialDescriptor, 2, obj.token);
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(final Encoder encoder, final Object obj) {
            // Untyped bridge; a value of another type fails the cast.
            serialize(encoder, (ActivateResponse) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so this returns the shared empty array.
            return DelayKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single serializer instance that the static serializer() also hands out.
            return ActivateResponseSerializer.INSTANCE;
        }
    }
}
