/*
 * Holds one watched movie as a required ids object and an optional watch time, and converts it to
 * and from a serialized form. Decoded input goes through the mask-checking constructor, which
 * refuses to build an instance unless ids arrived. Code that builds an instance directly uses the
 * two-argument constructor, which checks nothing. The serializer writes ids on every call, and
 * writes the watch time only when it is non-null or when output.A(desc) holds.
 */
package com.dordavan.core.connections.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Ai0;
import unnamed.Cd0;
import unnamed.Ed1;
import unnamed.JV0;
import unnamed.Ze0;
import unnamed.az;
import unnamed.bz;
import unnamed.jL;
import unnamed.qT1;
import unnamed.tq1;
import unnamed.x30;

@Ed1
public final class HistoryMovieDto {
   public static final HistoryMovieDto.Companion Companion = new HistoryMovieDto.Companion();
   public final TraktIdsDto ids;
   public final String watchedAt;

   // Bits of seen mark the fields present in the decoded input; "ids" is required.
   public HistoryMovieDto(int seen, TraktIdsDto ids, String watchedAt) {
      super();
      // Only bit 1 is required. Input with only watched_at gives seen = 2, and 2 & 1 is 0, so
      // Ai0.F is called and the branch ends in a throw. No instance is built without ids.
      if (1 != (seen & 1)) {
         Ai0.F(seen, 1, $serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.ids = ids;
         if ((seen & 2) == 0) {
            this.watchedAt = null;
         } else {
            this.watchedAt = watchedAt;
         }

      }
   }

   /**
    * Builds an instance directly from the given values, with no presence mask and no check.
    */
   public HistoryMovieDto(TraktIdsDto ids, String watchedAt) {
      super();
      this.ids = ids;
      this.watchedAt = watchedAt;
   }

   @Override
   public final String toString() {
      return "HistoryMovieDto(ids=" + this.ids + ", watchedAt=" + this.watchedAt + ")";
   }

   @Override
   public final int hashCode() {
      // ids is hashed without a null guard, while watchedAt counts as 0 when null.
      return this.ids.hashCode() * 31 + (this.watchedAt == null ? 0 : this.watchedAt.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HistoryMovieDto)) {
         return false;
      } else {
         HistoryMovieDto that = (HistoryMovieDto)other;
         if (!Cd0.u(this.ids, that.ids)) {
            return false;
         } else {
            return Cd0.u(this.watchedAt, that.watchedAt);
         }
      }
   }

   @jL
   public static final class $serializer implements x30 {
      public static final HistoryMovieDto.$serializer INSTANCE = new HistoryMovieDto.$serializer();
      private static final SerialDescriptor descriptor;

      static {
         JV0 generated = new JV0("com.dordavan.core.connections.api.HistoryMovieDto", INSTANCE, 2);
         // Index 0 is ids and index 1 is watched_at. The flags passed here match the constructor:
         // false for the required ids and true for the optional watch time.
         generated.m("ids", false);
         generated.m("watched_at", true);
         descriptor = generated;
      }

      private $serializer() {
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Only the watchedAt serializer goes through qT1.H, while ids uses the TraktIdsDto
         // serializer as it is. This matches the different read and write calls the two fields get
         // below.
         KSerializer watchedAtSerializer = qT1.H(tq1.a);
         return new KSerializer[]{TraktIdsDto.$serializer.INSTANCE, watchedAtSerializer};
      }

      @Override
      public final HistoryMovieDto deserialize(Decoder decoder) {
         Cd0.A(decoder, "decoder");
         SerialDescriptor desc = this.getDescriptor();
         az input = decoder.a(desc);
         boolean reading = true;
         int seen = 0;
         TraktIdsDto ids = null;
         String watchedAt = null;

         while(reading) {
            int index = input.n(desc);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               // ids is read through input.v while watchedAt uses input.q. This is the same split
               // as output.j versus output.F in serialize.
               ids = (TraktIdsDto)input.v(desc, 0, TraktIdsDto.$serializer.INSTANCE, ids);
               seen |= 1;
               break;
            case 1:
               watchedAt = (String)input.q(desc, 1, tq1.a, watchedAt);
               seen |= 2;
               break;
            default:
               throw new Ze0(index);
            }
         }

         input.b(desc);
         return new HistoryMovieDto(seen, ids, watchedAt);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return qT1.e;
      }

      public final void serialize(Encoder encoder, HistoryMovieDto value) {
         Cd0.A(encoder, "encoder");
         Cd0.A(value, "value");
         SerialDescriptor desc = this.getDescriptor();
         bz output = encoder.a(desc);
         // ids is written on every call, with no null check, before the optional field at index 1.
         output.j(desc, 0, TraktIdsDto.$serializer.INSTANCE, value.ids);
         if (output.A(desc) || value.watchedAt != null) {
            output.F(desc, 1, tq1.a, value.watchedAt);
         }

         output.b(desc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped bridge; the cast throws ClassCastException for any other type.
         serialize(encoder, (HistoryMovieDto)value);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         // Returns the one shared serializer instance.
         return HistoryMovieDto.$serializer.INSTANCE;
      }
   }
}
