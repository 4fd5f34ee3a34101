/*
 * Holds one resource entry: name, client identifier, what it provides, an optional access token,
 * an ownership flag and a list of PlexConnection values. It also carries the serializer that reads
 * and writes those six fields by index. Deserialization tracks present elements in a six-bit mask,
 * and the constructor swaps in "", null, false or EmptyList.INSTANCE for each missing one.
 * Serialization omits any field equal to those same defaults unless the output forces them. The
 * list serializer is built once in $childSerializers and read from there by every serializer
 * method.
 */
package com.dordavan.source.plex.internal;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DelayKt;
import unnamed.EmptyList;
import unnamed.GeneratedDescriptor;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.ListSerializer;
import unnamed.ParametrizedSerializer;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;
import unnamed.WithSerializer;

@WithSerializer
public final class PlexResource {
    public static final Companion Companion = new Companion();
    /**
     * This shared table is indexed like the descriptor. Only slot 5, a ListSerializer over
     * PlexConnection's serializer, is filled, and childSerializers, deserialize and serialize all
     * read that slot, so the list serializer is built once with the class.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, null, null,
            new ListSerializer(PlexConnection.$serializer.INSTANCE, 0)};
    public final String name;
    public final String clientIdentifier;
    public final String provides;
    public final String accessToken;
    public final boolean owned;
    public final List connections;

    /**
     * The mask bits are 1 for name, 2 for clientIdentifier, 4 for provides, 8 for accessToken,
     * 0x10 for owned and 0x20 for connections. With seen = 0x21, name and connections come from
     * the arguments, the other strings become "", accessToken becomes null and owned becomes
     * false.
     */
    public PlexResource(int seen, String name, String clientIdentifier, String provides, String accessToken,
            boolean owned, List connections) {
        // Each bit of seen marks a field that was present in the input; missing ones get their defaults.
        if ((seen & 1) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen & 2) == 0) {
            this.clientIdentifier = "";
        } else {
            this.clientIdentifier = clientIdentifier;
        }
        if ((seen & 4) == 0) {
            this.provides = "";
        } else {
            this.provides = provides;
        }
        if ((seen & 8) == 0) {
            this.accessToken = null;
        } else {
            this.accessToken = accessToken;
        }
        if ((seen & 0x10) == 0) {
            this.owned = false;
        } else {
            this.owned = owned;
        }
        if ((seen & 0x20) == 0) {
            this.connections = EmptyList.INSTANCE;
        } else {
            this.connections = connections;
        }
    }

    @Override
    public final int hashCode() {
        // name's hash times 31 starts the chain, and HashUtils.combineHash mixes in
        // clientIdentifier and then provides. accessToken is added next (0 when null), then owned
        // as 1231 or 1237 as Boolean.hashCode does, and finally the list's own hashCode. Flipping
        // only owned changes the result by 6 * 31 = 186.
        int hash = name.hashCode() * 31;
        int hash1 = HashUtils.combineHash(clientIdentifier, hash, 31);
        int hash2 = HashUtils.combineHash(provides, hash1, 31);
        String accessToken = this.accessToken;
        int hash3 = ((hash2 + (accessToken == null ? 0 : accessToken.hashCode())) * 31 + (owned ? 1231 : 1237)) * 31;
        return connections.hashCode() + hash3;
    }

    @Override
    public final String toString() {
        // The connections list is handed to HashUtils.appendToString together with the closing
        // parenthesis to finish the text.
        return HashUtils.appendToString(new StringBuilder("PlexResource(name=").append(name)
                .append(", clientIdentifier=").append(clientIdentifier).append(", provides=").append(provides)
                .append(", accessToken=").append(accessToken).append(", owned=").append(owned)
                .append(", connections="), connections, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlexResource)) {
            return false;
        }
        PlexResource resource = (PlexResource) o;
        String name = resource.name;
        if (!Intrinsics.areEqual(this.name, name)) {
            return false;
        }
        if (!Intrinsics.areEqual(clientIdentifier, resource.clientIdentifier)) {
            return false;
        }
        if (!Intrinsics.areEqual(provides, resource.provides)) {
            return false;
        }
        if (!Intrinsics.areEqual(accessToken, resource.accessToken)) {
            return false;
        }
        if (owned != resource.owned) {
            return false;
        }
        if (!Intrinsics.areEqual(connections, resource.connections)) {
            return false;
        }
        return true;
    }

    @Serializer
    public static final class $serializer implements ParametrizedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // These six names fix indices 0 to 5, which must stay aligned with the
            // $childSerializers slot 5, the decode switch and the encode index arguments.
            GeneratedDescriptor generated = new GeneratedDescriptor("com.dordavan.source.plex.internal.PlexResource", INSTANCE, 6);
            generated.addElement("name", true);
            generated.addElement("clientIdentifier", true);
            generated.addElement("provides", true);
            generated.addElement("accessToken", true);
            generated.addElement("owned", true);
            generated.addElement("connections", true);
            descriptor = generated;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = PlexResource.$childSerializers;
            StringSerializer string = StringSerializer.INSTANCE;
            KSerializer nullableString = DelayKt.getNullable(string);
            KSerializer connectionsSerializer = serializers[5];
            return new KSerializer[]{string, string, string, nullableString, BooleanSerializer.INSTANCE,
                    connectionsSerializer};
        }

        @Override
        public final PlexResource deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The shared table is read once per call so that case 5 can hand slot 5 to the
            // decoder.
            KSerializer[] serializers = PlexResource.$childSerializers;
            int seen = 0;
            // owned starts false and connections starts null. Whenever a bit stays clear, the
            // constructor replaces these with false and EmptyList.INSTANCE.
            boolean owned = false;
            String name = null;
            String clientIdentifier = null;
            String provides = null;
            String accessToken = null;
            List connections = null;
            int reading = 1;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                // -1 ends the loop, 0 to 5 each fill one local and set one bit, and anything else
                // throws UnknownFieldException. A repeated index replaces the earlier value.
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        name = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        clientIdentifier = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        provides = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        accessToken = (String) input.decodeNullableSerializableElement(descriptor, 3,
                                StringSerializer.INSTANCE, accessToken);
                        seen |= 8;
                        continue;
                    case 4:
                        owned = input.decodeBooleanElement(descriptor, 4);
                        seen |= 0x10;
                        continue;
                    case 5:
                        // The list is decoded with the shared ListSerializer, and the current
                        // local is passed as the last argument.
                        connections = (List) input.decodeSerializableElement(descriptor, 5, serializers[5], connections);
                        seen |= 0x20;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // An absent list arrives here as null, and the clear 0x20 bit makes the constructor
            // store EmptyList.INSTANCE instead.
            return new PlexResource(seen, name, clientIdentifier, provides, accessToken, owned, connections);
        }

        public final void serialize(Encoder encoder, PlexResource value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = PlexResource.Companion;
            boolean forceName = output.shouldEncodeElementDefault(descriptor);
            String name = value.name;
            // Each of the three strings is skipped when it equals "" and defaults are not forced,
            // matching the constructor's "" default for its clear bit.
            if (forceName || !Intrinsics.areEqual(name, "")) {
                output.encodeStringElement(descriptor, 0, name);
            }
            boolean forceClientIdentifier = output.shouldEncodeElementDefault(descriptor);
            String clientIdentifier = value.clientIdentifier;
            if (forceClientIdentifier || !Intrinsics.areEqual(clientIdentifier, "")) {
                output.encodeStringElement(descriptor, 1, clientIdentifier);
            }
            boolean forceProvides = output.shouldEncodeElementDefault(descriptor);
            String provides = value.provides;
            if (forceProvides || !Intrinsics.areEqual(provides, "")) {
                output.encodeStringElement(descriptor, 2, provides);
            }
            boolean forceAccessToken = output.shouldEncodeElementDefault(descriptor);
            String accessToken = value.accessToken;
            if (forceAccessToken || accessToken != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, accessToken);
            }
            boolean forceOwned = output.shouldEncodeElementDefault(descriptor);
            boolean owned = value.owned;
            // owned is written only when true or forced. A false value is left out, and the
            // constructor's false default restores it.
            if (forceOwned || owned) {
                output.encodeBooleanElement(descriptor, 4, owned);
            }
            boolean forceConnections = output.shouldEncodeElementDefault(descriptor);
            List connections = value.connections;
            // connections is left out when Intrinsics.areEqual reports it equal to
            // EmptyList.INSTANCE, the value the constructor gives when bit 0x20 is clear.
            if (forceConnections || !Intrinsics.areEqual(connections, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 5, PlexResource.$childSerializers[5], connections);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return DelayKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (PlexResource) o);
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
