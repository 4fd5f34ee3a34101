/*
 * Represents a result page with four fields, serialized as four optional elements named "size",
 * "totalSize", "Directory" and "Metadata". The fields are an int size, an optional total size, a
 * list of PlexDirectory entries and a list of PlexMetadata entries. Deserialize collects elements
 * by index into locals along with a presence mask. The five-argument constructor turns absent
 * elements into 0, null or EmptyList, and serialize leaves out values equal to those defaults. The
 * no-argument constructor builds the all-defaults container directly.
 */
package com.dordavan.source.plex.internal;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DelayKt;
import unnamed.EmptyList;
import unnamed.GeneratedDescriptor;
import unnamed.IntSerializer2;
import unnamed.Intrinsics;
import unnamed.ListHasher;
import unnamed.ListSerializer;
import unnamed.ParametrizedSerializer;
import unnamed.Serializer;
import unnamed.UnknownFieldException;
import unnamed.WithSerializer;

@WithSerializer
public final class PlexMediaContainer {
    public static final PlexMediaContainer.Companion Companion = new PlexMediaContainer.Companion();
    /**
     * Slots 2 and 3 hold the list serializers for directory and metadata. Slots 0 and 1 stay null
     * because the two number fields use IntSerializer2 directly.
     */
    public static final KSerializer[] fieldSerializers = new KSerializer[] {null, null, new ListSerializer((KSerializer) PlexDirectory.$serializer.INSTANCE, 0), new ListSerializer((KSerializer)PlexMetadata.$serializer.INSTANCE, 0)};

    public final int size;
    public final Integer totalSize;
    public final List directory;
    public final List<PlexMetadata> metadata;

    /**
     * Gives the same state as the five-argument constructor with seen = 0: size 0, totalSize null,
     * and both lists set to the same EmptyList.INSTANCE.
     */
    public PlexMediaContainer() {
        EmptyList emptyList = EmptyList.INSTANCE;
        this.size = 0;
        this.totalSize = null;
        this.directory = emptyList;
        this.metadata = this.directory;
    }

    /**
     * The bits are 1 size, 2 totalSize, 4 directory and 8 metadata. Example: input with only
     * "size": 3 and "Metadata" gives seen = 9, so size is 3, metadata is as read, totalSize is
     * null and directory is empty.
     */
    public PlexMediaContainer(int seen, int size, Integer totalSize, List directory, List metadata) {
        this.size = (seen & 1) == 0 ? 0 : size;
        if ((seen & 2) == 0)
            this.totalSize = null;
        else
            this.totalSize = totalSize;
        EmptyList emptyList = EmptyList.INSTANCE;
        if ((seen & 4) == 0)
            this.directory = emptyList;
        else
            this.directory = directory;
        if ((seen & 8) == 0)
            this.metadata = emptyList;
        else
            this.metadata = metadata;
    }

    @Override
    public final int hashCode() {
        int result = this.size;
        int hashCodeTotalSize = (result * 31) +  (this.totalSize == null ? 0 : this.totalSize.hashCode());
        // Folds size and totalSize with factor 31, mixes directory in through ListHasher.mixHash,
        // then adds metadata's hash. Each field that equals compares feeds into the hash.
        return this.metadata.hashCode() + ( ListHasher.mixHash(hashCodeTotalSize * 31, 31, this.directory));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof PlexMediaContainer))
            return false;
        PlexMediaContainer other = (PlexMediaContainer) o;
        if (this.size != other.size)
            return false;
        if (!Intrinsics.areEqual(this.totalSize, other.totalSize))
            return false;
        if (!Intrinsics.areEqual(this.directory, other.directory))
            return false;
        if (!Intrinsics.areEqual(this.metadata, other.metadata)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "PlexMediaContainer(size=" + this.size + ", totalSize=" + this.totalSize + ", directory=" + this.directory + ", metadata=" + this.metadata + ")";
    }

    @Serializer
    public static final class $serializer implements ParametrizedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PlexMediaContainer.$serializer plexMediaContainerSerializer = serializer;
            GeneratedDescriptor generatedDescriptor =  new GeneratedDescriptor("com.dordavan.source.plex.internal.PlexMediaContainer", plexMediaContainerSerializer, 4);
            generatedDescriptor.addElement("size", true);
            generatedDescriptor.addElement("totalSize", true);
            // These capitalized names are the keys the input must use for the two lists; the Java
            // field names are lowercase.
            generatedDescriptor.addElement("Directory", true);
            generatedDescriptor.addElement("Metadata", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = PlexMediaContainer.fieldSerializers;
            // size uses the plain int serializer, so it is never null. totalSize is wrapped
            // nullable, so an explicit null decodes to a null Integer.
            return new KSerializer[] {
                    IntSerializer2.INSTANCE,
                    DelayKt.getNullable(IntSerializer2.INSTANCE),
                    serializers[2],
                    serializers[3]
            };
        }

        @Override
        public final PlexMediaContainer deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] serializers = PlexMediaContainer.fieldSerializers;
            int size = 0;
            Integer totalSize = null;
            List directory = null, metadata = null;
            boolean done = true;
            int idx = 0;
            while (done) {
                // Here -1 is handled as a switch case that ends the loop, and any index outside 0
                // to 3 throws UnknownFieldException.
                int i = input.decodeElementIndex(desc);

                switch (i) {
                    case 3:
                        metadata = (List) input.decodeSerializableElement(desc, 3, serializers[3], metadata);
                        idx |= 8;
                        break;
                    case 2:
                        directory = (List) input.decodeSerializableElement(desc, 2, serializers[2], directory);
                        idx |= 4;
                        break;
                    case 1:
                        totalSize = (Integer) input.decodeNullableSerializableElement(desc, 1, IntSerializer2.INSTANCE, totalSize);
                        idx |= 2;
                        break;
                    case 0:
                        size = input.decodeIntElement(desc, 0);
                        idx |= 1;
                        break;
                    case -1:
                        done = false;
                        break;
                    default:
                        throw new UnknownFieldException(i);
                }
            }

            input.endStructure(desc);
            // Locals for elements that never appeared are ignored, because their bits in idx are
            // clear.
            return new PlexMediaContainer(idx, size, totalSize, directory, metadata);
        }

        public final void serialize(Encoder encoder, PlexMediaContainer value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // A size of 0 is omitted unless defaults are requested. An absent size decodes as 0,
            // so the value survives a round trip; totalSize behaves the same way with null.
            if (output.shouldEncodeElementDefault(desc) || value.size != 0)
                output.encodeIntElement(desc, 0, value.size);
            if (output.shouldEncodeElementDefault(desc) || value.totalSize != null)
                output.encodeNullableSerializableElement(desc, 1, IntSerializer2.INSTANCE, value.totalSize);
            if (output.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(value.directory, EmptyList.INSTANCE))
                output.encodeSerializableElement(desc, 2, PlexMediaContainer.fieldSerializers[2], value.directory);
            // Either list is written only when it differs from EmptyList.INSTANCE or when defaults
            // are requested.
            if (output.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(value.metadata, EmptyList.INSTANCE))
                output.encodeSerializableElement(desc, 3, PlexMediaContainer.fieldSerializers[3], value.metadata);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (PlexMediaContainer) o);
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
            return PlexMediaContainer.$serializer.INSTANCE;
        }
    }
}
