/*
 * Holds one stored set of Trakt credentials and account details as an immutable value, and
 * converts it to and from kotlinx.serialization's element-by-element form. The public
 * eight-argument constructor is used for normal creation. On reading, the nested $serializer
 * collects elements 0–7 into locals plus a bit mask and passes both to the int-flags constructor.
 * That constructor rejects data lacking any of the first four elements and stores null for absent
 * optional ones. equals and hashCode cover all eight fields, while toString shows none of them.
 */
package com.dordavan.core.connections.storage;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Ai0;
import unnamed.Ar0;
import unnamed.Cd0;
import unnamed.Ed1;
import unnamed.HashUtils;
import unnamed.JV0;
import unnamed.Ze0;
import unnamed.az;
import unnamed.bz;
import unnamed.jL;
import unnamed.qT1;
import unnamed.tq1;
import unnamed.x30;

@Ed1
public final class StoredTraktConnection {

    /**
     * accessToken, refreshToken and refreshBinding are required elements 0–2, marked by bits 1, 2
     * and 4 of the decode mask.
     */
    public final String accessToken;
    public final String refreshToken;
    public final String refreshBinding;
    /**
     * This is a primitive, so it has no null state, and the decoder rejects data that omits it
     * (bit 8).
     */
    public final long expiresAtMillis;
    /**
     * This field is boxed so it can be null. It and the three String fields after it are the
     * optional elements 4–7, and each becomes null whenever it is missing from decoded data.
     */
    public final Long createdAtSeconds;
    public final String scope;
    public final String username;
    public final String accountUuid;

    public StoredTraktConnection(String accessToken, String refreshToken, String refreshBinding, long expiresAtMillis,
                                 Long createdAtSeconds, String scope, String username, String accountUuid) {
        // The three token fields are each passed to Cd0.A with their own name before any field is
        // assigned. The other five get no such call, so null is stored as given for
        // createdAtSeconds, scope, username and accountUuid.
        Cd0.A(accessToken, "accessToken");
        Cd0.A(refreshToken, "refreshToken");
        Cd0.A(refreshBinding, "refreshBinding");
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.refreshBinding = refreshBinding;
        this.expiresAtMillis = expiresAtMillis;
        this.createdAtSeconds = createdAtSeconds;
        this.scope = scope;
        this.username = username;
        this.accountUuid = accountUuid;
    }

    @Override
    public final int hashCode() {
        // This is the usual multiply-by-31 chain. The seed is accessToken's hash times 31, and
        // HashUtils.accumulate folds in refreshToken and then refreshBinding with multiplier 31.
        int tokenHash = HashUtils.accumulate(this.refreshToken, this.accessToken.hashCode() * 31, 31);
        int bindingHash = HashUtils.accumulate(this.refreshBinding, tokenHash, 31);
        long expires = this.expiresAtMillis;
        // The long is folded to an int by XORing its high and low 32 bits, as Long.hashCode does:
        // 0x1_00000002 gives 1 ^ 2 = 3. A null createdAtSeconds counts as 0, and so do the null
        // String fields below.
        int createdHash = (((bindingHash + ((int) (expires ^ (expires >>> 32)))) * 31) + (this.createdAtSeconds == null ? 0 : this.createdAtSeconds.hashCode())) * 31;
        String scope = this.scope;
        int scopeHash = (createdHash + (scope == null ? 0 : scope.hashCode())) * 31;
        String username = this.username;
        int usernameHash = (scopeHash + (username == null ? 0 : username.hashCode())) * 31;
        String accountUuid = this.accountUuid;
        return usernameHash + (accountUuid != null ? accountUuid.hashCode() : 0);
    }

    // Tokens are kept out of the string form.
    @Override
    public final String toString() {
        return "StoredTraktConnection(redacted)";
    }

