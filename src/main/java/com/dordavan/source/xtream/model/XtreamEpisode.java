/*
 * Holds one episode of a series and converts it to and from a kotlinx.serialization format through
 * the nested $serializer singleton exposed by Companion.serializer. Decoding reads keys in any
 * order into locals by element index and records each seen key in a six-bit mask. The mask goes to
 * the second constructor, which raises a missing-field error when id is absent and resets every
 * other absent element to 0 or null. Encoding always writes id and writes the other elements only
 * when they differ from those defaults or the format asks for defaults. The nested info object is
 * decoded and encoded by XtreamEpisodeInfo's own serializer.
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
import unnamed.MissingFieldErrors;
import unnamed.ParametrizedSerializer;
import unnamed.SerialModel;
import unnamed.SerializerSupport;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;
import unnamed.XtreamExternalIdSerializer;

/**
 * One episode of an Xtream series as get_series_info lists it. The id comes as a number or a string
 * and is kept as text; season is the episode's own season number, when the server gives one.
 */
@SerialModel
public final class XtreamEpisode {
    public static final Companion Companion = new Companion();
    /**
     * Required: the plain constructor rejects null and the mask constructor rejects input without
     * the id key, and hashCode relies on it being non-null.
     */
    public final String id;
    /**
     * 0 stands for absent: decoding without episode_num yields 0, and the encoder leaves out a 0
     * unless defaults are requested.
     */
    public final int episodeNumber;
    /** Another name of episodeNumber, which some callers read. */
    public final int episode;
    public final String title;
    public final String containerExtension;
    /**
     * Boxed so that a missing season stays null instead of turning into 0, unlike episodeNumber.
     */
    public final Integer season;
    public final XtreamEpisodeInfo info;

