/*
 * Defines a serializable record that holds a required manifest URL, an IdentityProfile and two
 * optional strings, together with its kotlinx.serialization serializer. The nested $serializer
 * builds one shared descriptor with four elements in its static block. deserialize reads element
 * indices into locals until it gets -1 and records each index it sees as a bit in a mask. The mask
 * constructor then fills any absent element with its default (DESKTOP_BROWSER or null) and rejects
 * input that has no manifestUrl. serialize writes manifestUrl every time and writes the other
 * elements only under conditions, and all three paths take the enum serializer from index 1 of the
 * serializers array.
 */
package com.dordavan.source.addon;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Ai0;
import unnamed.Bd0;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Ed1;
import unnamed.GeneratedSerializer;
import unnamed.IdentityProfile;
import unnamed.Intrinsics;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.StringBuilderHelper;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;
import unnamed.jL;
import unnamed.qT1;

@Ed1
public final class AddonBackupConfig {
    /**
     * Singleton companion whose serializer() returns $serializer.INSTANCE, the one instance
     * created in the static block below.
     */
    public static final Companion Companion = new Companion();

    public final String manifestUrl;
    public final IdentityProfile identityProfile;
    public final String pinnedCatalogId;
    public final String customName;

    /**
     * Slot 1 holds the serializer built from IdentityProfile.values(), which childSerializers,
     * deserialize and serialize all read. The other slots stay null because those elements use
     * StringSerializer.a directly, and the code reads only index 1.
     */
    public static final KSerializer[] serializers = new KSerializer[]{
        null,
        Bd0.o("com.dordavan.core.network.IdentityProfile", IdentityProfile.values()),
        null,
        null
    };

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @jL
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return qT1.e;
        }

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor is given
            // this instance. The four names are registered in order, and that order fixes indices
            // 0 to 3, which must match the branches in deserialize and serialize.
            $serializer $serializerVar = new $serializer();
            INSTANCE = $serializerVar;
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.dordavan.source.addon.AddonBackupConfig", $serializerVar, 4);
            builder.m("manifestUrl", false);
            builder.m("identityProfile", true);
            builder.m("pinnedCatalogId", true);
            builder.m("customName", true);
            descriptor = builder;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = AddonBackupConfig.serializers;
            StringSerializer stringSerializer = StringSerializer.a;
            // Entries follow descriptor order. The two trailing String entries go through qT1.H,
            // and the matching fields pinnedCatalogId and customName may hold null.
            return new KSerializer[]{stringSerializer, kSerializerArr[1], qT1.H(stringSerializer), qT1.H(stringSerializer)};
        }

        @Override
        public final AddonBackupConfig deserialize(Decoder decoder) {
            Intrinsics.A(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.a(serialDescriptor);
            KSerializer[] kSerializerArr = AddonBackupConfig.serializers;
            String pinnedCatalogId = null;
            IdentityProfile identityProfile = null;
            // z keeps the loop running, and i collects the presence bits: 1 for manifestUrl, 2 for
            // identityProfile, 4 for pinnedCatalogId and 8 for customName.
            boolean z = true;
            int i = 0;
            String customName = null;
            String manifestUrl = null;
            while (z) {
                int index = composite.n(serialDescriptor);
                // An index of -1 ends the loop, and any index above 3 throws UnknownFieldException
                // rather than being skipped.
                if (index != -1) {
                    if (index == 0) {
                        manifestUrl = composite.j(serialDescriptor, 0);
                        i |= 1;
                    } else if (index == 1) {
                        identityProfile = (IdentityProfile) composite.v(serialDescriptor, 1, kSerializerArr[1], identityProfile);
                        i |= 2;
                    } else if (index == 2) {
                        pinnedCatalogId = (String) composite.q(serialDescriptor, 2, StringSerializer.a, pinnedCatalogId);
                        i |= 4;
                    } else if (index == 3) {
                        customName = (String) composite.q(serialDescriptor, 3, StringSerializer.a, customName);
                        i |= 8;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    z = false;
                }
            }
            composite.b(serialDescriptor);
            // The argument order is mask, profile, URL, catalog id, name, which differs from the
            // field order, so the locals must line up with the constructor's parameters.
            return new AddonBackupConfig(i, identityProfile, manifestUrl, pinnedCatalogId, customName);
        }

        public final void serialize(Encoder encoder, AddonBackupConfig value) {
            Intrinsics.A(encoder, "encoder");
            Intrinsics.A(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.a(serialDescriptor);
            // manifestUrl is written with no condition, matching its registration as a
            // non-optional element.
            composite.E(serialDescriptor, 0, value.manifestUrl);
            // Optional elements are written when they differ from their default or the format asks for defaults.
            boolean encodeIdentityProfile = composite.A(serialDescriptor);
            IdentityProfile identityProfile = value.identityProfile;
            // For example, a value holding DESKTOP_BROWSER leaves this element out unless
            // encodeIdentityProfile is true, while any other constant is always written.
            if (encodeIdentityProfile || identityProfile != IdentityProfile.DESKTOP_BROWSER) {
                composite.j(serialDescriptor, 1, AddonBackupConfig.serializers[1], identityProfile);
            }
            boolean encodePinnedCatalogId = composite.A(serialDescriptor);
            String pinnedCatalogId = value.pinnedCatalogId;
            if (encodePinnedCatalogId || pinnedCatalogId != null) {
                composite.F(serialDescriptor, 2, StringSerializer.a, pinnedCatalogId);
            }
            boolean encodeCustomName = composite.A(serialDescriptor);
            String customName = value.customName;
            if (encodeCustomName || customName != null) {
                composite.F(serialDescriptor, 3, StringSerializer.a, customName);
            }
            composite.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (AddonBackupConfig) o);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    // Bit n of the mask is set when element n was present in the decoded input.
    public AddonBackupConfig(int i, IdentityProfile identityProfile, String str, String str2, String str3) {
        // For example, input holding only manifestUrl and customName gives a mask of 1|8 = 9,
        // which passes this check. A mask of 2 (profile only) fails, and the constructor never
        // completes.
        if (1 != (i & 1)) {
            Ai0.F(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.manifestUrl = str;
        // Clear bits pick the defaults, so the mask 9 from above yields DESKTOP_BROWSER and a null
        // pinnedCatalogId. These defaults match the values that serialize leaves out.
        if ((i & 2) == 0) {
            this.identityProfile = IdentityProfile.DESKTOP_BROWSER;
        } else {
            this.identityProfile = identityProfile;
        }
        if ((i & 4) == 0) {
            this.pinnedCatalogId = null;
        } else {
            this.pinnedCatalogId = str2;
        }
        if ((i & 8) == 0) {
            this.customName = null;
        } else {
            this.customName = str3;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddonBackupConfig)) {
            return false;
        }
        AddonBackupConfig addonBackupConfig = (AddonBackupConfig) obj;
        // identityProfile is compared with == because enum constants are single instances. The
        // other three fields go through Intrinsics.u.
        return Intrinsics.u(this.manifestUrl, addonBackupConfig.manifestUrl) && this.identityProfile == addonBackupConfig.identityProfile && Intrinsics.u(this.pinnedCatalogId, addonBackupConfig.pinnedCatalogId) && Intrinsics.u(this.customName, addonBackupConfig.customName);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain in field order. A null pinnedCatalogId or customName
        // adds 0, but manifestUrl and identityProfile are dereferenced directly.
        int hashCode = (this.identityProfile.hashCode() + (this.manifestUrl.hashCode() * 31)) * 31;
        String str = this.pinnedCatalogId;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.customName;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // A null pinnedCatalogId is appended by StringBuilder as the text "null".
        StringBuilder v = new StringBuilder("AddonBackupConfig(manifestUrl=").append(this.manifestUrl).append(", identityProfile=").append(this.identityProfile)
                .append(", pinnedCatalogId=").append(this.pinnedCatalogId).append(", customName=");
        return StringBuilderHelper.appendAndBuild(v, this.customName, ")");
    }
}
