/*
 * Describes one season entry: a required id, optional name, cmd and screenshotUri strings, and a
 * list of integers stored under the key "series". The entry is converted to and from the
 * kotlinx.serialization format. The nested $serializer reads keys in any order, sets one bit per
 * key in a mask and passes the mask with the raw values to the constructor. The constructor
 * enforces id and replaces absent fields with null or EmptyList.INSTANCE. The static
 * childSerializers array supplies the list serializer to both encoding and decoding, and
 * StalkerSeasonPage uses $serializer.INSTANCE for the items in its data list. Encoding always
 * writes id, and writes each other field only when it differs from its default or the check before
 * it returns true.
 */
package com.dordavan.source.stalker.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ArrayListSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Deprecated;
import unnamed.EmptyList;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.PluginExceptions;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Serializable;
import unnamed.SerializerHelpers;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;

@Serializable
public final class StalkerSeasonItem {

    public final String id;

    public final String name;

    /**
     * Filled from the "series" key as integers. If that key is absent this holds
     * EmptyList.INSTANCE, not null.
     */
    public final List episodes;

    public final String cmd;

    public final String screenshotUri;

    public static final Companion Companion = new Companion();

    /**
     * Only slot 2 is read: childSerializers(), deserialize and serialize all take serializers[2].
     * The null entries at the string indices are never used.
     */
    public static final KSerializer[] childSerializers = {null, null, new ArrayListSerializer(IntSerializer.INSTANCE, 0),
            null, null};

    // Used by the generated serializer; each bit of seen marks a field that was present in the input
    public StalkerSeasonItem(int seen, String id, String name, String cmd, String screenshotUri, List episodes) {
        // Only id is required (mask 1). The bits follow descriptor indices, not this parameter
        // list: episodes is last here but is element 2 with bit 4, cmd has bit 8 and screenshotUri
        // has bit 0x10. For {"id":"7","cmd":"c"}, seen is 1 | 8 = 9, which passes, and leaves name
        // and screenshotUri null and episodes empty.
        if (1 != (seen & 1)) {
            PluginExceptions.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        if ((seen & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 4) == 0) {
            this.episodes = EmptyList.INSTANCE;
        } else {
            this.episodes = episodes;
        }
        if ((seen & 8) == 0) {
            this.cmd = null;
        } else {
            this.cmd = cmd;
        }
        if ((seen & 0x10) == 0) {
            this.screenshotUri = null;
        } else {
            this.screenshotUri = screenshotUri;
        }
    }

    @Override
    public final String toString() {
        return "StalkerSeasonItem(id=" + this.id + ", name=" + this.name
                + ", episodes=" + this.episodes + ", cmd=" + this.cmd
                + ", screenshotUri=" + this.screenshotUri + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StalkerSeasonItem)) return false;
        StalkerSeasonItem that = (StalkerSeasonItem) other;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.episodes, that.episodes)) return false;
        if (!Intrinsics.areEqual(this.cmd, that.cmd)) return false;
        return Intrinsics.areEqual(this.screenshotUri, that.screenshotUri);
    }

    @Override
    public final int hashCode() {
        // id and episodes are hashed without null tests. id comes from decodeStringElement, and an
        // absent list becomes EmptyList.INSTANCE. Each null optional string adds 0 before the next
        // multiply by 31.
        int result = this.id.hashCode();
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + this.episodes.hashCode();
        result = result * 31 + (this.cmd == null ? 0 : this.cmd.hashCode());
        result = result * 31 + (this.screenshotUri == null ? 0 : this.screenshotUri.hashCode());
        return result;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The field episodes is read and written under the key "series", and screenshotUri
            // under "screenshot_uri". This order defines indices 0 to 4, which every branch and
            // bit below depends on.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                    "com.dordavan.source.stalker.model.StalkerSeasonItem", INSTANCE, 5);
            generated.addElement("id", false);
            generated.addElement("name", true);
            generated.addElement("series", true);
            generated.addElement("cmd", true);
            generated.addElement("screenshot_uri", true);
            descriptor = generated;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = StalkerSeasonItem.childSerializers;
            StringSerializer string = StringSerializer.INSTANCE;
            // Entries line up with indices 0 to 4: id as a plain string, the three optional
            // strings through SerializerHelpers.nullable, and the shared list serializer at slot
            // 2.
            return new KSerializer[]{string, SerializerHelpers.nullable(string), serializers[2],
                    SerializerHelpers.nullable(string), SerializerHelpers.nullable(string)};
        }

        @Override
        public final StalkerSeasonItem deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = StalkerSeasonItem.childSerializers;
            int seen = 0;
            String id = null;
            String name = null;
            String cmd = null;
            String screenshotUri = null;
            List episodes = null;
            int reading = 1;
            // The nested ifs dispatch on the index. -1 means the input has no more keys and ends
            // the loop, and any index above 4 throws UnknownFieldException.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        throw new UnknownFieldException(index);
                                    }
                                    screenshotUri = (String) input.decodeNullableSerializableElement(descriptor, 4,
                                            StringSerializer.INSTANCE, screenshotUri);
                                    seen |= 0x10;
                                    continue;
                                }
                                cmd = (String) input.decodeNullableSerializableElement(descriptor, 3,
                                        StringSerializer.INSTANCE, cmd);
                                seen |= 8;
                                continue;
                            }
                            // Unlike the optional strings, the list is read with the non-nullable
                            // element call, using the list serializer from slot 2.
                            episodes = (List) input.decodeSerializableElement(descriptor, 2, serializers[2], episodes);
                            seen |= 4;
                            continue;
                        }
                        name = (String) input.decodeNullableSerializableElement(descriptor, 1,
                                StringSerializer.INSTANCE, name);
                        seen |= 2;
                        continue;
                    }
                    id = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // Arguments are given in the constructor's order, so episodes goes last even though it
            // is element 2.
            return new StalkerSeasonItem(seen, id, name, cmd, screenshotUri, episodes);
        }

        public final void serialize(Encoder encoder, StalkerSeasonItem value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.id);
            // true when default values have to be written as well
            boolean encodeDefaults = output.A(descriptor);
            String name = value.name;
            if (encodeDefaults || name != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
            }
            boolean encodeDefaults1 = output.A(descriptor);
            List episodes = value.episodes;
            // The list is compared with EmptyList.INSTANCE through equals rather than by identity.
            // When the flag is false, a list equal to it counts as the default and is not written.
            if (encodeDefaults1 || !Intrinsics.areEqual(episodes, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 2, StalkerSeasonItem.childSerializers[2], episodes);
            }
            boolean encodeDefaults2 = output.A(descriptor);
            String cmd = value.cmd;
            if (encodeDefaults2 || cmd != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, cmd);
            }
            boolean encodeDefaults3 = output.A(descriptor);
            String screenshotUri = value.screenshotUri;
            if (encodeDefaults3 || screenshotUri != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, screenshotUri);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point of the interface. An object of another class fails the cast with
            // ClassCastException.
            serialize(encoder, (StalkerSeasonItem) value);
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
