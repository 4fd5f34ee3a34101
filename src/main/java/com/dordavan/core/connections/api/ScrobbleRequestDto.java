/*
 * Models a scrobble request: a playback progress value plus an optional movie reference and an
 * optional episode reference, converted to and from a three-element structure. $serializer decodes
 * the fields in any order and records each arrival in a bitmask. The int-first constructor uses
 * that mask to require progress and to null out any reference that did not arrive. Encoding always
 * writes progress, and writes each reference when it is non-null or when output.A(serialDesc)
 * returns true. A second constructor ends in a defaults mask, which drops references whose bit is
 * set.
 */
package com.dordavan.core.connections.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DelayHelper;
import unnamed.DelayKt;
import unnamed.DoubleSerializer;
import unnamed.Ed1;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.UnknownFieldException;
import unnamed.jL;

@Ed1
public final class ScrobbleRequestDto {
    public static final Companion Companion = new Companion();

    /**
     * Required element; as a primitive double it can never be null.
     */
    public final double progress;
    /**
     * Null when the movie element was absent from decoded input.
     */
    public final TraktMovieRefDto movie;

    public final TraktEpisodeRefDto episode;

    // Bits 2 and 4 of defaults leave movie and episode null.
    public ScrobbleRequestDto(
            double progress,
            TraktMovieRefDto movie,
            TraktEpisodeRefDto episode,
            int defaults
    ) {
        // Example: defaults = 6 (2|4) discards both the passed movie and the passed episode,
        // leaving only progress.
        movie = (defaults & 2) !=0 ? null : movie;
        episode = (defaults & 4) !=0 ? null : episode;
        this.progress = progress;
        this.movie = movie;
        this.episode = episode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScrobbleRequestDto)) return false;
        ScrobbleRequestDto o = (ScrobbleRequestDto) other;
        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which agrees
        // with the doubleToLongBits hash below.
        if (Double.compare(progress, o.progress) != 0) return false;
        if (!Intrinsics.areEqual(movie, o.movie)) return false;
        if (!Intrinsics.areEqual(episode, o.episode)) return false;
        return true;
    }


    @Override
    public int hashCode() {
        // Hashing the raw bits gives the same result as Double.hashCode, so values that
        // Double.compare calls equal also hash alike.
        int a = Long.hashCode(Double.doubleToLongBits(progress));
        int b = (movie ==null) ? 0 : movie.hashCode();
        int c = (episode ==null? 0 : episode.hashCode());
        // Combines the three parts with multiplier 31 in field order, and a null reference counts
        // as 0.
        return  (a*31 + b)*31 + c;
    }

    public String toString() {
        return "ScrobbleRequestDto(progress=" + progress + ", movie=" + movie + ", episode=" + episode + ")";
    }

    @jL
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.core.connections.api.ScrobbleRequestDto", INSTANCE, 3);
            // Only progress is flagged as not optional, which is why the constructor checks bit 0
            // alone.
            generatedDescriptor.addElement("progress", false);
            generatedDescriptor.addElement("movie", true);
            generatedDescriptor.addElement("episode", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return DelayKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?> [] childSerializers() {
            // Entries follow descriptor index order: a double at 0, then nullable wrappers at 1
            // and 2 so that explicit nulls can decode.
            KSerializer<?>[] descriptors = new KSerializer[3];
            descriptors[0] = DoubleSerializer.INSTANCE;
            descriptors[1] = DelayKt.nullable(TraktMovieRefDto.$serializer.INSTANCE);
            descriptors[2] = DelayKt.nullable(TraktEpisodeRefDto.$serializer.INSTANCE);

            return descriptors;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public ScrobbleRequestDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder inp = decoder.beginStructure(serialDesc);
            boolean doneLoop = true;
            int flags = 0;
            // Placeholder until index 0 is read; if it never is, the constructor throws before 0.0
            // can be used.
            double progress = 0.0D;
            TraktMovieRefDto movie = null;
            TraktEpisodeRefDto episode = null;
            while (doneLoop) {
                int idx = inp.decodeElementIndex(serialDesc);
                switch (idx) {
                    case -1:
                        doneLoop = false;
                        break;
                    case 0:
                        progress = inp.decodeDoubleElement(serialDesc, 0);
                        flags |= 1;
                        break;
                    case 1:
                        // The current movie is passed as the previous-value argument that the
                        // library accepts for an element seen again.
                        movie = (TraktMovieRefDto)inp.decodeNullableSerializableElement(serialDesc, 1, TraktMovieRefDto.$serializer.INSTANCE, movie);
                        flags |= 2;
                        break;
                    case 2:
                        episode = (TraktEpisodeRefDto)inp.decodeNullableSerializableElement(serialDesc, 2, TraktEpisodeRefDto.$serializer.INSTANCE, episode);
                        // Example: input holding progress and episode gives flags 1|4 = 5, so
                        // movie stays null.
                        flags |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(idx);
                }
            }
            inp.endStructure(serialDesc);
            // Putting the int first selects the presence-checking constructor rather than the one
            // that ends in a defaults mask.
            return new ScrobbleRequestDto(flags, progress, movie, episode);
        }

        public void serialize(Encoder encoder, ScrobbleRequestDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Progress is required, so it is written unconditionally.
            output.encodeDoubleElement(serialDesc, 0, value.progress);
            // A null movie is skipped unless output.A(serialDesc) returns true; a non-null movie
            // is always written.
            if ((output.A(serialDesc)) || value.movie != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, TraktMovieRefDto.$serializer.INSTANCE, value.movie);
            }

            // The episode follows the same rule as the movie, at index 2.
            if ((output.A(serialDesc)) || value.episode != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, TraktEpisodeRefDto.$serializer.INSTANCE, value.episode);
            }

            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface; it casts and delegates to the typed overload.
            serialize(encoder, (ScrobbleRequestDto) value);
        }
    }

    // Bit 0 of seen marks progress as decoded; it is required.
    public ScrobbleRequestDto(int seen, double progress, TraktMovieRefDto movie, TraktEpisodeRefDto episode) {
        if ((seen & 1) == 0) {
            // A missing progress aborts construction; the call receives the seen mask, the
            // required mask 1 and the descriptor.
            DelayHelper.throwMissingField(seen, 1, $serializer.INSTANCE.getDescriptor());
        }

        this.progress = progress;
        // A clear bit means the element was absent, so the field is null whatever argument was
        // passed.
        if ((seen & 2) == 0) {
            this.movie = null;
        } else {
            this.movie = movie;
        }

        // Bit 4 does the same for the episode.
        if ((seen & 4) == 0) {
          this.episode = null;
        } else {
            this.episode = episode;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

}
