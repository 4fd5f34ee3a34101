/*
 * Carries the reply to a device authorization request: a device code, a user code, two
 * verification addresses, an expiry and a polling interval, every one of them optional. Decoding
 * walks the elements in any order, sets one bit per element seen, and passes the mask to a
 * constructor that copies only the flagged values and leaves the rest null. Encoding writes each
 * non-null field in index order and writes null fields only when the encoder asks for defaults.
 * toString prints fixed text rather than field values.
 */
package com.dordavan.core.connections.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer2;
import unnamed.Intrinsics;
import unnamed.Serializable;
import unnamed.SerializerUtils;
import unnamed.StringSerializer;
import unnamed.SynthesizedDeclaration;
import unnamed.UnknownFieldException;

@Serializable
public final class MdbListDeviceAuthorizationDto {
    public final String deviceCode;
    /**
     * Element index 4, mask bit 16. It is an Integer rather than an int so that an absent value is
     * null rather than 0.
     */
    public final Integer expiresIn;
    /**
     * Element index 5, mask bit 32. Like expiresIn, it is null when the reply does not include it.
     */
    public final Integer interval;
    public final String userCode;
    public final String verificationUri;
    public final String verificationUriComplete;
    public static final Companion Companion = new Companion();

    // Bit n of i is set when element n was read; missing elements stay null.
    public MdbListDeviceAuthorizationDto(int i, String str, String str2, String str3, String str4, Integer num, Integer num2) {
        // Bit values follow element order: 1 device_code, 2 user_code, 4 verification_uri, 8
        // verification_uri_complete, 16 expires_in, 32 interval. For example, a reply with only
        // device_code and interval gives i = 1 | 32 = 33, so the other four fields stay null.
        int i2 = i & 1;
        if (i2 == 0 || i2 != 1) {
            this.deviceCode = null;
        } else {
            this.deviceCode = str;
        }
        int i3 = i & 2;
        if (i3 == 0 || i3 != 2) {
            this.userCode = null;
        } else {
            this.userCode = str2;
        }
        int i4 = i & 4;
        if (i4 == 0 || i4 != 4) {
            this.verificationUri = null;
        } else {
            this.verificationUri = str3;
        }
        int i5 = i & 8;
        if (i5 == 0 || i5 != 8) {
            this.verificationUriComplete = null;
        } else {
            this.verificationUriComplete = str4;
        }
        int i6 = i & 16;
        if (i6 == 0 || i6 != 16) {
            this.expiresIn = null;
        } else {
            this.expiresIn = num;
        }
        int i7 = i & 32;
        if (i7 == 0 || i7 != 32) {
            this.interval = null;
        } else {
            this.interval = num2;
        }
    }

