/*
 * Holds a subtitle reference made of id, url and lang strings and converts it to and from a
 * serialized structure. Decoding collects the three string elements in any order and marks each
 * one in a bitmask. The constructor then insists on url while filling in defaults for id and lang.
 * Encoding always writes url, and writes id and lang only when they differ from those defaults or
 * the encoder asks for defaults, so a round trip restores the same values.
 */
package com.dordavan.source.addon.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DelayHelper;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializerMarker;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.ParametrizedSerializer;
import unnamed.SerializerUtils;
import unnamed.StringSerializer;
import unnamed.StringUtils;
import unnamed.UnknownFieldException;
import unnamed.WithSerializer;

@WithSerializer
public final class AddonSubtitle {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String url;
    public final String lang;

    // bit n of seen is set when element n was present in the input; url (bit 1) is required
    public AddonSubtitle(int seen, String id, String url, String lang) {
        // Bit 1 is url. If it is missing, DelayHelper.throwMissingField receives the mask, the
        // required mask 2 and the descriptor, and the throw after it keeps the constructor from
        // going on. For example, seen = 5 (id and lang present) fails here, while seen = 2 yields
        // the default id and "und" for lang.
        if (2 != (seen & 2)) {
            DelayHelper.throwMissingField(seen, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // An absent id takes the same default that serialize compares against when it decides
        // whether to omit id.
        this.id = (seen & 1) == 0 ? "" : id;
        this.url = url;
        if ((seen & 4) == 0) {
            this.lang = "und";
        } else {
            this.lang = lang;
        }
    }

    @Override
    public final int hashCode() {
        // Combines id, then url, then lang: id's hash is multiplied by 31, HashUtils.combine mixes
        // in url, and lang's hash is added last. No null checks are made on any field.
        return this.lang.hashCode() + HashUtils.combine(this.url, this.id.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AddonSubtitle(id=");
        sb.append(this.id);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", lang=");
        // appendWithSuffix adds lang and the closing parenthesis and returns the finished string.
        return StringUtils.appendWithSuffix(sb, this.lang, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddonSubtitle)) {
            return false;
        }
        AddonSubtitle addonSubtitle = (AddonSubtitle) obj;
        // id is compared first and url before lang, and any mismatch returns false.
        if (!Intrinsics.areEqual(this.id, addonSubtitle.id)) {
            return false;
        }
        if (Intrinsics.areEqual(this.url, addonSubtitle.url)) {
            return Intrinsics.areEqual(this.lang, addonSubtitle.lang);
        }
        return false;
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements ParametrizedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            INSTANCE = new $serializer();
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.source.addon.model.AddonSubtitle", INSTANCE, 3);
            generatedDescriptor.addElement("id", true);
            // url is the only element marked false, matching the constructor's required check on
            // bit 1; id and lang are optional because they have defaults.
            generatedDescriptor.addElement("url", false);
            generatedDescriptor.addElement("lang", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Plain string serializers with no nullable wrapper, one for each of the three
            // elements in descriptor order.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final AddonSubtitle deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int seen = 0;
            boolean decoding = true;
            String id = null;
            String url = null;
            String lang = null;
            while (decoding) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    // Each element is read with decodeStringElement rather than through a
                    // serializer, and a repeated element simply overwrites its local.
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    url = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    if (decodeElementIndex != 2) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    lang = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Passing seen lets the constructor detect a missing url, which the null url local
            // alone would not reveal.
            return new AddonSubtitle(seen, id, url, lang);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AddonSubtitle addonSubtitle) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(addonSubtitle, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(addonSubtitle.id, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 0, addonSubtitle.id);
            }
            // url is written unconditionally because decoding has no default to fall back to for
            // it.
            compositeEncoder.encodeStringElement(serialDescriptor, 1, addonSubtitle.url);
            // lang is left out when it is "und", the constructor's default, so decoding the output
            // restores the same value.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(addonSubtitle.lang, "und")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 2, addonSubtitle.lang);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AddonSubtitle) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerUtils.EMPTY_SERIALIZERS;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
