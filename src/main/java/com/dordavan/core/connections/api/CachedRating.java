/*
 * Holds one rating source of a title and maps it to and from a two-element structure: source,
 * which is required, and value, which is optional and nullable. $serializer decodes elements in
 * input order into locals and a presence mask. The mask constructor then rejects input that lacks
 * source and drops value when it was absent. Encoding always writes source, and writes value only
 * when it is non-null or defaults are wanted. Equality and hash compare both fields.
 */
package com.dordavan.core.connections.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DoubleSerializer;
import unnamed.GeneratedApi;
import unnamed.GeneratedDescriptor;
import unnamed.Intrinsics;
import unnamed.MissingFieldErrors;
import unnamed.ParametrizedSerializer;
import unnamed.SerialModel;
import unnamed.SerializerSupport;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;

/**
 * One rating source of a title as the ratings cache keeps it: the source's name ("imdb",
 * "tmdb" ...) and its score, which is null when the source gave none.
 */
@SerialModel
public final class CachedRating {
    public static final Companion Companion = new Companion();
    public final String source;
    public final Double value;

    public CachedRating(String source, Double value) {
        // A null source is rejected up front, so objects built through this constructor always
        // carry a non-null source, which hashCode dereferences without a check.
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
        this.value = value;
    }

    // Used by the serializer; each bit of seen marks an element that was present, in element order.
    public CachedRating(int seen, String source, Double value) {
        // Bit 1 stands for source. Without it, MissingFieldErrors.raise gets the mask, the
        // required-bits mask 1 and the descriptor to build its error; the throw null makes the
        // branch end in an exception even if raise were to return.
        if (1 != (seen & 1)) {
            MissingFieldErrors.raise(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.source = source;
        // Bit 2 stands for value. For input {"source":"imdb"}, seen is 1, so value becomes null
        // here whatever was passed.
        this.value = (seen & 2) == 0 ? null : value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedRating)) {
            return false;
        }
        CachedRating that = (CachedRating) other;
        // Intrinsics.areEqual compares the nullable value without a null check of its own, so two
        // ratings with no score from the same source are equal.
        return Intrinsics.areEqual(source, that.source)
                && Intrinsics.areEqual(value, that.value);
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Example: source "a" (hash 97) with a null value gives 0*31+97 = 97, then 97*31+0 = 3007.
        result = result * 31 + source.hashCode();
        result = result * 31 + (value == null ? 0 : value.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "CachedRating(source=" + source + ", value=" + value + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @GeneratedApi
    public static final class $serializer implements ParametrizedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.core.connections.api.CachedRating", INSTANCE, 2);
            // false marks source as required and true marks value as optional; this order fixes
            // indices 0 and 1, which the switch and the encoder use.
            generatedDescriptor.addElement("source", false);
            generatedDescriptor.addElement("value", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order must match the descriptor: a plain string for source, then a nullable
            // double for value.
            return new KSerializer[]{StringSerializer.INSTANCE, SerializerSupport.nullable(DoubleSerializer.INSTANCE)};
        }

        @Override
        public final CachedRating deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen = 0;
            String source = null;
            Double value = null;
            // Elements come in the order of the input; a key given twice keeps its last value.
            while (true) {
                int elementIndex = input.decodeElementIndex(descriptor);
                if (elementIndex == -1) {
                    break;
                }
                switch (elementIndex) {
                    case 0:
                        // decodeStringElement yields a non-null string, so a decoded source is
                        // never null when bit 1 is set.
                        source = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The bit is set even when the score read is null, so seen records
                        // presence, not a number.
                        value = (Double) input.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, value);
                        seen |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(elementIndex);
                }
            }
            input.endStructure(descriptor);
            // The mask constructor, not this loop, decides whether a missing source is an error.
            return new CachedRating(seen, source, value);
        }

        public final void serialize(Encoder encoder, CachedRating value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // An element at its default is left out unless the format asks for defaults.
            output.encodeStringElement(descriptor, 0, value.source);
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.value != null) {
                output.encodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, value.value);
            }
            output.endStructure(descriptor);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            // The untyped override casts and delegates to the typed one; an argument of another
            // type fails with ClassCastException.
            serialize(encoder, (CachedRating) value);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return SerializerSupport.EMPTY_SERIALIZERS;
        }
    }
}
