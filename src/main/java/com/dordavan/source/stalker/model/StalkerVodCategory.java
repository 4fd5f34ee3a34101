package com.dordavan.source.stalker.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Checks;
import unnamed.Generated;
import unnamed.MissingFields;
import unnamed.PluginSerializer;
import unnamed.SerialClassDescriptor;
import unnamed.SerialModel;
import unnamed.SerializerUtils;
import unnamed.StringCoder;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.UnknownElementException;

/**
 * One VOD or series category of a Stalker portal (the portal's get_categories answer): its id and
 * its display name, which the portal sends as "title". Both are required.
 */
@SerialModel
public final class StalkerVodCategory {

    public static final Companion Companion = new Companion();
    public final String id;
    public final String name;

    @Generated
    public static final class $serializer implements PluginSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer categorySerializer = new $serializer();
            INSTANCE = categorySerializer;
            SerialClassDescriptor classDescriptor = new SerialClassDescriptor("com.dordavan.source.stalker.model.StalkerVodCategory", categorySerializer, 2);
            classDescriptor.addElement("id", false);
            classDescriptor.addElement("title", false);
            descriptor = classDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerUtils.EMPTY_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringCoder.INSTANCE, StringCoder.INSTANCE};
        }

        @Override
        public final StalkerVodCategory deserialize(Decoder decoder) {
            Checks.checkNotNull(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureDecoder reader = decoder.a(descriptor);
            int seen = 0;
            String id = null;
            String name = null;
            while (true) {
                int index = reader.nextElementIndex(descriptor);
                if (index == -1) {
                    break;
                } else if (index == 0) {
                    id = reader.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    name = reader.decodeStringElement(descriptor, 1);
                    seen |= 2;
                } else {
                    throw new UnknownElementException(index);
                }
            }
            reader.endStructure(descriptor);
            return new StalkerVodCategory(seen, id, name);
        }

        public final void serialize(Encoder encoder, StalkerVodCategory value) {
            Checks.checkNotNull(encoder, "encoder");
            Checks.checkNotNull(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureEncoder writer = encoder.a(descriptor);
            writer.encodeStringElement(descriptor, 0, value.id);
            writer.encodeStringElement(descriptor, 1, value.name);
            writer.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StalkerVodCategory) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public StalkerVodCategory(String id, String name) {
        Checks.checkNotNullParameter(id, "id");
        Checks.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    /** The decoder's constructor: bits 1 and 2 of seen say id and title were present. */
    public StalkerVodCategory(int seen, String id, String name) {
        if (3 != (seen & 3)) {
            MissingFields.throwMissingFields(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StalkerVodCategory)) {
            return false;
        }
        StalkerVodCategory category = (StalkerVodCategory) other;
        return Checks.areEqual(this.id, category.id) && Checks.areEqual(this.name, category.name);
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode() * 31 + this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "StalkerVodCategory(id=" + this.id + ", name=" + this.name + ")";
    }
}
