/*
 * Describes one route to a server: a required uri, local and relay flags, and an optional address
 * and port, with equals, hashCode and toString over all five fields. The nested $serializer reads
 * fields by index 0–4 into locals and sets a bit per index seen. It passes both to the mask
 * constructor, which demands the uri and defaults the rest to false or null. serialize passes uri
 * unconditionally and each other field only when it is non-default or the encoder check allows it.
 * PlexConfig builds its connections list serializer from this class's $serializer.INSTANCE.
 */
package com.dordavan.source.plex;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DelayHelper;
import unnamed.GeneratedDescriptor;
import unnamed.IntSerializer2;
import unnamed.Intrinsics;
import unnamed.ParametrizedSerializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;
import unnamed.WithSerializer;
import unnamed.jL;
import unnamed.qT1;

@WithSerializer
public final class PlexConnectionRef {
    public static final Companion Companion = new Companion();
    public final String uri;
    public final boolean local;
    public final boolean relay;
    public final String address;
    public final Integer port;

    // Used by the generated deserializer; the bits of i mark which fields were present.
    public PlexConnectionRef(int i, String uri, boolean local, boolean relay, String address, Integer port) {
        // Only bit 1, the uri, is required. Example: a stream with local and port but no uri gives
        // i = 2 | 16 = 18, and 18 & 1 = 0, so this branch runs; any odd i passes.
        if (1 != (i & 1)) {
            DelayHelper.F(i, 1, $serializer.INSTANCE.getDescriptor());
            // If the call above returns, throwing null still ends construction with a
            // NullPointerException.
            throw null;
        }
        this.uri = uri;
        // When their bits (2, 4, 8, 16) are clear, the flags fall back to false and address and
        // port to null. These are the same values serialize treats as skippable.
        if ((i & 2) == 0) {
            this.local = false;
        } else {
            this.local = local;
        }
        if ((i & 4) == 0) {
            this.relay = false;
        } else {
            this.relay = relay;
        }
        if ((i & 8) == 0) {
            this.address = null;
        } else {
            this.address = address;
        }
        if ((i & 16) == 0) {
            this.port = null;
        } else {
            this.port = port;
        }
    }

