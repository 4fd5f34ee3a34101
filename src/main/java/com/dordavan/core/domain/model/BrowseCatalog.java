/*
 * Holds one catalog entry, with a required id and label and an optional MediaKind and type, and
 * converts it to and from kotlinx.serialization form. The nested $serializer writes fields by
 * index 0 to 3. On reading, it records in a bitmask which indices arrived, and the mask-taking
 * constructor then rejects input missing either required field and leaves absent optional fields
 * null. The descriptor built in the static block lists the four fields in that index order, and
 * serialize, deserialize and childSerializers all follow it. Equality and hashing cover all four
 * fields.
 */
package com.dordavan.core.domain.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Ai0;
import unnamed.Cd0;
import unnamed.Ed1;
import unnamed.HashUtils;
import unnamed.JV0;
import unnamed.MediaKind;
import unnamed.StringUtils;
import unnamed.Ze0;
import unnamed.az;
import unnamed.bz;
import unnamed.jL;
import unnamed.qT1;
import unnamed.tq1;
import unnamed.x30;

@Ed1
public final class BrowseCatalog {
    public static final Companion Companion;
    /**
     * Per-field serializers indexed like the descriptor. Only index 2 (kind) is non-null, set in
     * the static block to MediaKind's serializer.
     */
    public static final KSerializer[] serializers;
    public final String catalogId;
    public final String label;
    public final MediaKind kind;
    public final String type;

    /**
     * Singleton serializer whose indices 0 to 3 are catalogId, label, kind and type, in the
     * descriptor's order.
     */
    @jL
    public static final class $serializer implements x30 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        /**
         * Writes the two required strings with E, then each optional field with F only when
         * needed, and ends the composite with b.
         */
        public final void serialize(Encoder encoder, BrowseCatalog value) {
            Cd0.A(encoder, "encoder");
            Cd0.A(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            bz compositeEncoder = encoder.a(serialDescriptor);
            compositeEncoder.E(serialDescriptor, 0, value.catalogId);
            compositeEncoder.E(serialDescriptor, 1, value.label);
            // kind is written when A returns true or kind is non-null, so a null kind is skipped
            // unless A returns true. On reading, a missing index leaves bit 4 clear and kind comes
            // back null.
            boolean encodeKind = compositeEncoder.A(serialDescriptor);
            MediaKind mediaKind = value.kind;
            if (encodeKind || mediaKind != null) {
                compositeEncoder.F(serialDescriptor, 2, BrowseCatalog.serializers[2], mediaKind);
            }
            // Same rule for type, using the string serializer tq1.a.
            boolean encodeType = compositeEncoder.A(serialDescriptor);
            String type = value.type;
            if (encodeType || type != null) {
                compositeEncoder.F(serialDescriptor, 3, tq1.a, type);
            }
            compositeEncoder.b(serialDescriptor);
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Same order as the descriptor: plain string serializers for the required fields, and
         * qT1.H-wrapped ones for kind and type.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] childSerializers = BrowseCatalog.serializers;
            tq1 stringSerializer = tq1.a;
            return new KSerializer[]{stringSerializer, stringSerializer, qT1.H(childSerializers[2]), qT1.H(stringSerializer)};
        }

