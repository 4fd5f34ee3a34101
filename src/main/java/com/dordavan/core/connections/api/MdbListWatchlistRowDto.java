/*
 * Carries one watchlist row with five optional fields: rank, title, release year, an imdb_id
 * string and a nested MdbListIdsDto. The nested $serializer converts it. Decoding maps indices 0
 * to 4 to those fields and sets bits 1, 2, 4, 8 and 16 in a mask as each is read; the first
 * constructor then nulls any field whose bit stays clear. Encoding writes the fields at the same
 * indices. The Integer fields use fd0.a and the String fields use tq1.a throughout.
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
import unnamed.fd0;
import unnamed.jL;
import unnamed.qT1;
import unnamed.tq1;
import unnamed.x30;

/**
 * One watchlist row; every field is optional.
 */
@Ed1
public final class MdbListWatchlistRowDto {
    public static final Companion Companion = new Companion();
    public final Integer rank;
    public final String title;
    /**
     * Field names keep the snake_case spelling registered in the descriptor, so release_year and
     * imdb_id match their element names exactly.
     */
    public final Integer release_year;
    public final String imdb_id;
    /**
     * Nested ids object, a different type from the MdbListWriteIdsDto used by watchlist items.
     */
    public final MdbListIdsDto ids;

    /** Deserialization constructor; bits in {@code seenMask} mark the fields present in the input. */
    public MdbListWatchlistRowDto(int seenMask, Integer rank, String title, Integer release_year, String imdb_id,
            MdbListIdsDto ids) {
        // Example: a mask of 9, bits 1 and 8, keeps rank and imdb_id and sets title, release_year
        // and ids to null, whatever was passed in.
        if ((seenMask & 1) == 0) {
            this.rank = null;
        } else {
            this.rank = rank;
        }
        if ((seenMask & 2) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seenMask & 4) == 0) {
            this.release_year = null;
        } else {
            this.release_year = release_year;
        }
        if ((seenMask & 8) == 0) {
            this.imdb_id = null;
        } else {
            this.imdb_id = imdb_id;
        }
        if ((seenMask & 0x10) == 0) {
            this.ids = null;
        } else {
            this.ids = ids;
        }
    }

    /**
     * Returns fixed text, so a logged row shows none of its five fields.
     */
    @Override
    public final String toString() {
        return "MdbListWatchlistRowDto(redacted)";
    }

    /**
     * Compares the five fields in declaration order under Cd0.u and returns false at the first
     * that differs.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MdbListWatchlistRowDto)) {
            return false;
        }
        MdbListWatchlistRowDto dto = (MdbListWatchlistRowDto) o;
        Integer rank = dto.rank;
        if (!Cd0.u(this.rank, rank)) {
            return false;
        }
        if (!Cd0.u(title, dto.title)) {
            return false;
        }
        if (!Cd0.u(release_year, dto.release_year)) {
            return false;
        }
        if (!Cd0.u(imdb_id, dto.imdb_id)) {
            return false;
        }
        if (!Cd0.u(ids, dto.ids)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the five hashes left to right, multiplying the running total by 31 before adding each
     * next field, with null as 0; for example, only rank set with hash 1 gives 31^4 = 923521.
     */
    @Override
    public final int hashCode() {
        Integer rank = this.rank;
        int result = (rank == null ? 0 : rank.hashCode()) * 31;
        String title = this.title;
        int result1 = (result + (title == null ? 0 : title.hashCode())) * 31;
        Integer releaseYear = this.release_year;
        int result2 = (result1 + (releaseYear == null ? 0 : releaseYear.hashCode())) * 31;
        String imdbId = this.imdb_id;
        int result3 = (result2 + (imdbId == null ? 0 : imdbId.hashCode())) * 31;
        MdbListIdsDto ids = this.ids;
        return result3 + (ids != null ? ids.hashCode() : 0);
    }

    @jL
    public static final class $serializer implements x30 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Five elements, added in index order 0 to 4; the bit that deserialize sets for index
            // i is 1 << i.
            JV0 generatedDescriptor = new JV0("com.dordavan.core.connections.api.MdbListWatchlistRowDto", INSTANCE, 5);
            generatedDescriptor.m("rank", true);
            generatedDescriptor.m("title", true);
            generatedDescriptor.m("release_year", true);
            generatedDescriptor.m("imdb_id", true);
            generatedDescriptor.m("ids", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order matches the indices: Integer, String, Integer, String, then ids, each
            // passed through qT1.H, with fd0.a and tq1.a reused for both fields of their type.
            fd0 intSerializer = fd0.a;
            KSerializer nullableInt = qT1.H(intSerializer);
            tq1 stringSerializer = tq1.a;
            return new KSerializer[]{nullableInt, qT1.H(stringSerializer), qT1.H(intSerializer), qT1.H(stringSerializer),
                    qT1.H(MdbListIdsDto.$serializer.INSTANCE)};
        }

        @Override
        public final MdbListWatchlistRowDto deserialize(Decoder decoder) {
            Cd0.A(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            az composite = decoder.a(descriptor);
            int seenMask = 0;
            Integer rank = null;
            String title = null;
            Integer releaseYear = null;
            String imdbId = null;
            MdbListIdsDto ids = null;
            int reading = 1;
            // Loops until composite.n returns -1, dispatching index 0 to rank, 1 to title, 2 to
            // release_year, 3 to imdb_id and 4 to ids; anything else throws Ze0. Example: indices
            // 1 then 4 leave seenMask 0x12, so only title and ids survive the constructor.
            while (reading != 0) {
                int index = composite.n(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        throw new Ze0(index);
                                    }
                                    ids = (MdbListIdsDto) composite.q(descriptor, 4, MdbListIdsDto.$serializer.INSTANCE, ids);
                                    seenMask |= 0x10;
                                    continue;
                                }
                                imdbId = (String) composite.q(descriptor, 3, tq1.a, imdbId);
                                seenMask |= 8;
                                continue;
                            }
                            releaseYear = (Integer) composite.q(descriptor, 2, fd0.a, releaseYear);
                            seenMask |= 4;
                            continue;
                        }
                        title = (String) composite.q(descriptor, 1, tq1.a, title);
                        seenMask |= 2;
                        continue;
                    }
                    rank = (Integer) composite.q(descriptor, 0, fd0.a, rank);
                    seenMask |= 1;
                    continue;
                }
                reading = 0;
            }
            // Reached only when the loop ends normally; the collected values and mask then go to
            // the masked constructor.
            composite.b(descriptor);
            return new MdbListWatchlistRowDto(seenMask, rank, title, releaseYear, imdbId, ids);
        }

        public final void serialize(Encoder encoder, MdbListWatchlistRowDto value) {
            Cd0.A(encoder, "encoder");
            Cd0.A(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            bz composite = encoder.a(descriptor);
            // The same rule repeats for all five fields: a non-null value is always written, and a
            // null one only when composite.A returned true, with composite.A called again before
            // each field.
            boolean encodeRank = composite.A(descriptor);
            Integer rank = value.rank;
            if (encodeRank || rank != null) {
                composite.F(descriptor, 0, fd0.a, rank);
            }
            boolean encodeTitle = composite.A(descriptor);
            String title = value.title;
            if (encodeTitle || title != null) {
                composite.F(descriptor, 1, tq1.a, title);
            }
            boolean encodeReleaseYear = composite.A(descriptor);
            Integer releaseYear = value.release_year;
            if (encodeReleaseYear || releaseYear != null) {
                composite.F(descriptor, 2, fd0.a, releaseYear);
            }
            boolean encodeImdbId = composite.A(descriptor);
            String imdbId = value.imdb_id;
            if (encodeImdbId || imdbId != null) {
                composite.F(descriptor, 3, tq1.a, imdbId);
            }
            boolean encodeIds = composite.A(descriptor);
            MdbListIdsDto ids = value.ids;
            if (encodeIds || ids != null) {
                composite.F(descriptor, 4, MdbListIdsDto.$serializer.INSTANCE, ids);
            }
            composite.b(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return qT1.e;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (MdbListWatchlistRowDto) o);
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
