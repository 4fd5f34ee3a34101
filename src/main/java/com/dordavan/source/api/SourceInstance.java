/*
 * Immutable record of one configured source: a provider id, an instance id, a display name, a
 * config string, live and VOD switches, a sort position and a matching switch, together with a
 * serializer that moves it to and from a kotlinx.serialization stream. The nested $serializer
 * reads elements by index in the order registered in its static block, sets one bit per element
 * read, and hands that mask to the nine-argument constructor, which fills in defaults for the four
 * optional fields. Writing leaves out those same four fields when they hold the default values
 * that reading supplies. copy$default builds variants that differ only in config and the two media
 * switches.
 */
package com.dordavan.source.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Ai0;
import unnamed.Cd0;
import unnamed.Ed1;
import unnamed.HashUtils;
import unnamed.JV0;
import unnamed.Ji;
import unnamed.MediaKind;
import unnamed.Ze0;
import unnamed.az;
import unnamed.bz;
import unnamed.fd0;
import unnamed.jL;
import unnamed.qT1;
import unnamed.tq1;
import unnamed.x30;

@Ed1
public final class SourceInstance {
    public static final SourceInstance.Companion Companion = new SourceInstance.Companion();
    public final String providerId;
    public final String instanceId;
    public final String displayName;
    /**
     * toString prints this string in full.
     */
    public final String configJson;
    /**
     * Both this and vodEnabled become true when absent from decoded data; isEnabledFor picks
     * between the two.
     */
    public final boolean liveEnabled;
    public final boolean vodEnabled;
    /**
     * Becomes 0 when absent from decoded data.
     */
    public final int sortOrder;
    /**
     * Becomes true when absent from decoded data; copy$default always carries it over unchanged.
     */
    public final boolean matchingEnabled;

    /**
     * Every field is given explicitly here; no defaults apply, unlike the mask constructor used by
     * the serializer.
     */
    public SourceInstance(String providerId, String instanceId, String displayName, String configJson, boolean liveEnabled, boolean vodEnabled, int sortOrder, boolean matchingEnabled) {
        Cd0.A(providerId, "providerId");
        Cd0.A(instanceId, "instanceId");
        Cd0.A(displayName, "displayName");
        Cd0.A(configJson, "configJson");
        this.providerId = providerId;
        this.instanceId = instanceId;
        this.displayName = displayName;
        this.configJson = configJson;
        this.liveEnabled = liveEnabled;
        this.vodEnabled = vodEnabled;
        this.sortOrder = sortOrder;
        this.matchingEnabled = matchingEnabled;
    }

    public final String getProviderId() {
        return this.providerId;
    }

    /**
     * False only when both the live and VOD switches are off; matchingEnabled plays no part.
     */
    public final boolean isAnyEnabled() {
        return this.liveEnabled || this.vodEnabled;
    }

    public final boolean isEnabledFor(MediaKind kind) {
        Cd0.A(kind, "kind");
        boolean enabled;
        // Any kind other than LIVE falls through to vodEnabled, so a new MediaKind constant would
        // be treated as VOD.
        if (kind == MediaKind.LIVE) {
            enabled = this.liveEnabled;
        } else {
            enabled = this.vodEnabled;
        }

        return enabled;
    }

    // A set bit in mask keeps the instance's own value instead of the given one.
    public static SourceInstance copy$default(SourceInstance instance, String configJson, boolean liveEnabled, boolean vodEnabled, int mask) {
        // Only bit 8 (configJson), bit 16 (liveEnabled) and bit 32 (vodEnabled) are tested; the
        // other five fields are always taken from instance. Example: mask 40 is 8 plus 32, so
        // configJson and vodEnabled stay as they were and the given liveEnabled is used.
        String providerId = instance.providerId;
        String instanceId = instance.instanceId;
        String displayName = instance.displayName;

        String newConfigJson;
        if ((mask & 8) != 0) {
            newConfigJson = instance.configJson;
        } else {
            newConfigJson = configJson;
        }

        boolean newLiveEnabled;
        if ((mask & 16) != 0) {
            newLiveEnabled = instance.liveEnabled;
        } else {
            newLiveEnabled = liveEnabled;
        }

        boolean newVodEnabled;
        if ((mask & 32) != 0) {
            newVodEnabled = instance.vodEnabled;
        } else {
            newVodEnabled = vodEnabled;
        }

        int sortOrder = instance.sortOrder;
        boolean matchingEnabled = instance.matchingEnabled;
        Cd0.A(providerId, "providerId");
        Cd0.A(instanceId, "instanceId");
        Cd0.A(displayName, "displayName");
        Cd0.A(newConfigJson, "configJson");
        return new SourceInstance(providerId, instanceId, displayName, newConfigJson, newLiveEnabled, newVodEnabled, sortOrder, matchingEnabled);
    }

