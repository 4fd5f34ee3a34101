/*
 * Holds a pin record (a numeric id, a code, an optional auth token and an optional expiry count)
 * and the serializer that moves it in and out of an encoded structure. The decoder loop collects
 * whichever elements appear, marks each in a bit mask and passes both to the constructor, which
 * substitutes 0, "" or null for anything absent. The encoder writes a field only when it differs
 * from that same default or when the output forces defaults, so decode and encode agree on what a
 * missing field means. Companion.serializer returns the one shared serializer.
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
import unnamed.HashUtils;
import unnamed.IntSerializer2;
import unnamed.Intrinsics;
import unnamed.LongSerializer;
import unnamed.ParametrizedSerializer;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;
import unnamed.WithSerializer;

@WithSerializer
public final class PlexPin {
    public static final Companion Companion = new Companion();
    public final long id;
    public final String code;
    public final String authToken;
    public final Integer expiresIn;

    /**
     * The mask bits are 1 for id, 2 for code, 4 for authToken and 8 for expiresIn. With seen = 3,
     * id and code come from the arguments, and authToken and expiresIn are null.
     */
    public PlexPin(int seen, long id, String code, String authToken, Integer expiresIn) {
        // Each bit of seen marks a field that was present in the input; missing ones get their defaults.
        this.id = (seen & 1) == 0 ? 0L : id;
        if ((seen & 2) == 0) {
            this.code = "";
        } else {
            this.code = code;
        }
        if ((seen & 4) == 0) {
            this.authToken = null;
        } else {
            this.authToken = authToken;
        }
        if ((seen & 8) == 0) {
            this.expiresIn = null;
        } else {
            this.expiresIn = expiresIn;
        }
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // The long id is folded to an int as (int)(id ^ id >>> 32), the same fold Long.hashCode
        // uses; for id = 4294967297 the high and low halves are both 1 and cancel to 0. That
        // result times 31 is combined with code by HashUtils.combineHash, then authToken and
        // expiresIn follow with multiplier 31, each counting 0 when null.
        int hash = HashUtils.combineHash(code, (int) (id ^ id >>> 32) * 31, 31);
        String authToken = this.authToken;
        int hash1 = (hash + (authToken == null ? 0 : authToken.hashCode())) * 31;
        Integer expiresIn = this.expiresIn;
        return hash1 + (expiresIn != null ? expiresIn.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlexPin)) {
            return false;
        }
        PlexPin pin = (PlexPin) o;
        long id = pin.id;
        // id is a primitive, so it is compared with != before the object fields are checked with
        // Intrinsics.areEqual.
        if (this.id != id) {
            return false;
        }
        if (!Intrinsics.areEqual(code, pin.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(authToken, pin.authToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(expiresIn, pin.expiresIn)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // String concatenation prints a null authToken or expiresIn as "null".
        return "PlexPin(id=" + id + ", code=" + code + ", authToken=" + authToken + ", expiresIn=" + expiresIn + ")";
    }

    @Serializer
    public static final class $serializer implements ParametrizedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // These names fix element indices 0 to 3 for id, code, authToken and expiresIn, which
            // the decode dispatch and the encode index arguments both rely on.
            GeneratedDescriptor generated = new GeneratedDescriptor("com.dordavan.source.plex.internal.PlexPin", INSTANCE, 4);
            generated.addElement("id", true);
            generated.addElement("code", true);
            generated.addElement("authToken", true);
            generated.addElement("expiresIn", true);
            descriptor = generated;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer string = StringSerializer.INSTANCE;
            KSerializer nullableString = DelayKt.getNullable(string);
            KSerializer nullableInt = DelayKt.getNullable(IntSerializer2.INSTANCE);
            return new KSerializer[]{LongSerializer.INSTANCE, string, nullableString, nullableInt};
        }

        @Override
        public final PlexPin deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen = 0;
            String code = null;
            String authToken = null;
            Integer expiresIn = null;
            // id starts at 0L, which is also the constructor's default, so an absent id yields 0
            // either way.
            long id = 0L;
            int reading = 1;
            // Any order of elements is accepted. -1 ends the loop, an index above 3 throws
            // UnknownFieldException, and a repeated index overwrites the earlier local.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                expiresIn = (Integer) input.decodeNullableSerializableElement(descriptor, 3,
                                        IntSerializer2.INSTANCE, expiresIn);
                                seen |= 8;
                                continue;
                            }
                            authToken = (String) input.decodeNullableSerializableElement(descriptor, 2,
                                    StringSerializer.INSTANCE, authToken);
                            seen |= 4;
                            continue;
                        }
                        code = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    // id and code are read with the primitive and string element calls, not the
                    // nullable path, matching their non-null serializers in childSerializers.
                    id = input.decodeLongElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            return new PlexPin(seen, id, code, authToken, expiresIn);
        }

        public final void serialize(Encoder encoder, PlexPin value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            boolean forceId = output.shouldEncodeElementDefault(descriptor);
            long id = value.id;
            // An id of 0 is skipped unless defaults are forced. The constructor restores 0L when
            // bit 1 is clear, so a real id of 0 still round-trips.
            if (forceId || id != 0L) {
                output.encodeLongElement(descriptor, 0, id);
            }
            boolean forceCode = output.shouldEncodeElementDefault(descriptor);
            String code = value.code;
            // code is omitted when it equals "", the constructor's default for a clear bit 2.
            if (forceCode || !Intrinsics.areEqual(code, "")) {
                output.encodeStringElement(descriptor, 1, code);
            }
            boolean forceAuthToken = output.shouldEncodeElementDefault(descriptor);
            String authToken = value.authToken;
            // authToken and expiresIn are written only when non-null or forced, so a null value is
            // normally absent from the output and comes back as null.
            if (forceAuthToken || authToken != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, authToken);
            }
            boolean forceExpiresIn = output.shouldEncodeElementDefault(descriptor);
            Integer expiresIn = value.expiresIn;
            if (forceExpiresIn || expiresIn != null) {
                output.encodeNullableSerializableElement(descriptor, 3, IntSerializer2.INSTANCE, expiresIn);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return DelayKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (PlexPin) o);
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
