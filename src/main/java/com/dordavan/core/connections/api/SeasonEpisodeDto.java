/*
 * Models an episode position as a season number, an episode number and a nested ids object, each
 * optional and nullable, and converts it to and from a three-element structure. $serializer reads
 * elements in any order and marks each one in a bitmask, which the constructor uses to leave
 * absent fields null. The nested ids are handled by TraktEpisodeIdsDto's own serializer. Encoding
 * writes every non-null field, and also null ones when output.A(serialDesc) returns true. equals,
 * hashCode and toString cover all three fields in declaration order.
 */
package com.dordavan.core.connections.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DelayKt;
import unnamed.Ed1;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer2;
import unnamed.Intrinsics;
import unnamed.UnknownFieldException;
import unnamed.jL;

@Ed1
public final class SeasonEpisodeDto {
    public static final Companion Companion = new Companion();

    /**
     * Both numbers are boxed, so absence is kept as null rather than 0.
     */
    public final Integer season;
    public final Integer number;
    public final TraktEpisodeIdsDto ids;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SeasonEpisodeDto)) return false;
        SeasonEpisodeDto o = (SeasonEpisodeDto) other;
        if (!Intrinsics.areEqual(season, o.season)) return false;
        if (!Intrinsics.areEqual(number, o.number)) return false;
        // ids are compared through their own equals, with nulls allowed.
        if (!Intrinsics.areEqual(ids, o.ids)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int a = (season == null) ? 0 : season.hashCode();
        int b = (number == null) ? 0 : number.hashCode();
        int c = (ids == null) ? 0 : ids.hashCode();
        // Example: season 1, number 2 and ids null give (1*31+2)*31+0 = 1023.
        return (a*31 + b)*31 + c;
    }

    @Override
    public String toString() {
        return "SeasonEpisodeDto(season=" + season + ", number=" + number + ", ids=" + ids + ")";
    }

    @jL
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.core.connections.api.SeasonEpisodeDto", INSTANCE, 3);
            // All three elements are optional, so no field can trigger a missing-field error.
            generatedDescriptor.addElement("season", true);
            generatedDescriptor.addElement("number", true);
            generatedDescriptor.addElement("ids", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[3];
            // Indices 0 and 1 share one int serializer; the order must match the addElement order
            // above.
            serializers[0] = DelayKt.nullable(IntSerializer2.INSTANCE);
            serializers[1] = DelayKt.nullable(IntSerializer2.INSTANCE);
            serializers[2] = DelayKt.nullable(TraktEpisodeIdsDto.$serializer.INSTANCE);
            return serializers;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return DelayKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SeasonEpisodeDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder inp = decoder.beginStructure(serialDesc);
            int seen = 0;
            boolean decoding = true;
            Integer season = null;
            Integer number = null;
            TraktEpisodeIdsDto ids = null;
            while (decoding) {
                int idx = inp.decodeElementIndex(serialDesc);
                switch (idx) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The current value is passed as the previous-value argument that the
                        // library accepts for an element seen again.
                        season = (Integer)inp.decodeNullableSerializableElement(serialDesc, 0, IntSerializer2.INSTANCE, season);
                        seen |= 1;
                        break;
                    case 1:
                        number = (Integer)inp.decodeNullableSerializableElement(serialDesc, 1, IntSerializer2.INSTANCE, number);
                        seen |= 2;
                        break;
                    case 2:
                        // Delegates the nested object to TraktEpisodeIdsDto.$serializer.
                        ids = (TraktEpisodeIdsDto)inp.decodeNullableSerializableElement(serialDesc, 2, TraktEpisodeIdsDto.$serializer.INSTANCE, ids);
                        seen |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(idx);
                }
            }

            inp.endStructure(serialDesc);
            // Example: input with season 2 and number 5 but no ids gives seen = 3, so ids is null.
            return new SeasonEpisodeDto(seen, season, number, ids);
        }

        public void serialize(Encoder encoder, SeasonEpisodeDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // A null season is skipped unless output.A(serialDesc) returns true.
            if (output.A(serialDesc) || value.season != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer2.INSTANCE, value.season);
            }

            if (output.A(serialDesc) || value.number != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer2.INSTANCE, value.number);
            }

            // The nested ids follow the same rule, encoded through their own serializer.
            if (output.A(serialDesc) || value.ids != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, TraktEpisodeIdsDto.$serializer.INSTANCE, value.ids);
            }

            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SeasonEpisodeDto) value);
        }
    }

    // Each bit of seen marks one decoded field; missing fields stay null.
    public SeasonEpisodeDto(int seen, Integer season, Integer number, TraktEpisodeIdsDto ids) {
        // No bit is required, so a missing field never throws here.
        if ((seen & 1) == 0) {
            this.season = null;
        } else {
            this.season = season;
        }

        if ((seen & 2) == 0) {
            this.number = null;
        } else {
            this.number = number;
        }

        if ((seen & 4) == 0) {
            this.ids = null;
        } else {
            this.ids = ids;
        }

    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single shared serializer instance.
            return $serializer.INSTANCE;
        }
    }
}
