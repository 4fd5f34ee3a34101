/*
 * Describes one catalog an addon offers, keyed by a required type and id, with an optional name, a
 * list of genres and a list of extra parameters. The nested serializer decodes elements into
 * locals and tracks which ones were present in a bit mask. The constructor then rejects input that
 * lacks type or id, and defaults name to null and both lists to EmptyList.INSTANCE. Each extra
 * entry is handled by AddonCatalogExtra's serializer through the shared serializers array, which
 * is filled in the static block at the end of the class. When encoding, type and id are always
 * written, and the optional fields only when they differ from their defaults.
 */
package com.dordavan.source.addon.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DelayHelper;
import unnamed.DelayKt;
import unnamed.EmptyList;
import unnamed.GeneratedDescriptor;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.ListHasher;
import unnamed.ListSerializer;
import unnamed.ParametrizedSerializer;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;
import unnamed.WithSerializer;

@WithSerializer
public final class AddonCatalogDescriptor {
    public static final Companion Companion;
    /**
     * Indexed by element position. Slots 0–2 stay null because those elements use string
     * serializers built inline; only the two list elements use the serializers stored here.
     */
    public static final KSerializer[] serializers;
    public final String type;
    public final String id;
    public final String name;
    public final List genres;
    public final List extra;

    public AddonCatalogDescriptor(int seen, String type, String id, String name, List genres, List extra) {
        // type and id are required
        if (3 != (seen & 3)) {
            // Bits 1 and 2 stand for type and id. For example, seen = 1 (type only) gives 1 & 3 =
            // 1, which is not 3, so construction fails and mask 3 is reported as the required set.
            DelayHelper.throwMissingFieldException(seen, 3, AddonCatalogDescriptorSerializer.INSTANCE.getDescriptor());
            // Makes this branch end abruptly in Java's view, so type and id are never assigned on
            // a path where they are missing.
            throw null;
        }
        this.type = type;
        this.id = id;
        if ((seen & 4) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        // An absent list becomes the shared EmptyList.INSTANCE rather than null, so genres and
        // extra are never null when the matching bit is clear.
        if ((seen & 8) == 0) {
            this.genres = EmptyList.INSTANCE;
        } else {
            this.genres = genres;
        }
        if ((seen & 16) == 0) {
            this.extra = EmptyList.INSTANCE;
        } else {
            this.extra = extra;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddonCatalogDescriptor)) {
            return false;
        }
        AddonCatalogDescriptor addonCatalogDescriptor = (AddonCatalogDescriptor) obj;
        if (!Intrinsics.areEqual(this.type, addonCatalogDescriptor.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, addonCatalogDescriptor.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, addonCatalogDescriptor.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.genres, addonCatalogDescriptor.genres)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extra, addonCatalogDescriptor.extra)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from type's hash and folds in id, name, genres and extra in order, covering the same
     * five fields equals compares. name contributes 0 when it is null.
     */
    @Override
    public final int hashCode() {
        int idHash = HashUtils.addStringHash(this.id, this.type.hashCode() * 31, 31);
        String name = this.name;
        return this.extra.hashCode() + ListHasher.addListHash((idHash + (name == null ? 0 : name.hashCode())) * 31, 31, this.genres);
    }

    @Override
    public final String toString() {
        // Built with a StringBuilder, and HashUtils.finishToString appends extra together with the
        // closing parenthesis.
        StringBuilder sb = new StringBuilder("AddonCatalogDescriptor(type=");
        sb.append(this.type);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", genres=");
        sb.append(this.genres);
        sb.append(", extra=");
        return HashUtils.finishToString(sb, this.extra, ")");
    }

    @Serializer
    public static final class AddonCatalogDescriptorSerializer implements ParametrizedSerializer {
        public static final AddonCatalogDescriptorSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            AddonCatalogDescriptorSerializer addonCatalogDescriptorSerializer = new AddonCatalogDescriptorSerializer();
            INSTANCE = addonCatalogDescriptorSerializer;
            // The false flags make type and id required in the descriptor, and the true flags mark
            // the last three elements as optional.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.source.addon.model.AddonCatalogDescriptor", addonCatalogDescriptorSerializer, 5);
            generatedDescriptor.addElement("type", false);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("name", true);
            generatedDescriptor.addElement("genres", true);
            generatedDescriptor.addElement("extra", true);
            descriptor = generatedDescriptor;
        }

        private AddonCatalogDescriptorSerializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = AddonCatalogDescriptor.serializers;
            // The list serializers are read from the outer class's serializers array, so that
            // array must be filled before this method runs.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, DelayKt.nullable(StringSerializer.INSTANCE), serializers[3], serializers[4]};
        }

        @Override
        public final AddonCatalogDescriptor deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // Local copy of the shared array, used for the two list elements in the loop.
            KSerializer[] serializers = AddonCatalogDescriptor.serializers;
            String id = null;
            int decoding = 1;
            int seen = 0;
            String type = null;
            String name = null;
            List genres = null;
            List extra = null;
            while (decoding != 0) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = 0;
                } else if (index == 0) {
                    // Read as plain strings, unlike the nullable name at index 2.
                    type = composite.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    id = composite.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    name = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, name);
                    seen |= 4;
                } else if (index == 3) {
                    genres = (List) composite.decodeSerializableElement(serialDescriptor, 3, serializers[3], genres);
                    seen |= 8;
                } else {
                    if (index != 4) {
                        throw new UnknownFieldException(index);
                    }
                    // Each element of the list is decoded by AddonCatalogExtra's serializer.
                    extra = (List) composite.decodeSerializableElement(serialDescriptor, 4, serializers[4], extra);
                    seen |= 16;
                }
            }
            composite.endStructure(serialDescriptor);
            // Validation happens in the constructor, so a missing type or id fails only after the
            // whole structure has been consumed.
            return new AddonCatalogDescriptor(seen, type, id, name, genres, extra);
        }

        public final void serialize(Encoder encoder, AddonCatalogDescriptor addonCatalogDescriptor) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(addonCatalogDescriptor, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // The required fields are always written, with no default check.
            composite.encodeStringElement(serialDescriptor, 0, addonCatalogDescriptor.type);
            composite.encodeStringElement(serialDescriptor, 1, addonCatalogDescriptor.id);
            if (composite.shouldEncodeElementDefault(serialDescriptor) || addonCatalogDescriptor.name != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, addonCatalogDescriptor.name);
            }
            // The list is skipped only when it equals EmptyList.INSTANCE, which is the default the
            // constructor substitutes on decode.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(addonCatalogDescriptor.genres, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(serialDescriptor, 3, AddonCatalogDescriptor.serializers[3], addonCatalogDescriptor.genres);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(addonCatalogDescriptor.extra, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(serialDescriptor, 4, AddonCatalogDescriptor.serializers[4], addonCatalogDescriptor.extra);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return DelayKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (AddonCatalogDescriptor) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return AddonCatalogDescriptorSerializer.INSTANCE;
        }
    }

    static {
        // Runs when AddonCatalogDescriptor is initialized and sets both Companion and the
        // serializers array read by the nested serializer.
        Companion companion = new Companion();
        Companion = companion;
        // The 0 passed to each ListSerializer is kept as it stands.
        serializers = new KSerializer[]{null, null, null, new ListSerializer(StringSerializer.INSTANCE, 0), new ListSerializer(AddonCatalogExtra.AddonCatalogExtraSerializer.INSTANCE, 0)};
    }
}
