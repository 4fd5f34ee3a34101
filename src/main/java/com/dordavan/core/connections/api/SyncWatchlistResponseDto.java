/*
 * Holds the outcome of a watchlist sync: counts of added, existing and deleted entries, a
 * not-found part and a list state. The nested $serializer converts it to and from
 * kotlinx.serialization formats. Decoding reads the input element by element and records in a bit
 * mask which of the five elements appeared. It passes that mask to the mask constructor, which
 * nulls every field whose bit is clear. Encoding writes the fields in descriptor index order and
 * skips a null field unless output.A(descriptor) returns true; Companion.serializer hands out the
 * single serializer instance.
 */
package com.dordavan.core.connections.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Deprecated;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Serializable;
import unnamed.UnknownFieldException;
import unnamed.qT1;

@Serializable
public final class SyncWatchlistResponseDto {
   /**
    * All five fields are nullable because every descriptor element is marked optional, so any of
    * them may be missing from the input and left null.
    */
   public final WatchlistCountsDto added;
   public final WatchlistCountsDto existing;
   public final WatchlistCountsDto deleted;
   public final SyncNotFoundDto notFound;
   public final WatchlistListStateDto list;
   public static final SyncWatchlistResponseDto.Companion Companion = new SyncWatchlistResponseDto.Companion();

   // seen1 is a bit mask of the fields present in the decoded input; absent fields stay null.
   public SyncWatchlistResponseDto(int seen1, WatchlistCountsDto added, WatchlistCountsDto existing, WatchlistCountsDto deleted, SyncNotFoundDto not_found, WatchlistListStateDto list) {
      // Bit 1 maps to index 0 (added), and bits 2, 4, 8 and 16 map to indices 1 to 4 in descriptor
      // order. For example, seen1 = 5 (1 + 4) keeps added and deleted and sets existing, notFound
      // and list to null whatever arguments were passed.
      if ((seen1 & 1) == 0) {
         this.added = null;
      } else {
         this.added = added;
      }

      if ((seen1 & 2) == 0) {
         this.existing = null;
      } else {
         this.existing = existing;
      }

      if ((seen1 & 4) == 0) {
         this.deleted = null;
      } else {
         this.deleted = deleted;
      }

      if ((seen1 & 8) == 0) {
         this.notFound = null;
      } else {
         this.notFound = not_found;
      }

      if ((seen1 & 16) == 0) {
         this.list = null;
      } else {
         this.list = list;
      }

   }

   @Override
   public final String toString() {
      // A null field prints as the text null, so an instance decoded from an empty object prints
      // every field as null.
      return "SyncWatchlistResponseDto(added=" + this.added + ", existing=" + this.existing + ", deleted=" + this.deleted + ", notFound=" + this.notFound + ", list=" + this.list + ")";
   }

