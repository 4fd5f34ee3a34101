/*
 * Holds a playlist URL together with an optional EPG URL, an IdentityProfile and an optional
 * custom name, and converts itself to and from a kotlinx.serialization stream. Only playlistUrl is
 * required. On read, the mask constructor sets epgUrl and customName to null and identityProfile
 * to DESKTOP_BROWSER when they are absent, and on write serialize leaves out exactly those values.
 * The enum field goes through the shared $childSerializers entry at index 2 in both directions,
 * while the strings use tq1.a directly.
 */
package com.dordavan.source.m3u;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Ai0;
import unnamed.Bd0;
import unnamed.Cd0;
import unnamed.Ed1;
import unnamed.IdentityProfile;
import unnamed.JV0;
import unnamed.StringUtils;
import unnamed.Ze0;
import unnamed.az;
import unnamed.bz;
import unnamed.jL;
import unnamed.qT1;
import unnamed.tq1;
import unnamed.x30;

@Ed1
public final class M3uBackupConfig {
    public static final M3uBackupConfig.Companion Companion = new M3uBackupConfig.Companion();
    /**
     * Only slot 2 is filled, with the enum serializer made by passing IdentityProfile's qualified
     * name and values to Bd0.o. Slots 0, 1 and 3 stay null because deserialize and serialize use
     * tq1.a for those strings.
     */
    public static final KSerializer[] $childSerializers = new KSerializer[]{null, null, Bd0.o("com.dordavan.core.network.IdentityProfile", IdentityProfile.values()), null};
    public final String playlistUrl;
    /**
     * epgUrl and customName may be null, which is both their read default and the value serialize
     * omits.
     */
    public final String epgUrl;
    public final IdentityProfile identityProfile;
    public final String customName;

