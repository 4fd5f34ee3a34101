/*
 * Wraps an addon's catalog reply, which holds one list of meta previews. The nested serializer
 * reads the single element and marks its presence, and the constructor substitutes
 * EmptyList.INSTANCE when it is absent, so metas is never null for a response built by
 * deserialize. The list elements are handled by AddonMetaPreview's serializer, held in the
 * serializers array. Encoding skips the list when it equals the empty default, unless the encoder
 * asks for defaults.
 */
package com.dordavan.source.addon.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DelayKt;
import unnamed.EmptyList;
import unnamed.GeneratedDescriptor;
import unnamed.Intrinsics;
import unnamed.ListSerializer;
import unnamed.ParametrizedSerializer;
import unnamed.Serializer;
import unnamed.UnknownFieldException;
import unnamed.WithSerializer;

@WithSerializer
public final class AddonCatalogResponse {
    public static final Companion Companion = new Companion();
    /**
     * One slot for the only element, metas, which is a list of AddonMetaPreview values.
     */
    public static final KSerializer[] serializers = {new ListSerializer(AddonMetaPreview.$serializer.INSTANCE, 0)};
    public final List metas;

    public AddonCatalogResponse(int seen, List metas) {
        // Input without a metas key yields an empty list rather than null.
        if ((seen & 1) == 0) {
            this.metas = EmptyList.INSTANCE;
        } else {
            this.metas = metas;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddonCatalogResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.metas, ((AddonCatalogResponse) obj).metas);
    }

    @Override
    public final int hashCode() {
        // Equal responses hash alike because both methods use only metas.
        return this.metas.hashCode();
    }

    @Override
    public final String toString() {
        return "AddonCatalogResponse(metas=" + this.metas + ")";
    }

    @Serializer
    public static final class AddonCatalogResponseSerializer implements ParametrizedSerializer {
        public static final AddonCatalogResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            AddonCatalogResponseSerializer addonCatalogResponseSerializer = new AddonCatalogResponseSerializer();
            INSTANCE = addonCatalogResponseSerializer;
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.source.addon.model.AddonCatalogResponse", addonCatalogResponseSerializer, 1);
            // The single element is optional, so an empty structure decodes to a response with no
            // metas.
            generatedDescriptor.addElement("metas", true);
            descriptor = generatedDescriptor;
        }

        private AddonCatalogResponseSerializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{AddonCatalogResponse.serializers[0]};
        }

        @Override
        public final AddonCatalogResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = AddonCatalogResponse.serializers;
            int decoding = 1;
            List metas = null;
            int seen = 0;
            while (decoding != 0) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = 0;
                } else {
                    // Index 0 is the only valid element; any other non-terminal index throws
                    // UnknownFieldException.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    metas = (List) composite.decodeSerializableElement(serialDescriptor, 0, serializers[0], metas);
                    // Plain assignment is enough here because bit 1 is the only presence bit.
                    seen = 1;
                }
            }
            composite.endStructure(serialDescriptor);
            return new AddonCatalogResponse(seen, metas);
        }

        public final void serialize(Encoder encoder, AddonCatalogResponse addonCatalogResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(addonCatalogResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // Mirrors the constructor default: an empty metas list is written only when the
            // encoder requests defaults.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(addonCatalogResponse.metas, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(serialDescriptor, 0, AddonCatalogResponse.serializers[0], addonCatalogResponse.metas);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return DelayKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (AddonCatalogResponse) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return AddonCatalogResponseSerializer.INSTANCE;
        }
    }
}
