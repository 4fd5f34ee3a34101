/*
 * Models the reply to a write request as five optional ResultValue fields: added, existing,
 * deleted, updated and not_found. The nested $serializer singleton converts it, using
 * ResultValueSerializer for every element. Every element is optional, so decoding accepts any
 * subset and leaves missing fields null through a presence bitmask passed to the mask constructor.
 * toSummary turns a decoded reply into a ResponseSummary by passing each field through
 * AsyncImageKt.unwrapOrNull. Equality and hashing span all five fields in descriptor order.
 */
package com.dordavan.core.connections.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Intrinsics;
import unnamed.WithSerializer;
import unnamed.GeneratedDescriptor;
import unnamed.ResultValue;
import unnamed.ResultValueSerializer;
import unnamed.ResponseSummary;
import unnamed.UnknownFieldException;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Serializer;
import unnamed.AsyncImageKt;
import unnamed.DelayKt;
import unnamed.ParametrizedSerializer;

@WithSerializer
public final class MdbListWriteResponseDto {

    /**
     * Each of the five fields is nullable and stays null when its element is absent from input.
     */
    public final ResultValue added;

    public final ResultValue deleted;

    public final ResultValue existing;

    /**
     * Serialized under the name not_found, as element 4.
     */
    public final ResultValue notFound;

    public final ResultValue updated;

    public static final Companion Companion = new Companion();

    // Used by the generated serializer; each bit of seen0 marks one field present in the input, in declaration order.
    public MdbListWriteResponseDto(int seen0, ResultValue added, ResultValue existing, ResultValue deleted, ResultValue updated, ResultValue notFound) {
        // The bits follow the descriptor: bit 0 added, bit 1 existing, bit 2 deleted, bit 3
        // updated, bit 4 not_found. For example, mask 17 (1 + 16) sets only added and notFound.
        if ((seen0 & 1) == 0) {
            this.added = null;
        } else {
            this.added = added;
        }
        if ((seen0 & 2) == 0) {
            this.existing = null;
        } else {
            this.existing = existing;
        }
        if ((seen0 & 4) == 0) {
            this.deleted = null;
        } else {
            this.deleted = deleted;
        }
        if ((seen0 & 8) == 0) {
            this.updated = null;
        } else {
            this.updated = updated;
        }
        if ((seen0 & 16) == 0) {
            this.notFound = null;
        } else {
            this.notFound = notFound;
        }
    }

    public final ResponseSummary toSummary() {
        // Arguments go in the order added, existing, deleted, updated, notFound, each through the
        // same unwrapOrNull call. Because the five calls share a type, swapping two would still
        // compile and silently mislabel values.
        return new ResponseSummary(AsyncImageKt.unwrapOrNull(this.added), AsyncImageKt.unwrapOrNull(this.existing), AsyncImageKt.unwrapOrNull(this.deleted), AsyncImageKt.unwrapOrNull(this.updated), AsyncImageKt.unwrapOrNull(this.notFound));
    }

