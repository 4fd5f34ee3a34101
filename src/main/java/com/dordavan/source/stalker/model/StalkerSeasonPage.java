/*
 * Represents one page of season results: two integer counts and a list of StalkerSeasonItem
 * values, all optional, converted to and from the kotlinx.serialization format. The nested
 * $serializer reads keys in any order, collects one bit per key and passes the mask to the
 * constructor. The constructor fills absent counts with 0 and an absent list with
 * EmptyList.INSTANCE, so an empty object decodes without error. Each list item is handled by
 * StalkerSeasonItem.$serializer through the shared childSerializers array. Encoding leaves out any
 * field equal to its default unless the check before it returns true.
 */
package com.dordavan.source.stalker.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ArrayListSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Deprecated;
import unnamed.EmptyList;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Serializable;
import unnamed.SerializerHelpers;
import unnamed.UnknownFieldException;

@Serializable
public final class StalkerSeasonPage {
    public final int totalItems;
    public final int maxPageItems;

    public final List data;

    public static final Companion Companion = new Companion();

    /**
     * Slot 2 wraps StalkerSeasonItem's serializer in a list serializer. Slots 0 and 1 stay null
     * because the counts use IntSerializer directly.
     */
    public static final KSerializer[] childSerializers = {null, null,
            new ArrayListSerializer(StalkerSeasonItem.$serializer.INSTANCE, 0)};

    // Used by the generated serializer; each bit of seen marks a field that was present in the input
    public StalkerSeasonPage(int seen, int totalItems, int maxPageItems, List data) {
        // No field is required, so there is no missing-field check. For {"total_items":40}, seen
        // is 1, which gives totalItems 40, maxPageItems 0 and an empty data list.
        if ((seen & 1) == 0) {
            this.totalItems = 0;
        } else {
            this.totalItems = totalItems;
        }
        if ((seen & 2) == 0) {
            this.maxPageItems = 0;
        } else {
            this.maxPageItems = maxPageItems;
        }
        if ((seen & 4) == 0) {
            this.data = EmptyList.INSTANCE;
        } else {
            this.data = data;
        }
    }

    @Override
    public final String toString() {
        return "StalkerSeasonPage(totalItems=" + this.totalItems + ", maxPageItems=" + this.maxPageItems + ", data=" + this.data + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StalkerSeasonPage)) return false;
        StalkerSeasonPage that = (StalkerSeasonPage) other;
        if (this.totalItems != that.totalItems) return false;
        if (this.maxPageItems != that.maxPageItems) return false;
        return Intrinsics.areEqual(this.data, that.data);
    }

    @Override
    public final int hashCode() {
        // Starts from totalItems itself. With totalItems 2 and maxPageItems 10, the value before
        // data is 2 * 31 + 10 = 72, and int overflow simply wraps. data is hashed without a null
        // test because an absent list becomes EmptyList.INSTANCE.
        int result = this.totalItems;
        result = result * 31 + this.maxPageItems;
        result = result * 31 + this.data.hashCode();
        return result;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                    "com.dordavan.source.stalker.model.StalkerSeasonPage", INSTANCE, 3);
            // All three elements are marked optional, which matches the constructor's defaults.
            // The wire keys are snake_case, while the field names are not.
            generated.addElement("total_items", true);
            generated.addElement("max_page_items", true);
            generated.addElement("data", true);
            descriptor = generated;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer dataSerializer = StalkerSeasonPage.childSerializers[2];
            KSerializer[] serializers = new KSerializer[3];
            // Both counts share the single IntSerializer instance. Slot order matches indices 0 to
            // 2.
            serializers[1] = serializers[0] = IntSerializer.INSTANCE;
            serializers[2] = dataSerializer;
            return serializers;
        }

        @Override
        public final StalkerSeasonPage deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = StalkerSeasonPage.childSerializers;
            List data = null;
            int reading = 1;
            int seen = 0;
            // These locals start at 0, the same value the constructor substitutes. However, the
            // constructor decides from seen, not from these values.
            int totalItems = 0;
            int maxPageItems = 0;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            data = (List) input.decodeSerializableElement(descriptor, 2, serializers[2], data);
                            seen |= 4;
                            continue;
                        }
                        maxPageItems = input.decodeIntElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    totalItems = input.decodeIntElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            return new StalkerSeasonPage(seen, totalItems, maxPageItems, data);
        }

        public final void serialize(Encoder encoder, StalkerSeasonPage value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // true when default values have to be written as well
            boolean encodeDefaults = output.A(descriptor);
            int totalItems = value.totalItems;
            // When the flag is false, a zero count is treated as the default and left out.
            // Decoding that output still yields 0, because the constructor fills the missing bit
            // with 0.
            if (encodeDefaults || totalItems != 0) {
                output.q(0, totalItems, descriptor);
            }
            boolean encodeDefaults1 = output.A(descriptor);
            int maxPageItems = value.maxPageItems;
            if (encodeDefaults1 || maxPageItems != 0) {
                output.q(1, maxPageItems, descriptor);
            }
            boolean encodeDefaults2 = output.A(descriptor);
            List data = value.data;
            // The list is compared with EmptyList.INSTANCE through equals. When the flag is false,
            // a list equal to it is not written.
            if (encodeDefaults2 || !Intrinsics.areEqual(data, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 2, StalkerSeasonPage.childSerializers[2], data);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point of the interface. An object of another class fails the cast with
            // ClassCastException.
            serialize(encoder, (StalkerSeasonPage) value);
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
