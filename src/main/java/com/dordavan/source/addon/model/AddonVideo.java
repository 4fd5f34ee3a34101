/*
 * Holds one video entry of an add-on's detail and converts it to and from a structured format.
 * Decoding reads each present key into a local, sets that element's bit in a mask, and passes mask
 * and values to the checking constructor. That constructor requires id and forces every optional
 * field that did not appear to null. Encoding writes id always and each optional field only when
 * it is non-null or the format wants defaults. Element indices 0 to 6 (id, title, released,
 * thumbnail, season, episode, overview) tie together the descriptor, the switch cases, the mask
 * bits 1 to 64 and the child serializer array.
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
import unnamed.IntSerializer2;
import unnamed.Intrinsics;
import unnamed.MissingFieldErrors;
import unnamed.ParametrizedSerializer;
import unnamed.SerialModel;
import unnamed.SerializerSupport;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;

/**
 * One video of an add-on's meta detail (an episode of a series, or a single video): its id,
 * and where the add-on gives them its title, release date, thumbnail, season and episode numbers
 * and overview.
 */
@SerialModel
public final class AddonVideo {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String title;
    public final String released;
    public final String thumbnail;
    /**
     * season and episode are boxed so that an absent number stays null rather than becoming 0.
     */
    public final Integer season;
    public final Integer episode;
    public final String overview;

