/*
 * Carries four descriptive device strings (model, os, appVersion, platform) and maps them to and
 * from four optional serialized elements through a nested serializer singleton. The four-argument
 * constructor stores values as given, while the serializer path builds a presence mask in
 * deserialize and passes it to the mask-taking constructor, which fills any missing element with
 * "". Serialization mirrors that default: each element is written only when it differs from "" or
 * the encoder check returns true. equals and hashCode both cover all four fields, so instances
 * with the same strings compare equal and hash alike however they were built.
 */
package com.dordavan.core.entitlement.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DelayKt;
import unnamed.Intrinsics;
import unnamed.GeneratedDescriptor;
import unnamed.HashUtils;
import unnamed.ParametrizedSerializer;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.WithSerializer;

@WithSerializer
public final class DeviceHints {

    public static final Companion Companion = new Companion();
    public final String model;
    public final String os;
    public final String appVersion;
    public final String platform;

    /**
     * Performs no defaulting or null checks; values are stored exactly as passed.
     */
    public DeviceHints(final String model, final String os, final String appVersion, final String platform) {
        this.model = model;
        this.os = os;
        this.appVersion = appVersion;
        this.platform = platform;
    }

    @Override
    public final int hashCode() {
        // Multiplies model's hash by 31, nests HashUtils.combine with 31 for os and then
        // appVersion, and finally adds platform's hash; model and platform are dereferenced
        // directly here, so those two must be non-null.
        return this.platform.hashCode() + HashUtils.combine(this.appVersion, HashUtils.combine(this.os, this.model.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "DeviceHints(model=" + this.model + ", os=" + this.os + ", appVersion=" + this.appVersion + ", platform=" + this.platform + ")";
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceHints)) {
            return false;
        }
        DeviceHints deviceHints = (DeviceHints) obj;
        if (!Intrinsics.areEqual(this.model, deviceHints.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.os, deviceHints.os)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appVersion, deviceHints.appVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.platform, deviceHints.platform)) {
            return false;
        }
        return true;
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return DeviceHints.DeviceHintsSerializer.INSTANCE;
        }
    }

    /**
     * Generated serializer for [DeviceHints], returned by the companion's [serializer].
     */
    @Serializer
    public static final class DeviceHintsSerializer implements ParametrizedSerializer {

        public static final DeviceHintsSerializer INSTANCE = new DeviceHintsSerializer();

        private static final SerialDescriptor descriptor;

        static {
            // Four elements at indexes 0 to 3 in declaration order; deserialize's branches and
            // serialize's element writes depend on this order, so reordering here without changing
            // both would swap fields.
            GeneratedDescriptor generatedSerialDescriptor = new GeneratedDescriptor("com.dordavan.core.entitlement.api.DeviceHints", INSTANCE, 4);
            generatedSerialDescriptor.addElement("model", true);
            generatedSerialDescriptor.addElement("os", true);
            generatedSerialDescriptor.addElement("appVersion", true);
            generatedSerialDescriptor.addElement("platform", true);
            descriptor = generatedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final DeviceHints deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.a(serialDescriptor);
            String model = null;
            String os = null;
            String appVersion = null;
            String platform = null;
            int seen = 0;
            boolean reading = true;
            // Each recognised index sets its own bit (model 1, os 2, appVersion 4, platform 8);
            // for example, input with only os and platform gives seen 10, so model and appVersion
            // default to "". An index above 3 throws UnknownFieldException, and a repeated element
            // overwrites the earlier value.
            while (reading) {
                int index = compositeDecoder.n(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }
                            platform = compositeDecoder.j(serialDescriptor, 3);
                            seen |= 8;
                        } else {
                            appVersion = compositeDecoder.j(serialDescriptor, 2);
                            seen |= 4;
                        }
                    } else {
                        os = compositeDecoder.j(serialDescriptor, 1);
                        seen |= 2;
                    }
                } else {
                    model = compositeDecoder.j(serialDescriptor, 0);
                    seen |= 1;
                }
            }
            compositeDecoder.b(serialDescriptor);
            return new DeviceHints(seen, model, os, appVersion, platform);
        }

        public final void serialize(Encoder encoder, DeviceHints value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.a(serialDescriptor);
            // Each of the four blocks below omits its element when the value equals "" and the
            // encoder check returns false, matching the "" default the decoding constructor
            // applies, so omitted elements decode back to the same value.
            if (compositeEncoder.A(serialDescriptor) || !Intrinsics.areEqual(value.model, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 0, value.model);
            }
            if (compositeEncoder.A(serialDescriptor) || !Intrinsics.areEqual(value.os, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 1, value.os);
            }
            if (compositeEncoder.A(serialDescriptor) || !Intrinsics.areEqual(value.appVersion, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 2, value.appVersion);
            }
            if (compositeEncoder.A(serialDescriptor) || !Intrinsics.areEqual(value.platform, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 3, value.platform);
            }
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return DelayKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Bridge for callers holding an untyped serializer; a value that is not a DeviceHints
         * fails the cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DeviceHints) value);
        }

        private DeviceHintsSerializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    // Used by the serializer; each bit of seen0 marks a field that was present, absent ones default to "".
    public DeviceHints(final int seen0, final String model, final String os, final String appVersion, final String platform) {
        // Tests each bit as mask == (seen0 & mask); only a set bit lets the argument through, so a
        // non-null argument whose bit is clear is still replaced by "".
        if (1 == (seen0 & 1)) {
            this.model = model;
        } else {
            this.model = "";
        }
        if (2 == (seen0 & 2)) {
            this.os = os;
        } else {
            this.os = "";
        }
        if (4 == (seen0 & 4)) {
            this.appVersion = appVersion;
        } else {
            this.appVersion = "";
        }
        if (8 == (seen0 & 8)) {
            this.platform = platform;
        } else {
            this.platform = "";
        }
    }
}
