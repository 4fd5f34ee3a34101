/*
 * Holds one trailer entry and converts it to and from a structured format. The serializer's
 * deserialize reads keys into locals, records in a bit mask which elements arrived, and passes
 * both to the mask-taking constructor, which rejects input without source and clears type when it
 * was absent. serialize always writes source, and writes type only when it is set or the format
 * asks for defaults. The descriptor's element order (source 0, type 1) fixes the switch cases and
 * the mask bits alike, so all three must change together.
 */
package com.dordavan.source.addon.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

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
 * A trailer that an add-on lists for a title: its source (a video id on the trailer host) and,
 * where given, its type ("Trailer", "Clip" ...).
 */
@SerialModel
public final class AddonTrailer {
    public static final Companion Companion = new Companion();
    public final String source;
    public final String type;

    /**
     * For direct construction, source is checked for null before any field is set; type may be
     * null when the add-on gives none.
     */
    public AddonTrailer(String source, String type) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
        this.type = type;
    }

    // Used by the serializer; each bit of seen marks an element that was present, in element order.
    public AddonTrailer(int seen, String source, String type) {
        // Bit 0 is source, the only required element, so the mask is tested against 1. For input
        // with only a type key, seen is 2 and 2 & 1 is 0, so the missing-field error is raised
        // with the seen mask, the required mask and the descriptor.
        if (1 != (seen & 1)) {
            MissingFieldErrors.raise(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.source = source;
        // type keeps the decoded value only when bit 1 is set; with seen equal to 1 it is null
        // whatever was passed.
        this.type = (seen & 2) == 0 ? null : type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddonTrailer)) {
            return false;
        }
        AddonTrailer that = (AddonTrailer) other;
        // Both fields take part, so trailers with the same source but different types are not
        // equal.
        return Intrinsics.areEqual(source, that.source)
                && Intrinsics.areEqual(type, that.type);
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // This uses the usual 31-fold combine, with a null type adding 0: for source "a" and no
        // type, 0*31+97 gives 97, then 97*31+0 gives 3007.
        result = result * 31 + source.hashCode();
        result = result * 31 + (type == null ? 0 : type.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "AddonTrailer(source=" + source + ", type=" + type + ")";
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
            // There are two elements in declaration order; the boolean marks an element that may
            // be absent, which matches the constructor's rule that only source is required.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.source.addon.model.AddonTrailer", INSTANCE, 2);
            generatedDescriptor.addElement("source", false);
            generatedDescriptor.addElement("type", true);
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
            // There is one serializer per element, in descriptor order: a plain string for source
            // and a nullable string for type.
            return new KSerializer[]{StringSerializer.INSTANCE, SerializerSupport.nullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final AddonTrailer deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen = 0;
            String source = null;
            String type = null;
            // Elements come in the order of the input; a key given twice keeps its last value.
            while (true) {
                int elementIndex = input.decodeElementIndex(descriptor);
                if (elementIndex == -1) {
                    break;
                }
                switch (elementIndex) {
                    case 0:
                        source = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        type = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, type);
                        seen |= 2;
                        break;
                    default:
                        // An index other than 0 or 1 ends decoding with an error.
                        throw new UnknownFieldException(elementIndex);
                }
            }
            input.endStructure(descriptor);
            // The mask goes to the checking constructor, which fails when source never appeared.
            return new AddonTrailer(seen, source, type);
        }

        public final void serialize(Encoder encoder, AddonTrailer value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // An element at its default is left out unless the format asks for defaults.
            output.encodeStringElement(descriptor, 0, value.source);
            // A non-null type is always written; a null type is written as an explicit null only
            // when the format asks for defaults, and otherwise the key is left out.
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.type != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.type);
            }
            output.endStructure(descriptor);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            // This untyped entry point casts and delegates, so a value of any other class fails
            // with ClassCastException.
            serialize(encoder, (AddonTrailer) value);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // AddonTrailer takes no type parameters, so there are no argument serializers to
            // return.
            return SerializerSupport.EMPTY_SERIALIZERS;
        }
    }
}
