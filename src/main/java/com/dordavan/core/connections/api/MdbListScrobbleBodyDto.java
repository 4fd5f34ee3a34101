/*
 * Carries a scrobble request: either a movie target or a show episode target, plus an optional
 * Double progress. Both constructors enforce the one-target rule, so building or decoding a body
 * with both or neither target throws IllegalArgumentException. The nested $serializer decodes the
 * three keys into a bit mask for the first constructor and writes non-null fields back in
 * descriptor order.
 */
package com.dordavan.core.connections.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Cd0;
import unnamed.Ed1;
import unnamed.JV0;
import unnamed.Ze0;
import unnamed.az;
import unnamed.bz;
import unnamed.jL;
import unnamed.qT1;
import unnamed.qx0;
import unnamed.x30;

@Ed1
public final class MdbListScrobbleBodyDto {
    public static final Companion Companion = new Companion();
    public final MdbListMovieTargetDto movie;
    /**
     * Optional and not range-checked; it is stored exactly as decoded or as passed in.
     */
    public final Double progress;
    public final MdbListEpisodeTargetDto show;

    // Each bit of the mask marks a field that was present in the decoded input; absent fields stay null.
    public MdbListScrobbleBodyDto(int i, MdbListMovieTargetDto movie, MdbListEpisodeTargetDto show, Double progress) {
        // Bit 0 is movie, bit 1 is show and bit 2 is progress, matching the descriptor indices.
        if ((i & 1) == 0) {
            this.movie = null;
        } else {
            this.movie = movie;
        }
        if ((i & 2) == 0) {
            this.show = null;
        } else {
            this.show = show;
        }
        if ((i & 4) == 0) {
            this.progress = null;
        } else {
            this.progress = progress;
        }
        // A scrobble targets either a movie or a show episode, never both and never neither.
        if ((this.movie == null) == (this.show == null)) {
            throw new IllegalArgumentException("exactly one of movie / show");
        }
    }

    // Bit 0 of the mask drops the movie argument, bit 1 drops the show argument.
    public MdbListScrobbleBodyDto(MdbListMovieTargetDto movie, MdbListEpisodeTargetDto show, Double progress, int i) {
        // Progress is not masked and is always stored as given. For example, (m, s, 0.5, 2) drops
        // show and keeps m, while mask 0 with both targets given throws, as does mask 3.
        MdbListMovieTargetDto movieTarget = (i & 1) != 0 ? null : movie;
        MdbListEpisodeTargetDto showTarget = (i & 2) != 0 ? null : show;
        this.movie = movieTarget;
        this.show = showTarget;
        this.progress = progress;
        // The check runs on the targets after masking, so a dropped argument counts as absent.
        if ((movieTarget == null) == (showTarget == null)) {
            throw new IllegalArgumentException("exactly one of movie / show");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MdbListScrobbleBodyDto)) {
            return false;
        }
        MdbListScrobbleBodyDto other = (MdbListScrobbleBodyDto) obj;
        // Because of the one-target rule, two equal bodies always name the same kind of target.
        return Cd0.u(this.movie, other.movie) && Cd0.u(this.show, other.show) && Cd0.u(this.progress, other.progress);
    }

    @Override
    public final int hashCode() {
        MdbListMovieTargetDto movie = this.movie;
        int hashCode = (movie == null ? 0 : movie.hashCode()) * 31;
        MdbListEpisodeTargetDto show = this.show;
        int hashCode2 = (hashCode + (show == null ? 0 : show.hashCode())) * 31;
        Double progress = this.progress;
        // Only one of movie and show can be non-null, so one of the first two terms is always 0.
        return hashCode2 + (progress != null ? progress.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints none of the fields, unlike the other DTOs' toString.
        return "MdbListScrobbleBodyDto(redacted)";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @jL
    public static final class $serializer implements x30 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The field count of 3 and the order of the m calls fix the indices movie 0, show 1
            // and progress 2.
            JV0 generatedDescriptor = new JV0("com.dordavan.core.connections.api.MdbListScrobbleBodyDto", $serializer, 3);
            generatedDescriptor.m("movie", true);
            generatedDescriptor.m("show", true);
            generatedDescriptor.m("progress", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order must match those indices: each target type's own $serializer, then qx0.a
            // for progress, each wrapped by qT1.H.
            return new KSerializer[]{qT1.H(MdbListMovieTargetDto.$serializer.INSTANCE), qT1.H(MdbListEpisodeTargetDto.$serializer.INSTANCE), qT1.H(qx0.a)};
        }

        @Override
        public final MdbListScrobbleBodyDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            az compositeDecoder = decoder.a(serialDescriptor);
            boolean reading = true;
            MdbListMovieTargetDto movie = null;
            MdbListEpisodeTargetDto show = null;
            Double progress = null;
            int mask = 0;
            while (reading) {
                int index = compositeDecoder.n(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    movie = (MdbListMovieTargetDto) compositeDecoder.q(serialDescriptor, 0, MdbListMovieTargetDto.$serializer.INSTANCE, movie);
                    mask |= 1;
                } else if (index == 1) {
                    show = (MdbListEpisodeTargetDto) compositeDecoder.q(serialDescriptor, 1, MdbListEpisodeTargetDto.$serializer.INSTANCE, show);
                    mask |= 2;
                } else {
                    // Any index other than 0, 1, 2 or the -1 end marker throws Ze0 with that
                    // index.
                    if (index != 2) {
                        throw new Ze0(index);
                    }
                    progress = (Double) compositeDecoder.q(serialDescriptor, 2, qx0.a, progress);
                    mask |= 4;
                }
            }
            compositeDecoder.b(serialDescriptor);
            // Validation happens inside the constructor, so decoded input with both keys, or with
            // neither, makes deserialize throw IllegalArgumentException after the reader has
            // already been closed.
            return new MdbListScrobbleBodyDto(mask, movie, show, progress);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, MdbListScrobbleBodyDto value) {
            SerialDescriptor serialDescriptor = descriptor;
            bz compositeEncoder = encoder.a(serialDescriptor);
            // Given the one-target rule, only one of the first two fields is non-null, so unless A
            // returns true exactly one target key is written.
            if (compositeEncoder.A(serialDescriptor) || value.movie != null) {
                compositeEncoder.F(serialDescriptor, 0, MdbListMovieTargetDto.$serializer.INSTANCE, value.movie);
            }
            if (compositeEncoder.A(serialDescriptor) || value.show != null) {
                compositeEncoder.F(serialDescriptor, 1, MdbListEpisodeTargetDto.$serializer.INSTANCE, value.show);
            }
            // Progress is written only when it was set, unless A returns true.
            if (compositeEncoder.A(serialDescriptor) || value.progress != null) {
                compositeEncoder.F(serialDescriptor, 2, qx0.a, value.progress);
            }
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridges the untyped interface method; passing any other type fails with
            // ClassCastException.
            serialize(encoder, (MdbListScrobbleBodyDto) obj);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return qT1.e;
        }
    }
}
