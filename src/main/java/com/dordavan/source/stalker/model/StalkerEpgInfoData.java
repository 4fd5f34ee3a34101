package com.dordavan.source.stalker.model;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Checks;
import unnamed.EmptyMap;
import unnamed.Generated;
import unnamed.ListCoder;
import unnamed.MapCoder;
import unnamed.PluginSerializer;
import unnamed.SerialClassDescriptor;
import unnamed.SerialModel;
import unnamed.SerializerUtils;
import unnamed.StringCoder;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.UnknownElementException;

@SerialModel
public final class StalkerEpgInfoData {

    public static final Companion Companion = new Companion();
    public static final KSerializer[] serializers0 = {new MapCoder(StringCoder.INSTANCE, new ListCoder(StalkerEpgEntry.$serializer.INSTANCE, 0))};
    public final Map data;

    @Generated
    public static final class $serializer implements PluginSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            $serializer stalkerEpgInfoDataSerializer = new $serializer();
            INSTANCE = stalkerEpgInfoDataSerializer;
            SerialClassDescriptor classDescriptor = new SerialClassDescriptor("com.dordavan.source.stalker.model.StalkerEpgInfoData", stalkerEpgInfoDataSerializer, 1);
            classDescriptor.addElement("data", true);
            descriptor = classDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerUtils.EMPTY_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StalkerEpgInfoData.serializers0[0]};
        }

        @Override
        public final StalkerEpgInfoData deserialize(Decoder decoder) {
            Checks.checkNotNull(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureDecoder reader = decoder.a(descriptor);
            KSerializer[] serializers = StalkerEpgInfoData.serializers0;
            boolean reading = true;
            Map map = null;
            int seen = 0;
            while (reading) {
                int index = reader.nextElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    map = (Map) reader.decodeElement(descriptor, 0, serializers[0], map);
                    seen = 1;
                } else {
                    throw new UnknownElementException(index);
                }
            }
            reader.endStructure(descriptor);
            return new StalkerEpgInfoData(seen, map);
        }

        public final void serialize(Encoder encoder, StalkerEpgInfoData value) {
            Checks.checkNotNull(encoder, "encoder");
            Checks.checkNotNull(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureEncoder writer = encoder.a(descriptor);
            Companion companion = StalkerEpgInfoData.Companion;
            if (writer.shouldEncodeDefaults(descriptor) || !Checks.areEqual(value.data, EmptyMap.INSTANCE)) {
                writer.encodeElement(descriptor, 0, StalkerEpgInfoData.serializers0[0], value.data);
            }
            writer.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StalkerEpgInfoData) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StalkerEpgInfoData)) {
            return false;
        }
        return Checks.areEqual(this.data, ((StalkerEpgInfoData) other).data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "StalkerEpgInfoData(data=" + this.data + ")";
    }

    // Without the data field the map defaults to an empty one.
    public StalkerEpgInfoData(int seen, Map data) {
        if ((seen & 1) == 0) {
            this.data = EmptyMap.INSTANCE;
        } else {
            this.data = data;
        }
    }
}
