/*
 * Holds one EPG source as an immutable value and converts it to and from kotlinx.serialization
 * formats. Its fields are an id, name and kind, an optional URL, an optional origin instance id, a
 * minute offset and a creation time. The nested $serializer singleton, reached via
 * Companion.serializer(), declares seven elements at indices 0 to 6, two of them optional.
 * deserialize gathers elements in decoder order and records each in a bit mask; the constructor
 * requires the five mandatory bits and turns an absent url or originInstanceId into null.
 * serialize may leave out the two optional elements when they are null, and decoding that output
 * yields null again through the same mask handling.
 */
package com.dordavan.core.backup.payload;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DelayHelper;
import unnamed.LongSerializer;
import unnamed.Intrinsics;
import unnamed.WithSerializer;
import unnamed.GeneratedDescriptor;
import unnamed.UnknownFieldException;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.IntSerializer;
import unnamed.jL;
import unnamed.DelayKt;
import unnamed.StringSerializer;
import unnamed.ParametrizedSerializer;

/**
 * An EPG source row of the backup payload. `url` and `originInstanceId` are
 * optional and default to null.
 */
@WithSerializer
public final class EpgSourceRow {
    /**
     * Shared Companion whose serializer() returns the row serializer.
     */
    public static final Companion Companion = new Companion();
    public final String id;
    public final String name;
    public final String kind;
    public final String url;
    public final String originInstanceId;
    public final int offsetMinutes;
    public final long createdAt;

    // Used by the serializer; `seen` has one bit set for every field that was read.
    public EpgSourceRow(int seen0, String id0, String name0, String kind0, String url0, String originInstanceId0, int offsetMinutes0, long createdAt0) {
        // 103 is 1 + 2 + 4 + 32 + 64, the bits of id, name, kind, offsetMinutes and createdAt. The
        // bits 8 (url) and 16 (originInstanceId) are left out, so those elements may be absent. A
        // mask of 103 passes and stores two nulls, while 111 (url present) keeps the decoded url.
        if (103 != (seen0 & 103)) {
            DelayHelper.throwMissingFieldException(seen0, 103, EpgSourceRow.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id0;
        this.name = name0;
        this.kind = kind0;
        // Tests the url bit rather than the argument, so an absent element yields null whatever
        // placeholder was passed in.
        if ((seen0 & 8) == 0) {
            this.url = null;
        } else {
            this.url = url0;
        }

        // Same rule for originInstanceId, using the bit worth 16.
        if ((seen0 & 16) == 0) {
            this.originInstanceId = null;
        } else {
            this.originInstanceId = originInstanceId0;
        }

        this.offsetMinutes = offsetMinutes0;
        this.createdAt = createdAt0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpgSourceRow)) return false;
        EpgSourceRow that = (EpgSourceRow) o;
        if (!Intrinsics.areEqual(id, that.id)) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        if (!Intrinsics.areEqual(kind, that.kind)) return false;
        if (!Intrinsics.areEqual(url, that.url)) return false;
        if (!Intrinsics.areEqual(originInstanceId, that.originInstanceId)) return false;
        if (offsetMinutes != that.offsetMinutes) return false;
        return createdAt == that.createdAt;
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + kind.hashCode();
        // A null optional string contributes 0, so rows without url or originInstanceId still
        // hash.
        result = 31 * result + (url == null ? 0 : url.hashCode());
        result = 31 * result + (originInstanceId == null ? 0 : originInstanceId.hashCode());
        result = 31 * result + offsetMinutes;
        // Folds the long timestamp into an int by XOR-ing its high and low halves.
        result = 31 * result + (int) (createdAt ^ (createdAt >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "EpgSourceRow(" +
                "id=" + id + ", " +
                "name=" + name + ", " +
                "kind=" + kind + ", " +
                "url=" + url + ", " +
                "originInstanceId=" + originInstanceId + ", " +
                "offsetMinutes=" + offsetMinutes + ", " +
                "createdAt=" + createdAt +
                ")";
    }

    @jL
    public static final class $serializer
        implements ParametrizedSerializer
    {
        /**
         * The only instance, created in the static block below.
         */
        public static final EpgSourceRow.$serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            EpgSourceRow.$serializer instance = new EpgSourceRow.$serializer();
            INSTANCE = instance;
            // Seven elements; the order of the addElement calls fixes the indices 0 to 6 that
            // childSerializers, deserialize and serialize rely on.
            GeneratedDescriptor generated = new GeneratedDescriptor("com.dordavan.core.backup.payload.EpgSourceRow", instance, 7);
            generated.addElement("id", false);
            generated.addElement("name", false);
            generated.addElement("kind", false);
            // true appears only for url and originInstanceId, the two elements the constructor
            // lets be absent.
            generated.addElement("url", true);
            generated.addElement("originInstanceId", true);
            generated.addElement("offsetMinutes", false);
            generated.addElement("createdAt", false);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return DelayKt.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (EpgSourceRow) value);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Indices 3 and 4 wrap the string serializer with DelayKt.nullable, matching the two
            // fields that may hold null; the other elements use plain serializers.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[] {
                    stringSerializer,
                    stringSerializer,
                    stringSerializer,
                    DelayKt.nullable(stringSerializer),
                    DelayKt.nullable(stringSerializer),
                    IntSerializer.INSTANCE,
                    LongSerializer.INSTANCE
            };
        }

