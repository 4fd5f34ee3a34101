/*
 * Wraps a list of trending entries so it can be read and written through kotlinx.serialization.
 * The nested `$serializer` decodes the single "trending" element into a local and sets bit 1 of
 * `seen` when it is present. It then calls the bitmask constructor, which substitutes an empty
 * list when the bit is clear. Encoding omits the list when it equals that empty default, unless
 * the encoder asks for defaults. Both directions use the list serializer held in the static
 * `serializers` array.
 */
package com.dordavan.core.metadata.api.dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.EmptyList;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.ListSerializer;
import unnamed.SerializerMarker;
import unnamed.UnknownFieldException;
import unnamed.WithSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;

@WithSerializer
public final class TrendingDto {
    public static final Companion Companion = new Companion();
    public final List trending;
    /**
     * Slot 0 serializes a list of TrendingEntryDto through that class's own serializer.
     * `childSerializers`, `deserialize` and `serialize` all take it from here.
     */
    public static final KSerializer[] serializers = new KSerializer[]{new ListSerializer(TrendingEntryDto.$serializer.INSTANCE, 0)};

    /**
     * There is no required element, so there is no missing-field check: an input without
     * "trending" yields an instance holding `EmptyList.INSTANCE`.
     */
    public TrendingDto(int seen, List trending) {
        if((seen & 1) == 0) {
            this.trending = EmptyList.INSTANCE;
        } else {
            this.trending = trending;
        }

    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof TrendingDto)) {
            return false;
        } else {
            TrendingDto dto = (TrendingDto)other;
            // Equality rests entirely on the list, so two wrappers with equal entry lists in the
            // same order are equal.
            return Intrinsics.areEqual(this.trending, dto.trending);
        }
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the list directly; the decoder path always supplies a list, either the
        // decoded one or the empty default.
        return this.trending.hashCode();
    }

    @Override
    public final String toString() {
        return "TrendingDto(trending=" + this.trending + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{TrendingDto.serializers[0]};
        }

        @Override
        public final TrendingDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer[] serializers = TrendingDto.serializers;
            List trending = null;
            int seen = 0;
            boolean reading = true;

            while(reading) {
                // Returns 0 for the trending element and -1 once the structure is exhausted; any
                // other index throws UnknownFieldException.
                int index = composite.decodeElementIndex(descriptor);
                switch(index) {
                    case 0:
                        // If "trending" occurs more than once, the earlier list is passed in as
                        // the previous value.
                        trending = (List)composite.decodeSerializableElement(descriptor, 0, serializers[0], trending);
                        seen |= 1;
                        break;
                    case -1:
                        reading = false;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            composite.endStructure(descriptor);
            return new TrendingDto(seen, trending);
        }

        public final void serialize(Encoder encoder, TrendingDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            TrendingDto.Companion companion = TrendingDto.Companion;
            // An empty-default list is omitted unless defaults are requested; decoding restores
            // the same empty list, so the round trip gives an equal object.
            if(composite.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(value.trending, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(descriptor, 0, TrendingDto.serializers[0], value.trending);
            }

            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return BuiltinSerializers.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TrendingDto) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {}

        static {
            INSTANCE = new $serializer();
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.core.metadata.api.dto.TrendingDto", INSTANCE, 1);
            // Marked optional, which agrees with the constructor's empty-list fallback.
            generatedDescriptor.addElement("trending", true);
            descriptor = generatedDescriptor;
        }
    }
}
