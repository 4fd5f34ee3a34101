/*
 * Holds one string identifier and maps it to and from a serialized structure with a single
 * optional "id" element. The nested serializer reads elements by index and records the ones that
 * arrived in a bitmask. It hands that mask to the constructor, which uses "" for an absent id, and
 * writing skips an id equal to "" unless the encoder asks for defaults. Equality, hashing and the
 * text form all depend on id alone.
 */
package com.dordavan.source.plex.internal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DelayKt;
import unnamed.GeneratedDescriptor;
import unnamed.Intrinsics;
import unnamed.ParametrizedSerializer;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.StringUtils;
import unnamed.UnknownFieldException;
import unnamed.WithSerializer;

@WithSerializer
public final class PlexGuid {
    public static final PlexGuid.Companion Companion = new PlexGuid.Companion();
    public final String id;

    /**
     * seen is a presence bitmask in which bit 1 stands for id. With seen = 0 the id argument is
     * ignored and id becomes "", so input without "id" gives PlexGuid(id="") rather than a null
     * id.
     */
    public PlexGuid(int seen, String id) {
        if ((seen & 1) == 0)
            this.id = "";
        else
            this.id = id;
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndBuild(new StringBuilder("PlexGuid(id="), this.id, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof PlexGuid)) {
            return false;
        }
        PlexGuid other = (PlexGuid) o;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Assumes id is non-null. The deserializer sets bit 1 only after decodeStringElement
        // returns a value, and the constructor supplies "" otherwise.
        return this.id.hashCode();
    }

    @Serializer
    public static final class $serializer implements ParametrizedSerializer {
        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PlexGuid.$serializer plexGuidSerializer = serializer;
            // One element; addElement's second argument marks "id" as optional, so its absence is
            // allowed here.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.source.plex.internal.PlexGuid", plexGuidSerializer, 1);
            generatedDescriptor.addElement("id", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[] {StringSerializer.INSTANCE};
        }

        @Override
        public final PlexGuid deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            String str = null;
            // done stays true while reading continues and turns false when decodeElementIndex
            // returns -1, the end-of-structure signal.
            boolean done = true;
            int idx = 0;
            while (done) {
                int i = input.decodeElementIndex(desc);
                if (i != -1) {
                    // Index 0 is the only declared element; any other index throws
                    // UnknownFieldException.
                    if (i != 0)
                        throw new UnknownFieldException(i);
                    str = input.decodeStringElement(desc, 0);
                    idx |= 1;
                    continue;
                }
                done = false;
            }
            input.endStructure(desc);
            return new PlexGuid(idx, str);
        }

        public final void serialize(Encoder encoder, PlexGuid value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Example: PlexGuid("") writes no id unless shouldEncodeElementDefault returns true,
            // and reading that output yields id "" again through the constructor default.
            if (output.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(value.id, ""))
                output.encodeStringElement(desc, 0, value.id);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (PlexGuid) o);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return DelayKt.EMPTY_SERIALIZERS;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
