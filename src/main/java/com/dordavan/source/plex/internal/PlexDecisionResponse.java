/*
 * Wraps a single PlexDecisionContainer and converts it to and from a kotlinx.serialization format
 * through the nested $serializer. Decoding reads the one element into a local and marks it in bit
 * 0 of a mask. When that bit is clear, the mask constructor substitutes a new
 * PlexDecisionContainer, so input without the element still yields a container object. Encoding
 * skips the container when it matches a freshly built one, mirroring that default.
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
import unnamed.x30;

@Ed1
public final class PlexDecisionResponse {
    public final static PlexDecisionResponse.Companion Companion = new Companion();

    /**
     * Named MediaContainer in the descriptor; hashCode dereferences it without a null check.
     */
    public final PlexDecisionContainer container;

    /**
     * Identity returns true at once; otherwise the result is Cd0.u applied to the two containers.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlexDecisionResponse)) {
            return false;
        } else {
            PlexDecisionResponse response = (PlexDecisionResponse) other;
            if (!Cd0.u(this.container, response.container)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * With only one field, the container's own hash is returned with no multiplier.
     */
    @Override
    public final int hashCode() {
        return this.container.hashCode();
    }

    @Override
    public final String toString() {
        return "PlexDecisionResponse(container=" + this.container + ")";
    }

    // Bit 0 of the mask is set when the container was read; otherwise an empty one is used.
    public PlexDecisionResponse(int mask, PlexDecisionContainer container) {
        // Example: mask 0 builds a new PlexDecisionContainer and ignores the argument; mask 1
        // keeps the passed container as is.
        if ((mask & 1) == 0) {
            this.container = new PlexDecisionContainer();
        } else {
            this.container = container;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return PlexDecisionResponse.$serializer.INSTANCE;
        }
    }

    @jL
    public static final class $serializer implements x30 {
        public final static PlexDecisionResponse.$serializer INSTANCE;
        private final static SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{PlexDecisionContainer.$serializer.INSTANCE};
        }

        /**
         * Loops until -1; index 0 reads the container through PlexDecisionContainer's serializer
         * and sets bit 1, and any other index throws Ze0 with that index.
         */
        @Override
        public final PlexDecisionResponse deserialize(Decoder decoder) {
            Cd0.A(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            az input = decoder.a(descriptor);
            PlexDecisionContainer container = null;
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
                        container = (PlexDecisionContainer) input.v(descriptor, 0,
                                PlexDecisionContainer.$serializer.INSTANCE, container);
                        mask |= 1;
                        break;
                    default:
                        throw new Ze0(index);
                }
            }

            input.b(descriptor);
            return new PlexDecisionResponse(mask, container);
        }

        public final void serialize(Encoder encoder, PlexDecisionResponse value) {
            Cd0.A(encoder, "encoder");
            Cd0.A(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            // The default check below builds a new PlexDecisionContainer on every call, so whether
            // a container is skipped depends on how Cd0.u compares it with that fresh instance.
            bz output = encoder.a(descriptor);
            // An empty container is written only when the format asks for defaults.
            if (output.A(descriptor) || !Cd0.u(value.container, new PlexDecisionContainer())) {
                output.j(descriptor, 0, PlexDecisionContainer.$serializer.INSTANCE, value.container);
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
            this.serialize(encoder, (PlexDecisionResponse) value);
        }

        static {
            // INSTANCE is set before JV0 is given it; the count 1 matches the single m call, and
            // MediaContainer is the element name for index 0.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            JV0 generated = new JV0("com.dordavan.source.plex.internal.PlexDecisionResponse", serializer, 1);
            generated.m("MediaContainer", true);
            descriptor = generated;
        }
    }
}
