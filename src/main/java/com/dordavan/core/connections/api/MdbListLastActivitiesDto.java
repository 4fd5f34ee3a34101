/*
 * Holds six nullable String fields covering watched, episode-watched, paused, episode-paused,
 * watchlisted and server time values, together with a serializer that maps them to the snake_case
 * names watched_at through server_time. Decoding switches on element indices 0 to 5 in whatever
 * order they arrive and sets bits 1 through 32 in a mask. The mask constructor nulls every field
 * whose bit is absent, so an input with none of the six names yields an instance with all fields
 * null. Encoding skips a null field unless compositeEncoder.A returns true for the descriptor. The
 * values are stored and compared as plain strings, and the code never parses them.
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
import unnamed.tq1;
import unnamed.x30;

@Ed1
public final class MdbListLastActivitiesDto {
    public static final Companion Companion = new Companion();
    public final String watchedAt;
    public final String episodeWatchedAt;
    public final String pausedAt;
    public final String episodePausedAt;
    public final String watchlistedAt;
    public final String serverTime;

    @Override
    public final String toString() {
        // The fields are copied to locals and appended in declaration order. With all of them
        // null, the output reads MdbListLastActivitiesDto(watchedAt=null, episodeWatchedAt=null,
        // ... serverTime=null), because StringBuilder.append prints a null String as null.
        String watchedAt = this.watchedAt;
        String episodeWatchedAt = this.episodeWatchedAt;
        String pausedAt = this.pausedAt;
        String episodePausedAt = this.episodePausedAt;
        String watchlistedAt = this.watchlistedAt;
        String serverTime = this.serverTime;
        StringBuilder sb = new StringBuilder("MdbListLastActivitiesDto(watchedAt=");
        sb.append(watchedAt);
        sb.append(", episodeWatchedAt=");
        sb.append(episodeWatchedAt);
        sb.append(", pausedAt=");
        sb.append(pausedAt);
        sb.append(", episodePausedAt=");
        sb.append(episodePausedAt);
        sb.append(", watchlistedAt=");
        sb.append(watchlistedAt);
        sb.append(", serverTime=");
        sb.append(serverTime);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MdbListLastActivitiesDto)) {
            return false;
        }
        MdbListLastActivitiesDto otherDto = (MdbListLastActivitiesDto) other;
        // Each field pair is checked with Cd0.u in declaration order, and the first mismatch
        // returns false.
        if (!Cd0.u(this.watchedAt, otherDto.watchedAt)) {
            return false;
        }
        if (!Cd0.u(this.episodeWatchedAt, otherDto.episodeWatchedAt)) {
            return false;
        }
        if (!Cd0.u(this.pausedAt, otherDto.pausedAt)) {
            return false;
        }
        if (!Cd0.u(this.episodePausedAt, otherDto.episodePausedAt)) {
            return false;
        }
        if (!Cd0.u(this.watchlistedAt, otherDto.watchlistedAt)) {
            return false;
        }
        return Cd0.u(this.serverTime, otherDto.serverTime);
    }

    @Override
    public final int hashCode() {
        // There are six fields, so the first one is multiplied by 31 five times (31^5 = 28629151),
        // and null counts as 0. With only serverTime = "a" (String hash 97) the result is 97. With
        // only watchedAt = "a" it is 97*28629151 = 2777027647, which wraps in int to -1517939649.
        String watchedAt = this.watchedAt;
        int result = (watchedAt == null ? 0 : watchedAt.hashCode()) * 31;
        String episodeWatchedAt = this.episodeWatchedAt;
        result = (result + (episodeWatchedAt == null ? 0 : episodeWatchedAt.hashCode())) * 31;
        String pausedAt = this.pausedAt;
        result = (result + (pausedAt == null ? 0 : pausedAt.hashCode())) * 31;
        String episodePausedAt = this.episodePausedAt;
        result = (result + (episodePausedAt == null ? 0 : episodePausedAt.hashCode())) * 31;
        String watchlistedAt = this.watchlistedAt;
        result = (result + (watchlistedAt == null ? 0 : watchlistedAt.hashCode())) * 31;
        String serverTime = this.serverTime;
        return result + (serverTime != null ? serverTime.hashCode() : 0);
    }

    // Used by the serializer; fields whose bit is missing from seenMask stay null.
    public MdbListLastActivitiesDto(int seenMask, String watchedAt, String episodeWatchedAt, String pausedAt, String episodePausedAt, String watchlistedAt, String serverTime) {
        // The bits are 1, 2, 4, 8, 16 and 32 in field order. A mask of 33 (1|32) keeps watchedAt
        // and serverTime and sets the other four fields to null.
        if ((seenMask & 1) == 0) {
            this.watchedAt = null;
        } else {
            this.watchedAt = watchedAt;
        }
        if ((seenMask & 2) == 0) {
            this.episodeWatchedAt = null;
        } else {
            this.episodeWatchedAt = episodeWatchedAt;
        }
        if ((seenMask & 4) == 0) {
            this.pausedAt = null;
        } else {
            this.pausedAt = pausedAt;
        }
        if ((seenMask & 8) == 0) {
            this.episodePausedAt = null;
        } else {
            this.episodePausedAt = episodePausedAt;
        }
        if ((seenMask & 16) == 0) {
            this.watchlistedAt = null;
        } else {
            this.watchlistedAt = watchlistedAt;
        }
        if ((seenMask & 32) == 0) {
            this.serverTime = null;
        } else {
            this.serverTime = serverTime;
        }
    }

    @jL
    public static final class $serializer implements x30 {
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return qT1.e;
        }

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The serialized names differ from the Java field names. Their order here sets indices
            // 0 to 5, which the switch cases, the mask bits and the F calls in serialize all
            // depend on. Every element is registered with true.
            JV0 generatedDescriptor = new JV0("com.dordavan.core.connections.api.MdbListLastActivitiesDto", INSTANCE, 6);
            generatedDescriptor.m("watched_at", true);
            generatedDescriptor.m("episode_watched_at", true);
            generatedDescriptor.m("paused_at", true);
            generatedDescriptor.m("episode_paused_at", true);
            generatedDescriptor.m("watchlisted_at", true);
            generatedDescriptor.m("server_time", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // All six entries are the same tq1.a serializer wrapped by qT1.H, listed in descriptor
            // order.
            tq1 stringSerializer = tq1.a;
            return new KSerializer[]{qT1.H(stringSerializer), qT1.H(stringSerializer), qT1.H(stringSerializer), qT1.H(stringSerializer), qT1.H(stringSerializer), qT1.H(stringSerializer)};
        }

        @Override
        public final MdbListLastActivitiesDto deserialize(Decoder decoder) {
            Cd0.A(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            az compositeDecoder = decoder.a(serialDescriptor);
            boolean reading = true;
            int seenMask = 0;
            String watchedAt = null;
            String episodeWatchedAt = null;
            String pausedAt = null;
            String episodePausedAt = null;
            String watchlistedAt = null;
            String serverTime = null;
            while (reading) {
                // Case -1 ends the loop. Cases 0 to 5 each read through q, passing the current
                // local, and OR in that field's bit. Any other index reaches the default case and
                // throws Ze0 with it.
                int index = compositeDecoder.n(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        watchedAt = (String) compositeDecoder.q(serialDescriptor, 0, tq1.a, watchedAt);
                        seenMask |= 1;
                        break;
                    case 1:
                        episodeWatchedAt = (String) compositeDecoder.q(serialDescriptor, 1, tq1.a, episodeWatchedAt);
                        seenMask |= 2;
                        break;
                    case 2:
                        pausedAt = (String) compositeDecoder.q(serialDescriptor, 2, tq1.a, pausedAt);
                        seenMask |= 4;
                        break;
                    case 3:
                        episodePausedAt = (String) compositeDecoder.q(serialDescriptor, 3, tq1.a, episodePausedAt);
                        seenMask |= 8;
                        break;
                    case 4:
                        watchlistedAt = (String) compositeDecoder.q(serialDescriptor, 4, tq1.a, watchlistedAt);
                        seenMask |= 16;
                        break;
                    case 5:
                        serverTime = (String) compositeDecoder.q(serialDescriptor, 5, tq1.a, serverTime);
                        seenMask |= 32;
                        break;
                    default:
                        throw new Ze0(index);
                }
            }
            // The composite read is closed before the instance is built from the collected mask
            // and locals.
            compositeDecoder.b(serialDescriptor);
            return new MdbListLastActivitiesDto(seenMask, watchedAt, episodeWatchedAt, pausedAt, episodePausedAt, watchlistedAt, serverTime);
        }

        public final void serialize(Encoder encoder, MdbListLastActivitiesDto self) {
            Cd0.A(encoder, "encoder");
            Cd0.A(self, "value");
            SerialDescriptor serialDescriptor = descriptor;
            bz compositeEncoder = encoder.a(serialDescriptor);
            // Each field is written only if it is non-null or A returns true for the descriptor.
            // With A false and only serverTime set, just index 5 (server_time) is written, and
            // decoding that output rebuilds an equal instance through the mask constructor.
            if (compositeEncoder.A(serialDescriptor) || self.watchedAt != null) {
                compositeEncoder.F(serialDescriptor, 0, tq1.a, self.watchedAt);
            }
            if (compositeEncoder.A(serialDescriptor) || self.episodeWatchedAt != null) {
                compositeEncoder.F(serialDescriptor, 1, tq1.a, self.episodeWatchedAt);
            }
            if (compositeEncoder.A(serialDescriptor) || self.pausedAt != null) {
                compositeEncoder.F(serialDescriptor, 2, tq1.a, self.pausedAt);
            }
            if (compositeEncoder.A(serialDescriptor) || self.episodePausedAt != null) {
                compositeEncoder.F(serialDescriptor, 3, tq1.a, self.episodePausedAt);
            }
            if (compositeEncoder.A(serialDescriptor) || self.watchlistedAt != null) {
                compositeEncoder.F(serialDescriptor, 4, tq1.a, self.watchlistedAt);
            }
            if (compositeEncoder.A(serialDescriptor) || self.serverTime != null) {
                compositeEncoder.F(serialDescriptor, 5, tq1.a, self.serverTime);
            }
            // The composite write is closed after all six fields have been considered.
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for untyped callers; anything other than MdbListLastActivitiesDto fails the
            // cast.
            serialize(encoder, (MdbListLastActivitiesDto) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the one shared serializer INSTANCE.
            return $serializer.INSTANCE;
        }
    }
}