    @Override
    public final String toString() {
        // Includes no field values, so neither code nor any address appears when the object is
        // logged or concatenated into a string. equals and hashCode still use all six fields.
        return "MdbListDeviceAuthorizationDto(redacted)";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MdbListDeviceAuthorizationDto)) {
            return false;
        }
        MdbListDeviceAuthorizationDto mdbListDeviceAuthorizationDto = (MdbListDeviceAuthorizationDto) obj;
        // Compares all six fields in declaration order, with a null on both sides counting as
        // equal.
        return Intrinsics.areEqual(this.deviceCode, mdbListDeviceAuthorizationDto.deviceCode) && Intrinsics.areEqual(this.userCode, mdbListDeviceAuthorizationDto.userCode) && Intrinsics.areEqual(this.verificationUri, mdbListDeviceAuthorizationDto.verificationUri) && Intrinsics.areEqual(this.verificationUriComplete, mdbListDeviceAuthorizationDto.verificationUriComplete) && Intrinsics.areEqual(this.expiresIn, mdbListDeviceAuthorizationDto.expiresIn) && Intrinsics.areEqual(this.interval, mdbListDeviceAuthorizationDto.interval);
    }

    @Override
    public final int hashCode() {
        String str = this.deviceCode;
        int i = 0;
        // Each field counts as 0 when null. The running total is multiplied by 31 before the next
        // field is added, in the same field order that equals uses.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.userCode;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.verificationUri;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.verificationUriComplete;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Integer num = this.expiresIn;
        int hashCode5 = (hashCode4 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.interval;
        if (num2 != null) {
            i = num2.hashCode();
        }
        return hashCode5 + i;
    }

    @SynthesizedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.core.connections.api.MdbListDeviceAuthorizationDto", INSTANCE, 6);
            // The serial names use underscores and differ from the Java field names. Each
            // element's position in this sequence is its index, which the switch in deserialize,
            // the mask bits and the encode calls all rely on.
            generatedDescriptor.addElement("device_code", true);
            generatedDescriptor.addElement("user_code", true);
            generatedDescriptor.addElement("verification_uri", true);
            generatedDescriptor.addElement("verification_uri_complete", true);
            generatedDescriptor.addElement("expires_in", true);
            generatedDescriptor.addElement("interval", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Every element is wrapped in nullable, so an explicit null in the input is accepted,
            // not only a missing element.
            KSerializer deviceCodeSerializer = SerializerUtils.nullable(stringSerializer);
            KSerializer userCodeSerializer = SerializerUtils.nullable(stringSerializer);
            KSerializer verificationUriSerializer = SerializerUtils.nullable(stringSerializer);
            KSerializer verificationUriCompleteSerializer = SerializerUtils.nullable(stringSerializer);
            IntSerializer2 intSerializer = IntSerializer2.INSTANCE;
            return new KSerializer[]{deviceCodeSerializer, userCodeSerializer, verificationUriSerializer, verificationUriCompleteSerializer, SerializerUtils.nullable(intSerializer), SerializerUtils.nullable(intSerializer)};
        }

        @Override
        public final MdbListDeviceAuthorizationDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int seenFields = 0;
            String deviceCode = null;
            String userCode = null;
            String verificationUri = null;
            String verificationUriComplete = null;
            Integer expiresIn = null;
            Integer interval = null;
            boolean decoding = true;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 ends reading; indexes 0 to 5 match the addElement order above, and anything
                // else raises UnknownFieldException.
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        deviceCode = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, deviceCode);
                        // OR-ing rather than assigning keeps the bits already set by earlier
                        // elements.
                        seenFields |= 1;
                        break;
                    case 1:
                        userCode = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, userCode);
                        seenFields |= 2;
                        break;
                    case 2:
                        verificationUri = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, verificationUri);
                        seenFields |= 4;
                        break;
                    case 3:
                        verificationUriComplete = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, verificationUriComplete);
                        seenFields |= 8;
                        break;
                    case 4:
                        // expires_in and interval are decoded as nullable integers, so a null in
                        // the input leaves the field null but still sets its bit.
                        expiresIn = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer2.INSTANCE, expiresIn);
                        seenFields |= 16;
                        break;
                    case 5:
                        interval = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer2.INSTANCE, interval);
                        seenFields |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Argument order follows the constructor's parameters, with the four strings before
            // the two integers, not the order in which the fields are declared.
            return new MdbListDeviceAuthorizationDto(seenFields, deviceCode, userCode, verificationUri, verificationUriComplete, expiresIn, interval);
        }

        public final void serialize(Encoder encoder, MdbListDeviceAuthorizationDto value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // shouldEncodeDefaults is asked again before each element. When it returns false, a
            // null field is omitted, and reading the output back still yields null for it.
            boolean encodeDefaults = compositeEncoder.shouldEncodeDefaults(serialDescriptor);
            String deviceCode = value.deviceCode;
            if (encodeDefaults || deviceCode != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, deviceCode);
            }
            boolean encodeDefaults1 = compositeEncoder.shouldEncodeDefaults(serialDescriptor);
            String userCode = value.userCode;
            if (encodeDefaults1 || userCode != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, userCode);
            }
            boolean encodeDefaults2 = compositeEncoder.shouldEncodeDefaults(serialDescriptor);
            String verificationUri = value.verificationUri;
            if (encodeDefaults2 || verificationUri != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, verificationUri);
            }
            boolean encodeDefaults3 = compositeEncoder.shouldEncodeDefaults(serialDescriptor);
            String verificationUriComplete = value.verificationUriComplete;
            if (encodeDefaults3 || verificationUriComplete != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, verificationUriComplete);
            }
            boolean encodeDefaults4 = compositeEncoder.shouldEncodeDefaults(serialDescriptor);
            Integer expiresIn = value.expiresIn;
            if (encodeDefaults4 || expiresIn != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer2.INSTANCE, expiresIn);
            }
            boolean encodeDefaults5 = compositeEncoder.shouldEncodeDefaults(serialDescriptor);
            Integer interval = value.interval;
            if (encodeDefaults5 || interval != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer2.INSTANCE, interval);
            }
            // Closes the structure after all six optional writes, whether or not any element was
            // emitted.
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so the shared empty array is returned.
            return SerializerUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; any other type fails the cast.
            serialize(encoder, (MdbListDeviceAuthorizationDto) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<MdbListDeviceAuthorizationDto> serializer() {
            // Returns the single shared serializer instance.
            return $serializer.INSTANCE;
        }
    }
}
