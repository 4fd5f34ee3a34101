/*
 * Records the progress of a cursor-paged import (the cursor for the next request, how many items
 * were imported and whether the import is done) and converts this record to and from a serial
 * form. Every element is optional, so the serializer's bit mask only chooses between a value that
 * was read and a default: a null cursor, a zero count or false. Writing leaves out each field that
 * holds its default unless the output asks for defaults. As a result, a checkpoint holding only
 * defaults serializes as an empty structure and reads back equal.
 */
package com.dordavan.core.connections.storage;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.GeneratedApi;
import unnamed.GeneratedDescriptor;
import unnamed.HashUtils;
import unnamed.IntSerializer2;
import unnamed.Intrinsics;
import unnamed.ParametrizedSerializer;
import unnamed.SerialModel;
import unnamed.SerializerSupport;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;

/**
 * Resumable-import state for MDBList.
 */
@SerialModel
public final class MdbListImportCheckpoint {
    public static final Companion Companion = new Companion();
    public static KSerializer<MdbListImportCheckpoint> serializer() {
        return Companion.serializer();
    }
    public final String nextCursor;
    public final int imported;
    public final boolean done;

    // Used by the serializer; each bit of seen marks a field that was present.
    public MdbListImportCheckpoint(int seen, int imported, String nextCursor, boolean done) {
        // Bit 1 is nextCursor. An absent cursor gives null, and so does a cursor that is present
        // but null.
        this.nextCursor = (seen & 1) == 0 ? null : nextCursor;
        if ((seen & 2) == 0) {
            this.imported = 0;
        } else {
            this.imported = imported;
        }
        if ((seen & 4) == 0) {
            this.done = false;
        } else {
            this.done = done;
        }
    }

    @Override
    public final int hashCode() {
        String nextCursor = this.nextCursor;
        // A null cursor contributes 0. The fields fold in order with multiplier 31, and done
        // contributes 1231 or 1237.
        return ((nextCursor == null ? 0 : nextCursor.hashCode()) * 31 + imported) * 31 + (done ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return HashUtils.appendBooleanAndClose(new StringBuilder("MdbListImportCheckpoint(nextCursor=")
                .append(nextCursor).append(", imported=").append(imported).append(", done="), done, ")");
    }

    /**
     * Uses the same parameter order as the serializer's constructor. There is no null check, since
     * nextCursor may be null.
     */
    public MdbListImportCheckpoint(int imported, String nextCursor, boolean done) {
        this.nextCursor = nextCursor;
        this.imported = imported;
        this.done = done;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MdbListImportCheckpoint)) {
            return false;
        }
        MdbListImportCheckpoint checkpoint = (MdbListImportCheckpoint) o;
        String nextCursor = checkpoint.nextCursor;
        // areEqual lets two null cursors match.
        if (!Intrinsics.areEqual(this.nextCursor, nextCursor)) {
            return false;
        }
        if (imported != checkpoint.imported) {
            return false;
        }
        return done == checkpoint.done;
    }

    @GeneratedApi
    public static final class $serializer implements ParametrizedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor(
                    "com.dordavan.core.connections.storage.MdbListImportCheckpoint", INSTANCE, 3);
            // All three elements are marked optional, matching the defaults that the four-argument
            // constructor fills in.
            generatedDescriptor.addElement("nextCursor", true);
            generatedDescriptor.addElement("imported", true);
            generatedDescriptor.addElement("done", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Only nextCursor is nullable; the count and the flag use plain serializers.
            return new KSerializer[]{SerializerSupport.nullable(StringSerializer.INSTANCE), IntSerializer2.INSTANCE,
                    BooleanSerializer.INSTANCE};
        }

        @Override
        public final MdbListImportCheckpoint deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String nextCursor = null;
            int reading = 1;
            int seen = 0;
            int imported = 0;
            boolean done = false;
            // Reads until decodeElementIndex returns -1. Indices 0, 1 and 2 set bits 1, 2 and 4,
            // and any other index throws.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            done = input.decodeBooleanElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        }
                        imported = input.decodeIntElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    // The cursor is decoded as a nullable string, so an explicit null is accepted
                    // and still sets bit 1.
                    nextCursor = (String) input.decodeNullableSerializableElement(descriptor, 0,
                            StringSerializer.INSTANCE, nextCursor);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // Arguments are passed in the constructor's order, with imported ahead of nextCursor.
            return new MdbListImportCheckpoint(seen, imported, nextCursor, done);
        }

        public final void serialize(Encoder encoder, MdbListImportCheckpoint value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            boolean encodeNextCursor = output.shouldEncodeElementDefault(descriptor);
            String nextCursor = value.nextCursor;
            // Null is the default, so with defaults off only a non-null cursor is written.
            if (encodeNextCursor || nextCursor != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, nextCursor);
            }
            boolean encodeImported = output.shouldEncodeElementDefault(descriptor);
            int imported = value.imported;
            if (encodeImported || imported != 0) {
                output.encodeIntElement(descriptor, 1, imported);
            }
            boolean encodeDone = output.shouldEncodeElementDefault(descriptor);
            boolean done = value.done;
            // done is written only when true, since false is its default. For example, a
            // checkpoint with 0 imported, a null cursor and done false writes nothing, while one
            // with 5 imported, cursor "c" and done false writes just the cursor and the count.
            if (encodeDone || done) {
                output.encodeBooleanElement(descriptor, 2, done);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerSupport.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (MdbListImportCheckpoint) o);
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
