/*
 * Holds eight string settings for a Stalker portal (URL, MAC address, language, timezone, device
 * identifiers, custom name) and converts them to and from kotlinx.serialization formats through
 * the nested $serializer. Decoding reads properties in any order and records each one found as a
 * bit in a mask. The constructor turns that mask into required-field checks and defaults. Encoding
 * skips optional properties equal to those same defaults, so a round trip restores them. The
 * descriptor built in the static block fixes each property's index, and the bits, switch cases and
 * write calls all follow it.
 */
package com.dordavan.source.stalker;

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
public final class StalkerBackupConfig {
    public static final Companion Companion = new Companion();
    /**
     * Every field is assigned once in the constructor: language and timezone fall back to "en" and
     * "Europe/London", and serialNumber, deviceId1, deviceId2 and customName fall back to null,
     * whenever their bit in seen is clear.
     */
    public final String customName;
    public final String deviceId1;
    public final String deviceId2;
    public final String language;
    public final String macAddress;
    public final String portalUrl;
    public final String serialNumber;
    public final String timezone;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Each bit of seen marks a property present in the input; the first two are required.
    public StalkerBackupConfig(int seen, String portalUrl, String macAddress, String language, String timezone, String serialNumber, String deviceId1, String deviceId2, String customName) {
        // Bits 1 (portalUrl) and 2 (macAddress) must both be set. With seen = 7 the check passes;
        // with seen = 5, 5 & 3 = 1 and Ai0.F is called. The throw null after it means the
        // constructor never completes normally here, even if that call returns.
        if (3 != (seen & 3)) {
            Ai0.F(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.portalUrl = portalUrl;
        this.macAddress = macAddress;
        // Bit 4 belongs to index 2, and each later index doubles the bit. So seen = 7 keeps the
        // decoded language, gives timezone "Europe/London" and leaves the four nullable fields
        // null.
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
        if ((seen & 128) == 0) {
            this.customName = null;
        } else {
            this.customName = customName;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the eight fields in the same order equals uses, multiplying by 31. portalUrl is
        // dereferenced directly, while the four nullable fields add 0 when null, so equal objects
        // hash alike.
        int result = this.portalUrl.hashCode() * 31;
        result = HashUtils.hashStep(this.macAddress, result, 31);
        result = HashUtils.hashStep(this.language, result, 31);
        result = HashUtils.hashStep(this.timezone, result, 31);
        result = (result + (this.serialNumber == null ? 0 : this.serialNumber.hashCode())) * 31;
        result = (result + (this.deviceId1 == null ? 0 : this.deviceId1.hashCode())) * 31;
        result = (result + (this.deviceId2 == null ? 0 : this.deviceId2.hashCode())) * 31;
        return result + (this.customName != null ? this.customName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields appear in descriptor order as name=value, and sb.append writes a null field as
        // the text null.
        StringBuilder sb = new StringBuilder("StalkerBackupConfig(portalUrl=");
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
        sb.append(this.deviceId2);
        sb.append(", customName=");
        return StringUtils.appendAndBuild(sb, this.customName, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once; otherwise the eight fields are compared in hashCode
        // order, and the first mismatch returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StalkerBackupConfig)) {
            return false;
        }
        StalkerBackupConfig stalkerBackupConfig = (StalkerBackupConfig) obj;
        if (!Cd0.u(this.portalUrl, stalkerBackupConfig.portalUrl)) {
            return false;
        }
        if (!Cd0.u(this.macAddress, stalkerBackupConfig.macAddress)) {
            return false;
        }
        if (!Cd0.u(this.language, stalkerBackupConfig.language)) {
            return false;
        }
        if (!Cd0.u(this.timezone, stalkerBackupConfig.timezone)) {
            return false;
        }
        if (!Cd0.u(this.serialNumber, stalkerBackupConfig.serialNumber)) {
            return false;
        }
        if (!Cd0.u(this.deviceId1, stalkerBackupConfig.deviceId1)) {
            return false;
        }
        if (!Cd0.u(this.deviceId2, stalkerBackupConfig.deviceId2)) {
            return false;
        }
        if (!Cd0.u(this.customName, stalkerBackupConfig.customName)) {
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
            // One serializer per descriptor index, 0 to 7. The four properties the constructor may
            // leave null get qT1.H(tq1.a) instead of plain tq1.a.
            tq1 stringSerializer = tq1.a;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, qT1.H(stringSerializer), qT1.H(stringSerializer), qT1.H(stringSerializer), qT1.H(stringSerializer)};
        }

        @Override
        public final StalkerBackupConfig deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            az composite = decoder.a(desc);
            // seen gathers bit 1 << index for each property read, the mask the constructor checks.
            // An absent property leaves its bit clear and its local null, and the constructor
            // replaces that null with the default.
            int seen = 0;
            String portalUrl = null;
            String macAddress = null;
            String language = null;
            String timezone = null;
            String serialNumber = null;
            String deviceId1 = null;
            String deviceId2 = null;
            String customName = null;
            boolean reading = true;
            while (reading) {
                // Index -1 ends the loop and any index outside 0 to 7 throws Ze0. Input holding
                // only portalUrl and macAddress ends with seen = 3, so every optional field takes
                // its default.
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
                    case 7:
                        customName = (String) composite.q(desc, 7, tq1.a, customName);
                        seen |= 128;
                        continue;
                    default:
                        throw new Ze0(index);
                }
            }
            // Runs only after index -1. The constructor is called afterwards, so a missing
            // required property is detected only once the whole structure has been read.
            composite.b(desc);
            return new StalkerBackupConfig(seen, portalUrl, macAddress, language, timezone, serialNumber, deviceId1, deviceId2, customName);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return qT1.e;
        }

        public final void serialize(Encoder encoder, StalkerBackupConfig stalkerBackupConfig) {
            SerialDescriptor desc = descriptor;
            bz composite = encoder.a(desc);
            // portalUrl and macAddress are written every time because deserialize rejects input
            // lacking either bit.
            composite.E(desc, 0, stalkerBackupConfig.portalUrl);
            composite.E(desc, 1, stalkerBackupConfig.macAddress);
            // Optional properties are written only when they differ from their defaults or defaults are encoded.
            if (composite.A(desc) || !Cd0.u(stalkerBackupConfig.language, "en")) {
                composite.E(desc, 2, stalkerBackupConfig.language);
            }
            if (composite.A(desc) || !Cd0.u(stalkerBackupConfig.timezone, "Europe/London")) {
                composite.E(desc, 3, stalkerBackupConfig.timezone);
            }
            // A null optional field is skipped unless composite.A(desc) is true, which matches the
            // null the constructor supplies when the bit is clear.
            if (composite.A(desc) || stalkerBackupConfig.serialNumber != null) {
                composite.F(desc, 4, tq1.a, stalkerBackupConfig.serialNumber);
            }
            if (composite.A(desc) || stalkerBackupConfig.deviceId1 != null) {
                composite.F(desc, 5, tq1.a, stalkerBackupConfig.deviceId1);
            }
            if (composite.A(desc) || stalkerBackupConfig.deviceId2 != null) {
                composite.F(desc, 6, tq1.a, stalkerBackupConfig.deviceId2);
            }
            if (composite.A(desc) || stalkerBackupConfig.customName != null) {
                composite.F(desc, 7, tq1.a, stalkerBackupConfig.customName);
            }
            composite.b(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped entry point; an argument that is not a StalkerBackupConfig fails the cast
            // with ClassCastException.
            serialize(encoder, (StalkerBackupConfig) obj);
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Declares eight elements, and each element's position is the index used by the
            // switch, childSerializers, serialize and the constructor bits. Reordering or
            // inserting an element means changing all of them together.
            JV0 generatedDescriptor = new JV0("com.dordavan.source.stalker.StalkerBackupConfig", $serializer, 8);
            // The flag is false only for portalUrl and macAddress, the two properties whose bits
            // the constructor requires.
            generatedDescriptor.m("portalUrl", false);
            generatedDescriptor.m("macAddress", false);
            generatedDescriptor.m("language", true);
            generatedDescriptor.m("timezone", true);
            generatedDescriptor.m("serialNumber", true);
            generatedDescriptor.m("deviceId1", true);
            generatedDescriptor.m("deviceId2", true);
            generatedDescriptor.m("customName", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
