/*
 * Holds one addon stream entry and converts it to and from a serialized structure with ten
 * elements: eight nullable strings, a nullable Integer, a list of source strings and a
 * behavior-hints object. Decoding loops over element indices, stores each decoded value in a local
 * and sets bit n of a mask for element n. The constructor then keeps only the values whose bit is
 * set and substitutes null, or an empty list for sources, for the rest. Encoding writes each
 * element only when it differs from that default or the encoder asks for defaults. The shared
 * static serializers array supplies the list serializer at index 8 to both directions.
 */
package com.dordavan.source.addon.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializerMarker;
import unnamed.IntSerializer2;
import unnamed.Intrinsics;
import unnamed.ListHasher;
import unnamed.ListSerializer;
import unnamed.ParametrizedSerializer;
import unnamed.SerializerUtils;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;
import unnamed.WithSerializer;

@WithSerializer
public final class AddonStream {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element number. Only slot 8 is filled, because sources is the one element that
     * uses a list serializer; childSerializers, deserialize and serialize all read serializers[8].
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, null, null, null, new ListSerializer(StringSerializer.INSTANCE, 0), null};
    public final String name;
    public final String title;
    public final String description;
    public final String url;
    public final String infoHash;
    public final Integer fileIdx;
    public final String ytId;
    public final String externalUrl;
    /**
     * An absent sources element falls back to EmptyList.INSTANCE rather than null, and element 8
     * is decoded without a nullable wrapper.
     */
    public final List sources;
    public final AddonBehaviorHints behaviorHints;

    // bit n of seen is set when element n was present in the input
    public AddonStream(int seen, String name, String title, String description, String url, String infoHash, Integer fileIdx, String ytId, String externalUrl, List sources, AddonBehaviorHints behaviorHints) {
        // Each check pairs a power of two with an element index, from 1 for name up to 512 for
        // behaviorHints. For example, seen = 517 (512 + 4 + 1) keeps name, description and
        // behaviorHints. It sets the other nullable fields to null and sources to the empty list.
        if ((seen & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 2) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 4) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seen & 8) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((seen & 16) == 0) {
            this.infoHash = null;
        } else {
            this.infoHash = infoHash;
        }
        if ((seen & 32) == 0) {
            this.fileIdx = null;
        } else {
            this.fileIdx = fileIdx;
        }
        if ((seen & 64) == 0) {
            this.ytId = null;
        } else {
            this.ytId = ytId;
        }
        if ((seen & 128) == 0) {
            this.externalUrl = null;
        } else {
            this.externalUrl = externalUrl;
        }
        // Bit 256 is element 8. When it is absent, the field gets the shared empty list instead of
        // null, and serialize later compares against that same list to decide whether to write
        // sources.
        if ((seen & 256) == 0) {
            this.sources = EmptyList.INSTANCE;
        } else {
            this.sources = sources;
        }
        if ((seen & 512) == 0) {
            this.behaviorHints = null;
        } else {
            this.behaviorHints = behaviorHints;
        }
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        // A multiply-by-31 fold in declaration order, where a null field counts as 0 and int
        // overflow simply wraps. With every string and fileIdx null, each step gives 0, so the
        // result is whatever ListHasher.combine gives for sources plus the behaviorHints hash.
        int nameHash = (name == null ? 0 : name.hashCode()) * 31;
        String title = this.title;
        int titleHash = (nameHash + (title == null ? 0 : title.hashCode())) * 31;
        String description = this.description;
        int descriptionHash = (titleHash + (description == null ? 0 : description.hashCode())) * 31;
        String url = this.url;
        int urlHash = (descriptionHash + (url == null ? 0 : url.hashCode())) * 31;
        String infoHash = this.infoHash;
        int infoHashHash = (urlHash + (infoHash == null ? 0 : infoHash.hashCode())) * 31;
        Integer fileIdx = this.fileIdx;
        int fileIdxHash = (infoHashHash + (fileIdx == null ? 0 : fileIdx.hashCode())) * 31;
        String ytId = this.ytId;
        int ytIdHash = (fileIdxHash + (ytId == null ? 0 : ytId.hashCode())) * 31;
        String externalUrl = this.externalUrl;
        // ListHasher.combine folds sources in after externalUrl. behaviorHints is then added last,
        // without a further multiply.
        int sourcesHash = ListHasher.combine((ytIdHash + (externalUrl == null ? 0 : externalUrl.hashCode())) * 31, 31, this.sources);
        AddonBehaviorHints addonBehaviorHints = this.behaviorHints;
        return sourcesHash + (addonBehaviorHints != null ? addonBehaviorHints.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddonStream)) {
            return false;
        }
        AddonStream addonStream = (AddonStream) obj;
        // Fields are compared in declaration order and the first mismatch returns false. The
        // fields compared are the same ten that hashCode uses.
        if (!Intrinsics.areEqual(this.name, addonStream.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, addonStream.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, addonStream.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, addonStream.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.infoHash, addonStream.infoHash)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileIdx, addonStream.fileIdx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ytId, addonStream.ytId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalUrl, addonStream.externalUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sources, addonStream.sources)) {
            return false;
        }
        return Intrinsics.areEqual(this.behaviorHints, addonStream.behaviorHints);
    }

    @Override
    public final String toString() {
        return "AddonStream(name=" + this.name + ", title=" + this.title + ", description=" + this.description + ", url=" + this.url + ", infoHash=" + this.infoHash + ", fileIdx=" + this.fileIdx + ", ytId=" + this.ytId + ", externalUrl=" + this.externalUrl + ", sources=" + this.sources + ", behaviorHints=" + this.behaviorHints + ")";
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements ParametrizedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            // INSTANCE must exist before the descriptor is built, because the descriptor is given
            // a reference to it.
            INSTANCE = new $serializer();
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.source.addon.model.AddonStream", INSTANCE, 10);
            // The order of these calls fixes the indices 0 to 9 that the decode switch, the seen
            // bits and serialize all use. Reordering them alone would send values to the wrong
            // fields. Every element is marked true, in line with each one having a default in the
            // constructor.
            generatedDescriptor.addElement("name", true);
            generatedDescriptor.addElement("title", true);
            generatedDescriptor.addElement("description", true);
            generatedDescriptor.addElement("url", true);
            generatedDescriptor.addElement("infoHash", true);
            generatedDescriptor.addElement("fileIdx", true);
            generatedDescriptor.addElement("ytId", true);
            generatedDescriptor.addElement("externalUrl", true);
            generatedDescriptor.addElement("sources", true);
            generatedDescriptor.addElement("behaviorHints", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Positions line up with the descriptor. Every element except sources is wrapped as
            // nullable; sources is the only one taken as-is from the shared array.
            KSerializer[] serializers = AddonStream.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(IntSerializer2.INSTANCE), SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer), serializers[8], SerializerUtils.nullable(AddonBehaviorHints.AddonBehaviorHintsSerializer.INSTANCE)};
        }

        @Override
        public final AddonStream deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // A local reference to the shared array; only index 8 is read in the loop.
            KSerializer[] serializers = AddonStream.serializers;
            String name = null;
            String title = null;
            String description = null;
            String url = null;
            String infoHash = null;
            Integer fileIdx = null;
            String ytId = null;
            String externalUrl = null;
            List sources = null;
            AddonBehaviorHints behaviorHints = null;
            int seen = 0;
            boolean decoding = true;
            // Elements may arrive in any order. Each case writes its own local and sets its own
            // bit, and the loop ends only when decodeElementIndex returns -1.
            while (decoding) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        // The current local is passed as the previous value and the result
                        // replaces it, so a repeated element leaves the last decoded value in the
                        // local.
                        name = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, name);
                        seen |= 1;
                        continue;
                    case 1:
                        title = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, title);
                        seen |= 2;
                        continue;
                    case 2:
                        description = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, description);
                        seen |= 4;
                        continue;
                    case 3:
                        url = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, url);
                        seen |= 8;
                        continue;
                    case 4:
                        infoHash = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, infoHash);
                        seen |= 16;
                        continue;
                    case 5:
                        fileIdx = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer2.INSTANCE, fileIdx);
                        seen |= 32;
                        continue;
                    case 6:
                        ytId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, ytId);
                        seen |= 64;
                        continue;
                    case 7:
                        externalUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, externalUrl);
                        seen |= 128;
                        continue;
                    case 8:
                        // Uses the non-nullable decode path with the list serializer from slot 8,
                        // unlike every other case.
                        sources = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 8, serializers[8], sources);
                        seen |= 256;
                        continue;
                    case 9:
                        behaviorHints = (AddonBehaviorHints) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, AddonBehaviorHints.AddonBehaviorHintsSerializer.INSTANCE, behaviorHints);
                        seen |= 512;
                        continue;
                    default:
                        // An index outside 0 to 9 has no field to land in and aborts decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The seen mask, not a null check, decides which values the constructor keeps. A
            // decoded explicit null and an absent element therefore both end up null for the
            // nullable fields.
            return new AddonStream(seen, name, title, description, url, infoHash, fileIdx, ytId, externalUrl, sources, behaviorHints);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AddonStream addonStream) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(addonStream, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Only this first check is kept in a local; each later element calls
            // shouldEncodeElementDefault again with the same descriptor.
            boolean shouldEncodeElementDefault = compositeEncoder.shouldEncodeElementDefault(serialDescriptor);
            String name = addonStream.name;
            // A null field is omitted unless defaults are requested. This mirrors the
            // constructor's null default, so the value decodes back the same.
            if (shouldEncodeElementDefault || name != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, name);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || addonStream.title != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, addonStream.title);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || addonStream.description != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, addonStream.description);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || addonStream.url != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, addonStream.url);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || addonStream.infoHash != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, addonStream.infoHash);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || addonStream.fileIdx != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer2.INSTANCE, addonStream.fileIdx);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || addonStream.ytId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, addonStream.ytId);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || addonStream.externalUrl != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, addonStream.externalUrl);
            }
            // sources is omitted when it equals EmptyList.INSTANCE, the constructor's default,
            // rather than when it is null.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(addonStream.sources, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 8, AddonStream.serializers[8], addonStream.sources);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || addonStream.behaviorHints != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, AddonBehaviorHints.AddonBehaviorHintsSerializer.INSTANCE, addonStream.behaviorHints);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload, casting the value to
            // AddonStream.
            serialize(encoder, (AddonStream) value);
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
