/*
 * Describes one series entry with two required strings, id and name, and five optional strings,
 * and converts it to and from the kotlinx.serialization format. The nested $serializer's
 * deserialize switches on each index the decoder reports, sets one bit per key and passes the mask
 * to the constructor. The constructor rejects input lacking either required key and stores null
 * for every optional field that did not appear. Encoding writes id and name unconditionally, and
 * writes each optional field only when it is non-null or the check before it returns true.
 * Companion.serializer returns the one shared serializer instance.
 */
package com.dordavan.source.stalker.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Deprecated;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.PluginExceptions;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Serializable;
import unnamed.SerializerHelpers;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;

@Serializable
public final class StalkerSeriesItem {
    public final String id;
    public final String name;
    public final String year;
    public final String tmdbId;
    public final String description;
    /**
     * Read from the single key "genres_str" and kept as one string; this class does not split it.
     */
    public final String genresStr;
    public final String screenshotUri;

    public static final Companion Companion = new Companion();

    // Used by the generated serializer; each bit of seen marks a field that was present in the input
    public StalkerSeriesItem(int seen, String id, String name, String year, String tmdbId,
                             String description, String genresStr, String screenshotUri) {
        // The required mask 3 covers bit 1 (id) and bit 2 (name). For input with only id and year,
        // seen is 1 | 4 = 5 and 5 & 3 = 1, which is not 3, so construction stops through
        // throwMissingFieldException.
        if (3 != (seen & 3)) {
            PluginExceptions.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // id and name are stored without their own presence test because the check above requires
        // both bits. The optional fields below use bits 4, 8, 0x10, 0x20 and 0x40, in descriptor
        // order.
        this.id = id;
        this.name = name;
        if ((seen & 4) == 0) {
            this.year = null;
        } else {
            this.year = year;
        }
        if ((seen & 8) == 0) {
            this.tmdbId = null;
        } else {
            this.tmdbId = tmdbId;
        }
        if ((seen & 0x10) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seen & 0x20) == 0) {
            this.genresStr = null;
        } else {
            this.genresStr = genresStr;
        }
        if ((seen & 0x40) == 0) {
            this.screenshotUri = null;
        } else {
            this.screenshotUri = screenshotUri;
        }
    }