    @Override
    public final String toString() {
        // Lists all eight fields in declaration order; the closing boolean and parenthesis go
        // through HashUtils.appendAndClose.
        return HashUtils.appendAndClose(new StringBuilder("SourceInstance(providerId=").append(this.providerId).append(", instanceId=").append(this.instanceId)
                .append(", displayName=").append(this.displayName).append(", configJson=").append(this.configJson).append(", liveEnabled=").append(this.liveEnabled)
                .append(", vodEnabled=").append(this.vodEnabled).append(", sortOrder=").append(this.sortOrder).append(", matchingEnabled="), this.matchingEnabled,
                ")");
    }

    @Override
    public final int hashCode() {
        // Folds all eight fields with multiplier 31 in the same order that equals compares them;
        // booleans add 1231 for true and 1237 for false, the values Boolean.hashCode uses. A field
        // added to equals must be added here too, so that equal instances keep equal hashes.
        int result = this.providerId.hashCode() * 31;
        result = HashUtils.addHash(this.instanceId, result, 31);
        result = HashUtils.addHash(this.displayName, result, 31);
        return (((HashUtils.addHash(this.configJson, result, 31) + (this.liveEnabled ? 1231 : 1237)) * 31 + (this.vodEnabled ? 1231 : 1237)) * 31 + this.sortOrder) * 31 + (this.matchingEnabled ? 1231 : 1237);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SourceInstance)) {
            return false;
        } else {
            SourceInstance other = (SourceInstance) o;
            // Compares the four strings through Cd0.u and the four primitives directly, returning
            // false at the first difference.
            if (!Cd0.u(this.providerId, other.providerId)) {
                return false;
            } else if (!Cd0.u(this.instanceId, other.instanceId)) {
                return false;
            } else if (!Cd0.u(this.displayName, other.displayName)) {
                return false;
            } else if (!Cd0.u(this.configJson, other.configJson)) {
                return false;
            } else if (this.liveEnabled != other.liveEnabled) {
                return false;
            } else if (this.vodEnabled != other.vodEnabled) {
                return false;
            } else if (this.sortOrder != other.sortOrder) {
                return false;
            } else {
                return this.matchingEnabled == other.matchingEnabled;
            }
        }
    }

    // Used by the serializer; each bit in seen marks a field that was read, the first four are required.
    public SourceInstance(int seen, String providerId, String instanceId, String displayName, String configJson, boolean liveEnabled, boolean vodEnabled, int sortOrder, boolean matchingEnabled) {
        // 15 is bits 1, 2, 4 and 8, the four string fields. If any of them is missing, Ai0.F
        // receives the mask, the required mask and the descriptor, and the throw null that follows
        // means no instance is built. Example: seen 7 lacks configJson and fails.
        if ((seen & 15) != 15) {
            Ai0.F(seen, 15, SourceInstance.$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.providerId = providerId;
            this.instanceId = instanceId;
            this.displayName = displayName;
            this.configJson = configJson;
            // Absent optional fields take the values that serialize leaves out: true for both
            // media switches and matchingEnabled, 0 for sortOrder. Example: seen 47 is 15 plus 32,
            // so the decoded vodEnabled is kept and the other three are defaulted.
            if ((seen & 16) == 0) {
                this.liveEnabled = true;
            } else {
                this.liveEnabled = liveEnabled;
            }

            if ((seen & 32) == 0) {
                this.vodEnabled = true;
            } else {
                this.vodEnabled = vodEnabled;
            }

            if ((seen & 64) == 0) {
                this.sortOrder = 0;
            } else {
                this.sortOrder = sortOrder;
            }

            if ((seen & 128) == 0) {
                this.matchingEnabled = true;
            } else {
                this.matchingEnabled = matchingEnabled;
            }
        }
    }

    /**
     * Returns the single shared $serializer, so callers do not need to name the nested class.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return SourceInstance.$serializer.INSTANCE;
        }
    }

    @jL
    public static final class $serializer implements x30 {
        /**
         * INSTANCE and descriptor are each assigned once, in the static block below.
         */
        public static final SourceInstance.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        /**
         * Private, so the instance made in the static block is the only one.
         */
        private $serializer() {
        }

        @Override
        public final SourceInstance deserialize(Decoder decoder) {
            Cd0.A(decoder, "decoder");
            // Elements arrive in whatever order the decoder yields them; each one goes into its
            // local and sets its bit in seen. Locals start at false, null or 0, but the
            // constructor replaces them with defaults wherever a bit stays clear.
            SerialDescriptor descriptor = this.getDescriptor();
            az composite = decoder.a(descriptor);
            boolean reading = true;
            boolean liveEnabled = false;
            boolean vodEnabled = false;
            boolean matchingEnabled = false;
            String providerId = null;
            String instanceId = null;
            String displayName = null;
            String configJson = null;
            int sortOrder = 0;
            int seen = 0;

            while (reading) {
                // -1 ends the loop, 0 to 7 follow the element order registered in the static
                // block, and any other value throws Ze0 with that index.
                int index = composite.n(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        providerId = composite.j(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        instanceId = composite.j(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        displayName = composite.j(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        configJson = composite.j(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        liveEnabled = composite.g(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        vodEnabled = composite.g(descriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        sortOrder = composite.z(descriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        matchingEnabled = composite.g(descriptor, 7);
                        seen |= 128;
                        break;
                    default:
                        throw new Ze0(index);
                }
            }

            // This runs before the constructor, so required fields are checked only after the
            // whole element loop has finished.
            composite.b(descriptor);
            return new SourceInstance(seen, providerId, instanceId, displayName, configJson, liveEnabled, vodEnabled, sortOrder, matchingEnabled);
        }

        public final void serialize(Encoder encoder, SourceInstance value) {
            Cd0.A(encoder, "encoder");
            Cd0.A(value, "value");
            // The four strings are always written. The conditions below for the optional fields
            // must mirror the defaults in the mask constructor and the true flags in the static
            // block.
            SerialDescriptor descriptor = this.getDescriptor();
            bz composite = encoder.a(descriptor);
            composite.E(descriptor, 0, value.providerId);
            composite.E(descriptor, 1, value.instanceId);
            composite.E(descriptor, 2, value.displayName);
            composite.E(descriptor, 3, value.configJson);
            // Fields at their default values are skipped unless the encoder asks for them.
            if (composite.A(descriptor) || !value.liveEnabled) {
                composite.C(descriptor, 4, value.liveEnabled);
            }

            if (composite.A(descriptor) || !value.vodEnabled) {
                composite.C(descriptor, 5, value.vodEnabled);
            }

            // A sortOrder of 0 is skipped, which matches its read default.
            if (composite.A(descriptor) || value.sortOrder != 0) {
                composite.q(6, value.sortOrder, descriptor);
            }

            if (composite.A(descriptor) || !value.matchingEnabled) {
                composite.C(descriptor, 7, value.matchingEnabled);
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
            // One entry per element index from 0 to 7: tq1.a for the four strings, Ji.a for the
            // three booleans and fd0.a at index 6 for sortOrder. Reordering the elements means
            // reordering this array too.
            tq1 stringSerializer = tq1.a;
            Ji booleanSerializer = Ji.a;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, booleanSerializer, booleanSerializer, fd0.a, booleanSerializer};
        }

        static {
            // Registers element names in index order. The count 8 equals the number of m calls,
            // and the true flag is set on exactly the four fields that the mask constructor
            // defaults.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            JV0 generated = new JV0("com.dordavan.source.api.SourceInstance", instance, 8);
            generated.m("providerId", false);
            generated.m("instanceId", false);
            generated.m("displayName", false);
            generated.m("configJson", false);
            generated.m("liveEnabled", true);
            generated.m("vodEnabled", true);
            generated.m("sortOrder", true);
            generated.m("matchingEnabled", true);
            descriptor = generated;
        }

        /**
         * Untyped entry point; any value that is not a SourceInstance fails at the cast with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (SourceInstance) value);
        }
    }
}
