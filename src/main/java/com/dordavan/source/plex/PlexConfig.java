/*
 * Holds the settings for reaching one server: two required strings, an optional machine identifier
 * and account token, and a list of PlexConnectionRef entries, with equals, hashCode and toString
 * built over all five fields. The nested $serializer reads fields by index 0–4 into locals,
 * records each index it sees as a bit in i, and hands both to the mask constructor. That
 * constructor stops on input lacking either required field and fills defaults for the rest.
 * serialize passes the two required fields to the encoder unconditionally and the other three only
 * under a condition. The list's element handling is delegated to PlexConnectionRef's own
 * serializer through fieldSerializers.
 */
package com.dordavan.source.plex;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DelayHelper;
import unnamed.EmptyList;
import unnamed.GeneratedDescriptor;
import unnamed.Intrinsics;
import unnamed.ListSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.jL;
import unnamed.qT1;
import unnamed.StringSerializer;
import unnamed.ParametrizedSerializer;
import unnamed.UnknownFieldException;
import unnamed.WithSerializer;

@WithSerializer
public final class PlexConfig {
    public static final Companion Companion = new Companion();
    /**
     * Only slot 3 holds a serializer, matching connections at index 3. childSerializers,
     * deserialize and serialize all read that slot, so moving connections to another index means
     * moving this entry too.
     */
    public static final KSerializer[] fieldSerializers = {null, null, null, new ListSerializer(PlexConnectionRef.$serializer.INSTANCE, 0), null};
    public final String serverUrl;
    public final String authToken;
    public final String machineIdentifier;
    public final List<PlexConnectionRef> connections;
    public final String accountToken;

    // Used by the generated deserializer; the bits of i mark which fields were present.
    public PlexConfig(int i, String serverUrl, String authToken, String machineIdentifier, String accountToken, List connections) {
        // Bits 1 and 2 stand for serverUrl and authToken. Example: a stream with only serverUrl
        // and accountToken gives i = 1 | 16 = 17, and 17 & 3 = 1, so this branch runs; with both
        // required fields present i & 3 = 3 and construction goes on.
        if (3 != (i & 3)) {
            DelayHelper.F(i, 3, $serializer.INSTANCE.getDescriptor());
            // If the call above returns, throwing null still ends construction with a
            // NullPointerException, so no instance exists without both required bits.
            throw null;
        }
        // This constructor takes accountToken before connections, unlike the five-argument public
        // one; deserialize passes its locals in this order.
        this.serverUrl = serverUrl;
        this.authToken = authToken;
        // Each optional field keeps its decoded value only when its bit is set. Otherwise it takes
        // the defaults the four-argument constructor also uses: null for the two strings and
        // EmptyList.l for connections.
        if ((i & 4) == 0) {
            this.machineIdentifier = null;
        } else {
            this.machineIdentifier = machineIdentifier;
        }
        if ((i & 8) == 0) {
            this.connections = EmptyList.l;
        } else {
            this.connections = connections;
        }
        if ((i & 16) == 0) {
            this.accountToken = null;
        } else {
            this.accountToken = accountToken;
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
            // Slot 3 reuses the shared list serializer, and the other four are built here, all in
            // the descriptor's index order.
            KSerializer[] serializers = PlexConfig.fieldSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, qT1.H(stringSerializer), serializers[3], qT1.H(stringSerializer)};
        }

