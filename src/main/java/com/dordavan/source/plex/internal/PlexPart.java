/*
 * Holds one part of a media item as four fields (key, container, size and file) and carries its
 * own serializer. Decoding walks the input's elements by index in $serializer.deserialize and
 * records which ones appeared in a bit mask. It hands that mask to the constructor, which fills
 * each absent field with its default: an empty key, or null for the other three. Encoding goes the
 * other way and skips any field still equal to that default unless the output asks for defaults,
 * so an omitted field decodes back to the same value. Companion.serializer hands out the single
 * serializer instance.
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
import unnamed.LongSerializer;
import unnamed.ParametrizedSerializer;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.StringUtils;
import unnamed.UnknownFieldException;
import unnamed.WithSerializer;

@WithSerializer
public final class PlexPart {
    public static final Companion Companion = new Companion();
    public final String key;
    public final String container;
    public final Long size;
    public final String file;

    /**
     * seen is the mask built by deserialize, with bit 1 for key, 2 for container, 4 for size and 8
     * for file. With seen = 5, key and size come from the arguments, while container and file
     * become null whatever was passed for them.
     */
    public PlexPart(int seen, String key, String container, Long size, String file) {
        // Each bit of seen marks a field that was present in the input; missing ones get their defaults.
        this.key = (seen & 1) == 0 ? "" : key;
        if ((seen & 2) == 0) {
            this.container = null;
        } else {
            this.container = container;
        }
        if ((seen & 4) == 0) {
            this.size = null;
        } else {
            this.size = size;
        }
        if ((seen & 8) == 0) {
            this.file = null;
        } else {
            this.file = file;
        }
    }

    @Override
    public final String toString() {
        // Builds the text field by field in declaration order, then passes the file value and the
        // closing parenthesis to StringUtils.appendToString to finish it.
        return StringUtils.appendToString(new StringBuilder("PlexPart(key=").append(key).append(", container=")
                .append(container).append(", size=").append(size).append(", file="), file, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlexPart)) {
            return false;
        }
        PlexPart part = (PlexPart) o;
        String key = part.key;
        if (!Intrinsics.areEqual(this.key, key)) {
            return false;
        }
        if (!Intrinsics.areEqual(container, part.container)) {
            return false;
        }
        if (!Intrinsics.areEqual(size, part.size)) {
            return false;
        }
        if (!Intrinsics.areEqual(file, part.file)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Field hashes are chained with multiplier 31 in declaration order, and a null field
        // counts as 0. For example, key "" with the other three fields null gives 0 at every step,
        // so the result is 0.
        int hash = key.hashCode() * 31;
        String container = this.container;
        int hash1 = (hash + (container == null ? 0 : container.hashCode())) * 31;
        Long size = this.size;
        int hash2 = (hash1 + (size == null ? 0 : size.hashCode())) * 31;
        String file = this.file;
        return hash2 + (file != null ? file.hashCode() : 0);
    }

    @Serializer
    public static final class $serializer implements ParametrizedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order of these names fixes the indices 0 to 3 that deserialize dispatches on and
            // that serialize writes with; inserting or reordering a name shifts them.
            GeneratedDescriptor generated = new GeneratedDescriptor("com.dordavan.source.plex.internal.PlexPart", INSTANCE, 4);
            generated.addElement("key", true);
            generated.addElement("container", true);
            generated.addElement("size", true);
            generated.addElement("file", true);
            descriptor = generated;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer string = StringSerializer.INSTANCE;
            return new KSerializer[]{string, DelayKt.getNullable(string), DelayKt.getNullable(LongSerializer.INSTANCE),
                    DelayKt.getNullable(string)};
        }

        @Override
        public final PlexPart deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Locals start as null and seen starts at 0. A field the input never names keeps its
            // bit clear, and the constructor then ignores the null held here.
            int seen = 0;
            String key = null;
            String container = null;
            Long size = null;
            String file = null;
            int reading = 1;
            // Elements may arrive in any order. Each index writes its local and sets its bit, -1
            // ends the loop, and any other index throws UnknownFieldException. A repeated index
            // sets the same bit again and replaces the local.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                file = (String) input.decodeNullableSerializableElement(descriptor, 3,
                                        StringSerializer.INSTANCE, file);
                                seen |= 8;
                                continue;
                            }
                            size = (Long) input.decodeNullableSerializableElement(descriptor, 2,
                                    LongSerializer.INSTANCE, size);
                            seen |= 4;
                            continue;
                        }
                        container = (String) input.decodeNullableSerializableElement(descriptor, 1,
                                StringSerializer.INSTANCE, container);
                        seen |= 2;
                        continue;
                    }
                    key = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // The raw values go to the constructor together with the mask, and the constructor
            // picks defaults for every bit that stayed clear.
            return new PlexPart(seen, key, container, size, file);
        }

        public final void serialize(Encoder encoder, PlexPart value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Each field asks shouldEncodeElementDefault on its own. When that returns false, a
            // key equal to "" is left out, and deserialize rebuilds it as "" from the clear bit.
            boolean forceKey = output.shouldEncodeElementDefault(descriptor);
            String key = value.key;
            if (forceKey || !Intrinsics.areEqual(key, "")) {
                output.encodeStringElement(descriptor, 0, key);
            }
            boolean forceContainer = output.shouldEncodeElementDefault(descriptor);
            String container = value.container;
            // Nullable fields are written only when they are non-null or defaults are forced,
            // which mirrors the constructor's null default; a forced null still goes through the
            // nullable element path.
            if (forceContainer || container != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, container);
            }
            boolean forceSize = output.shouldEncodeElementDefault(descriptor);
            Long size = value.size;
            if (forceSize || size != null) {
                output.encodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, size);
            }
            boolean forceFile = output.shouldEncodeElementDefault(descriptor);
            String file = value.file;
            if (forceFile || file != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, file);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return DelayKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (PlexPart) o);
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the same $serializer.INSTANCE on every call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
