/*
 * Holds the optional playback hints an addon can attach, and converts them to and from a
 * structured format through the nested serializer. deserialize reads whichever of the six elements
 * the input contains and records each one as a bit in a presence mask. It then passes that mask to
 * the constructor, which fills every absent field with its default: null, or false for
 * notWebReady. serialize does the reverse and omits any field that still holds its default unless
 * the encoder asks for defaults, so the output carries only the hints that were actually set.
 * equals, hashCode and toString all cover the same six fields.
 */
package com.dordavan.source.addon.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DelayKt;
import unnamed.GeneratedDescriptor;
import unnamed.Intrinsics;
import unnamed.LongSerializer;
import unnamed.ParametrizedSerializer;
import unnamed.ResultValue;
import unnamed.ResultValueSerializer;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;
import unnamed.WithSerializer;

/**
 * Optional hints from addons. All fields may be absent.
 */
@WithSerializer
public final class AddonBehaviorHints {
    /**
     * Single shared entry point whose serializer() method hands out the serializer singleton for
     * this type.
     */
    public static final Companion Companion = new Companion();
    public final String bingeGroup;
    public final Long videoSize;
    public final String filename;
    /**
     * Primitive boolean, so an absent value cannot be told apart from an explicit false once the
     * object is built.
     */
    public final boolean notWebReady;
    /**
     * Decoded and encoded with ResultValueSerializer, the same as duration.
     */
    public final ResultValue folderName;
    public final ResultValue duration;

    // Each bit of seen marks a field that was present in the input; absent fields take their defaults.
    public AddonBehaviorHints(int seen, String bingeGroup, Long videoSize, String filename, boolean notWebReady, ResultValue folderName, ResultValue duration) {
        // Bit k corresponds to descriptor index k. For example, seen = 5 (binary 101) keeps
        // bingeGroup and filename and leaves the other four fields at their defaults, even if
        // non-default arguments were passed for them.
        if (0 == (seen & 1)) {
            this.bingeGroup = null;
        } else {
            this.bingeGroup = bingeGroup;
        }
        if (0 == (seen & 2)) {
            this.videoSize = null;
        } else {
            this.videoSize = videoSize;
        }
        if (0 == (seen & 4)) {
            this.filename = null;
        } else {
            this.filename = filename;
        }
        if (0 == (seen & 8)) {
            this.notWebReady = false;
        } else {
            this.notWebReady = notWebReady;
        }
        if (0 == (seen & 16)) {
            this.folderName = null;
        } else {
            this.folderName = folderName;
        }
        // Bit 32 is element index 5, the last one in the descriptor.
        if ((seen & 32) == 0) {
            this.duration = null;
        } else {
            this.duration = duration;
        }
    }

    /**
     * Starts from 0 for each null field and multiplies by 31 between fields. It covers the same
     * six fields that equals compares, so equal objects get equal hashes.
     */
    @Override
    public final int hashCode() {
        String bingeGroup = this.bingeGroup;
        int result = (bingeGroup == null ? 0 : bingeGroup.hashCode()) * 31;
        Long videoSize = this.videoSize;
        result = (result + (videoSize == null ? 0 : videoSize.hashCode())) * 31;
        String filename = this.filename;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = ((result + (filename == null ? 0 : filename.hashCode())) * 31 + (this.notWebReady ? 1231 : 1237)) * 31;
        ResultValue folderName = this.folderName;
        result = (result + (folderName == null ? 0 : folderName.hashCode())) * 31;
        ResultValue duration = this.duration;
        return result + (duration == null ? 0 : duration.hashCode());
    }

    /**
     * Compares field by field in declaration order and returns at the first mismatch.
     * Intrinsics.areEqual is used for the nullable references.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddonBehaviorHints)) {
            return false;
        }
        AddonBehaviorHints addonBehaviorHints = (AddonBehaviorHints) obj;
        if (!Intrinsics.areEqual(this.bingeGroup, addonBehaviorHints.bingeGroup)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoSize, addonBehaviorHints.videoSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filename, addonBehaviorHints.filename)) {
            return false;
        }
        if (this.notWebReady != addonBehaviorHints.notWebReady) {
            return false;
        }
        if (!Intrinsics.areEqual(this.folderName, addonBehaviorHints.folderName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, addonBehaviorHints.duration)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Null fields print as the text "null".
        return "AddonBehaviorHints(bingeGroup=" + this.bingeGroup + ", videoSize=" + this.videoSize + ", filename=" + this.filename + ", notWebReady=" + this.notWebReady + ", folderName=" + this.folderName + ", duration=" + this.duration + ")";
    }

    /**
     * Stateless singleton that maps this class onto a six-element structure. Element indices 0–5
     * follow the order in which addElement is called below.
     */
    @Serializer
    public static final class AddonBehaviorHintsSerializer implements ParametrizedSerializer {
        public static final AddonBehaviorHintsSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            AddonBehaviorHintsSerializer addonBehaviorHintsSerializer = new AddonBehaviorHintsSerializer();
            INSTANCE = addonBehaviorHintsSerializer;
            // The true flag on each element marks it as optional, so input without that key is
            // still accepted and the constructor supplies the default.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.source.addon.model.AddonBehaviorHints", addonBehaviorHintsSerializer, 6);
            generatedDescriptor.addElement("bingeGroup", true);
            generatedDescriptor.addElement("videoSize", true);
            generatedDescriptor.addElement("filename", true);
            generatedDescriptor.addElement("notWebReady", true);
            generatedDescriptor.addElement("folderName", true);
            generatedDescriptor.addElement("duration", true);
            descriptor = generatedDescriptor;
        }

        private AddonBehaviorHintsSerializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Array positions match the element indices. Every element except the boolean at index
            // 3 is wrapped as nullable, because those fields may hold null.
            return new KSerializer[]{DelayKt.nullable(StringSerializer.INSTANCE), DelayKt.nullable(LongSerializer.INSTANCE), DelayKt.nullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, DelayKt.nullable(ResultValueSerializer.INSTANCE), DelayKt.nullable(ResultValueSerializer.INSTANCE)};
        }

        /**
         * Pulls element indices from the decoder until it reports the end of the structure. Each
         * field is decoded into a local, and its presence bit is ORed into seen before the
         * constructor is called.
         */
        @Override
        public final AddonBehaviorHints deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // Non-zero while elements remain. It is cleared only when decodeElementIndex returns
            // -1.
            int decoding = 1;
            boolean notWebReady = false;
            String bingeGroup = null;
            Long videoSize = null;
            String filename = null;
            ResultValue folderName = null;
            ResultValue duration = null;
            int seen = 0;
            while (decoding != 0) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = 0;
                } else if (index == 0) {
                    // The value decoded so far is passed as the previous value. If a key repeats,
                    // the second decode receives the first result and the bit is set again without
                    // error.
                    bingeGroup = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, bingeGroup);
                    seen |= 1;
                } else if (index == 1) {
                    videoSize = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, videoSize);
                    seen |= 2;
                } else if (index == 2) {
                    filename = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, filename);
                    seen |= 4;
                } else if (index == 3) {
                    notWebReady = composite.decodeBooleanElement(serialDescriptor, 3);
                    seen |= 8;
                } else if (index == 4) {
                    folderName = (ResultValue) composite.decodeNullableSerializableElement(serialDescriptor, 4, ResultValueSerializer.INSTANCE, folderName);
                    seen |= 16;
                } else {
                    // Any index other than -1 or 0–5 aborts decoding with UnknownFieldException,
                    // and no object is built.
                    if (index != 5) {
                        throw new UnknownFieldException(index);
                    }
                    duration = (ResultValue) composite.decodeNullableSerializableElement(serialDescriptor, 5, ResultValueSerializer.INSTANCE, duration);
                    seen |= 32;
                }
            }
            composite.endStructure(serialDescriptor);
            // The mask, not the local values, decides which fields keep what was read.
            return new AddonBehaviorHints(seen, bingeGroup, videoSize, filename, notWebReady, folderName, duration);
        }

        /**
         * Each element is written only when the encoder asks for defaults or when the field
         * differs from its default. A round trip therefore rebuilds an equal object, because
         * deserialize restores the skipped defaults.
         */
        public final void serialize(Encoder encoder, AddonBehaviorHints addonBehaviorHints) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(addonBehaviorHints, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            if (composite.shouldEncodeElementDefault(serialDescriptor) || addonBehaviorHints.bingeGroup != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, addonBehaviorHints.bingeGroup);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || addonBehaviorHints.videoSize != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, addonBehaviorHints.videoSize);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || addonBehaviorHints.filename != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, addonBehaviorHints.filename);
            }
            // The default here is false, so notWebReady is written only when true unless defaults
            // are requested.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || addonBehaviorHints.notWebReady) {
                composite.encodeBooleanElement(serialDescriptor, 3, addonBehaviorHints.notWebReady);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || addonBehaviorHints.folderName != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 4, ResultValueSerializer.INSTANCE, addonBehaviorHints.folderName);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || addonBehaviorHints.duration != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 5, ResultValueSerializer.INSTANCE, addonBehaviorHints.duration);
            }
            composite.endStructure(serialDescriptor);
        }

        /**
         * Returns the shared empty array because this type takes no type parameters.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return DelayKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Untyped entry point that casts and delegates to the typed serialize. A value of any
         * other class fails the cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (AddonBehaviorHints) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the same singleton on every call.
         */
        public final KSerializer serializer() {
            return AddonBehaviorHintsSerializer.INSTANCE;
        }
    }
}
