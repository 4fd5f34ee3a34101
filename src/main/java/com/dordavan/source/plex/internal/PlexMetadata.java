/*
 * Immutable record of twenty-two metadata fields, together with the kotlinx serializer that builds
 * it from encoded input and writes it back out. deserialize reads elements in whatever order the
 * decoder reports them and sets one bit per element in a mask. It then hands that mask to the
 * constructor, which puts a default in every field whose bit is clear. serialize walks the same
 * twenty-two element indices and leaves out any field still at its default, unless the encoder's
 * own check forces the write. The static serializers array and the descriptor built in the static
 * block serve both directions. The element order in the descriptor fixes each field's index, its
 * mask bit and its constructor parameter position.
 */
package com.dordavan.source.plex.internal;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DoubleSerializer;
import unnamed.EmptyList;
import unnamed.GeneratedDescriptor;
import unnamed.HashUtils;
import unnamed.IntSerializer2;
import unnamed.Intrinsics;
import unnamed.ListHasher;
import unnamed.ListSerializer;
import unnamed.LongSerializer;
import unnamed.ParametrizedSerializer;
import unnamed.SerializerMarker;
import unnamed.SerializerUtils;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;
import unnamed.WithSerializer;

/**
 * Value type whose equals, hashCode and toString all cover the twenty-two fields in declaration
 * order, so two instances with the same field values compare equal and hash alike.
 */
@WithSerializer
public final class PlexMetadata
{
	/**
	 * Shared companion whose serializer() hands out the single $serializer instance.
	 */
	public static final Companion Companion = new Companion();
	/**
	 * Indexed like the descriptor elements: only slots 19, 20 and 21 are filled, with list
	 * serializers for the guid, media and genre element types. Every other slot is null because
	 * childSerializers builds the scalar serializers inline, and both deserialize and serialize
	 * read only these three slots.
	 */
	public static final KSerializer[] serializers = { null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, new ListSerializer(PlexGuid.$serializer.INSTANCE, 0), new ListSerializer(PlexMedia.$serializer.INSTANCE, 0), new ListSerializer(PlexGenreTag.$serializer.INSTANCE, 0) };
	public final String ratingKey;
	public final String type;
	public final String title;
	public final String guid;
	public final Integer year;
	public final String thumb;
	public final String art;
	public final String summary;
	public final Double rating;
	public final Long addedAt;
	public final Long viewOffset;
	public final Integer viewCount;
	public final Long duration;
	public final Integer index;
	public final Integer parentIndex;
	public final String originallyAvailableAt;
	public final String grandparentRatingKey;
	public final String grandparentTitle;
	public final String grandparentThumb;
	/**
	 * Raw List whose elements are decoded by the PlexGuid serializer in slot 19, and which falls
	 * back to the shared empty list when the input lacks it; genres behaves the same with slot 21.
	 */
	public final List guids;
	public final List<PlexMedia> media;
	public final List genres;

