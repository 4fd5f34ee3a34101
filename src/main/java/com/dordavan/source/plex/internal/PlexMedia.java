/*
 * Describes one media entry and converts it to and from a five-element serialized structure. The
 * entry has an optional numeric id, a video resolution, a video codec, a container name and a list
 * of PlexPart entries. The serializer loops over element indices, decodes each into a local and
 * sets one bit per index, then passes the mask to the constructor. The constructor puts null in
 * place of missing scalars and an empty list in place of missing parts. Serialization mirrors
 * this: each element is written only when it differs from that default or when the encoder asks
 * for defaults.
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
import unnamed.Intrinsics;
import unnamed.ListSerializer;
import unnamed.LongSerializer;
import unnamed.ParametrizedSerializer;
import unnamed.Serializer;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;
import unnamed.WithSerializer;

@WithSerializer
public final class PlexMedia {
    public static final PlexMedia.Companion Companion = new PlexMedia.Companion();
    /**
     * Indexed by element position, and only slot 4 holds a serializer, the list of PlexPart. Slots
     * 0 to 3 are never read, because childSerializers, deserialize and serialize use fixed scalar
     * serializers for those indices.
     */
    public static final KSerializer[] fieldSerializers = new KSerializer[] {null, null, null, null, new ListSerializer(PlexPart.$serializer.INSTANCE, 0)};
    public final Long id;
    public final String videoResolution;
    public final String videoCodec;
    public final String container;
    /**
     * Set to EmptyList.INSTANCE when the Part element was absent, so in that case it is an empty
     * list rather than null.
     */
    public final List<PlexPart> parts;

    /**
     * The bits map to the parameters in order: 1 id, 2 videoResolution, 4 videoCodec, 8 container,
     * 0x10 parts. Example: seen = 17 (1|16) keeps id and parts and sets all three strings to null,
     * whatever was passed for them.
     */
    public PlexMedia(int seen, Long id, String videoResolution, String videoCodec, String container, List parts) {
        if ((seen & 1) == 0)
            this.id = null;
        else
            this.id = id;
        if ((seen & 2) == 0)
            this.videoResolution = null;
        else
            this.videoResolution = videoResolution;
        if ((seen & 4) == 0)
            this.videoCodec = null;
        else
            this.videoCodec = videoCodec;
        if ((seen & 8) == 0)
            this.container = null;
        else
            this.container = container;
        if ((seen & 0x10) == 0)
            this.parts = EmptyList.INSTANCE;
        else
            this.parts = parts;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PlexMedia(id=");
        sb.append(this.id).append(", videoResolution=");
        sb.append(this.videoResolution).append(", videoCodec=");
        sb.append(this.videoCodec).append(", container=");
        sb.append(this.container).append(", parts=");
        return StringBuilders.appendAndBuild(sb, this.parts, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof PlexMedia)) {
            return false;
        }
        PlexMedia other = (PlexMedia) o;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoResolution, other.videoResolution)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoCodec, other.videoCodec)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.container, other.container)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parts, other.parts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h;
        // Null scalars hash as 0, and the fields are folded with factor 31 in the same order that
        // equals compares them. parts is hashed without a null check.
        h = this.id == null ? 0 : this.id.hashCode();
        int i2 = this.videoResolution == null ? 0 : this.videoResolution.hashCode();
        h = h * 31 + i2;
        i2 = this.videoCodec == null ? 0 : this.videoCodec.hashCode();
        h = h * 31 + i2;
        i2 = this.container == null ? 0 : this.container.hashCode();
        h = h * 31 + i2;
        return h * 31 + this.parts.hashCode();
    }

    @Serializer
    public static final class $serializer implements ParametrizedSerializer {
        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PlexMedia.$serializer plexMediaSerializer = serializer;
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.source.plex.internal.PlexMedia", plexMediaSerializer, 5);
            generatedDescriptor.addElement("id", true);
            generatedDescriptor.addElement("videoResolution", true);
            generatedDescriptor.addElement("videoCodec", true);
            generatedDescriptor.addElement("container", true);
            // The serial name "Part" differs from the field name parts, and input must use this
            // key for the list to be read.
            generatedDescriptor.addElement("Part", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Indices 0 to 3 are wrapped with getNullable, so an explicit null in the input
            // decodes to a null field instead of failing.
            KSerializer[] serializers = PlexMedia.fieldSerializers;
            return new KSerializer[] {
                DelayKt.getNullable(LongSerializer.INSTANCE),
                DelayKt.getNullable(StringSerializer.INSTANCE),
                DelayKt.getNullable(StringSerializer.INSTANCE),
                DelayKt.getNullable(StringSerializer.INSTANCE),
                serializers[4]
            };
        }

        @Override
        public final PlexMedia deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;

            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] serializers = PlexMedia.fieldSerializers;
            // These locals hold the values decoded so far until the structure ends, and idx
            // collects the presence bits.
            String str1 = null, str2 = null, str3 = null;
            int idx = 0;
            Long l = null;
            List parts = null;
            boolean done = true;
            while (done) {
                int i = input.decodeElementIndex(desc);
                if (i != -1) {
                    switch (i) {
                        default:
                            throw new UnknownFieldException(i);
                        case 4:
                            // The parts decoded so far are passed as the previous value for this
                            // element.
                            parts = (List) input.decodeSerializableElement(desc, 4, serializers[4], parts);
                            idx |= 16;
                            break;
                        case 3:
                            // Locals map by index: str3 holds container, str2 holds videoCodec and
                            // str1 holds videoResolution. The constructor call below takes them in
                            // order str1, str2, str3.
                            str3 = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, str3);
                            idx |= 8;
                            break;
                        case 2:
                            str2 = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, str2);
                            idx |= 4;
                            break;
                        case 1:
                            str1 = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, str1);
                            idx |= 2;
                            break;
                        case 0:
                            l = (Long) input.decodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, l);
                            idx |= 1;
                            break;
                    }

                } else {
                    done = false;
                }
            }
            input.endStructure(desc);
            // idx tells the constructor which locals to keep. An element never seen gets its
            // default even if its local is still null.
            return new PlexMedia(idx, l, str1, str2, str3, parts);
        }

        public final void serialize(Encoder encoder, PlexMedia value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // A null scalar is omitted unless shouldEncodeElementDefault returns true, and reading
            // the omitted element back rebuilds the same null through the constructor.
            if (output.shouldEncodeElementDefault(desc) || value.id != null)
                output.encodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, value.id);
            if (output.shouldEncodeElementDefault(desc) || value.videoResolution != null)
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.videoResolution);
            if (output.shouldEncodeElementDefault(desc) || value.videoCodec != null)
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.videoCodec);
            if (output.shouldEncodeElementDefault(desc) || value.container != null)
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.container);
            // An empty parts list equal to EmptyList.INSTANCE is skipped in the same way, and
            // decodes back to EmptyList.INSTANCE.
            if (output.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(value.parts, EmptyList.INSTANCE))
                output.encodeSerializableElement(desc, 4, PlexMedia.fieldSerializers[4], value.parts);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (PlexMedia) o);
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
            return PlexMedia.$serializer.INSTANCE;
        }
    }
}
