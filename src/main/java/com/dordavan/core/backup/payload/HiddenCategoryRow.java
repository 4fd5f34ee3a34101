/*
 * Holds one hidden-category entry of a backup payload as three required strings, and the nested
 * $serializer converts it to and from an encoded form. deserialize reads elements by index into
 * locals and records each one in a bit mask. It then passes the mask and the values to the
 * four-argument constructor, which rejects the row unless all three bits are set. serialize writes
 * the three strings as elements 0, 1 and 2. Companion.serializer returns the shared serializer
 * instance, which LibrarySection also uses for its hiddenCategories list.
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
import unnamed.UnknownFieldException;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.StringUtils;
import unnamed.GeneratedSerializerMarker;
import unnamed.SerializerHelpers;
import unnamed.StringSerializer;
import unnamed.ParametrizedSerializer;
import unnamed.HashUtils;

@WithSerializer
public final class HiddenCategoryRow {
    public static final Companion Companion = new Companion();
    public final String instanceId;
    public final String kind;
    public final String categoryId;

    /**
     * Takes the presence mask built by deserialize: bit 0x1 stands for instanceId, 0x2 for kind
     * and 0x4 for categoryId.
     */
    public HiddenCategoryRow(final int seen, final String instanceId, final String kind, final String categoryId) {
        // 7 is all three bits, so every field is required. For example, seen = 5 (kind never read)
        // gives 5 & 7 = 5, and construction stops with the missing-field call naming this class's
        // descriptor.
        if (7 != (seen & 7)) {
            DelayHelper.throwMissingFieldException(seen, 7, HiddenCategoryRow.$serializer.INSTANCE.getDescriptor());
            // If the helper returns instead of throwing, throw null still raises a
            // NullPointerException, so no object is ever built from a partial read.
            throw null;
        }
        this.instanceId = instanceId;
        this.kind = kind;
        this.categoryId = categoryId;
    }

    @Override
    public final int hashCode() {
        // Combines the three field hashes in declaration order through HashUtils.mixHash with
        // multiplier 31. equals compares the same three fields, so equal rows get the same hash.
        return this.categoryId.hashCode() + HashUtils.mixHash(this.kind, this.instanceId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("HiddenCategoryRow(instanceId=");
        sb.append(this.instanceId);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", categoryId=");
        return StringUtils.finishString(sb, this.categoryId, ")");
    }

    @Override
    public final boolean equals(final Object o) {
        // All three strings must match; identity is checked first as a shortcut.
        return this == o || (o instanceof HiddenCategoryRow && Intrinsics.areEqual(this.instanceId, ((HiddenCategoryRow)o).instanceId) && Intrinsics.areEqual(this.kind, ((HiddenCategoryRow)o).kind) && Intrinsics.areEqual(this.categoryId, ((HiddenCategoryRow)o).categoryId));
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements ParametrizedSerializer
    {
        /**
         * INSTANCE is initialised before the static block below runs, so the descriptor is built
         * with a non-null owner serializer.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {

            // Define the descriptor
            final GeneratedDescriptor serialDescriptorImpl = new GeneratedDescriptor("com.dordavan.core.backup.payload.HiddenCategoryRow", $serializer.INSTANCE, 3);
            // Element indices 0, 1 and 2 come from this call order, and deserialize and serialize
            // address elements by those indices. false marks each element as required, matching
            // the constructor's mask of 7.
            serialDescriptorImpl.addElement("instanceId", false);
            serialDescriptorImpl.addElement("kind", false);
            serialDescriptorImpl.addElement("categoryId", false);

            descriptor = serialDescriptorImpl;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // All three elements are plain strings, so one string serializer instance is shared
            // for indices 0 to 2.
            final StringSerializer instance = StringSerializer.INSTANCE;
            return new KSerializer[] { instance, instance, instance };
        }

        @Override
        public final HiddenCategoryRow deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder input = decoder.beginStructure(descriptor);
            String instanceId = null;
            String kind = null;
            String categoryId = null;
            // seen collects one bit per element read; the constructor checks it against the mask
            // 7.
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Elements may arrive in any order. -1 ends the loop, and any index other than 0,
                // 1 or 2 throws UnknownFieldException.
                final int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                }
                else if (index == 0) {
                    instanceId = input.decodeStringElement(descriptor, 0);
                    seen |= 0x1;
                }
                else if (index == 1) {
                    kind = input.decodeStringElement(descriptor, 1);
                    seen |= 0x2;
                }
                else {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    categoryId = input.decodeStringElement(descriptor, 2);
                    seen |= 0x4;
                }
            }
            // No field check happens here; a missing element is caught by the constructor through
            // the seen mask.
            input.endStructure(descriptor);
            return new HiddenCategoryRow(seen, instanceId, kind, categoryId);
        }

        public final void serialize(final Encoder encoder, final HiddenCategoryRow hiddenCategoryRow) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(hiddenCategoryRow, "value");
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeEncoder output = encoder.beginStructure(descriptor);
            // All three strings are written unconditionally, since none of them is optional.
            output.encodeStringElement(descriptor, 0, hiddenCategoryRow.instanceId);
            output.encodeStringElement(descriptor, 1, hiddenCategoryRow.kind);
            output.encodeStringElement(descriptor, 2, hiddenCategoryRow.categoryId);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The row has no type parameters, so there are no parameter serializers to report.
            return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(final Encoder encoder, final Object o) {
            // Bridge for the untyped interface method; a value of any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (HiddenCategoryRow) o);
        }

        private $serializer() {}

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