        /**
         * Reads indices in whatever order the decoder yields them until n returns -1. Each index
         * ORs one bit into seenMask (1, 2, 4, 8), and the mask and values then go to the mask
         * constructor.
         */
        @Override
        public final BrowseCatalog deserialize(Decoder decoder) {
            int mask;
            Cd0.A(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            az compositeDecoder = decoder.a(serialDescriptor);
            KSerializer[] childSerializers = BrowseCatalog.serializers;
            String catalogId = null;
            String label = null;
            MediaKind mediaKind = null;
            String type = null;
            boolean reading = true;
            int seenMask = 0;
            while (reading) {
                int n = compositeDecoder.n(serialDescriptor);
                if (n == -1) {
                    reading = false;
                } else {
                    if (n != 0) {
                        if (n != 1) {
                            if (n != 2) {
                                if (n != 3) {
                                    // Any index outside 0 to 3 stops decoding with Ze0 carrying
                                    // that index.
                                    throw new Ze0(n);
                                }
                                // The value read so far is passed to q as its last argument.
                                type = (String) compositeDecoder.q(serialDescriptor, 3, tq1.a, type);
                                mask = seenMask | 8;
                            } else {
                                mediaKind = (MediaKind) compositeDecoder.q(serialDescriptor, 2, childSerializers[2], mediaKind);
                                mask = seenMask | 4;
                            }
                            seenMask = mask;
                        } else {
                            label = compositeDecoder.j(serialDescriptor, 1);
                            seenMask |= 2;
                        }
                    } else {
                        // Example: indices 0, 1 and 3 give seenMask 1|2|8 = 11, which passes the
                        // required check and leaves kind null.
                        catalogId = compositeDecoder.j(serialDescriptor, 0);
                        seenMask |= 1;
                    }
                }
            }
            compositeDecoder.b(serialDescriptor);
            return new BrowseCatalog(seenMask, catalogId, label, mediaKind, type);
        }

        /**
         * Untyped entry point; the cast means a non-BrowseCatalog argument fails with
         * ClassCastException before anything is encoded.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (BrowseCatalog) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return qT1.e;
        }

        static {
            INSTANCE = new $serializer();
            // Descriptor for 4 elements. The boolean passed to m is true only for kind and type,
            // the two fields the mask constructor treats as optional.
            JV0 generatedDescriptor = new JV0("com.dordavan.core.domain.model.BrowseCatalog", INSTANCE, 4);
            generatedDescriptor.m("catalogId", false);
            generatedDescriptor.m("label", false);
            generatedDescriptor.m("kind", true);
            generatedDescriptor.m("type", true);
            descriptor = generatedDescriptor;
        }
    }

    /**
     * Only catalogId and label go through Cd0.A; kind and type are stored as given, null included.
     */
    public BrowseCatalog(MediaKind mediaKind, String catalogId, String label, String type) {
        Cd0.A(catalogId, "catalogId");
        Cd0.A(label, "label");
        this.catalogId = catalogId;
        this.label = label;
        this.kind = mediaKind;
        this.type = type;
    }

    /**
     * Defaults kind to MediaKind.LIVE and type to null. A decoded instance without a kind element
     * gets null rather than LIVE, so the two paths differ.
     */
    public BrowseCatalog(String catalogId, String label) {
        this(MediaKind.LIVE, catalogId, label, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrowseCatalog)) {
            return false;
        }
        BrowseCatalog browseCatalog = (BrowseCatalog) other;
        // kind is compared by reference with ==, and the strings through Cd0.u.
        return Cd0.u(this.catalogId, browseCatalog.catalogId) && Cd0.u(this.label, browseCatalog.label) && this.kind == browseCatalog.kind && Cd0.u(this.type, browseCatalog.type);
    }

    @Override
    public final int hashCode() {
        // Starts from catalogId's hash times 31 and folds in label through HashUtils.mixHash. It
        // then adds kind's hash (0 if null), multiplies by 31 and adds type's hash (0 if null),
        // covering the same four fields as equals.
        int labelHash = HashUtils.mixHash(this.label, this.catalogId.hashCode() * 31, 31);
        MediaKind mediaKind = this.kind;
        int hashCode = (labelHash + (mediaKind == null ? 0 : mediaKind.hashCode())) * 31;
        String type = this.type;
        return hashCode + (type != null ? type.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BrowseCatalog(catalogId=");
        sb.append(this.catalogId);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", type=");
        // The last field and the closing parenthesis go through StringUtils.appendAndBuild, whose
        // result is returned.
        return StringUtils.appendAndBuild(sb, this.type, ")");
    }

    // Deserialization constructor: bits 0 and 1 of the mask mark the required fields as present.
    public BrowseCatalog(int i, String catalogId, String label, MediaKind mediaKind, String type) {
        // Example: mask 2 (only label read) gives 2 & 3 = 2, so Ai0.F is called with the mask, the
        // required bits 3 and the descriptor.
        if (3 != (i & 3)) {
            Ai0.F(i, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.catalogId = catalogId;
        this.label = label;
        // Bit value 4 marks kind as read; when it is clear, kind is null rather than
        // MediaKind.LIVE.
        if ((i & 4) == 0) {
            this.kind = null;
        } else {
            this.kind = mediaKind;
        }
        // Bit value 8 marks type as read, with the same null default.
        if ((i & 8) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
    }

    /**
     * Hands out the shared $serializer singleton.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        Companion = new Companion();
        serializers = new KSerializer[]{null, null, MediaKind.Companion.serializer(), null};
    }
}
