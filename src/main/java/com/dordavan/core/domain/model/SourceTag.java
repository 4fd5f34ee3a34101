package com.dordavan.core.domain.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.GeneratedSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerializerBuiltins;
import unnamed.UnknownFieldException;
import unnamed.tq1;

/**
 * Which saved source an item or stream came from: the provider ("m3u", "xtream", ...) and the
 * instance of that provider the user configured.
 */
public final class SourceTag {
    public static final Companion Companion = new Companion();
    public final String providerId;
    public final String instanceId;

    public SourceTag(String providerId, String instanceId) {
        if (providerId == null) {
            throw new NullPointerException("providerId");
        }
        if (instanceId == null) {
            throw new NullPointerException("instanceId");
        }
        this.providerId = providerId;
        this.instanceId = instanceId;
    }

    public final String getProviderId() {
        return providerId;
    }

    public final String getInstanceId() {
        return instanceId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceTag)) {
            return false;
        }
        SourceTag tag = (SourceTag) other;
        return providerId.equals(tag.providerId) && instanceId.equals(tag.instanceId);
    }

    @Override
    public int hashCode() {
        return providerId.hashCode() * 31 + instanceId.hashCode();
    }

    @Override
    public String toString() {
        return "SourceTag(providerId=" + providerId + ", instanceId=" + instanceId + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /** Serializes a tag as an object with its two string fields, both required. */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            descriptor = new PluginGeneratedSerialDescriptor("com.dordavan.core.domain.model.SourceTag", INSTANCE, 2);
            descriptor.addElement("providerId", false);
            descriptor.addElement("instanceId", false);
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{tq1.a, tq1.a};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerBuiltins.EMPTY_ARRAY;
        }

        @Override
        public SourceTag deserialize(Decoder decoder) {
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String providerId = null;
            String instanceId = null;
            while (true) {
                int index = composite.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                } else if (index == 0) {
                    providerId = composite.decodeStringElement(descriptor, 0);
                } else if (index == 1) {
                    instanceId = composite.decodeStringElement(descriptor, 1);
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            if (providerId == null || instanceId == null) {
                throw new kotlinx.serialization.SerializationException("SourceTag needs providerId and instanceId");
            }
            return new SourceTag(providerId, instanceId);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            SourceTag tag = (SourceTag) value;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeStringElement(descriptor, 0, tag.providerId);
            composite.encodeStringElement(descriptor, 1, tag.instanceId);
            composite.endStructure(descriptor);
        }
    }
}
