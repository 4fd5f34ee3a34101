/*
 * Holds one guide programme as four optional strings and converts it to and from a
 * kotlinx.serialization format through the nested $serializer singleton, which
 * Companion.serializer hands out. Decoding walks the input's keys and fills local variables by
 * element index. It records each key it sees in a bit mask and passes that mask to the second
 * constructor. Encoding writes a field only when it is non-null or the format asks for defaults.
 * The static block fixes each key's index, and childSerializers, the decode switch, the mask bits
 * and the encode calls must all follow that same order.
 */
package com.dordavan.source.xtream.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.GeneratedApi;
import unnamed.GeneratedDescriptor;
import unnamed.Intrinsics;
import unnamed.ParametrizedSerializer;
import unnamed.SerialModel;
import unnamed.SerializerSupport;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;
import unnamed.XtreamExternalIdSerializer;

/**
 * One programme of an Xtream channel's guide (get_short_epg, get_simple_data_table): title and
 * description come Base64-encoded, start and stop as Unix seconds in text or number form.
 */
@SerialModel
public final class XtreamEpgEntry {
    /**
     * Callers get the shared $serializer.INSTANCE through Companion.serializer(); there is no
     * other instance.
     */
    public static final Companion Companion = new Companion();
    public final String title;
    public final String description;
    public final String start_timestamp;
    public final String stop_timestamp;

    /**
     * No argument is checked, so any field may be null; an entry with all four null is also what
     * decoding an empty object yields.
     */
    public XtreamEpgEntry(String title, String description, String start_timestamp, String stop_timestamp) {
        this.title = title;
        this.description = description;
        this.start_timestamp = start_timestamp;
        this.stop_timestamp = stop_timestamp;
    }

    // Used by the serializer; each bit of seen marks an element that was present, in element order.
    public XtreamEpgEntry(int seen, String title, String description, String start_timestamp, String stop_timestamp) {
        // Worked example: input with only title and start_timestamp sets seen to 1 | 4 = 5, so
        // description and stop_timestamp come out null whatever values were passed for them.
        this.title = (seen & 1) == 0 ? null : title;
        this.description = (seen & 2) == 0 ? null : description;
        this.start_timestamp = (seen & 4) == 0 ? null : start_timestamp;
        this.stop_timestamp = (seen & 8) == 0 ? null : stop_timestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof XtreamEpgEntry)) {
            return false;
        }
        XtreamEpgEntry that = (XtreamEpgEntry) other;
        // All four strings must match pairwise; they are compared in declaration order and the
        // first mismatch ends the check.
        return Intrinsics.areEqual(title, that.title)
                && Intrinsics.areEqual(description, that.description)
                && Intrinsics.areEqual(start_timestamp, that.start_timestamp)
                && Intrinsics.areEqual(stop_timestamp, that.stop_timestamp);
    }

    @Override
    public final int hashCode() {
        // Folds the four hashes with the factor 31, and a null field adds 0. Worked example: with
        // every field null the result is 0; with only a title whose hash is 97 it is 97 * 31^3 =
        // 2889727. The same fields feed equals, so equal entries hash alike.
        int result = 0;
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (description == null ? 0 : description.hashCode());
        result = result * 31 + (start_timestamp == null ? 0 : start_timestamp.hashCode());
        result = result * 31 + (stop_timestamp == null ? 0 : stop_timestamp.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Values are printed as stored, with null shown as null; the timestamps appear as the raw
        // text held in the fields.
        return "XtreamEpgEntry(title=" + title + ", description=" + description + ", start_timestamp=" + start_timestamp + ", stop_timestamp=" + stop_timestamp + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @GeneratedApi
    public static final class $serializer implements ParametrizedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block; the order of the addElement calls gives indices 0 to 3,
         * which key every switch case, mask bit and encode call below.
         */
        private static final SerialDescriptor descriptor;

        static {
            // The 4 is the element count and must match the number of addElement calls; true marks
            // each element optional, which is why decoding raises no missing-field error for this
            // type.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.source.xtream.model.XtreamEpgEntry", INSTANCE, 4);
            generatedDescriptor.addElement("title", true);
            generatedDescriptor.addElement("description", true);
            generatedDescriptor.addElement("start_timestamp", true);
            generatedDescriptor.addElement("stop_timestamp", true);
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
            // One serializer per element in index order, each wrapped by
            // SerializerSupport.nullable to match the nullable decode and encode calls below.
            return new KSerializer[]{SerializerSupport.nullable(StringSerializer.INSTANCE), SerializerSupport.nullable(StringSerializer.INSTANCE), SerializerSupport.nullable(XtreamExternalIdSerializer.INSTANCE), SerializerSupport.nullable(XtreamExternalIdSerializer.INSTANCE)};
        }

        @Override
        public final XtreamEpgEntry deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            // Opens the object; it is paired with the endStructure call after the loop, and both
            // use the same descriptor.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen = 0;
            String title = null;
            String description = null;
            String start_timestamp = null;
            String stop_timestamp = null;
            // Elements come in the order of the input; a key given twice keeps its last value.
            while (true) {
                // -1 is CompositeDecoder.DECODE_DONE, returned when the input has no more keys;
                // any other index outside 0 to 3 reaches default and throws UnknownFieldException.
                int elementIndex = input.decodeElementIndex(descriptor);
                if (elementIndex == -1) {
                    break;
                }
                switch (elementIndex) {
                    case 0:
                        // The current value is passed back as the previous one. The mask bit is
                        // set even when the decoded value is null, so an explicit null still
                        // counts as present.
                        title = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, title);
                        seen |= 1;
                        break;
                    case 1:
                        description = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, description);
                        seen |= 2;
                        break;
                    case 2:
                        // The timestamps are decoded with XtreamExternalIdSerializer but stored as
                        // String, so readers get text and do any numeric parsing themselves.
                        start_timestamp = (String) input.decodeNullableSerializableElement(descriptor, 2, XtreamExternalIdSerializer.INSTANCE, start_timestamp);
                        seen |= 4;
                        break;
                    case 3:
                        stop_timestamp = (String) input.decodeNullableSerializableElement(descriptor, 3, XtreamExternalIdSerializer.INSTANCE, stop_timestamp);
                        seen |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(elementIndex);
                }
            }
            input.endStructure(descriptor);
            // The mask constructor keeps only values whose bit is set; the locals already start
            // null, so the result matches the plain constructor given the same four values.
            return new XtreamEpgEntry(seen, title, description, start_timestamp, stop_timestamp);
        }

        public final void serialize(Encoder encoder, XtreamEpgEntry value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // An element at its default is left out unless the format asks for defaults.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.title != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.title);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.description != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.description);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.start_timestamp != null) {
                output.encodeNullableSerializableElement(descriptor, 2, XtreamExternalIdSerializer.INSTANCE, value.start_timestamp);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.stop_timestamp != null) {
                output.encodeNullableSerializableElement(descriptor, 3, XtreamExternalIdSerializer.INSTANCE, value.stop_timestamp);
            }
            // Closes the object opened by beginStructure; it follows the last element write.
            output.endStructure(descriptor);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method; a value of another type fails with
            // ClassCastException at the cast.
            serialize(encoder, (XtreamEpgEntry) value);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // The entry has no type parameters, so there are no argument serializers to give.
            return SerializerSupport.EMPTY_SERIALIZERS;
        }
    }
}
