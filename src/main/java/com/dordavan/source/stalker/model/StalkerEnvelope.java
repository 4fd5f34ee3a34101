package com.dordavan.source.stalker.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Checks;
import unnamed.Generated;
import unnamed.PluginSerializer;
import unnamed.SerialClassDescriptor;
import unnamed.SerialModel;
import unnamed.SerializerUtils;
import unnamed.StringCoder;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.UnknownElementException;

@SerialModel
public final class StalkerEnvelope<T> {

    public static final Companion Companion = new Companion();
    public final Object payload;
    public final String error;

    static {
        // Builds the class descriptor once on class load; the result is not kept.
        SerialClassDescriptor classDescriptor = new SerialClassDescriptor("com.dordavan.source.stalker.model.StalkerEnvelope", null, 2);
        classDescriptor.addElement("js", true);
        classDescriptor.addElement("error", true);
    }

    @Generated
    public static final class $serializer<T> implements PluginSerializer {
        private final SerialDescriptor descriptor;
        private KSerializer typeSerial0;

        @Override
        public final SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        private $serializer() {
            SerialClassDescriptor classDescriptor = new SerialClassDescriptor("com.dordavan.source.stalker.model.StalkerEnvelope", this, 2);
            classDescriptor.addElement("js", true);
            classDescriptor.addElement("error", true);
            this.descriptor = classDescriptor;
        }

        public $serializer(KSerializer typeSerial0) {
            this();
            Checks.checkNotNull(typeSerial0, "typeSerial0");
            this.typeSerial0 = typeSerial0;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return new KSerializer[]{typeSerial0};
        }

        private final KSerializer getTypeSerial0() {
            return this.typeSerial0;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{SerializerUtils.nullable(typeSerial0), SerializerUtils.nullable(StringCoder.INSTANCE)};
        }

        @Override
        public final StalkerEnvelope<T> deserialize(Decoder decoder) {
            Checks.checkNotNull(decoder, "decoder");
            SerialDescriptor descriptor = this.descriptor;
            StructureDecoder reader = decoder.a(descriptor);
            String error = null;
            boolean reading = true;
            Object payload = null;
            int seen = 0;
            while (reading) {
                int index = reader.nextElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    payload = reader.decodeNullableElement(descriptor, 0, typeSerial0, payload);
                    seen |= 1;
                } else if (index == 1) {
                    error = (String) reader.decodeNullableElement(descriptor, 1, StringCoder.INSTANCE, error);
                    seen |= 2;
                } else {
                    throw new UnknownElementException(index);
                }
            }
            reader.endStructure(descriptor);
            return new StalkerEnvelope<>(payload, error, seen);
        }

        public final void serialize(Encoder encoder, StalkerEnvelope<T> value) {
            Checks.checkNotNull(encoder, "encoder");
            Checks.checkNotNull(value, "value");
            SerialDescriptor descriptor = this.descriptor;
            StructureEncoder writer = encoder.a(descriptor);
            KSerializer typeSerial0 = this.typeSerial0;
            Companion companion = StalkerEnvelope.Companion;
            if (writer.shouldEncodeDefaults(descriptor) || value.payload != null) {
                writer.encodeNullableElement(descriptor, 0, typeSerial0, value.payload);
            }
            if (writer.shouldEncodeDefaults(descriptor) || value.error != null) {
                writer.encodeNullableElement(descriptor, 1, StringCoder.INSTANCE, value.error);
            }
            writer.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StalkerEnvelope) value);
        }
    }

    public static final class Companion {
        public final <T> KSerializer serializer(KSerializer typeSerial0) {
            Checks.checkNotNull(typeSerial0, "typeSerial0");
            return new $serializer<>(typeSerial0);
        }
    }

    // Bits in seen mark which fields were present; absent ones stay null.
    public StalkerEnvelope(Object payload, String error, int seen) {
        if ((seen & 1) == 0) {
            this.payload = null;
        } else {
            this.payload = payload;
        }
        if ((seen & 2) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StalkerEnvelope)) {
            return false;
        }
        StalkerEnvelope stalkerEnvelope = (StalkerEnvelope) other;
        if (!Checks.areEqual(this.payload, stalkerEnvelope.payload) || !Checks.areEqual(this.error, stalkerEnvelope.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object payload = this.payload;
        int i = 0;
        int hashCode = (payload == null ? 0 : payload.hashCode()) * 31;
        String error = this.error;
        if (error != null) {
            i = error.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "StalkerEnvelope(js=" + this.payload + ", error=" + this.error + ")";
    }
}
