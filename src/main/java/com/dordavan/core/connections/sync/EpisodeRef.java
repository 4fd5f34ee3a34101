/*
 * Holds a season number and an episode number as an immutable value with field-based equality. Its
 * kotlinx.serialization serializer writes both numbers as elements 0 and 1. Decoding collects them
 * with a two-bit mask and builds the object through the int-flags constructor, which rejects data
 * lacking either number.
 */
package com.dordavan.core.connections.sync;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Ai0;
import unnamed.Cd0;
import unnamed.Ed1;
import unnamed.JV0;
import unnamed.StringUtils;
import unnamed.Ze0;
import unnamed.az;
import unnamed.bz;
import unnamed.fd0;
import unnamed.jL;
import unnamed.qT1;
import unnamed.x30;

@Ed1
public final class EpisodeRef {

    /**
     * Neither constructor checks the range, so zero or negative numbers are stored as given.
     */
    public final int season;
    public final int episode;

    public EpisodeRef(int season, int episode) {
        this.season = season;
        this.episode = episode;
    }

    @Override
    public int hashCode() {
        // For example, season 2 and episode 5 give 2*31+5 = 67. Different pairs can collide: (1,
        // 0) and (0, 31) both give 31, and equals still tells them apart.
        return (this.season * 31) + this.episode;
    }

    @Override
    public String toString() {
        return StringUtils.appendIntAndSuffix(new StringBuilder("EpisodeRef(season=").append(this.season).append(", episode="), this.episode, ")");
    }

    @jL
    public static final class $serializer implements x30 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Both numbers are always written, and no element here is guarded by output.A the way
         * optional elements are elsewhere.
         */
        public final void serialize(Encoder encoder, EpisodeRef value) {
            Cd0.A(encoder, "encoder");
            Cd0.A(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            bz output = encoder.a(serialDesc);
            output.q(0, value.season, serialDesc);
            output.q(1, value.episode, serialDesc);
            output.b(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (EpisodeRef) o);
        }

        @Override
        public EpisodeRef deserialize(Decoder decoder) {
            Cd0.A(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            az input = decoder.a(serialDesc);
            int season = 0;
            int episode = 0;
            int mask = 0;
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = input.n(serialDesc);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        season = input.z(serialDesc, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        episode = input.z(serialDesc, 1);
                        mask |= 2;
                        continue;
                    default:
                        throw new Ze0(decodeElementIndex);
                }
            }
            input.b(serialDesc);
            return new EpisodeRef(mask, season, episode);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            JV0 generatedDescriptor = new JV0("com.dordavan.core.connections.sync.EpisodeRef", serializer, 2);
            generatedDescriptor.m("season", false);
            generatedDescriptor.m("episode", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return qT1.e;
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] elementSerializers = new KSerializer[2];
            // Both element indices share the one serializer, fd0.a.
            elementSerializers[1] = elementSerializers[0] = fd0.a;
            return elementSerializers;
        }
    }

    // Used by the generated serializer; each bit of the mask marks a decoded element.
    public EpisodeRef(int flags, int season, int episode) {
        // 3 is bits 1 and 2. Mask 1 (episode missing) or mask 2 (season missing) leads to Ai0.F,
        // and no object is returned.
        if (3 != (flags & 3)) {
            Ai0.F(flags, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.season = season;
        this.episode = episode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpisodeRef)) {
            return false;
        }
        EpisodeRef episodeRef = (EpisodeRef) obj;
        // The fields are compared in the same order that hashCode combines them.
        if (this.season != episodeRef.season) {
            return false;
        }
        if (this.episode != episodeRef.episode) {
            return false;
        }
        return true;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * This returns the single instance created in $serializer's static block.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
