/*
 * Holds four nullable values, two Integers, a Boolean and a String, that are serialized as offset,
 * limit, has_more and next_cursor, and converts them through the nested serializer. Deserialize
 * reads elements in whatever order they arrive and marks each one read in a four-bit mask. It then
 * hands the values and the mask to the constructor, which keeps only the marked values and nulls
 * the rest. Serialize writes the fields in index order and leaves a null field out unless the
 * encoder's A check on the descriptor passes. Equality, hashing and toString cover all four fields
 * and accept nulls.
 */
package com.dordavan.core.connections.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Cd0;
import unnamed.Ed1;
import unnamed.JV0;
import unnamed.Ji;
import unnamed.Ze0;
import unnamed.az;
import unnamed.bz;
import unnamed.fd0;
import unnamed.jL;
import unnamed.qT1;
import unnamed.tq1;
import unnamed.x30;

@Ed1
public final class MdbListPaginationDto {
    public static final Companion Companion = new Companion();
    public final Integer limit;
    public final Integer offset;
    public final Boolean hasMore;
    public final String nextCursor;

    // Used by the serializer; each bit of seen tells whether that field was read, unread fields stay null.
    public MdbListPaginationDto(int seen, Integer offset, Integer limit, Boolean hasMore, String nextCursor) {
        // Parameters come in serial-index order, offset before limit, which is not the field
        // declaration order. Bit 1 is offset, 2 is limit, 4 is has_more and 8 is next_cursor.
        // Example: input holding only limit and has_more gives seen = 2 | 4 = 6, so offset and
        // nextCursor become null even if non-null arguments were passed.
        if ((seen & 1) == 0) {
            this.offset = null;
        } else {
            this.offset = offset;
        }
        if ((seen & 2) == 0) {
            this.limit = null;
        } else {
            this.limit = limit;
        }
        if ((seen & 4) == 0) {
            this.hasMore = null;
        } else {
            this.hasMore = hasMore;
        }
        if ((seen & 8) == 0) {
            this.nextCursor = null;
        } else {
            this.nextCursor = nextCursor;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MdbListPaginationDto)) {
            return false;
        }
        MdbListPaginationDto o = (MdbListPaginationDto) other;
        if (!Cd0.u(this.offset, o.offset)) {
            return false;
        }
        if (!Cd0.u(this.limit, o.limit)) {
            return false;
        }
        if (!Cd0.u(this.hasMore, o.hasMore)) {
            return false;
        }
        return Cd0.u(this.nextCursor, o.nextCursor);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in serial order with the multiply-by-31 scheme, counting a null as 0.
        // Example: with offset = 1 and the rest null, the value goes 1, then 31, then 961, then 31
        // * 961 = 29791. With all fields null the result is 0.
        int result = this.offset == null ? 0 : this.offset.hashCode();
        int result2 = result * 31;
        Integer num = this.limit;
        int result3 = ((result2 + (num == null ? 0 : num.hashCode())) * 31) + (this.hasMore == null ? 0 : this.hasMore.hashCode());
        return (31 * result3) + (this.nextCursor == null ? 0 : this.nextCursor.hashCode());
    }

    @Override
    public final String toString() {
        // Uses the Java field names, not the serial names, and prints null fields as "null".
        return "MdbListPaginationDto(offset=" + this.offset + ", limit=" + this.limit + ", hasMore=" + this.hasMore + ", nextCursor=" + this.nextCursor + ")";
    }

    @jL
    public static final class $serializer implements x30 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Registers four elements, all with true, at indices 0 to 3. The serial names has_more
            // and next_cursor differ from the Java field names. These indices must match the
            // constructor bits and the decode branches.
            JV0 descriptorBuilder = new JV0("com.dordavan.core.connections.api.MdbListPaginationDto", INSTANCE, 4);
            descriptorBuilder.m("offset", true);
            descriptorBuilder.m("limit", true);
            descriptorBuilder.m("has_more", true);
            descriptorBuilder.m("next_cursor", true);
            descriptor = descriptorBuilder;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            fd0 intSerializer = fd0.a;
            // Entries are in descriptor index order. Each one wraps its base serializer with
            // qT1.H, and the two Integer slots share fd0.a.
            return new KSerializer[]{qT1.H(intSerializer), qT1.H(intSerializer), qT1.H(Ji.a), qT1.H(tq1.a)};
        }

        @Override
        public final MdbListPaginationDto deserialize(Decoder decoder) {
            Cd0.A(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            az compositeDecoder = decoder.a(descriptor);
            int reading = 1;
            Integer offset = null;
            Integer limit = null;
            Boolean hasMore = null;
            String nextCursor = null;
            // Index i sets bit 1 << i, so the mask ranges from 0, nothing read, to 15, all four
            // read.
            int seen = 0;
            while (reading != 0) {
                int index = compositeDecoder.n(descriptor);
                // Index -1 ends the loop and indices 0 to 3 fill their fields. Any other index
                // throws Ze0, so an element index outside the descriptor stops decoding.
                if (index == -1) {
                    reading = 0;
                } else if (index == 0) {
                    offset = (Integer) compositeDecoder.q(descriptor, 0, fd0.a, offset);
                    seen |= 1;
                } else if (index == 1) {
                    limit = (Integer) compositeDecoder.q(descriptor, 1, fd0.a, limit);
                    seen |= 2;
                } else if (index == 2) {
                    hasMore = (Boolean) compositeDecoder.q(descriptor, 2, Ji.a, hasMore);
                    seen |= 4;
                } else if (index == 3) {
                    nextCursor = (String) compositeDecoder.q(descriptor, 3, tq1.a, nextCursor);
                    seen |= 8;
                } else {
                    throw new Ze0(index);
                }
            }
            compositeDecoder.b(descriptor);
            // Fields never reached keep their null start values, and their clear bits make the
            // constructor store null as well.
            return new MdbListPaginationDto(seen, offset, limit, hasMore, nextCursor);
        }

        public final void serialize(Encoder encoder, MdbListPaginationDto value) {
            Cd0.A(encoder, "encoder");
            Cd0.A(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            bz compositeEncoder = encoder.a(descriptor);
            // Each field is written when the A check passes or the value is non-null; otherwise a
            // null field is left out. Deserialize then reads that missing field back as null
            // through its clear bit, so null values survive a round trip either way.
            boolean shouldEncodeOffset = compositeEncoder.A(descriptor) || value.offset != null;
            Integer num = value.offset;
            if (shouldEncodeOffset) {
                compositeEncoder.F(descriptor, 0, fd0.a, num);
            }
            boolean shouldEncodeLimit = compositeEncoder.A(descriptor) || value.limit != null;
            Integer num2 = value.limit;
            if (shouldEncodeLimit) {
                compositeEncoder.F(descriptor, 1, fd0.a, num2);
            }
            boolean shouldEncodeHasMore = compositeEncoder.A(descriptor) || value.hasMore != null;
            Boolean bool = value.hasMore;
            if (shouldEncodeHasMore) {
                compositeEncoder.F(descriptor, 2, Ji.a, bool);
            }
            boolean shouldEncodeNextCursor = compositeEncoder.A(descriptor) || value.nextCursor != null;
            String str = value.nextCursor;
            if (shouldEncodeNextCursor) {
                compositeEncoder.F(descriptor, 3, tq1.a, str);
            }
            compositeEncoder.b(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return qT1.e;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (MdbListPaginationDto) value);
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
