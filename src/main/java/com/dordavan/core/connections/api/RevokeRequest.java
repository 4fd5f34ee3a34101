/*
 * Holds an access token and converts it to and from a structure with one element, named
 * access_token. The nested $serializer builds its descriptor once in a static block. Decoding
 * loops over element indices until the end marker, then passes a bitmask of what it saw to the
 * two-argument constructor, which rejects input that lacks the token. Encoding always writes the
 * token as element 0. toString hides the token, while equals and hashCode both use it.
 */
package com.dordavan.core.connections.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DelayHelper;
import unnamed.DelayKt;
import unnamed.Ed1;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;
import unnamed.jL;

@Ed1
public final class RevokeRequest {
    public static final Companion Companion = new Companion();

    /**
     * Constructor for direct use; unlike the bitmask constructor used by decoding, it performs no
     * presence check.
     */
    public RevokeRequest(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Returns fixed text, so the token never reaches logs or debug output through toString.
     */
    public String toString() {
        return "RevokeRequest(redacted)";
    }

    public final String accessToken;

    @Override
    public boolean equals(Object other) {

        if (this == other) return true;
        if (!(other instanceof RevokeRequest)) return false;
        RevokeRequest o = (RevokeRequest) other;
        // Equality rests only on the token, and areEqual accepts nulls on either side.
        if (!Intrinsics.areEqual(accessToken, o.accessToken)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Requires a non-null accessToken; because equal objects share a token, they also share
        // this hash.
        return accessToken.hashCode();
    }

    @jL
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // The element count of 1 must match the number of addElement calls that follow.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.core.connections.api.RevokeRequest", INSTANCE, 1);
            // The wire name differs from the field name, and false marks the element as not
            // optional, so decoding treats it as required.
            generatedDescriptor.addElement("access_token", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return DelayKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?> [] childSerializers() {
            // The serializer for element 0 is a plain string serializer, listed in descriptor
            // index order.
            return new KSerializer<?>[] {StringSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public RevokeRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String accessToken = null;
            boolean decoding = true;
            int seen = 0;
            // Elements are read in whatever order the decoder reports them; -1 ends the loop, and
            // any index other than 0 throws UnknownFieldException.
            while (decoding) {
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        accessToken = input.decodeStringElement(serialDesc, 0);
                        // Sets bit 0, which the constructor checks to confirm that the required
                        // token arrived.
                        seen = 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // Closes the structure opened above; it runs after the loop and before the object is
            // built.
            input.endStructure(serialDesc);
            return new RevokeRequest(seen, accessToken);
        }

        public void serialize(Encoder encoder, RevokeRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // The token has no default, so it is written every time with no skip condition.
            output.encodeStringElement(serialDesc, 0, value.accessToken);
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface; a value that is not a RevokeRequest fails the cast
            // with ClassCastException.
            serialize(encoder, (RevokeRequest) value);
        }
    }

    // Bit 0 of seen marks access_token as decoded; it is required.
    public RevokeRequest(int seen, String accessToken) {
        if ((seen & 1) == 0) {
            // For example, an empty object leaves seen at 0, reaches this call and throws, so
            // decoding never builds a RevokeRequest without a token.
            DelayHelper.throwMissingField(seen, 1, $serializer.INSTANCE.getDescriptor());
        }

        this.accessToken = accessToken;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared singleton, whose descriptor was built once when $serializer was
            // first loaded.
            return $serializer.INSTANCE;
        }
    }
}
