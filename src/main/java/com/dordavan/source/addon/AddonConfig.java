/*
 * Defines a serializable record with a required manifest URL, an IdentityProfile, an optional
 * pinned catalog id and an optional addon name, together with its kotlinx.serialization
 * serializer. The nested $serializer creates a single four-element descriptor once. Decoding
 * gathers elements into locals and a presence mask, and the mask constructor swaps missing
 * optional elements for defaults and refuses input without a URL. Encoding always emits the URL
 * and the other elements only under conditions. Index 1 of the serializers array supplies the enum
 * serializer to childSerializers, deserialize and serialize alike.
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
public final class AddonConfig {
    public static final Companion Companion = new Companion();

    public final String manifestUrl;
    public final IdentityProfile identityProfile;
    public final String pinnedCatalogId;
    public final String addonName;

    /**
     * Only index 1 is ever read, and it holds a serializer built from IdentityProfile.values()
     * under that serial name. The null slots belong to the String elements, which use
     * StringSerializer.a directly.
     */
    public static final KSerializer[] serializers = new KSerializer[]{
        null,
        Bd0.o("com.dordavan.core.network.IdentityProfile", IdentityProfile.values()),
        null,
        null
    };

    /**
     * serializer() hands out the shared $serializer.INSTANCE, so every caller gets the same
     * serializer and descriptor.
     */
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
            // The instance exists before the descriptor because the descriptor constructor
            // receives it. The registration order fixes the element indices 0 to 3 that the decode
            // branches and the encode calls use.
            $serializer $serializerVar = new $serializer();
            INSTANCE = $serializerVar;
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.dordavan.source.addon.AddonConfig", $serializerVar, 4);
            builder.m("manifestUrl", false);
            builder.m("identityProfile", true);
            builder.m("pinnedCatalogId", true);
            builder.m("addonName", true);
            descriptor = builder;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = AddonConfig.serializers;
            StringSerializer stringSerializer = StringSerializer.a;
            // The order matches the descriptor. The last two entries are passed through qT1.H, and
            // their fields, pinnedCatalogId and addonName, can be null.
            return new KSerializer[]{stringSerializer, kSerializerArr[1], qT1.H(stringSerializer), qT1.H(stringSerializer)};
        }

        @Override
        public final AddonConfig deserialize(Decoder decoder) {
            Intrinsics.A(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.a(serialDescriptor);
            KSerializer[] kSerializerArr = AddonConfig.serializers;
            String manifestUrl = null;
            IdentityProfile identityProfile = null;
            String pinnedCatalogId = null;
            String addonName = null;
            boolean z = true;
            // Presence mask with bit 1 for manifestUrl, 2 for identityProfile, 4 for
            // pinnedCatalogId and 8 for addonName, which the constructor reads.
            int i = 0;
            while (z) {
                int index = composite.n(serialDescriptor);
                // The loop stops only at -1. An index outside 0 to 3 throws UnknownFieldException,
                // so input elements not in the descriptor make decoding fail.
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
                        addonName = (String) composite.q(serialDescriptor, 3, StringSerializer.a, addonName);
                        i |= 8;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    z = false;
                }
            }
            composite.b(serialDescriptor);
            // The constructor takes the profile before the URL, so the argument order differs from
            // both the field order and the element order.
            return new AddonConfig(i, identityProfile, manifestUrl, pinnedCatalogId, addonName);
        }

        public final void serialize(Encoder encoder, AddonConfig value) {
            Intrinsics.A(encoder, "encoder");
            Intrinsics.A(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.a(serialDescriptor);
            // The URL is written with no condition because it is the one element registered as
            // non-optional.
            composite.E(serialDescriptor, 0, value.manifestUrl);
            // Optional elements are written when they differ from their default or the format asks for defaults.
            boolean encodeIdentityProfile = composite.A(serialDescriptor);
            IdentityProfile identityProfile = value.identityProfile;
            // A profile of DESKTOP_BROWSER is left out unless encodeIdentityProfile is true, and
            // the constructor restores that same default when bit 2 is missing.
            if (encodeIdentityProfile || identityProfile != IdentityProfile.DESKTOP_BROWSER) {
                composite.j(serialDescriptor, 1, AddonConfig.serializers[1], identityProfile);
            }
            boolean encodePinnedCatalogId = composite.A(serialDescriptor);
            String pinnedCatalogId = value.pinnedCatalogId;
            if (encodePinnedCatalogId || pinnedCatalogId != null) {
                composite.F(serialDescriptor, 2, StringSerializer.a, pinnedCatalogId);
            }
            boolean encodeAddonName = composite.A(serialDescriptor);
            String addonName = value.addonName;
            if (encodeAddonName || addonName != null) {
                composite.F(serialDescriptor, 3, StringSerializer.a, addonName);
            }
            composite.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (AddonConfig) o);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    // Bit n of the mask is set when element n was present in the decoded input.
    public AddonConfig(int i, IdentityProfile identityProfile, String str, String str2, String str3) {
        // For example, a mask of 12 (catalog id and name only) has bit 0 clear, so construction is
        // aborted. A mask of 13 passes.
        if (1 != (i & 1)) {
            Ai0.F(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.manifestUrl = str;
        // Each clear bit selects the default that serialize leaves out: DESKTOP_BROWSER for the
        // profile and null for both strings.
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
            this.addonName = null;
        } else {
            this.addonName = str3;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddonConfig)) {
            return false;
        }
        AddonConfig addonConfig = (AddonConfig) obj;
        // The profile is compared by identity because it is an enum. The strings go through
        // Intrinsics.u.
        return Intrinsics.u(this.manifestUrl, addonConfig.manifestUrl) && this.identityProfile == addonConfig.identityProfile && Intrinsics.u(this.pinnedCatalogId, addonConfig.pinnedCatalogId) && Intrinsics.u(this.addonName, addonConfig.addonName);
    }

    @Override
    public final int hashCode() {
        // This combines manifestUrl, identityProfile, pinnedCatalogId and addonName with
        // multiplier 31. A null optional string adds 0 instead of being dereferenced.
        int hashCode = (this.identityProfile.hashCode() + (this.manifestUrl.hashCode() * 31)) * 31;
        String str = this.pinnedCatalogId;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.addonName;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // An absent pinnedCatalogId shows as the text "null" here, because StringBuilder.append
        // receives the null string.
        StringBuilder v = new StringBuilder("AddonConfig(manifestUrl=").append(this.manifestUrl).append(", identityProfile=").append(this.identityProfile)
                .append(", pinnedCatalogId=").append(this.pinnedCatalogId).append(", addonName=");
        return StringBuilderHelper.appendAndBuild(v, this.addonName, ")");
    }
}
