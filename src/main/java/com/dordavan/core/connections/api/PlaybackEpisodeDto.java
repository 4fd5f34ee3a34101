/*
 * Carries an episode reference from a playback entry: an optional season number, episode number
 * and title, each of which may be absent or null. Decoding gathers whichever of the three elements
 * appear and records their presence in a three-bit mask. The int-taking constructor sets every
 * field whose bit is clear to null, so a missing element and an explicit null end up the same.
 * Encoding writes a field when it is non-null or when the encoder's A check on the descriptor
 * passes. equals, hashCode and toString all cover all three fields.
 */
package com.dordavan.core.connections.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Intrinsics;
import unnamed.WithSerializer;
import unnamed.GeneratedDescriptor;
import unnamed.UnknownFieldException;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.StringUtils;
import unnamed.IntSerializer2;
import unnamed.Serializer;
import unnamed.DelayKt;
import unnamed.StringSerializer;
import unnamed.ParametrizedSerializer;

@WithSerializer
public final class PlaybackEpisodeDto {
    public static final Companion Companion = new Companion();
    public final Integer number;
    public final Integer season;
    public final String title;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Bits are 1 for season, 2 for number and 4 for title. For input holding only a title the mask
     * is 4, so season and number become null and title keeps the decoded value. No mask value
     * makes this constructor fail.
     */
    public PlaybackEpisodeDto(int seen, Integer season, Integer number, String title) {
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
            this.title = null;
        } else {
            this.title = title;
        }
    }

    public String toString() {
        // season and number go through StringBuilder.append, so null values print as null.
        return StringUtils.appendAndBuild(new StringBuilder("PlaybackEpisodeDto(season=").append(this.season).append(", number=").append(this.number)
                .append(", title="), this.title, ")");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackEpisodeDto)) {
            return false;
        }
        PlaybackEpisodeDto playbackEpisodeDto = (PlaybackEpisodeDto) other;
        // Null-aware comparison of each field in turn; two instances with every field null are
        // equal.
        return Intrinsics.areEqual(this.season, playbackEpisodeDto.season) && Intrinsics.areEqual(this.number, playbackEpisodeDto.number) && Intrinsics.areEqual(this.title, playbackEpisodeDto.title);
    }

    public int hashCode() {
        Integer season = this.season;
        // Each null field contributes 0 before the running total is multiplied by 31. For season
        // 1, number 2 and a null title: (1 * 31 + 2) * 31 + 0 = 1023.
        int hash = (season == null ? 0 : season.hashCode()) * 31;
        Integer number = this.number;
        int hash2 = (hash + (number == null ? 0 : number.hashCode())) * 31;
        String title = this.title;
        return hash2 + (title != null ? title.hashCode() : 0);
    }

    @Serializer
    public static final class $serializer implements ParametrizedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            GeneratedDescriptor genDesc = new GeneratedDescriptor("com.dordavan.core.connections.api.PlaybackEpisodeDto", serializer, 3);
            // true marks each element as optional, so decoding accepts objects that omit any of
            // them. The order sets the indexes: 0 season, 1 number, 2 title.
            genDesc.addElement("season", true);
            genDesc.addElement("number", true);
            genDesc.addElement("title", true);
            descriptor = genDesc;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return DelayKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            IntSerializer2 intSerializer = IntSerializer2.INSTANCE;
            // All three element serializers go through DelayKt.nullable, in index order, since
            // every field's type admits null.
            return new KSerializer[]{DelayKt.nullable(intSerializer), DelayKt.nullable(intSerializer), DelayKt.nullable(StringSerializer.INSTANCE)};
        }

        @Override
        public PlaybackEpisodeDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            Integer season = null;
            Integer number = null;
            String title = null;
            int seen = 0;
            boolean reading = true;
            // Reads until -1. Indexes 0 to 2 store their value and set bits 1, 2 and 4, and
            // anything else throws UnknownFieldException.
            while (reading) {
                int index = beginStructure.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // Uses the nullable decode call, so an explicit null season still sets bit 1
                    // and leaves the field null.
                    season = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 0, IntSerializer2.INSTANCE, season);
                    seen |= 1;
                } else if (index == 1) {
                    number = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 1, IntSerializer2.INSTANCE, number);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    title = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, title);
                    seen |= 4;
                }
            }
            beginStructure.endStructure(serialDesc);
            // Whatever was not read is still null in its local, and the constructor nulls the
            // matching field again by its clear bit.
            return new PlaybackEpisodeDto(seen, season, number, title);
        }

        public void serialize(Encoder encoder, PlaybackEpisodeDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            // A null season is left out unless beginStructure.A(serialDesc) returns true; a
            // non-null season is always written. The same rule applies to number and title below.
            if (beginStructure.A(serialDesc) || value.season != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 0, IntSerializer2.INSTANCE, value.season);
            }
            if (beginStructure.A(serialDesc) || value.number != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 1, IntSerializer2.INSTANCE, value.number);
            }
            if (beginStructure.A(serialDesc) || value.title != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.title);
            }
            beginStructure.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point that casts to PlaybackEpisodeDto, throwing ClassCastException
            // for other types.
            serialize(encoder, (PlaybackEpisodeDto) value);
        }
    }
}