	// Each bit of n marks a field that was present in the input; absent fields take their defaults.
	public PlexMetadata(final int n, final String ratingKey, final String type, final String title, final String guid, final Integer year, final String thumb, final String art, final String summary, final Double rating, final Long addedAt, final Long viewOffset, final Integer viewCount, final Long duration, final Integer index, final Integer parentIndex, final String originallyAvailableAt, final String grandparentRatingKey, final String grandparentTitle, final String grandparentThumb, final List guids, final List media, final List genres) {
		// Bit i of n corresponds to descriptor element i. For example, input holding only
		// ratingKey and Media gives n = 0x1 | 0x100000 = 0x100001, so ratingKey and media keep the
		// passed values, title becomes "", guids and genres become the empty list, and every other
		// field is null.
		this.ratingKey = (((n & 0x1) == 0x0) ? "" : ratingKey);
		// Only ratingKey and title default to "" rather than null; the two string fields are the
		// ones serialize compares against "" instead of null.
		this.type = (((n & 0x2) == 0x0) ? null : type);
		this.title = (((n & 0x4) == 0x0) ? "" : title);
		this.guid = (((n & 0x8) == 0x0) ? null : guid);
		this.year = (((n & 0x10) == 0x0) ? null : year);
		this.thumb = (((n & 0x20) == 0x0) ? null : thumb);
		this.art = (((n & 0x40) == 0x0) ? null : art);
		this.summary = (((n & 0x80) == 0x0) ? null : summary);
		this.rating = (((n & 0x100) == 0x0) ? null : rating);
		this.addedAt = (((n & 0x200) == 0x0) ? null : addedAt);
		this.viewOffset = (((n & 0x400) == 0x0) ? null : viewOffset);
		this.viewCount = (((n & 0x800) == 0x0) ? null : viewCount);
		this.duration = (((n & 0x1000) == 0x0) ? null : duration);
		this.index = (((n & 0x2000) == 0x0) ? null : index);
		this.parentIndex = (((n & 0x4000) == 0x0) ? null : parentIndex);
		this.originallyAvailableAt = (((n & 0x8000) == 0x0) ? null : originallyAvailableAt);
		this.grandparentRatingKey = (((n & 0x10000) == 0x0) ? null : grandparentRatingKey);
		this.grandparentTitle = (((n & 0x20000) == 0x0) ? null : grandparentTitle);
		this.grandparentThumb = (((n & 0x40000) == 0x0) ? null : grandparentThumb);
		// The three list fields default to EmptyList.INSTANCE, the same object serialize compares
		// against when it decides whether to write them.
		this.guids = (((n & 0x80000) == 0x0) ? EmptyList.INSTANCE : guids);
		this.media = (((n & 0x100000) == 0x0) ? EmptyList.INSTANCE : media);
		this.genres = (((n & 0x200000) == 0x0) ? EmptyList.INSTANCE : genres);
	}
	
