/*
 * Groups nine lists of backup rows into one serializable section: favorites, hidden categories,
 * custom folders and their members, EPG sources and assignments, channel EPG overrides, resume
 * positions and live channel history. Each list is an optional element. deserialize records which
 * elements appeared in a nine-bit mask, and the constructor fills every absent one with
 * EmptyList.INSTANCE. serialize writes a list only when the encoder asks for defaults or the list
 * differs from EmptyList.INSTANCE, so an omitted element and an empty default read back the same.
 * The element serializers live in rowSerializers, and both directions rely on its index order
 * being the element index order.
 */
package com.dordavan.core.backup.payload;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Intrinsics;
import unnamed.WithSerializer;
import unnamed.ListHasher;
import unnamed.GeneratedDescriptor;
import unnamed.ListSerializer;
import unnamed.UnknownFieldException;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.GeneratedSerializerMarker;
import unnamed.EmptyList;
import unnamed.SerializerHelpers;
import unnamed.ParametrizedSerializer;
import unnamed.HashUtils;

@WithSerializer
public final class LibrarySection {
    public static final Companion Companion = new Companion();
    /**
     * Holds one list serializer per element, indexed 0 to 8 in the same order as the descriptor
     * elements and the constructor parameters, not the alphabetical order of the fields below.
     * deserialize, serialize and childSerializers all index into it.
     */
    public static final KSerializer[] rowSerializers;
    /**
     * Fields are declared alphabetically. Their element indices come from the descriptor, with
     * favorites at 0 and liveChannelHistory at 8.
     */
    public final List channelEpgOverrides;
    public final List customFolderMembers;
    public final List customFolders;
    public final List epgSourceAssignments;
    public final List epgSources;
    public final List favorites;
    public final List hiddenCategories;
    public final List liveChannelHistory;
    public final List resumePositions;

    static {
        // Entries must line up with the addElement calls. Index 7 uses
        // ResumePositionRow.ResumePositionRowSerializer rather than a $serializer, and moving any
        // entry would decode one element's rows with another row type's serializer.
        rowSerializers = new KSerializer[] { new ListSerializer(FavoriteRow.$serializer.INSTANCE, 0), new ListSerializer(HiddenCategoryRow.$serializer.INSTANCE, 0), new ListSerializer(CustomFolderRow.$serializer.INSTANCE, 0), new ListSerializer(CustomFolderMemberRow.$serializer.INSTANCE, 0), new ListSerializer(EpgSourceRow.$serializer.INSTANCE, 0), new ListSerializer(EpgSourceAssignmentRow.$serializer.INSTANCE, 0), new ListSerializer(ChannelEpgOverrideRow.$serializer.INSTANCE, 0), new ListSerializer(ResumePositionRow.ResumePositionRowSerializer.INSTANCE, 0), new ListSerializer(LiveChannelHistoryRow.$serializer.INSTANCE, 0) };
    }

    /**
     * seen uses bit 1 << i for element i, from 0x1 for favorites through 0x100 for
     * liveChannelHistory. No bit is required, so seen = 0 yields a section of nine empty lists.
     */
    public LibrarySection(final int seen, final List favorites, final List hiddenCategories, final List customFolders, final List customFolderMembers, final List epgSources, final List epgSourceAssignments, final List channelEpgOverrides, final List resumePositions, final List liveChannelHistory) {
        // One shared empty list is the default for every absent element; serialize compares
        // against this same EmptyList.INSTANCE to decide what to omit.
        final EmptyList l = EmptyList.INSTANCE;
        if ((seen & 0x1) == 0x0) {
            this.favorites = l;
        }
        else {
            this.favorites = favorites;
        }
        if ((seen & 0x2) == 0x0) {
            this.hiddenCategories = l;
        }
        else {
            this.hiddenCategories = hiddenCategories;
        }
        if ((seen & 0x4) == 0x0) {
            this.customFolders = l;
        }
        else {
            this.customFolders = customFolders;
        }
        if ((seen & 0x8) == 0x0) {
            this.customFolderMembers = l;
        }
        else {
            this.customFolderMembers = customFolderMembers;
        }
        if ((seen & 0x10) == 0x0) {
            this.epgSources = l;
        }
        else {
            this.epgSources = epgSources;
        }
        if ((seen & 0x20) == 0x0) {
            this.epgSourceAssignments = l;
        }
        else {
            this.epgSourceAssignments = epgSourceAssignments;
        }
        if ((seen & 0x40) == 0x0) {
            this.channelEpgOverrides = l;
        }
        else {
            this.channelEpgOverrides = channelEpgOverrides;
        }
        // Example: seen = 0x81 keeps the decoded favorites and resumePositions, and the other
        // seven fields get the empty default.
        if ((seen & 0x80) == 0x0) {
            this.resumePositions = l;
        }
        else {
            this.resumePositions = resumePositions;
        }
        if ((seen & 0x100) == 0x0) {
            this.liveChannelHistory = l;
            // The early return only skips the last assignment; liveChannelHistory is set on both
            // paths.
            return;
        }
        this.liveChannelHistory = liveChannelHistory;
    }