    @Override
    public final String toString() {
        // Returns fixed text, so none of the five values appears in the string form.
        return "MdbListWriteResponseDto(redacted)";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MdbListWriteResponseDto)) {
            return false;
        }
        MdbListWriteResponseDto mdbListWriteResponseDto = (MdbListWriteResponseDto) other;
        ResultValue resultValue = mdbListWriteResponseDto.added;
        ResultValue resultValue2 = this.added;
        // Fields are compared in descriptor order, each null-aware, and the first mismatch returns
        // false.
        if (!Intrinsics.areEqual(resultValue2, resultValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.existing, mdbListWriteResponseDto.existing)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deleted, mdbListWriteResponseDto.deleted)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updated, mdbListWriteResponseDto.updated)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notFound, mdbListWriteResponseDto.notFound)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ResultValue resultValue = this.added;
        // Uses a 31-multiplier chain over the fields in descriptor order, with 0 for nulls. All
        // null gives 0, and a lone added value with hash h gives h × 31^4 = h × 923521.
        int iHashCode = (resultValue == null ? 0 : resultValue.hashCode()) * 31;
        ResultValue resultValue2 = this.existing;
        int iHashCode2 = (iHashCode + (resultValue2 == null ? 0 : resultValue2.hashCode())) * 31;
        ResultValue resultValue3 = this.deleted;
        int iHashCode3 = (iHashCode2 + (resultValue3 == null ? 0 : resultValue3.hashCode())) * 31;
        ResultValue resultValue4 = this.updated;
        int iHashCode4 = (iHashCode3 + (resultValue4 == null ? 0 : resultValue4.hashCode())) * 31;
        ResultValue resultValue5 = this.notFound;
        return iHashCode4 + (resultValue5 != null ? resultValue5.hashCode() : 0);
    }

    @Serializer
    public static final class $serializer implements ParametrizedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            ResultValueSerializer resultValueSerializer = ResultValueSerializer.INSTANCE;
            // Five nullable ResultValueSerializer wrappers, one per index from 0 to 4.
            return new KSerializer[]{DelayKt.nullable(resultValueSerializer), DelayKt.nullable(resultValueSerializer), DelayKt.nullable(resultValueSerializer), DelayKt.nullable(resultValueSerializer), DelayKt.nullable(resultValueSerializer)};
        }

        @Override
        public final MdbListWriteResponseDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            // resultValue7 through resultValue11 hold elements 0 through 4: added, existing,
            // deleted, updated, not_found.
            ResultValue resultValue7 = null;
            ResultValue resultValue8 = null;
            ResultValue resultValue9 = null;
            ResultValue resultValue10 = null;
            ResultValue resultValue11 = null;
            boolean z = true;
            int iDecodeElementIndex = 0;
            // Each recognised index stores its value and sets bit 1 << index. -1 ends the loop,
            // and an index outside 0 to 4 throws UnknownFieldException. A repeated element
            // replaces the earlier value and sets the same bit again.
            while (z) {
                int iDecodeElementIndex2 = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                if (iDecodeElementIndex2 == -1) {
                    z = false;
                } else if (iDecodeElementIndex2 == 0) {
                    resultValue7 = (ResultValue) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, ResultValueSerializer.INSTANCE, resultValue7);
                    iDecodeElementIndex |= 1;
                } else if (iDecodeElementIndex2 == 1) {
                    resultValue8 = (ResultValue) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, ResultValueSerializer.INSTANCE, resultValue8);
                    iDecodeElementIndex |= 2;
                } else if (iDecodeElementIndex2 == 2) {
                    resultValue9 = (ResultValue) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, ResultValueSerializer.INSTANCE, resultValue9);
                    iDecodeElementIndex |= 4;
                } else if (iDecodeElementIndex2 == 3) {
                    resultValue10 = (ResultValue) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, ResultValueSerializer.INSTANCE, resultValue10);
                    iDecodeElementIndex |= 8;
                } else {
                    if (iDecodeElementIndex2 != 4) {
                        throw new UnknownFieldException(iDecodeElementIndex2);
                    }
                    resultValue11 = (ResultValue) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, ResultValueSerializer.INSTANCE, resultValue11);
                    iDecodeElementIndex |= 16;
                }
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // After the mask, argument order follows the descriptor, which differs from the order
            // in which the fields are declared.
            return new MdbListWriteResponseDto(iDecodeElementIndex, resultValue7, resultValue8, resultValue9, resultValue10, resultValue11);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return DelayKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.core.connections.api.MdbListWriteResponseDto", INSTANCE, 5);
            // All five flags are true, so an empty reply object decodes to an instance with every
            // field null.
            generatedDescriptor.addElement("added", true);
            generatedDescriptor.addElement("existing", true);
            generatedDescriptor.addElement("deleted", true);
            generatedDescriptor.addElement("updated", true);
            generatedDescriptor.addElement("not_found", true);
            descriptor = generatedDescriptor;
        }

        public final void serialize(Encoder encoder, MdbListWriteResponseDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            // Optional fields are written when they are set or when defaults are encoded.
            if (compositeEncoderBeginStructure.A(serialDescriptor) || value.added != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 0, ResultValueSerializer.INSTANCE, value.added);
            }
            if (compositeEncoderBeginStructure.A(serialDescriptor) || value.existing != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 1, ResultValueSerializer.INSTANCE, value.existing);
            }
            if (compositeEncoderBeginStructure.A(serialDescriptor) || value.deleted != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, ResultValueSerializer.INSTANCE, value.deleted);
            }
            if (compositeEncoderBeginStructure.A(serialDescriptor) || value.updated != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 3, ResultValueSerializer.INSTANCE, value.updated);
            }
            if (compositeEncoderBeginStructure.A(serialDescriptor) || value.notFound != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 4, ResultValueSerializer.INSTANCE, value.notFound);
            }
            // When every field is null and defaults are not requested, the structure closes with
            // no elements written.
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (MdbListWriteResponseDto) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared $serializer singleton for decoding write replies.
            return $serializer.INSTANCE;
        }
    }
}
