/*
 * Holds a show reference with an optional title, year and nested ids, and converts it to and from
 * a kotlinx serialization format through the nested $serializer singleton. deserialize reads
 * elements in whatever order the decoder reports them, records each index it sees as a bit in
 * seenFields, and passes the values and that mask to the bit-mask constructor. serialize writes
 * the three fields in descriptor order and skips a null field unless A(descriptor) returns true.
 * Four things must stay aligned: the element order in the static descriptor, the index branches in
 * deserialize, the bit positions in the constructor and the order in childSerializers.
 */
package com.dordavan.core.connections.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DelayKt;
import unnamed.GeneratedDescriptor;
import unnamed.IntSerializer2;
import unnamed.Intrinsics;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;
import unnamed.WithSerializer;
import unnamed.ParametrizedSerializer;

@WithSerializer
public final class MdbListShowRefDto {

    public final String title;

    public final Integer year;

    public final MdbListIdsDto ids;

    public static final Companion Companion = new Companion();

    // Bit i of seenFields is set when property i was present in the decoded input.
    public MdbListShowRefDto(final int seenFields, final String title, final Integer year, final MdbListIdsDto ids) {
        // A cleared bit forces the field to null even when a non-null argument was passed. For
        // example, seenFields 5 (binary 101) keeps title and ids and drops year.
        if ((seenFields & 1) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seenFields & 2) == 0) {
            this.year = null;
        } else {
            this.year = year;
        }
        if ((seenFields & 4) == 0) {
            this.ids = null;
        } else {
            this.ids = ids;
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false at this point.
        if (!(o instanceof MdbListShowRefDto)) {
            return false;
        }
        final MdbListShowRefDto mdbListShowRefDto = (MdbListShowRefDto) o;
        if (!Intrinsics.areEqual(this.title, mdbListShowRefDto.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.year, mdbListShowRefDto.year)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ids, mdbListShowRefDto.ids)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the field hashes as (titleHash*31 + yearHash)*31 + idsHash, with 0 for a null
        // field and int overflow wrapping silently. For title null, year 2020 and ids null, the
        // result is (0*31 + 2020)*31 + 0 = 62620.
        final String title = this.title;
        int titleHash;
        if (title == null) {
            titleHash = 0;
        } else {
            titleHash = title.hashCode();
        }
        final int afterTitle = titleHash * 31;
        final Integer year = this.year;
        int yearHash;
        if (year == null) {
            yearHash = 0;
        } else {
            yearHash = year.hashCode();
        }
        final int afterYear = (afterTitle + yearHash) * 31;
        final MdbListIdsDto ids = this.ids;
        int idsHash;
        if (ids == null) {
            idsHash = 0;
        } else {
            idsHash = ids.hashCode();
        }
        return afterYear + idsHash;
    }

    @Override
    public final String toString() {
        return "MdbListShowRefDto(title=" + this.title + ", year=" + this.year + ", ids=" + this.ids + ")";
    }

    public static final class Companion {

        /**
         * Returns the shared $serializer singleton, so every caller works with the same
         * descriptor.
         */
        public final KSerializer serializer() {
            return MdbListShowRefDto.$serializer.INSTANCE;
        }
    }

    @Serializer
    public static final class $serializer implements ParametrizedSerializer {

        /**
         * INSTANCE is declared before the static block, so it is already set when the descriptor
         * built there takes it as an argument.
         */
        public static final MdbListShowRefDto.$serializer INSTANCE = new MdbListShowRefDto.$serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Registers three elements in the order title, year, ids. Their positions are the
            // indices used in deserialize and serialize and the seenFields bits, and the names are
            // the keys read from and written to the encoded form.
            final GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.core.connections.api.MdbListShowRefDto", MdbListShowRefDto.$serializer.INSTANCE, 3);
            generatedDescriptor.addElement("title", true);
            generatedDescriptor.addElement("year", true);
            generatedDescriptor.addElement("ids", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() { }

        @Override
        public final KSerializer[] childSerializers() {
            // These are index-aligned with the descriptor elements: a String, an Int and the
            // nested ids type, each passed through DelayKt.nullable.
            return new KSerializer[] { DelayKt.nullable((KSerializer)StringSerializer.INSTANCE), DelayKt.nullable((KSerializer)IntSerializer2.INSTANCE), DelayKt.nullable((KSerializer)MdbListIdsDto.$serializer.INSTANCE) };
        }

        @Override
        public final MdbListShowRefDto deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = MdbListShowRefDto.$serializer.descriptor;
            // Each loop pass asks the decoder which element comes next. The value -1 ends the
            // loop, indices 0 to 2 decode into the matching local and set its bit, and any other
            // index throws UnknownFieldException.
            final CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean reading = true;
            String title = null;
            Integer year = null;
            MdbListIdsDto ids = null;
            int seenFields = 0;
            while (reading) {
                final int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                }
                else if (index == 0) {
                    // The current local is passed as the previous value, so a repeated key decodes
                    // again with the earlier result available. ORing the bit a second time changes
                    // nothing.
                    title = (String)composite.decodeNullableSerializableElement(descriptor, 0, (KSerializer)StringSerializer.INSTANCE, (Object)title);
                    seenFields |= 0x1;
                }
                else if (index == 1) {
                    year = (Integer)composite.decodeNullableSerializableElement(descriptor, 1, (KSerializer)IntSerializer2.INSTANCE, (Object)year);
                    seenFields |= 0x2;
                }
                else {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    ids = (MdbListIdsDto)composite.decodeNullableSerializableElement(descriptor, 2, (KSerializer)MdbListIdsDto.$serializer.INSTANCE, (Object)ids);
                    seenFields |= 0x4;
                }
            }
            // endStructure runs after the loop and before the object is built. A key the decoder
            // never reported leaves its bit clear, so its field ends up null.
            composite.endStructure(descriptor);
            return new MdbListShowRefDto(seenFields, title, year, ids);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return DelayKt.EMPTY_SERIALIZERS;
        }

        public final void serialize(final Encoder encoder, final MdbListShowRefDto mdbListShowRefDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(mdbListShowRefDto, "value");
            final SerialDescriptor descriptor = MdbListShowRefDto.$serializer.descriptor;
            final CompositeEncoder composite = encoder.beginStructure(descriptor);
            // A null field is written only when A(descriptor) returns true, while a non-null field
            // is always written. With title "X", null year and null ids, and A false, only title
            // is emitted.
            if (composite.A(descriptor) || mdbListShowRefDto.title != null) {
                composite.encodeNullableSerializableElement(descriptor, 0, (KSerializer)StringSerializer.INSTANCE, (Object)mdbListShowRefDto.title);
            }
            if (composite.A(descriptor) || mdbListShowRefDto.year != null) {
                composite.encodeNullableSerializableElement(descriptor, 1, (KSerializer)IntSerializer2.INSTANCE, (Object)mdbListShowRefDto.year);
            }
            if (composite.A(descriptor) || mdbListShowRefDto.ids != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, (KSerializer)MdbListIdsDto.$serializer.INSTANCE, (Object)mdbListShowRefDto.ids);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(final Encoder encoder, final Object o) {
            // This bridges the untyped interface method; a value that is not an MdbListShowRefDto
            // fails the cast with ClassCastException.
            serialize(encoder, (MdbListShowRefDto) o);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }
    }
}