    @jL
    public static final class $serializer implements ParametrizedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Serializers are listed in descriptor index order: uri, local, relay, address, port.
            return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.a, BooleanSerializer.a, qT1.H(StringSerializer.INSTANCE), qT1.H(IntSerializer2.a)};
        }

        @Override
        public final PlexConnectionRef deserialize(Decoder decoder) {
            Intrinsics.A(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.a(serialDescriptor);
            // i gathers bits 1, 2, 4, 8 and 16 for indices 0–4. The flags start false, so an
            // absent flag already equals its default before the constructor checks bit 2 or 4.
            int i = 0;
            String uri = null;
            boolean local = false;
            boolean relay = false;
            String address = null;
            Integer port = null;
            boolean reading = true;
            while (reading) {
                int n = compositeDecoder.n(serialDescriptor);
                // -1 stops reading. Indices beyond 4 throw UnknownFieldException, so a new field
                // needs both a branch here and a descriptor entry.
                if (n == -1) {
                    reading = false;
                } else if (n == 0) {
                    uri = compositeDecoder.j(serialDescriptor, 0);
                    i |= 1;
                } else if (n == 1) {
                    local = compositeDecoder.g(serialDescriptor, 1);
                    i |= 2;
                } else if (n == 2) {
                    relay = compositeDecoder.g(serialDescriptor, 2);
                    i |= 4;
                } else if (n == 3) {
                    address = (String) compositeDecoder.q(serialDescriptor, 3, StringSerializer.INSTANCE, address);
                    i |= 8;
                } else if (n == 4) {
                    // port stays boxed, so an unseen port is null rather than 0, and the
                    // constructor keeps that null when bit 16 is clear.
                    port = (Integer) compositeDecoder.q(serialDescriptor, 4, IntSerializer2.a, port);
                    i |= 16;
                } else {
                    throw new UnknownFieldException(n);
                }
            }
            compositeDecoder.b(serialDescriptor);
            // Example: uri plus relay gives i = 1 | 4 = 5. The object keeps relay, local is false,
            // and address and port are null.
            return new PlexConnectionRef(i, uri, local, relay, address, port);
        }

        public final void serialize(Encoder encoder, PlexConnectionRef plexConnectionRef) {
            Intrinsics.A(encoder, "encoder");
            Intrinsics.A(plexConnectionRef, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.a(serialDescriptor);
            // uri is passed unconditionally, matching its required bit in the constructor mask.
            compositeEncoder.E(serialDescriptor, 0, plexConnectionRef.uri);
            // Optional fields are only written when they differ from their defaults, unless the format asks for defaults.
            if (compositeEncoder.A(serialDescriptor) || plexConnectionRef.local) {
                // A skipped false flag is the same value the mask constructor restores when bit 2
                // is clear.
                compositeEncoder.C(serialDescriptor, 1, plexConnectionRef.local);
            }
            if (compositeEncoder.A(serialDescriptor) || plexConnectionRef.relay) {
                compositeEncoder.C(serialDescriptor, 2, plexConnectionRef.relay);
            }
            if (compositeEncoder.A(serialDescriptor) || plexConnectionRef.address != null) {
                compositeEncoder.F(serialDescriptor, 3, StringSerializer.INSTANCE, plexConnectionRef.address);
            }
            if (compositeEncoder.A(serialDescriptor) || plexConnectionRef.port != null) {
                compositeEncoder.F(serialDescriptor, 4, IntSerializer2.a, plexConnectionRef.port);
            }
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return qT1.e;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method; a value that is not a PlexConnectionRef
            // fails the cast with ClassCastException.
            serialize(encoder, (PlexConnectionRef) o);
        }

        static {
            // INSTANCE is already assigned because its initializer precedes this block. The five
            // names follow indices 0–4 as used in deserialize and serialize.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.source.plex.PlexConnectionRef", INSTANCE, 5);
            generatedDescriptor.m("uri", false);
            generatedDescriptor.m("local", true);
            generatedDescriptor.m("relay", true);
            generatedDescriptor.m("address", true);
            generatedDescriptor.m("port", true);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // $serializer has a private constructor, so this shared instance is the only one.
            return $serializer.INSTANCE;
        }
    }

    public PlexConnectionRef(String uri, boolean local, boolean relay, String address, Integer port) {
        Intrinsics.A(uri, "uri");
        this.uri = uri;
        this.local = local;
        this.relay = relay;
        this.address = address;
        this.port = port;
    }

    @Override
    public final int hashCode() {
        // The flags hash as 1231 for true and 1237 for false, the values Boolean.hashCode uses,
        // and a null address or port counts as 0. Example: uri "a" (hash 97), local true, relay
        // false, no address or port: (97*31+1231)*31+1237 = 132615, times 31 is 4111065, and the
        // two further *31 steps over zeros give 127443015.
        int hashCode = ((((this.uri.hashCode() * 31) + (this.local ? 1231 : 1237)) * 31) + (this.relay ? 1231 : 1237)) * 31;
        String address = this.address;
        int withAddress = (hashCode + (address == null ? 0 : address.hashCode())) * 31;
        Integer port = this.port;
        return withAddress + (port != null ? port.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists all five fields in declaration order; a null address or port is appended as the
        // text null.
        StringBuilder sb = new StringBuilder("PlexConnectionRef(uri=");
        sb.append(this.uri);
        sb.append(", local=");
        sb.append(this.local);
        sb.append(", relay=");
        sb.append(this.relay);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", port=");
        sb.append(this.port);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlexConnectionRef)) {
            return false;
        }
        PlexConnectionRef plexConnectionRef = (PlexConnectionRef) obj;
        // The flags are compared with ==, and the other three fields through Intrinsics.u,
        // stopping at the first pair that fails.
        return Intrinsics.u(this.uri, plexConnectionRef.uri) && this.local == plexConnectionRef.local && this.relay == plexConnectionRef.relay && Intrinsics.u(this.address, plexConnectionRef.address) && Intrinsics.u(this.port, plexConnectionRef.port);
    }
}