    @Override
    public final int hashCode() {
        // Starts from favorites.hashCode() * 31 and folds in the next seven lists in element order
        // through ListHasher.mixHash with multiplier 31, then adds liveChannelHistory's hash.
        // equals compares the same nine lists, so equal sections hash alike.
        return this.liveChannelHistory.hashCode() + ListHasher.mixHash(ListHasher.mixHash(ListHasher.mixHash(ListHasher.mixHash(ListHasher.mixHash(ListHasher.mixHash(ListHasher.mixHash(this.favorites.hashCode() * 31, 31, this.hiddenCategories), 31, this.customFolders), 31, this.customFolderMembers), 31, this.epgSources), 31, this.epgSourceAssignments), 31, this.channelEpgOverrides), 31, this.resumePositions);
    }

    @Override
    public final String toString() {
        // Fields appear in element order here, not in declaration order.
        final StringBuilder sb = new StringBuilder("LibrarySection(favorites=");
        sb.append(this.favorites);
        sb.append(", hiddenCategories=");
        sb.append(this.hiddenCategories);
        sb.append(", customFolders=");
        sb.append(this.customFolders);
        sb.append(", customFolderMembers=");
        sb.append(this.customFolderMembers);
        sb.append(", epgSources=");
        sb.append(this.epgSources);
        sb.append(", epgSourceAssignments=");
        sb.append(this.epgSourceAssignments);
        sb.append(", channelEpgOverrides=");
        sb.append(this.channelEpgOverrides);
        sb.append(", resumePositions=");
        sb.append(this.resumePositions);
        sb.append(", liveChannelHistory=");
        return HashUtils.finishString(sb, this.liveChannelHistory, ")");
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LibrarySection)) {
            return false;
        }
        final LibrarySection librarySection = (LibrarySection)o;
        // Compares all nine lists. List equality in turn uses the row classes' equals, such as
        // HiddenCategoryRow comparing its three strings.
        return Intrinsics.areEqual(this.favorites, librarySection.favorites) && Intrinsics.areEqual(this.hiddenCategories, librarySection.hiddenCategories) && Intrinsics.areEqual(this.customFolders, librarySection.customFolders) && Intrinsics.areEqual(this.customFolderMembers, librarySection.customFolderMembers) && Intrinsics.areEqual(this.epgSources, librarySection.epgSources) && Intrinsics.areEqual(this.epgSourceAssignments, librarySection.epgSourceAssignments) && Intrinsics.areEqual(this.channelEpgOverrides, librarySection.channelEpgOverrides) && Intrinsics.areEqual(this.resumePositions, librarySection.resumePositions) && Intrinsics.areEqual(this.liveChannelHistory, librarySection.liveChannelHistory);
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements ParametrizedSerializer
    {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element count of nine must match the addElement calls below and the switch cases
            // in deserialize.
            final GeneratedDescriptor serialDescriptorImpl = new GeneratedDescriptor("com.dordavan.core.backup.payload.LibrarySection", $serializer.INSTANCE, 9);
            // true marks each element optional. This matches the constructor defaults and lets
            // encoded input leave out any list.
            serialDescriptorImpl.addElement("favorites", true);
            serialDescriptorImpl.addElement("hiddenCategories", true);
            serialDescriptorImpl.addElement("customFolders", true);
            serialDescriptorImpl.addElement("customFolderMembers", true);
            serialDescriptorImpl.addElement("epgSources", true);
            serialDescriptorImpl.addElement("epgSourceAssignments", true);
            serialDescriptorImpl.addElement("channelEpgOverrides", true);
            serialDescriptorImpl.addElement("resumePositions", true);
            serialDescriptorImpl.addElement("liveChannelHistory", true);
            descriptor = serialDescriptorImpl;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns a new array each call, so a caller that changes the returned array does not
            // change rowSerializers.
            final KSerializer[] rowSerializers = LibrarySection.rowSerializers;
            return new KSerializer[] { rowSerializers[0], rowSerializers[1], rowSerializers[2], rowSerializers[3], rowSerializers[4], rowSerializers[5], rowSerializers[6], rowSerializers[7], rowSerializers[8] };
        }

        @Override
        public final LibrarySection deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder input = decoder.beginStructure(descriptor);
            final KSerializer[] rowSerializers = LibrarySection.rowSerializers;
            // Locals start null. A null that survives the loop is never stored, because its bit
            // stays clear and the constructor substitutes the empty list.
            List epgSources = null;
            List customFolders = null;
            List hiddenCategories = null;
            List favorites = null;
            List customFolderMembers = null;
            List channelEpgOverrides = null;
            List epgSourceAssignments = null;
            List liveChannelHistory = null;
            List resumePositions = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Elements may arrive in any order. -1 ends the loop, and an index outside 0 to 8
                // throws UnknownFieldException.
                final int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        // The current value is passed back to the decoder as the previous value,
                        // so a repeated favorites element hands over the list read the first time.
                        favorites = (List)input.decodeSerializableElement(descriptor, 0, rowSerializers[0], favorites);
                        seen |= 0x1;
                        break;
                    }
                    case 1: {
                        hiddenCategories = (List)input.decodeSerializableElement(descriptor, 1, rowSerializers[1], hiddenCategories);
                        seen |= 0x2;
                        break;
                    }
                    case 2: {
                        customFolders = (List)input.decodeSerializableElement(descriptor, 2, rowSerializers[2], customFolders);
                        seen |= 0x4;
                        break;
                    }
                    case 3: {
                        customFolderMembers = (List)input.decodeSerializableElement(descriptor, 3, rowSerializers[3], customFolderMembers);
                        seen |= 0x8;
                        break;
                    }
                    case 4: {
                        epgSources = (List)input.decodeSerializableElement(descriptor, 4, rowSerializers[4], epgSources);
                        seen |= 0x10;
                        break;
                    }
                    case 5: {
                        epgSourceAssignments = (List)input.decodeSerializableElement(descriptor, 5, rowSerializers[5], epgSourceAssignments);
                        seen |= 0x20;
                        break;
                    }
                    case 6: {
                        channelEpgOverrides = (List)input.decodeSerializableElement(descriptor, 6, rowSerializers[6], channelEpgOverrides);
                        seen |= 0x40;
                        break;
                    }
                    case 7: {
                        resumePositions = (List)input.decodeSerializableElement(descriptor, 7, rowSerializers[7], resumePositions);
                        seen |= 0x80;
                        break;
                    }
                    case 8: {
                        liveChannelHistory = (List)input.decodeSerializableElement(descriptor, 8, rowSerializers[8], liveChannelHistory);
                        seen |= 0x100;
                        break;
                    }
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            // Argument order follows element order, which differs from the field declaration
            // order.
            return new LibrarySection(seen, favorites, hiddenCategories, customFolders, customFolderMembers, epgSources, epgSourceAssignments, channelEpgOverrides, resumePositions, liveChannelHistory);
        }

        public final void serialize(final Encoder encoder, final LibrarySection librarySection) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(librarySection, "value");
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeEncoder output = encoder.beginStructure(descriptor);
            final Companion companion = LibrarySection.Companion;
            // If shouldEncodeElementDefault returns true, every element is written. Otherwise a
            // list equal to EmptyList.INSTANCE is skipped, and reading it back restores the same
            // default because its bit stays clear. The same test repeats for each of the nine
            // elements.
            if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(librarySection.favorites, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 0, LibrarySection.rowSerializers[0], librarySection.favorites);
            }
            if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(librarySection.hiddenCategories, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 1, LibrarySection.rowSerializers[1], librarySection.hiddenCategories);
            }
            if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(librarySection.customFolders, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 2, LibrarySection.rowSerializers[2], librarySection.customFolders);
            }
            if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(librarySection.customFolderMembers, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 3, LibrarySection.rowSerializers[3], librarySection.customFolderMembers);
            }
            if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(librarySection.epgSources, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 4, LibrarySection.rowSerializers[4], librarySection.epgSources);
            }
            if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(librarySection.epgSourceAssignments, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 5, LibrarySection.rowSerializers[5], librarySection.epgSourceAssignments);
            }
            if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(librarySection.channelEpgOverrides, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 6, LibrarySection.rowSerializers[6], librarySection.channelEpgOverrides);
            }
            if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(librarySection.resumePositions, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 7, LibrarySection.rowSerializers[7], librarySection.resumePositions);
            }
            if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(librarySection.liveChannelHistory, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 8, LibrarySection.rowSerializers[8], librarySection.liveChannelHistory);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(final Encoder encoder, final Object o) {
            // Bridge for the untyped interface method; a value of any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (LibrarySection) o);
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared serializer, the same object the descriptor is built with.
            return LibrarySection.$serializer.INSTANCE;
        }
    }
}
