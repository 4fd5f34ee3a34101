/*
 * Holds two strings that default to empty (key, title) and two nullable values (type, index), and
 * converts them to and from a kotlinx.serialization format through the nested $serializer.
 * Decoding tracks the elements it sees in a four-bit mask. The constructor then fills gaps with ""
 * for key and title and null for type and index, and encoding skips exactly those defaults unless
 * the guard forces them. Key and title are read with input.j and written with output.E, while type
 * and index go through input.q and output.F with an explicit serializer.
 */
package com.dordavan.source.plex.internal;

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

@Ed1
public final class PlexDirectory {
    public static final PlexDirectory.Companion Companion = new Companion();

    /**
     * Set to "" when mask bit 1 is clear; hashCode calls key.hashCode() without a null check.
     */
    public final String key;

    public final String type;

    public final String title;

    public final Integer index;

    /**
     * Computes ((key*31 + type)*31 + title)*31 + index, with a null type or index counted as 0;
     * key and title are hashed directly. For key "a" (97), title "b" (98) and the rest null: 97*31
     * = 3007, 3007*31 = 93217, (93217 + 98)*31 = 2892765, plus 0 for index.
     */
    @Override
    public final int hashCode() {
        int result = this.key.hashCode();
        result *= 31;
        int fieldHash = this.type != null ? this.type.hashCode() : 0;
        result = (result + fieldHash) * 31;
        return ((result + this.title.hashCode()) * 31) + (this.index != null ? this.index.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PlexDirectory(key=" + this.key + ", type=" + this.type + ", title=" + this.title
                + ", index=" + this.index + ")";
    }

    /**
     * Compares key, type, title and index in that order through Cd0.u and returns false at the
     * first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlexDirectory)) {
            return false;
        } else {
            PlexDirectory directory = (PlexDirectory) other;
            if (!Cd0.u(this.key, directory.key)) {
                return false;
            } else if (!Cd0.u(this.type, directory.type)) {
                return false;
            } else if (!Cd0.u(this.title, directory.title)) {
                return false;
            } else if (!Cd0.u(this.index, directory.index)) {
                return false;
            } else {
                return true;
            }
        }
    }

    // Bit n of the mask is set when element n (key, type, title, index) was read; absent elements take their defaults.
    public PlexDirectory(int mask, Integer index, String key, String type, String title) {
        // The parameters come as index, key, type, title, not in element order, and deserialize
        // passes them that way. A mask of 6 (binary 0110) keeps type and title, sets key to "" and
        // index to null.
        if ((mask & 1) == 0) {
            this.key = "";
        } else {
            this.key = key;
        }

        if ((mask & 2) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }

        if ((mask & 4) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }

        if ((mask & 8) == 0) {
            this.index = null;
        } else {
            this.index = index;
        }

    }

    public static final class Companion {
        public final KSerializer serializer() {
            return PlexDirectory.$serializer.INSTANCE;
        }
    }

    @jL
    public static final class $serializer implements x30 {
        public static final PlexDirectory.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            // Key and title use tq1.a as is, while type and index are wrapped by qT1.H;
            // deserialize shows the same split between input.j and input.q.
            return new KSerializer[]{tq1.a, qT1.H(tq1.a), tq1.a, qT1.H(fd0.a)};
        }

        /**
         * Collects elements until -1, setting bits 1, 2, 4 and 8 for indices 0 to 3; any other
         * index throws Ze0 with that index.
         */
        @Override
        public final PlexDirectory deserialize(Decoder decoder) {
            Cd0.A(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            az input = decoder.a(descriptor);
            String key = null;
            String type = null;
            String title = null;
            Integer index = null;
            int mask = 0;

            boolean reading = true;
            while (reading) {
                int element = input.n(descriptor);
                switch (element) {
                    // -1 marks the end of the structure
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        key = input.j(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        type = (String) input.q(descriptor, 1, tq1.a, type);
                        mask |= 2;
                        break;
                    case 2:
                        title = input.j(descriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        index = (Integer) input.q(descriptor, 3, fd0.a, index);
                        mask |= 8;
                        break;
                    default:
                        throw new Ze0(element);
                }
            }

            input.b(descriptor);
            // The argument order here must follow the constructor's, with index first, not the
            // element order.
            return new PlexDirectory(mask, index, key, type, title);
        }

        /**
         * The empty-string checks on key and title mirror the constructor's "" defaults, and the
         * null checks on type and index mirror its nulls, so an element left out decodes back to
         * the value it had.
         */
        public final void serialize(Encoder encoder, PlexDirectory value) {
            Cd0.A(encoder, "encoder");
            Cd0.A(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            bz output = encoder.a(descriptor);
            // Elements holding their default value are written only when the format asks for defaults.
            if (output.A(descriptor) || !Cd0.u(value.key, "")) {
                output.E(descriptor, 0, value.key);
            }
            if (output.A(descriptor) || value.type != null) {
                output.F(descriptor, 1, tq1.a, value.type);
            }
            if (output.A(descriptor) || !Cd0.u(value.title, "")) {
                output.E(descriptor, 2, value.title);
            }
            if (output.A(descriptor) || value.index != null) {
                output.F(descriptor, 3, fd0.a, value.index);
            }
            output.b(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return qT1.e;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for callers typed on Object; any other type fails the cast with
            // ClassCastException.
            this.serialize(encoder, (PlexDirectory) value);
        }

        static {
            // INSTANCE is assigned before JV0 receives it; the order of the four m calls sets
            // indices 0 to 3, which the switch, the serialize indices and the mask bits all depend
            // on.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            JV0 generated = new JV0("com.dordavan.source.plex.internal.PlexDirectory", serializer, 4);
            generated.m("key", true);
            generated.m("type", true);
            generated.m("title", true);
            generated.m("index", true);
            descriptor = generated;
        }
    }
}
