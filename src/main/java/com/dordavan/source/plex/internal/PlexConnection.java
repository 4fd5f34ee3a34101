/*
 * Holds one connection record (protocol, address, port, URI and two flags named local and relay)
 * and converts it to and from a kotlinx.serialization format. Decoding runs through
 * $serializer.deserialize, which reads elements by index into locals and records each one seen in
 * a bitmask. It hands both to the seen-mask constructor, so unread fields take defaults: empty
 * strings, 0 and false. Encoding in serialize writes each field in the same index order but skips
 * values equal to those defaults unless the output format asks for defaults, so an omitted field
 * decodes back to the same value. Equality, hashing and the text form cover all six fields.
 */
package com.dordavan.source.plex.internal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.GeneratedDescriptor;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.ParametrizedSerializer;
import unnamed.Serializable;
import unnamed.SerializerHelpers;
import unnamed.StringSerializer;
import unnamed.SynthesizedDeclaration;
import unnamed.UnknownFieldException;

@Serializable
public final class PlexConnection {

    /**
     * Static entry point whose serializer() hands out the shared $serializer singleton.
     */
    public static final Companion Companion = new Companion();
    /**
     * Absent string fields default to the empty string rather than null, and hashCode calls
     * hashCode on protocol, address and uri without null checks.
     */
    public final String protocol;
    public final String address;
    public final int port;
    public final String uri;
    public final boolean local;
    public final boolean relay;

    // Each bit of seen0 marks a field present in the decoded input; absent fields get their defaults.
    public PlexConnection(int seen0, String protocol, String address, int port, String uri, boolean local, boolean relay) {
        // Example: input carrying only protocol and port gives seen0 = 1 | 4 = 5, so this branch
        // keeps protocol and port. Address and uri become "", and local and relay become false.
        if ((seen0 & 1) == 0) {
            this.protocol = "";
        }
        else {
            this.protocol = protocol;
        }

        if ((seen0 & 2) == 0) {
            this.address = "";
        }
        else {
            this.address = address;
        }

        if ((seen0 & 4) == 0) {
            this.port = 0;
        }
        else {
            this.port = port;
        }

        if ((seen0 & 8) == 0) {
            this.uri = "";
        }
        else {
            this.uri = uri;
        }

        if ((seen0 & 16) == 0) {
            this.local = false;
        }
        else {
            this.local = local;
        }

        if ((seen0 & 32) == 0) {
            this.relay = false;
        }
        else {
            this.relay = relay;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the usual 31 multiplier; equals checks the
        // same six fields, so equal objects always produce equal hashes.
        int result = this.protocol.hashCode();
        result = result * 31 + this.address.hashCode();
        result = result * 31 + Integer.hashCode(this.port);
        result = result * 31 + this.uri.hashCode();
        result = result * 31 + Boolean.hashCode(this.local);
        result = result * 31 + Boolean.hashCode(this.relay);
        return result;
    }

    @Override
    public final String toString() {
        return "PlexConnection(protocol=" + this.protocol + ", address=" + this.address + ", port=" + this.port + ", uri=" + this.uri + ", local=" + this.local + ", relay=" + this.relay + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PlexConnection)) {
            return false;
        } else {
            PlexConnection connection = (PlexConnection)o;
            // Intrinsics.areEqual compares the strings by content; fields are checked in
            // declaration order and the first mismatch returns false.
            if (!Intrinsics.areEqual(this.protocol, connection.protocol)) {
                return false;
            } else if (!Intrinsics.areEqual(this.address, connection.address)) {
                return false;
            } else if (this.port != connection.port) {
                return false;
            } else if (!Intrinsics.areEqual(this.uri, connection.uri)) {
                return false;
            } else if (this.local != connection.local) {
                return false;
            } else {
                return this.relay == connection.relay;
            }
        }
    }

    @SynthesizedDeclaration
    public static final class $serializer implements ParametrizedSerializer {

        /**
         * Single shared instance, created in the static block together with the descriptor it
         * returns.
         */
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Order must match element indices 0 to 5 in the descriptor: strings at 0, 1 and 3, an
            // int at 2, and booleans at 4 and 5.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public PlexConnection deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            // beginStructure is paired with endStructure after the loop; every element read
            // happens between the two calls.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean local = false;
            boolean relay = false;
            String protocol = null;
            String address = null;
            String uri = null;
            int port = 0;
            boolean reading = true;
            // seen collects one bit per decoded index (1 << index) and tells the constructor which
            // fields were present.
            int seen = 0;

            while(reading) {
                // The decoder returns -1 once no elements remain, and any index above 5 raises
                // UnknownFieldException. A repeated index overwrites the earlier value.
                int index = input.decodeElementIndex(descriptor);
                switch(index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        protocol = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        address = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        port = input.decodeIntElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        uri = input.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        local = input.decodeBooleanElement(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        relay = input.decodeBooleanElement(descriptor, 5);
                        seen |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            return new PlexConnection(seen, protocol, address, port, uri, local, relay);
        }

        public void serialize(Encoder encoder, PlexConnection value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Each field is written only when the format encodes defaults or the value differs
            // from the constructor's default, so port 0 or an empty uri is left out. Decoding
            // restores those defaults, so a round trip yields an equal object.
            if (output.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(value.protocol, "")) {
                output.encodeStringElement(descriptor, 0, value.protocol);
            }

            if (output.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(value.address, "")) {
                output.encodeStringElement(descriptor, 1, value.address);
            }

            if (output.shouldEncodeDefaults(descriptor) || value.port != 0) {
                output.encodeIntElement(descriptor, 2, value.port);
            }

            if (output.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(value.uri, "")) {
                output.encodeStringElement(descriptor, 3, value.uri);
            }

            if (output.shouldEncodeDefaults(descriptor) || value.local) {
                output.encodeBooleanElement(descriptor, 4, value.local);
            }

            if (output.shouldEncodeDefaults(descriptor) || value.relay) {
                output.encodeBooleanElement(descriptor, 5, value.relay);
            }

            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (PlexConnection) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // PlexConnection has no type parameters, so there are no parameter serializers to
            // report.
            return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
        }


        private $serializer() {
        }

        static {
            INSTANCE = new $serializer();
            // Six elements named like the fields, each added as optional so input may omit any of
            // them. Their order fixes the indices used by deserialize, serialize and
            // childSerializers.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.source.plex.internal.PlexConnection", INSTANCE, 6);
            generatedDescriptor.addElement("protocol", true);
            generatedDescriptor.addElement("address", true);
            generatedDescriptor.addElement("port", true);
            generatedDescriptor.addElement("uri", true);
            generatedDescriptor.addElement("local", true);
            generatedDescriptor.addElement("relay", true);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns the same singleton on every call.
         */
        public final KSerializer serializer() {
            return PlexConnection.$serializer.INSTANCE;
        }
    }
}