    @Override
    public final String toString() {
        return StringUtils.appendAndClose(new StringBuilder("M3uBackupConfig(playlistUrl=").append(this.playlistUrl).append(", epgUrl=").append(this.epgUrl)
                .append(", identityProfile=").append(this.identityProfile).append(", customName="), this.customName, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof M3uBackupConfig)) {
            return false;
        } else {
            M3uBackupConfig other = (M3uBackupConfig) o;
            if (!Cd0.u(this.playlistUrl, other.playlistUrl)) {
                return false;
            } else if (!Cd0.u(this.epgUrl, other.epgUrl)) {
                return false;
            } else if (this.identityProfile != other.identityProfile) {
                return false;
            } else {
                return Cd0.u(this.customName, other.customName);
            }
        }
    }

    @Override
    public final int hashCode() {
        // A null epgUrl or customName contributes 0; playlistUrl and identityProfile are hashed
        // without a null check.
        int playlistHash = this.playlistUrl.hashCode();
        String text = this.epgUrl;
        int customNameHash = 0;
        int epgHash;
        if (text == null) {
            epgHash = 0;
        } else {
            epgHash = text.hashCode();
        }

        int profileHash = this.identityProfile.hashCode();
        text = this.customName;
        if (text != null) {
            customNameHash = text.hashCode();
        }

        return ((playlistHash * 31 + epgHash) * 31 + profileHash) * 31 + customNameHash;
    }

    // Used by the serializer; each bit in seen marks a field that was read, only the first is required.
    public M3uBackupConfig(int seen, IdentityProfile identityProfile, String playlistUrl, String epgUrl, String customName) {
        // Parameters come in the order seen, identityProfile, playlistUrl, epgUrl, customName,
        // which is not field order, and deserialize passes them that way. Bit 1 is playlistUrl;
        // bits 2, 4 and 8 are epgUrl, identityProfile and customName. Example: seen 5 keeps
        // playlistUrl and the decoded profile and leaves both optional strings null.
        if ((seen & 1) != 0) {
            this.playlistUrl = playlistUrl;
            if ((seen & 2) == 0) {
                this.epgUrl = null;
            } else {
                this.epgUrl = epgUrl;
            }

            if ((seen & 4) == 0) {
                this.identityProfile = IdentityProfile.DESKTOP_BROWSER;
            } else {
                this.identityProfile = identityProfile;
            }

            if ((seen & 8) == 0) {
                this.customName = null;
            } else {
                this.customName = customName;
            }

        } else {
            // Reached when bit 1 is clear; the throw null after Ai0.F means the constructor never
            // finishes normally.
            Ai0.F(seen, 1, M3uBackupConfig.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    /**
     * Returns the single shared $serializer.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return M3uBackupConfig.$serializer.INSTANCE;
        }
    }

    @jL
    public static final class $serializer implements x30 {
        public static final M3uBackupConfig.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final M3uBackupConfig deserialize(Decoder decoder) {
            Cd0.A(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            az composite = decoder.a(descriptor);
            KSerializer[] childSerializers = M3uBackupConfig.$childSerializers;
            boolean reading = true;
            int seen = 0;
            IdentityProfile identityProfile = null;
            String playlistUrl = null;
            String epgUrl = null;
            String customName = null;

            while (reading) {
                // -1 ends the loop and any index above 3 throws Ze0. The nullable strings and the
                // enum are read with their current local passed back in, and each local starts as
                // null.
                int index = composite.n(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        playlistUrl = composite.j(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        epgUrl = (String) composite.q(descriptor, 1, tq1.a, epgUrl);
                        seen |= 2;
                        break;
                    case 2:
                        identityProfile = (IdentityProfile) composite.v(descriptor, 2, childSerializers[2], identityProfile);
                        seen |= 4;
                        break;
                    case 3:
                        customName = (String) composite.q(descriptor, 3, tq1.a, customName);
                        seen |= 8;
                        break;
                    default:
                        throw new Ze0(index);
                }
            }

            composite.b(descriptor);
            // composite.b runs before the constructor, so a missing playlistUrl is caught only
            // after every element has been consumed.
            return new M3uBackupConfig(seen, identityProfile, playlistUrl, epgUrl, customName);
        }

        public final void serialize(Encoder encoder, M3uBackupConfig value) {
            Cd0.A(encoder, "encoder");
            Cd0.A(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            bz composite = encoder.a(descriptor);
            // playlistUrl is always written. The three conditions below must match the mask
            // constructor's defaults, or a skipped value would read back differently.
            composite.E(descriptor, 0, value.playlistUrl);
            // Fields at their default values are skipped unless the encoder asks for them.
            if (composite.A(descriptor) || value.epgUrl != null) {
                composite.F(descriptor, 1, tq1.a, value.epgUrl);
            }

            if (composite.A(descriptor) || value.identityProfile != IdentityProfile.DESKTOP_BROWSER) {
                composite.j(descriptor, 2, M3uBackupConfig.$childSerializers[2], value.identityProfile);
            }

            if (composite.A(descriptor) || value.customName != null) {
                composite.F(descriptor, 3, tq1.a, value.customName);
            }

            composite.b(descriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return qT1.e;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order matches indexes 0 to 3. The two nullable string slots wrap tq1.a in qT1.H,
            // and index 2 reuses the shared enum entry, so reading and writing use one enum
            // serializer.
            KSerializer[] childSerializers = M3uBackupConfig.$childSerializers;
            tq1 stringSerializer = tq1.a;
            return new KSerializer[]{stringSerializer, qT1.H(stringSerializer), childSerializers[2], qT1.H(stringSerializer)};
        }

        static {
            // Registers four element names in index order; only playlistUrl carries false, which
            // matches the single required bit in the mask constructor.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            JV0 generated = new JV0("com.dordavan.source.m3u.M3uBackupConfig", instance, 4);
            generated.m("playlistUrl", false);
            generated.m("epgUrl", true);
            generated.m("identityProfile", true);
            generated.m("customName", true);
            descriptor = generated;
        }

        /**
         * Untyped entry point; any value that is not an M3uBackupConfig fails at the cast.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (M3uBackupConfig) value);
        }
    }
}
