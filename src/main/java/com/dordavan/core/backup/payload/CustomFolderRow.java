/*
 * Holds one custom folder's id, name, kind, sort order and two timestamps as an immutable value,
 * and converts it to and from kotlinx.serialization formats. Companion.serializer() hands out the
 * nested $serializer singleton, whose descriptor fixes the six element names and their indices 0
 * to 5. On decode, deserialize reads elements in whatever order the decoder yields and records
 * each one in a bit mask. It then passes the mask to the constructor, which rejects the row unless
 * all six elements were seen. On encode, serialize writes all six elements in index order.
 */
package com.dordavan.core.backup.payload;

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
import unnamed.IntSerializer;
import unnamed.jL;
import unnamed.DelayKt;
import unnamed.StringSerializer;
import unnamed.ParametrizedSerializer;

/**
 * A custom folder row of the backup payload.
 */
@WithSerializer
public final class CustomFolderRow {
    /**
     * Single shared Companion; its serializer() is the entry point callers use to obtain the row
     * serializer.
     */
    public static final Companion Companion = new Companion();
    public final String id;
    public final String name;
    public final String kind;
    public final int sortOrder;
    public final long createdAt;
    public final long updatedAt;

    // Used by the serializer; `seen` has one bit set for every field that was read.
    public CustomFolderRow(int seen, String id, String name, String kind, int sortOrder, long createdAt, long updatedAt) {
        // 63 is binary 111111, one bit per element index 0 to 5, so every field is required. For
        // example, a mask of 59 has the bit worth 4 (kind, index 2) clear, fails this test, and is
        // reported as a missing field against the descriptor.
        if (63 != (seen & 63)) {
            DelayHelper.throwMissingFieldException(seen, 63, CustomFolderRow.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.kind = kind;
        this.sortOrder = sortOrder;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CustomFolderRow)) return false;
        CustomFolderRow that = (CustomFolderRow) o;
        if (!Intrinsics.areEqual(id, that.id)) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        if (!Intrinsics.areEqual(kind, that.kind)) return false;
        if (sortOrder != that.sortOrder) return false;
        if (createdAt != that.createdAt) return false;
        return updatedAt == that.updatedAt;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual multiply-by-31 scheme in declaration order, so rows
        // that are equal under equals produce the same hash.
        int result = id.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + kind.hashCode();
        result = 31 * result + sortOrder;
        // Folds the 64-bit timestamp into an int by XOR-ing its high and low halves, the same
        // result Long.hashCode gives.
        result = 31 * result + (int) (createdAt ^ (createdAt >>> 32));
        result = 31 * result + (int) (updatedAt ^ (updatedAt >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "CustomFolderRow(" +
                "id=" + id + ", " +
                "name=" + name + ", " +
                "kind=" + kind + ", " +
                "sortOrder=" + sortOrder + ", " +
                "createdAt=" + createdAt + ", " +
                "updatedAt=" + updatedAt +
                ")";
    }

    @jL
    public static final class $serializer
        implements ParametrizedSerializer
    {
        /**
         * Assigned once in the static block below; the constructor is private, so this is the only
         * instance.
         */
        public static final CustomFolderRow.$serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // The instance is assigned before the descriptor is built because the descriptor is
            // handed the serializer itself.
            CustomFolderRow.$serializer instance = new CustomFolderRow.$serializer();
            INSTANCE = instance;
            GeneratedDescriptor generated = new GeneratedDescriptor("com.dordavan.core.backup.payload.CustomFolderRow", instance, 6);
            // The order of the addElement calls defines the element indices: id 0, name 1, kind 2,
            // sortOrder 3, createdAt 4, updatedAt 5. deserialize, serialize and childSerializers
            // all depend on these indices, and false marks each element as not optional.
            generated.addElement("id", false);
            generated.addElement("name", false);
            generated.addElement("kind", false);
            generated.addElement("sortOrder", false);
            generated.addElement("createdAt", false);
            generated.addElement("updatedAt", false);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The row has no type parameters, so the shared empty serializer array is returned.
            return DelayKt.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for callers typed on Object; a value of any other class fails the cast with
            // ClassCastException.
            this.serialize(encoder, (CustomFolderRow) value);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Array position must match the element index, so the three strings come first,
            // followed by the int and the two longs.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[] {
                    stringSerializer,
                    stringSerializer,
                    stringSerializer,
                    IntSerializer.INSTANCE,
                    LongSerializer.INSTANCE,
                    LongSerializer.INSTANCE
            };
        }

        @Override
        public CustomFolderRow deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);

            // Elements that are never read keep these zero or null placeholders, but then their
            // mask bit stays clear and the constructor check rejects the row.
            long createdAt0 = 0L;
            int bitMask0 = 0;
            long updatedAt0 = 0L;
            int sortOrder0 = 0;
            String id0 = null;
            String name0 = null;
            String kind0 = null;

            boolean reading = true;
            while (reading) {
                // -1 signals that the structure has no more elements. An index seen twice
                // overwrites the earlier value while its bit is already set.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id0 = input.decodeStringElement(desc, 0);
                        bitMask0 |= 1;
                        break;
                    case 1:
                        name0 = input.decodeStringElement(desc, 1);
                        bitMask0 |= 2;
                        break;
                    case 2:
                        kind0 = input.decodeStringElement(desc, 2);
                        bitMask0 |= 4;
                        break;
                    case 3:
                        sortOrder0 = input.decodeIntElement(desc, 3);
                        bitMask0 |= 8;
                        break;
                    case 4:
                        createdAt0 = input.decodeLongElement(desc, 4);
                        bitMask0 |= 16;
                        break;
                    case 5:
                        updatedAt0 = input.decodeLongElement(desc, 5);
                        bitMask0 |= 32;
                        break;
                    default:
                        // Indices outside 0 to 5 have no field here, so decoding stops with an
                        // error instead of skipping the data.
                        throw new UnknownFieldException(index);
                }
            }

            // Closes the structure before building the row, so a missing-field error is raised
            // only after the decoder has finished reading.
            input.endStructure(desc);
            return new CustomFolderRow(bitMask0, id0, name0, kind0, sortOrder0, createdAt0, updatedAt0);
        }

        public void serialize(Encoder encoder, CustomFolderRow value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);

            // Every element is written unconditionally and in index order, since none is optional.
            output.encodeStringElement(desc, 0, value.id);
            output.encodeStringElement(desc, 1, value.name);
            output.encodeStringElement(desc, 2, value.kind);
            output.encodeIntElement(desc, 3, value.sortOrder);
            output.encodeLongElement(desc, 4, value.createdAt);
            output.encodeLongElement(desc, 5, value.updatedAt);

            output.endStructure(desc);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return CustomFolderRow.$serializer.INSTANCE;
        }
    }
}
