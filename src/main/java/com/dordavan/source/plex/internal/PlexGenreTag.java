/*
 * Holds a single tag string, empty by default, and converts it to and from a kotlinx.serialization
 * format through the nested $serializer. Decoding reads element 0 with input.j and sets bit 1 of a
 * mask. The mask constructor keeps the tag when that bit is set and otherwise uses "". Encoding
 * leaves out a tag equal to "" unless the guard forces it, matching that default, so an omitted
 * tag reads back as "" again.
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
import unnamed.jL;
import unnamed.qT1;
import unnamed.tq1;
import unnamed.x30;

@Ed1
public final class PlexGenreTag {
    public final static PlexGenreTag.Companion Companion = new Companion();

    /**
     * Set to "" when mask bit 1 is clear; hashCode calls tag.hashCode() without a null check.
     */
    public final String tag;

    @Override
    public final String toString() {
        return "PlexGenreTag(tag=" + this.tag + ")";
    }

    /**
     * Identity returns true at once; otherwise the result is Cd0.u applied to the two tags.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlexGenreTag)) {
            return false;
        } else {
            PlexGenreTag genreTag = (PlexGenreTag) other;
            if (!Cd0.u(this.tag, genreTag.tag)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * The tag's own hash is the whole result, since it is the only field.
     */
    @Override
    public final int hashCode() {
        return this.tag.hashCode();
    }

    // Bit 0 of the mask is set when the tag was read; otherwise it is empty.
    public PlexGenreTag(int mask, String tag) {
        // Example: mask 0 gives "" whatever tag is passed; mask 1 keeps the argument.
        if ((mask & 1) == 0) {
            this.tag = "";
        } else {
            this.tag = tag;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return PlexGenreTag.$serializer.INSTANCE;
        }
    }

    @jL
    public static final class $serializer implements x30 {
        public final static PlexGenreTag.$serializer INSTANCE;
        private final static SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{tq1.a};
        }

        /**
         * Loops until -1; index 0 is the only element, and any other index throws Ze0 with that
         * index.
         */
        @Override
        public final PlexGenreTag deserialize(Decoder decoder) {
            Cd0.A(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            az input = decoder.a(descriptor);
            String tag = null;
            int mask = 0;
            boolean reading = true;

            while (reading) {
                int index = input.n(descriptor);
                switch (index) {
                    // -1 marks the end of the structure
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        tag = input.j(descriptor, 0);
                        mask |= 1;
                        break;
                    default:
                        throw new Ze0(index);
                }
            }

            input.b(descriptor);
            return new PlexGenreTag(mask, tag);
        }

        public final void serialize(Encoder encoder, PlexGenreTag value) {
            Cd0.A(encoder, "encoder");
            Cd0.A(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            bz output = encoder.a(descriptor);
            // An empty tag is written only when the format asks for defaults.
            if (output.A(descriptor) || !Cd0.u(value.tag, "")) {
                // Written with output.E at index 0, the counterpart of the input.j read in
                // deserialize.
                output.E(descriptor, 0, value.tag);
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
            this.serialize(encoder, (PlexGenreTag) value);
        }

        static {
            // INSTANCE is assigned before JV0 receives it; the count 1 matches the single m call
            // that names element 0 tag.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            JV0 generated = new JV0("com.dordavan.source.plex.internal.PlexGenreTag", serializer, 1);
            generated.m("tag", true);
            descriptor = generated;
        }
    }
}
