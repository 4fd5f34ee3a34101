/*
 * Pairs a URL hash string with an AddonManifest, and nests a kotlinx.serialization serializer for
 * that pair. Both descriptor elements are registered as required. deserialize therefore sets one
 * mask bit per element it sees, and the mask constructor rejects input that lacks either element.
 * serialize writes both elements every time, using the same AddonManifest serializer that
 * childSerializers reports. A second public constructor builds instances directly from the two
 * values.
 */
package com.dordavan.source.addon.internal;

import com.dordavan.source.addon.model.AddonManifest;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Ai0;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Ed1;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;
import unnamed.jL;
import unnamed.qT1;

@Ed1
public final class AddonManifestCache$Persisted {
    /**
     * serializer() returns the shared $serializer.INSTANCE built once in the static block.
     */
    public static final Companion Companion = new Companion();

    public final String urlHash;
    public final AddonManifest manifest;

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
            $serializer $serializerVar = new $serializer();
            INSTANCE = $serializerVar;
            // The serial name is this fixed string with a dot, not the Java class name with '$',
            // so renaming the class does not change it. The element order sets urlHash to index 0
            // and manifest to index 1.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.dordavan.source.addon.internal.AddonManifestCache.Persisted", $serializerVar, 2);
            builder.m("urlHash", false);
            builder.m("manifest", false);
            descriptor = builder;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // AddonManifest.$serializer.INSTANCE must be the same serializer that deserialize and
            // serialize use at index 1.
            return new KSerializer[]{StringSerializer.a, AddonManifest.$serializer.INSTANCE};
        }

        @Override
        public final AddonManifestCache$Persisted deserialize(Decoder decoder) {
            AddonManifest addonManifest;
            Intrinsics.A(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.a(serialDescriptor);
            boolean z = true;
            String str = null;
            AddonManifest addonManifest2 = null;
            int i = 0;
            // addonManifest is a scratch slot. Index 1 reads a new manifest into it, index 0
            // copies the current one through unchanged, and then both branches store it back into
            // addonManifest2.
            while (z) {
                int index = composite.n(serialDescriptor);
                if (index != -1) {
                    // Any index other than 0, 1 or -1 throws UnknownFieldException, so extra
                    // elements make decoding fail.
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        addonManifest = (AddonManifest) composite.v(serialDescriptor, 1, AddonManifest.$serializer.INSTANCE, addonManifest2);
                        i |= 2;
                    } else {
                        addonManifest = addonManifest2;
                        str = composite.j(serialDescriptor, 0);
                        i |= 1;
                    }
                    addonManifest2 = addonManifest;
                } else {
                    z = false;
                }
            }
            composite.b(serialDescriptor);
            // The mask goes to the constructor, which checks that both bits are set before storing
            // the decoded values.
            return new AddonManifestCache$Persisted(i, str, addonManifest2);
        }

        public final void serialize(Encoder encoder, AddonManifestCache$Persisted value) {
            Intrinsics.A(encoder, "encoder");
            Intrinsics.A(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.a(serialDescriptor);
            // Both elements are written with no condition, unlike the optional elements elsewhere
            // in this package.
            composite.E(serialDescriptor, 0, value.urlHash);
            composite.j(serialDescriptor, 1, AddonManifest.$serializer.INSTANCE, value.manifest);
            composite.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (AddonManifestCache$Persisted) o);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    // Both elements are required, so both bits of the mask must be set.
    public AddonManifestCache$Persisted(int i, String str, AddonManifest addonManifest) {
        // For example, input with only urlHash gives i = 1, and 1 & 3 = 1 is not 3, so
        // construction never completes. Only i = 3 passes.
        if (3 != (i & 3)) {
            Ai0.F(i, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.urlHash = str;
        this.manifest = addonManifest;
    }

    public AddonManifestCache$Persisted(String urlHash, AddonManifest manifest) {
        // Each argument is passed with its name to Intrinsics.A before the fields are set.
        Intrinsics.A(urlHash, "urlHash");
        Intrinsics.A(manifest, "manifest");
        this.urlHash = urlHash;
        this.manifest = manifest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddonManifestCache$Persisted)) {
            return false;
        }
        AddonManifestCache$Persisted addonManifestCache$Persisted = (AddonManifestCache$Persisted) obj;
        // Both fields go through Intrinsics.u, and the URL hash is compared first.
        return Intrinsics.u(this.urlHash, addonManifestCache$Persisted.urlHash) && Intrinsics.u(this.manifest, addonManifestCache$Persisted.manifest);
    }

    @Override
    public final int hashCode() {
        // For example, a urlHash of "a" (hash 97) contributes 97 * 31 = 3007, which is added to
        // the manifest's hash.
        return this.manifest.hashCode() + (this.urlHash.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The text begins with "Persisted(" and leaves out the enclosing AddonManifestCache name.
        return "Persisted(urlHash=" + this.urlHash + ", manifest=" + this.manifest + ")";
    }
}
