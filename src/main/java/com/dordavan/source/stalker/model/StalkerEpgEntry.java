package com.dordavan.source.stalker.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Checks;
import unnamed.Generated;
import unnamed.LongCoder;
import unnamed.PluginSerializer;
import unnamed.SerialClassDescriptor;
import unnamed.SerialModel;
import unnamed.SerializerUtils;
import unnamed.StringCoder;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.UnknownElementException;

@SerialModel
public final class StalkerEpgEntry {

    public static final Companion Companion = new Companion();
    public final String description;
    public final String id;
    public final String name;
    public final Long startTimestamp;
    public final Long stopTimestamp;

    @Generated
    public static final class $serializer implements PluginSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            $serializer stalkerEpgEntrySerializer = new $serializer();
            INSTANCE = stalkerEpgEntrySerializer;
            SerialClassDescriptor classDescriptor = new SerialClassDescriptor("com.dordavan.source.stalker.model.StalkerEpgEntry", stalkerEpgEntrySerializer, 5);
            classDescriptor.addElement("id", true);
            classDescriptor.addElement("name", true);
            classDescriptor.addElement("descr", true);
            classDescriptor.addElement("start_timestamp", true);
            classDescriptor.addElement("stop_timestamp", true);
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
            StringCoder stringCoder = StringCoder.INSTANCE;
            LongCoder longCoder = LongCoder.INSTANCE;
            return new KSerializer[]{SerializerUtils.nullable(stringCoder), SerializerUtils.nullable(stringCoder), SerializerUtils.nullable(stringCoder), SerializerUtils.nullable(longCoder), SerializerUtils.nullable(longCoder)};
        }

        @Override
        public final StalkerEpgEntry deserialize(Decoder decoder) {
            Checks.checkNotNull(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureDecoder reader = decoder.a(descriptor);
            String id = null;
            boolean reading = true;
            int seen = 0;
            String name = null;
            String description = null;
            Long start = null;
            Long stop = null;
            while (reading) {
                int index = reader.nextElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = (String) reader.decodeNullableElement(descriptor, 0, StringCoder.INSTANCE, id);
                    seen |= 1;
                } else if (index == 1) {
                    name = (String) reader.decodeNullableElement(descriptor, 1, StringCoder.INSTANCE, name);
                    seen |= 2;
                } else if (index == 2) {
                    description = (String) reader.decodeNullableElement(descriptor, 2, StringCoder.INSTANCE, description);
                    seen |= 4;
                } else if (index == 3) {
                    start = (Long) reader.decodeNullableElement(descriptor, 3, LongCoder.INSTANCE, start);
                    seen |= 8;
                } else if (index == 4) {
                    stop = (Long) reader.decodeNullableElement(descriptor, 4, LongCoder.INSTANCE, stop);
                    seen |= 16;
                } else {
                    throw new UnknownElementException(index);
                }
            }
            reader.endStructure(descriptor);
            return new StalkerEpgEntry(seen, id, name, description, start, stop);
        }

        public final void serialize(Encoder encoder, StalkerEpgEntry value) {
            Checks.checkNotNull(encoder, "encoder");
            Checks.checkNotNull(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureEncoder writer = encoder.a(descriptor);
            if (writer.shouldEncodeDefaults(descriptor) || value.id != null) {
                writer.encodeNullableElement(descriptor, 0, StringCoder.INSTANCE, value.id);
            }
            if (writer.shouldEncodeDefaults(descriptor) || value.name != null) {
                writer.encodeNullableElement(descriptor, 1, StringCoder.INSTANCE, value.name);
            }
            if (writer.shouldEncodeDefaults(descriptor) || value.description != null) {
                writer.encodeNullableElement(descriptor, 2, StringCoder.INSTANCE, value.description);
            }
            if (writer.shouldEncodeDefaults(descriptor) || value.startTimestamp != null) {
                writer.encodeNullableElement(descriptor, 3, LongCoder.INSTANCE, value.startTimestamp);
            }
            if (writer.shouldEncodeDefaults(descriptor) || value.stopTimestamp != null) {
                writer.encodeNullableElement(descriptor, 4, LongCoder.INSTANCE, value.stopTimestamp);
            }
            writer.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StalkerEpgEntry) value);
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
        if (!(other instanceof StalkerEpgEntry)) {
            return false;
        }
        StalkerEpgEntry stalkerEpgEntry = (StalkerEpgEntry) other;
        if (!Checks.areEqual(this.id, stalkerEpgEntry.id) || !Checks.areEqual(this.name, stalkerEpgEntry.name) || !Checks.areEqual(this.description, stalkerEpgEntry.description) || !Checks.areEqual(this.startTimestamp, stalkerEpgEntry.startTimestamp) || !Checks.areEqual(this.stopTimestamp, stalkerEpgEntry.stopTimestamp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        int i = 0;
        int hashCode = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.name;
        int hashCode2 = (hashCode + (name == null ? 0 : name.hashCode())) * 31;
        String description = this.description;
        int hashCode3 = (hashCode2 + (description == null ? 0 : description.hashCode())) * 31;
        Long start = this.startTimestamp;
        int hashCode4 = (hashCode3 + (start == null ? 0 : start.hashCode())) * 31;
        Long stop = this.stopTimestamp;
        if (stop != null) {
            i = stop.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public final String toString() {
        return "StalkerEpgEntry(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", startTimestamp=" + this.startTimestamp + ", stopTimestamp=" + this.stopTimestamp + ")";
    }

    // Bits in seen mark which fields were present; absent ones stay null.
    public StalkerEpgEntry(int seen, String id, String name, String description, Long start, Long stop) {
        if ((seen & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 4) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seen & 8) == 0) {
            this.startTimestamp = null;
        } else {
            this.startTimestamp = start;
        }
        if ((seen & 16) == 0) {
            this.stopTimestamp = null;
        } else {
            this.stopTimestamp = stop;
        }
    }
}
