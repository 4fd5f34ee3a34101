/*
 * Defines a serializable, paged request for the items of one catalog, named by its provider,
 * instance and catalog ids. Optional kind, query and genre filters default to null; page defaults
 * to 0 and page size to 50. The nested $serializer writes only the values that differ from those
 * defaults, unless output.A says otherwise, and reads elements back in any order. It records each
 * element it reads as a bit in a mask, and the mask constructor puts the defaults back for the
 * elements that were absent. The defaults therefore appear in three places (encoder, mask
 * constructor, defaultsMask constructor) and must change together.
 */
package com.dordavan.core.domain.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Deprecated;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.MediaKind;
import unnamed.PluginExceptionsKt;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;
import unnamed.qT1;

/**
 * Paged request for the items of a catalog.
 */
@Serializable
public final class CatalogRequest {
    /**
     * Indexed like the descriptor elements; only slot 3, the MediaKind serializer, is filled, and
     * both childSerializers and deserialize read that slot.
     */
    public static final KSerializer[] serializers = {null, null, null, MediaKind.Companion.serializer(), null, null, null, null};
    public final String providerId;
    public final String instanceId;
    public final String catalogId;
    public final MediaKind kind;
    public final String query;
    public final String genre;
    public final int page;
    public final int pageSize;

    /** Deserialization constructor: bits of {@code seen} mark the elements that were read. */
    public CatalogRequest(int seen, String providerId, String instanceId, String catalogId,
                          MediaKind kind, String query, String genre, int page, int pageSize) {
        // Bits 1, 2 and 4 are providerId, instanceId and catalogId, the three required elements;
        // for example seen = 0x0B lacks bit 4, so 0x0B & 7 = 3 and the call reports catalogId
        // missing.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            // Never reached when the preceding call throws, but it ends this path so the final
            // fields are not left unassigned.
            throw null;
        }
        this.providerId = providerId;
        this.instanceId = instanceId;
        this.catalogId = catalogId;
        // Each optional element whose bit is clear gets the same default that serialize leaves
        // out, so an omitted value reads back unchanged.
        if ((seen & 8) == 0) {
            this.kind = null;
        } else {
            this.kind = kind;
        }
        if ((seen & 0x10) == 0) {
            this.query = null;
        } else {
            this.query = query;
        }
        if ((seen & 0x20) == 0) {
            this.genre = null;
        } else {
            this.genre = genre;
        }
        if ((seen & 0x40) == 0) {
            this.page = 0;
        } else {
            this.page = page;
        }
        if ((seen & 0x80) == 0) {
            // 50 must match the pageSize default in serialize and in the defaultsMask constructor.
            this.pageSize = 50;
        } else {
            this.pageSize = pageSize;
        }
    }

    /** Copy of {@code request} with another page and page size. */
    public static CatalogRequest withPaging(CatalogRequest request, int page, int pageSize) {
        // Copies all filter fields unchanged, so only the paging differs from the source request.
        String providerId = request.providerId;
        String instanceId = request.instanceId;
        String catalogId = request.catalogId;
        MediaKind kind = request.kind;
        String query = request.query;
        String genre = request.genre;
        // These checks cannot fail for a request built by this class's constructors, which reject
        // null ids.
        Intrinsics.checkNotNullParameter(providerId, "providerId");
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Intrinsics.checkNotNullParameter(catalogId, "catalogId");
        return new CatalogRequest(providerId, instanceId, catalogId, kind, query, genre, page, pageSize);
    }

    /** Browse request without query; bits 0x20 and 0x80 of {@code defaultsMask} select the default genre and page size. */
    public CatalogRequest(String providerId, String instanceId, String catalogId,
                          MediaKind kind, String genre, int pageSize, int defaultsMask) {
        // Query is always null and page always 0 here; for example defaultsMask 0xA0 sets both
        // bits, giving genre null and pageSize 50 whatever genre and pageSize were passed.
        this(providerId, instanceId, catalogId, kind, null, (defaultsMask & 0x20) != 0 ? null : genre, 0,
                (defaultsMask & 0x80) != 0 ? 50 : pageSize);
    }

    public CatalogRequest(String providerId, String instanceId, String catalogId,
                          MediaKind kind, String query, String genre, int page, int pageSize) {
        // The three ids are required, so null fails here while kind, query and genre may stay
        // null.
        Intrinsics.checkNotNullParameter(providerId, "providerId");
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Intrinsics.checkNotNullParameter(catalogId, "catalogId");
        this.providerId = providerId;
        this.instanceId = instanceId;
        this.catalogId = catalogId;
        this.kind = kind;
        this.query = query;
        this.genre = genre;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public final String toString() {
        return "CatalogRequest(providerId=" + this.providerId + ", instanceId=" + this.instanceId + ", catalogId=" + this.catalogId + ", kind=" + this.kind + ", query=" + this.query + ", genre=" + this.genre + ", page=" + this.page + ", pageSize=" + this.pageSize + ")";
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier fold over all eight fields in declaration order, with 0 for
        // each null, so requests that are equal under equals hash alike.
        int $result = (((((this.providerId.hashCode() * 31) + this.instanceId.hashCode()) * 31) + this.catalogId.hashCode()) * 31) + (this.kind == null ? 0 : this.kind.hashCode());
        return ((((((($result * 31) + (this.query == null ? 0 : this.query.hashCode())) * 31) + (this.genre == null ? 0 : this.genre.hashCode())) * 31) + this.page) * 31) + this.pageSize;
    }

    @Override
    public final boolean equals(final java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof CatalogRequest)) return false;
        CatalogRequest that = (CatalogRequest) other;
        if (!Intrinsics.areEqual(this.providerId, that.providerId)) return false;
        if (!Intrinsics.areEqual(this.instanceId, that.instanceId)) return false;
        if (!Intrinsics.areEqual(this.catalogId, that.catalogId)) return false;
        // Kind is compared by identity, while the strings go through Intrinsics.areEqual, which
        // also accepts two nulls.
        if (this.kind != that.kind) return false;
        if (!Intrinsics.areEqual(this.query, that.query)) return false;
        if (!Intrinsics.areEqual(this.genre, that.genre)) return false;
        if (this.page != that.page) return false;
        return this.pageSize == that.pageSize;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single shared serializer instance rather than a new one.
            return $serializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion();

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Assigned once in the static block below, before any method of the serializer can read
         * it.
         */
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Empty because CatalogRequest takes no type parameters.
            return qT1.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = CatalogRequest.serializers;
            KSerializer stringKSerializer = StringSerializer.INSTANCE;
            // The order must follow the descriptor elements; kind, query and genre are wrapped
            // through qT1.getNullable because their values may be null.
            return new KSerializer[]{stringKSerializer, stringKSerializer, stringKSerializer, qT1.getNullable(kSerializerArr[3]), qT1.getNullable(stringKSerializer), qT1.getNullable(stringKSerializer), IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public final CatalogRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // page and pageSize start at 0; for an absent pageSize, the mask constructor
            // substitutes 50.
            KSerializer[] kSerializerArr = CatalogRequest.serializers;
            String providerId = null;
            String instanceId = null;
            String catalogId = null;
            MediaKind kind = null;
            String query = null;
            String genre = null;
            int seen = 0;
            int page = 0;
            int pageSize = 0;
            boolean reading = true;
            while (reading) {
                // Elements can arrive in any order; each case stores the value and sets bit 1 <<
                // index, for example index 5 (genre) sets 32.
                int elementIndex = input.decodeElementIndex(serialDescriptor);
                switch (elementIndex) {
                    // -1 means the structure has no more elements, so the loop ends.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        providerId = input.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        instanceId = input.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        catalogId = input.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // The value already read is passed in as the previous one, so a repeated
                        // element replaces it.
                        kind = (MediaKind) input.decodeNullableSerializableElement(serialDescriptor, 3, kSerializerArr[3], kind);
                        seen |= 8;
                        break;
                    case 4:
                        query = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, query);
                        seen |= 16;
                        break;
                    case 5:
                        genre = (String) input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, genre);
                        seen |= 32;
                        break;
                    case 6:
                        page = input.decodeIntElement(serialDescriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        pageSize = input.decodeIntElement(serialDescriptor, 7);
                        seen |= 128;
                        break;
                    default:
                        // An index outside 0..7 means the input does not match this descriptor.
                        throw new UnknownFieldException(elementIndex);
                }
            }
            input.endStructure(serialDescriptor);
            // Whether required elements are missing is checked in the mask constructor, not here.
            return new CatalogRequest(seen, providerId, instanceId, catalogId, kind, query, genre, page, pageSize);
        }

        public final void serialize(Encoder encoder, CatalogRequest catalogRequest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(catalogRequest, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // The three ids are always written because the descriptor marks them required.
            output.encodeStringElement(serialDescriptor, 0, catalogRequest.providerId);
            output.encodeStringElement(serialDescriptor, 1, catalogRequest.instanceId);
            output.encodeStringElement(serialDescriptor, 2, catalogRequest.catalogId);
            // Kind, query and genre are written only when non-null or when output.A returns true.
            if (output.A(serialDescriptor) || catalogRequest.kind != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, CatalogRequest.serializers[3], catalogRequest.kind);
            }
            if (output.A(serialDescriptor) || catalogRequest.query != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, catalogRequest.query);
            }
            if (output.A(serialDescriptor) || catalogRequest.genre != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, catalogRequest.genre);
            }
            // Page and pageSize are skipped at their defaults 0 and 50 unless output.A returns
            // true; for example page 2 with pageSize 50 writes only page.
            if (output.A(serialDescriptor) || catalogRequest.page != 0) {
                output.q(6, catalogRequest.page, serialDescriptor);
            }
            if (output.A(serialDescriptor) || catalogRequest.pageSize != 50) {
                output.q(7, catalogRequest.pageSize, serialDescriptor);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts and delegates; an argument of another type fails the cast.
            serialize(encoder, (CatalogRequest) value);
        }

        static {
            // The 8 is the element count and must match the addElement calls and the switch cases
            // in deserialize.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dordavan.core.domain.model.CatalogRequest", INSTANCE, 8);
            generatedDescriptor.addElement("providerId", false);
            generatedDescriptor.addElement("instanceId", false);
            generatedDescriptor.addElement("catalogId", false);
            // true marks an element optional, matching the elements that have defaults in the mask
            // constructor.
            generatedDescriptor.addElement("kind", true);
            generatedDescriptor.addElement("query", true);
            generatedDescriptor.addElement("genre", true);
            generatedDescriptor.addElement("page", true);
            generatedDescriptor.addElement("pageSize", true);
            descriptor = generatedDescriptor;
        }
    }
}
