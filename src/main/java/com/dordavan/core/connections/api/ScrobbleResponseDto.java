/*
 * Models a scrobble response with an id, an action text and a progress value, and converts it to
 * and from a three-element structure. Every field is optional and nullable. $serializer reads
 * elements in the order they arrive, records each in a bitmask and passes the mask to the only
 * constructor, which leaves absent fields null. Encoding writes each field when it is non-null or
 * when output.A(serialDesc) returns true. Since no element is required, an empty structure decodes
 * to an instance with all three fields null.
 */
package com.dordavan.core.connections.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DelayKt;
import unnamed.DoubleSerializer;
import unnamed.Ed1;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.LongSerializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;
import unnamed.jL;

@Ed1
public final class ScrobbleResponseDto {
    public static final Companion Companion = new Companion();

    /**
     * Boxed types let absence or an explicit null be held as null.
     */
    public final Long id;
    public final String action;
    public final Double progress;

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScrobbleResponseDto)) return false;
        ScrobbleResponseDto o = (ScrobbleResponseDto) other;
        // areEqual handles nulls, so two instances with every field null compare equal.
        if (!Intrinsics.areEqual(id, o.id)) return false;
        if (!Intrinsics.areEqual(action, o.action)) return false;
        if (!Intrinsics.areEqual(progress, o.progress)) return false;

        return true;
    }

    public int hashCode() {
        // Example: id 7 with action and progress null gives (7*31+0)*31+0 = 6727.
        int result = this.id == null ? 0 : this.id.hashCode();
        result = result * 31 + (this.action == null ? 0 : this.action.hashCode());
        result = result * 31 + (this.progress == null ? 0 : this.progress.hashCode());
        return result;
    }

    public String toString() {
        return "ScrobbleResponseDto(id=" + this.id + ", action=" + this.action + ", progress=" + this.progress + ")";
    }

    @jL
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.core.connections.api.ScrobbleResponseDto", INSTANCE, 3);
            // All three elements are marked optional, so decoding never fails for a missing field.
            generatedDescriptor.addElement("id", true);
            generatedDescriptor.addElement("action", true);
            generatedDescriptor.addElement("progress", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return DelayKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?> [] childSerializers() {
            // Each slot is wrapped as nullable, which matches the boxed fields and lets explicit
            // nulls decode.
            KSerializer[] serializers = new KSerializer[3];
            serializers[0] = DelayKt.nullable(LongSerializer.INSTANCE);
            serializers[1] = DelayKt.nullable(StringSerializer.INSTANCE);
            serializers[2] = DelayKt.nullable(DoubleSerializer.INSTANCE);
            return serializers;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public ScrobbleResponseDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // Reads the static descriptor through the class name; it is the same object that
            // getDescriptor returns.
            SerialDescriptor serialDesc = ScrobbleResponseDto.$serializer.descriptor;
            CompositeDecoder inp = decoder.beginStructure(serialDesc);
            int seen = 0;
            boolean decoding = true;
            Long id = null;
            String action = null;
            Double progress = null;
            while (decoding) {
                int idx = inp.decodeElementIndex(serialDesc);
                switch (idx) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // A null value read here still sets bit 1, so an explicit null id and an
                        // absent id both end up null.
                        id = (Long)inp.decodeNullableSerializableElement(serialDesc, 0, LongSerializer.INSTANCE, id);
                        seen |= 1;
                        break;
                    case 1:
                        action = (String)inp.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, action);
                        seen |= 2;
                        break;
                    case 2:
                        progress = (Double)inp.decodeNullableSerializableElement(serialDesc, 2, DoubleSerializer.INSTANCE, progress);
                        // Example: input holding only action and progress gives seen = 2|4 = 6,
                        // and id stays null.
                        seen |= 4;
                        break;
                    default:
                        // Any index outside 0..2 throws UnknownFieldException.
                        throw new UnknownFieldException(idx);
                }
            }

            inp.endStructure(serialDesc);
            // The mask is handed to the constructor, which chooses per field between the decoded
            // value and null.
            return new ScrobbleResponseDto(seen, id, action, progress);
        }

        public void serialize(Encoder encoder, ScrobbleResponseDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = ScrobbleResponseDto.$serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // A null id is omitted unless output.A(serialDesc) returns true.
            if (output.A(serialDesc) || value.id != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, LongSerializer.INSTANCE, value.id);
            }

            // Action and progress use the same condition at indices 1 and 2.
            if (output.A(serialDesc) || value.action != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.action);
            }

            if (output.A(serialDesc) || value.progress != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, DoubleSerializer.INSTANCE, value.progress);
            }

            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ScrobbleResponseDto) value);
        }
    }

    // Each bit of seen marks one decoded field; missing fields stay null.
    public ScrobbleResponseDto(int seen, Long id, String action, Double progress) {
        // No bit here is required, so this constructor has no missing-field check.
        if ((seen & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }

        if ((seen & 2) == 0) {
            this.action = null;
        } else {
            this.action = action;
        }

        if ((seen & 4) == 0) {
            this.progress = null;
        } else {
            this.progress = progress;
        }

    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single shared serializer instance.
            return $serializer.INSTANCE;
        }
    }

}