        @Override
        public final PlexConfig deserialize(Decoder decoder) {
            Intrinsics.A(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.a(serialDescriptor);
            KSerializer[] serializers = PlexConfig.fieldSerializers;
            String serverUrl = null;
            String authToken = null;
            String machineIdentifier = null;
            String accountToken = null;
            List connections = null;
            boolean reading = true;
            // i collects one bit per index seen (1, 2, 4, 8, 16 for indices 0–4), and the mask
            // constructor checks it. The locals start null, so unread fields stay null until the
            // constructor substitutes defaults.
            int i = 0;
            while (reading) {
                int n = compositeDecoder.n(serialDescriptor);
                // -1 ends the loop. Any index outside 0–4 throws UnknownFieldException below, so a
                // new field needs a branch here as well as a descriptor entry.
                if (n == -1) {
                    reading = false;
                } else if (n == 0) {
                    serverUrl = compositeDecoder.j(serialDescriptor, 0);
                    i |= 1;
                } else if (n == 1) {
                    authToken = compositeDecoder.j(serialDescriptor, 1);
                    i |= 2;
                } else if (n == 2) {
                    machineIdentifier = (String) compositeDecoder.q(serialDescriptor, 2, StringSerializer.INSTANCE, machineIdentifier);
                    i |= 4;
                } else if (n == 3) {
                    // The current list is passed in along with the slot 3 serializer. A repeated
                    // index just sets bit 8 again.
                    connections = (List) compositeDecoder.v(serialDescriptor, 3, serializers[3], connections);
                    i |= 8;
                } else if (n == 4) {
                    accountToken = (String) compositeDecoder.q(serialDescriptor, 4, StringSerializer.INSTANCE, accountToken);
                    i |= 16;
                } else {
                    throw new UnknownFieldException(n);
                }
            }
            compositeDecoder.b(serialDescriptor);
            // Example: input with serverUrl, authToken and connections gives i = 1 | 2 | 8 = 11.
            // The constructor keeps the list and sets machineIdentifier and accountToken to null.
            return new PlexConfig(i, serverUrl, authToken, machineIdentifier, accountToken, connections);
        }

        public final void serialize(Encoder encoder, PlexConfig plexConfig) {
            Intrinsics.A(encoder, "encoder");
            Intrinsics.A(plexConfig, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.a(serialDescriptor);
            // Indices 0 and 1 are passed without a condition, matching their required bits in the
            // constructor mask.
            compositeEncoder.E(serialDescriptor, 0, plexConfig.serverUrl);
            compositeEncoder.E(serialDescriptor, 1, plexConfig.authToken);
            // Optional fields are only written when they differ from their defaults, unless the format asks for defaults.
            if (compositeEncoder.A(serialDescriptor) || plexConfig.machineIdentifier != null) {
                compositeEncoder.F(serialDescriptor, 2, StringSerializer.INSTANCE, plexConfig.machineIdentifier);
            }
            // The list is compared against EmptyList.l, the same value the mask constructor
            // supplies when bit 8 is clear.
            if (compositeEncoder.A(serialDescriptor) || !Intrinsics.u(plexConfig.connections, EmptyList.l)) {
                compositeEncoder.j(serialDescriptor, 3, PlexConfig.fieldSerializers[3], plexConfig.connections);
            }
            if (compositeEncoder.A(serialDescriptor) || plexConfig.accountToken != null) {
                compositeEncoder.F(serialDescriptor, 4, StringSerializer.INSTANCE, plexConfig.accountToken);
            }
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return qT1.e;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method; a value that is not a PlexConfig fails the
            // cast with ClassCastException.
            serialize(encoder, (PlexConfig) o);
        }

        static {
            // INSTANCE is already assigned here because its field initializer comes earlier in the
            // class, so the descriptor receives the live singleton rather than null.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.source.plex.PlexConfig", INSTANCE, 5);
            generatedDescriptor.m("serverUrl", false);
            generatedDescriptor.m("authToken", false);
            // The three names marked true are the same three that the mask constructor defaults
            // and that serialize handles conditionally.
            generatedDescriptor.m("machineIdentifier", true);
            generatedDescriptor.m("connections", true);
            generatedDescriptor.m("accountToken", true);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // $serializer has a private constructor, so this shared instance is the only one.
            return $serializer.INSTANCE;
        }
    }

    public PlexConfig(String serverUrl, String authToken, String machineIdentifier, List<PlexConnectionRef> connections, String accountToken) {
        Intrinsics.A(serverUrl, "serverUrl");
        Intrinsics.A(authToken, "authToken");
        Intrinsics.A(connections, "connections");
        this.serverUrl = serverUrl;
        this.authToken = authToken;
        this.machineIdentifier = machineIdentifier;
        this.connections = connections;
        this.accountToken = accountToken;
    }

    @Override
    public final int hashCode() {
        // Combines the five fields in declaration order with the 31 multiplier, and a null
        // machineIdentifier or accountToken contributes 0.
        int hashCode = ((((this.serverUrl.hashCode() * 31) + this.authToken.hashCode()) * 31) + (this.machineIdentifier == null ? 0 : this.machineIdentifier.hashCode())) * 31;
        int i = (hashCode + this.connections.hashCode()) * 31;
        String accountToken = this.accountToken;
        return i + (accountToken != null ? accountToken.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PlexConfig(serverUrl=" + this.serverUrl + ", authToken=" + this.authToken + ", machineIdentifier=" + this.machineIdentifier + ", connections=" + this.connections + ", accountToken=" + this.accountToken + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlexConfig)) {
            return false;
        }
        PlexConfig plexConfig = (PlexConfig) obj;
        // Checks the five fields pairwise in declaration order and stops at the first pair
        // Intrinsics.u rejects.
        return Intrinsics.u(this.serverUrl, plexConfig.serverUrl) && Intrinsics.u(this.authToken, plexConfig.authToken) && Intrinsics.u(this.machineIdentifier, plexConfig.machineIdentifier) && Intrinsics.u(this.connections, plexConfig.connections) && Intrinsics.u(this.accountToken, plexConfig.accountToken);
    }

    public PlexConfig(String serverUrl, String authToken, ArrayList connections, int i) {
        // Only bit 8 of i is read. When it is set the passed list is replaced, so i = 8 gives
        // EmptyList.l even for a non-null argument, while i = 0 keeps the argument. Both optional
        // strings are null in either case.
        this(serverUrl, authToken, (String) null, (i & 8) != 0 ? EmptyList.l : connections, (String) null);
    }
}