	/**
	 * Compares the fields one at a time in declaration order and returns false at the first pair
	 * that differs, so the list fields are compared only when all scalar fields already match.
	 */
	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof PlexMetadata)) {
			return false;
		}
		final PlexMetadata plexMetadata = (PlexMetadata)o;
		if (!Intrinsics.areEqual(this.ratingKey, plexMetadata.ratingKey)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.type, plexMetadata.type)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.title, plexMetadata.title)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.guid, plexMetadata.guid)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.year, plexMetadata.year)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.thumb, plexMetadata.thumb)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.art, plexMetadata.art)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.summary, plexMetadata.summary)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.rating, plexMetadata.rating)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.addedAt, plexMetadata.addedAt)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.viewOffset, plexMetadata.viewOffset)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.viewCount, plexMetadata.viewCount)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.duration, plexMetadata.duration)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.index, plexMetadata.index)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.parentIndex, plexMetadata.parentIndex)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.originallyAvailableAt, plexMetadata.originallyAvailableAt)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.grandparentRatingKey, plexMetadata.grandparentRatingKey)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.grandparentTitle, plexMetadata.grandparentTitle)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.grandparentThumb, plexMetadata.grandparentThumb)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.guids, plexMetadata.guids)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.media, plexMetadata.media)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.genres, plexMetadata.genres)) {
			return false;
		}
		return true;
	}
	
	@Override
	public final int hashCode() {
		// ratingKey is hashed with no null check, relying on the constructor's "" default and on
		// the decoder reading it as a non-null string; each later field adds its own hash, or 0
		// when null, before the running total is multiplied by 31.
		final int hashCode = this.ratingKey.hashCode() * 31;
		final String type = this.type;
		// Worked step: with ratingKey hash h and a null type, this gives (h * 31 + 0) * 31, so a
		// null field still shifts the total by one factor of 31.
		final int hashCode2 = (hashCode + ((type != null) ? type.hashCode() : 0)) * 31;
		// title goes through HashUtils.accumulate instead of the inline null check its neighbours
		// use, and the result feeds back into the same 31-multiplier chain.
		final int hashCode3 = HashUtils.accumulate(this.title, hashCode2, 31);
		final String guid = this.guid;
		final int hashCode4 = (hashCode3 + ((guid != null) ? guid.hashCode() : 0)) * 31;
		final Integer year = this.year;
		final int hashCode5 = (hashCode4 + ((year != null) ? year.hashCode() : 0)) * 31;
		final String thumb = this.thumb;
		final int hashCode6 = (hashCode5 + ((thumb != null) ? thumb.hashCode() : 0)) * 31;
		final String art = this.art;
		final int hashCode7 = (hashCode6 + ((art != null) ? art.hashCode() : 0)) * 31;
		final String summary = this.summary;
		final int hashCode8 = (hashCode7 + ((summary != null) ? summary.hashCode() : 0)) * 31;
		final Double rating = this.rating;
		final int hashCode9 = (hashCode8 + ((rating != null) ? rating.hashCode() : 0)) * 31;
		final Long addedAt = this.addedAt;
		final int hashCode10 = (hashCode9 + ((addedAt != null) ? addedAt.hashCode() : 0)) * 31;
		final Long viewOffset = this.viewOffset;
		final int hashCode11 = (hashCode10 + ((viewOffset != null) ? viewOffset.hashCode() : 0)) * 31;
		final Integer viewCount = this.viewCount;
		final int hashCode12 = (hashCode11 + ((viewCount != null) ? viewCount.hashCode() : 0)) * 31;
		final Long duration = this.duration;
		final int hashCode13 = (hashCode12 + ((duration != null) ? duration.hashCode() : 0)) * 31;
		final Integer index = this.index;
		final int hashCode14 = (hashCode13 + ((index != null) ? index.hashCode() : 0)) * 31;
		final Integer parentIndex = this.parentIndex;
		final int hashCode15 = (hashCode14 + ((parentIndex != null) ? parentIndex.hashCode() : 0)) * 31;
		final String originallyAvailableAt = this.originallyAvailableAt;
		final int hashCode16 = (hashCode15 + ((originallyAvailableAt != null) ? originallyAvailableAt.hashCode() : 0)) * 31;
		final String grandparentRatingKey = this.grandparentRatingKey;
		final int hashCode17 = (hashCode16 + ((grandparentRatingKey != null) ? grandparentRatingKey.hashCode() : 0)) * 31;
		final String grandparentTitle = this.grandparentTitle;
		final int hashCode18 = (hashCode17 + ((grandparentTitle != null) ? grandparentTitle.hashCode() : 0)) * 31;
		final String grandparentThumb = this.grandparentThumb;
		final int hashCode19 = (hashCode18 + ((grandparentThumb != null) ? grandparentThumb.hashCode() : 0)) * 31;
		// The guids and media lists are folded in through ListHasher with the same multiplier of
		// 31.
		final int hashCode20 = ListHasher.accumulate(ListHasher.accumulate(hashCode19, 31, this.guids), 31, this.media);
		// genres is added last without a further multiplication by 31, which ends the chain.
		return this.genres.hashCode() + hashCode20;
	}
	
	@Override
	public final String toString() {
		// Builds the string in the form PlexMetadata(ratingKey=..., type=..., ...), with fields in
		// declaration order; null fields print as "null", and the lists print through their own
		// toString.
		final StringBuilder sb = new StringBuilder("PlexMetadata(ratingKey=");
		sb.append(this.ratingKey);
		sb.append(", type=");
		sb.append(this.type);
		sb.append(", title=");
		sb.append(this.title);
		sb.append(", guid=");
		sb.append(this.guid);
		sb.append(", year=");
		sb.append(this.year);
		sb.append(", thumb=");
		sb.append(this.thumb);
		sb.append(", art=");
		sb.append(this.art);
		sb.append(", summary=");
		sb.append(this.summary);
		sb.append(", rating=");
		sb.append(this.rating);
		sb.append(", addedAt=");
		sb.append(this.addedAt);
		sb.append(", viewOffset=");
		sb.append(this.viewOffset);
		sb.append(", viewCount=");
		sb.append(this.viewCount);
		sb.append(", duration=");
		sb.append(this.duration);
		sb.append(", index=");
		sb.append(this.index);
		sb.append(", parentIndex=");
		sb.append(this.parentIndex);
		sb.append(", originallyAvailableAt=");
		sb.append(this.originallyAvailableAt);
		sb.append(", grandparentRatingKey=");
		sb.append(this.grandparentRatingKey);
		sb.append(", grandparentTitle=");
		sb.append(this.grandparentTitle);
		sb.append(", grandparentThumb=");
		sb.append(this.grandparentThumb);
		sb.append(", guids=");
		sb.append(this.guids);
		sb.append(", media=");
		sb.append(this.media);
		sb.append(", genres=");
		sb.append(this.genres);
		sb.append(')');
		return sb.toString();
	}
	
	public static final class Companion
	{
		/**
		 * Returns the singleton serializer, so callers never construct one.
		 */
		public final KSerializer serializer() {
			return $serializer.INSTANCE;
		}
	}

	/**
	 * Serializer shared by all instances; its descriptor and the outer serializers array are
	 * created once and never changed afterwards.
	 */
	@SerializerMarker
	public static final class $serializer
	implements ParametrizedSerializer
	{
		public static final $serializer INSTANCE = new $serializer();
		private static final SerialDescriptor descriptor;

		static {
			// Declares twenty-two elements under the class's qualified serial name. The order of
			// the addElement calls below sets the element indices 0 to 21 that deserialize
			// switches on and serialize writes to.
			final GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.source.plex.internal.PlexMetadata", INSTANCE, 22);
			// Every element is added with the flag true, which matches the constructor supplying a
			// default for any field whose bit is missing from the mask.
			generatedDescriptor.addElement("ratingKey", true);
			generatedDescriptor.addElement("type", true);
			generatedDescriptor.addElement("title", true);
			generatedDescriptor.addElement("guid", true);
			generatedDescriptor.addElement("year", true);
			generatedDescriptor.addElement("thumb", true);
			generatedDescriptor.addElement("art", true);
			generatedDescriptor.addElement("summary", true);
			generatedDescriptor.addElement("rating", true);
			generatedDescriptor.addElement("addedAt", true);
			generatedDescriptor.addElement("viewOffset", true);
			generatedDescriptor.addElement("viewCount", true);
			generatedDescriptor.addElement("duration", true);
			generatedDescriptor.addElement("index", true);
			generatedDescriptor.addElement("parentIndex", true);
			generatedDescriptor.addElement("originallyAvailableAt", true);
			generatedDescriptor.addElement("grandparentRatingKey", true);
			generatedDescriptor.addElement("grandparentTitle", true);
			generatedDescriptor.addElement("grandparentThumb", true);
			// The last three elements use the capitalised keys Guid, Media and Genre, not the
			// field names guids, media and genres, so those are the names expected in the input.
			generatedDescriptor.addElement("Guid", true);
			generatedDescriptor.addElement("Media", true);
			generatedDescriptor.addElement("Genre", true);
			descriptor = generatedDescriptor;
		}

		/**
		 * Private so INSTANCE stays the only instance.
		 */
		private $serializer() {
		}
		
		@Override
		public final KSerializer[] childSerializers() {
			// Returns one serializer per element in descriptor order. ratingKey and title get the
			// bare string serializer, every other scalar is wrapped by getNullable, and slots 19
			// to 21 reuse the shared list serializers.
			final KSerializer[] serializers = PlexMetadata.serializers;
			final StringSerializer a = StringSerializer.INSTANCE;
			return new KSerializer[] { a, SerializerUtils.getNullable(a), a, SerializerUtils.getNullable(a), SerializerUtils.getNullable(IntSerializer2.INSTANCE), SerializerUtils.getNullable(a), SerializerUtils.getNullable(a), SerializerUtils.getNullable(a), SerializerUtils.getNullable(DoubleSerializer.INSTANCE), SerializerUtils.getNullable(LongSerializer.INSTANCE), SerializerUtils.getNullable(LongSerializer.INSTANCE), SerializerUtils.getNullable(IntSerializer2.INSTANCE), SerializerUtils.getNullable(LongSerializer.INSTANCE), SerializerUtils.getNullable(IntSerializer2.INSTANCE), SerializerUtils.getNullable(IntSerializer2.INSTANCE), SerializerUtils.getNullable(a), SerializerUtils.getNullable(a), SerializerUtils.getNullable(a), SerializerUtils.getNullable(a), serializers[19], serializers[20], serializers[21] };
		}

		@Override
		public final PlexMetadata deserialize(final Decoder decoder) {
			final SerialDescriptor descriptor = $serializer.descriptor;
			// The structure opened here is closed by endStructure only after the loop has run out
			// of elements, before the object is built.
			final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
			final KSerializer[] serializers = PlexMetadata.serializers;
			String ratingKey = null;
			String type = null;
			String title = null;
			String guid = null;
			Integer year = null;
			String thumb = null;
			String art = null;
			String summary = null;
			Double rating = null;
			Long addedAt = null;
			Long viewOffset = null;
			Integer viewCount = null;
			Long duration = null;
			Integer index = null;
			Integer parentIndex = null;
			String originallyAvailableAt = null;
			String grandparentRatingKey = null;
			String grandparentTitle = null;
			String grandparentThumb = null;
			List guids = null;
			List media = null;
			List genres = null;
			// Collects one bit per element actually seen: element i sets 1 << i, matching the bits
			// the constructor tests.
			int mask = 0;
			boolean decoding = true;
			while (decoding) {
				final int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
				switch (elementIndex) {
					// An index of -1 from decodeElementIndex ends the loop; elements not reported
					// by then keep their null locals, and their mask bits stay clear.
					case -1:
						decoding = false;
						break;
					case 0:
						// ratingKey and title are decoded as plain strings, not through the
						// nullable path that the other scalar fields use.
						ratingKey = compositeDecoder.decodeStringElement(descriptor, 0);
						mask |= 0x1;
						break;
					case 1:
						// The current local is passed in as the previous value, and the mask bit
						// is set again, so a repeated key leaves the last decoded result in the
						// local.
						type = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, type);
						mask |= 0x2;
						break;
					case 2:
						title = compositeDecoder.decodeStringElement(descriptor, 2);
						mask |= 0x4;
						break;
					case 3:
						guid = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, guid);
						mask |= 0x8;
						break;
					case 4:
						year = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 4, IntSerializer2.INSTANCE, year);
						mask |= 0x10;
						break;
					case 5:
						thumb = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, thumb);
						mask |= 0x20;
						break;
					case 6:
						art = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, art);
						mask |= 0x40;
						break;
					case 7:
						summary = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, summary);
						mask |= 0x80;
						break;
					case 8:
						rating = (Double)compositeDecoder.decodeNullableSerializableElement(descriptor, 8, DoubleSerializer.INSTANCE, rating);
						mask |= 0x100;
						break;
					case 9:
						addedAt = (Long)compositeDecoder.decodeNullableSerializableElement(descriptor, 9, LongSerializer.INSTANCE, addedAt);
						mask |= 0x200;
						break;
					case 10:
						viewOffset = (Long)compositeDecoder.decodeNullableSerializableElement(descriptor, 10, LongSerializer.INSTANCE, viewOffset);
						mask |= 0x400;
						break;
					case 11:
						viewCount = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 11, IntSerializer2.INSTANCE, viewCount);
						mask |= 0x800;
						break;
					case 12:
						duration = (Long)compositeDecoder.decodeNullableSerializableElement(descriptor, 12, LongSerializer.INSTANCE, duration);
						mask |= 0x1000;
						break;
					case 13:
						index = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 13, IntSerializer2.INSTANCE, index);
						mask |= 0x2000;
						break;
					case 14:
						parentIndex = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 14, IntSerializer2.INSTANCE, parentIndex);
						mask |= 0x4000;
						break;
					case 15:
						originallyAvailableAt = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, originallyAvailableAt);
						mask |= 0x8000;
						break;
					case 16:
						grandparentRatingKey = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, grandparentRatingKey);
						mask |= 0x10000;
						break;
					case 17:
						grandparentTitle = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, grandparentTitle);
						mask |= 0x20000;
						break;
					case 18:
						grandparentThumb = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, grandparentThumb);
						mask |= 0x40000;
						break;
					case 19:
						// The list elements are decoded with the shared serializers from slots 19
						// to 21 rather than through a nullable wrapper.
						guids = (List)compositeDecoder.decodeSerializableElement(descriptor, 19, serializers[19], guids);
						mask |= 0x80000;
						break;
					case 20:
						media = (List)compositeDecoder.decodeSerializableElement(descriptor, 20, serializers[20], media);
						mask |= 0x100000;
						break;
					case 21:
						genres = (List)compositeDecoder.decodeSerializableElement(descriptor, 21, serializers[21], genres);
						mask |= 0x200000;
						break;
					default:
						// Any index outside 0 to 21 aborts decoding with UnknownFieldException
						// carrying that index, and no object is built.
						throw new UnknownFieldException(elementIndex);
				}
			}
			compositeDecoder.endStructure(descriptor);
			// Arguments follow descriptor order after the mask, so adding or reordering a field
			// means changing the descriptor, this call, the mask bits and the constructor
			// together.
			return new PlexMetadata(mask, ratingKey, type, title, guid, year, thumb, art, summary, rating, addedAt, viewOffset, viewCount, duration, index, parentIndex, originallyAvailableAt, grandparentRatingKey, grandparentTitle, grandparentThumb, guids, media, genres);
		}

		// A field equal to its default is written only when the encoder asks for it.
		public final void serialize(final Encoder encoder, final PlexMetadata value) {
			final SerialDescriptor descriptor = $serializer.descriptor;
			final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
			// Each field is written when the encoder's check returns true or when the value
			// differs from the constructor default; ratingKey and title are compared with "", and
			// the nullable fields with null.
			if (compositeEncoder.A(descriptor) || !Intrinsics.areEqual(value.ratingKey, "")) {
				compositeEncoder.encodeStringElement(descriptor, 0, value.ratingKey);
			}
			// For example, with type null and the check returning false, element 1 is skipped
			// entirely, and a later decode falls back to null through its clear mask bit.
			if (compositeEncoder.A(descriptor) || value.type != null) {
				compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.type);
			}
			if (compositeEncoder.A(descriptor) || !Intrinsics.areEqual(value.title, "")) {
				compositeEncoder.encodeStringElement(descriptor, 2, value.title);
			}
			if (compositeEncoder.A(descriptor) || value.guid != null) {
				compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.guid);
			}
			if (compositeEncoder.A(descriptor) || value.year != null) {
				compositeEncoder.encodeNullableSerializableElement(descriptor, 4, IntSerializer2.INSTANCE, value.year);
			}
			if (compositeEncoder.A(descriptor) || value.thumb != null) {
				compositeEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.thumb);
			}
			if (compositeEncoder.A(descriptor) || value.art != null) {
				compositeEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.art);
			}
			if (compositeEncoder.A(descriptor) || value.summary != null) {
				compositeEncoder.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.summary);
			}
			if (compositeEncoder.A(descriptor) || value.rating != null) {
				compositeEncoder.encodeNullableSerializableElement(descriptor, 8, DoubleSerializer.INSTANCE, value.rating);
			}
			if (compositeEncoder.A(descriptor) || value.addedAt != null) {
				compositeEncoder.encodeNullableSerializableElement(descriptor, 9, LongSerializer.INSTANCE, value.addedAt);
			}
			if (compositeEncoder.A(descriptor) || value.viewOffset != null) {
				compositeEncoder.encodeNullableSerializableElement(descriptor, 10, LongSerializer.INSTANCE, value.viewOffset);
			}
			if (compositeEncoder.A(descriptor) || value.viewCount != null) {
				compositeEncoder.encodeNullableSerializableElement(descriptor, 11, IntSerializer2.INSTANCE, value.viewCount);
			}
			if (compositeEncoder.A(descriptor) || value.duration != null) {
				compositeEncoder.encodeNullableSerializableElement(descriptor, 12, LongSerializer.INSTANCE, value.duration);
			}
			if (compositeEncoder.A(descriptor) || value.index != null) {
				compositeEncoder.encodeNullableSerializableElement(descriptor, 13, IntSerializer2.INSTANCE, value.index);
			}
			if (compositeEncoder.A(descriptor) || value.parentIndex != null) {
				compositeEncoder.encodeNullableSerializableElement(descriptor, 14, IntSerializer2.INSTANCE, value.parentIndex);
			}
			if (compositeEncoder.A(descriptor) || value.originallyAvailableAt != null) {
				compositeEncoder.encodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, value.originallyAvailableAt);
			}
			if (compositeEncoder.A(descriptor) || value.grandparentRatingKey != null) {
				compositeEncoder.encodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, value.grandparentRatingKey);
			}
			if (compositeEncoder.A(descriptor) || value.grandparentTitle != null) {
				compositeEncoder.encodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, value.grandparentTitle);
			}
			if (compositeEncoder.A(descriptor) || value.grandparentThumb != null) {
				compositeEncoder.encodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, value.grandparentThumb);
			}
			final KSerializer[] serializers = PlexMetadata.serializers;
			// The lists are compared with EmptyList.INSTANCE, so a list still holding that default
			// is omitted unless the encoder's check forces the write.
			if (compositeEncoder.A(descriptor) || !Intrinsics.areEqual(value.guids, EmptyList.INSTANCE)) {
				compositeEncoder.encodeSerializableElement(descriptor, 19, serializers[19], value.guids);
			}
			if (compositeEncoder.A(descriptor) || !Intrinsics.areEqual(value.media, EmptyList.INSTANCE)) {
				compositeEncoder.encodeSerializableElement(descriptor, 20, serializers[20], value.media);
			}
			if (compositeEncoder.A(descriptor) || !Intrinsics.areEqual(value.genres, EmptyList.INSTANCE)) {
				compositeEncoder.encodeSerializableElement(descriptor, 21, serializers[21], value.genres);
			}
			// Closes the structure opened at the start, after all twenty-two elements have been
			// considered in index order.
			compositeEncoder.endStructure(descriptor);
		}

		@Override
		public void serialize(final Encoder encoder, final Object o) {
			// Untyped entry point that casts and delegates; an argument of any other type fails
			// the cast with ClassCastException.
			this.serialize(encoder, (PlexMetadata)o);
		}
		
		@Override
		public final SerialDescriptor getDescriptor() {
			// Returns the descriptor built in the static block, the same one passed to every
			// element call above.
			return $serializer.descriptor;
		}
		
		@Override
		public KSerializer[] typeParametersSerializers() {
			// The class has no type parameters, so an empty serializer array is returned.
			return SerializerUtils.EMPTY_SERIALIZER_ARRAY;
		}
	}
}
