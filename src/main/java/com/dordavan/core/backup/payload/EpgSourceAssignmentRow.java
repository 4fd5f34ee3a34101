/*
 * Holds one assignment of an EPG source to an instance, with its instance id, source id, priority
 * and enabled flag, as an immutable value, and converts it to and from kotlinx.serialization
 * formats. The nested $serializer singleton, reached through Companion.serializer(), declares four
 * required elements at indices 0 to 3. deserialize collects elements in any order the decoder
 * gives and sets one mask bit per element. The constructor refuses the row unless all four bits
 * are set, and serialize writes the four elements in index order.
 */
package com.dordavan.core.backup.payload;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DelayHelper;
import unnamed.Intrinsics;
import unnamed.WithSerializer;
import unnamed.GeneratedDescriptor;
import unnamed.BooleanSerializer;
import unnamed.UnknownFieldException;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.IntSerializer;
import unnamed.jL;
import unnamed.DelayKt;
import unnamed.StringSerializer;
import unnamed.ParametrizedSerializer;

/**
 * Assignment of an EPG source ([EpgSourceRow], by `sourceId`) to an instance,
 * with a priority and an enabled flag.
 */
@WithSerializer
public final class EpgSourceAssignmentRow {
    /**
     * Shared Companion whose serializer() returns the singleton row serializer.
     */
    public static final Companion Companion = new Companion();
    public final String instanceId;
    public final String sourceId;
    public final int priority;
    public final boolean enabled;

    // Used by the serializer; `seen` has one bit set for every field that was read.
    public EpgSourceAssignmentRow(int seen, String instanceId, String sourceId, int priority, boolean enabled) {
        // 15 is binary 1111, covering indices 0 to 3. For example, a mask of 11 lacks the bit
        // worth 4 (priority, index 2) and is reported as a missing field.
        if (15 != (seen & 15)) {
            DelayHelper.throwMissingFieldException(seen, 15, EpgSourceAssignmentRow.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.instanceId = instanceId;
        this.sourceId = sourceId;
        this.priority = priority;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpgSourceAssignmentRow)) return false;
        EpgSourceAssignmentRow that = (EpgSourceAssignmentRow) o;
        if (!Intrinsics.areEqual(instanceId, that.instanceId)) return false;
        if (!Intrinsics.areEqual(sourceId, that.sourceId)) return false;
        // After the two ids, priority and enabled are compared directly as primitives.
        if (priority != that.priority) return false;
        return enabled == that.enabled;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-31 combination in field order as the other rows, starting from
        // instanceId.
        int result = instanceId.hashCode();
        result = 31 * result + sourceId.hashCode();
        result = 31 * result + priority;
        // 1231 and 1237 are the constants Boolean.hashCode uses for true and false, so the flag
        // contributes to the hash.
        result = 31 * result + (enabled ? 1231 : 1237);
        return result;
    }

    @Override
    public String toString() {
        return "EpgSourceAssignmentRow(" +
                "instanceId=" + instanceId + ", " +
                "sourceId=" + sourceId + ", " +
                "priority=" + priority + ", " +
                "enabled=" + enabled +
                ")";
    }

    @jL
    public static final class $serializer
        implements ParametrizedSerializer
    {
        /**
         * The only instance, created in the static block; the private constructor prevents any
         * other.
         */
        public static final EpgSourceAssignmentRow.$serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            EpgSourceAssignmentRow.$serializer instance = new EpgSourceAssignmentRow.$serializer();
            INSTANCE = instance;
            // The element count 4 must match the addElement calls that follow. Their order fixes
            // the indices: instanceId 0, sourceId 1, priority 2, enabled 3.
            GeneratedDescriptor generated = new GeneratedDescriptor("com.dordavan.core.backup.payload.EpgSourceAssignmentRow", instance, 4);
            generated.addElement("instanceId", false);
            generated.addElement("sourceId", false);
            generated.addElement("priority", false);
            generated.addElement("enabled", false);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The row has no type parameters, so the shared empty array is returned.
            return DelayKt.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Entry point for untyped callers; a value of any other class fails the cast.
            this.serialize(encoder, (EpgSourceAssignmentRow) value);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Array positions follow the element indices: two strings, then the int priority and
            // the boolean flag.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[] {
                    stringSerializer,
                    stringSerializer,
                    IntSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE
            };
        }

        @Override
        public EpgSourceAssignmentRow deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // Placeholders for unread elements. The 0 and false values are never kept for an
            // absent element, because the constructor's mask check fails first.
            String instanceId0 = null;
            String sourceId0 = null;
            int priority0 = 0;
            boolean enabled0 = false;

            int bitMask0 = 0;
            boolean reading = true;
            while (reading) {
                // Reading ends on -1. Each accepted index ORs in 1 shifted left by that index; for
                // example, index 3 gives 8.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        instanceId0 = input.decodeStringElement(desc, 0);
                        bitMask0 |= 1;
                        break;
                    case 1:
                        sourceId0 = input.decodeStringElement(desc, 1);
                        bitMask0 |= 2;
                        break;
                    case 2:
                        priority0 = input.decodeIntElement(desc, 2);
                        bitMask0 |= 4;
                        break;
                    case 3:
                        enabled0 = input.decodeBooleanElement(desc, 3);
                        bitMask0 |= 8;
                        break;
                    default:
                        // An index beyond 3 has no matching field, so decoding is aborted.
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure runs before construction, so the decoder closes a complete structure
            // even if the row is then rejected.
            input.endStructure(desc);

            return new EpgSourceAssignmentRow(bitMask0, instanceId0, sourceId0, priority0, enabled0);
        }

        public void serialize(Encoder encoder, EpgSourceAssignmentRow value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // All four elements are written unconditionally in index order, which matches the
            // indices deserialize expects.
            output.encodeStringElement(desc, 0, value.instanceId);
            output.encodeStringElement(desc, 1, value.sourceId);
            output.encodeIntElement(desc, 2, value.priority);
            output.encodeBooleanElement(desc, 3, value.enabled);
            output.endStructure(desc);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return EpgSourceAssignmentRow.$serializer.INSTANCE;
        }
    }
}