    @jL
    public static final class $serializer implements x30 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Elements are written in index order 0–7, and the four required ones are always written.
         * Each nullable one is written only if output.A(serialDesc) returns true or its value is
         * non-null. So when A is false, a null value leaves the element out, and decoding then
         * keeps its mask bit clear.
         */
        public final void serialize(Encoder encoder, StoredTraktConnection value) {
            Cd0.A(encoder, "encoder");
            Cd0.A(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            bz output = encoder.a(serialDesc);
            output.E(serialDesc, 0, value.accessToken);
            output.E(serialDesc, 1, value.refreshToken);
            output.E(serialDesc, 2, value.refreshBinding);
            output.z(serialDesc, 3, value.expiresAtMillis);
            if (output.A(serialDesc) || value.createdAtSeconds != null) {
                output.F(serialDesc, 4, Ar0.a, value.createdAtSeconds);
            }
            if (output.A(serialDesc) || value.scope != null) {
                output.F(serialDesc, 5, tq1.a, value.scope);
            }
            if (output.A(serialDesc) || value.username != null) {
                output.F(serialDesc, 6, tq1.a, value.username);
            }
            if (output.A(serialDesc) || value.accountUuid != null) {
                output.F(serialDesc, 7, tq1.a, value.accountUuid);
            }
            output.b(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // This is the untyped entry point from the interface. A value of any other class fails
            // the cast with ClassCastException.
            serialize(encoder, (StoredTraktConnection) o);
        }

        @Override
        public StoredTraktConnection deserialize(Decoder decoder) {
            Cd0.A(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            az input = decoder.a(serialDesc);
            String refreshBinding = null;
            String accessToken = null;
            String refreshToken = null;
            Long createdAtSeconds = null;
            String accountUuid = null;
            String username = null;
            String scope = null;
            long expiresAtMillis = 0;
            int mask = 0;
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = input.n(serialDesc);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        accessToken = input.j(serialDesc, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        refreshToken = input.j(serialDesc, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        refreshBinding = input.j(serialDesc, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        expiresAtMillis = input.o(serialDesc, 3);
                        mask |= 8;
                        continue;
                    case 4:
                        createdAtSeconds = (Long) input.q(serialDesc, 4, Ar0.a, createdAtSeconds);
                        mask |= 16;
                        continue;
                    case 5:
                        scope = (String) input.q(serialDesc, 5, tq1.a, scope);
                        mask |= 32;
                        continue;
                    case 6:
                        username = (String) input.q(serialDesc, 6, tq1.a, username);
                        mask |= 64;
                        continue;
                    case 7:
                        accountUuid = (String) input.q(serialDesc, 7, tq1.a, accountUuid);
                        mask |= 128;
                        continue;
                    default:
                        // Any index outside -1..7 stops decoding by throwing Ze0 with that index.
                        throw new Ze0(decodeElementIndex);
                }
            }
            input.b(serialDesc);
            // Here the mask, not the Cd0.A calls of the public constructor, decides which decoded
            // values are kept.
            return new StoredTraktConnection(mask, accessToken, refreshToken, refreshBinding, expiresAtMillis, createdAtSeconds, scope, username, accountUuid);
        }

        static {
            // INSTANCE is assigned first, then passed into JV0 together with the element count 8.
            // Names are added in the same order as the element indices 0–7 used in serialize and
            // deserialize, with true passed only for the four nullable elements.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            JV0 generatedDescriptor = new JV0("com.dordavan.core.connections.storage.StoredTraktConnection", serializer, 8);
            generatedDescriptor.m("accessToken", false);
            generatedDescriptor.m("refreshToken", false);
            generatedDescriptor.m("refreshBinding", false);
            generatedDescriptor.m("expiresAtMillis", false);
            generatedDescriptor.m("createdAtSeconds", true);
            generatedDescriptor.m("scope", true);
            generatedDescriptor.m("username", true);
            generatedDescriptor.m("accountUuid", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return qT1.e;
        }

        @Override
        public KSerializer[] childSerializers() {
            tq1 stringSerializer = tq1.a;
            Ar0 longSerializer = Ar0.a;
            // There is one entry per element index. Indices 4–7 go through qT1.H, matching the
            // four fields that may be null.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, longSerializer,
                    qT1.H(longSerializer), qT1.H(stringSerializer), qT1.H(stringSerializer), qT1.H(stringSerializer)};
        }
    }

    // Used by the generated serializer; each bit of the mask marks a decoded element.
    public StoredTraktConnection(int flags, String accessToken, String refreshToken, String refreshBinding, long expiresAtMillis, Long createdAtSeconds, String scope, String username, String accountUuid) {
        // 15 is bits 1+2+4+8, which mark elements 0–3. If any of them is clear, Ai0.F gets the
        // mask, the required bits and the descriptor, and no object is built. Flags 47 pass, since
        // 47 & 15 = 15. Flags 39 (1+2+4+32) fail because bit 8, expiresAtMillis, is clear.
        if (15 != (flags & 15)) {
            Ai0.F(flags, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.refreshBinding = refreshBinding;
        this.expiresAtMillis = expiresAtMillis;
        // Bits 16, 32, 64 and 128 mark elements 4–7. A clear bit stores null whatever value was
        // passed in, so with flags 47 only scope keeps its decoded value.
        if ((flags & 16) == 0) {
            this.createdAtSeconds = null;
        } else {
            this.createdAtSeconds = createdAtSeconds;
        }
        if ((flags & 32) == 0) {
            this.scope = null;
        } else {
            this.scope = scope;
        }

        if ((flags & 64) == 0) {
            this.username = null;
        } else {
            this.username = username;
        }

        if ((flags & 128) == 0) {
            this.accountUuid = null;
        } else {
            this.accountUuid = accountUuid;
        }
    }

    @Override
    public boolean equals(Object obj) {
        // The same eight fields are compared in the same order that hashCode mixes them, and the
        // first mismatch returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoredTraktConnection)) {
            return false;
        }
        StoredTraktConnection storedTraktConnection = (StoredTraktConnection) obj;
        if (!Cd0.u(this.accessToken, storedTraktConnection.accessToken)) {
            return false;
        }
        if (!Cd0.u(this.refreshToken, storedTraktConnection.refreshToken)) {
            return false;
        }
        if (!Cd0.u(this.refreshBinding, storedTraktConnection.refreshBinding)) {
            return false;
        }
        if (this.expiresAtMillis != storedTraktConnection.expiresAtMillis) {
            return false;
        }
        if (!Cd0.u(this.createdAtSeconds, storedTraktConnection.createdAtSeconds)) {
            return false;
        }
        if (!Cd0.u(this.scope, storedTraktConnection.scope)) {
            return false;
        }
        if (!Cd0.u(this.username, storedTraktConnection.username)) {
            return false;
        }
        if (Cd0.u(this.accountUuid, storedTraktConnection.accountUuid)) {
            return true;
        }
        return false;
    }

    public static final Companion Companion = new Companion();
    /**
     * This static accessor returns the same INSTANCE as Companion.serializer().
     */
    public static KSerializer<StoredTraktConnection> serializer() {
        return Companion.serializer();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