        @Override
        public EpgSourceRow deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);

            // Zero or null placeholders for unread elements. For url and originInstanceId, null
            // also becomes the stored value when the element is absent.
            long createdAt0 = 0L;
            int bitMask0 = 0;
            int offsetMinutes0 = 0;
            String id0 = null;
            String name0 = null;
            String kind0 = null;
            String url0 = null;
            String originInstanceId0 = null;

            boolean reading = true;
            while (reading) {
                // The loop ends on -1. Every other known index sets the bit 1 shifted left by that
                // index; for example, createdAt at index 6 sets 64.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id0 = input.decodeStringElement(desc, 0);
                        bitMask0 |= 1;
                        break;
                    case 1:
                        name0 = input.decodeStringElement(desc, 1);
                        bitMask0 |= 2;
                        break;
                    case 2:
                        kind0 = input.decodeStringElement(desc, 2);
                        bitMask0 |= 4;
                        break;
                    case 3:
                        // Read through the nullable element path, so the url bit is set even when
                        // the decoded value is null; the row then stores null either way.
                        url0 = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, url0);
                        bitMask0 |= 8;
                        break;
                    case 4:
                        originInstanceId0 = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, originInstanceId0);
                        bitMask0 |= 16;
                        break;
                    case 5:
                        offsetMinutes0 = input.decodeIntElement(desc, 5);
                        bitMask0 |= 32;
                        break;
                    case 6:
                        createdAt0 = input.decodeLongElement(desc, 6);
                        bitMask0 |= 64;
                        break;
                    default:
                        // Indices past 6 have no field here, so decoding is aborted.
                        throw new UnknownFieldException(index);
                }
            }

            // Closes the structure first, then the constructor enforces the required fields and
            // the optional defaults.
            input.endStructure(desc);
            return new EpgSourceRow(bitMask0, id0, name0, kind0, url0, originInstanceId0, offsetMinutes0, createdAt0);
        }

        public void serialize(Encoder encoder, EpgSourceRow value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);

            output.encodeStringElement(desc, 0, value.id);
            output.encodeStringElement(desc, 1, value.name);
            output.encodeStringElement(desc, 2, value.kind);
            // The url element is written only when shouldEncodeElementDefault reports true for
            // this descriptor or url is non-null. A skipped element leaves bit 8 clear on decode,
            // so the constructor restores null and the row compares equal after the round trip.
            boolean encodeUrl = output.shouldEncodeElementDefault(desc) || value.url != null;
            if (encodeUrl) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.url);
            }

            // Same omission rule for originInstanceId, tied to bit 16 on the decoding side.
            boolean encodeOrigin = output.shouldEncodeElementDefault(desc) || value.originInstanceId != null;
            if (encodeOrigin) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.originInstanceId);
            }

            // The required elements after the optional ones are always written, keeping indices 5
            // and 6 whatever was skipped before them.
            output.encodeIntElement(desc, 5, value.offsetMinutes);
            output.encodeLongElement(desc, 6, value.createdAt);

            output.endStructure(desc);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return EpgSourceRow.$serializer.INSTANCE;
        }
    }
}