    @Override
    public final String toString() {
        return "StalkerSeriesItem(id=" + this.id + ", name=" + this.name + ", year=" + this.year
                + ", tmdbId=" + this.tmdbId + ", description=" + this.description
                + ", genresStr=" + this.genresStr + ", screenshotUri=" + this.screenshotUri + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StalkerSeriesItem)) return false;
        StalkerSeriesItem that = (StalkerSeriesItem) other;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.year, that.year)) return false;
        if (!Intrinsics.areEqual(this.tmdbId, that.tmdbId)) return false;
        if (!Intrinsics.areEqual(this.description, that.description)) return false;
        if (!Intrinsics.areEqual(this.genresStr, that.genresStr)) return false;
        return Intrinsics.areEqual(this.screenshotUri, that.screenshotUri);
    }

    @Override
    public final int hashCode() {
        // Both required strings are hashed directly. Each null optional string adds 0 before the
        // next multiply by 31.
        int result = this.id.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + (this.year == null ? 0 : this.year.hashCode());
        result = result * 31 + (this.tmdbId == null ? 0 : this.tmdbId.hashCode());
        result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
        result = result * 31 + (this.genresStr == null ? 0 : this.genresStr.hashCode());
        result = result * 31 + (this.screenshotUri == null ? 0 : this.screenshotUri.hashCode());
        return result;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // These seven elements, in this order, give indices 0 to 6. The switch in deserialize
            // and the bit values in the constructor depend on them. Only id and name are marked
            // non-optional, which agrees with the mask 3.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                    "com.dordavan.source.stalker.model.StalkerSeriesItem", INSTANCE, 7);
            generated.addElement("id", false);
            generated.addElement("name", false);
            generated.addElement("year", true);
            generated.addElement("tmdb_id", true);
            generated.addElement("description", true);
            generated.addElement("genres_str", true);
            generated.addElement("screenshot_uri", true);
            descriptor = generated;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer string = StringSerializer.INSTANCE;
            // id and name use the plain string serializer, and the five optional fields use the
            // nullable wrapper, in index order.
            return new KSerializer[]{string, string, SerializerHelpers.nullable(string),
                    SerializerHelpers.nullable(string), SerializerHelpers.nullable(string),
                    SerializerHelpers.nullable(string), SerializerHelpers.nullable(string)};
        }

        @Override
        public final StalkerSeriesItem deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen = 0;
            String id = null;
            String name = null;
            String year = null;
            String tmdbId = null;
            String description = null;
            String genresStr = null;
            String screenshotUri = null;
            int reading = 1;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                // Index -1 means no keys remain and ends the loop. Each case from 0 to 6 reads one
                // element and sets its bit, and any other index throws UnknownFieldException. A
                // key read twice is assigned again, so the later value is kept.
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        id = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        name = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        // Optional elements use the nullable call. An explicit null in the input
                        // sets the bit and stores null, which gives the same result as leaving the
                        // key out.
                        year = (String) input.decodeNullableSerializableElement(descriptor, 2,
                                StringSerializer.INSTANCE, year);
                        seen |= 4;
                        continue;
                    case 3:
                        tmdbId = (String) input.decodeNullableSerializableElement(descriptor, 3,
                                StringSerializer.INSTANCE, tmdbId);
                        seen |= 8;
                        continue;
                    case 4:
                        description = (String) input.decodeNullableSerializableElement(descriptor, 4,
                                StringSerializer.INSTANCE, description);
                        seen |= 0x10;
                        continue;
                    case 5:
                        genresStr = (String) input.decodeNullableSerializableElement(descriptor, 5,
                                StringSerializer.INSTANCE, genresStr);
                        seen |= 0x20;
                        continue;
                    case 6:
                        screenshotUri = (String) input.decodeNullableSerializableElement(descriptor, 6,
                                StringSerializer.INSTANCE, screenshotUri);
                        seen |= 0x40;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Arguments are given in the constructor's order, which here matches the descriptor
            // order.
            return new StalkerSeriesItem(seen, id, name, year, tmdbId, description, genresStr, screenshotUri);
        }

        public final void serialize(Encoder encoder, StalkerSeriesItem value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The two required fields are written first and without any check, before the optional
            // ones.
            output.encodeStringElement(descriptor, 0, value.id);
            output.encodeStringElement(descriptor, 1, value.name);
            // true when default values have to be written as well
            boolean encodeDefaults = output.A(descriptor);
            String year = value.year;
            // When the flag is false, a null year is not written at all. Decoding that output
            // gives null again, because the missing bit makes the constructor store null. The same
            // holds for the four fields below.
            if (encodeDefaults || year != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, year);
            }
            boolean encodeDefaults1 = output.A(descriptor);
            String tmdbId = value.tmdbId;
            if (encodeDefaults1 || tmdbId != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, tmdbId);
            }
            boolean encodeDefaults2 = output.A(descriptor);
            String description = value.description;
            if (encodeDefaults2 || description != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, description);
            }
            boolean encodeDefaults3 = output.A(descriptor);
            String genresStr = value.genresStr;
            if (encodeDefaults3 || genresStr != null) {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, genresStr);
            }
            boolean encodeDefaults4 = output.A(descriptor);
            String screenshotUri = value.screenshotUri;
            if (encodeDefaults4 || screenshotUri != null) {
                output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, screenshotUri);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point of the interface. An object of another class fails the cast with
            // ClassCastException.
            serialize(encoder, (StalkerSeriesItem) value);
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the single $serializer.INSTANCE, so callers never construct a serializer of
         * their own.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
