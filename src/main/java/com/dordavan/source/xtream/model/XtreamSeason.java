/*
 * Holds one season entry of a series answer and reads and writes it with kotlinx.serialization.
 * $serializer declares five optional elements keyed season_number, name, cover (also cover_big),
 * episode_count and index. deserialize stores each value the decoder reports and sets that
 * element's bit in seen, then hands both to the six-argument constructor, which puts back 0 or
 * null wherever a bit is clear. serialize walks the same five elements in the same order and
 * leaves out those still at that default. The single $serializer instance, returned by
 * Companion.serializer, is also the element serializer of XtreamSeriesInfo's seasons list.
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
import unnamed.IntSerializer2;
import unnamed.Intrinsics;
import unnamed.ParametrizedSerializer;
import unnamed.SerialModel;
import unnamed.SerializerSupport;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;

/**
 * One season of an Xtream series: its number, name, cover and episode count. index is the
 * season's position, which stands in for a missing or zero number.
 */
@SerialModel
public final class XtreamSeason {
    /**
     * Kotlin callers reach XtreamSeason.serializer() through this holder, which only returns the
     * one $serializer instance.
     */
    public static final Companion Companion = new Companion();
    public final int seasonNumber;
    public final String name;
    public final String cover;
    public final int episodeCount;
    public final int index;

    /**
     * Takes every value as given, with no checks, so name and cover may be null here.
     */
    public XtreamSeason(int seasonNumber, String name, String cover, int episodeCount, int index) {
        this.seasonNumber = seasonNumber;
        this.name = name;
        this.cover = cover;
        this.episodeCount = episodeCount;
        this.index = index;
    }

    // Used by the serializer; each bit of seen marks an element that was present, in element order.
    public XtreamSeason(int seen, int seasonNumber, String name, String cover, int episodeCount, int index) {
        // A clear bit means the key was absent, so the field takes its default. Example: input
        // with only season_number 3 and a cover gives seen = 1|4 = 5, so the result is
        // seasonNumber 3, name null, episodeCount 0 and index 0. These defaults must match the
        // ones serialize compares against, or writing and reading a season back would change it.
        this.seasonNumber = (seen & 1) == 0 ? 0 : seasonNumber;
        this.name = (seen & 2) == 0 ? null : name;
        this.cover = (seen & 4) == 0 ? null : cover;
        this.episodeCount = (seen & 8) == 0 ? 0 : episodeCount;
        this.index = (seen & 16) == 0 ? 0 : index;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof XtreamSeason)) {
            return false;
        }
        XtreamSeason that = (XtreamSeason) other;
        // Compares all five fields, the two strings through areEqual, so seasons decoded from the
        // same keys are equal; this must stay in step with hashCode.
        return seasonNumber == that.seasonNumber
                && Intrinsics.areEqual(name, that.name)
                && Intrinsics.areEqual(cover, that.cover)
                && episodeCount == that.episodeCount
                && index == that.index;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with factor 31 in int arithmetic, where overflow
        // wraps and a null string counts as 0. Example: seasonNumber 1 with everything else 0 or
        // null steps through 1, 31, 961, 29791 and ends at 923521.
        int result = 0;
        result = result * 31 + seasonNumber;
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + (cover == null ? 0 : cover.hashCode());
        result = result * 31 + episodeCount;
        result = result * 31 + index;
        return result;
    }

    @Override
    public final String toString() {
        return "XtreamSeason(seasonNumber=" + seasonNumber + ", name=" + name + ", cover=" + cover + ", episodeCount=" + episodeCount + ", index=" + index + ")";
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
            // Runs after INSTANCE is assigned, because static fields are set in text order. The
            // count 5 must equal the number of addElement calls, and each element's position is
            // the index used in deserialize and serialize.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.source.xtream.model.XtreamSeason", INSTANCE, 5);
            // The true flag marks the element optional, so a season object may leave out any of
            // the five keys.
            generatedDescriptor.addElement("season_number", true);
            generatedDescriptor.addElement("name", true);
            generatedDescriptor.addElement("cover", true);
            // Pushed right after cover, this annotation lists cover_big as a second key for that
            // element, so moving it would attach it to a different element.
            generatedDescriptor.pushAnnotation(new JsonNamesAnnotation(new String[]{"cover_big"}));
            generatedDescriptor.addElement("episode_count", true);
            generatedDescriptor.addElement("index", true);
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
            // One serializer per element in descriptor order: ints at indexes 0, 3 and 4, and
            // nullable strings for name and cover.
            return new KSerializer[]{IntSerializer2.INSTANCE, SerializerSupport.nullable(StringSerializer.INSTANCE), SerializerSupport.nullable(StringSerializer.INSTANCE), IntSerializer2.INSTANCE, IntSerializer2.INSTANCE};
        }

        @Override
        public final XtreamSeason deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen = 0;
            int seasonNumber = 0;
            String name = null;
            String cover = null;
            int episodeCount = 0;
            int index = 0;
            // Elements come in the order of the input; a key given twice keeps its last value.
            while (true) {
                // -1 is the decoder's signal that the object has no more elements.
                int elementIndex = input.decodeElementIndex(descriptor);
                if (elementIndex == -1) {
                    break;
                }
                switch (elementIndex) {
                    case 0:
                        seasonNumber = input.decodeIntElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The value read so far is passed in as this element's previous value.
                        name = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
                        seen |= 2;
                        break;
                    case 2:
                        cover = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, cover);
                        seen |= 4;
                        break;
                    case 3:
                        episodeCount = input.decodeIntElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        index = input.decodeIntElement(descriptor, 4);
                        seen |= 16;
                        break;
                    default:
                        // Reached for any index outside the five elements the descriptor declares.
                        throw new UnknownFieldException(elementIndex);
                }
            }
            input.endStructure(descriptor);
            // Goes through the mask constructor, so absent keys get the defaults instead of
            // whatever the locals hold.
            return new XtreamSeason(seen, seasonNumber, name, cover, episodeCount, index);
        }

        public final void serialize(Encoder encoder, XtreamSeason value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // An element at its default is left out unless the format asks for defaults.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.seasonNumber != 0) {
                output.encodeIntElement(descriptor, 0, value.seasonNumber);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.name != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.name);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.cover != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.cover);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.episodeCount != 0) {
                output.encodeIntElement(descriptor, 3, value.episodeCount);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.index != 0) {
                output.encodeIntElement(descriptor, 4, value.index);
            }
            output.endStructure(descriptor);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            // Bridge for callers that hold an untyped value; any argument that is not an
            // XtreamSeason fails at the cast.
            serialize(encoder, (XtreamSeason) value);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // XtreamSeason has no type parameters, so there are none to report.
            return SerializerSupport.EMPTY_SERIALIZERS;
        }
    }
}
