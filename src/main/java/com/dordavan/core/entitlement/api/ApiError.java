/*
 * Holds a single error message string and converts it to and from a serialized form through a
 * nested serializer singleton, reached via Companion.serializer() or the static serializer().
 * Decoding collects the one known element into a local, records its presence in a bit mask, and
 * hands both to the mask-taking constructor, which substitutes "" when the element never arrived.
 * Encoding writes the message only when it is non-empty or when the encoder check returns true, so
 * a default-valued error round-trips as an absent element.
 */
package com.dordavan.core.entitlement.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DelayKt;
import unnamed.Intrinsics;
import unnamed.GeneratedDescriptor;
import unnamed.ParametrizedSerializer;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.WithSerializer;

@WithSerializer
public final class ApiError {

    public static final Companion Companion = new Companion();
    /**
     * Static shortcut to the same singleton the Companion returns, so callers can pass
     * ApiError.serializer() where a KSerializer is expected.
     */
    public static KSerializer<ApiError> serializer() {
        return Companion.serializer();
    }
    public final String error;

    // Used by the serializer; bit 0 of seen0 tells whether "error" was present.
    public ApiError(final int seen0, final String error) {
        if ((seen0 & 1) == 0) {
            this.error = "";
        } else {
            this.error = error;
        }
    }

    /**
     * Generated serializer for [ApiError], returned by the companion's [serializer].
     */
    @Serializer
    public static final class ApiErrorSerializer implements ParametrizedSerializer {

        public static final ApiErrorSerializer INSTANCE = new ApiErrorSerializer();

        private static final SerialDescriptor descriptor;

        static {
            // The descriptor names one element, "error", flagged true in addElement; its index 0
            // is the one deserialize and serialize use.
            GeneratedDescriptor generatedSerialDescriptor = new GeneratedDescriptor("com.dordavan.core.entitlement.api.ApiError", INSTANCE, 1);
            generatedSerialDescriptor.addElement("error", true);
            descriptor = generatedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final ApiError deserialize(final Decoder decoder) {
            final SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.a(serialDescriptor);
            String error = null;
            int reading = 1;
            int seen = 0;
            // Reads indexes until -1 ends the object; any index other than 0 is rejected with
            // UnknownFieldException, so an extra element fails the whole decode.
            while (reading != 0) {
                int index = compositeDecoder.n(serialDescriptor);
                if (index == -1) {
                    reading = 0;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    error = compositeDecoder.j(serialDescriptor, 0);
                    // seen becomes 1 only after the element is read; for example, input with no
                    // error element leaves seen 0, and the constructor then stores "".
                    seen = 1;
                }
            }
            compositeDecoder.b(serialDescriptor);
            return new ApiError(seen, error);
        }

        public final void serialize(final Encoder encoder, final ApiError obj) {
            final SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.a(serialDescriptor);
            // Skips the element for the default "", so an ApiError decoded from an empty object
            // encodes back to an empty object unless the encoder check returns true.
            if (compositeEncoder.A(serialDescriptor) || !Intrinsics.areEqual(obj.error, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 0, obj.error);
            }
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return DelayKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(final Encoder encoder, final Object obj) {
            serialize(encoder, (ApiError) obj);
        }

        private ApiErrorSerializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    @Override
    public final String toString() {
        return "ApiError(error=" + this.error + ")";
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, ((ApiError) obj).error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return ApiError.ApiErrorSerializer.INSTANCE;
        }
    }
}