    /**
     * checkNotNullParameter throws for a null id before any field is set; episode is copied from
     * episodeNumber last, so the two always hold the same number.
     */
    public XtreamEpisode(String id, int episodeNumber, String title, String containerExtension, Integer season, XtreamEpisodeInfo info) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.episodeNumber = episodeNumber;
        this.title = title;
        this.containerExtension = containerExtension;
        this.season = season;
        this.info = info;
        this.episode = episodeNumber;
    }

    // Used by the serializer; each bit of seen marks an element that was present, in element order.
    public XtreamEpisode(int seen, String id, int episodeNumber, String title, String containerExtension, Integer season, XtreamEpisodeInfo info) {
        // Bit 1 is id. Worked example: input with only episode_num and title gives seen = 2 | 4 =
        // 6, and 1 & 6 is 0, so raise is called with that mask and the descriptor to report what
        // is missing.
        if (1 != (seen & 1)) {
            MissingFieldErrors.raise(seen, 1, $serializer.INSTANCE.getDescriptor());
            // Ends the branch so control never reaches the field assignments with id unset.
            throw null;
        }
        this.id = id;
        // An absent episode_num becomes 0, the same default the encoder leaves out, so writing and
        // reading back keeps the value.
        this.episodeNumber = (seen & 2) == 0 ? 0 : episodeNumber;
        this.title = (seen & 4) == 0 ? null : title;
        this.containerExtension = (seen & 8) == 0 ? null : containerExtension;
        this.season = (seen & 16) == 0 ? null : season;
        this.info = (seen & 32) == 0 ? null : info;
        // Copied from the field just set rather than the argument, so an absent episode_num gives
        // 0 here too.
        this.episode = this.episodeNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof XtreamEpisode)) {
            return false;
        }
        XtreamEpisode that = (XtreamEpisode) other;
        // episode is left out of equality, hashing and toString; both constructors set it to
        // episodeNumber, so it adds nothing to the comparison.
        return Intrinsics.areEqual(id, that.id)
                && episodeNumber == that.episodeNumber
                && Intrinsics.areEqual(title, that.title)
                && Intrinsics.areEqual(containerExtension, that.containerExtension)
                && Intrinsics.areEqual(season, that.season)
                && Intrinsics.areEqual(info, that.info);
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // id is used without a null check, unlike the other reference fields, because both
        // constructors require it.
        result = result * 31 + id.hashCode();
        result = result * 31 + episodeNumber;
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (containerExtension == null ? 0 : containerExtension.hashCode());
        result = result * 31 + (season == null ? 0 : season.hashCode());
        result = result * 31 + (info == null ? 0 : info.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "XtreamEpisode(id=" + id + ", episodeNumber=" + episodeNumber + ", title=" + title + ", containerExtension=" + containerExtension + ", season=" + season + ", info=" + info + ")";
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
            // Six elements; only id is added with false, meaning required, and the rest are
            // optional. The serial names differ from the field names: index 1 is episode_num for
            // episodeNumber and index 3 is container_extension for containerExtension.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.source.xtream.model.XtreamEpisode", INSTANCE, 6);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("episode_num", true);
            generatedDescriptor.addElement("title", true);
            generatedDescriptor.addElement("container_extension", true);
            generatedDescriptor.addElement("season", true);
            generatedDescriptor.addElement("info", true);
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
            // In element order. id and episode_num use non-nullable serializers, matching
            // decodeSerializableElement and decodeIntElement below, while the other four are
            // nullable.
            return new KSerializer[]{XtreamExternalIdSerializer.INSTANCE, IntSerializer2.INSTANCE, SerializerSupport.nullable(StringSerializer.INSTANCE), SerializerSupport.nullable(StringSerializer.INSTANCE), SerializerSupport.nullable(IntSerializer2.INSTANCE), SerializerSupport.nullable(XtreamEpisodeInfo.$serializer.INSTANCE)};
        }

        @Override
        public final XtreamEpisode deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen = 0;
            String id = null;
            int episodeNumber = 0;
            String title = null;
            String containerExtension = null;
            Integer season = null;
            XtreamEpisodeInfo info = null;
            // Elements come in the order of the input; a key given twice keeps its last value.
            while (true) {
                // -1 means the input has no more keys; an index past 5 throws
                // UnknownFieldException.
                int elementIndex = input.decodeElementIndex(descriptor);
                if (elementIndex == -1) {
                    break;
                }
                switch (elementIndex) {
                    case 0:
                        // id uses the non-nullable decode call because it is the only required
                        // element.
                        id = (String) input.decodeSerializableElement(descriptor, 0, XtreamExternalIdSerializer.INSTANCE, id);
                        seen |= 1;
                        break;
                    case 1:
                        // Read as a primitive int. Because 0 is also the default, the mask bit is
                        // the only record that episode_num was present.
                        episodeNumber = input.decodeIntElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        title = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, title);
                        seen |= 4;
                        break;
                    case 3:
                        containerExtension = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, containerExtension);
                        seen |= 8;
                        break;
                    case 4:
                        // An explicit null and a missing key both leave season null, but only an
                        // explicit null sets bit 16.
                        season = (Integer) input.decodeNullableSerializableElement(descriptor, 4, IntSerializer2.INSTANCE, season);
                        seen |= 16;
                        break;
                    case 5:
                        // Delegates to XtreamEpisodeInfo.$serializer, which decodes the nested
                        // block by its own descriptor and key names.
                        info = (XtreamEpisodeInfo) input.decodeNullableSerializableElement(descriptor, 5, XtreamEpisodeInfo.$serializer.INSTANCE, info);
                        seen |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(elementIndex);
                }
            }
            input.endStructure(descriptor);
            // The required-field check happens in this constructor, after endStructure has closed
            // the object.
            return new XtreamEpisode(seen, id, episodeNumber, title, containerExtension, season, info);
        }

        public final void serialize(Encoder encoder, XtreamEpisode value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // An element at its default is left out unless the format asks for defaults.
            output.encodeSerializableElement(descriptor, 0, XtreamExternalIdSerializer.INSTANCE, value.id);
            // id is written before this without any condition. Worked example: with defaults off,
            // an episodeNumber of 0 is skipped, and decoding that output gives 0 again, so the
            // round trip holds.
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.episodeNumber != 0) {
                output.encodeIntElement(descriptor, 1, value.episodeNumber);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.title != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.title);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.containerExtension != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.containerExtension);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.season != null) {
                // With defaults off, a null season is omitted. Either way it decodes back to null.
                output.encodeNullableSerializableElement(descriptor, 4, IntSerializer2.INSTANCE, value.season);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || value.info != null) {
                output.encodeNullableSerializableElement(descriptor, 5, XtreamEpisodeInfo.$serializer.INSTANCE, value.info);
            }
            output.endStructure(descriptor);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method; a value of another type fails with
            // ClassCastException at the cast.
            serialize(encoder, (XtreamEpisode) value);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // The episode has no type parameters, so there are no argument serializers to give.
            return SerializerSupport.EMPTY_SERIALIZERS;
        }
    }
}
