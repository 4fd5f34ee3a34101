/*
 * Pairs two required strings, signerState and signerChannel, and maps them to the serialized
 * elements "signer_state" and "signer_channel" through a nested serializer singleton.
 * Deserialization gathers whichever elements appear, plus a two-bit presence mask, and passes them
 * to the mask-taking constructor, which rejects the input through
 * DelayHelper.throwMissingFieldException unless both bits are set. Serialization writes both
 * elements unconditionally, so every encoded signal carries both keys. RefreshRequest embeds this
 * type as its optional "integrity" element.
 */
package com.dordavan.core.entitlement.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DelayHelper;
import unnamed.DelayKt;
import unnamed.Intrinsics;
import unnamed.GeneratedDescriptor;
import unnamed.ParametrizedSerializer;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.WithSerializer;

@WithSerializer
public final class IntegritySignal {

    public static final Companion Companion = new Companion();
    public final String signerState;
    public final String signerChannel;

    /**
     * Stores both values with no checks; hashCode later dereferences both, so passing null here
     * defers the failure to the first hashCode call.
     */
    public IntegritySignal(final String signerState, final String signerChannel) {
        this.signerState = signerState;
        this.signerChannel = signerChannel;
    }

    /**
     * Generated serializer for [IntegritySignal], returned by the companion's [serializer].
     */
    @Serializer
    public static final class IntegritySignalSerializer implements ParametrizedSerializer {

        public static final IntegritySignalSerializer INSTANCE = new IntegritySignalSerializer();

        private static final SerialDescriptor descriptor;

        static {
            // Both elements are added with false in addElement, unlike ApiError and DeviceHints,
            // and the decoding constructor enforces their presence with mask 3.
            GeneratedDescriptor generatedSerialDescriptor = new GeneratedDescriptor("com.dordavan.core.entitlement.api.IntegritySignal", INSTANCE, 2);
            generatedSerialDescriptor.addElement("signer_state", false);
            generatedSerialDescriptor.addElement("signer_channel", false);
            descriptor = generatedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final IntegritySignal deserialize(final Decoder decoder) {
            final SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.a(serialDescriptor);
            int reading = 1;
            int seen = 0;
            String signerState = null;
            String signerChannel = null;
            // Index 0 sets bit 1 and index 1 sets bit 2; any other index except -1 throws
            // UnknownFieldException. For example, input holding only signer_state leaves seen 1,
            // which the constructor rejects.
            while (reading != 0) {
                int index = compositeDecoder.n(serialDescriptor);
                if (index == -1) {
                    reading = 0;
                } else if (index == 0) {
                    signerState = compositeDecoder.j(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    signerChannel = compositeDecoder.j(serialDescriptor, 1);
                    seen |= 2;
                }
            }
            compositeDecoder.b(serialDescriptor);
            return new IntegritySignal(seen, signerState, signerChannel);
        }

        public final void serialize(final Encoder encoder, final IntegritySignal obj) {
            final SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.a(serialDescriptor);
            // No default check guards these writes because there is no default to omit: both
            // elements are required when decoding.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, obj.signerState);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, obj.signerChannel);
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return DelayKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(final Encoder encoder, final Object obj) {
            serialize(encoder, (IntegritySignal) obj);
        }

        private IntegritySignalSerializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    @Override
    public final String toString() {
        return "IntegritySignal(signerState=" + this.signerState + ", signerChannel=" + this.signerChannel + ")";
    }

    /**
     * Field-by-field comparison via Intrinsics.areEqual; two signals are equal only when both
     * strings match.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntegritySignal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signerState, ((IntegritySignal) obj).signerState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signerChannel, ((IntegritySignal) obj).signerChannel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes signerState.hashCode() * 31 + signerChannel.hashCode(), following the same
        // field order that equals uses.
        return this.signerChannel.hashCode() + (this.signerState.hashCode() * 31);
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return IntegritySignal.IntegritySignalSerializer.INSTANCE;
        }
    }

    // Used by the serializer; both fields are required, so both bits of seen0 must be set.
    public IntegritySignal(final int seen0, final String signerState, final String signerChannel) {
        // Mask 3 covers bits 0 and 1, so seen0 values 0, 1 and 2 fail while 3 passes. The full
        // seen0 and the mask are passed along with the descriptor.
        if (3 != (seen0 & 3)) {
            DelayHelper.throwMissingFieldException(seen0, 3, IntegritySignal.IntegritySignalSerializer.INSTANCE.getDescriptor());
            // Not reached: the call above always throws.
            throw null;
        }
        this.signerState = signerState;
        this.signerChannel = signerChannel;
    }
}
