/*
 * Holds a playlist URL, an optional EPG URL and an IdentityProfile, and converts itself to and
 * from a kotlinx.serialization stream. Decoding sets one bit per element read and hands the mask
 * to a constructor that requires only playlistUrl; it sets epgUrl to null and identityProfile to
 * DESKTOP_BROWSER when they are absent. Encoding always writes the URL and skips those two
 * defaults unless the encoder asks for them, so the read defaults and the write conditions have to
 * change together. These fields and defaults match the first three of M3uBackupConfig.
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
import unnamed.Ze0;
import unnamed.az;
import unnamed.bz;
import unnamed.jL;
import unnamed.qT1;
import unnamed.tq1;
import unnamed.x30;

@Ed1
public final class M3uConfig {
    public static final M3uConfig.Companion Companion = new M3uConfig.Companion();
    /**
     * Static shortcut to the same $serializer instance that Companion.serializer returns.
     */
    public static KSerializer<M3uConfig> serializer() {
        return Companion.serializer();
    }
    /**
     * Only slot 2 holds a serializer, the enum one built from IdentityProfile's qualified name and
     * values; the string slots stay null because those elements use tq1.a directly.
     */
    public static final KSerializer[] $childSerializers = new KSerializer[]{null, null, Bd0.o("com.dordavan.core.network.IdentityProfile", IdentityProfile.values())};
    public final String playlistUrl;
    public final String epgUrl;
    public final IdentityProfile identityProfile;

    @Override
    public final String toString() {
        return "M3uConfig(playlistUrl=" + this.playlistUrl + ", epgUrl=" + this.epgUrl + ", identityProfile=" + this.identityProfile + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof M3uConfig)) {
            return false;
        } else {
            M3uConfig other = (M3uConfig) o;
            if (!Cd0.u(this.playlistUrl, other.playlistUrl)) {
                return false;
            } else if (!Cd0.u(this.epgUrl, other.epgUrl)) {
                return false;
            } else {
                // Enums compare by reference, so == is enough.
                return this.identityProfile == other.identityProfile;
            }
        }
    }

    @Override
    public final int hashCode() {
        // A null epgUrl contributes 0; playlistUrl and identityProfile are hashed without a null
        // check.
        int playlistHash = this.playlistUrl.hashCode();
        String epgUrl = this.epgUrl;
        int epgHash;
        if (epgUrl == null) {
            epgHash = 0;
        } else {
            epgHash = epgUrl.hashCode();
        }

        int profileHash = this.identityProfile.hashCode();
        return (playlistHash * 31 + epgHash) * 31 + profileHash;
    }

    // Used by the serializer; each bit in seen marks a field that was read, only the first is required.
    public M3uConfig(int seen, String playlistUrl, String epgUrl, IdentityProfile identityProfile) {
        // Bit 1 is playlistUrl, bit 2 is epgUrl and bit 4 is identityProfile, and unlike
        // M3uBackupConfig the parameters follow field order. Example: seen 3 keeps both URLs and
        // sets DESKTOP_BROWSER.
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

        } else {
            // Reached when playlistUrl was never read; the throw null after Ai0.F keeps the
            // constructor from finishing.
            Ai0.F(seen, 1, M3uConfig.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return M3uConfig.$serializer.INSTANCE;
        }
    }

    @jL
    public static final class $serializer implements x30 {
        public static final M3uConfig.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final M3uConfig deserialize(Decoder decoder) {
            Cd0.A(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            az composite = decoder.a(descriptor);
            KSerializer[] childSerializers = M3uConfig.$childSerializers;
            boolean reading = true;
            int seen = 0;
            IdentityProfile identityProfile = null;
            String playlistUrl = null;
            String epgUrl = null;

            while (reading) {
                // -1 ends reading and any index past 2 throws Ze0. epgUrl and identityProfile are
                // read with their current local passed in, and each local starts as null.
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
                    default:
                        throw new Ze0(index);
                }
            }

            // This runs before the constructor, so the required-field check comes after every
            // element has been consumed.
            composite.b(descriptor);
            return new M3uConfig(seen, playlistUrl, epgUrl, identityProfile);
        }

        public final void serialize(Encoder encoder, M3uConfig value) {
            Cd0.A(encoder, "encoder");
            Cd0.A(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            bz composite = encoder.a(descriptor);
            // playlistUrl is always written; the two checks below mirror the constructor's
            // defaults, null and DESKTOP_BROWSER.
            composite.E(descriptor, 0, value.playlistUrl);
            // Fields at their default values are skipped unless the encoder asks for them.
            if (composite.A(descriptor) || value.epgUrl != null) {
                composite.F(descriptor, 1, tq1.a, value.epgUrl);
            }

            if (composite.A(descriptor) || value.identityProfile != IdentityProfile.DESKTOP_BROWSER) {
                composite.j(descriptor, 2, M3uConfig.$childSerializers[2], value.identityProfile);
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
            KSerializer[] childSerializers = M3uConfig.$childSerializers;
            tq1 stringSerializer = tq1.a;
            // Covers indexes 0 to 2 in order; epgUrl's slot wraps tq1.a in qT1.H, and index 2
            // reuses the shared enum entry.
            return new KSerializer[]{stringSerializer, qT1.H(stringSerializer), childSerializers[2]};
        }

        static {
            // Registers three element names in index order; only playlistUrl is marked false,
            // which matches the required mask of 1.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            JV0 generated = new JV0("com.dordavan.source.m3u.M3uConfig", instance, 3);
            generated.m("playlistUrl", false);
            generated.m("epgUrl", true);
            generated.m("identityProfile", true);
            descriptor = generated;
        }

        /**
         * Untyped entry point; a value that is not an M3uConfig fails at the cast.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (M3uConfig) value);
        }
    }
}
