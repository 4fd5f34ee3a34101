/*
 * Carries up to four optional identifiers (a numeric trakt id, a slug, an imdb string and a
 * numeric tmdb id) and converts them to and from a serialized form through the nested $serializer.
 * Deserialization reads elements by index in a loop and sets one mask bit per element seen (1, 2,
 * 4, 8). It passes the mask to the mask constructor, which leaves every unseen field null.
 * Serialization writes a field only when it is non-null or composite.A returns true. equals,
 * hashCode and toString cover all four fields in the same order.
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
import unnamed.jL;
import unnamed.qT1;
import unnamed.tq1;
import unnamed.x30;

@Ed1
public final class TraktIdsDto {

    public static final Companion Companion = new Companion();
    public final Long trakt;
    public final String slug;
    public final String imdb;
    public final Long tmdb;

    // Used by the serializer; fields whose bit is not set in the mask stay null.
    public TraktIdsDto(int mask, Long trakt, String slug, String imdb, Long tmdb) {
        if ((mask & 1) == 0) {
            this.trakt = null;
        } else {
            this.trakt = trakt;
        }
        if ((mask & 2) == 0) {
            this.slug = null;
        } else {
            this.slug = slug;
        }
        if ((mask & 4) == 0) {
            this.imdb = null;
        } else {
            this.imdb = imdb;
        }
        if ((mask & 8) == 0) {
            this.tmdb = null;
        } else {
            this.tmdb = tmdb;
        }
    }

    public TraktIdsDto(Long trakt, String slug, String imdb, Long tmdb) {
        this.trakt = trakt;
        this.slug = slug;
        this.imdb = imdb;
        this.tmdb = tmdb;
    }

    @jL
    public static final class $serializer implements x30 {
        private static final SerialDescriptor descriptor;

        public static final $serializer INSTANCE = new $serializer();

        static {
            // All four elements are flagged true, which agrees with the mask constructor accepting
            // any of them as missing. Element order fixes the indices 0 to 3 used in deserialize
            // and serialize.
            JV0 desc = new JV0("com.dordavan.core.connections.api.TraktIdsDto", INSTANCE, 4);
            desc.m("trakt", true);
            desc.m("slug", true);
            desc.m("imdb", true);
            desc.m("tmdb", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Ar0 longSerializer = Ar0.a;
            tq1 stringSerializer = tq1.a;
            // Each element serializer is wrapped by qT1.H; the bare Ar0.a and tq1.a are used in
            // deserialize and serialize for the matching indices.
            return new KSerializer[]{qT1.H(longSerializer), qT1.H(stringSerializer), qT1.H(stringSerializer), qT1.H(longSerializer)};
        }

        @Override
        public final TraktIdsDto deserialize(Decoder decoder) {
            Cd0.A(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            az composite = decoder.a(serialDescriptor);
            int mask = 0;
            int reading = 1;
            Long trakt = null;
            String slug = null;
            String imdb = null;
            Long tmdb = null;
            // Indices map to fields as 0 trakt, 1 slug, 2 imdb, 3 tmdb; -1 ends the loop and any
            // other value throws Ze0. A repeated index is read again with the earlier value passed
            // in and sets the same bit.
            while (reading != 0) {
                int index = composite.n(serialDescriptor);
                if (index == -1) {
                    reading = 0;
                } else if (index == 0) {
                    trakt = (Long) composite.q(serialDescriptor, 0, Ar0.a, trakt);
                    mask |= 1;
                } else if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            throw new Ze0(index);
                        }
                        tmdb = (Long) composite.q(serialDescriptor, 3, Ar0.a, tmdb);
                        mask |= 8;
                    } else {
                        imdb = (String) composite.q(serialDescriptor, 2, tq1.a, imdb);
                        mask |= 4;
                    }
                } else {
                    slug = (String) composite.q(serialDescriptor, 1, tq1.a, slug);
                    mask |= 2;
                }
            }
            composite.b(serialDescriptor);
            return new TraktIdsDto(mask, trakt, slug, imdb, tmdb);
        }

        public final void serialize(Encoder encoder, TraktIdsDto value) {
            Cd0.A(encoder, "encoder");
            Cd0.A(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            bz composite = encoder.a(serialDescriptor);
            // composite.A is queried before every field, so a null value is still written when it
            // returns true; otherwise null fields are skipped.
            boolean forceTrakt = composite.A(serialDescriptor);
            Long trakt = value.trakt;
            if (forceTrakt || trakt != null) {
                composite.F(serialDescriptor, 0, Ar0.a, trakt);
            }
            boolean forceSlug = composite.A(serialDescriptor);
            String slug = value.slug;
            if (forceSlug || slug != null) {
                composite.F(serialDescriptor, 1, tq1.a, slug);
            }
            boolean forceImdb = composite.A(serialDescriptor);
            String imdb = value.imdb;
            if (forceImdb || imdb != null) {
                composite.F(serialDescriptor, 2, tq1.a, imdb);
            }
            boolean forceTmdb = composite.A(serialDescriptor);
            Long tmdb = value.tmdb;
            if (forceTmdb || tmdb != null) {
                composite.F(serialDescriptor, 3, Ar0.a, tmdb);
            }
            composite.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (TraktIdsDto) o);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return qT1.e;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TraktIdsDto)) {
            return false;
        }
        TraktIdsDto traktIdsDto = (TraktIdsDto) other;
        return Cd0.u(this.trakt, traktIdsDto.trakt) && Cd0.u(this.slug, traktIdsDto.slug) && Cd0.u(this.imdb, traktIdsDto.imdb) && Cd0.u(this.tmdb, traktIdsDto.tmdb);
    }

    @Override
    public final int hashCode() {
        Long trakt = this.trakt;
        // This is a 31-multiplier chain that counts null as 0, so an instance with all four fields
        // null hashes to 0.
        int hashCode = (trakt == null ? 0 : trakt.hashCode()) * 31;
        String slug = this.slug;
        int hashCode2 = (hashCode + (slug == null ? 0 : slug.hashCode())) * 31;
        String imdb = this.imdb;
        int hashCode3 = (hashCode2 + (imdb == null ? 0 : imdb.hashCode())) * 31;
        Long tmdb = this.tmdb;
        return hashCode3 + (tmdb != null ? tmdb.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TraktIdsDto(trakt=" + this.trakt + ", slug=" + this.slug + ", imdb=" + this.imdb + ", tmdb=" + this.tmdb + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
