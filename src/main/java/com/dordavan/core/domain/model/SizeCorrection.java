/*
 * Pairs an optional reported byte count with a SizeCorrectionReason value and converts the pair
 * through kotlinx.serialization. Both elements are required on input, even when reportedBytes is
 * null. The nested $serializer collects them with a bit mask, and the mask constructor refuses the
 * result unless both bits are set. serialize writes both elements every time, with the reason
 * going through an enum serializer kept in the static kindSerializers array.
 */
package com.dordavan.core.domain.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DelayHelper;
import unnamed.LongSerializer;
import unnamed.Alignment;
import unnamed.Intrinsics;
import unnamed.WithSerializer;
import unnamed.GeneratedDescriptor;
import unnamed.SizeCorrectionReason;
import unnamed.UnknownFieldException;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Serializer;
import unnamed.DelayKt;
import unnamed.ParametrizedSerializer;

@WithSerializer
public final class SizeCorrection {
    public static final Companion Companion = new Companion();
    /**
     * Index 1 holds the enum serializer for kind; index 0 is null because reportedBytes uses
     * LongSerializer directly.
     */
    public static final KSerializer[] kindSerializers;
    public final SizeCorrectionReason kind;
    /**
     * May be null, yet must still appear in the input.
     */
    public final Long reportedBytes;

    @Serializer
    public static final class $serializer implements ParametrizedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element 0 is reportedBytes and element 1 is kind; both are added with false.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.core.domain.model.SizeCorrection", serializer, 2);
            generatedDescriptor.addElement("reportedBytes", false);
            generatedDescriptor.addElement("kind", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return DelayKt.EMPTY_SERIALIZERS;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // reportedBytes is wrapped as nullable; kind uses the enum serializer as is.
            return new KSerializer[]{DelayKt.nullable(LongSerializer.INSTANCE), SizeCorrection.kindSerializers[1]};
        }

        @Override
        public final SizeCorrection deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] elementSerializers = SizeCorrection.kindSerializers;
            Long reportedBytes = null;
            SizeCorrectionReason kind = null;
            boolean reading = true;
            int mask = 0;
            while (reading) {
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // A decoded null still sets bit 1, so an explicit null count passes the
                    // required check.
                    reportedBytes = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, reportedBytes);
                    mask |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    kind = (SizeCorrectionReason) beginStructure.decodeSerializableElement(serialDescriptor, 1, elementSerializers[1], kind);
                    mask |= 2;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new SizeCorrection(mask, reportedBytes, kind);
        }

        public final void serialize(Encoder encoder, SizeCorrection value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Both elements are written with no default check; a null reportedBytes goes out as a
            // null value rather than being left out.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, value.reportedBytes);
            beginStructure.encodeSerializableElement(serialDescriptor, 1, SizeCorrection.kindSerializers[1], value.kind);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SizeCorrection) o);
        }
    }

    public static final class Companion {
        public final KSerializer<SizeCorrection> serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        // Built once at class initialisation from the SizeCorrectionReason constants under the
        // serial name com.dordavan.core.domain.model.SizeCorrection.Kind; changing that name or
        // the constants changes which input is accepted.
        kindSerializers = new KSerializer[]{null, Alignment.enumSerializer("com.dordavan.core.domain.model.SizeCorrection.Kind", SizeCorrectionReason.values())};
    }

    public SizeCorrection(int mask, Long reportedBytes, SizeCorrectionReason kind) {
        // mask & 3 keeps the two element bits, and the check passes only when the result is 3.
        // Input with only reportedBytes gives 1 and input with only kind gives 2; both are
        // reported as a missing field.
        if (3 != (mask & 3)) {
            DelayHelper.throwMissingField(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.reportedBytes = reportedBytes;
        this.kind = kind;
    }

    /**
     * Takes both values as given, with no null check.
     */
    public SizeCorrection(Long reportedBytes, SizeCorrectionReason kind) {
        this.reportedBytes = reportedBytes;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SizeCorrection)) {
            return false;
        }
        SizeCorrection sizeCorrection = (SizeCorrection) obj;
        // kind is compared by identity, which is enough for enum constants.
        return Intrinsics.areEqual(this.reportedBytes, sizeCorrection.reportedBytes) && this.kind == sizeCorrection.kind;
    }

    @Override
    public final String toString() {
        return "SizeCorrection(reportedBytes=" + this.reportedBytes + ", kind=" + this.kind + ")";
    }

    @Override
    public final int hashCode() {
        Long reportedBytes = this.reportedBytes;
        // kind is dereferenced, so it must be non-null here; reportedBytes counts as 0 when null
        // and is multiplied by 31 before kind's hash is added.
        return this.kind.hashCode() + ((reportedBytes == null ? 0 : reportedBytes.hashCode()) * 31);
    }
}