    /**
     * Only id is checked for null; every other argument may be null.
     */
    public AddonVideo(String id, String title, String released, String thumbnail, Integer season, Integer episode, String overview) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.title = title;
        this.released = released;
        this.thumbnail = thumbnail;
        this.season = season;
        this.episode = episode;
        this.overview = overview;
    }

    // Used by the serializer; each bit of seen marks an element that was present, in element order.
    public AddonVideo(int seen, String id, String title, String released, String thumbnail, Integer season, Integer episode, String overview) {
        // Bit 0 (value 1) is id, the only required element. For input
        // {"id":"x","season":1,"episode":3}, seen is 1|16|32 = 49, and 49 & 1 is 1, so the check
        // passes.
        if (1 != (seen & 1)) {
            MissingFieldErrors.raise(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Each optional field keeps its value only when its bit is set: with seen 49, title (bit
        // 2), released (4), thumbnail (8) and overview (64) are null, while season (16) and
        // episode (32) keep 1 and 3.
        this.title = (seen & 2) == 0 ? null : title;
        this.released = (seen & 4) == 0 ? null : released;
        this.thumbnail = (seen & 8) == 0 ? null : thumbnail;
        this.season = (seen & 16) == 0 ? null : season;
        this.episode = (seen & 32) == 0 ? null : episode;
        this.overview = (seen & 64) == 0 ? null : overview;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddonVideo)) {
            return false;
        }
        AddonVideo that = (AddonVideo) other;
        // All seven fields are compared, so two videos with the same id but a different title or
        // numbers are not equal.
        return Intrinsics.areEqual(id, that.id)
                && Intrinsics.areEqual(title, that.title)
                && Intrinsics.areEqual(released, that.released)
                && Intrinsics.areEqual(thumbnail, that.thumbnail)
                && Intrinsics.areEqual(season, that.season)
                && Intrinsics.areEqual(episode, that.episode)
                && Intrinsics.areEqual(overview, that.overview);
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // The fields are folded in declaration order with factor 31 and each null adds 0; id is
        // hashed without a null check because both constructors make sure it is set. For id "a"
        // with all else null, the result is 97 times 31 to the sixth power.
        result = result * 31 + id.hashCode();
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (released == null ? 0 : released.hashCode());
        result = result * 31 + (thumbnail == null ? 0 : thumbnail.hashCode());
        // An Integer's hash is its int value, so season 2 adds exactly 2 at this step.
        result = result * 31 + (season == null ? 0 : season.hashCode());
        result = result * 31 + (episode == null ? 0 : episode.hashCode());
        result = result * 31 + (overview == null ? 0 : overview.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "AddonVideo(id=" + id + ", title=" + title + ", released=" + released + ", thumbnail=" + thumbnail + ", season=" + season + ", episode=" + episode + ", overview=" + overview + ")";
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
            // There are seven elements; the order here defines the indices used by the switch, the
            // mask bits and the child serializers, and only id is marked as required.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.source.addon.model.AddonVideo", INSTANCE, 7);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("title", true);
            generatedDescriptor.addElement("released", true);
            generatedDescriptor.addElement("thumbnail", true);
            generatedDescriptor.addElement("season", true);
            generatedDescriptor.addElement("episode", true);
            generatedDescriptor.addElement("overview", true);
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
            // The serializers follow element order: a string for id, nullable strings for title,
            // released and thumbnail, nullable integers for season and episode, and a nullable
            // string for overview.
            return new KSerializer[]{StringSerializer.INSTANCE, SerializerSupport.nullable(StringSerializer.INSTANCE), SerializerSupport.nullable(StringSerializer.INSTANCE), SerializerSupport.nullable(StringSerializer.INSTANCE), SerializerSupport.nullable(IntSerializer2.INSTANCE), SerializerSupport.nullable(IntSerializer2.INSTANCE), SerializerSupport.nullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final AddonVideo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen = 0;
            String id = null;
            String title = null;
            String released = null;
            String thumbnail = null;
            Integer season = null;
            Integer episode = null;
            String overview = null;
            // Elements come in the order of the input; a key given twice keeps its last value.
            while (true) {
                int elementIndex = input.decodeElementIndex(descriptor);
                // -1 means that the structure has no more elements to read.
                if (elementIndex == -1) {
                    break;
                }
                switch (elementIndex) {
                    case 0:
                        // id is read as a non-null string, which is what lets the checking
                        // constructor trust it once bit 1 is set.
                        id = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        title = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, title);
                        seen |= 2;
                        break;
                    case 2:
                        released = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, released);
                        seen |= 4;
                        break;
                    case 3:
                        thumbnail = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, thumbnail);
                        seen |= 8;
                        break;
                    case 4:
                        // season and episode go through the nullable integer serializer, so an
                        // explicit null in the input sets the bit but leaves the value null.
                        season = (Integer) input.decodeNullableSerializableElement(descriptor, 4, IntSerializer2.INSTANCE, season);
                        seen |= 16;
                        break;
                    case 5:
                        episode = (Integer) input.decodeNullableSerializableElement(descriptor, 5, IntSerializer2.INSTANCE, episode);
                        seen |= 32;
                        break;
                    case 6:
                        overview = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, overview);
                        seen |= 64;
                        break;
                    default:
                        // Any index outside 0 to 6 ends decoding with an error.
                        throw new UnknownFieldException(elementIndex);
                }
            }
            input.endStructure(descriptor);
            // The checking constructor raises the missing-field error when id never appeared, even
            // if every other key did.
            return new AddonVideo(seen, id, title, released, thumbnail, season, episode, overview);
        }

        public final void serialize(Encoder encoder, AddonVideo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // An element at its default is left out unless the format asks for defaults.
            output.encodeStringElement(descriptor, 0, value.id);
            // A non-null optional field is always written; a null one is written as an explicit
            // null only when the format asks for defaults, and otherwise its key is omitted.
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.title != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.title);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.released != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.released);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.thumbnail != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.thumbnail);
            }
            // Numbers follow the same rule, so a season of 0 is still written, because only null
            // counts as absent.
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.season != null) {
                output.encodeNullableSerializableElement(descriptor, 4, IntSerializer2.INSTANCE, value.season);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || value.episode != null) {
                output.encodeNullableSerializableElement(descriptor, 5, IntSerializer2.INSTANCE, value.episode);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || value.overview != null) {
                output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.overview);
            }
            output.endStructure(descriptor);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            // This untyped entry point casts and delegates, so passing anything other than an
            // AddonVideo fails with ClassCastException.
            serialize(encoder, (AddonVideo) value);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // AddonVideo takes no type parameters, so the shared empty array is returned.
            return SerializerSupport.EMPTY_SERIALIZERS;
        }
    }
}