   @Override
   public final int hashCode() {
      // Combines the field hashes in declaration order with multiplier 31, and a null field counts
      // as 0, so an all-null instance hashes to 0. equals compares the same five fields, so equal
      // instances get equal hashes.
      int result = this.added == null ? 0 : this.added.hashCode();
      result *= 31;
      result += this.existing == null ? 0 : this.existing.hashCode();
      result = result * 31 + (this.deleted == null ? 0 : this.deleted.hashCode());
      result = result * 31 + (this.notFound == null ? 0 : this.notFound.hashCode());
      return result * 31 + (this.list == null ? 0 : this.list.hashCode());
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SyncWatchlistResponseDto)) {
         return false;
      } else {
         SyncWatchlistResponseDto other = (SyncWatchlistResponseDto)o;
         // Fields are compared in declaration order with Intrinsics.areEqual, which takes two
         // nulls as equal, and the first mismatch returns false.
         if (!Intrinsics.areEqual(this.added, other.added)) {
            return false;
         } else if (!Intrinsics.areEqual(this.existing, other.existing)) {
            return false;
         } else if (!Intrinsics.areEqual(this.deleted, other.deleted)) {
            return false;
         } else if (!Intrinsics.areEqual(this.notFound, other.notFound)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.list, other.list);
         }
      }
   }

   @Deprecated
   public static final class $serializer implements GeneratedSerializer {
      /**
       * INSTANCE is declared before the static block, so it is already set when the descriptor
       * constructor receives it.
       */
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         // The element names and their order fix the wire keys and the indices 0 to 4 used by
         // deserialize and serialize. The key not_found differs from the field name notFound, so
         // renaming it here changes the format. The second argument, true, marks each element
         // optional.
         PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.dordavan.core.connections.api.SyncWatchlistResponseDto", INSTANCE, 5);
         desc.addElement("added", true);
         desc.addElement("existing", true);
         desc.addElement("deleted", true);
         desc.addElement("not_found", true);
         desc.addElement("list", true);
         descriptor = desc;
      }

      @Override
      public final KSerializer[] childSerializers() {
         WatchlistCountsDto.$serializer countsSerializer = WatchlistCountsDto.$serializer.INSTANCE;
         // Returns one entry per descriptor index, each wrapped by qT1.getNullable to match the
         // nullable fields, and indices 0 to 2 share the counts serializer.
         return new KSerializer[]{qT1.getNullable(countsSerializer), qT1.getNullable(countsSerializer), qT1.getNullable(countsSerializer), qT1.getNullable(SyncNotFoundDto.$serializer.INSTANCE), qT1.getNullable(WatchlistListStateDto.$serializer.INSTANCE)};
      }

      @Override
      public final SyncWatchlistResponseDto deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         // seen collects one bit per element read, and the locals start null, so an element absent
         // from the input stays null.
         int seen = 0;
         WatchlistCountsDto added = null;
         WatchlistCountsDto existing = null;
         WatchlistCountsDto deleted = null;
         SyncNotFoundDto notFound = null;
         WatchlistListStateDto list = null;
         boolean reading = true;
         while (reading) {
            // Elements may arrive in any order: -1 ends the loop, and any index outside 0 to 4
            // throws UnknownFieldException.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  added = (WatchlistCountsDto)input.decodeNullableSerializableElement(descriptor, 0, WatchlistCountsDto.$serializer.INSTANCE, added);
                  seen |= 1;
                  break;
               case 1:
                  existing = (WatchlistCountsDto)input.decodeNullableSerializableElement(descriptor, 1, WatchlistCountsDto.$serializer.INSTANCE, existing);
                  seen |= 2;
                  break;
               case 2:
                  deleted = (WatchlistCountsDto)input.decodeNullableSerializableElement(descriptor, 2, WatchlistCountsDto.$serializer.INSTANCE, deleted);
                  seen |= 4;
                  break;
               case 3:
                  notFound = (SyncNotFoundDto)input.decodeNullableSerializableElement(descriptor, 3, SyncNotFoundDto.$serializer.INSTANCE, notFound);
                  seen |= 8;
                  break;
               case 4:
                  list = (WatchlistListStateDto)input.decodeNullableSerializableElement(descriptor, 4, WatchlistListStateDto.$serializer.INSTANCE, list);
                  seen |= 16;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }
         // Closes the structure opened by beginStructure, after the loop and before the object is
         // built.
         input.endStructure(descriptor);
         return new SyncWatchlistResponseDto(seen, added, existing, deleted, notFound, list);
      }

      public final void serialize(Encoder encoder, SyncWatchlistResponseDto value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // A field is written when output.A(descriptor) returns true or the value is non-null;
         // otherwise its key is left out, which deserialize accepts because every element is
         // optional.
         if (output.A(descriptor) || value.added != null) {
            output.encodeNullableSerializableElement(descriptor, 0, WatchlistCountsDto.$serializer.INSTANCE, value.added);
         }

         if (output.A(descriptor) || value.existing != null) {
            output.encodeNullableSerializableElement(descriptor, 1, WatchlistCountsDto.$serializer.INSTANCE, value.existing);
         }

         if (output.A(descriptor) || value.deleted != null) {
            output.encodeNullableSerializableElement(descriptor, 2, WatchlistCountsDto.$serializer.INSTANCE, value.deleted);
         }

         if (output.A(descriptor) || value.notFound != null) {
            output.encodeNullableSerializableElement(descriptor, 3, SyncNotFoundDto.$serializer.INSTANCE, value.notFound);
         }

         if (output.A(descriptor) || value.list != null) {
            output.encodeNullableSerializableElement(descriptor, 4, WatchlistListStateDto.$serializer.INSTANCE, value.list);
         }

         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return qT1.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped entry point that casts and delegates, so a value of another class fails with
         // ClassCastException.
         serialize(encoder, (SyncWatchlistResponseDto)value);
      }

      private $serializer() {
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         // Returns the one serializer instance; the private constructor keeps it the only one.
         return $serializer.INSTANCE;
      }
   }
}
