/*
 * Describes one extra parameter of a catalog: a required name, an isRequired flag, a list of
 * allowed option strings and an optional limit. The nested serializer collects elements into
 * locals, marking each one in a bit mask. The constructor then rejects input without a name and
 * fills the other fields with false, EmptyList.INSTANCE or null. Encoding always writes name, and
 * writes the rest only when they differ from those defaults, so decoding restores what was left
 * out. AddonCatalogDescriptor lists these objects in its extra field.
 */
package com.dordavan.source.addon.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DelayHelper;
import unnamed.DelayKt;
import unnamed.EmptyList;
import unnamed.GeneratedDescriptor;
import unnamed.IntSerializer2;
import unnamed.Intrinsics;
import unnamed.ListHasher;
import unnamed.ListSerializer;
import unnamed.ParametrizedSerializer;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;
import unnamed.WithSerializer;

@WithSerializer
public final class AddonCatalogExtra {
    public static final Companion Companion = new Companion();
    /**
     * Only slot 2, the options list, needs a stored serializer; the other slots are null because
     * their elements use serializers built inline.
     */
    public static final KSerializer[] serializers = {null, null, new ListSerializer(StringSerializer.INSTANCE, 0), null};
    public final String name;
    public final boolean isRequired;
    public final List options;
    public final Integer optionsLimit;

    public AddonCatalogExtra(int seen, String name, boolean isRequired, List options, Integer optionsLimit) {
        // name is required
        if (1 != (seen & 1)) {
            // Bit 1 is name. For example, seen = 6 (isRequired and options, no name) gives 6 & 1 =
            // 0, so construction fails with mask 1 as the required set.
            DelayHelper.throwMissingFieldException(seen, 1, AddonCatalogExtraSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        // Absent isRequired becomes false, and the serializer writes it only when true.
        if ((seen & 2) == 0) {
            this.isRequired = false;
        } else {
            this.isRequired = isRequired;
        }
        if ((seen & 4) == 0) {
            this.options = EmptyList.INSTANCE;
        } else {
            this.options = options;
        }
        if ((seen & 8) == 0) {
            this.optionsLimit = null;
        } else {
            this.optionsLimit = optionsLimit;
        }
    }

    @Override
    public final int hashCode() {
        // Folds name, the isRequired flag (1231 or 1237, as in Boolean.hashCode), options and
        // optionsLimit, each step multiplied by 31. A null limit contributes 0.
        int optionsHash = ListHasher.addListHash(((this.name.hashCode() * 31) + (this.isRequired ? 1231 : 1237)) * 31, 31, this.options);
        Integer optionsLimit = this.optionsLimit;
        return optionsHash + (optionsLimit == null ? 0 : optionsLimit.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddonCatalogExtra)) {
            return false;
        }
        AddonCatalogExtra addonCatalogExtra = (AddonCatalogExtra) obj;
        // Same four fields as hashCode, compared in declaration order.
        if (!Intrinsics.areEqual(this.name, addonCatalogExtra.name)) {
            return false;
        }
        if (this.isRequired != addonCatalogExtra.isRequired) {
            return false;
        }
        if (!Intrinsics.areEqual(this.options, addonCatalogExtra.options)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.optionsLimit, addonCatalogExtra.optionsLimit)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "AddonCatalogExtra(name=" + this.name + ", isRequired=" + this.isRequired + ", options=" + this.options + ", optionsLimit=" + this.optionsLimit + ")";
    }

    @Serializer
    public static final class AddonCatalogExtraSerializer implements ParametrizedSerializer {
        public static final AddonCatalogExtraSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            AddonCatalogExtraSerializer addonCatalogExtraSerializer = new AddonCatalogExtraSerializer();
            INSTANCE = addonCatalogExtraSerializer;
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.source.addon.model.AddonCatalogExtra", addonCatalogExtraSerializer, 4);
            // false marks name as required; the other three elements are optional.
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("isRequired", true);
            generatedDescriptor.addElement("options", true);
            generatedDescriptor.addElement("optionsLimit", true);
            descriptor = generatedDescriptor;
        }

        private AddonCatalogExtraSerializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Element order is name, isRequired, options, optionsLimit. Only the Integer limit is
            // nullable; options uses the stored list serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, AddonCatalogExtra.serializers[2], DelayKt.nullable(IntSerializer2.INSTANCE)};
        }

        @Override
        public final AddonCatalogExtra deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = AddonCatalogExtra.serializers;
            boolean isRequired = false;
            int decoding = 1;
            int seen = 0;
            String name = null;
            List options = null;
            Integer optionsLimit = null;
            while (decoding != 0) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = 0;
                } else if (index == 0) {
                    // name is read as a plain string, which is why its absence is detected through
                    // the bit rather than through a null value.
                    name = composite.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    isRequired = composite.decodeBooleanElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    options = (List) composite.decodeSerializableElement(serialDescriptor, 2, serializers[2], options);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    // A key that is present with a null value still sets bit 8, yet it leaves
                    // optionsLimit null, the same as an absent key.
                    optionsLimit = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer2.INSTANCE, optionsLimit);
                    seen |= 8;
                }
            }
            composite.endStructure(serialDescriptor);
            // The constructor applies the defaults and the name check.
            return new AddonCatalogExtra(seen, name, isRequired, options, optionsLimit);
        }

        public final void serialize(Encoder encoder, AddonCatalogExtra addonCatalogExtra) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(addonCatalogExtra, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // The required name is always written.
            composite.encodeStringElement(serialDescriptor, 0, addonCatalogExtra.name);
            if (composite.shouldEncodeElementDefault(serialDescriptor) || addonCatalogExtra.isRequired) {
                composite.encodeBooleanElement(serialDescriptor, 1, addonCatalogExtra.isRequired);
            }
            // The options list is written only when it is not equal to EmptyList.INSTANCE.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(addonCatalogExtra.options, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(serialDescriptor, 2, AddonCatalogExtra.serializers[2], addonCatalogExtra.options);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || addonCatalogExtra.optionsLimit != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer2.INSTANCE, addonCatalogExtra.optionsLimit);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return DelayKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (AddonCatalogExtra) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return AddonCatalogExtraSerializer.INSTANCE;
        }
    }
}
