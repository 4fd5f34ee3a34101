/*
 * Holds one playback entry with nine nullable fields and converts it to and from a serialized
 * object through the nested $serializer singleton, which Companion.serializer() hands out.
 * Decoding reads fields in whatever order the decoder reports their indices, records each index it
 * sees as a bit in a mask, and passes that mask to the constructor, which keeps only the flagged
 * arguments. Encoding writes the fields in descriptor order and skips null ones unless the
 * encoder's A check returns true. Three serialized keys differ from the Java names: id, paused_at
 * and expires_at.
 */
package com.dordavan.core.connections.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Ar0;
import unnamed.Cd0;
import unnamed.Ed1;
import unnamed.JV0;
import unnamed.Ze0;
import unnamed.az;
import unnamed.bz;
import unnamed.fd0;
import unnamed.jL;
import unnamed.qT1;
import unnamed.tq1;
import unnamed.x30;

@Ed1
public final class MdbListPlaybackItemDto {
    public static final Companion Companion = new Companion();
    /**
     * Serialized under the key id, not itemId; it is bit 0 of the decoding mask.
     */
    public final Long itemId;
    public final MdbListPlaybackEpisodeDto episode;
    /**
     * Kept as the raw decoded string under the key expires_at; no parsing happens in this class.
     */
    public final String expiresAt;
    public final MdbListMovieRefDto movie;
    public final String pausedAt;
    /**
     * Progress is carried as a String here, unlike the Double progress in the scrobble body.
     */
    public final String progress;
    public final Integer runtime;
    public final MdbListShowRefDto show;
    public final String type;

