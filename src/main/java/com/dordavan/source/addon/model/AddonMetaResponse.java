/*
 * Wraps one optional AddonMetaDetail and converts it to and from a serialized structure with one
 * element named "meta". The nested $serializer reads elements by index and records which ones were
 * present in a bitmask. It hands that mask to the constructor, which falls back to null for
 * anything absent. Serialization goes the other way and leaves meta out when it is null, unless
 * the encoder asks for defaults. Companion.serializer() returns the single serializer instance
 * used for both directions.
 */
package com.dordavan.source.addon.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializerMarker;
import unnamed.Intrinsics;
import unnamed.ParametrizedSerializer;
import unnamed.SerializerUtils;
import unnamed.UnknownFieldException;
import unnamed.WithSerializer;

@WithSerializer
public final class AddonMetaResponse {
    public static final Companion Companion = new Companion();
    /**
     * Null both when the input had no "meta" element and when it held an explicit null; afterwards
     * the two cases cannot be told apart.
     */
    public final AddonMetaDetail meta;

    // bit n of seen is set when element n was present in the input
    public AddonMetaResponse(int seen, AddonMetaDetail meta) {
        // Only bit 0 is read, so a mask of 0 yields meta == null even when a non-null meta
        // argument is passed.
        if ((seen & 1) == 0) {
            this.meta = null;
        } else {
            this.meta = meta;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddonMetaResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.meta, ((AddonMetaResponse) obj).meta);
    }

    @Override
    public final int hashCode() {
        AddonMetaDetail addonMetaDetail = this.meta;
        // A null meta hashes to 0, so two responses without meta hash alike and also compare
        // equal.
        if (addonMetaDetail == null) {
            return 0;
        }
        return addonMetaDetail.hashCode();
    }

    @Override
    public final String toString() {
        return "AddonMetaResponse(meta=" + this.meta + ")";
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements ParametrizedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            // INSTANCE is set first because the descriptor is given a reference to it; building
            // the descriptor first would pass null.
            INSTANCE = new $serializer();
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.source.addon.model.AddonMetaResponse", INSTANCE, 1);
            // This is element index 0, the index the decode loop and serialize both use. The true
            // flag marks it optional, which matches the null default in the constructor.
            generatedDescriptor.addElement("meta", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Wrapped as nullable so that an explicit null for meta is accepted as a value.
            return new KSerializer[]{SerializerUtils.nullable(AddonMetaDetail.$serializer.INSTANCE)};
        }

        @Override
        public final AddonMetaResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            AddonMetaDetail addonMetaDetail = null;
            boolean decoding = true;
            int seen = 0;
            while (decoding) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                // A result of -1 from decodeElementIndex means no elements remain, and it ends the
                // loop.
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else {
                    // The descriptor has a single element, so any index other than 0 has no field
                    // to fill and aborts decoding.
                    if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // The current local is passed in as the previous value, and the result
                    // replaces it. If "meta" appears more than once, the last decoded value is the
                    // one kept.
                    addonMetaDetail = (AddonMetaDetail) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, AddonMetaDetail.$serializer.INSTANCE, addonMetaDetail);
                    seen |= 1;
                }
            }
            // The structure is closed only after the loop has consumed every element, and the
            // object is built after that.
            compositeDecoder.endStructure(serialDescriptor);
            return new AddonMetaResponse(seen, addonMetaDetail);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AddonMetaResponse addonMetaResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(addonMetaResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Skips meta when it is null and defaults are not requested, so a response without
            // meta encodes as a structure with no elements.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || addonMetaResponse.meta != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, AddonMetaDetail.$serializer.INSTANCE, addonMetaResponse.meta);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload; a value of any other
            // type fails on the cast.
            serialize(encoder, (AddonMetaResponse) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerUtils.EMPTY_SERIALIZERS;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
