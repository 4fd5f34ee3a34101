/*
 * Holds two optional numeric ids under the keys trakt and tvdb, and the nested $serializer maps
 * them to and from kotlinx.serialization formats. deserialize collects the elements present in a
 * bit mask for the mask constructor, which nulls the absent ones. serialize drops a null id unless
 * output.A(descriptor) returns true. The one-argument constructor builds an instance that has only
 * the trakt id and leaves tvdb null.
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
import unnamed.LongSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Serializable;
import unnamed.UnknownFieldException;
import unnamed.qT1;

@Serializable
public final class TraktEpisodeIdsDto {
   public final Long trakt;
   public final Long tvdb;
   public static final TraktEpisodeIdsDto.Companion Companion = new TraktEpisodeIdsDto.Companion();

   // seen1 is a bit mask of the fields present in the decoded input; absent fields stay null.
   public TraktEpisodeIdsDto(int seen1, Long trakt, Long tvdb) {
      // Bit 1 is trakt and bit 2 is tvdb; for example, seen1 = 2 gives trakt = null and tvdb as
      // passed.
      if ((seen1 & 1) == 0) {
         this.trakt = null;
      } else {
         this.trakt = trakt;
      }

      if ((seen1 & 2) == 0) {
         this.tvdb = null;
      } else {
         this.tvdb = tvdb;
      }

   }

   /**
    * There is no null check, so trakt may be null, which gives an instance equal to one decoded
    * from an empty object.
    */
   public TraktEpisodeIdsDto(Long trakt) {
      this.trakt = trakt;
      this.tvdb = null;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof TraktEpisodeIdsDto)) {
         return false;
      } else {
         TraktEpisodeIdsDto other = (TraktEpisodeIdsDto)o;
         // Intrinsics.areEqual treats two nulls as equal, so two instances with both ids absent
         // are equal.
         if (!Intrinsics.areEqual(this.trakt, other.trakt)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.tvdb, other.tvdb);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Null ids count as 0; for example, trakt = 1 and tvdb = null gives Long.hashCode(1) = 1,
      // then 1 * 31 + 0 = 31.
      int result = this.trakt == null ? 0 : this.trakt.hashCode();
      return result * 31 + (this.tvdb == null ? 0 : this.tvdb.hashCode());
   }

   @Override
   public final String toString() {
      return "TraktEpisodeIdsDto(trakt=" + this.trakt + ", tvdb=" + this.tvdb + ")";
   }

   @Deprecated
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.dordavan.core.connections.api.TraktEpisodeIdsDto", INSTANCE, 2);
         // Both elements are marked optional with true, which is why deserialize accepts input
         // that has neither key.
         desc.addElement("trakt", true);
         desc.addElement("tvdb", true);
         descriptor = desc;
      }

      @Override
      public final KSerializer[] childSerializers() {
         LongSerializer longSerializer = LongSerializer.INSTANCE;
         return new KSerializer[]{qT1.getNullable(longSerializer), qT1.getNullable(longSerializer)};
      }

      @Override
      public final TraktEpisodeIdsDto deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         Long trakt = null;
         boolean reading = true;
         int seen = 0;
         Long tvdb = null;
         while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  // Nullable decoding reads an explicit null as well as a number, and the current
                  // local is passed in as the previous value.
                  trakt = (Long)input.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, trakt);
                  seen |= 1;
                  break;
               case 1:
                  tvdb = (Long)input.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, tvdb);
                  seen |= 2;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }
         input.endStructure(descriptor);
         return new TraktEpisodeIdsDto(seen, trakt, tvdb);
      }

      public final void serialize(Encoder encoder, TraktEpisodeIdsDto value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // A null id is left out of the output unless output.A(descriptor) returns true, and
         // deserialize maps a missing key back to null, so a round trip keeps the value.
         if (output.A(descriptor) || value.trakt != null) {
            output.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, value.trakt);
         }

         if (output.A(descriptor) || value.tvdb != null) {
            output.encodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, value.tvdb);
         }

         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return qT1.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped entry point that casts and delegates; a value of another class fails with
         // ClassCastException.
         serialize(encoder, (TraktEpisodeIdsDto)value);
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
         return $serializer.INSTANCE;
      }
   }
}