    // Each bit of the mask marks a field that was present in the decoded input; absent fields stay null.
    public MdbListPlaybackItemDto(int i, Long itemId, String progress, String pausedAt, String expiresAt, Integer runtime, String type, MdbListMovieRefDto movie, MdbListPlaybackEpisodeDto episode, MdbListShowRefDto show) {
        // Bit order follows the descriptor indices, not the field declaration order: bit 0 id, 1
        // progress, 2 pausedAt, 3 expiresAt, 4 runtime, 5 type, 6 movie, 7 episode, 8 show. A
        // cleared bit discards even a non-null argument, so mask 0 yields an all-null item.
        if ((i & 1) == 0) {
            this.itemId = null;
        } else {
            this.itemId = itemId;
        }
        if ((i & 2) == 0) {
            this.progress = null;
        } else {
            this.progress = progress;
        }
        if ((i & 4) == 0) {
            this.pausedAt = null;
        } else {
            this.pausedAt = pausedAt;
        }
        if ((i & 8) == 0) {
            this.expiresAt = null;
        } else {
            this.expiresAt = expiresAt;
        }
        if ((i & 16) == 0) {
            this.runtime = null;
        } else {
            this.runtime = runtime;
        }
        if ((i & 32) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((i & 64) == 0) {
            this.movie = null;
        } else {
            this.movie = movie;
        }
        // For example, mask 65 (1 + 64) keeps only itemId and movie and nulls the other seven
        // fields.
        if ((i & 128) == 0) {
            this.episode = null;
        } else {
            this.episode = episode;
        }
        if ((i & 256) == 0) {
            this.show = null;
        } else {
            this.show = show;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this instanceof check accepts only this exact type.
        if (!(obj instanceof MdbListPlaybackItemDto)) {
            return false;
        }
        MdbListPlaybackItemDto other = (MdbListPlaybackItemDto) obj;
        // Compares all nine fields pairwise through Cd0.u, in the same order that hashCode folds
        // them.
        return Cd0.u(this.itemId, other.itemId) && Cd0.u(this.progress, other.progress) && Cd0.u(this.pausedAt, other.pausedAt) && Cd0.u(this.expiresAt, other.expiresAt) && Cd0.u(this.runtime, other.runtime) && Cd0.u(this.type, other.type) && Cd0.u(this.movie, other.movie) && Cd0.u(this.episode, other.episode) && Cd0.u(this.show, other.show);
    }

    @Override
    public final int hashCode() {
        Long itemId = this.itemId;
        // Each step adds the next field's hash to the running value and multiplies the sum by 31,
        // with null counting as 0 and int overflow wrapping. With every field null the result is
        // 0, and with only show set it is show.hashCode().
        int hashCode = (itemId == null ? 0 : itemId.hashCode()) * 31;
        String progress = this.progress;
        int hashCode2 = (hashCode + (progress == null ? 0 : progress.hashCode())) * 31;
        String pausedAt = this.pausedAt;
        int hashCode3 = (hashCode2 + (pausedAt == null ? 0 : pausedAt.hashCode())) * 31;
        String expiresAt = this.expiresAt;
        int hashCode4 = (hashCode3 + (expiresAt == null ? 0 : expiresAt.hashCode())) * 31;
        Integer runtime = this.runtime;
        int hashCode5 = (hashCode4 + (runtime == null ? 0 : runtime.hashCode())) * 31;
        String type = this.type;
        int hashCode6 = (hashCode5 + (type == null ? 0 : type.hashCode())) * 31;
        MdbListMovieRefDto movie = this.movie;
        int hashCode7 = (hashCode6 + (movie == null ? 0 : movie.hashCode())) * 31;
        MdbListPlaybackEpisodeDto episode = this.episode;
        int hashCode8 = (hashCode7 + (episode == null ? 0 : episode.hashCode())) * 31;
        MdbListShowRefDto show = this.show;
        return hashCode8 + (show != null ? show.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Long itemId = this.itemId;
        String progress = this.progress;
        String pausedAt = this.pausedAt;
        String expiresAt = this.expiresAt;
        Integer runtime = this.runtime;
        String type = this.type;
        MdbListMovieRefDto movie = this.movie;
        MdbListPlaybackEpisodeDto episode = this.episode;
        MdbListShowRefDto show = this.show;
        // Labels itemId as id to match the serialized key. Nested DTOs print through their own
        // toString, and null fields print as null.
        StringBuilder sb = new StringBuilder("MdbListPlaybackItemDto(id=");
        sb.append(itemId);
        sb.append(", progress=");
        sb.append(progress);
        sb.append(", pausedAt=");
        sb.append(pausedAt);
        sb.append(", expiresAt=");
        sb.append(expiresAt);
        sb.append(", runtime=");
        sb.append(runtime);
        sb.append(", type=");
        sb.append(type);
        sb.append(", movie=");
        sb.append(movie);
        sb.append(", episode=");
        sb.append(episode);
        sb.append(", show=");
        sb.append(show);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        /**
         * Returns the one shared $serializer; the private constructor leaves INSTANCE as the only
         * instance.
         */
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
            // The descriptor is built with this instance and a field count of 9, and each m call
            // registers one key. Registration order fixes the indices 0 to 8 that
            // childSerializers, deserialize and serialize all rely on.
            JV0 generatedDescriptor = new JV0("com.dordavan.core.connections.api.MdbListPlaybackItemDto", $serializer, 9);
            generatedDescriptor.m("id", true);
            generatedDescriptor.m("progress", true);
            generatedDescriptor.m("paused_at", true);
            generatedDescriptor.m("expires_at", true);
            generatedDescriptor.m("runtime", true);
            generatedDescriptor.m("type", true);
            generatedDescriptor.m("movie", true);
            generatedDescriptor.m("episode", true);
            generatedDescriptor.m("show", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            tq1 stringSerializer = tq1.a;
            // Array position must match descriptor index: Ar0.a for id, fd0.a for runtime, the
            // shared tq1.a for the four String fields, and each nested DTO's own $serializer,
            // every one wrapped by qT1.H.
            return new KSerializer[]{qT1.H(Ar0.a), qT1.H(stringSerializer), qT1.H(stringSerializer), qT1.H(stringSerializer), qT1.H(fd0.a), qT1.H(stringSerializer), qT1.H(MdbListMovieRefDto.$serializer.INSTANCE), qT1.H(MdbListPlaybackEpisodeDto.$serializer.INSTANCE), qT1.H(MdbListShowRefDto.$serializer.INSTANCE)};
        }

        @Override
        public final MdbListPlaybackItemDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            // decoder.a opens the per-field reader for this descriptor, and b is called on it
            // after the loop.
            az compositeDecoder = decoder.a(serialDescriptor);
            Long itemId = null;
            boolean reading = true;
            int mask = 0;
            String progress = null;
            String pausedAt = null;
            String expiresAt = null;
            Integer runtime = null;
            String type = null;
            MdbListMovieRefDto movie = null;
            MdbListPlaybackEpisodeDto episode = null;
            MdbListShowRefDto show = null;
            // Loops until n returns -1. Indices may arrive in any order, and an index outside 0 to
            // 8 throws Ze0 carrying that index.
            while (reading) {
                int index = compositeDecoder.n(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current value is passed as the last argument of q. A repeated key
                        // overwrites the earlier value and sets the same bit again.
                        itemId = (Long) compositeDecoder.q(serialDescriptor, 0, Ar0.a, itemId);
                        mask |= 1;
                        break;
                    case 1:
                        progress = (String) compositeDecoder.q(serialDescriptor, 1, tq1.a, progress);
                        mask |= 2;
                        break;
                    case 2:
                        pausedAt = (String) compositeDecoder.q(serialDescriptor, 2, tq1.a, pausedAt);
                        mask |= 4;
                        break;
                    case 3:
                        expiresAt = (String) compositeDecoder.q(serialDescriptor, 3, tq1.a, expiresAt);
                        mask |= 8;
                        break;
                    case 4:
                        runtime = (Integer) compositeDecoder.q(serialDescriptor, 4, fd0.a, runtime);
                        mask |= 16;
                        break;
                    case 5:
                        type = (String) compositeDecoder.q(serialDescriptor, 5, tq1.a, type);
                        mask |= 32;
                        break;
                    case 6:
                        movie = (MdbListMovieRefDto) compositeDecoder.q(serialDescriptor, 6, MdbListMovieRefDto.$serializer.INSTANCE, movie);
                        mask |= 64;
                        break;
                    case 7:
                        episode = (MdbListPlaybackEpisodeDto) compositeDecoder.q(serialDescriptor, 7, MdbListPlaybackEpisodeDto.$serializer.INSTANCE, episode);
                        mask |= 128;
                        break;
                    case 8:
                        show = (MdbListShowRefDto) compositeDecoder.q(serialDescriptor, 8, MdbListShowRefDto.$serializer.INSTANCE, show);
                        mask |= 256;
                        break;
                    default:
                        throw new Ze0(index);
                }
            }
            compositeDecoder.b(serialDescriptor);
            // Fields that were never read keep their null locals and clear bits. For example,
            // input with only id and type gives mask 33, and the result has only itemId and type
            // set.
            return new MdbListPlaybackItemDto(mask, itemId, progress, pausedAt, expiresAt, runtime, type, movie, episode, show);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, MdbListPlaybackItemDto value) {
            SerialDescriptor serialDescriptor = descriptor;
            bz compositeEncoder = encoder.a(serialDescriptor);
            // Each field is written when it is non-null or when A returns true for this
            // descriptor. When A is false, an all-null item writes no fields.
            if (compositeEncoder.A(serialDescriptor) || value.itemId != null) {
                compositeEncoder.F(serialDescriptor, 0, Ar0.a, value.itemId);
            }
            if (compositeEncoder.A(serialDescriptor) || value.progress != null) {
                compositeEncoder.F(serialDescriptor, 1, tq1.a, value.progress);
            }
            if (compositeEncoder.A(serialDescriptor) || value.pausedAt != null) {
                compositeEncoder.F(serialDescriptor, 2, tq1.a, value.pausedAt);
            }
            if (compositeEncoder.A(serialDescriptor) || value.expiresAt != null) {
                compositeEncoder.F(serialDescriptor, 3, tq1.a, value.expiresAt);
            }
            if (compositeEncoder.A(serialDescriptor) || value.runtime != null) {
                compositeEncoder.F(serialDescriptor, 4, fd0.a, value.runtime);
            }
            if (compositeEncoder.A(serialDescriptor) || value.type != null) {
                compositeEncoder.F(serialDescriptor, 5, tq1.a, value.type);
            }
            if (compositeEncoder.A(serialDescriptor) || value.movie != null) {
                compositeEncoder.F(serialDescriptor, 6, MdbListMovieRefDto.$serializer.INSTANCE, value.movie);
            }
            if (compositeEncoder.A(serialDescriptor) || value.episode != null) {
                compositeEncoder.F(serialDescriptor, 7, MdbListPlaybackEpisodeDto.$serializer.INSTANCE, value.episode);
            }
            if (compositeEncoder.A(serialDescriptor) || value.show != null) {
                compositeEncoder.F(serialDescriptor, 8, MdbListShowRefDto.$serializer.INSTANCE, value.show);
            }
            // Closes the writer opened by encoder.a once all nine checks have run.
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridges the untyped interface method. An argument of any other type fails here with
            // ClassCastException.
            serialize(encoder, (MdbListPlaybackItemDto) obj);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // Returns the shared qT1.e, the same value that the other DTO serializers in this
            // package return.
            return qT1.e;
        }
    }
}
