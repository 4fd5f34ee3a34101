/*
 * Records how far a paged import has got: its phase, the next page to fetch, how many items were
 * imported, and a format number, and converts this record to and from a serial form. The
 * three-argument constructor makes new checkpoints with format 1. The nested serializer collects
 * the present elements into a bit mask and passes it to the five-argument constructor. That
 * constructor requires phase and fills in page 1, zero imported and format 0 for whatever is
 * absent. Writing leaves out nextPage, imported and format when they hold those same values unless
 * the output asks for defaults, so reading such output back yields an equal checkpoint.
 */
package com.dordavan.core.connections.storage;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EnumSerializers;
import unnamed.GeneratedApi;
import unnamed.GeneratedDescriptor;
import unnamed.SyncPhase;
import unnamed.IntSerializer2;
import unnamed.Intrinsics;
import unnamed.MissingFieldErrors;
import unnamed.ParametrizedSerializer;
import unnamed.SerialModel;
import unnamed.SerializerSupport;
import unnamed.StringUtils;
import unnamed.UnknownFieldException;

/**
 * Resumable-import state.
 */
@SerialModel
public final class ImportCheckpoint {
    public static final Companion Companion = new Companion();
    public static KSerializer<ImportCheckpoint> serializer() {
        return Companion.serializer();
    }
    /**
     * Only phase needs a prebuilt serializer: an enum serializer built from the SyncPhase values
     * under the serial name given here. The three int slots stay null because childSerializers
     * supplies the int serializer for them.
     */
    public static final KSerializer[] $childSerializers = {
            EnumSerializers.create("com.dordavan.core.connections.storage.ImportPhase", SyncPhase.values()), null,
            null, null};
    public final SyncPhase phase;
    public final int nextPage;
    public final int imported;
    public final int format;

    // Used by the serializer; a missing format reads as 0, while new checkpoints use 1.
    public ImportCheckpoint(int seen, SyncPhase phase, int nextPage, int imported, int format) {
        // Bit 1 is phase, the only required element. Any mask with bit 1 clear fails here, such as
        // 14 from input that holds every field except phase.
        if (1 != (seen & 1)) {
            // raise always throws
            MissingFieldErrors.raise(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.phase = phase;
        // nextPage falls back to 1, not 0, so input without it resumes from the first page.
        if ((seen & 2) == 0) {
            this.nextPage = 1;
        } else {
            this.nextPage = nextPage;
        }
        if ((seen & 4) == 0) {
            this.imported = 0;
        } else {
            this.imported = imported;
        }
        // For example, input holding only phase decodes as nextPage 1, imported 0 and format 0.
        // That result does not equal a checkpoint built in code with the same phase, page and
        // count, because the built one has format 1.
        if ((seen & 8) == 0) {
            this.format = 0;
        } else {
            this.format = format;
        }
    }

    @Override
    public final String toString() {
        return StringUtils.appendIntAndClose(new StringBuilder("ImportCheckpoint(phase=").append(phase)
                .append(", nextPage=").append(nextPage).append(", imported=").append(imported)
                .append(", format="), format, ")");
    }

    public ImportCheckpoint(SyncPhase phase, int nextPage, int imported) {
        // Only phase is checked. The page and count are stored as given, with no range check.
        Intrinsics.checkNotNullParameter(phase, "phase");
        this.phase = phase;
        this.nextPage = nextPage;
        this.imported = imported;
        // Every checkpoint made through this constructor carries format 1, while input lacking the
        // element reads as 0, so the format value tells the two apart.
        format = 1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImportCheckpoint)) {
            return false;
        }
        ImportCheckpoint checkpoint = (ImportCheckpoint) o;
        SyncPhase phase = checkpoint.phase;
        // Enum constants are singletons, so an identity comparison is enough for phase.
        if (this.phase != phase) {
            return false;
        }
        if (nextPage != checkpoint.nextPage) {
            return false;
        }
        if (imported != checkpoint.imported) {
            return false;
        }
        return format == checkpoint.format;
    }

    @Override
    public final int hashCode() {
        // Folds the four fields in declaration order with multiplier 31; phase uses the enum's own
        // hashCode.
        return ((phase.hashCode() * 31 + nextPage) * 31 + imported) * 31 + format;
    }

    @GeneratedApi
    public static final class $serializer implements ParametrizedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor(
                    "com.dordavan.core.connections.storage.ImportCheckpoint", INSTANCE, 4);
            // The order of these elements fixes indices 0 to 3 in deserialize and serialize. Only
            // phase is marked as required.
            generatedDescriptor.addElement("phase", false);
            generatedDescriptor.addElement("nextPage", true);
            generatedDescriptor.addElement("imported", true);
            generatedDescriptor.addElement("format", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reuses the shared enum serializer for slot 0 and one int serializer for the other
            // three slots.
            KSerializer phaseSerializer = ImportCheckpoint.$childSerializers[0];
            KSerializer[] serializers = new KSerializer[4];
            serializers[0] = phaseSerializer;
            IntSerializer2 intSerializer = IntSerializer2.INSTANCE;
            serializers[1] = intSerializer;
            serializers[2] = intSerializer;
            serializers[3] = intSerializer;
            return serializers;
        }

        @Override
        public final ImportCheckpoint deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = ImportCheckpoint.$childSerializers;
            int seen = 0;
            // These zero placeholders never become field values for absent elements, because the
            // constructor replaces them based on the mask.
            int nextPage = 0;
            int imported = 0;
            int format = 0;
            SyncPhase phase = null;
            int reading = 1;
            // Reads elements in any order until decodeElementIndex returns -1. Each index sets its
            // own bit (1, 2, 4 or 8) so the constructor knows which values were really present,
            // and an index above 3 throws.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                format = input.decodeIntElement(descriptor, 3);
                                seen |= 8;
                                continue;
                            }
                            imported = input.decodeIntElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        }
                        nextPage = input.decodeIntElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    phase = (SyncPhase) input.decodeSerializableElement(descriptor, 0, serializers[0], phase);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            return new ImportCheckpoint(seen, phase, nextPage, imported, format);
        }

        public final void serialize(Encoder encoder, ImportCheckpoint value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Phase is always written because it has no default.
            output.encodeSerializableElement(descriptor, 0, ImportCheckpoint.$childSerializers[0], value.phase);
            boolean encodeNextPage = output.shouldEncodeElementDefault(descriptor);
            int nextPage = value.nextPage;
            // Skipped only when it equals the constructor default of 1: for example, nextPage 1 is
            // omitted and nextPage 4 is written.
            if (encodeNextPage || nextPage != 1) {
                output.encodeIntElement(descriptor, 1, nextPage);
            }
            boolean encodeImported = output.shouldEncodeElementDefault(descriptor);
            int imported = value.imported;
            if (encodeImported || imported != 0) {
                output.encodeIntElement(descriptor, 2, imported);
            }
            boolean encodeFormat = output.shouldEncodeElementDefault(descriptor);
            int format = value.format;
            // Format 1 from the three-argument constructor is always written; only format 0 is
            // skipped when defaults are off.
            if (encodeFormat || format != 0) {
                output.encodeIntElement(descriptor, 3, format);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerSupport.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridges the untyped interface method to the typed overload; a value of another type
            // fails the cast.
            serialize(encoder, (ImportCheckpoint) o);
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
