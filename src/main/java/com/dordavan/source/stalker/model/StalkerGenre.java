package com.dordavan.source.stalker.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Checks;
import unnamed.Generated;
import unnamed.Hashing;
import unnamed.IntCoder;
import unnamed.MissingFields;
import unnamed.PluginSerializer;
import unnamed.SerialClassDescriptor;
import unnamed.SerialModel;
import unnamed.SerializerUtils;
import unnamed.StringBuilders;
import unnamed.StringCoder;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.UnknownElementException;

@SerialModel
public final class StalkerGenre {

    public static final Companion Companion = new Companion();
    public final int active;
    public final String alias;
    public final String id;
    public final String modified;
    public final String title;

    @Generated
    public static final class $serializer implements PluginSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            $serializer stalkerGenreSerializer = new $serializer();
            INSTANCE = stalkerGenreSerializer;
            SerialClassDescriptor classDescriptor = new SerialClassDescriptor("com.dordavan.source.stalker.model.StalkerGenre", stalkerGenreSerializer, 5);
            classDescriptor.addElement("id", false);
            classDescriptor.addElement("title", false);
            classDescriptor.addElement("alias", true);
            classDescriptor.addElement("active", true);
            classDescriptor.addElement("modified", true);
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
            return new KSerializer[]{stringCoder, stringCoder, SerializerUtils.nullable(stringCoder), IntCoder.INSTANCE, SerializerUtils.nullable(stringCoder)};
        }

        @Override
        public final StalkerGenre deserialize(Decoder decoder) {
            Checks.checkNotNull(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureDecoder reader = decoder.a(descriptor);
            boolean reading = true;
            int seen = 0;
            int active = 0;
            String id = null;
            String title = null;
            String alias = null;
            String modified = null;
            while (reading) {
                int index = reader.nextElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = reader.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    title = reader.decodeStringElement(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    alias = (String) reader.decodeNullableElement(descriptor, 2, StringCoder.INSTANCE, alias);
                    seen |= 4;
                } else if (index == 3) {
                    active = reader.decodeIntElement(descriptor, 3);
                    seen |= 8;
                } else if (index == 4) {
                    modified = (String) reader.decodeNullableElement(descriptor, 4, StringCoder.INSTANCE, modified);
                    seen |= 16;
                } else {
                    throw new UnknownElementException(index);
                }
            }
            reader.endStructure(descriptor);
            return new StalkerGenre(seen, active, id, title, alias, modified);
        }

        public final void serialize(Encoder encoder, StalkerGenre value) {
            Checks.checkNotNull(encoder, "encoder");
            Checks.checkNotNull(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureEncoder writer = encoder.a(descriptor);
            writer.encodeStringElement(descriptor, 0, value.id);
            writer.encodeStringElement(descriptor, 1, value.title);
            if (writer.shouldEncodeDefaults(descriptor) || value.alias != null) {
                writer.encodeNullableElement(descriptor, 2, StringCoder.INSTANCE, value.alias);
            }
            if (writer.shouldEncodeDefaults(descriptor) || value.active != 1) {
                writer.encodeIntElement(descriptor, 3, value.active);
            }
            if (writer.shouldEncodeDefaults(descriptor) || value.modified != null) {
                writer.encodeNullableElement(descriptor, 4, StringCoder.INSTANCE, value.modified);
            }
            writer.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StalkerGenre) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final int hashCode() {
        int hashCode = this.id.hashCode();
        int withTitle = Hashing.accumulate(this.title, hashCode * 31, 31);
        String alias = this.alias;
        int i = 0;
        int withActive = ((withTitle + (alias == null ? 0 : alias.hashCode())) * 31 + this.active) * 31;
        String modified = this.modified;
        if (modified != null) {
            i = modified.hashCode();
        }
        return withActive + i;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("StalkerGenre(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", alias=");
        builder.append(this.alias);
        builder.append(", active=");
        builder.append(this.active);
        builder.append(", modified=");
        return StringBuilders.finish(builder, this.modified, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StalkerGenre)) {
            return false;
        }
        StalkerGenre stalkerGenre = (StalkerGenre) other;
        if (!Checks.areEqual(this.id, stalkerGenre.id) || !Checks.areEqual(this.title, stalkerGenre.title) || !Checks.areEqual(this.alias, stalkerGenre.alias) || this.active != stalkerGenre.active || !Checks.areEqual(this.modified, stalkerGenre.modified)) {
            return false;
        }
        return true;
    }

    // id and title (bits 1 and 2 of seen) are required; active defaults to 1.
    public StalkerGenre(int seen, int active, String id, String title, String alias, String modified) {
        if (3 != (seen & 3)) {
            MissingFields.throwMissingFields(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.title = title;
        if ((seen & 4) == 0) {
            this.alias = null;
        } else {
            this.alias = alias;
        }
        if ((seen & 8) == 0) {
            this.active = 1;
        } else {
            this.active = active;
        }
        if ((seen & 16) == 0) {
            this.modified = null;
        } else {
            this.modified = modified;
        }
    }
}
