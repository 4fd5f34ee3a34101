/*
 * Holds seven string settings for a Stalker portal connection and converts them to and from
 * kotlinx.serialization formats through the nested $serializer. It mirrors StalkerBackupConfig
 * without customName. Decoding marks each property read as bit 1 << index in a mask; the
 * constructor requires the portalUrl and macAddress bits and fills defaults for the rest. Encoding
 * omits optional values equal to those defaults, and loading the class compiles an uppercase
 * MAC-address pattern.
 */
package com.dordavan.source.stalker;

import java.util.regex.Pattern;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Ai0;
import unnamed.Cd0;
import unnamed.Ed1;
import unnamed.JV0;
import unnamed.Ze0;
import unnamed.az;
import unnamed.bz;
import unnamed.StringUtils;
import unnamed.jL;
import unnamed.qT1;
import unnamed.tq1;
import unnamed.x30;
import unnamed.HashUtils;

@Ed1
public final class StalkerConfig {
    public static final Companion Companion = new Companion();
    /**
     * Assigned once in the constructor: language and timezone default to "en" and "Europe/London",
     * and serialNumber, deviceId1 and deviceId2 default to null, when their bit is clear.
     */
    public final String deviceId1;
    public final String deviceId2;
    public final String language;
    public final String macAddress;
    public final String portalUrl;
    public final String serialNumber;
    public final String timezone;

    static {
        // MAC address pattern, compiled on class load; the result is not kept.
        Pattern.compile("^([0-9A-F]{2}:){5}[0-9A-F]{2}$");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Each bit of seen marks a property present in the input; the first two are required.
    public StalkerConfig(int seen, String portalUrl, String macAddress, String language, String timezone, String serialNumber, String deviceId1, String deviceId2) {
        // The mask must contain both 1 and 2. For example, seen = 2 gives 2 & 3 = 2, which goes to
        // Ai0.F. The throw null that follows stops construction even if that call returns.
        if (3 != (seen & 3)) {
            Ai0.F(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.portalUrl = portalUrl;
        this.macAddress = macAddress;
        if ((seen & 4) == 0) {
            this.language = "en";
        } else {
            this.language = language;
        }
        if ((seen & 8) == 0) {
            this.timezone = "Europe/London";
        } else {
            this.timezone = timezone;
        }
        // Bit 16 is index 4; bits 32 and 64 follow for indices 5 and 6. With seen = 19 (16 + 3),
        // serialNumber is kept while both device ids stay null.
        if ((seen & 16) == 0) {
            this.serialNumber = null;
        } else {
            this.serialNumber = serialNumber;
        }
        if ((seen & 32) == 0) {
            this.deviceId1 = null;
        } else {
            this.deviceId1 = deviceId1;
        }
        if ((seen & 64) == 0) {
            this.deviceId2 = null;
        } else {
            this.deviceId2 = deviceId2;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the seven fields in equals order with multiplier 31. A null portalUrl throws,
        // and null optional fields contribute 0.
        int result = this.portalUrl.hashCode() * 31;
        result = HashUtils.hashStep(this.macAddress, result, 31);
        result = HashUtils.hashStep(this.language, result, 31);
        result = HashUtils.hashStep(this.timezone, result, 31);
        result = (result + (this.serialNumber == null ? 0 : this.serialNumber.hashCode())) * 31;
        result = (result + (this.deviceId1 == null ? 0 : this.deviceId1.hashCode())) * 31;
        return result + (this.deviceId2 != null ? this.deviceId2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StalkerConfig(portalUrl=");
        sb.append(this.portalUrl);
        sb.append(", macAddress=");
        sb.append(this.macAddress);
        sb.append(", language=");
        sb.append(this.language);
        sb.append(", timezone=");
        sb.append(this.timezone);
        sb.append(", serialNumber=");
        sb.append(this.serialNumber);
        sb.append(", deviceId1=");
        sb.append(this.deviceId1);
        sb.append(", deviceId2=");
        return StringUtils.appendAndBuild(sb, this.deviceId2, ")");
    }

    /**
     * Compares the same seven fields as hashCode, returning false at the first mismatch, so the
     * two stay consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StalkerConfig)) {
            return false;
        }
        StalkerConfig stalkerConfig = (StalkerConfig) obj;
        if (!Cd0.u(this.portalUrl, stalkerConfig.portalUrl)) {
            return false;
        }
        if (!Cd0.u(this.macAddress, stalkerConfig.macAddress)) {
            return false;
        }
        if (!Cd0.u(this.language, stalkerConfig.language)) {
            return false;
        }
        if (!Cd0.u(this.timezone, stalkerConfig.timezone)) {
            return false;
        }
        if (!Cd0.u(this.serialNumber, stalkerConfig.serialNumber)) {
            return false;
        }
        if (!Cd0.u(this.deviceId1, stalkerConfig.deviceId1)) {
            return false;
        }
        if (!Cd0.u(this.deviceId2, stalkerConfig.deviceId2)) {
            return false;
        }
        return true;
    }

    @jL
    public static final class $serializer implements x30 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            // Seven serializers in descriptor order; indices 4 to 6, the nullable ones, use
            // qT1.H(tq1.a).
            tq1 stringSerializer = tq1.a;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, qT1.H(stringSerializer), qT1.H(stringSerializer), qT1.H(stringSerializer)};
        }

        @Override
        public final StalkerConfig deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            az composite = decoder.a(desc);
            // Bit 1 << index is set for each property met; indices 0 and 1 supply the 3 the
            // constructor demands.
            int seen = 0;
            String portalUrl = null;
            String macAddress = null;
            String language = null;
            String timezone = null;
            String serialNumber = null;
            String deviceId1 = null;
            String deviceId2 = null;
            boolean reading = true;
            while (reading) {
                // -1 ends reading and any index above 6 throws Ze0. Input naming portalUrl,
                // macAddress and timezone yields seen = 11, so language becomes "en".
                int index = composite.n(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        portalUrl = composite.j(desc, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        macAddress = composite.j(desc, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        language = composite.j(desc, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        timezone = composite.j(desc, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        // The bit is set even when the decoded value is null, which leaves the
                        // same null the default would give.
                        serialNumber = (String) composite.q(desc, 4, tq1.a, serialNumber);
                        seen |= 16;
                        continue;
                    case 5:
                        deviceId1 = (String) composite.q(desc, 5, tq1.a, deviceId1);
                        seen |= 32;
                        continue;
                    case 6:
                        deviceId2 = (String) composite.q(desc, 6, tq1.a, deviceId2);
                        seen |= 64;
                        continue;
                    default:
                        throw new Ze0(index);
                }
            }
            // Called only after the loop ends normally; an exception from the switch skips it and
            // the constructor.
            composite.b(desc);
            return new StalkerConfig(seen, portalUrl, macAddress, language, timezone, serialNumber, deviceId1, deviceId2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return qT1.e;
        }

        public final void serialize(Encoder encoder, StalkerConfig stalkerConfig) {
            SerialDescriptor desc = descriptor;
            bz composite = encoder.a(desc);
            // Both required properties are always written, since deserialize rejects input without
            // bits 1 and 2.
            composite.E(desc, 0, stalkerConfig.portalUrl);
            composite.E(desc, 1, stalkerConfig.macAddress);
            // Optional properties are written only when they differ from their defaults or defaults are encoded.
            if (composite.A(desc) || !Cd0.u(stalkerConfig.language, "en")) {
                composite.E(desc, 2, stalkerConfig.language);
            }
            if (composite.A(desc) || !Cd0.u(stalkerConfig.timezone, "Europe/London")) {
                composite.E(desc, 3, stalkerConfig.timezone);
            }
            // A null optional field is left out, and decoding brings back the same null.
            if (composite.A(desc) || stalkerConfig.serialNumber != null) {
                composite.F(desc, 4, tq1.a, stalkerConfig.serialNumber);
            }
            if (composite.A(desc) || stalkerConfig.deviceId1 != null) {
                composite.F(desc, 5, tq1.a, stalkerConfig.deviceId1);
            }
            if (composite.A(desc) || stalkerConfig.deviceId2 != null) {
                composite.F(desc, 6, tq1.a, stalkerConfig.deviceId2);
            }
            composite.b(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Cast bridge for the untyped method; a non-StalkerConfig argument raises
            // ClassCastException.
            serialize(encoder, (StalkerConfig) obj);
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Declares seven elements. Their order defines the indices shared by the switch cases,
            // constructor bits, childSerializers and serialize.
            JV0 generatedDescriptor = new JV0("com.dordavan.source.stalker.StalkerConfig", $serializer, 7);
            // false marks only portalUrl and macAddress, matching the constructor's required mask
            // of 3.
            generatedDescriptor.m("portalUrl", false);
            generatedDescriptor.m("macAddress", false);
            generatedDescriptor.m("language", true);
            generatedDescriptor.m("timezone", true);
            generatedDescriptor.m("serialNumber", true);
            generatedDescriptor.m("deviceId1", true);
            generatedDescriptor.m("deviceId2", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
